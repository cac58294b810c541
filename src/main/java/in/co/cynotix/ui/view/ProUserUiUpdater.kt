/*
 * Switches home between the connect-printer and book-now containers by the sync flag, after first
 * resetting to the non-pro layout.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R

private class ProUserUiUpdater(val home: Home) : Function1<Boolean?, Unit> {
    override fun invoke(isSyncEnabled: Boolean?) {
        home.nonProUserUi()
        if (isSyncEnabled == true) {
            val greenColor = ContextCompat.getColor(home, R.color.color_green)
            // The connect-printer container is shown only while the printer status text is not
            // green.
            if (greenColor != home.binding.tvPrinterStatus.currentTextColor) {
                home.binding.containerConnectPrinter.visibility = View.VISIBLE
            }
            home.binding.containerBookNow.visibility = View.GONE
        } else {
            home.binding.containerConnectPrinter.visibility = View.GONE
            home.binding.containerBookNow.visibility = View.VISIBLE
            // Any false or null value also shows an upgrade toast.
            BaseActivity.showToast(home, home.getString(R.string.str_upgrade_to_premium))
        }
    }
}
