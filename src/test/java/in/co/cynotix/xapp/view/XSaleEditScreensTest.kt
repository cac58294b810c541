/*
 * Saves sales through XFormSale, then edits or deletes them and reads the stored sale and item
 * stock back from the repository. saleFormFor builds a form for a party with the named items
 * picked; saving is always btnSaleForm followed by btnSave, after which the test waits for the
 * form to finish and the success toast to appear. The toast is reset between saves, so each wait
 * matches that save's toast and not an earlier one. The stock checks show that editing a sale
 * changes stock only by the difference in quantity, and that deleting a sale returns its items to
 * stock.
 */
package `in`.co.cynotix.xapp.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.google.firebase.firestore.Source
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.requestedFrom
import `in`.co.cynotix.ui.view.returnResult
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.ui.view.startedFrom
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.XFlowTesting.item
import `in`.co.cynotix.xapp.view.XFlowTesting.party
import `in`.co.cynotix.xapp.view.XFlowTesting.pro
import `in`.co.cynotix.xapp.view.XFlowTesting.signIn
import `in`.co.cynotix.xapp.view.activity.XFormInvoiceItem
import `in`.co.cynotix.xapp.view.activity.XFormSale
import `in`.co.cynotix.xapp.view.activity.XListSale
import `in`.co.cynotix.xapp.view.activity.XViewBill
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/**
 * Editing a saved sale in the X flow: XFormSale opened with the sale's LOCAL_ID (as the bill view's edit
 * action opens it), a quantity changed in the form and saved again; a line edited in XFormInvoiceItem; and a
 * listed sale's bill, opened from XListSale, edited and deleted through its toolbar.
 */
@RunWith(RealmAppTestRunner::class)
class XSaleEditScreensTest {

    @Test
    fun anEditedSaleKeepsItsPartyAndNumberAndTakesTheNewQuantity() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        val tea = item(repository, "Tea", 50.0)
        val bun = item(repository, "Bun", 30.0)

