/*
 * Handles taps on the verification screen by action code: 0 opens the OTP keyboard, 1 resends the
 * OTP, and any other code asks for confirmation before a reset through ConfirmDialogListener.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.R
import `in`.co.cynotix.util.interaction.UILoadingView
import kotlinx.coroutines.launch

class VerificationClickListener(val verification: Verification, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // action selects which of the verification screen's click handlers runs
        when (action) {

            0 -> verification.launch { verification.openKeyboardForOTP() }

            1 -> {
                // The button is disabled and the loading view shown before the request starts;
                // nothing in this listener turns them back, so that is left to the resend path.
                verification.binding.btnResendOTP.isEnabled = false
                verification.uiLoadingView.show("SENDING OTP...")
                // lastError is set before launch, and the coroutine runs with exceptionHandler in
                // its context, so failures in callResendOtpAPI go to that handler.
                verification.viewModel.lastError = "RESEND_OTP_API"
                verification.launch(verification.exceptionHandler) {
                    verification.callResendOtpAPI()
                }
            }

            else -> {

                val dialogForExit = MaterialAlertDialogBuilder(verification)

                dialogForExit.setBackgroundInsetBottom(10)
                dialogForExit.setTitle(R.string.str_alert)
                dialogForExit.setMessage(R.string.str_are_you_sure_reset_pin_question)


                dialogForExit.setPositiveButton(
                    R.string.str_btn_yes,
                    ConfirmDialogListener(verification, 16)
                )
                dialogForExit.setNegativeButton(
                    R.string.str_btn_cancel_cap,
                    ViewDialogClickListener(0)
                )
                dialogForExit.create().show()
            }
        }
    }
}
