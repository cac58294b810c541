/*
 * Clears the activity's updatePopupShown flag whenever the dialog it listens to is dismissed.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface

class BaseActivityDismissListener(private val activity: BaseActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.updatePopupShown = false
    }
}
