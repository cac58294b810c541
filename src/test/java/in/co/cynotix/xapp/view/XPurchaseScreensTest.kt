/*
 * These tests drive the X flow's purchase screens under Robolectric: saving a purchase, listing
 * it, viewing and editing it, and deleting it. Purchases are made through XFormPurchase by
 * `purchased` and reopened for edits by `editing`, while `purchases()` reads the saved purchases
 * back from the cache. Each test checks both the stored purchase and the item's current stock, so
 * stock must rise on saving, move by the change on editing and drop back on deleting. Pro access
 * decides whether the list's new-purchase button opens the form or XProActivity.
 */
package `in`.co.cynotix.xapp.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.firebase.firestore.Source
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.requestedFrom
import `in`.co.cynotix.ui.view.rowShowing
import `in`.co.cynotix.ui.view.startedFrom
import `in`.co.cynotix.ui.view.startedIntent
import `in`.co.cynotix.ui.view.textsOf
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.view.XFlowTesting.item
import `in`.co.cynotix.xapp.view.XFlowTesting.party
import `in`.co.cynotix.xapp.view.XFlowTesting.pro
import `in`.co.cynotix.xapp.view.XFlowTesting.signIn
import `in`.co.cynotix.xapp.view.activity.XFormPurchase
import `in`.co.cynotix.xapp.view.activity.XListPurchase
import `in`.co.cynotix.xapp.view.activity.XProActivity
import `in`.co.cynotix.xapp.view.activity.XViewBill
import `in`.co.cynotix.xapp.view.activity.XViewBillPDF
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/**
 * The X flow's saved purchases: listed in XListPurchase with their supplier and total, a row opening the
 * bill in XViewBill and its PDF in XViewBillPDF, a purchase edited in XFormPurchase (opened with its LOCAL_ID, as the bill view's
 * edit action opens it), and one deleted from its bill. The X flow has no screen that makes a purchase return.
 */
@RunWith(RealmAppTestRunner::class)
class XPurchaseScreensTest {

