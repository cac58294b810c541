/*
 * These tests drive the X flow's list screens under Robolectric, against a repository signed in by
 * `signIn`. Each test first seeds records through the repository or the XFlowTesting helpers. It
 * then builds an activity, clicks or types into its views, and checks the repository, the screen's
 * view model or the intents the screen started. `pro()` and `serverSession()` are called on the
 * repository only where a screen needs a Pro user or a session on the app's server. Asynchronous
 * work is awaited with `waitUntil`, which re-checks a condition until it holds. `startedFrom`
 * returns the next screen built from a started intent, while `startedIntent` and `requestedFrom`
 * return just the intent.
 */
package `in`.co.cynotix.xapp.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import `in`.co.cynotix.LocalServers
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.pick
import `in`.co.cynotix.ui.view.requestedFrom
import `in`.co.cynotix.ui.view.rowShowing
import `in`.co.cynotix.ui.view.settle
import `in`.co.cynotix.ui.view.startedFrom
import `in`.co.cynotix.ui.view.startedIntent
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XGenerateRazorpayOrderSuccess
import `in`.co.cynotix.xapp.data.remote.response.XGetProfilesSuccess
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfileData
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.data.remote.model.XUserSpotOffer
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XTimeUnit
import `in`.co.cynotix.xapp.view.XFlowTesting.item
import `in`.co.cynotix.xapp.view.XFlowTesting.party
import `in`.co.cynotix.xapp.view.XFlowTesting.serverSession
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.XFlowTesting.pro
import `in`.co.cynotix.xapp.view.XFlowTesting.signIn
import `in`.co.cynotix.xapp.view.activity.XFormItemCategory
import `in`.co.cynotix.xapp.view.activity.XFormItemStock
import `in`.co.cynotix.xapp.view.activity.XFormStaff
import `in`.co.cynotix.xapp.view.activity.XHomePage
import `in`.co.cynotix.xapp.view.activity.XLedgerParty
import `in`.co.cynotix.xapp.view.activity.XListItem
import `in`.co.cynotix.xapp.view.activity.XListItemCategory
import `in`.co.cynotix.xapp.view.activity.XListMoneyIn
import `in`.co.cynotix.xapp.view.activity.XListParty
import `in`.co.cynotix.xapp.view.activity.XListStaff
import `in`.co.cynotix.xapp.view.activity.XProActivity
import `in`.co.cynotix.xapp.view.activity.XProOfferActivity
import com.google.firebase.firestore.Source
import `in`.co.cynotix.xapp.view.activity.XViewBill
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The X flow's lists through their screens: items (search and a stock change from a row), parties (a row
 * opening its ledger), item categories, staff licences (unpaid), the staff form's checks and the home dashboard's figures.
 */
@RunWith(RealmAppTestRunner::class)
class XListsScreensTest {

    @Test
    fun theItemListSearchesAndARowsStockIsRaised() {
        assumeRealmLoads()
        val repository = signIn()
        // Tea starts at a stock of 10, so raising it by 5 in the stock form must leave 15.0 when
        // the repository is read back at the end.
        val tea = item(repository, "Tea", 50.0, stock = 10.0)
        item(repository, "Sugar", 45.0)

        val list = Robolectric.buildActivity(XListItem::class.java).setup().get()
        // Sugar's row is found before any search, confirming the unfiltered list holds both items.
        rowShowing(list.binding.rvItemList, "Sugar")
        list.bindingAppBarSecondary.toolBarActionTwo.performClick()
        list.bindingAppBarSecondary.etSearch.setText("te")
        // "te" matches Tea but not Sugar, so the adapter's `filteredItems` must narrow to Tea
        // alone; the wait covers the filter running after the text changes.
        waitUntil { list.itemAdapter.filteredItems.map { it.itemName } == listOf("Tea") }

        val row = rowShowing(list.binding.rvItemList, "Tea") as ViewGroup
        // The stock control is taken to be the row's last child view; the click asks for
        // XFormItemStock, whose intent `requestedFrom` returns to build the form.
        row.getChildAt(row.childCount - 1).performClick()
        val form = Robolectric.buildActivity(XFormItemStock::class.java, requestedFrom(list, XFormItemStock::class.java)).setup().get()
        assertEquals("Item Name : Tea", form.binding.tvItemName.text.toString())
        form.binding.rbIncrease.isChecked = true
        form.binding.etQuantity.setText("5")
        form.binding.fabSave.performClick()
        // Saving runs asynchronously, so the form finishing is the signal that the stock change is
        // stored before `getItem` reads it.
        waitUntil { form.isFinishing }
        assertEquals(15.0, runBlocking { repository.getItem(tea.localId!!) }!!.currentStock!!, 0.001)
    }

