/*
 * Dispatches taps on the verification screen by action code. Code 0 opens the keyboard for OTP
 * entry, 1 resends the OTP, and any other code asks for confirmation before a PIN reset.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

class XVerificationClickListener(private val activity: XVerificationActivity, private val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> { activity.launch { XVerificationActivityOpenKeyboardForOTP(activity) } }
            1 -> {
                // The resend button is disabled, a loading view is shown and otpRequestType is set
                // before the API call starts. The call runs on activity.launchContext.
                activity.binding.btnResendOTP.isEnabled = false
                activity.uiLoadingView.show("SENDING OTP...")
                activity.otpRequestType = "RESEND_OTP_API"
                activity.launch(activity.launchContext) { XVerificationActivityCallResendOtpAPI(activity) }
            }
            else -> {
                MaterialAlertDialogBuilder(activity)
                    .setBackgroundInsetBottom(10)
                    .setTitle("ALERT!").setMessage("Are you sure you want to reset the Pin?")
                    .setPositiveButton("YES", com.facebook.login.b(activity, 7))
                    .setNegativeButton("CANCEL", DialogDismissListener(19))
                    .create().apply { show() }
            }
        }
    }
}
