/*
 * Answers the positive button of a confirm dialog by its action code. One branch treats the data
 * as a printer and sends a test-bill command in a coroutine. The other treats the scope as the
 * setup screen, wipes stored state when the given sync id is the active profile, and then finishes
 * that screen.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.DialogInterface
import com.google.firebase.auth.FirebaseAuth
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Action 0 confirms the printer test print; any other action closes the profile setup screen.
class ConfirmDialogClickListener(
    val action: Int,
    val data: Any,
    val scope: CoroutineScope
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val printer = data as XConnectPrinter
                dialog.dismiss()
                scope.launch { printer.sendPrintServiceCommand(XIntentVariables.TASK_PRINT_TEST_BILL) }
            }
            else -> {
                // The scope passed in must be the setup activity itself, or this cast throws a
                // ClassCastException.
                val activity = scope as XOnBoardingProfileSetup
                val syncId = data as String
                dialog.dismiss()
                val repo = activity.repository
                // Only the matching active profile is cleared and signed out.
                if (repo.getActiveProfileId() == syncId) {
                    repo.clearPreferences()
                    repo.clearOfflineCache()
                    FirebaseAuth.getInstance().signOut()
                }
                activity.finish()
            }
        }
    }
}
