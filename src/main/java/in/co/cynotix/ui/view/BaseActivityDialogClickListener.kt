/*
 * Dismisses the dialog and then finishes the owning activity, whichever button was pressed,
 * because which is never read and every action value takes the same steps.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface

class BaseActivityDialogClickListener(private val activity: BaseActivity, private val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                dialog.dismiss()
                activity.finish()
            }
            else -> {
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
