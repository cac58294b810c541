/*
 * Drives the estimate, expense and money-out screens under Robolectric and checks what they store.
 * Each test begins with assumeRealmLoads and signs in, then seeds parties and items through the
 * XFlowTesting helpers. It builds an activity with setup and acts on its binding views, dialogs or
 * view model. Saves and loads complete asynchronously, so every check that depends on them sits
 * behind waitUntil. Results are read back from the repository with Source.CACHE inside
 * runBlocking, or by opening the matching list or ledger screen and reading its view model.
 */
package `in`.co.cynotix.xapp.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.firebase.firestore.Source
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.rowShowing
import `in`.co.cynotix.ui.view.startedFrom
import `in`.co.cynotix.ui.view.startedIntent
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.XFlowTesting.item
import `in`.co.cynotix.xapp.view.XFlowTesting.party
import `in`.co.cynotix.xapp.view.XFlowTesting.pro
import `in`.co.cynotix.xapp.view.XFlowTesting.signIn
import `in`.co.cynotix.xapp.view.activity.XFormEstimate
import `in`.co.cynotix.xapp.view.activity.XFormExpense
import `in`.co.cynotix.xapp.view.activity.XFormMoneyOut
import `in`.co.cynotix.xapp.view.activity.XFormSale
import `in`.co.cynotix.xapp.view.activity.XLedgerParty
import `in`.co.cynotix.xapp.view.activity.XListEstimate
import `in`.co.cynotix.xapp.view.activity.XListExpense
import `in`.co.cynotix.xapp.view.activity.XListMoneyOut
import `in`.co.cynotix.xapp.view.activity.XViewBill
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The X flow's estimates, expenses and money out through their screens: what each form saves is
 * found again by its list screen's view model (and, for money out, in the supplier's ledger).
 */
@RunWith(RealmAppTestRunner::class)
class XBooksScreensTest {


    /**
     * Tea is 50 and Bun is 30, and the taps select Tea twice and Bun once. So 2 x 50 + 1 x 30 =
     * 130, the total checked both on the listed estimate and on the sale it becomes.
     */
    @Test
    fun anEstimateIsListedWithItsTotalAndBecomesASaleWithItsLines() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        item(repository, "Tea", 50.0)
        item(repository, "Bun", 30.0)

        val form = Robolectric.buildActivity(XFormEstimate::class.java).setup().get()
        // Ravi must be in the form's party list and both seeded items must be non-header selector
        // entries before any row or tile is tapped.
        waitUntil { form.parties.any { it.localId == ravi.localId } && form.selectedItems.values.count { !it.isHeader } == 2 }
        rowShowing(form.binding.rvPartySelector, "Ravi").performClick()
        // Repeating a name adds one more of that item. So Tea, Tea, Bun selects Tea x2 and Bun x1,
        // as the assertion on the listed estimate confirms.
        form.binding.rvItemSelectorRestaurantImage.tap("Tea", "Tea", "Bun")
        form.binding.btnEstimateForm.performClick()
        form.binding.btnSave.performClick()
        // Finishing alone is not enough. The wait also needs an estimate readable from the
        // repository cache, so the list screen opened next has something to find.
        waitUntil { form.isFinishing && runBlocking { repository.getEstimates(Source.CACHE, null, null) }?.isNotEmpty() == true }
        // Saving starts the bill view as the form's next activity.
        assertEquals(XViewBill::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)

        val list = Robolectric.buildActivity(XListEstimate::class.java).setup().get()
        waitUntil { list.vm.estimates.value?.any { it.partyIdLocal == ravi.localId } == true }
        // single fails on a duplicate, so one save must give exactly one estimate for Ravi.
        val estimate = list.vm.estimates.value!!.single { it.partyIdLocal == ravi.localId }
        assertEquals(130.0, estimate.totalAmount!!, 0.001)
        // Lines are compared as a name-to-quantity map, so their order does not matter.
        assertEquals(mapOf("Tea" to 2.0, "Bun" to 1.0), estimate.invoiceItems!!.associate { it.itemName to it.quantity })
        // Its row opens its bill view, on that estimate.
        list.onEstimateAction(XClickAction.OPEN, estimate)
        // The intent started for XViewBill must carry this estimate's own local id as LOCAL_ID.
        assertEquals(estimate.localId, startedIntent(list, XViewBill::class.java).getStringExtra("LOCAL_ID"))