    /** A purchase of [taps] of [itemName] from [supplier], saved through XFormPurchase, paid in full when [paid]. */
    private fun purchased(supplier: XParty, itemName: String, taps: Int, paid: Boolean = false): XFormPurchase {
        // The form loads parties and items asynchronously, so the wait holds until both the
        // supplier and the item are present before anything is picked.
        val form = Robolectric.buildActivity(XFormPurchase::class.java).setup().get()
        waitUntil { form.parties.any { it.localId == supplier.localId } && form.itemMap.values.any { it.itemName == itemName } }
        rowShowing(form.binding.rvPartySelector, supplier.profileData!!.contactPersonName!!).performClick()
        // Each tap on the item adds one to its quantity, so `taps` is the quantity bought.
        repeat(taps) { form.binding.rvItemSelectorRestaurantImage.tap(itemName) }
        form.binding.btnSaleForm.performClick()
        form.binding.cbMoneyIn.isChecked = paid
        // `cbMoneyIn` is set just before saving; when checked, the purchase is paid in full, as
        // the edit test later sees 120.0 in `etMoneyIn`.
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }
        // The finished form is returned so a caller can take the screen it started on saving, as
        // the delete test does with the bill.
        return form
    }

    /** XFormPurchase opened on a saved purchase as the bill view's edit action opens it, its lines loaded. */
    private fun editing(localId: String?): XFormPurchase {
        val edit = Robolectric.buildActivity(XFormPurchase::class.java, Intent().putExtra("LOCAL_ID", localId)).setup().get()
        // The wait holds until the purchase and exactly one line have loaded; every purchase in
        // these tests has a single item line.
        waitUntil { edit.vm.editingPurchase != null && edit.itemSelectedDefaultAdapter.itemList.size == 1 }
        return edit
    }

    /**
     * Reads every cached purchase with both filters null; the `!!` fails the test if the read
     * gives null.
     */
    private fun XRepository.purchases() = runBlocking { getPurchases(Source.CACHE, null, null) }!!

    @Test
    fun aPurchaseRaisesTheStockAndIsListedWithItsSupplierAndTotalAndARowOpensItsBill() {
        assumeRealmLoads()
        val repository = signIn()
        val supplier = party(repository, "Mehta Traders", type = "supplier")
        val rice = item(repository, "Rice", 40.0, stock = 5.0)
        purchased(supplier, "Rice", 3)
        // Three Rice bought on a stock of 5 gives 8.
        assertEquals(8.0, runBlocking { repository.getItem(rice.localId!!) }!!.currentStock!!, 0.001)

        val list = Robolectric.buildActivity(XListPurchase::class.java).setup().get()
        val row = rowShowing(list.binding.rvPurchaseList, "Mehta Traders")
        // 3 × 40 = 120 shows both in the row and in the list's total; the row's texts form the
        // assertion message.
        assertTrue(textsOf(row).toString(), "₹ 120.0" in textsOf(row))
        assertEquals("₹ 120.0", list.binding.tvAmount.text.toString())

        row.performClick()
        val bill = startedFrom(list, XViewBill::class.java)
        assertEquals(repository.purchases().single().localId, bill.intent.getStringExtra("LOCAL_ID"))
        waitUntil { bill.findViewById<TextView>(R.id.tvTotal)?.text.toString() == "Total 120" }

        // Its PDF button: XViewBillPDF loads the purchase and lays it out (Robolectric has no PdfDocument to write pages).
        bill.findViewById<TextView>(R.id.btnPDF)!!.performClick()
        val pdf = startedFrom(bill, XViewBillPDF::class.java)
        // Either outcome ends the wait; the next assertion then requires the failure toast while
        // the laid-out view still holds the supplier's name.
        waitUntil { pdf.isFinishing || ShadowToast.getTextOfLatestToast() == "PDF GENERATION FAILED" }
        assertEquals("PDF GENERATION FAILED", ShadowToast.getTextOfLatestToast())
        assertTrue(textsOf(pdf.binding.containerRaw).toString(), "Mehta Traders" in textsOf(pdf.binding.containerRaw))
    }

    @Test
    fun theListsNewPurchaseButtonOpensTheProScreenWhenProHasExpiredAndTheFormForAProUser() {
        assumeRealmLoads()
        val repository = signIn()
        val list = Robolectric.buildActivity(XListPurchase::class.java).setup().get()
        list.binding.fabNewPurchase.performClick()
        val pro = requestedFrom(list, XProActivity::class.java)
        // Both extras are compared as one pair, so a mismatch reports them together.
        assertEquals("NEW_PURCHASE" to true, pro.getStringExtra("WHERE_TO") to pro.getBooleanExtra("SKIP_ACTIVE", false))

        repository.pro()
        list.binding.fabNewPurchase.performClick()
        // After `pro()` the same button starts XFormPurchase.
        startedIntent(list, XFormPurchase::class.java)
    }

    @Test
    fun anEditedPurchaseKeepsItsNumberAndMovesStockByTheChange() {
        assumeRealmLoads()
        val repository = signIn()
        val supplier = party(repository, "Mehta Traders", type = "supplier")
        val rice = item(repository, "Rice", 40.0, stock = 5.0)
        purchased(supplier, "Rice", 3)
        val saved = repository.purchases().single()

        // One more Rice in the form's list of the purchase's lines.
        val edit = editing(saved.localId)
        assertEquals("Mehta Traders", edit.binding.etPartyName.text.toString())
        edit.itemSelectedDefaultAdapter.increaseQuantity(edit.itemSelectedDefaultAdapter.itemList[0], 0)
        edit.binding.btnSave.performClick()
        waitUntil { edit.isFinishing }

        val purchase = repository.purchases().single()
        // The edit updates the same purchase (same `localId` and `invoiceNo`) instead of saving a
        // second one, which `single()` also confirms.
        assertEquals(saved.localId, purchase.localId)
        assertEquals(saved.invoiceNo, purchase.invoiceNo)
        assertEquals(supplier.localId, purchase.partyIdLocal)
        assertEquals(160.0, purchase.totalAmount!!, 0.001)
        assertEquals(4.0, purchase.purchaseItems!!.single().quantity!!, 0.001)
        // The purchase was saved unpaid, so the edit leaves it with no `moneyOut`.
        assertNull(purchase.moneyOut)
        assertEquals(9.0, runBlocking { repository.getItem(rice.localId!!) }!!.currentStock!!, 0.001)
    }

    @Test
    fun aPaymentChangedInAnEditLeavesThePurchasesBalance() {
        assumeRealmLoads()
        val repository = signIn()
        val supplier = party(repository, "Mehta Traders", type = "supplier")
        item(repository, "Rice", 40.0)
        purchased(supplier, "Rice", 3, paid = true)
        val saved = repository.purchases().single()

        // Paid 120 in full at first; the edit pays 50 of it.
        val edit = editing(saved.localId)
        assertEquals("120.0", edit.binding.etMoneyIn.text.toString())
        edit.binding.etMoneyIn.setText("50")
        edit.binding.btnSave.performClick()
        waitUntil { edit.isFinishing }

        val purchase = repository.purchases().single()
        // The edit keeps the same money-out record and only changes its amount to 50, leaving 120
        // − 50 = 70 owed on the list row.
        assertEquals(saved.moneyOutIdLocal, purchase.moneyOutIdLocal)
        assertEquals(50.0, runBlocking { repository.getMoneyOut(purchase.moneyOutIdLocal!!, Source.CACHE) }!!.amount!!, 0.001)
        val list = Robolectric.buildActivity(XListPurchase::class.java).setup().get()
        val row = rowShowing(list.binding.rvPurchaseList, "Mehta Traders")
        assertTrue(textsOf(row).toString(), "₹ 70.0" in textsOf(row))
    }

    @Test
    fun aPurchaseDeletedFromItsBillLeavesTheListAndTakesItsStockBack() {
        assumeRealmLoads()
        val repository = signIn().apply { pro() }
        val supplier = party(repository, "Mehta Traders", type = "supplier")
        val rice = item(repository, "Basmati Rice", 40.0, stock = 4.0)
        purchased(supplier, "Basmati Rice", 3)
        fun stock() = runBlocking { repository.getItem(rice.localId!!) }!!.currentStock!!
        // Three bought on a stock of 4 gives 7.
        assertEquals(7.0, stock(), 0.001)

        // Its bill, opened from the list: Delete, YES.
        val list = Robolectric.buildActivity(XListPurchase::class.java).setup().get()
        rowShowing(list.binding.rvPurchaseList, "Mehta Traders").performClick()
        val bill = startedFrom(list, XViewBill::class.java)
        bill.findViewById<View>(R.id.toolBarActionOne)!!.performClick()
        bill.deleteConfirmationDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The delete runs asynchronously; the wait ends once the stock has changed, and then the
        // stock must be back at 4 with no purchase left.
        waitUntil { stock() != 7.0 }

        assertEquals(4.0, stock(), 0.001)
        assertEquals(emptyList<Any>(), repository.purchases())

        // Another, saved with Auto Next Invoice off: Delete, YES on the bill that opens on saving.
        repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.InvoiceSettingAutoNextInvoice.value, false)
        val shown = startedFrom(purchased(supplier, "Basmati Rice", 2), XViewBill::class.java)
        // Two more on a stock of 4 gives 6, and the delete brings it back to 4.
        assertEquals(6.0, stock(), 0.001)
        shown.findViewById<View>(R.id.toolBarActionOne)!!.performClick()
        shown.deleteConfirmationDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { stock() != 6.0 }
        assertEquals(emptyList<Any>(), repository.purchases())
        assertEquals(4.0, stock(), 0.001)
    }
}
