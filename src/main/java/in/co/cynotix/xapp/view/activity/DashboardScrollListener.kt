/*
 * Hides or shows the home page's top container as the dashboard list scrolls.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DashboardScrollListener(private val homePage: XHomePage) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
            // A downward scroll hides the container only while rvRecentTransaction's scroll state
            // is 0 or 2 (RecyclerView idle or settling), not dragging. An upward scroll must
            // exceed 10 pixels to show it, so dy from -10 to 0 changes nothing.
            dy > 0 && homePage.binding.rvRecentTransaction.scrollState.let { it == 0 || it == 2 } -> {
                homePage.binding.containerTop.visibility = View.GONE
            }
            dy < -10 -> {
                homePage.binding.containerTop.visibility = View.VISIBLE
            }
        }
    }
}
