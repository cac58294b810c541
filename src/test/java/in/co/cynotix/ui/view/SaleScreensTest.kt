package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.ui.adapter.SalePagingAdapter
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.StampKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/**
 * Selling at the counter: a sale made in FormSale as a shop makes it (party, items, save), found in ViewBill and
 * ListSale; a return against a sale opened from ListSale's row; a sale with no items refused.
 */
@RunWith(RealmAppTestRunner::class)
class SaleScreensTest {
    private lateinit var shop: EzoConnect
    private lateinit var party: Party

    /** A signed-in shop as a new profile leaves it, with a customer and two items on its shelf. */
    @Before
    fun openShop() {
        server
        assumeRealmLoads()
        shop = newShop("Cafe One")
        shop.partyRepo.save(Party().apply { name = "Ravi"; phone = "9800000021" })
        party = shop.partyRepo.getByName("Ravi")!!
        shop.itemRepo.save(Item().apply { itemName = "Tea"; sellPrice = 50.0; primaryUnit = "CUP" })
        shop.itemRepo.save(Item().apply { itemName = "Bun"; sellPrice = 30.0 })
    }

    /** The save button: NEXT (to the customer's details) while the searcher is closed, then SAVE. */
    private fun save(button: View, done: () -> Boolean) {
        button.performClick()
        settle()
        if (!done()) button.performClick()
        waitUntil(done = done)
    }

    /** FormSale with Ravi picked from its party selector and [names] tapped on its item selector, a tap each. */
    private fun formWithItems(vararg names: String): FormSale {
        val form = Robolectric.buildActivity(FormSale::class.java).setup().get()
        // The party selector opens first; Ravi is picked from it.
        waitUntil { form.viewModel.partiesLive.value?.any { it.name == "Ravi" } == true && form.binding.rvPartySelector.isShown }
        settle()
        rowShowing(form.binding.rvPartySelector, "Ravi").performClick()
        assertEquals(party._localUUID, form.viewModel.party?._localUUID)
        settle()
        // From the bill's details page a shop goes back to the items with "Add more items".
        if (form.viewModel.isItemSelectorVisible.value != true) {
            form.binding.btnAddMoreItems.performClick()
            settle()
        }
        assertTrue(form.viewModel.isItemSelectorVisible.value == true)
        val items = form.itemSelectorRestaurantImageAdapter
        waitUntil { items.displayItems.count { it.item?.itemName in listOf("Tea", "Bun") } == 2 }
        for (name in names) rowShowing(form.binding.rvItemSelectorRestaurantImage, name).performClick()
        return form
    }

    @Test
    fun aSaleOfTwoItemsToAPartyIsBilledAndListed() {
        // Items: Tea tapped twice (2 cups), Bun once.
        val form = formWithItems("Tea", "Tea", "Bun")
        assertEquals(130.0, form.viewModel.totalAmount, 0.001)
        form.binding.btnFormDetails.performClick()
        settle()
        save(form.binding.btnSave) { form.isFinishing }

        val saved = shop.saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, 0L, Long.MAX_VALUE)!!.single()
        assertEquals(party._localUUID, saved.party?._localUUID)
        assertEquals(listOf("Bun" to 1.0, "Tea" to 2.0), saved.billItems.map { it.item?.itemName to it.quantity })
        assertEquals(130.0, saved.totalAmount!!, 0.001)
        // The form opens the bill it saved.
        val bill = startedFrom(form, ViewBill::class.java)
        waitUntil { bill.viewModel.settings != null }
        assertEquals(saved._localUUID, bill.viewModel.billNumber)
        assertEquals("Total ₹ 130", bill.binding.tvTotal.text.toString())

