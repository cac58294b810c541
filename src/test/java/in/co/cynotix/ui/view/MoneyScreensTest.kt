package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.EditText
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.LedgerPartyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

@RunWith(RealmAppTestRunner::class)
class MoneyScreensTest {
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
        waitUntil { form.viewModel.partiesLiveData.value?.any { it._localUUID == partyId } == true }
        form.binding.etPartyName.performClick()
        form.bindingAppBarSecondary.etSearch.setText(partyName)
        rowShowing(form.binding.rvPartySelector, partyName).findViewById<View>(R.id.containerRoot)!!.performClick()
        assertEquals(partyName, form.binding.etPartyName.text.toString())
        form.binding.etMoneyIn.setText("250")
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }

        val parties = Robolectric.buildActivity(ListParty::class.java).setup().get()
        waitUntil { parties.viewModel.partiesData.value?.any { it._localUUID == partyId } == true }
        rowShowing(parties.binding.rvPartyList, partyName).findViewById<View>(R.id.containerRoot)!!.performClick()
        val ledger = startedFrom(parties, LedgerParty::class.java)
        waitUntil { ledger.viewModel.groupedItems[LedgerPartyType.MoneyIn]?.isNotEmpty() == true && ledger.viewModel.summaryText.value != null }
        val receipt = ledger.viewModel.groupedItems[LedgerPartyType.MoneyIn]!!.single().moneyIn!!
        assertEquals(250.0, receipt.totalAmount)
        assertEquals("cash", receipt.paymentMode)
        assertEquals(partyId, receipt.party?._localUUID)
        // Money received lowers what the party owes.
        assertEquals("₹ -250", ledger.viewModel.summaryText.value)
        val row = textsOf(rowShowing(ledger.binding.rvPartyLedger, "Money in"))
        assertTrue(row.toString(), row.contains("₹ 250") && row.contains("Running Balance: ₹ -250"))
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
        assertEquals(partyId, form.viewModel.selectedParty?._localUUID)

        waitUntil { form.viewModel.expenseCategoriesLive.value != null }
        pick(form.binding.etExpenseCategory, "Add Category")
        val request = requestedFrom(form, FormExpenseCategory::class.java)
        val categoryForm = Robolectric.buildActivity(FormExpenseCategory::class.java, request).setup().get()
        categoryForm.findViewById<EditText>(R.id.etExpenseCategoryName)!!.setText(category)
        categoryForm.findViewById<View>(R.id.fabSave)!!.performClick()
        waitUntil { categoryForm.isFinishing }
        returnResult(form, request, categoryForm)
        waitUntil { form.binding.etExpenseCategory.text.toString() == category }

        form.binding.etTotalAmount.setText("1200")
        waitUntil { !form.viewModel.billNoLive.value.isNullOrEmpty() }
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }

        waitUntil { list.viewModelDelegate.expenseList.value?.any { it.category == category } == true }
        val listed = list.viewModelDelegate.expenseList.value!!.single { it.category == category }
        assertEquals(1200.0, listed.totalAmount)
        assertEquals(partyId, listed.party?._localUUID)
        assertTrue(textsOf(rowShowing(list.binding.rvExpenseList, partyName)).contains("₹ 1200"))
    }

    @Test
    fun anExpenseWithoutACategoryIsNotSaved() {
        assumeRealmLoads()
        val partyName = "Electrician ${System.nanoTime()}"
        val partyId = partyMade(partyName)
        val form = Robolectric.buildActivity(FormExpense::class.java).setup().get()
        waitUntil { form.viewModel.partiesLive.value?.any { it._localUUID == partyId } == true }
        rowShowing(form.binding.rvPartySelector, partyName).findViewById<View>(R.id.containerRoot)!!.performClick()
        form.binding.etTotalAmount.setText("300")
        waitUntil { !form.viewModel.billNoLive.value.isNullOrEmpty() }
        form.binding.btnSave.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please choose category to continue." }
        assertFalse(form.isFinishing)
        assertFalse(form.viewModel.isSaving)
    }
}
