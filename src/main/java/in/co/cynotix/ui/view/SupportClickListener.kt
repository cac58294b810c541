/*
 * Handles taps on the support screen's controls, with the action code given at construction
 * choosing what the tap does: close the activity, open the dialer, open a WhatsApp chat, open the
 * community page, or open a remote support app's store listing. Each action starts another app
 * through an Intent and falls back to a toast or a web page when no app can take it.
 */
package `in`.co.cynotix.ui.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import `in`.co.cynotix.util.Utils

class SupportClickListener(private val activity: SupportActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes 0 to 3 are named below; every other value, such as 4 or -1, runs the store-listing
        // branch.
        when (action) {
            ACTION_CLOSE -> {
                activity.finish()
            }

            ACTION_CALL -> {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:+915550100100")
                // ACTION_DIAL only fills the number into a dialer, and resolveActivity checks
                // first that some app can handle it, since startActivity would otherwise throw.
                if (callIntent.resolveActivity(activity.packageManager) != null) activity.startActivity(
                    callIntent
                )
                else BaseActivity.showToast(activity, "Suitable App not found...")
            }

            ACTION_WHATSAPP -> {
                val intent: Intent? = Utils.getSuperIntent(
                    activity,
                    "SEND",
                    Utils.getWhatsAppMessageIntent("5550100100", "Hi, I need help with Ledgerly"),
                    mutableListOf("com.whatsapp.w4b", "com.whatsapp")
                )
                // A null result from getSuperIntent is treated as failure and reported with a
                // toast instead of starting anything.
                if (intent == null) BaseActivity.showToast(activity, "Something went wrong...") else activity.startActivity(
                    intent
                )
            }

            ACTION_COMMUNITY -> {
                Utils.openUrlWithIntent(
                    activity,
                    "https://db.vendor.example/kappa/community"
                )
            }

            else -> {
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.teamviewer.quicksupport.market")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // No store app installed: fall back to the web page
                    Utils.logError(e, "SupportActivity : ", " containerTeamViewer : ")
                    Utils.openUrlWithIntent(
                        activity,
                        "https://play.google.com/store/apps/details?id=com.teamviewer.quicksupport.market"
                    )
                }
            }
        }
    }

    companion object {
        private const val ACTION_CLOSE = 0
        private const val ACTION_CALL = 1
        private const val ACTION_WHATSAPP = 2
        private const val ACTION_COMMUNITY = 3
    }
}
