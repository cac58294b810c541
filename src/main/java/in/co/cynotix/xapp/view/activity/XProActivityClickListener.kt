/*
 * Handles two buttons on XProActivity. Kind 0 returns SUCCESS with the WHERE_TO extra, but only
 * while the repository's pro stamp lies in the future. Otherwise it shows a toast and stays open.
 * Any other kind opens the phone dialer with a fixed number, and ACTION_DIAL only fills the number
 * in without placing the call.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import `in`.co.cynotix.xapp.util.enums.XResultCode

class XProActivityClickListener(val activity: XProActivity, val kind: Int):View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // With a pro stamp of now plus 1000 ms the screen closes with success. A stamp of
                // 0 or one in the past shows the toast.
                if (activity.repository.getProStamp() > System.currentTimeMillis()) {
                    val resultIntent = Intent()
                    // whereTo is sent back so that the calling screen can decide where to go after
                    // the upgrade check passes.
                    resultIntent.putExtra("WHERE_TO", activity.whereTo)
                    activity.setResult(XResultCode.SUCCESS.value, resultIntent)
                    activity.finish()
                }else{
                    Toast.makeText(
                        activity,
                        "Go to Fast Profile. Changes are not possible in this profile!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
            else -> activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(
                "tel:" + "+910000000000")))
        }
    }
}