    @Test
    fun thePartyListHoldsBalancesAndARowOpensItsLedgerForAProUser() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = runBlocking {
            // The opening balance (1000) and the ledger credit (750) differ, so the checks on 750
            // below show that the list and the ledger intent carry `ledgerCredit`, not
            // `openingBalance`.
            XParty(openingBalance = 1000.0, ledgerCredit = 750.0, partyType = "customer", profileData = XProfileData(contactPersonName = "Ravi"))
                .also { repository.saveParty(it) }
        }

        val list = Robolectric.buildActivity(XListParty::class.java).setup().get()
        val row = rowShowing(list.binding.rvPartyList, "Ravi")
        assertEquals(750.0, list.vm.parties.value!!.single { it.localId == ravi.localId }.ledgerCredit!!, 0.001)
        // Without Pro, the row click asks for XProActivity instead of the ledger; the same click
        // after `pro()` starts XLedgerParty with the party's id, name and credit as extras.
        row.performClick()
        requestedFrom(list, XProActivity::class.java)

        repository.pro()
        row.performClick()
        val ledger = startedIntent(list, XLedgerParty::class.java)
        assertEquals(ravi.localId, ledger.getStringExtra("PARTY_LOCAL_ID"))
        assertEquals("Ravi", ledger.getStringExtra("PARTY_NAME"))
        assertEquals(750.0, ledger.getDoubleExtra("PARTY_CREDIT", 0.0), 0.001)
    }

    @Test
    fun aCategorySavedFromTheListsFormIsListed() {
        assumeRealmLoads()
        val repository = signIn()
        repository.pro()

        // The controller is kept so the list can be paused and resumed once the form has finished.
        val controller = Robolectric.buildActivity(XListItemCategory::class.java).setup()
        val list = controller.get()
        list.binding.fabNewItemCategory.performClick()
        val form = startedFrom(list, XFormItemCategory::class.java)
        form.binding.etItemCategoryName.setText("Snacks")
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }

        // The new category is expected in the list only after this pause and resume, so this
        // checks that the list picks up a category saved by another screen.
        controller.pause().resume()
        rowShowing(list.binding.rvItemCategoryList, "Snacks")
        assertEquals(listOf("Snacks"), list.vm.categories.value!!.map { it.name })
    }

    @Test
    fun staffLicencesAreNotBoughtUnpaidSoNoStaffCanBeAdded() {
        assumeRealmLoads()
        val repository = signIn()
        repository.pro()

        val list = Robolectric.buildActivity(XListStaff::class.java).setup().get()
        // With no licence ever bought, the count reads 0.
        waitUntil { list.binding.tvStaffLicenseCount.text.toString() == "Purchased Licenses: 0" }
        list.binding.fabBuyStaff.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Payment failed! Please try again!" }

        list.binding.fabAddStaff.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please purchase additional Staff Licenses to continue..." }
        // Every started intent is drained, skipping those for other screens, so the assertion
        // fails only if some click opened XFormStaff.
        var started = shadowOf(list).nextStartedActivity
        while (started != null && started.component?.className != XFormStaff::class.java.name) started = shadowOf(list).nextStartedActivity
        assertNull(started)
    }

    @Test
    fun aStaffMemberAddedOnTwoBoughtLicencesIsListedAndRemoved() {
        assumeRealmLoads()
        val repository = signIn()
        repository.pro()
        // The shop as the app's server holds it: its owner and first profile are the active ones.
        val userId = repository.serverSession()
        val profiles = runBlocking { repository.remoteDataSource.ezoApiMain.getAllProfiles(repository.getToken(), "(Android Native)") }
        // The server's profile list is searched for the one whose `uid` matches the session's user
        // id; its `id` becomes the active and master profile id below.
        val profileId = ((profiles as XRetrofitResponse.Success).body as XGetProfilesSuccess).data!!.first { it.uid.toString() == userId }.id.toString()
        repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoActiveUserId.value, userId)
        repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoActiveProfileId.value, profileId)
        repository.setMasterProfileId(profileId)
        // Two licences bought: the order is paid by the test's own markPaid and verified as the list verifies a payment.
        val order = runBlocking { repository.generateStaffOrder(2) }
        val orderId = ((order as XRetrofitResponse.Success).body as XGenerateRazorpayOrderSuccess).order!!.orderId!!
        // The local server marks the order paid before `verifyStaffPayment` runs, so the
        // verification sees a paid order and the licence count becomes 2.
        LocalServers.x.markPaid(orderId)
        runBlocking { repository.verifyStaffPayment(orderId, "pay_1", "signature") }

        val list = Robolectric.buildActivity(XListStaff::class.java).setup().get()
        waitUntil { list.binding.tvStaffLicenseCount.text.toString() == "Purchased Licenses: 2" }
        list.binding.fabAddStaff.performClick()
        val form = startedFrom(list, XFormStaff::class.java)
        form.binding.etStaffName.setText("Kiran")
        form.binding.etPhoneNo.setText("9876543210")
        form.binding.etRole.setText("sales")
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }
        assertEquals("Staff added successfully.", ShadowToast.getTextOfLatestToast())

        // The first toolbar action is clicked before Kiran's row is looked up, and again after the
        // server's staff list is empty, before the list's own `staffList` is expected to empty.
        list.bindingAppBarSecondary.toolBarActionOne.performClick()
        rowShowing(list.binding.rvInvoiceList, "Kiran").findViewById<View>(R.id.btnDelete)!!.performClick()
        // The server source is read, so the wait ends only once the delete has reached the server,
        // not just the local cache.
        waitUntil { runBlocking { repository.getStaffs(Source.SERVER) }?.isEmpty() == true }
        list.bindingAppBarSecondary.toolBarActionOne.performClick()
        waitUntil { list.staffList.isEmpty() }
    }

    @Test
    fun theStaffFormRefusesABlankARepeatedOrTheOwnersNumberAndAddsANewOne() {
        assumeRealmLoads()
        val repository = signIn()
        repository.serverSession()

        // XListStaff opens the form with the phones of the staff it lists.
        val form = Robolectric.buildActivity(XFormStaff::class.java, Intent().putExtra("EXTRA_STAFF_PHONES", "9811111111")).setup().get()
        // Sets the phone, clicks save and returns the newest toast; since every call shows a fresh
        // toast, each assertion reads the message from that save.
        fun saved(phone: String): String? {
            form.binding.etPhoneNo.setText(phone)
            form.binding.fabSave.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // Name, role and phone are all empty here, so the first check hit is the blank-fields one.
        assertEquals("Please fill all details!", saved(""))
        // Name and role are filled from here on, so each later save is judged only on its phone
        // number.
        form.binding.etStaffName.setText("Asha")
        pick(form.binding.etRole, "sales")
        assertEquals("Staff already exists!", saved("9811111111"))
        // The owner's own number, from `getMasterPhone`, is refused even though it is not among
        // the listed staff phones.
        assertEquals("You can't add this phone for staff!", saved(repository.getMasterPhone()))
        saved("9822222222")
        waitUntil { form.isFinishing && ShadowToast.getTextOfLatestToast() == "Staff added successfully." }
    }

    @Test
    fun aPendingSpotOfferOpensFromTheHomePageWithItsAmounts() {
        assumeRealmLoads()
        val repository = signIn()
        // The offer as XProOfferPlanActivity saves it on the user.
        runBlocking { repository.saveUserSpotOffer(XUserSpotOffer(description = "Billing machine", discardedPrice = 5000.0, totalAmount = 4000.0, bookingAmount = 500.0)) }

        val home = Robolectric.buildActivity(XHomePage::class.java).setup().get()
        fun offerOpened() = repository.localDataSource.preferenceProvider.readBoolean(XPreferenceKey.EzoOpenOfferStatus.value, false)
        // Uses a longer wait than the default: the home page opens the offer on its own and
        // records this in the EzoOpenOfferStatus preference.
        waitUntil(30_000) { offerOpened() }
        val offer = startedIntent(home, XProOfferActivity::class.java)
        assertEquals("Billing machine", offer.getStringExtra("EXTRA_DESCRIPTION"))
        // The extras are derived from the saved offer: MRP 5000 from `discardedPrice`, offer 4000
        // from `totalAmount`, discount 5000 − 4000 = 1000, booking 500, and cash on delivery 4000
        // − 500 = 3500.
        assertEquals(listOf(5000.0, 4000.0, 1000.0, 500.0, 3500.0),
            listOf("EXTRA_MRP_AMOUNT", "EXTRA_OFFER_AMOUNT", "EXTRA_DISCOUNT_AMOUNT", "EXTRA_BOOKING_AMOUNT", "EXTRA_COD_AMOUNT").map { offer.getDoubleExtra(it, 0.0) })
    }

    @Test
    fun theDashboardTotalsTodaysSalesAndMoneyInAndShowsTheSale() {
        assumeRealmLoads()
        val repository = signIn()
        val now = System.currentTimeMillis()
        runBlocking {
            // The 200 paid in cash is attached to today's 500 sale, so the dashboard's money in
            // should read 200 cash and 0 bank.
            val paid = XMoneyIn(amount = 200.0, txnMode = "cash", dateStamp = now, createdStamp = now)
            repository.saveSale(XSale(billDateStamp = now, createdStamp = now, totalAmount = 500.0, moneyIn = paid), null, null, emptyMap())
            // This 300 sale is billed two days back (2 × 86,400,000 ms), so today's total sale
            // stays 500 and the recent list shows only the 500 sale.
            repository.saveSale(XSale(billDateStamp = now - 2 * 86_400_000L, createdStamp = now, totalAmount = 300.0), null, null, emptyMap())
        }

        val home = Robolectric.buildActivity(XHomePage::class.java).setup().get()
        waitUntil { home.binding.tvTotalSale.text.toString() == "500" && home.binding.tvTotalMoneyIn.text.toString() == "200" }
        assertEquals("200", home.binding.tvTotalMoneyInCash.text.toString())
        assertEquals("0", home.binding.tvTotalMoneyInBank.text.toString())
        waitUntil { home.paymentModes.map { it.totalAmount } == listOf(500.0) }
        assertEquals(View.VISIBLE, home.binding.rvRecentTransaction.visibility)
        // The sale's row opens its bill view, on that sale.
        val shown = home.paymentModes.single()
        // The row's action handler is called directly with OPEN, and the bill view must receive
        // that sale's `localId`.
        home.onPaymentModeAction(XClickAction.OPEN, shown)
        assertEquals(shown.localId, startedIntent(home, XViewBill::class.java).getStringExtra("LOCAL_ID"))

        // The receivable container opens the money-in list.
        home.binding.containerTotalReceivable.performClick()
        startedIntent(home, XListMoneyIn::class.java)
    }

    @Test
    fun theMoneyInListsLastWeekFromTodayWhenItIsPickedTwice() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        runBlocking {
            // R-1 is dated today with amount 100, and R-2 ten days back with amount 110 (100 +
            // days ago).
            for ((receipt, daysAgo) in listOf("R-1" to 0, "R-2" to 10)) repository.saveMoneyIn(
                XMoneyIn(amount = 100.0 + daysAgo, txnMode = "cash", partyIdLocal = ravi.localId, receiptNo = receipt,
                    createdStamp = System.currentTimeMillis(), dateStamp = XUtils.startOfToday() - daysAgo * 86_400_000L), null, null)
        }

        val list = Robolectric.buildActivity(XListMoneyIn::class.java).setup().get()
        // The list's opening filter shows only today's receipt, so only 100 appears.
        waitUntil { list.vm.moneyIns.value?.map { it.amount } == listOf(100.0) }
        // Last Week is picked twice in a row; the test then checks that the from-date still shows
        // the start of the day one week back.
        pick(list.binding.ddTimeFilter, "Last Week")
        pick(list.binding.ddTimeFilter, "Last Week")
        val weekAgo = XUtils.startOfDay(XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.WEEK))
        assertEquals(XUtils.formatDate(weekAgo), list.binding.ddFromDate.text.toString())
        settle()
        // R-2, at ten days back, is older than one week, so only the 100 receipt remains after
        // settling.
        assertEquals(listOf(100.0), list.vm.moneyIns.value!!.map { it.amount })
    }
}
