package `in`.co.cynotix.ui.view

import android.app.Activity
import android.content.Intent
import android.view.View
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import `in`.co.cynotix.RealmAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RealmAppTestRunner::class)
class SaleScreensTest {
    @Before
    fun pointAtServer() {
        server
        // A profile of its own keeps this test's bills apart from any other's in the same database.
        (RuntimeEnvironment.getApplication() as Ezo).preferenceRepo.setActiveProfileId("sale-${System.nanoTime()}")
    }

    private fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun aSaleOfTwoItemsToAPartyIsSavedShownAndListed() {
        assumeRealmLoads()
        val stock = Robolectric.buildActivity(FormSale::class.java).setup().get().viewModel
        val party = Party().apply { name = "Asha"; phone = "9811111111" }.also { stock.partyRepo.save(it) }
        val tea = stock.itemRepo.save(Item().apply { itemName = "Tea"; sellPrice = 50.0 })!!
        val rusk = stock.itemRepo.save(Item().apply { itemName = "Rusk"; sellPrice = 30.0 })!!

        val form = Robolectric.buildActivity(FormSale::class.java).setup().get()
        waitUntil { form.viewModel.billItemsLive.value?.size == 2 }
        val lines = form.viewModel.billItemsLive.value!!
        form.onBillItemAction(ClickAction.ADD, lines[tea._localUUID!!]!!.apply { quantity = 2.0 })
        form.onBillItemAction(ClickAction.ADD, lines[rusk._localUUID!!]!!.apply { quantity = 1.0 })
        form.binding.btnSave.performClick()
        waitUntil { form.binding.containerSecondaryPartySelector.visibility == View.VISIBLE }
        form.onPartySelected(form.viewModel.partyRepo.getParty(party._localUUID!!)!!)
        form.binding.btnSave.performClick()

        // 2 x 50 + 1 x 30 = 130, no tax on either item
        val toBill = nextStarted(form)
        assertEquals(ViewBill::class.java.name, toBill.component?.className)
        val json = JSONObject(toBill.getStringExtra("BILL_JSON")!!)
        assertEquals(130.0, json.getJSONObject("calculations").getDouble("total"), 0.001)
        val bill = Robolectric.buildActivity(ViewBill::class.java, toBill).setup().get()
        assertFalse(bill.isFinishing)

        val list = Robolectric.buildActivity(ListSale::class.java).setup().get()
        waitUntil { list.viewModel.totalLabel.value == "1" }
        assertEquals(130.0.doubleToDisplayString().withRupeeSymbol(), list.viewModel.amountLabel.value)
    }

    @Test
    fun aSaleWithoutItemsIsNotSaved() {
        assumeRealmLoads()
        val stock = Robolectric.buildActivity(FormSale::class.java).setup().get().viewModel
        val party = Party().apply { name = "Ravi" }.also { stock.partyRepo.save(it) }

        val form = Robolectric.buildActivity(FormSale::class.java).setup().get()
        form.onPartySelected(form.viewModel.partyRepo.getParty(party._localUUID!!)!!)
        form.binding.btnSave.performClick()
        waitUntil { form.binding.containerSecondaryPartySelector.visibility == View.VISIBLE }
        form.binding.btnSave.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "Please add Items to Invoice!" }
        assertEquals(0, form.viewModel.saleRepo.getTodaySaleCount(0L, Long.MAX_VALUE))
    }
}
