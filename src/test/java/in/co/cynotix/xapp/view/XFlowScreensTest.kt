/*
 * Drives the X flow's sale, bill, ledger and party screens under Robolectric. Each test first
 * checks that Realm loads and signs in to a fresh profile. It then seeds parties and items through
 * the repository before building any screen, taps real views and waits on live data, adapters or
 * toasts. When one screen starts another, the test builds the next activity from the intent it
 * captured, so the hand-off is tested as well. Saved results are read back from the repository's
 * cache or from the screens themselves.
 */
package `in`.co.cynotix.xapp.view

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.Source
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.assertInWindow
import `in`.co.cynotix.ui.view.pick
import `in`.co.cynotix.ui.view.requestedFrom
import `in`.co.cynotix.ui.view.returnResult
import `in`.co.cynotix.ui.view.rowShowing
import `in`.co.cynotix.ui.view.settle
import `in`.co.cynotix.ui.view.startedIntent
import `in`.co.cynotix.ui.view.textsOf
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.view.XFlowTesting.deviceReady
import `in`.co.cynotix.xapp.view.XFlowTesting.item
import `in`.co.cynotix.xapp.view.XFlowTesting.party
import `in`.co.cynotix.xapp.view.XFlowTesting.signIn
import `in`.co.cynotix.xapp.view.XFlowTesting.soundsPlayed
import `in`.co.cynotix.xapp.view.activity.XFormItem
import `in`.co.cynotix.xapp.view.activity.XFormSale
import `in`.co.cynotix.xapp.view.activity.XFormParty
import `in`.co.cynotix.xapp.view.activity.XLedgerParty
import `in`.co.cynotix.xapp.view.activity.XListSale
import `in`.co.cynotix.xapp.view.activity.XViewBill
import `in`.co.cynotix.xapp.view.activity.XViewBillPDF
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

/**
 * The X flow's bills and payments through their screens: a sale made in XFormSale found in XListSale,
 * XViewBill and its PDF (XViewBillPDF), and money in from XFormMoneyIn lowering the party's balance
 * in XLedgerParty, which lists the party's ledger rows and edits or deletes the party. Data lives in the Firestore stand-in, where the screens write it.
 */
@RunWith(RealmAppTestRunner::class)
class XFlowScreensTest {


    /**
     * A full sale: saved in XFormSale, found in XListSale, opened in XViewBill, laid out for its
     * PDF, and taken back to the bill view.
     */
    @Test
    fun aSaleWithTwoItemsAndAPartyIsListedAndShownWithItsTotal() {
        // Skips the test where Realm cannot load, before any repository call needs it.
        assumeRealmLoads()
        // Signs in before seeding, since party and item save into the signed-in profile.
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        item(repository, "Tea", 50.0)
        item(repository, "Bun", 30.0)

        // Tea is tapped twice and Bun once, so the bill holds Tea at 2 and Bun at 1.
        val form = saleFormFor(ravi, "Tea", "Tea", "Bun")
        // Waits until Bun's line is on the bill before the form is moved on.
        rowShowing(form.binding.rvItemSelected, "Bun")
        form.binding.btnSaleForm.performClick()
        form.binding.btnSave.performClick()
        // Both are needed: the form closing alone would not show that the save succeeded.
        waitUntil { form.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }

        val list = Robolectric.buildActivity(XListSale::class.java).setup().get()
        // The sales list loads asynchronously, so the test waits until Ravi's sale appears in its
        // live data.
        waitUntil { list.vm.salesLiveData.value?.any { it.partyIdLocal == ravi.localId } == true }
        val sale = list.vm.salesLiveData.value!!.single { it.partyIdLocal == ravi.localId }
        // 2 × 50 for Tea plus 1 × 30 for Bun gives 130.
        assertEquals(130.0, sale.totalAmount!!, 0.001)
        assertEquals(mapOf("Tea" to 2.0, "Bun" to 1.0), sale.invoiceItems!!.associate { it.itemName to it.quantity })

        // Calls the list's open action directly with the sale, in place of tapping its row.
        list.onSaleAction(XClickAction.OPEN, sale)
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(XViewBill::class.java.name, opened.component!!.className)
        val bill = Robolectric.buildActivity(XViewBill::class.java, opened).setup().get()
        // The bill view prints the total without decimals, so 130.0 shows as "Total 130".
        waitUntil { bill.findViewById<TextView>(R.id.tvTotal)?.text.toString() == "Total 130" }

        // Its PDF button opens XViewBillPDF with the bill's JSON, laid out for the PDF writer (Robolectric has no
        // PdfDocument, so writing the pages fails there).
        bill.findViewById<TextView>(R.id.btnPDF)!!.performClick()
        // The PDF screen is built from the exact intent the bill view started, so the bill's JSON
        // reaches it as sent.
        val pdf = Robolectric.buildActivity(XViewBillPDF::class.java, shadowOf(bill).nextStartedActivity).setup().get()
        // Writing the pages fails here, so this toast marks the point where the layout is done.
        waitUntil { ShadowToast.getTextOfLatestToast() == "PDF GENERATION FAILED" }
        val texts = textsOf(pdf.binding.containerRaw)
        // Tea's row must appear as four texts in a row (name, quantity 2, price 50 and amount 2 ×
        // 50 = 100), with the party's name anywhere in the layout.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, listOf("Tea", "2", "50", "100")) >= 0 && "Ravi" in texts)

        // Its print-view button goes back to the bill view, of the same sale.
        pdf.binding.btnPrintView.performClick()
        // The LOCAL_ID extra must be the saved sale's id, so the print view reopens the same bill.
        assertEquals(sale.localId, startedIntent(pdf, XViewBill::class.java).getStringExtra("LOCAL_ID"))
    }

