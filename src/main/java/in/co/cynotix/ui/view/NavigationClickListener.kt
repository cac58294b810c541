/*
 * Mode 0 closes EzoPro and mode 1 closes ListGreetings. Any other mode starts the WhatsApp login
 * intent from LoginByEzo.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import `in`.co.cynotix.util.Utils

class NavigationClickListener(val activity: AppCompatActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // If createWhatsAppLoginIntent returns null, the handler returns without starting
        // anything.
        when (mode) {
            0 -> (activity as EzoPro).finish()
            1 -> (activity as ListGreetings).finish()
            else -> (activity as LoginByEzo).startActivity(Utils.createWhatsAppLoginIntent() ?: return)
        }
    }

}