        // Converting: the bill view's action hands the estimate's local id to a new sale form.
        val sale = Robolectric.buildActivity(XFormSale::class.java, Intent().putExtra("ESTIMATE_LOCAL_ID", estimate.localId)).setup().get()
        // The sale form fills its party and lines from ESTIMATE_LOCAL_ID asynchronously. Save is
        // pressed only once Ravi and both lines are in place, or the sale would be saved
        // incomplete.
        waitUntil { sale.vm.selectedParty?.localId == ravi.localId && sale.vm.invoiceItemMap.size == 2 }
        sale.binding.btnSave.performClick()
        // The toast text is part of the wait, so the sale is read only after its save is reported.
        waitUntil { sale.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }
        // single() requires that converting leaves exactly one sale. That sale must keep the
        // estimate's party, its 130 total and its lines.
        val saved = runBlocking { repository.getSales(Source.CACHE, null, null, null) }!!.single()
        assertEquals(ravi.localId, saved.partyIdLocal)
        assertEquals(130.0, saved.totalAmount!!, 0.001)
        assertEquals(mapOf("Tea" to 2.0, "Bun" to 1.0), saved.invoiceItems!!.associate { it.itemName to it.quantity })
    }

    @Test
    fun anEstimateEditedFromTheBillShownOnSavingKeepsItsPartyLinesDateAndDetails() {
        assumeRealmLoads()
        // pro is applied to the signed-in repository before any screen is built, so the estimate
        // form opens with that state in place.
        val repository = signIn().apply { pro() }
        val anita = party(repository, "Anita")
        item(repository, "Paneer", 380.0)
        item(repository, "Roti", 20.0)

        val form = Robolectric.buildActivity(XFormEstimate::class.java).setup().get()
        // Waits for Anita and the Paneer tile. Roti is not waited for here because only the edit
        // form taps it.
        waitUntil { form.parties.any { it.localId == anita.localId } && form.selectedItems.values.any { it.itemName == "Paneer" } }
        rowShowing(form.binding.rvPartySelector, "Anita").performClick()
        // Two taps on Paneer give one line with quantity 2.
        form.binding.rvItemSelectorRestaurantImage.tap("Paneer", "Paneer")
        form.binding.btnEstimateForm.performClick()
        // Dates as the date picker sets them; the other details typed in.
        val billDate = XUtils.startOfToday() - 3 * 86_400_000L
        val dueDate = XUtils.startOfToday() + 7 * 86_400_000L
        // The dates are written into the view model directly rather than through the picker
        // dialogs.
        form.vm.currentTimestamp = billDate
        form.vm.dueDate = dueDate
        // type focuses the field before setting its text, as typing would.
        fun EditText.type(text: String) { requestFocus(); setText(text) }
        with(form.binding) {
            etTransporterName.type("Swift Logistics"); etVehicleNo.type("MH12AB1234"); etEWayBillNo.type("EWB-9"); etPurchaseOrderNo.type("PO-4")
            // Additional charges of 40 and a cash discount of 60 are checked after the edit as
            // additionalAmount and flatDiscount.
            etBillTNC.type("No returns"); etInvoiceNote.type("Deliver by noon"); etAdditionalCharges.type("40"); etCashDiscount.type("60")
        }
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }

        // The bill shown on saving: its edit action opens the estimate form on the saved estimate.
        val bill = startedFrom(form, XViewBill::class.java)
        // toolBarActionTwo is the bill view's action that starts the estimate form again on the
        // saved estimate.
        bill.findViewById<View>(R.id.toolBarActionTwo)!!.performClick()
        val edit = startedFrom(bill, XFormEstimate::class.java)
        // This wait gets a longer limit than the default. The edit form must have loaded the saved
        // lines and also the item catalogue, including Roti, before Roti can be tapped.
        waitUntil(10_000) { edit.vm.selectedInvoiceItems.isNotEmpty() && edit.selectedItems.values.any { it.itemName == "Roti" } }
        assertEquals("Anita", edit.binding.etPartyName.text.toString())
        // Only the loaded line is present at this point: Paneer with quantity 2.
        assertEquals(mapOf("Paneer" to 2.0), edit.vm.selectedInvoiceItems.values.associate { it.itemName to it.quantity })

        // One more line, saved: the estimate keeps its date and details.
        edit.showItemSelector()
        // Adds Roti x1 to the loaded Paneer x2.
        edit.binding.rvItemSelectorRestaurantImage.tap("Roti")
        edit.binding.btnEstimateForm.performClick()
        edit.binding.btnSave.performClick()
        // Reads the single stored estimate on each call. single also shows that the edit updated
        // that estimate instead of adding a second one.
        fun saved() = runBlocking { repository.getEstimates(Source.CACHE, null, null) }!!.single()
        // Two stored lines mark the edit as written.
        waitUntil { edit.isFinishing && saved().invoiceItems?.size == 2 }
        with(saved()) {
            assertEquals(mapOf("Paneer" to 2.0, "Roti" to 1.0), invoiceItems!!.associate { it.itemName to it.quantity })
            // Dates are compared as pairs, so a mismatch shows both values. They must come through
            // the edit unchanged.
            assertEquals(billDate to dueDate, billDateStamp to dueDateStamp)
            assertEquals(listOf("Swift Logistics", "MH12AB1234", "EWB-9", "PO-4", "No returns", "Deliver by noon"), listOf(transporterName, vehicleNumber, eWayBillNo, purOrderNo, tnc, note))
            // Amounts typed as text are stored as Doubles: 40 becomes 40.0 and 60 becomes 60.0.
            assertEquals(40.0 to 60.0, additionalAmount to flatDiscount)
        }
    }

    @Test
    fun anEstimatesLinesRemovedAllStartAgainFromOneAndItCannotBeSavedOnceAChangeOfPartyClearsThem() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        val anil = party(repository, "Anil")
        item(repository, "Tea", 50.0)

        val form = Robolectric.buildActivity(XFormEstimate::class.java).setup().get()
        // The form must have loaded both parties and the Tea tile before any choice is made.
        waitUntil { form.parties.size == 2 && form.selectedItems.values.any { it.itemName == "Tea" } }
        rowShowing(form.binding.rvPartySelector, "Ravi").performClick()
        form.binding.rvItemSelectorRestaurantImage.tap("Tea", "Tea")
        // "Remove all selected items", YES: the next tap on the tile gives one Tea.
        form.binding.btnClearInvoiceItems.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The latest dialog is the remove-all confirmation, and its positive button is the YES.
        // The wait covers the lines being cleared afterwards.
        waitUntil { form.vm.selectedInvoiceItems.isEmpty() }
        form.binding.rvItemSelectorRestaurantImage.tap("Tea")
        // Clearing also resets the count, so one more tap gives 1 Tea, not 3.
        assertEquals(mapOf("Tea" to 1.0), form.vm.selectedInvoiceItems.values.associate { it.itemName to it.quantity })
        // One line with a chosen party is enough to enable saving.
        assertTrue(form.binding.btnSave.isEnabled)

        // Choosing another party clears the chosen lines. With no lines, both the next button and
        // the save button turn disabled.
        rowShowing(form.binding.rvPartySelector, "Anil").performClick()
        assertTrue(form.vm.selectedInvoiceItems.isEmpty())
        assertFalse(form.binding.btnSave.isEnabled)
        assertFalse(form.binding.btnEstimateForm.isEnabled)
    }

    @Test
    fun anEstimateWithAnItemButNoPartyIsRefused() {
        assumeRealmLoads()
        val repository = signIn()
        item(repository, "Tea", 45.0)

        val form = Robolectric.buildActivity(XFormEstimate::class.java).setup().get()
        // The wait also needs the latest estimate number, so the form has finished loading before
        // save is pressed.
        waitUntil { form.selectedItems.values.any { it.itemName == "Tea" } && form.vm.latestEstimateNoLiveData.value != null }
        form.binding.rvItemSelectorRestaurantImage.tap("Tea")
        form.binding.btnSave.performClick()
        // The refusal is checked right after the click with no wait. The party selector is made
        // visible and the form stays open.
        assertEquals("Please select the Party!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, form.binding.containerPartySelector.visibility)
        assertFalse(form.isFinishing)
    }

    @Test
    fun anExpenseIsListedWithItsCategoryAndAmount() {
        assumeRealmLoads()
        val repository = signIn()
        val landlord = party(repository, "Shah Estates", type = "supplier")

        val form = Robolectric.buildActivity(XFormExpense::class.java).setup().get()
        waitUntil { form.partyList.any { it.localId == landlord.localId } }
        // onPartySelected is called directly with the loaded party instead of tapping a row.
        form.onPartySelected(form.partyList.first { it.localId == landlord.localId })
        form.binding.ddExpenseCategory.setText("Rent")
        form.binding.etTotalAmount.setText("2500")
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }

        val list = Robolectric.buildActivity(XListExpense::class.java).setup().get()
        waitUntil { list.viewModel.expenses.value?.any { it.partyIdLocal == landlord.localId } == true }
        // single fails if the save produced more than one expense for this party.
        val expense = list.viewModel.expenses.value!!.single { it.partyIdLocal == landlord.localId }
        assertEquals("Rent", expense.category)
        // The amount typed as "2500" is stored as the Double 2500.0.
        assertEquals(2500.0, expense.totalAmount!!, 0.001)
    }

    @Test
    fun anExpenseWithoutAPartyIsRefusedAndAMissingCategoryIsPointedOut() {
        assumeRealmLoads()
        signIn()

        val form = Robolectric.buildActivity(XFormExpense::class.java).setup().get()
        waitUntil { form.vm.latestExpenseNoLiveData.value != null }
        form.binding.etTotalAmount.setText("2500")
        form.binding.btnSave.performClick()
        // Category is checked before party. With neither set, the category toast comes first; once
        // Rent is set, the party toast follows.
        assertEquals("Choose expense category to continue.", ShadowToast.getTextOfLatestToast())
        form.binding.ddExpenseCategory.setText("Rent")
        form.binding.btnSave.performClick()
        assertEquals("Please select the Party!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, form.binding.containerPartySelector.visibility)
        assertFalse(form.isFinishing)
    }

    @Test
    fun anExpensePartlyPaidKeepsItsPaymentWhenEditedAndThePaymentHasAMoneyOutNumber() {
        assumeRealmLoads()
        val repository = signIn()
        val landlord = party(repository, "Shah Estates", type = "supplier")

        val form = Robolectric.buildActivity(XFormExpense::class.java).setup().get()
        // latestMoneyOutNo must be loaded before saving, because the payment's receipt number is
        // compared against it.
        waitUntil { form.partyList.any { it.localId == landlord.localId } && form.vm.latestMoneyOutNo.isNotEmpty() }
        val moneyOutNo = form.vm.latestMoneyOutNo
        form.onPartySelected(form.partyList.first { it.localId == landlord.localId })
        form.binding.ddExpenseCategory.setText("Rent")
        form.binding.etTotalAmount.setText("2500")
        // etMoneyIn holds the amount paid now: 1000 of the 2500 total.
        form.binding.etMoneyIn.setText("1000")
        form.binding.btnSave.performClick()
        fun saved() = runBlocking { repository.getExpenses(Source.CACHE, null, null) }!!.single()
        waitUntil { form.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }
        // Saving a part payment stores a money out of 1000 that carries the money-out number read
        // before saving.
        assertEquals(1000.0 to moneyOutNo, saved().moneyOut!!.amount to saved().moneyOut!!.receiptNo)

        // Opened again as its list row opens it, a note added and saved: still 1000 paid of 2500.
        val edit = Robolectric.buildActivity(XFormExpense::class.java, Intent().putExtra("LOCAL_ID", saved().localId)).setup().get()
        // Waits for both the loaded expense and refreshPayment before reading the paid field, so
        // the check sees the loaded payment rather than an empty field.
        waitUntil { edit.vm.expense != null && edit.vm.refreshPayment }
        // The field shows the Double's text form, hence "1000.0" rather than "1000".
        assertEquals("1000.0" to 1000.0, edit.binding.etMoneyIn.text.toString() to edit.vm.paidAmount)
        edit.binding.etInvoiceNote.setText("March")
        edit.binding.btnSave.performClick()
        waitUntil { edit.isFinishing && saved().note == "March" }
        with(saved()) {
            assertEquals(2500.0, totalAmount!!, 0.001)
            // With only the note changed, amountReceived and the payment amount both stay at 1000.
            assertEquals(1000.0 to 1000.0, amountReceived to moneyOut!!.amount)
        }
    }

    @Test
    fun moneyOutToASupplierIsListedAndLowersWhatIsOwedToThem() {
        assumeRealmLoads()
        val repository = signIn()
        // A negative opening balance is what is owed to this supplier. Paying 300 is expected to
        // take -1000 to -700.
        val mehta = party(repository, "Mehta Traders", openingBalance = -1000.0, type = "supplier")

        val form = Robolectric.buildActivity(XFormMoneyOut::class.java).setup().get()
        waitUntil { form.partyList.any { it.localId == mehta.localId } }
        form.onPartySelected(form.partyList.first { it.localId == mehta.localId })
        form.binding.etMoneyOut.setText("300")
        // Money out is saved with fabSave, not a btnSave as on the other forms.
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }

        val list = Robolectric.buildActivity(XListMoneyOut::class.java).setup().get()
        waitUntil { list.vm.moneyOuts.value?.any { it.partyIdLocal == mehta.localId } == true }
        val moneyOut = list.vm.moneyOuts.value!!.single { it.partyIdLocal == mehta.localId }
        assertEquals(300.0, moneyOut.amount!!, 0.001)
        // No mode is chosen on the form, and the payment is stored as cash.
        assertEquals("cash", moneyOut.txnMode)

        // The ledger receives the party's id, name, opening balance and credit as extras.
        val ledger = Robolectric.buildActivity(
            XLedgerParty::class.java,
            Intent().putExtra("PARTY_LOCAL_ID", mehta.localId).putExtra("PARTY_NAME", "Mehta Traders")
                .putExtra("PARTY_OPENING_BALANCE", -1000.0).putExtra("PARTY_CREDIT", -1000.0)
        ).setup().get()
        // -1000 + 300 = -700. The exact Double comparison holds because both values are whole
        // numbers.
        waitUntil { ledger.vm.balance == -700.0 }
    }

    @Test
    fun anExpenseStoredWithoutANumberShowsInItsSuppliersLedger() {
        assumeRealmLoads()
        val repository = signIn()
        val landlord = party(repository, "Shah Estates", type = "supplier")
        val now = System.currentTimeMillis()
        // The expense is written through saveExpense directly, bypassing the form, so it has no
        // expense number. Both extra arguments are passed as null.
        runBlocking {
            repository.saveExpense(XExpense(partyIdLocal = landlord.localId, category = "Rent", totalAmount = 2500.0,
                createdStamp = now, invoiceDateStamp = now), null, null)
        }

        val ledger = Robolectric.buildActivity(
            XLedgerParty::class.java,
            Intent().putExtra("PARTY_LOCAL_ID", landlord.localId).putExtra("PARTY_NAME", "Shah Estates")
        ).setup().get()
        // The ledger must list a row showing "Category: Rent" even though the expense has no
        // number.
        rowShowing(ledger.binding.rvPartyLedgerList, "Category: Rent")
    }

    @Test
    fun moneyOutIsRefusedWithoutAPartyAndWithoutAnAmount() {
        assumeRealmLoads()
        val repository = signIn()
        val mehta = party(repository, "Mehta Traders", type = "supplier")

        val form = Robolectric.buildActivity(XFormMoneyOut::class.java).setup().get()
        // The wait also needs the company name, so the form has loaded before save is pressed.
        waitUntil { form.partyList.any { it.localId == mehta.localId } && form.vm.companyName.value != null }
        form.binding.etMoneyOut.setText("100")
        form.binding.fabSave.performClick()
        // Party is checked before amount, so an amount alone gives the party toast.
        assertEquals("Please select party to go forward.", ShadowToast.getTextOfLatestToast())

        form.onPartySelected(form.partyList.first { it.localId == mehta.localId })
        // Once the party is chosen, clearing the amount gives the amount toast instead.
        form.binding.etMoneyOut.setText("")
        form.binding.fabSave.performClick()
        assertEquals("Please enter amount to go forward.", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
    }
}
