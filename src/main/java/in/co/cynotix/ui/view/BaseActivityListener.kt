/*
 * Reacts to two kinds of events for several screens, with the `action` number fixed at
 * construction deciding which screen each event is meant for. As a fragment result listener, it
 * reads a "fromDate"/"toDate" pair of longs from the result bundle. It writes them into that
 * screen's view model and then restarts that screen's loading. As a bottom navigation listener, it
 * treats the screen as Home, logs an event and opens the chosen destination. Parties, items and
 * marketing go through BaseActivity.performAuthorized with one of the callback classes at the end
 * of the file, and each callback starts its activity only when handed true.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.navigation.NavigationBarView
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.EzoEvent

/**
 * Every branch below casts `screen` with `as`, so the action number must match the screen's real
 * class or the cast throws ClassCastException; for example, action 9 with any screen other than a
 * ListSale fails.
 */
class BaseActivityListener(val screen: BaseActivity, val action: Int) : FragmentResultListener,
        NavigationBarView.OnItemSelectedListener {
    /**
     * Bundle.getLong returns 0L for a missing key, so a result without "fromDate" or "toDate" sets
     * that bound to 0L rather than leaving the old range.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (action) {
            0 -> {
                val frameScreen = screen as ViewReport
                frameScreen.binding.tvNoRecord.visibility = android.view.View.GONE
                // The HTML is sent Base64-encoded with the "base64" encoding argument, so loadData
                // does not misread characters that are special in a data URL.
                val encoded = Base64.encodeToString(frameScreen.emptyHtml.encodeToByteArray(), Base64.NO_PADDING)
                frameScreen.binding.wvReport.loadData(encoded,
                        "text/html", "base64")
                frameScreen.viewModel.fromDate = result.getLong("fromDate")
                frameScreen.viewModel.toDate = result.getLong("toDate")
                // The old rows, page and row counter are reset before fetchReport runs, so the
                // fetch starts again from the first page of the new range instead of appending to
                // earlier results.
                frameScreen.ezoReport.ezoReportList.clear()
                frameScreen.viewModel.page = 0
                frameScreen.viewModel.rowCounter = 0
                frameScreen.fetchReport(null)
            }
            9 -> {
                val frameScreen = screen as ListSale
                // Sales keep their range in fromStamp/toStamp rather than fromDate/toDate, and
                // updateData runs before the listener is restarted.
                frameScreen.viewModel.fromStamp = result.getLong("fromDate")
                frameScreen.viewModel.toStamp = result.getLong("toDate")
                frameScreen.updateData()
                frameScreen.viewModel.startSalesListener()
            }
            7 -> {
                val frameScreen = screen as ListPurchase
                frameScreen.viewModel.fromDate = result.getLong("fromDate")
                frameScreen.viewModel.toDate = result.getLong("toDate")
                frameScreen.viewModel.startPurchasesListener()
            }
            3 -> {
                val frameScreen = screen as ListExpense
                // Expenses are reached through viewModelDelegate and reloaded with loadExpenses
                // instead of a listener restart.
                frameScreen.viewModelDelegate.fromDate = result.getLong("fromDate")
                frameScreen.viewModelDelegate.toDate = result.getLong("toDate")
                frameScreen.viewModelDelegate.loadExpenses()
            }
            5 -> {
                val frameScreen = screen as ListMoneyIn
                frameScreen.viewModel.fromDate = result.getLong("fromDate")
                frameScreen.viewModel.toDate = result.getLong("toDate")
                frameScreen.viewModel.restartListener()
            }
            6 -> {
                val frameScreen = screen as ListMoneyOut
                frameScreen.viewModel.fromDate = result.getLong("fromDate")
                frameScreen.viewModel.toDate = result.getLong("toDate")
                frameScreen.viewModel.startMoneyOutsListener()
            }
            2 -> {
                val frameScreen = screen as ListEstimate
                frameScreen.viewModel.fromDate = result.getLong("fromDate")
                frameScreen.viewModel.toDate = result.getLong("toDate")
                frameScreen.viewModel.restartEstimatesListener()
            }
            8 -> {
                val frameScreen = screen as ListPurchaseReturn
                frameScreen.viewModel.fromDate = result.getLong("fromDate")
                frameScreen.viewModel.toDate = result.getLong("toDate")
                frameScreen.viewModel.startPurchaseReturnListener()
            }
            4 -> {
                val frameScreen = screen as ListKot
                frameScreen.viewModel.fromDate = result.getLong("fromDate")
                frameScreen.viewModel.toDate = result.getLong("toDate")
                frameScreen.viewModel.startKotsListener()
            }
            else -> {
                // Every action not matched above, including 1, is treated as a ListSaleReturn
                // screen.
                val frameScreen = screen as ListSaleReturn
                frameScreen.viewModel.fromDate = result.getLong("fromDate")
                frameScreen.viewModel.toDate = result.getLong("toDate")
                frameScreen.viewModel.startSaleReturnListener()
            }
        }
    }

    /**
     * Returning true marks the tapped item as selected in the navigation bar; an unknown id
     * returns false and leaves the selection as it was.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Navigation events are only valid when the listener sits on a Home screen, because of
        // this cast.
        val home = this@BaseActivityListener.screen as Home
        when (item.itemId) {
            R.id.menuNavDashboard -> {
                // The dashboard item only logs an event and reports itself handled; it starts
                // nothing.
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeParty)
                return true
            }
            R.id.menuNavParties -> {
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeParty)
                // The item reports true at once, so it becomes selected even though ListParty
                // opens later, and only if the callback is given true.
                BaseActivity.performAuthorized(home, AuthAction.PartyView,
                        HomePartyCallback(home)
                )
                return true
            }
            R.id.menuNavItems -> {
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeInventory)
                BaseActivity.performAuthorized(home, AuthAction.ItemView,
                        HomeItemCallback(home)
                )
                return true
            }
            R.id.menuNavMarketingTool -> {
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeMarketing)
                BaseActivity.performAuthorized(home, AuthAction.ViewMarketing,
                    HomeMarketingCallback(home)
                )
                return true
            }
            R.id.menuNavSettings -> {
                Ezo.logEvent(home.application as Ezo, EzoEvent.HomeSettings)
                // Settings opens directly, with no authorization check.
                home.startActivity(Intent(home, Settings::class.java))
                return true
            }
            else -> {
                return false
            }
        }
    }
}

/** Opens the party list once the home screen's party-view check passes. */
class HomePartyCallback(private val activity: Home) : (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        // When access is denied, nothing happens; the same holds for the two callbacks below.
        if (authorized) activity.startActivity(Intent(activity, ListParty::class.java))
    }
}

/** Opens the item list once the home screen's item-view check passes. */
class HomeItemCallback(private val activity: Home) : (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        if (authorized) activity.startActivity(Intent(activity, ListItem::class.java))
    }
}

/** Opens the marketing tools once the home screen's marketing check passes. */
class HomeMarketingCallback(private val activity: Home) : (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        if (authorized) activity.startActivity(Intent(activity, MarketingToolsActivity::class.java))
    }
}
