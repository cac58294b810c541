package `in`.co.cynotix.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import `in`.co.cynotix.ui.listener.OtpListener

/**
 * Reads the OTP from the SMS Retriever's broadcast and hands it to the listener.
 */
class SMSBroadcastReceiver : BroadcastReceiver() {
    private var otpListener: OtpListener? = null

    fun initOtpListener(otpListener: OtpListener) {
        this.otpListener = otpListener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // Drops the "<#> " prefix and takes the first word as the OTP, so "<#> 1234 is
                // your code" gives "1234".
                otpListener?.onOTPReceived(message.replace("<#> ", "").split(" ")[0])
            }
            CommonStatusCodes.TIMEOUT -> otpListener?.onOtpTimeout()
        }
    }
}
