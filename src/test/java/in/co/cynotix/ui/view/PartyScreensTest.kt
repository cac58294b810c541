/*
 * Robolectric tests that drive the party screens end to end: FormParty saves a party, ListParty
 * lists it, LedgerParty deletes it, and ListPartyCategory with FormPartyCategory renames a
 * category. Each test builds an activity, types into its views and clicks, then waits with
 * waitUntil, because saving, finishing and list loading happen after the click returns. Only then
 * does it read the result back through the screen's view model or the shop's repositories. Party
 * names carry System.nanoTime(), so a lookup by name matches only the party this run made.
 */
package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import `in`.co.cynotix.RealmAppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RealmAppTestRunner::class)
class PartyScreensTest {
    @Before
    fun pointAtServer() {
        // Only the access matters: the value is discarded, so this runs whatever touching
        // ScreenTesting.server does before each test builds a screen.
        server
    }

    @Test
    fun aPartySavedFromItsFormIsListed() {
        // Runs before any screen is built, so the rest of the test executes only once its Realm
        // precondition holds.
        assumeRealmLoads()
        val name = "Kumar Stores ${System.nanoTime()}"
        val form = Robolectric.buildActivity(FormParty::class.java).setup().get()
        form.activityBinding.etName.setText(name)
        form.activityBinding.etPhone.setText("9800000001")
        form.activityBinding.rbPartyTypeSupplier.isChecked = true
        form.activityBinding.fabSave.performClick()
        // The save completes after performClick returns, so the result extras are read only once
        // the form is finishing.
        waitUntil { form.isFinishing }

        assertEquals(ResultCode.SUCCESS.value, shadowOf(form).resultCode)
        // The "ID" extra carries the saved party's local UUID, which is checked against the
        // repository row below.
        val id = shadowOf(form).resultIntent.getStringExtra("ID")!!
        val saved = form.viewModel.partyRepo.getByName(name)!!
        assertEquals(id, saved._localUUID)
        assertEquals("9800000001", saved.phone)
        // The checked supplier radio button is stored as the lowercase type string "supplier".
        assertEquals("supplier", saved.type)

        val list = Robolectric.buildActivity(ListParty::class.java).setup().get()
        // The list fills its data after setup, so the test polls until the new id shows up rather
        // than reading it once.
        waitUntil { list.viewModel.partiesData.value?.any { it._localUUID == id } == true }
    }

    @Test
    fun aPartyWithoutANameIsNotSaved() {
        assumeRealmLoads()
        val form = Robolectric.buildActivity(FormParty::class.java).setup().get()
        form.activityBinding.etPhone.setText("9800000002")
        form.activityBinding.fabSave.performClick()
        // A missing name is reported only by this toast; the form stays open and its view model
        // holds no party.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please enter Name to continue." }
        assertFalse(form.isFinishing)
        assertTrue(form.viewModel.party == null)
    }

    /** A party deleted from its ledger (bin, Yes) leaves the party list and is marked deleted in the Realm; the Cash Sale party is refused. */
    @Test
    fun aPartyDeletedFromItsLedgerLeavesTheList() {
        assumeRealmLoads()
        val shop = newShop("Gopal Kirana")
        val name = "Gopal ${System.nanoTime()}"
        val id = partyMade(name)

        val ledger = deletedFromLedger(name)
        waitUntil { ledger.isFinishing }
        // Deletion only stamps the row: getParty still finds it, and a null stamp counts as 0,
        // which fails the check.
        assertTrue((shop.partyRepo.getParty(id)!!.deletedStamp ?: 0L) > 0L)
        val list = Robolectric.buildActivity(ListParty::class.java).setup().get()
        // Waiting for the Cash Sale party shows the list has loaded, so the absence check below is
        // not made against an empty list.
        waitUntil { list.viewModel.partiesData.value?.any { it.isCashSaleParty == true } == true }
        assertFalse(list.viewModel.partiesData.value!!.any { it._localUUID == id })

        // The same delete path applied to Cash Sale must be refused: the toast shows, the ledger
        // stays open and the party remains in the repository.
        val cashSaleLedger = deletedFromLedger("Cash Sale")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Cash Sale party cannot be deleted!" }
        assertFalse(cashSaleLedger.isFinishing)
        assertTrue(shop.partyRepo.getAllByProfile()!!.any { it.isCashSaleParty == true })
    }

