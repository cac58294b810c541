/*
 * Checks on a phone-sized screen that list screens lay out their rows under the app bar and can
 * reach the bar's more actions. Parties saved for a new shop must appear as laid-out rows inside
 * the window. On the expense and sale lists, the more toggle is tapped until its first action is
 * inside the window. That action then opens the report screen, or the sale report fragment after
 * sign-in.
 */
package `in`.co.cynotix.ui.view

import android.app.Activity
import android.view.View
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.view.XFlowTesting.signIn
import `in`.co.cynotix.xapp.view.activity.XListSale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The app bars as a phone shows them (1,233 x 2,673 px): one row over the screen's content. */
@RunWith(RealmAppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppBarScreensTest {
    @Test
    fun theListsShowTheirRowsUnderTheBarAndItsMoreActionsAreReached() {
        assumeRealmLoads()
        // Evaluated only for the side effect of initializing it before the shop and repos are
        // used.
        server
        val shop = newShop("Asha Stores")
        // The index fills the last phone digit, giving 9800000020 and 9800000021, so the two
        // parties have distinct phones.
        listOf("Asha", "Bala").forEachIndexed { i, n -> shop.partyRepo.save(Party().apply { name = n; phone = "980000002$i" }) }
        val parties = Robolectric.buildActivity(ListParty::class.java).setup().get()
        // Rows are checked only after both parties have reached the view model's data.
        waitUntil { parties.viewModel.partiesData.value.orEmpty().count { it.name == "Asha" || it.name == "Bala" } == 2 }
        settle()
        for (name in listOf("Asha", "Bala")) {
            val rows = parties.binding.rvPartyList
            val row = laidOutRow(rows, name)
            assertTrue("no row of $name shown: rvPartyList ${rows.height} px high, rows ${(0 until rows.childCount).map { textsOf(rows.getChildAt(it)) }}", row != null)
            assertInWindow(parties, row!!, name)
        }

        val expenses = Robolectric.buildActivity(ListExpense::class.java).setup().get()
        reached(expenses, expenses.bindingAppBarSecondary.toolBarMore, expenses.bindingAppBarSecondary.toolBarMoreActionOne)
        startedIntent(expenses, ViewReport::class.java)

        signIn()
        val sales = Robolectric.buildActivity(XListSale::class.java).setup().get()
        reached(sales, sales.bindingAppBarSecondary.toolBarMore, sales.bindingAppBarSecondary.toolBarMoreActionOne)
        waitUntil { sales.supportFragmentManager.findFragmentByTag(XReport.SALE.key) != null }
    }

    /** Taps [more] (its toggle, at most twice) until [action] shows inside the window, then taps [action]. */
    private fun reached(screen: Activity, more: View, action: View) {
        settle()
        // Two tries cover a toggle that was already open: if the first tap closes the menu and the
        // action is still not in the window, the second tap opens it.
        repeat(2) {
            if (!inWindow(screen, action)) {
                assertInWindow(screen, more, "the more button")
                more.performClick()
                settle(300)
            }
        }
        // The action is cast to TextView so its own label can name it in a failure message.
        assertInWindow(screen, action, (action as android.widget.TextView).text.toString())
        action.performClick()
    }
}