    /** At a phone's size the party's row tapped leads to the item tiles, shown above the footer, and then to the footer's Sale form. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun atAPhonesSizeTheItemTilesShowAboveTheSalesFooter() {
        assumeRealmLoads()
        val repository = signIn()
        party(repository, "Ravi")
        item(repository, "Tea", 50.0)
        // Built without a party, so the party selector is shown first.
        val form = Robolectric.buildActivity(XFormSale::class.java).setup().get()
        rowShowing(form.binding.rvPartySelector, "Ravi").performClick()
        val tiles = form.binding.rvItemSelectorRestaurantImage
        val tile = rowShowing(tiles, "Tea")
        // Lays the list out again at the configured screen size, so the tile's bounds are measured
        // before they are checked.
        tiles.requestLayout()
        settle()
        assertInWindow(form, tile, "the Tea tile")
        // The tile's bottom edge must fall within the list's height, or the tile is clipped.
        assertTrue("the Tea tile, ${tile.height} px high, is cut off by its ${tiles.height} px list", tile.bottom <= tiles.height)
        tile.performClick()
        settle()
        // After the tile is tapped, the footer's Sale form button must still be on screen.
        assertInWindow(form, form.binding.btnSaleForm, "Sale form")
    }

    /**
     * A LOCAL_ID that matches no sale must end in the error toast with no total shown.
     */
    @Test
    fun aBillOpenedByAnIdThatFindsNothingSaysSomethingWentWrong() {
        assumeRealmLoads()
        val repository = signIn()
        // The shop's profile, as the bill forms keep it for the bill view; then a ledger row's bill deleted elsewhere:
        // XViewBill opened with its LOCAL_ID alone.
        repository.setSenderProfile(repository.profileAdapter.toJson(runBlocking { repository.getProfile(Source.CACHE) }))
        val bill = Robolectric.buildActivity(XViewBill::class.java, Intent().putExtra("LOCAL_ID", "deleted-elsewhere")).setup().get()
        // Given 30_000 as its limit, a longer one than the other waits pass.
        waitUntil(30_000) { ShadowToast.getTextOfLatestToast() == "Something went wrong! Please try again!" }
        // A blank tvTotal shows that no bill was bound.
        assertTrue(bill.findViewById<TextView>(R.id.tvTotal)?.text.isNullOrEmpty())
    }

    /**
     * Discount, extra charges, part payment by bank and a second customer all have to reach the
     * saved sale and its money-in record.
     */
    @Test
    fun chargesADiscountAPartPaymentByBankAndACustomerFoundByPhoneReachTheSavedSale() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        // Meena's phone is the one typed into the party search below.
        val meena = party(repository, "Meena", phone = "9876543210")
        item(repository, "Tea", 20.0)
        item(repository, "Bun", 30.0)