    /** A category renamed in one shop (its row in the category list, a new name, save) moves that shop's parties only. */
    @Test
    fun aCategoryRenamedInOneShopLeavesAnotherShopsParties() {
        assumeRealmLoads()
        val stamp = System.nanoTime()
        val other = newShop("Other Shop")
        // The other shop's party uses the same category text, so a rename that ignored the shop
        // would change it too.
        other.partyRepo.save(Party().apply { name = "Other $stamp"; category = "Wholesale $stamp" })
        val otherParty = other.partyRepo.getByName("Other $stamp")!!._localUUID!!
        // Repository calls from here on target this second shop, whose category list holds the
        // Wholesale entry the screen shows.
        val shop = newShop("Raju Traders")
        shop.partyCategoryRepo.saveCategory(PartyCategory().apply { name = "Wholesale $stamp" })
        shop.partyRepo.save(Party().apply { name = "Raju $stamp"; category = "Wholesale $stamp" })

        val list = Robolectric.buildActivity(ListPartyCategory::class.java).setup().get()
        rowShowing(list.findViewById<RecyclerView>(R.id.rvPartyCategoryList)!!, "Wholesale $stamp")
            .findViewById<View>(R.id.containerRoot)!!.performClick()
        val form = startedFrom(list, FormPartyCategory::class.java)
        val field = form.findViewById<EditText>(R.id.etPartyCategoryName)!!
        // The form fills the field with the stored name after opening, so typing earlier would be
        // overwritten.
        waitUntil { field.text.toString() == "Wholesale $stamp" }
        field.setText("Retail $stamp")
        form.findViewById<View>(R.id.fabSave)!!.performClick()
        waitUntil { form.isFinishing }

        // Renaming the category also rewrites the category text on this shop's parties, while the
        // other shop's party keeps the old name.
        assertEquals("Retail $stamp", shop.partyRepo.getByName("Raju $stamp")!!.category)
        assertEquals("Wholesale $stamp", shop.partyRepo.getParty(otherParty)!!.category)
    }

    /** A supplier opened for edit from its ledger (pencil) shows the supplier option only, not the customer one too. */
    @Test
    fun aSupplierOpenedForEditLeavesCustomerUnselected() {
        assumeRealmLoads()
        newShop("Sharma Traders")
        val name = "Sharma ${System.nanoTime()}"
        val form = Robolectric.buildActivity(FormParty::class.java).setup().get()
        form.activityBinding.etName.setText(name)
        form.activityBinding.rbPartyTypeSupplier.isChecked = true
        form.activityBinding.fabSave.performClick()
        waitUntil { form.isFinishing }

        val parties = Robolectric.buildActivity(ListParty::class.java).setup().get()
        rowShowing(parties.binding.rvPartyList, name).findViewById<View>(R.id.containerRoot)!!.performClick()
        val ledger = startedFrom(parties, LedgerParty::class.java)
        // The second toolbar action opens the party for editing.
        ledger.bindingAppBarSecondary.toolBarActionTwo.performClick()
        val edit = startedFrom(ledger, FormParty::class.java)
        // The form sets its radio buttons once the party has loaded, so the test waits for that
        // before checking the customer option.
        waitUntil { edit.activityBinding.rbPartyTypeSupplier.isChecked }
        assertFalse(edit.activityBinding.rbPartyTypeCustomer.isChecked)
    }

    /** The party's ledger opened from the party list, its bin tapped and the delete confirmed. */
    private fun deletedFromLedger(name: String): LedgerParty {
        val parties = Robolectric.buildActivity(ListParty::class.java).setup().get()
        rowShowing(parties.binding.rvPartyList, name).findViewById<View>(R.id.containerRoot)!!.performClick()
        val ledger = startedFrom(parties, LedgerParty::class.java)
        // The first toolbar action is the delete, which asks for a yes on a dialog first.
        ledger.bindingAppBarSecondary.toolBarActionOne.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Returns without waiting, so each caller waits on its own outcome: the ledger finishing,
        // or the refusal toast.
        return ledger
    }
}
