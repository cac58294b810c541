/*
 * Handles the support screen's buttons by action. Action 0 closes the screen, 1 opens the dialer
 * with a fixed support number, 2 shares a help message through WhatsApp, and any other value opens
 * a remote-support app's store page. Actions 1 and 2 also launch a coroutine on the activity after
 * the intent starts, running dialSupportNumber or sendSupportMessage.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

class SupportClickListener(private val activity: XSupportActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> this.activity.finish()
            1 -> {
                // ACTION_DIAL only fills the number into the dialer, and the user still places the
                // call.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:+915550100100")
                this.activity.startActivity(callIntent)
                this.activity.launch { activity.dialSupportNumber() }

            }
            2 -> {
                // The pro stamp is compared with the current epoch milliseconds, so a stamp in the
                // future selects the premium greeting.
                val isPremium = (activity.application as Ezo).getXRepository().getProStamp() > System.currentTimeMillis()
                val message = if (isPremium) "Hi, I need help with Acme Premium" else "Hi, I need help with Acme"
                // The text intent and the two WhatsApp package names go to createShareChooser,
                // which builds the intent that is started.
                activity.startActivity(
                    XUtils.createShareChooser(
                        activity,
                        "SEND",
                        XUtils.createWhatsAppTextIntent("5550100100", message),
                        mutableListOf("com.whatsapp.w4b", "com.whatsapp")
                    )
                )

                activity.launch { activity.sendSupportMessage() }
            }
            else -> {
                // If no app handles market: URIs, the first start throws
                // ActivityNotFoundException, and the same store page opens over https instead.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.teamviewer.quicksupport.market")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.teamviewer.quicksupport.market")
                        )
                    )
                }
            }

        }
    }
}
