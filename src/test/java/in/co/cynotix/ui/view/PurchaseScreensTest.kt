/*
 * Robolectric tests of FormPurchase: the supplier is picked from a row, each tap on an item tile
 * adds one unit at the item's purchase price, and btnSave saves the bill. Each test then waits for
 * the form to finish and reads the result back through ListPurchase's purchaseList and the shop's
 * repositories. They check the listed total, the stock and the supplier's credit. They also cover
 * a save refused for lack of a party, a supplier made from the form, part payment by bank, and an
 * edit reopened through ViewBill.
 */
package `in`.co.cynotix.ui.view

import android.view.View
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
import org.robolectric.shadows.ShadowToast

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
        // The purchase price of 65 is the one that counts: two units give the 130 checked below,
        // and sellPrice plays no part.
        val rice = shop.itemRepo.save(Item().apply { itemName = "Rice"; sellPrice = 80.0; purchasePrice = 65.0 })!!._localUUID!!

        val form = Robolectric.buildActivity(FormPurchase::class.java).setup().get()
        rowShowing(form.binding.rvPartySelector, "Agro Traders").performClick()
        // Two taps on the item's tile: two at its purchase price, 2 x 65
        repeat(2) {
            rowShowing(form.binding.rvItemSelectorRestaurantImage, "Rice").performClick()
        }
        // The taps reach the view model asynchronously, so saving waits until both have been
        // counted.
        waitUntil { form.viewModel.billItemsByUuid[rice]?.quantity == 2.0 }
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }
        // A successful save also opens the bill in ViewBill.
        assertEquals(ViewBill::class.java.name, shadowOf(form).nextStartedActivity.component?.className)

        val list = Robolectric.buildActivity(ListPurchase::class.java).setup().get()
        waitUntil { list.viewModel.purchaseList.value?.isNotEmpty() == true }
        // Each test starts a new shop, so its single purchase is the one just saved.
        val purchase = list.viewModel.purchaseList.value!!.single()
        assertEquals("Agro Traders", purchase.party?.name)
        assertEquals(130.0, purchase.totalAmount!!, 0.001)
        assertEquals(listOf(2.0), purchase.billItems.map { it.quantity })
        // A purchase adds its quantities to the item's stock
        assertEquals(2.0, shop.itemRepo.findByUuid(rice)!!.stock!!, 0.001)
    }

    @Test
    fun aNewSupplierMadeFromTheFormIsPaidInPartByBank() {
        assumeRealmLoads()
        val shop = newShop("Devi Mart")
        val rice = shop.itemRepo.save(Item().apply { itemName = "Rice"; sellPrice = 70.0; purchasePrice = 60.0 })!!._localUUID!!
        val form = Robolectric.buildActivity(FormPurchase::class.java).setup().get()
        // Waiting for the bill number lets the form finish loading first, so the refusal below
        // comes from the missing party.
        waitUntil { form.viewModel.billNoLive.value != null }
        // A save with no supplier is refused and the supplier list comes back.
        form.binding.btnSave.performClick()
        settle()
        assertEquals("Please select the Party!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, form.binding.containerPartySelector.visibility)

        // The supplier is made from the form's New party and comes back chosen.
        form.binding.btnNewParty.performClick()
        // The helper makes the supplier through the form's New party flow; the check after it
        // shows the form chose that supplier.
        partyMadeFor(form, "Devi Stores")
        assertEquals("Devi Stores", form.viewModel.party?.name)
        repeat(2) {
            rowShowing(form.binding.rvItemSelectorRestaurantImage, "Rice").performClick()
        }
        waitUntil { form.viewModel.billItemsByUuid[rice]?.quantity == 2.0 }
        // The details view holds the payment controls used next.
        form.binding.btnFormDetails.performClick()
        settle()
        // 50 of the 120 paid by bank transfer.
        form.binding.cbMoneyOutMain.performClick()
        settle()
        form.binding.etMoneyOut.requestFocus()
        form.binding.etMoneyOut.setText("50")
        form.binding.cbBankMain.performClick()
        settle()
        form.binding.etPaymentMethodIdMain.setText("TXN-9")
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }

        val list = Robolectric.buildActivity(ListPurchase::class.java).setup().get()
        waitUntil { list.viewModel.purchaseList.value?.isNotEmpty() == true }
        val purchase = list.viewModel.purchaseList.value!!.single()
        assertEquals("Devi Stores", purchase.party?.name)
        // Two units at 60 make 120, of which 50 was paid.
        assertEquals(listOf(120.0, 50.0), listOf(purchase.totalAmount, purchase.amountPaid))
        assertEquals(listOf(Triple(50.0, "bank", "TXN-9")), purchase.moneyOuts.map { Triple(it.totalAmount, it.paymentMode, it.paymentId) })
        // The supplier is owed the 70 left unpaid.
        assertEquals(-70.0, shop.partyRepo.getByName("Devi Stores")!!.credit!!, 0.001)
    }

    @Test
    fun aSavedPurchaseEditedFromItsBillCountsOnFromItsLoadedLine() {
        assumeRealmLoads()
        val shop = newShop("Devi Mart")
        shop.partyRepo.save(Party().apply { name = "Devi Stores"; phone = "9800000012"; type = "supplier" })
        val rice = shop.itemRepo.save(Item().apply { itemName = "Rice"; sellPrice = 70.0; purchasePrice = 60.0 })!!._localUUID!!
        // 2 Rice at 60 from Devi Stores, saved: 120.
        val form = Robolectric.buildActivity(FormPurchase::class.java).setup().get()
        rowShowing(form.binding.rvPartySelector, "Devi Stores").performClick()
        repeat(2) {
            rowShowing(form.binding.rvItemSelectorRestaurantImage, "Rice").performClick()
        }
        waitUntil { form.viewModel.billItemsByUuid[rice]?.quantity == 2.0 }
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }

        // The purchase's row opens its bill; the bill's Edit opens the form with the loaded line.
        val list = Robolectric.buildActivity(ListPurchase::class.java).setup().get()
        waitUntil { list.viewModel.purchaseList.value?.isNotEmpty() == true }
        settle()
        rowShowing(list.binding.rvPurchaseList, "Devi Stores").performClick()
        val bill = startedFrom(list, ViewBill::class.java)
        // The bill's toolbar is used only after its settings have loaded.
        waitUntil { bill.viewModel.settings != null }
        // The second toolbar action opens this purchase in FormPurchase for editing.
        bill.binding.appBarSecondary.toolBarActionTwo.performClick()
        val edit = startedFrom(bill, FormPurchase::class.java)
        // Both the loaded line and the purchase must be present, or the tap below would count from
        // 0 and not from the saved 2.
        waitUntil { edit.viewModel.billItemsByUuid[rice]?.quantity == 2.0 && edit.viewModel.purchase != null }
        settle()
        // One more tap on the Rice tile makes the loaded 2 a 3: 180.
        rowShowing(edit.binding.rvItemSelectorRestaurantImage, "Rice").performClick()
        settle()
        edit.binding.btnSave.performClick()
        waitUntil { edit.isFinishing }

        val saved = shop.purchaseRepo.getPurchase(list.viewModel.purchaseList.value!!.single()._localUUID!!)!!
        // Stock is 3, not 2 + 3 = 5: the edit replaces the saved quantity rather than adding the
        // bill again, and 3 x 60 = 180.
        assertEquals(listOf(180.0, 3.0), listOf(saved.totalAmount, shop.itemRepo.findByUuid(rice)!!.stock))
        assertEquals(listOf("Rice" to 3.0), saved.billItems.map { it.item?.itemName to it.quantity })
    }
}
