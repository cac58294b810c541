package `in`.co.cynotix.ui.view

import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RealmAppTestRunner::class)
class PurchaseScreensTest {
    @Before
    fun pointAtServer() {
        server
    }

    @Test
    fun aPurchaseFromASupplierIsListedWithItsTotalAndRaisesTheStock() {
        assumeRealmLoads()
        val shop = newShop("Agro Mart")
        shop.partyRepo.save(Party().apply { name = "Agro Traders"; phone = "9800000011"; type = "supplier" })
        val rice = shop.itemRepo.save(Item().apply { itemName = "Rice"; sellPrice = 80.0; purchasePrice = 65.0 })!!._localUUID!!

        val form = Robolectric.buildActivity(FormPurchase::class.java).setup().get()
        rowShowing(form.binding.rvPartySelector, "Agro Traders").performClick()
        // Two taps on the item's tile: two at its purchase price, 2 x 65
        repeat(2) {
            rowShowing(form.binding.rvItemSelectorRestaurantImage, "Rice").performClick()
        }
        waitUntil { form.viewModel.billItemsByUuid[rice]?.quantity == 2.0 }
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }
        assertEquals(ViewBill::class.java.name, shadowOf(form).nextStartedActivity.component?.className)

        val list = Robolectric.buildActivity(ListPurchase::class.java).setup().get()
        waitUntil { list.viewModel.purchaseList.value?.isNotEmpty() == true }
        val purchase = list.viewModel.purchaseList.value!!.single()
        assertEquals("Agro Traders", purchase.party?.name)
        assertEquals(130.0, purchase.totalAmount!!, 0.001)
        assertEquals(listOf(2.0), purchase.billItems.map { it.quantity })
        // A purchase adds its quantities to the item's stock
        assertEquals(2.0, shop.itemRepo.findByUuid(rice)!!.stock!!, 0.001)
    }
}