        // Tea is named twice, so the sale has two Tea and one Bun: 2 × 50 + 30 = 130.
        val form = saleFormFor(ravi, "Tea", "Tea", "Bun")
        form.binding.btnSaleForm.performClick()
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }
        // The sale is read from the cache; single fails the test if the save made more than one
        // sale.
        val saved = runBlocking { repository.getSales(Source.CACHE, null, null, null) }!!.single()
        // Selling one Bun leaves 9 in stock.
        assertEquals(9.0, runBlocking { repository.getItem(bun.localId!!) }!!.currentStock!!, 0.001)

        // The bill view's edit action opens the form with the sale's LOCAL_ID; one more Bun is added in the
        // form's list of the sale's lines.
        ShadowToast.reset()
        val edit = Robolectric.buildActivity(XFormSale::class.java, Intent().putExtra("LOCAL_ID", saved.localId)).setup().get()
        // Waits until both of the sale's lines are loaded in the view model and shown in the
        // adapter.
        waitUntil { edit.vm.invoiceItemMap.size == 2 && edit.itemSelectedDefaultAdapter.itemList.size == 2 }
        assertEquals("Ravi", edit.binding.etPartyName.text.toString())
        val lines = edit.itemSelectedDefaultAdapter.itemList
        // Raises Bun's quantity by one at its row position, so the sale becomes 2 Tea and 2 Bun.
        edit.itemSelectedDefaultAdapter.increaseQuantity(lines.first { it.itemName == "Bun" }, lines.indexOfFirst { it.itemName == "Bun" })
        edit.binding.btnSave.performClick()
        waitUntil { edit.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }

        val sale = runBlocking { repository.getSales(Source.CACHE, null, null, null) }!!.single()
        // The same localId and invoice number show that the save updated the sale and did not
        // create a new one.
        assertEquals(saved.localId, sale.localId)
        assertEquals(saved.invoiceNo, sale.invoiceNo)
        assertEquals(ravi.localId, sale.partyIdLocal)
        // 2 × 50 + 2 × 30 = 160.
        assertEquals(160.0, sale.totalAmount!!, 0.001)
        assertEquals(mapOf("Tea" to 2.0, "Bun" to 2.0), sale.invoiceItems!!.associate { it.itemName to it.quantity })
        assertEquals(8.0, runBlocking { repository.getItem(tea.localId!!) }!!.currentStock!!, 0.001)
        // Bun ends at 8 (10 − 2), not 7, so only the added unit was taken from stock; Tea stays at
        // 8 after its 2.
        assertEquals(8.0, runBlocking { repository.getItem(bun.localId!!) }!!.currentStock!!, 0.001)
    }

    @Test
    fun aLineSwitchedToTaxInclusiveIsRecalculatedAndSavedSo() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        // The item is saved with 10 in stock and an 18% tax on a 118 selling price.
        val juice = runBlocking { XItem(itemName = "Juice", sellPrice = 118.0, taxPercentage = 18.0, openingStock = 10.0, currentStock = 10.0).also { repository.saveItem(it) } }

        // 118 plus 18% tax on top; the line's edit opens XFormInvoiceItem, where "price includes tax" is switched to Yes.
        val form = saleFormFor(ravi, "Juice")
        // With tax added on top: 118 × 1.18 = 139.24.
        assertEquals(139.24, form.vm.invoiceItemMap[juice.localId]!!.totalAmount!!, 0.001)
        // The edit action on row 0 starts XFormInvoiceItem for a result, and requestedFrom
        // captures that request.
        form.onItemSelectorAction(XClickAction.EDIT, 0, form.vm.invoiceItemMap[juice.localId]!!)
        val request = requestedFrom(form, XFormInvoiceItem::class.java)
        val line = Robolectric.buildActivity(XFormInvoiceItem::class.java, request).setup().get()
        line.binding.rbYes.performClick()
        // Once the price includes tax, the total stays at 118, with 18 of it tax (a base of 100 ×
        // 1.18).
        assertEquals(118.0, line.vm.invoiceItem.totalAmount!!, 0.001)
        assertEquals(18.0, line.vm.invoiceItem.totalTax!!, 0.001)
        line.binding.fabSave.performClick()
        // Sends the edited line back to the sale form before the sale is saved.
        returnResult(form, request, line)

        form.binding.btnSaleForm.performClick()
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }
        val sale = runBlocking { repository.getSales(Source.CACHE, null, null, null) }!!.single()
        assertEquals(118.0, sale.totalAmount!!, 0.001)
        // The saved line records the tax-inclusive choice as 1.
        assertEquals(1L, sale.invoiceItems!!.single().spIncTax)
    }

    @Test
    fun aListedSalesBillEditsItAndAnotherSalesBillDeletesIt() {
        assumeRealmLoads()
        val repository = signIn().apply { pro() }
        val ravi = party(repository, "Ravi")
        val tea = item(repository, "Tea", 50.0)
        val bun = item(repository, "Bun", 30.0)
        // Two sales are made: 2 Tea + Bun = 130 and Tea + Bun = 80.
        listOf(arrayOf("Tea", "Tea", "Bun"), arrayOf("Tea", "Bun")).forEach { items ->
            val form = saleFormFor(ravi, *items)
            form.binding.btnSaleForm.performClick()
            form.binding.btnSave.performClick()
            waitUntil { form.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }
            ShadowToast.reset()
        }
        // Each call builds a fresh list, waits for both sales, and opens the one with the given
        // total; single fails if two sales share that total.
        fun billOf(total: Double): XViewBill {
            val list = Robolectric.buildActivity(XListSale::class.java).setup().get()
            waitUntil { list.vm.salesLiveData.value?.size == 2 }
            list.onSaleAction(XClickAction.OPEN, list.vm.salesLiveData.value!!.single { it.totalAmount == total })
            return startedFrom(list, XViewBill::class.java)
        }

        // The bill of 130: its edit action opens the sale form on the sale, where one more Bun is added.
        val first = billOf(130.0)
        first.findViewById<View>(R.id.toolBarActionTwo)!!.performClick()
        val edit = startedFrom(first, XFormSale::class.java)
        // Also stops waiting on the database error toast, so the test does not hang; the
        // assertions below then fail in that case.
        waitUntil { edit.itemSelectedDefaultAdapter.itemList.size == 2 || ShadowToast.showedToast("Database Error! Please try again.") }
        assertEquals("Ravi", edit.binding.etPartyName.text.toString())
        val lines = edit.itemSelectedDefaultAdapter.itemList
        edit.itemSelectedDefaultAdapter.increaseQuantity(lines.first { it.itemName == "Bun" }, lines.indexOfFirst { it.itemName == "Bun" })
        edit.binding.btnSave.performClick()
        waitUntil { edit.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }

        // The bill of 80: Delete, YES. Its Tea and Bun go back to stock.
        val second = billOf(80.0)
        second.findViewById<View>(R.id.toolBarActionOne)!!.performClick()
        second.deleteConfirmationDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Bun stock is 10 − 2 (edited sale) − 1 (second sale) = 7, and returns to 8 once the
        // second sale is deleted.
        waitUntil { runBlocking { repository.getItem(bun.localId!!) }!!.currentStock == 8.0 }

        val list = Robolectric.buildActivity(XListSale::class.java).setup().get()
        waitUntil { list.vm.salesLiveData.value != null }
        // Only the edited 160 sale of Ravi's remains.
        assertEquals(listOf(ravi.localId to 160.0), list.vm.salesLiveData.value!!.map { it.partyIdLocal to it.totalAmount })
        assertEquals("1", list.binding.tvCount.text.toString())
        assertEquals("₹ 160", list.binding.tvAmount.text.toString())
        // Tea is 10 − 2 − 1 = 7 before the delete and 8 after it.
        assertEquals(8.0, runBlocking { repository.getItem(tea.localId!!) }!!.currentStock!!, 0.001)
    }
}
