package `in`.co.cynotix.ui.view

import android.view.View

/**
 * On click listener for ViewKOT
 * @param owner the owner activity
 * @param clickId the click action id
 * */
class ViewKotClickListener(val owner: ViewKot,
                           val clickId: Int) : View.OnClickListener {
    /**
     * Only clickId decides the action, so the clicked view is never read and may be null.
     */
    override fun onClick(view: View?) {
        // 0 closes the screen, any other id opens the more operations
        when (clickId) {
            0 -> {
                owner.finish()
            }
            else -> {
                owner.handleMoreOperations()
            }
        }
    }
}
