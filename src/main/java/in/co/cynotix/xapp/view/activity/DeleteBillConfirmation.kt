/*
 * Shows a yes/no dialog before deleting the current bill. Yes starts deleteBill and the one-second
 * delayed finish, and No only dismisses the dialog.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.launch

@SuppressLint("UseKtx")
internal suspend fun XViewBill.askDeleteConfirmation() {
    val dialogBuilder = AlertDialog.Builder(this@askDeleteConfirmation).apply {
        setTitle("Warning!")
        setMessage("Are you sure to delete this bill?")
        setPositiveButton("Yes") { _, _ ->
            // The deletion runs on its own while the screen closes after a short delay
            launch {
                deleteBill()
            }
            // This runs in its own coroutine, so the one-second wait starts at the tap and not
            // after deleteBill.
            launch {
                finishAfterDelay()
            }
        }
        setNegativeButton("No") { _, _ -> }
    }
    dialogBuilder.create()
    dialogBuilder.show()
}