        // Items 2 × 20 + 30 = 70.
        val form = saleFormFor(ravi, "Tea", "Tea", "Bun")
        form.binding.btnSaleForm.performClick()
        // Each field is typed as a user types it, holding the focus.
        fun EditText.type(text: String) { requestFocus(); setText(text) }
        with(form.binding) {
            // The customer at the counter, found by her phone.
            etPartySearch.type("9876543210")
            // 70 of items and 10 of charges, 10% off (8), then 5 off in rupees instead.
            etAdditionalCharges.type("10")
            etCashDiscountPercent.type("10")
            // Read while the percent discount is in force: 70 + 10 = 80, less 10% (8), gives 72.
            val totalAtTenPercent = tvTotal.text.toString()
            // The amount in rupees replaces the percent: 80 − 5 = 75.
            etCashDiscount.type("5")
            // 50 of the 75 paid now, by bank (ticked after the amount is typed), with its reference.
            etMoneyIn.type("50")
            cbBank.performClick()
            etPaymentMethodId.type("UTR4417")
            btnSave.performClick()
            waitUntil { form.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }

            // `single()` holds because each sign-in uses random user and profile ids, so only this
            // test's sale is in the profile.
            val sale = runBlocking { repository.getSales(Source.CACHE, null, null, null) }!!.single()
            // The sale keeps only the money-in's local id, so the payment is loaded by that id.
            val moneyIn = runBlocking { repository.getMoneyIn(sale.moneyInIdLocal.orEmpty(), Source.CACHE) }
            // In order: the total at 10%, the final total, the amount received, the money-in's
            // amount, bank reference and mode, and the customer found by phone as the secondary
            // party.
            assertEquals(
                listOf("Total: 72.0", 75.0, 50.0, 50.0, "UTR4417", "bank", meena.localId, "Meena"),
                listOf(totalAtTenPercent, sale.totalAmount, sale.amountReceived, moneyIn?.amount, moneyIn?.bankTxnNo, moneyIn?.txnMode,
                    sale.partyIdLocalSecondary, sale.partyNameSecondary)
            )
        }
    }

    @Test
    fun aCashDiscountPercentTypedKeyByKeyIsTakenOffTheWholeBill() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        item(repository, "Tea", 50.0)

        // Tea tapped twice makes a bill of 2 × 50 = 100.
        val form = saleFormFor(ravi, "Tea", "Tea")
        form.binding.btnSaleForm.performClick()
        // 10% typed as the keys 1 and 0 on a bill of 100.
        with(form.binding.etCashDiscountPercent) { requestFocus(); append("1"); append("0") }
        // Both keystrokes must feed the calculation, so the discount read is 10% and not 1%; 100 −
        // 10 = 90.
        assertEquals("Total: 90.0", form.binding.tvTotal.text.toString())
    }

    /** XFormSale with the barcode scanner on, Ravi's row tapped and the sale form shown; Tea carries the code 8901234567890. */
    private fun scanningSaleForm(repository: XRepository): XFormSale {
        // Turns the barcode field on before the form is built, so the form shows it.
        repository.setItemBarcodeScanner(true)
        val ravi = party(repository, "Ravi")
        // Saved directly, because the item helper sets no barcode.
        runBlocking { repository.saveItem(XItem(itemName = "Tea", sellPrice = 50.0, barCode = "8901234567890", openingStock = 10.0, currentStock = 10.0)) }

        val form = Robolectric.buildActivity(XFormSale::class.java).setup().get()
        // Waits until the form has loaded both Ravi and Tea before tapping, so a scan can find
        // Tea.
        waitUntil { form.parties.any { it.localId == ravi.localId } && form.selectedItems.values.any { it.itemName == "Tea" } }
        rowShowing(form.binding.rvPartySelector, "Ravi").performClick()
        form.binding.btnSaleForm.performClick()
        return form
    }

    @Test
    fun aShopItemsCodeScannedTwiceIsOnTheBillAtTwoInTheTotalAndSaved() {
        assumeRealmLoads()
        val repository = signIn()
        val form = scanningSaleForm(repository)
        // The scanner types the code into its field and presses Enter, twice.
        val scanner = form.binding.etBarcodeScanner
        repeat(2) {
            scanner.setText("8901234567890")
            scanner.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            // The field clears once the form has taken the scan, so the second scan does not mix
            // with the first.
            waitUntil { scanner.text.isNullOrEmpty() }
        }
        // The second scan adds to the same line (quantity 2) and does not add a new one.
        assertEquals(listOf("Tea" to 2.0), form.itemSelectedDefaultAdapter.itemList.map { it.itemName to it.quantity })
        // 2 × 50 = 100.
        assertEquals("Total: 100.0", form.binding.tvTotal.text.toString())

        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }
        val sale = runBlocking { repository.getSales(Source.CACHE, null, null, null) }!!.single()
        // The saved invoice keeps the same single line at 2.
        assertEquals(listOf("Tea" to 2.0), sale.invoiceItems!!.map { it.itemName to it.quantity })
    }

    @Test
    fun aShopItemsCodeScannedAfterAnUnknownCodeIsOnTheBillAtOne() {
        assumeRealmLoads()
        val form = scanningSaleForm(signIn())
        // The scanner types each code key by key into its field and presses Enter: first a code no item has.
        val scanner = form.binding.etBarcodeScanner
        // Each digit character maps to its key code by offset from KEYCODE_0, since the digit key
        // codes are consecutive; for example '5' becomes KEYCODE_5. Enter is added after the last
        // digit.
        fun scan(code: String) = (code.map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER)
            .forEach { scanner.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it)) }
        scan("1234567890128")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Item not found!" }
        // Lets the failed lookup finish before the next code is typed.
        settle()
        scan("8901234567890")
        // Also stops on a second toast, so a failed lookup ends the wait early and the check below
        // reports it.
        waitUntil { form.itemSelectedDefaultAdapter.itemList.isNotEmpty() || ShadowToast.shownToastCount() > 1 }
        // The unknown code leaves nothing behind, so Tea is at 1.
        assertEquals(listOf("Tea" to 1.0), form.itemSelectedDefaultAdapter.itemList.map { it.itemName to it.quantity })
    }

    @Test
    fun twoItemsTheAssistantHearsAlikeAreOfferedAtTheirFormattedPrices() {
        assumeRealmLoads()
        // Turns the voice assistant on, so the form offers it.
        val repository = signIn().apply { setAppSettingEZOAssistantStatus(true) }
        item(repository, "Tea Cup", 50.0)
        item(repository, "Tea Cap", 50.0)
        // The device has a speech recognition service.
        val recognizer = ComponentName("com.example.speech", "Recognizer")
        // Registers a service for RecognitionService's interface, so the speech recognizer counts
        // as available on this device.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addServiceIfNotPresent(recognizer)
            addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        val form = Robolectric.buildActivity(XFormSale::class.java).setup().get()
        // Waits for the two item rows, skipping headers, so the spoken search has both names to
        // match.
        waitUntil { form.selectedItems.values.count { !it.isHeader } == 2 }
        form.bindingAppBarSecondary.toolBarMore.performClick()
        // The second action of the overflow menu starts listening; the recognizer it makes is the
        // latest one the shadow tracks.
        form.bindingAppBarSecondary.toolBarMoreActionTwo.performClick()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("tea cop")) })
        settle()
        // The matches are offered in the sheet tagged "CHOOSE ITEM SEARCH".
        val sheet = form.supportFragmentManager.findFragmentByTag("CHOOSE ITEM SEARCH")!!.requireView()
        val row = rowShowing(sheet.findViewById<RecyclerView>(R.id.rvItemSearchSelector)!!, "Tea Cup")
        // A price of 50.0 is shown as "50".
        assertEquals("50", row.findViewById<TextView>(R.id.tvItemSellPrice)!!.text.toString())
    }

    @Test
    fun onceTheItemsLoadTheCategoryStripAndBookmarksHoldTheShopsCategories() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        runBlocking {
            repository.saveItem(XItem(itemName = "Tea", sellPrice = 50.0, tag = "Drinks"))
            repository.saveItem(XItem(itemName = "Bun", sellPrice = 30.0, tag = "Snacks"))
        }
        val form = saleFormFor(ravi, "Tea", "Bun")
        // Reads the items straight from the strip's adapter.
        val strip = (form.binding.rvItemCategory.adapter as XItemCategoryShortcutAdapter).items
        val bookmarks = form.binding.ddSectionBookmark
        // The tags are shown in capitals, one entry per category.
        assertEquals(setOf("DRINKS", "SNACKS"), strip.toSet())
        // The bookmark drop-down holds the same entries, in the same order, as the strip.
        assertEquals(strip, (0 until bookmarks.adapter.count).map { bookmarks.adapter.getItem(it) })
        // A bookmark picked, or a strip row tapped, goes to its category in the item list.
        pick(bookmarks, "DRINKS")
        // Only that these actions run without error is checked.
        rowShowing(form.binding.rvItemCategory, "SNACKS").performClick()
    }

    @Test
    fun underTheDefaultStyleABookmarkPickedAndAnItemRowTappedPutTheLineOnTheBill() {
        assumeRealmLoads()
        val repository = signIn()
        // The Default style, with images off, shows the plain list rvItemSelectorDefault in place
        // of the image tiles.
        repository.setRestaurantItemSelectorStyle(XItemSelectorStyle.Default)
        repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.InvoiceSettingShowItemImages.value, false)
        party(repository, "Ravi")
        runBlocking { repository.saveItem(XItem(itemName = "Tea", sellPrice = 50.0, tag = "Drinks")) }
        val form = Robolectric.buildActivity(XFormSale::class.java).setup().get()
        rowShowing(form.binding.rvPartySelector, "Ravi").performClick()
        // Tea must be loaded before its bookmark and row can be used.
        waitUntil { form.selectedItems.values.any { it.itemName == "Tea" } }
        pick(form.binding.ddSectionBookmark, "DRINKS")
        rowShowing(form.binding.rvItemSelectorDefault, "Tea").performClick()
        // Passes once Tea's line is shown among the selected items.
        rowShowing(form.binding.rvItemSelected, "Tea")
    }

    @Test
    fun anItemSavedFromNewItemComesBackOnTheBillAtOne() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        item(repository, "Tea", 50.0)
        val form = saleFormFor(ravi, "Tea")

        form.binding.btnNewItem.performClick()
        // The intent the form started for a result, aimed at XFormItem.
        val request = requestedFrom(form, XFormItem::class.java)
        val itemForm = Robolectric.buildActivity(XFormItem::class.java, request).setup().get()
        itemForm.binding.etName.setText("Samosa")
        itemForm.binding.etSalePrice.setText("15")
        itemForm.binding.fabSave.performClick()
        waitUntil { itemForm.isFinishing }
        // Hands the finished item form's result back to the sale form under the request it was
        // started with.
        returnResult(form, request, itemForm)
        // The new item is put on the bill at 1, ahead of Tea.
        assertEquals(listOf("Samosa" to 1.0, "Tea" to 1.0), form.itemSelectedDefaultAdapter.itemList.map { it.itemName to it.quantity })
    }

    @Test
    fun withAutoPrintOffASaveSendsTheConnectedPrinterNoTaskAndSpeaksTheTotal() {
        assumeRealmLoads()
        val repository = signIn()
        deviceReady(repository)
        // A Bluetooth bill printer with auto print off: saving should print nothing.
        repository.setPrinterTypeI(XPrinterType.BT)
        repository.setAutoPrint(false)
        repository.setAppSettingSaleAmountSoundStatus(true)
        // Set before the form exists, so every player the form creates is recorded.
        val sounds = soundsPlayed()
        val ravi = party(repository, "Ravi")
        item(repository, "Samosa", 45.0)
        val form = saleFormFor(ravi, "Samosa")
        // The print service tells the form its bill printer is connected.
        val app = RuntimeEnvironment.getApplication()
        // The app's permission, Bluetooth and location states must read true before the printer
        // broadcast is sent.
        waitUntil { Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true }
        app.sendBroadcast(Intent("in.co.cynotix").putExtra(XIntentVariables.EXTRA_BILL_PRINTER_STATUS.value, XIntentVariables.EXTRA_PRINTER_CONNECTED.value))
        // Waits for the form to report its saving state as true after the broadcast.
        waitUntil { form.vm.isSavingLiveData.value == true }

        form.binding.btnSaleForm.performClick()
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing }
        // Drains every started service until the queue runs out and collects each one's TASK
        // extra.
        val tasks = generateSequence { shadowOf(app).nextStartedService }.map { it.getStringExtra(XIntentVariables.TASK.value) }.toList()
        // No print-bill task may be among them.
        assertFalse(tasks.toString(), XIntentVariables.TASK_PRINT_BILL.value in tasks)
        // 45, spoken as its clip
        assertEquals(listOf(R.raw.digit_45), sounds.map { it.sourceResId })
    }

    @Test
    fun moneyInLowersThePartysBalanceInItsLedger() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi", openingBalance = 1000.0)
        val now = System.currentTimeMillis()
        // A 500 sale for Ravi, saved straight to the repository so the ledger has an invoice row.
        val sale = XSale(invoiceNo = "INV-1", partyData = ravi, partyIdLocal = ravi.localId, createdStamp = now, invoiceDateStamp = now, totalAmount = 500.0)
        runBlocking { repository.saveSale(sale, null, null, emptyMap()) }

        moneyInFrom(ravi, "300")

        // Opened with the same extras the party list passes: id, name, opening balance and credit.
        val ledger = Robolectric.buildActivity(
            XLedgerParty::class.java,
            android.content.Intent().putExtra("PARTY_LOCAL_ID", ravi.localId).putExtra("PARTY_NAME", "Ravi")
                .putExtra("PARTY_OPENING_BALANCE", 1000.0).putExtra("PARTY_CREDIT", 1000.0)
        ).setup().get()
        // 1000 opening + 500 sale - 300 money in; the rows come newest first.
        waitUntil { ledger.vm.balance == 1200.0 && ledger.ledgerPartyAdapter.itemCount == 2 }
        // The balance is shown with the rupee sign and one decimal place.
        assertEquals("₹ 1200.0", ledger.binding.tvPartyCredit.text.toString())
        val rows = ledger.ledgerPartyAdapter.partyLedgerList
        assertEquals(listOf("MoneyIn" to 300.0, "Invoice" to 500.0), rows.map { it.nodeType to it.amount })

        // rows[1] is the Invoice row, as the rows come newest first.
        ledger.onLedgerPartyAction(XClickAction.OPEN, rows[1])
        val opened = shadowOf(ledger).nextStartedActivity
        assertEquals(XViewBill::class.java.name, opened.component!!.className)
        // The ledger passes the sale's own local id to the bill view.
        assertEquals(sale.localId, opened.getStringExtra("LOCAL_ID"))
        // Opened by its id alone, the bill view loads the sale and shows its total.
        val bill = Robolectric.buildActivity(XViewBill::class.java, opened).setup().get()
        waitUntil { bill.findViewById<TextView>(R.id.tvTotal)?.text.toString() == "Total 500" }
    }

    @Test
    fun theLedgersEditSavesThePartyWithoutASecondOneAndCashSaleIsNotDeleted() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        // A party named "Cash Sale", which the ledger refuses to delete.
        val cashSale = party(repository, "Cash Sale")
        // As XListParty opens a party's ledger.
        fun ledgerOf(party: XParty) = Robolectric.buildActivity(XLedgerParty::class.java,
            android.content.Intent().putExtra("PARTY_LOCAL_ID", party.localId).putExtra("PARTY_NAME", party.profileData!!.contactPersonName)).setup().get()

        val ledger = ledgerOf(ravi)
        // The second toolbar action opens the party's edit form.
        ledger.bindingAppBarSecondary.toolBarActionTwo.performClick()
        val opened = startedIntent(ledger, XFormParty::class.java)
        assertEquals(ravi.localId, opened.getStringExtra("PARTY_LOCAL_ID"))
        val form = Robolectric.buildActivity(XFormParty::class.java, opened).setup().get()
        // Waits until the form has loaded Ravi, so the save below edits him and does not create a
        // new party.
        waitUntil { form.binding.etName.text.toString() == "Ravi" }
        form.binding.etPhone.setText("9800000002")
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }
        val parties = runBlocking { repository.getParties(Source.CACHE) }!!.filterNotNull()
        // Still just the two parties: saving the edit created no duplicate.
        assertEquals(setOf(ravi.localId, cashSale.localId), parties.map { it.localId }.toSet())
        // The edited phone number is stored on Ravi.
        assertEquals("9800000002", parties.single { it.localId == ravi.localId }.profileData?.contactPersonPhone)

        // The first toolbar action tries to delete the party.
        ledgerOf(cashSale).bindingAppBarSecondary.toolBarActionOne.performClick()
        assertEquals("You can't delete 'Cash Sale' party.", ShadowToast.getTextOfLatestToast())
    }
}
