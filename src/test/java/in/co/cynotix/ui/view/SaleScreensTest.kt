package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AlertDialog
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.ui.adapter.SalePagingAdapter
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.xapp.view.XFlowTesting.soundsPlayed
import io.realm.kotlin.ext.realmListOf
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

/**
 * Selling at the counter: a sale made in FormSale as a shop makes it (party, items, save), found in ViewBill and
 * ListSale; a saved sale edited from its bill; auto money-in on a one-item bill; a return against a sale opened from
 * ListSale's row, its total spoken when saved; a sale with no items refused; a bill keyed on the calculator.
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
        shop.itemRepo.save(Item().apply { itemName = "Tea"; sellPrice = 50.0; primaryUnit = "CUP"; hsn = "0902" })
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

    /** At a phone's size a new sale shows one step at a time: its party rows, then its item tiles, then the bill with its line. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aNewSaleShowsEachStepInsideThePhonesWindow() {
        val form = Robolectric.buildActivity(FormSale::class.java).setup().get()
        val parties = form.binding.rvPartySelector
        waitUntil(30_000) { laidOutRow(parties, "Ravi") != null }
        settle()
        assertInWindow(form, laidOutRow(parties, "Ravi")!!, "Ravi's row")
        laidOutRow(parties, "Ravi")!!.performClick()

        val tiles = form.binding.rvItemSelectorRestaurantImage
        waitUntil(30_000) { laidOutRow(tiles, "Tea") != null }
        settle()
        assertFalse("the party list is still shown", parties.isShown)
        assertInWindow(form, laidOutRow(tiles, "Tea")!!, "the Tea tile")
        laidOutRow(tiles, "Tea")!!.performClick()
        settle()
        assertInWindow(form, form.binding.btnFormDetails, "Form details")
        form.binding.btnFormDetails.performClick()

        waitUntil(30_000) { laidOutRow(form.binding.rvItemSelected, "Tea") != null }
        settle()
        assertInWindow(form, laidOutRow(form.binding.rvItemSelected, "Tea")!!, "the bill's Tea line")
        assertInWindow(form, form.binding.etPartyName, "the bill's party")
        assertEquals("Ravi", form.binding.etPartyName.text.toString())
        assertFalse("the tiles are still shown", tiles.isShown)
    }

    /** At a phone's size the party step offers a new party by name, inside the window; a tap on it opens the party form. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun thePartyStepOffersANewParty() {
        val form = Robolectric.buildActivity(FormSale::class.java).setup().get()
        waitUntil(30_000) { laidOutRow(form.binding.rvPartySelector, "Ravi") != null }
        settle()
        val newParty = form.binding.btnNewParty
        assertEquals("New party", newParty.text.toString())
        assertInWindow(form, newParty, "New party")
        newParty.performClick()
        assertEquals(FormParty::class.java.name, startedIntent(form, FormParty::class.java).component?.className)
    }

    /** At a phone's size the calculator step shows its input and keys whole, not cut off by the bill's scroll area; 120+30 keyed in is a bill of 150. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theCalculatorsKeysShowWholeAndAddUp() {
        // Tea tapped, then the calculator action; "Yes" drops the Tea for calculator billing.
        val form = formWithItems("Tea")
        form.binding.appBarSecondary.toolBarActionTwo.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val b = form.binding
        for (view in listOf(b.etCalculatorWindow, b.btnCalculator1, b.btnCalculator2, b.btnCalculator0, b.btnCalculatorAddition)) {
            val name = form.resources.getResourceEntryName(view.id)
            assertInWindow(form, view, name)
            val seen = Rect()
            val seenAtAll = view.getGlobalVisibleRect(seen)
            assertTrue("$name: ${if (seenAtAll) seen.height() else 0} of ${view.height} px seen in the bill", seenAtAll && seen.height() == view.height)
        }
        for (key in listOf(b.btnCalculator1, b.btnCalculator2, b.btnCalculator0, b.btnCalculatorAddition, b.btnCalculator3, b.btnCalculator0)) key.performClick()
        waitUntil { form.viewModel.totalAmount == 150.0 }
        assertEquals("150", b.tvTotalCalculator.text.toString())
    }

    /** The category bookmarks beside the items list the shop's categories; a row tapped goes to its items. */
    @Test
    fun aCategoryBookmarkRowTappedLeadsToItsItems() {
        val form = formWithItems()
        rowShowing(form.binding.rvItemCategory, "No Category").performClick()
        rowShowing(form.binding.rvItemSelectorRestaurantImage, "Bun").performClick()
        assertEquals(30.0, form.viewModel.totalAmount, 0.001)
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
    fun aSavedSaleEditedFromItsBillCountsOnFromItsLoadedLines() {
        // Sale 1 to Ravi: 2 Tea and a Bun, 130, saved; the bill the form opens is edited.
        val form = formWithItems("Tea", "Tea", "Bun")
        form.binding.btnFormDetails.performClick()
        settle()
        save(form.binding.btnSave) { form.isFinishing }
        val bill = startedFrom(form, ViewBill::class.java)
        waitUntil { bill.viewModel.settings != null }
        bill.binding.appBarSecondary.toolBarActionTwo.performClick()
        val edit = startedFrom(bill, FormSale::class.java)
        waitUntil { edit.viewModel.billItemMap.size == 2 && edit.viewModel.totalAmount == 130.0 }
        settle()
        edit.binding.btnAddMoreItems.performClick()
        settle()
        // One more tap on the Tea tile makes the loaded 2 a 3: 180.
        rowShowing(edit.binding.rvItemSelectorRestaurantImage, "Tea").performClick()
        assertEquals(180.0, edit.viewModel.totalAmount, 0.001)
        edit.binding.btnFormDetails.performClick()
        settle()
        save(edit.binding.btnSave) { edit.isFinishing }

        val saved = shop.saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, 0L, Long.MAX_VALUE)!!.single()
        assertEquals(listOf("Bun" to 1.0, "Tea" to 3.0), saved.billItems.map { it.item?.itemName to it.quantity })
        assertEquals(180.0, saved.totalAmount!!, 0.001)
        assertEquals(-3.0, shop.itemRepo.getByName("Tea")!!.stock!!, 0.001)
        assertEquals(180.0, shop.partyRepo.getByName("Ravi")!!.credit!!, 0.001)
    }

    @Test
    fun autoMoneyInReceivesABillOfOneItem() {
        // Auto money-in turned on as the Settings switch stores it; one Tea (50) to Ravi.
        shop.preferenceRepo.profileDao.setAutoMoneyInStatus(shop.preferenceRepo.getProfileId(), true)
        val form = formWithItems("Tea")
        form.binding.btnFormDetails.performClick()
        settle()
        save(form.binding.btnSave) { form.isFinishing }
        val saved = shop.saleRepo.getAllByTimeByProfile(StampKey.BillDateStamp, 0L, Long.MAX_VALUE)!!.single()
        assertEquals(listOf(50.0), saved.moneyIns.map { it.totalAmount })
        assertEquals(0.0, shop.partyRepo.getByName("Ravi")!!.credit ?: 0.0, 0.001)
    }

    /** A completed sale to Ravi as the sale form stores it: each line is an item's name, quantity and price. */
    private fun completedSale(vararg lines: Triple<String, Double, Double>): Sale = runBlocking {
        shop.saleRepo.save(Sale().apply {
            billNo = "1"
            party = this@SaleScreensTest.party.toLocal()
            for ((name, count, rate) in lines) billItems.add(BillItem().apply {
                item = shop.itemRepo.getByName(name)!!.toLocal(); quantity = count; price = rate; total = count * rate; wcdTotal = total
            })
            subTotalAmount = lines.sumOf { it.second * it.third }
            totalAmount = subTotalAmount
            billDateStamp = System.currentTimeMillis()
            billCompleteStamp = System.currentTimeMillis()
        })
    }!!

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

    /** The return form ListSale's row opens with [sale]'s extras by its Return, the sale's [lines] loaded into it. */
    private fun returnFormFor(sale: Sale, lines: Int): FormSaleReturn {
        val list = Robolectric.buildActivity(ListSale::class.java).setup().get()
        val rows = list.binding.rvSaleList.adapter as SalePagingAdapter
        waitUntil { rows.snapshot().items.any { it._localUUID == sale._localUUID } }
        settle()
        rowShowing(list.binding.rvSaleList, "Ravi").findViewById<View>(R.id.tvReturn)!!.performClick()
        val form = startedFrom(list, FormSaleReturn::class.java)
        waitUntil { form.viewModel.billItemsByUuid.size == lines }
        return form
    }

    @Test
    fun aReturnAgainstASaleIsSavedFromItsListRow() {
        // A completed sale of 2 Tea and 1 Bun, 130.
        val sale = completedSale(Triple("Tea", 2.0, 50.0), Triple("Bun", 1.0, 30.0))

        // The list row's Return opens the return form; the sale's party and lines come into it.
        val form = returnFormFor(sale, 2)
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

    /** At a phone's size the return's bill shows its note field; the note typed there is saved with the return. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aNoteTypedOnAReturnsBillIsSavedWithIt() {
        val sale = completedSale(Triple("Tea", 1.0, 50.0))
        val form = returnFormFor(sale, 1)
        settle()
        // The note lies below the bill's lines: the bill is scrolled down to it, as a user swipes.
        form.binding.containerFormRoot.fullScroll(View.FOCUS_DOWN)
        settle()
        assertInWindow(form, form.binding.etBillNote, "the return's note")
        form.binding.etBillNote.setText("Cup came back cracked")
        save(form.binding.btnSave) { form.isFinishing }

        val saleReturn = shop.saleReturnRepo.getSaleReturnByUuid(shop.saleRepo.getSale(sale._localUUID!!)!!.linkedSaleReturnUUID!!)!!
        assertEquals("Cup came back cracked", saleReturn.note)
    }

    /** With the bill amount sound on, a saved return hands its total to the amount speech as a saved sale does: 50 starts with the clip for 50. */
    @Test
    fun aSavedReturnSpeaksItsTotal() {
        shop.preferenceRepo.profileDao.setBillAmountSoundStatus(shop.preferenceRepo.getProfileId(), true)
        val clips = soundsPlayed()
        val form = returnFormFor(completedSale(Triple("Tea", 1.0, 50.0)), 1)
        settle()
        save(form.binding.btnSave) { form.isFinishing }
        assertEquals(R.raw.digit_50, clips.firstOrNull()?.sourceResId)
    }

    @Test
    fun theShopsStaffIsOfferedOnASaleReturn() {
        val profile = shop.profileRepo.findProfile(shop.preferenceRepo.getProfileId())!!
        profile.accessTo = realmListOf(AccessTo().apply { userId = "9811111111"; name = "Sunil" })
        shop.profileRepo.updateProfile(profile)

        // A new return, as ListSaleReturn opens it: its staff field offers Sunil.
        val form = Robolectric.buildActivity(FormSaleReturn::class.java).setup().get()
        waitUntil(30_000) {
            val staff = form.binding.tvSelectStaffName.adapter
            staff != null && (0 until staff.count).any { staff.getItem(it) == "Sunil" }
        }
    }

    /** The bill PDF's template chosen in FormTemplatePDF, opened from [pdf]'s Customise Template; the PDF screen opened again. */
    private fun choose(pdf: ViewBillPDF, template: (FormTemplatePDF) -> View): ViewBillPDF {
        pdf.binding.btnCustomiseTemplate.performClick()
        val request = requestedFrom(pdf, FormTemplatePDF::class.java)
        val form = Robolectric.buildActivity(FormTemplatePDF::class.java, request).setup().get()
        template(form).performClick()
        form.binding.fabSave.performClick()
        returnResult(pdf, request, form)
        return startedFrom(pdf, ViewBillPDF::class.java)
    }

    /** The texts of the body ViewBillPDF built for its pages. */
    private fun pdfTexts(pdf: ViewBillPDF): List<String> {
        waitUntil(60_000) { pdf.billViewModel.settings != null && pdf.binding.containerRaw.childCount > 0 }
        return textsOf(pdf.binding.containerRaw)
    }

    @Test
    fun theBillPdfIsBuiltInTheTemplateChosenForIt() {
        val sale = completedSale(Triple("Tea", 2.0, 637.75))
        val bill = Robolectric.buildActivity(ViewBill::class.java, Intent(RuntimeEnvironment.getApplication(), ViewBill::class.java)
            .putExtra("UUID", sale._localUUID).putExtra("BILL_TYPE", BillType.SALE.value)).setup().get()
        waitUntil { bill.viewModel.settings != null }
        bill.binding.btnPDF.performClick()
        val pdf = startedFrom(bill, ViewBillPDF::class.java)
        assertTrue(pdfTexts(pdf).contains("BILL AMOUNT IN WORDS"))

        // Tally HSN: the sale's line with its HSN, the total, and the amount in words (hundredths as paise).
        val tallyPdf = choose(pdf) { it.binding.rbTallyHSN }
        val tally = pdfTexts(tallyPdf)
        assertTrue(tally.toString(), java.util.Collections.indexOfSubList(tally, listOf("Tea", "0902", "2", "637.75")) >= 0)
        assertTrue(tally.toString(), tally.containsAll(listOf("INVOICE AMOUNT IN WORDS", "1275.5", "One Thousand Two Hundred Seventy Five Rupees Fifty Paise Only")))
        // Modern again, and the bill's PDF is built in it.
        val modern = pdfTexts(choose(tallyPdf) { it.binding.rbModern })
        assertTrue(modern.toString(), modern.containsAll(listOf("BILL AMOUNT IN WORDS", "1275.5")))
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
