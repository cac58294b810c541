package `in`.co.cynotix.ui.listener

/**
 * Gets the OTP read from the SMS, or a notice that the wait timed out.
 */
interface OtpListener {
    fun onOTPReceived(otpReceived: String?)
    fun onOtpTimeout()
}
