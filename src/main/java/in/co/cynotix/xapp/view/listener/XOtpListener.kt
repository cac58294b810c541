/*
 * Two callbacks: one gets the entered OTP string, the other reports cancellation.
 */
package `in`.co.cynotix.xapp.view.listener

interface XOtpListener {
    fun onOtpEntered(otp: String)
    fun onOtpCancelled()
}
