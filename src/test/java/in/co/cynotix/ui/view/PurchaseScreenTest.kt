package `in`.co.cynotix.ui.view

import android.content.Intent
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.ClickAction
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import `in`.co.cynotix.RealmAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RealmAppTestRunner::class)
class PurchaseScreenTest {
    @Before
    fun pointAtServer() {
        server
        (RuntimeEnvironment.getApplication() as Ezo).preferenceRepo.setActiveProfileId("purchase-${System.nanoTime()}")
    }

    @Test
    fun aPurchaseFromASupplierIsSavedAndShown() {
        assumeRealmLoads()
        val stock = Robolectric.buildActivity(FormPurchase::class.java).setup().get().viewModel
        val supplier = Party().apply { name = "Agro Traders"; type = "supplier" }.also { stock.partyRepo.save(it) }
        val rice = stock.itemRepo.save(Item().apply { itemName = "Rice"; sellPrice = 30.0; purchasePrice = 20.0 })!!

        val form = Robolectric.buildActivity(FormPurchase::class.java).setup().get()
        form.onPartySelected(form.viewModel.partyRepo.getParty(supplier._localUUID!!)!!)
        waitUntil { form.viewModel.billItemsLive.value?.containsKey(rice._localUUID!!) == true }
        form.onBillItemAction(ClickAction.INCREASE_QUANTITY, form.viewModel.billItemsLive.value!![rice._localUUID!!]!!.apply { quantity = 10.0 })
        form.binding.btnSave.performClick()

        // 10 x 20 purchase price = 200
        var next: Intent? = null
        waitUntil { shadowOf(form).nextStartedActivity?.also { next = it } != null }
        assertEquals(ViewBill::class.java.name, next!!.component?.className)
        assertEquals(200.0, JSONObject(next!!.getStringExtra("BILL_JSON")!!).getDouble("totalAmount"), 0.001)
    }
}
