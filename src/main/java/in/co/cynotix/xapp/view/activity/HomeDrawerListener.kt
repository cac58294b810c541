/*
 * Closes the start-side home drawer with animation, then opens a list screen chosen by the action
 * code. Code 0 opens purchases, 1 opens estimates, and any other value opens expenses.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat

class HomeDrawerListener(val page: XHomePage, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
                page.startActivity(Intent(page, XListPurchase::class.java))
            }

            1 -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
                page.startActivity(Intent(page, XListEstimate::class.java))
            }

            else -> {
                page.binding.drawerHome.closeDrawer(GravityCompat.START, true)
                page.startActivity(Intent(page, XListExpense::class.java))
            }
        }
    }
}
