/*
 * Handles the category list's toolbar taps. Code 0 closes the screen, and 1 asks the view model to
 * fetch the categories again. Any other code opens the new-category screen, sending users without
 * an active pro stamp through the pro screen first.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import `in`.co.cynotix.xapp.util.enums.XResultCode

class XListItemCategoryClickListener(private val activity: XListItemCategory, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {

            0 -> {
                activity.finish()
            }

            1 -> {
                // reload categories
                activity.vm.fetchItemCategories()
            }

            else -> {
                // open new category screen
                val isActivated = activity.vm.repository.getProStamp() > System.currentTimeMillis()
                // Pro is active only while the stored stamp is greater than
                // System.currentTimeMillis(); a stamp equal to now counts as expired.
                if (isActivated) {
                    activity.navigateTo("NEW_ITEM_CATEGORY")
                } else {
                    // launch pro screen with callback
                    val intent = Intent(activity.context, XProActivity::class.java)
                    intent.putExtra("WHERE_TO", "NEW_ITEM_CATEGORY")
                    intent.putExtra("SKIP_ACTIVE", true)
                    // The destination is read back from the result, so navigation happens only
                    // when the pro screen returns SUCCESS and a WHERE_TO extra.
                    activity.activityResult.launch(intent) { result ->
                        if (result.resultCode == XResultCode.SUCCESS.value) result.data?.getStringExtra("WHERE_TO")?.let { activity.navigateTo(it) }
                    }
                }
            }
        }
    }
}
