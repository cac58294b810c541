package `in`.co.cynotix.ui.view

import android.content.DialogInterface

/**
 * Shared negative-button handler of several confirmation dialogs; caseIndex names the dialog, and
 * every case only dismisses it.
 */
class DismissClickListener(private val caseIndex: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
