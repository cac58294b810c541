/*
 * Routes taps on the login screen by action. Action 0 starts a WhatsApp login intent, and any
 * other value opens a fixed web page through a view intent.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import `in`.co.cynotix.util.Utils

class LoginClickListener(private val activity: XLoginActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // The intent may be null, and then the tap does nothing.
            0 -> Utils.createWhatsAppLoginIntent()?.let { activity.startActivity(it) }
            else -> activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://db.app.example/kappa/tnc/redirect")
                )
            )
        }
    }
}
