/*
 * Handles SMS Retriever broadcasts. On success it takes the first word of the message and passes
 * it to otpListener as the OTP, and on timeout it tells the listener the OTP was cancelled.
 */
package `in`.co.cynotix.xapp.view.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import `in`.co.cynotix.xapp.view.listener.XOtpListener

/**
 * Receives and parses OTP SMS from broadcast.
 */
class XSMSBroadcastReceiver : BroadcastReceiver() {

    lateinit var otpListener: XOtpListener

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras!!
            val smsRetrieverStatus = extras.get(SmsRetriever.EXTRA_STATUS) as Status

            // Other status codes are ignored.
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val smsMessage = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // For example, a message "<#> 482913 is your code" loses its prefix and is
                    // split on spaces, so "482913" is passed on.
                    val words = smsMessage.replace("<#> ", "").split(" ")
                    otpListener.onOtpEntered(words[0])
                }

                CommonStatusCodes.TIMEOUT -> {
                    otpListener.onOtpCancelled()
                }

            }
        }
    }
}
