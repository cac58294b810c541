/*
 * Routes taps on the auth guard screen by the action code fixed at construction: code 0 decides
 * which guard to show for the requested action, or finishes as authenticated when neither applies;
 * code 1 reopens the PIN keyboard; any other code asks for confirmation before handing off to
 * ConfirmDialogListener.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.ResultCode
import kotlinx.coroutines.launch

class AuthGuardClickListener(val guard: AuthGuard, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // action selects which of the auth guard's click handlers runs
        when (action) {
            0 -> {

                // Access guard is checked before PIN guard, so an action guarded both ways shows
                // only the access container and no PIN keyboard.
                when {
                    guard.viewModel.guardChecker.isAccessGuarded(guard.viewModel.requestedAction) -> {
                        guard.binding.containerAccessGuard.visibility = View.VISIBLE
                    }
                    guard.viewModel.guardChecker.isPinGuarded(guard.viewModel.requestedAction) -> {
                        guard.binding.containerPinGuard.visibility = View.VISIBLE
                         guard.launch { guard.openKeyboardForPin() }
                    }
                    else -> guard.finishWithResult(ResultCode.AUTHENTICATED)
                }
            }
            1 -> {
                guard.launch { guard.openKeyboardForPin() }
            }

            else -> {

                // Yes hands the guard to ConfirmDialogListener with code 0; building the dialog
                // changes no state until a button is pressed.
                val dialogForExit = MaterialAlertDialogBuilder(guard)

                dialogForExit.setBackgroundInsetBottom(10)
                dialogForExit.setTitle(R.string.str_alert)
                dialogForExit.setMessage(R.string.str_are_you_sure_you_want_to_rest_the_pin_question)

                dialogForExit.setPositiveButton(
                    R.string.str_btn_yes,
                    ConfirmDialogListener(
                        guard,
                        0
                    )
                )
                dialogForExit.setNegativeButton(
                    R.string.str_btn_cancel_cap,
                    DialogDismissListener(7)
                )

                dialogForExit.create().show()
            }
        }
    }
}