        // Today's sales list shows it, one bill of 130.
        val list = Robolectric.buildActivity(ListSale::class.java).setup().get()
        val rows = list.binding.rvSaleList.adapter as SalePagingAdapter
        waitUntil { rows.snapshot().items.any { it._localUUID == saved._localUUID } }
        waitUntil { list.viewModel.totalLabel.value == "1" }
        assertTrue(list.viewModel.amountLabel.value!!, list.viewModel.amountLabel.value!!.contains("130"))
    }

    @Test
    fun kotsFromTheSaleFormAreListedWithTheLinesNotYetSent() {
        // Two Tea and a Bun go to the kitchen, then one more Bun.
        val form = formWithItems("Tea", "Tea", "Bun")
        fun kotsStored() = form.viewModel.sale?._localUUID?.let { shop.kotRepo.findKotsBySaleUuid(it)?.size } ?: 0
        form.binding.btnKot.performClick()
        waitUntil(60_000) { kotsStored() == 1 }
        rowShowing(form.binding.rvItemSelectorRestaurantImage, "Bun").performClick()
        form.binding.btnKot.performClick()
        waitUntil(60_000) { kotsStored() == 2 }
        val held = form.viewModel.sale?._localUUID
        // The bill's save completes that held sale, 2 x 50 + 2 x 30.
        form.binding.btnFormDetails.performClick()
        settle()
        save(form.binding.btnSave) { form.isFinishing }
        val saved = shop.saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, 0L, Long.MAX_VALUE)!!.single()
        assertEquals(held, saved._localUUID)
        assertEquals(160.0, saved.totalAmount!!, 0.001)

        // ListKot lists both for Ravi's sale; the second opens in ViewKot with the one Bun.
        val list = Robolectric.buildActivity(ListKot::class.java).setup().get()
        rowShowing(list.binding.rvKotList, "KOT 1")
        val second = rowShowing(list.binding.rvKotList, "KOT 2")
        assertTrue(textsOf(second).toString(), "Ravi" in textsOf(second))
        second.performClick()
        val kot = startedFrom(list, ViewKot::class.java)
        assertEquals("Kot No: 2", kot.binding.tvKotNo.text.toString())
        assertEquals(listOf("Bun (1)"), textsOf(kot.binding.containerItems))
    }

    @Test
    fun aReturnAgainstASaleIsSavedFromItsListRow() {
        // A completed sale of 2 Tea and 1 Bun, 130, as the sale form stores it.
        val tea = shop.itemRepo.getByName("Tea")!!
        val bun = shop.itemRepo.getByName("Bun")!!
        val sale = runBlocking {
            shop.saleRepo.save2(Sale().apply {
                billNo = "1"
                party = this@SaleScreensTest.party.toLocal()
                billItems.add(BillItem().apply { item = tea.toLocal(); quantity = 2.0; price = 50.0; total = 100.0 })
                billItems.add(BillItem().apply { item = bun.toLocal(); quantity = 1.0; price = 30.0; total = 30.0 })
                subTotalAmount = 130.0
                totalAmount = 130.0
                billDateStamp = System.currentTimeMillis()
                billCompleteStamp = System.currentTimeMillis()
            })
        }!!

        // The list row's Return opens the return form with the sale's extras.
        val list = Robolectric.buildActivity(ListSale::class.java).setup().get()
        val rows = list.binding.rvSaleList.adapter as SalePagingAdapter
        waitUntil { rows.snapshot().items.any { it._localUUID == sale._localUUID } }
        settle()
        rowShowing(list.binding.rvSaleList, "Ravi").findViewById<View>(R.id.tvReturn)!!.performClick()
        val form = startedFrom(list, FormSaleReturn::class.java)
        // The sale's party and lines come into the return.
        waitUntil { form.viewModel.billItemsByUuid.size == 2 }
        assertEquals(party._localUUID, form.viewModel.party?._localUUID)
        settle()
        save(form.binding.btnSave) { form.isFinishing }

        val saleReturn = shop.saleReturnRepo.getSaleReturnByUuid(shop.saleRepo.getSale(sale._localUUID!!)!!.linkedSaleReturnUUID!!)!!
        assertEquals(sale._localUUID, saleReturn.linkedSaleUUID)
        assertEquals(party._localUUID, saleReturn.party?._localUUID)
        assertEquals(130.0, saleReturn.totalAmount!!, 0.001)

        val returns = Robolectric.buildActivity(ListSaleReturn::class.java).setup().get()
        waitUntil { returns.viewModel.saleReturns.value?.any { it._localUUID == saleReturn._localUUID } == true }
    }

    @Test
    fun aSaleWithoutItemsIsNotSaved() {
        val form = Robolectric.buildActivity(FormSale::class.java).setup().get()
        waitUntil { form.viewModel.partiesLive.value?.any { it.name == "Ravi" } == true && form.binding.rvPartySelector.isShown }
        settle()
        rowShowing(form.binding.rvPartySelector, "Ravi").performClick()
        settle()
        form.binding.btnFormDetails.performClick()
        settle()
        save(form.binding.btnSave) { ShadowToast.getTextOfLatestToast() == "Please add Items to Invoice!" }
        assertFalse(form.isFinishing)
        assertTrue(shop.saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, 0L, Long.MAX_VALUE)!!.isEmpty())
    }
}
