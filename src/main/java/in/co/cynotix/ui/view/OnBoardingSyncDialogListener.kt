package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import android.content.Intent
import kotlinx.coroutines.launch

class OnBoardingSyncDialogListener(val sync: OnBoardingSync, val int: Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (int) {
            // The retry restarts the sync in the activity scope while the dialog is already being
            // dismissed.
            0 -> { sync.launch { startInitialSync(sync) };  di.dismiss()  }
            else -> { sync.startActivity(Intent(sync, Logout::class.java).putExtra("SOURCE_FROM", 3));  di.dismiss() }
        }
    }

}
