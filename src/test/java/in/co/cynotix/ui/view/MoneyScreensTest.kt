/*
 * Exercises money movements through their forms. The cases are money in against a party and its
 * ledger, a sale's money-in screen linking earlier unused receipts, a receipt moved between
 * parties, expenses with a new category or a part payment, and money out by bank. Some forms are
 * opened from their list's new button and reached with startedFrom. Others are built straight from
 * an Intent carrying extras such as SALE_ID, PARTY_ID, BALANCE_AMOUNT or ID. After each save the
 * tests read repositories, a list's view model or laid-out row texts, where amounts appear as "₹ "
 * plus a whole number.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.LedgerPartyType
import `in`.co.cynotix.util.enumeration.StampKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RealmAppTestRunner::class)
class MoneyScreensTest {
    /**
     * Only the effect of evaluating ScreenTesting.server before each test matters, since the value
     * is dropped.
     */
    @Before
    fun pointAtServer() {
        server
    }

    /** Money in picked against a party in FormMoneyIn, then that party's ledger opened from the party list. */
    @Test
    fun moneyInAgainstAPartyShowsInItsLedger() {
        assumeRealmLoads()
        val partyName = "Sharma Traders ${System.nanoTime()}"
        val partyId = partyMade(partyName)

        val form = Robolectric.buildActivity(FormMoneyIn::class.java).setup().get()
        // The new party must be loaded before it can be searched for and tapped.
        waitUntil { form.viewModel.partiesLiveData.value?.any { it._localUUID == partyId } == true }
        form.binding.etPartyName.performClick()
        // Typing the party's full name into the app bar search narrows the selector to that
        // party's row.
        form.bindingAppBarSecondary.etSearch.setText(partyName)
        // Clicking containerRoot picks the party, which the field then shows.
        rowShowing(form.binding.rvPartySelector, partyName).findViewById<View>(R.id.containerRoot)!!.performClick()
        assertEquals(partyName, form.binding.etPartyName.text.toString())
        form.binding.etMoneyIn.setText("250")
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }

        val parties = Robolectric.buildActivity(ListParty::class.java).setup().get()
        waitUntil { parties.viewModel.partiesData.value?.any { it._localUUID == partyId } == true }
        rowShowing(parties.binding.rvPartyList, partyName).findViewById<View>(R.id.containerRoot)!!.performClick()
        val ledger = startedFrom(parties, LedgerParty::class.java)
        // Waits for both the MoneyIn group and the summary text, since each is read below.
        waitUntil { ledger.viewModel.groupedItems[LedgerPartyType.MoneyIn]?.isNotEmpty() == true && ledger.viewModel.summaryText.value != null }
        val receipt = ledger.viewModel.groupedItems[LedgerPartyType.MoneyIn]!!.single().moneyIn!!
        assertEquals(250.0, receipt.totalAmount)
        // No payment mode was ticked, and the receipt is expected as cash.
        assertEquals("cash", receipt.paymentMode)
        assertEquals(partyId, receipt.party?._localUUID)
        // Money received lowers what the party owes.
        assertEquals("₹ -250", ledger.viewModel.summaryText.value)
        val row = textsOf(rowShowing(ledger.binding.rvPartyLedger, "Money in"))
        // The ledger row shows the receipt as ₹ 250 and the balance after it as ₹ -250.
        assertTrue(row.toString(), row.contains("₹ 250") && row.contains("Running Balance: ₹ -250"))
    }

    /** A sale of 500 to a party holding unused receipts of 100 and 150; its money-in opened as ListSale opens it, the unused receipts listed. */
    private fun saleMoneyInWithTwoReceipts(): FormMoneyIn {
        val shop = newShop("Money Mart")
        val partyName = "Kirana ${System.nanoTime()}"
        shop.partyRepo.save(Party().apply { name = partyName })
        // The party is read back by name, so the stored copy and its _localUUID are used below.
        val party = shop.partyRepo.getByName(partyName)!!
        // Two receipts of 100 and 150, dated at the start of today and left unused.
        for (amount in listOf(100.0, 150.0)) shop.moneyInRepo.save(MoneyIn().apply {
            this.party = party.toLocal(); totalAmount = amount; billDateStamp = Utils.getTodayStartTimeStamp()
        })
        // runBlocking waits for the save's result, which the form's extras need.
        val sale = runBlocking {
            shop.saleRepo.save(Sale().apply {
                this.party = party.toLocal(); totalAmount = 500.0
                billDateStamp = System.currentTimeMillis(); billCompleteStamp = System.currentTimeMillis()
            })
        }!!
        // BALANCE_AMOUNT is 500, the whole sale total with nothing paid yet.
        val form = Robolectric.buildActivity(FormMoneyIn::class.java, Intent(RuntimeEnvironment.getApplication(), FormMoneyIn::class.java)
            .putExtra("SALE_ID", sale._localUUID).putExtra("PARTY_ID", party._localUUID).putExtra("BALANCE_AMOUNT", 500.0)).setup().get()
        settle()
        // Tapping tvHideMoneyInList is followed by a wait until Proceed is shown, so the receipts
        // list is ready for ticking.
        form.binding.tvHideMoneyInList.performClick()
        waitUntil { form.binding.btnProceed.isShown }
        return form
    }

    /**
     * Returns every receipt the repository gives for bill dates from 0 to Long.MAX_VALUE. The
     * tests compare their count or links.
     */
    private fun receiptsOf(form: FormMoneyIn) = form.viewModel.moneyInRepo.getMoneyInsByStamp(StampKey.BillDateStamp, 0L, Long.MAX_VALUE)!!

    /** Both receipts ticked and Proceed confirmed: both are linked to the sale, none is added, and the 250 left is asked for next. */
    @Test
    fun proceedWithTwoTickedReceiptsLinksThemToTheSale() {
        assumeRealmLoads()
        val form = saleMoneyInWithTwoReceipts()
        // Each receipt row is found by its amount text and ticked with its checkbox.
        for (amount in listOf("₹ 100", "₹ 150")) rowShowing(form.binding.rvMoneyInList, amount).findViewById<View>(R.id.cbSelectedParty)!!.performClick()
        settle()
        form.binding.btnProceed.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.isFinishing }
        assertEquals(listOf(form.viewModel.partyUuid, form.viewModel.partyUuid), receiptsOf(form).map { it.linkedSaleUUID })
        // 500 - (100 + 150) = 250. The next FormMoneyIn the form starts must carry 250 as
        // BALANCE_AMOUNT.
        assertEquals(250.0, startedIntent(form, FormMoneyIn::class.java).getDoubleExtra("BALANCE_AMOUNT", 0.0), 0.001)
    }

    @Test
    fun proceedWithNoReceiptTickedSavesNothing() {
        assumeRealmLoads()
        val form = saleMoneyInWithTwoReceipts()
        form.binding.btnProceed.performClick()
        settle()
        // With nothing ticked, Proceed only shows this toast. The form stays open and both
        // receipts remain, so the count stays 2.
        assertEquals("Please select moneyIns to proceed...", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        assertEquals(2, receiptsOf(form).size)
    }

    /** A receipt of 250 from one party opened in FormMoneyIn and moved to another party: the first owes what it did before. */
    @Test
    fun aReceiptMovedToAnotherPartyIsTakenOffTheFirst() {
        assumeRealmLoads()
        val shop = newShop("Money Move")
        val (first, second) = listOf("Gupta", "Verma").map { "$it ${System.nanoTime()}" }
        for (name in listOf(first, second)) shop.partyRepo.save(Party().apply { this.name = name })
        shop.moneyInRepo.save(MoneyIn().apply {
            party = shop.partyRepo.getByName(first)!!.toLocal(); totalAmount = 250.0; billDateStamp = Utils.getTodayStartTimeStamp()
        })
        // Exactly one receipt is stored, and its UUID opens it for editing through the ID extra.
        val receipt = shop.moneyInRepo.getMoneyInsByStamp(StampKey.BillDateStamp, 0L, Long.MAX_VALUE)!!.single()
        val form = Robolectric.buildActivity(FormMoneyIn::class.java, Intent(RuntimeEnvironment.getApplication(), FormMoneyIn::class.java)
            .putExtra("ID", receipt._localUUID)).setup().get()
        // Waits for both the loaded receipt and the second party in the selector before the party
        // is changed.
        waitUntil { form.viewModel.moneyIn != null && form.viewModel.partiesLiveData.value?.any { it.name == second } == true }
        form.binding.etPartyName.performClick()
        form.bindingAppBarSecondary.etSearch.setText(second)
        rowShowing(form.binding.rvPartySelector, second).findViewById<View>(R.id.containerRoot)!!.performClick()
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }
        // A null credit is read as 0. The first party is back to 0 and the second carries -250,
        // the same sign money in gave in the ledger test.
        assertEquals(0.0, shop.partyRepo.getByName(first)!!.credit ?: 0.0, 0.001)
        assertEquals(-250.0, shop.partyRepo.getByName(second)!!.credit ?: 0.0, 0.001)
    }

    /** An expense from the expense list's new button, with a category made in FormExpenseCategory, listed back. */
    @Test
    fun anExpenseWithANewCategoryIsListed() {
        assumeRealmLoads()
        activeProfile()
        val stamp = System.nanoTime()
        val partyName = "Landlord $stamp"
        val category = "Shop Rent $stamp"
        val partyId = partyMade(partyName)

        val list = Robolectric.buildActivity(ListExpense::class.java).setup().get()
        list.binding.fabNewExpense.performClick()
        val form = startedFrom(list, FormExpense::class.java)
        waitUntil { form.viewModel.partiesLive.value?.any { it._localUUID == partyId } == true }
        rowShowing(form.binding.rvPartySelector, partyName).findViewById<View>(R.id.containerRoot)!!.performClick()
        // The tapped row must set the view model's selected party, compared by UUID.
        assertEquals(partyId, form.viewModel.selectedParty?._localUUID)

        // Categories must be loaded before picking, so that the "Add Category" entry is there.
        waitUntil { form.viewModel.expenseCategoriesLive.value != null }
        pick(form.binding.etExpenseCategory, "Add Category")
        val request = requestedFrom(form, FormExpenseCategory::class.java)
        val categoryForm = Robolectric.buildActivity(FormExpenseCategory::class.java, request).setup().get()
        categoryForm.findViewById<EditText>(R.id.etExpenseCategoryName)!!.setText(category)
        categoryForm.findViewById<View>(R.id.fabSave)!!.performClick()
        waitUntil { categoryForm.isFinishing }
        // The category form's result is handed back, and the field is polled until it shows the
        // new category.
        returnResult(form, request, categoryForm)
        waitUntil { form.binding.etExpenseCategory.text.toString() == category }

        form.binding.etTotalAmount.setText("1200")
        // The bill number must be generated before saving.
        waitUntil { !form.viewModel.billNoLive.value.isNullOrEmpty() }
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }

        waitUntil { list.viewModelDelegate.expenseList.value?.any { it.category == category } == true }
        val listed = list.viewModelDelegate.expenseList.value!!.single { it.category == category }
        assertEquals(1200.0, listed.totalAmount)
        assertEquals(partyId, listed.party?._localUUID)
        // The list row must show the total as "₹ 1200".
        assertTrue(textsOf(rowShowing(list.binding.rvExpenseList, partyName)).contains("₹ 1200"))
    }

    @Test
    fun anExpenseWithoutACategoryIsNotSaved() {
        assumeRealmLoads()
        // A party is picked but no category, so only the missing category can refuse the save.
        val form = expenseFormFor("Electrician ${System.nanoTime()}")
        form.binding.etTotalAmount.setText("300")
        waitUntil { !form.viewModel.billNoLive.value.isNullOrEmpty() }
        form.binding.btnSave.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please choose category to continue." }
        assertFalse(form.isFinishing)
        // After the refusal, isSaving is false, so no save is left in progress.
        assertFalse(form.viewModel.isSaving)
    }

    /** Money out from the money-out list's new button, its party tapped in the rows the phone shows, 1200 paid by bank with its reference: saved and listed as bank. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun moneyOutByBankKeepsItsModeAndReference() {
        // The Config qualifiers give a 411 x 891 dp xxhdpi screen, so assertInWindow checks
        // placement on a phone-sized window.
        assumeRealmLoads()
        val partyName = "Gopal Wholesale ${System.nanoTime()}"
        val partyId = partyMade(partyName)

        val list = Robolectric.buildActivity(ListMoneyOut::class.java).setup().get()
        list.binding.fabNewMoneyOut.performClick()
        val form = startedFrom(list, FormMoneyOut::class.java)
        val parties = form.binding.rvPartySelector
        // The party row gets a longer timeout of 30 seconds to be laid out.
        waitUntil(30_000) { laidOutRow(parties, partyName) != null }
        settle()
        // The party row must lie inside the window before it is tapped. After the tap, Save must
        // lie inside it too.
        assertInWindow(form, laidOutRow(parties, partyName)!!, "$partyName's row")
        laidOutRow(parties, partyName)!!.findViewById<View>(R.id.containerRoot)!!.performClick()
        settle()
        assertInWindow(form, form.binding.fabSave, "Save")
        form.binding.etMoneyOut.setText("1200")
        // Ticking bank before typing the reference, which is saved as paymentId.
        form.binding.cbBank.performClick()
        form.binding.etPaymentMethodId.setText("UTR998877")
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }

        waitUntil { list.viewModel.moneyOutsLiveData.value?.any { it.party?._localUUID == partyId } == true }
        val saved = list.viewModel.moneyOutsLiveData.value!!.single { it.party?._localUUID == partyId }
        assertEquals(1200.0, saved.totalAmount)
        assertEquals("bank", saved.paymentMode)
        assertEquals("UTR998877", saved.paymentId)
        // The list row marks the payment mode as "| BANK".
        assertTrue(textsOf(rowShowing(list.binding.rvMoneyOutList, partyName)).contains("| BANK"))
    }

    /** An expense of 2400 with 500 paid by bank (Paid ticked, 500 typed): saved with that one payment and 1900 due. */
    @Test
    fun anExpensePaidInPartKeepsWhatIsDue() {
        assumeRealmLoads()
        val partyName = "Landlord ${System.nanoTime()}"
        val form = expenseOf2400(partyName)
        // Ticking Paid opens the main payment fields, where 500 is typed and bank chosen with its
        // reference.
        form.binding.cbMoneyOutMain.performClick()
        form.binding.etMoneyOut.setText("500")
        form.binding.cbBankMain.performClick()
        form.binding.etPaymentMethodIdMain.setText("NEFT4411")
        savedWith500ByBank(form, partyName)
    }

    /** The same bill with the 500 added in the payment box instead. */
    @Test
    fun anExpensePaidInThePaymentBoxKeepsWhatIsDue() {
        assumeRealmLoads()
        val partyName = "Landlord ${System.nanoTime()}"
        val form = expenseOf2400(partyName)
        // Opens the payment box. Its add button must put exactly one payment in moneyOuts before
        // saving.
        form.binding.btnContainerAddMoneyOutReconciliation.performClick()
        form.binding.etMoneyOutReconciliation.setText("500")
        form.binding.cbBankReconciliation.performClick()
        form.binding.etPaymentMethodIdReconciliation.setText("NEFT4411")
        form.binding.btnAddMoneyOutReconciliation.performClick()
        waitUntil { form.viewModel.moneyOuts.size == 1 }
        savedWith500ByBank(form, partyName)
    }

    /** A new expense in FormExpense for a new party, picked in its party selector. */
    private fun expenseFormFor(partyName: String): FormExpense {
        val partyId = partyMade(partyName)
        val form = Robolectric.buildActivity(FormExpense::class.java).setup().get()
        // The new party must be loaded in the selector before its row is tapped.
        waitUntil { form.viewModel.partiesLive.value?.any { it._localUUID == partyId } == true }
        rowShowing(form.binding.rvPartySelector, partyName).findViewById<View>(R.id.containerRoot)!!.performClick()
        return form
    }

    /** A new expense in FormExpense: a new party picked, Rent, total 2400, its numbers generated. */
    private fun expenseOf2400(partyName: String): FormExpense {
        activeProfile()
        val form = expenseFormFor(partyName)
        // Categories must be loaded before "Rent" is picked.
        waitUntil { form.viewModel.expenseCategoriesLive.value != null }
        pick(form.binding.etExpenseCategory, "Rent")
        form.binding.etTotalAmount.setText("2400")
        // Both the bill number and the next money-out number must be generated before any payment
        // is entered.
        waitUntil { !form.viewModel.billNoLive.value.isNullOrEmpty() && form.viewModel.latestMoneyOutNo.isNotEmpty() }
        settle()
        return form
    }

    /** Saves [form] and finds its expense listed with one payment of 500 by bank and 1900 due. */
    private fun savedWith500ByBank(form: FormExpense, partyName: String) {
        // Settling before Save lets any pending updates to the form finish.
        settle()
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }

        val list = Robolectric.buildActivity(ListExpense::class.java).setup().get()
        waitUntil { list.viewModelDelegate.expenseList.value?.any { it.party?.name == partyName } == true }
        val saved = list.viewModelDelegate.expenseList.value!!.single { it.party?.name == partyName }
        assertEquals(2400.0, saved.totalAmount)
        // Only the 500 counts as paid, and exactly one payment is kept with its amount, bank mode
        // and reference.
        assertEquals(500.0, saved.amountPaid)
        val payment = saved.moneyOuts.single()
        assertEquals(listOf(500.0, "bank", "NEFT4411"), listOf(payment.totalAmount, payment.paymentMode, payment.paymentId))
        val row = textsOf(rowShowing(list.binding.rvExpenseList, partyName))
        // The row shows the due balance: 2400 - 500 = 1900.
        assertTrue(row.toString(), row.contains("| Bal: ₹ 1900"))
    }
}
