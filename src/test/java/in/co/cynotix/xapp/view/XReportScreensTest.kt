/*
 * Drives the X flow's report, receipt, QR payment and greeting screens under Robolectric against
 * records seeded through XRepository, then checks the text the screens show and the intents they
 * start. The helpers sale, moneyIn and qrPayments write records dated today with distinct
 * timestamps. endTheDay works through the home page's End Day dialog and builds the report
 * activity from the intent that the home page starts. Every test calls assumeRealmLoads and then
 * signIn before touching a screen. Because the screens fill in later, the tests wait with
 * waitUntil for a condition before they assert.
 */
package `in`.co.cynotix.xapp.view

import android.app.NotificationManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import `in`.co.cynotix.LocalServers
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.greetingPickedUnder
import `in`.co.cynotix.ui.view.pick
import `in`.co.cynotix.ui.view.requestedFrom
import `in`.co.cynotix.ui.view.returnResult
import `in`.co.cynotix.ui.view.rowShowing
import `in`.co.cynotix.ui.view.textsOf
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.getTimeCut
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.view.XFlowTesting.item
import `in`.co.cynotix.xapp.view.XFlowTesting.party
import `in`.co.cynotix.xapp.view.XFlowTesting.signIn
import `in`.co.cynotix.xapp.view.activity.XFormGreeting
import `in`.co.cynotix.xapp.view.activity.XHomePage
import `in`.co.cynotix.xapp.view.activity.XListGreetings
import `in`.co.cynotix.xapp.view.activity.XListMoneyIn
import `in`.co.cynotix.xapp.view.activity.XListPayments
import `in`.co.cynotix.xapp.view.activity.XListSettlements
import `in`.co.cynotix.xapp.view.activity.XReportEndDay
import `in`.co.cynotix.xapp.view.activity.XReportsActivity
import `in`.co.cynotix.xapp.view.activity.XSelectorItem
import `in`.co.cynotix.xapp.view.activity.XViewReceipt
import `in`.co.cynotix.xapp.view.activity.XViewReceiptPDF
import `in`.co.cynotix.xapp.view.adapter.XGreetingsAdapter
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker
import java.io.File
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The X flow's end-of-day (Z) report and its time cuts, the item report's link, a money-in receipt and its PDF,
 * the QR payment and settlement lists and the greetings list, through their screens. Data lives in
 * the Firestore stand-in; QR payments are written there as the payment service would.
 */
@RunWith(RealmAppTestRunner::class)
class XReportScreensTest {

    /** A sale stored as XFormSale stores one: billed on today's date, created now. */
    private fun sale(repository: XRepository, party: XParty, lines: Map<XItem, Double>, total: Double) = runBlocking {
        // One timestamp serves as both the invoice number suffix and createdStamp, so the two
        // always match for a given sale.
        val now = System.currentTimeMillis()
        // Each line's XInvoiceItem copies the item's localId and name; the price is not set here.
        repository.saveSale(
            XSale(invoiceNo = "INV-$now", partyData = party, partyIdLocal = party.localId, createdStamp = now,
                billDateStamp = XUtils.startOfToday(), invoiceDateStamp = XUtils.startOfToday(), totalAmount = total,
                invoiceItems = lines.map { (item, quantity) -> XInvoiceItem(item = item, itemIdLocal = item.localId, itemName = item.itemName, quantity = quantity) }),
            null, null, emptyMap()
        )
        // The 5 ms pause gives the next record a later createdStamp and a different invoice number
        // than this one.
        Thread.sleep(5)
    }

    /** A money-in stored as XFormMoneyIn stores one: dated today, created now. */
    private fun moneyIn(repository: XRepository, party: XParty, amount: Double, mode: String) = runBlocking {
        // The receipt number uses nanoTime, so two money-ins made in the same millisecond still
        // get different numbers.
        repository.saveMoneyIn(
            XMoneyIn(amount = amount, txnMode = mode, partyIdLocal = party.localId, receiptNo = "R-${System.nanoTime()}",
                createdStamp = System.currentTimeMillis(), dateStamp = XUtils.startOfToday()), null, null
        )
        // Same pause as in sale, so consecutive money-ins have strictly increasing createdStamp
        // values.
        Thread.sleep(5)
    }

    /** The home page's End Day button, its confirmation typed and accepted: the cut is made and the report opens. */
    private fun endTheDay(home: XHomePage): XReportEndDay {
        // Opens the time-cut confirmation dialog, whose view holds the confirmation field filled
        // in next.
        home.binding.btnEndDay.performClick()
        // The typed text becomes the cut's note; the first test reads it back from getTimeCut as
        // "closing".
        home.timeCutView.findViewById<TextInputEditText>(R.id.etConfirmTimeCut)!!.setText("closing")
        home.alertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var opened: Intent? = null
        // nextStartedActivity hands out each started intent once, so this loop skips unrelated
        // intents and keeps the one that targets XReportEndDay in opened.
        waitUntil { shadowOf(home).nextStartedActivity?.also { opened = it }?.component?.className == XReportEndDay::class.java.name }
        // The report is built from the captured intent, so it receives whatever extras the home
        // page attached to it.
        return Robolectric.buildActivity(XReportEndDay::class.java, opened).setup().get()
    }

    /**
     * Reads a view's text on the report; the !! makes the test fail at once if the id is not in
     * the layout.
     */
    private fun XReportEndDay.shown(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theEndOfDayReportTotalsSalesAndMoneyInsSinceTheLastCut() {
        assumeRealmLoads()
        val repository = signIn()
        // The time-cut setting is switched on before the home page is built, so the page starts
        // with it enabled.
        repository.setAppSettingTimeCutStatus(true)
        val ravi = party(repository, "Ravi")
        val tea = item(repository, "Tea", 50.0)
        val bun = item(repository, "Bun", 30.0)
        // 2 Tea at 50 plus 1 Bun at 30 gives the 130 total that the first report must show.
        sale(repository, ravi, mapOf(tea to 2.0, bun to 1.0), 130.0)
        // Together with the next line, 100 cash plus 30 bank gives the 130 money-in total.
        moneyIn(repository, ravi, 100.0, "cash")
        moneyIn(repository, ravi, 30.0, "bank")

        val home = Robolectric.buildActivity(XHomePage::class.java).setup().get()
        val first = endTheDay(home)
        // The totals are polled because the report fills its views after it opens.
        waitUntil { first.shown(R.id.tvTotalSale) == "130" && first.shown(R.id.tvTotalMoneyIns) == "130" }
        // The three fields are read in the order cash, cheque, UPI, so the 30 paid by "bank" is
        // expected under UPI.
        assertEquals(listOf("100", "0", "30"), listOf(R.id.tvTotalMoneyInsInCash, R.id.tvTotalMoneyInsInCheque, R.id.tvTotalMoneyInsInUpi).map { first.shown(it) })
        // The report sums quantities per item name across the period's sales.
        assertEquals(mapOf("Tea" to 2.0, "Bun" to 1.0), first.vm.itemsData.value)

        // The next report starts at this cut: only what came after it counts.
        sale(repository, ravi, mapOf(tea to 1.0), 50.0)
        moneyIn(repository, ravi, 50.0, "cheque")
        // The same home activity is reused, so this second cut follows the first.
        val second = endTheDay(home)
        // The second report's period begins where the first one ended.
        assertEquals(first.vm.cutStamp, second.vm.prevCutStamp)
        // The cut is kept in Firestore's timeCuts too, with the confirmation typed.
        assertEquals("closing" to second.vm.cutStamp, runBlocking { repository.getTimeCut() }!!.let { it.note to it.timeCutStamp })
        // Both the item data and the cheque total are awaited, since each may arrive separately.
        waitUntil { second.vm.itemsData.value != null && second.vm.totalMoneyInsInCheque.value != null }
        assertEquals("50", second.shown(R.id.tvTotalSale))
        // Only the 50 sale and the 50 cheque made after the first cut count, so cash and UPI show
        // 0.
        assertEquals(listOf("0", "50", "0", "50"), listOf(R.id.tvTotalMoneyInsInCash, R.id.tvTotalMoneyInsInCheque, R.id.tvTotalMoneyInsInUpi, R.id.tvTotalMoneyIns).map { second.shown(it) })
    }

    /** The item report's picker opened from the reports page, listing the shop's items. */
    private fun itemPicker(reports: XReportsActivity): Pair<Intent, XSelectorItem> {
        // Tapping the item tile starts XSelectorItem for a result; requestedFrom returns that
        // request.
        reports.binding.containerItem.performClick()
        val request = requestedFrom(reports, XSelectorItem::class.java)
        // The request is returned with the picker so that returnResult can send the picker's
        // answer back to the reports page.
        return request to Robolectric.buildActivity(XSelectorItem::class.java, request).setup().get()
    }

    @Test
    fun theItemReportLinksThePickedItemForTheChosenPeriod() {
        assumeRealmLoads()
        val repository = signIn()
        val tea = item(repository, "Tea", 50.0)
        item(repository, "Bun", 30.0)
        val reports = Robolectric.buildActivity(XReportsActivity::class.java).setup().get()
        // The date picker is looked up by the item report's key as its tag; the result is null
        // while it is not shown.
        fun datePicker() = reports.supportFragmentManager.findFragmentByTag(XReport.ITEM.key) as XReportDatePicker?

        // Backing out of the picker opens nothing.
        val (cancelled, closed) = itemPicker(reports)
        closed.findViewById<View>(R.id.toolBarBack)!!.performClick()
        // Delivers the picker's result after the back press to the reports page.
        returnResult(reports, cancelled, closed)
        // Idling the main looper runs any posted work before the test checks that no date picker
        // appeared.
        shadowOf(reports.mainLooper).idle()
        assertNull(datePicker())

        val (request, picker) = itemPicker(reports)
        val list = picker.findViewById<RecyclerView>(R.id.rvItemSelectorDefault)!!
        // Bun is on the list before the search, so the filter below is what narrows it.
        rowShowing(list, "Bun")
        picker.findViewById<EditText>(R.id.etSearch)!!.setText("te")
        waitUntil { list.adapter!!.itemCount == 2 }
        rowShowing(list, "Tea").performClick()
        returnResult(reports, request, picker)
        // The fragment's binding is null until its view exists, so the test waits for it before
        // using its controls.
        waitUntil { datePicker()?.binding != null }
        pick(datePicker()!!.binding!!.ddTimeFilter, "Today")
        datePicker()!!.binding!!.btnOpenReport.performClick()

        // Drains started intents until the first VIEW intent; first() throws if none was started.
        val link = generateSequence { shadowOf(reports).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }.data!!
        // Of the last four path segments, the first three must be user id, profile id and the
        // picked item's localId; the final segment is not checked.
        assertEquals(listOf(repository.getActiveUserId(), repository.getActiveProfileId(), tea.localId), link.pathSegments.takeLast(4).dropLast(1))
        // "Today" spans from startOfToday to 86,399,999 ms later, one millisecond before the next
        // day's start (86,400,000 ms in a day).
        assertEquals(listOf(XUtils.startOfToday(), XUtils.startOfToday() + 86_399_999).map { it.toString() },
            listOf(link.getQueryParameter("startStamp"), link.getQueryParameter("endStamp")))
    }

    @Test
    fun aMoneyInOpenedFromTheListShowsItsReceipt() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        moneyInFrom(ravi, "300")

        val list = Robolectric.buildActivity(XListMoneyIn::class.java).setup().get()
        // Waits until Ravi's money-in has loaded and the profile is set, since the receipt is
        // opened from this list.
        waitUntil { list.vm.moneyIns.value?.any { it.partyIdLocal == ravi.localId } == true && list.vm.profile != null }
        // single fails the test if Ravi has anything other than exactly one money-in.
        val stored = list.vm.moneyIns.value!!.single { it.partyIdLocal == ravi.localId }
        list.onMoneyInAction(XClickAction.OPEN, stored)
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(XViewReceipt::class.java.name, opened.component!!.className)

        val receipt = Robolectric.buildActivity(XViewReceipt::class.java, opened).setup().get()
        // The receipt's total is polled because it appears once the money-in has loaded.
        waitUntil { receipt.findViewById<TextView>(R.id.tvTotal)!!.text.toString() == "Received 300" }
        assertEquals("Received From: Ravi", receipt.findViewById<TextView>(R.id.tvReceivedFrom)!!.text.toString())
        assertEquals("Receipt No: ${stored.receiptNo}", receipt.findViewById<TextView>(R.id.tvReceiptNo)!!.text.toString())
        assertEquals("Cafe One", receipt.findViewById<TextView>(R.id.tvBusinessName)!!.text.toString())

        // Its PDF button hands the receipt to XViewReceiptPDF, which lays it out on an A4 page (1322 x 1870 with a 32
        // margin) for the PDF writer; Robolectric has no PdfDocument, so writing the pages fails there.
        receipt.findViewById<TextView>(R.id.btnPDF)!!.performClick()
        val pdfIntent = shadowOf(receipt).nextStartedActivity
        assertEquals(XViewReceiptPDF::class.java.name, pdfIntent.component!!.className)
        val pdf = Robolectric.buildActivity(XViewReceiptPDF::class.java, pdfIntent).setup().get()
        // The failure toast shows that layout and the write attempt have both run, so the page can
        // be measured.
        waitUntil { ShadowToast.getTextOfLatestToast() == "PDF GENERATION FAILED" }
        val page = pdf.binding.containerRaw
        // The inner width 1258 is the page width 1322 minus the 32 margin on each side (1322 − 2 ×
        // 32).
        assertEquals(listOf(1322, 1870, 1258), listOf(page.layoutParams.width, page.layoutParams.height, page.getChildAt(0).width))
        val texts = textsOf(page)
        // indexOfSubList requires the six labels and values to appear consecutively in this order;
        // the message prints all texts on failure.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, listOf("Received From", "Ravi", "Amount", "300", "Mode", "cash")) >= 0)
        assertTrue(texts.toString(), "PAYMENT RECEIPT" in texts && "Cafe One" in texts && stored.receiptNo in texts)

        // What Share and Download send for the file the writer makes (<cache>/<file name>.pdf), with WhatsApp installed.
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")
        // Together with the next line, this registers an activity that accepts SEND of
        // application/pdf, so the share has a WhatsApp target.
        shadowOf(pdf.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(pdf.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_SEND, "application/pdf"))
        // The expected file is <cacheDir>/<fileName>.pdf, matching the content URI below.
        val document = File(pdf.cacheDir, pdf.fileName + ".pdf")
        val uri = "content://in.co.cynotix.fileprovider/cache/${document.name}"
        pdf.onShareDocument(document)
        // Share starts a chooser whose initial intents must hold exactly one intent, and that
        // intent is aimed at WhatsApp.
        val share = shadowOf(pdf).nextStartedActivity.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(listOf("com.whatsapp", "application/pdf", uri), listOf(share.`package`, share.type, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()))
        pdf.onDownloadDocument(document)
        // Download posts notification 0; the intent saved in its content PendingIntent is the one
        // that opens the file.
        val open = shadowOf(shadowOf(pdf.getSystemService(NotificationManager::class.java)).getNotification(0).contentIntent).savedIntent
        assertEquals(listOf(Intent.ACTION_VIEW, uri, "application/pdf"), listOf(open.action, open.data.toString(), open.type))
    }

    /** QR payments as the payment service writes them: received today, some settled (transferred), one deleted. */
    private fun qrPayments(repository: XRepository) = runBlocking {
        // All payments are timed relative to one "now" so their order is fixed. Payments b and a
        // are the undeleted unsettled ones (20 s and 60 s ago), while e and d are the undeleted
        // settled ones.
        val now = System.currentTimeMillis()
        // Each payment is written under its own id. A transfer is stamped halfway back to now, for
        // example d paid 50,000 ms ago is transferred 25,000 ms ago; deleted ones get deletedStamp
        // = now, and the others get 0.
        suspend fun payment(id: String, from: String, amount: Double, ago: Long, transferred: Boolean = false, deleted: Boolean = false) =
            repository.getQrPaymentsReference()!!.document(id).set(
                mapOf("localId" to id, "paymentId" to "pay_$id", "paymentFrom" to from, "amount" to amount,
                    "createdStamp" to now - ago, "paymentStamp" to now - ago,
                    "transferStamp" to if (transferred) now - ago / 2 else 0L, "deletedStamp" to if (deleted) now else 0L)
            ).await()
        payment("a", "Asha", 100.0, 60_000)
        payment("b", "Binu", 250.0, 20_000)
        payment("c", "Chan", 75.0, 40_000, deleted = true)
        payment("d", "Dev", 40.0, 50_000, transferred = true)
        payment("e", "Esa", 60.0, 10_000, transferred = true)
        payment("f", "Fay", 90.0, 30_000, transferred = true, deleted = true)
    }

    @Test
    fun qrPaymentsAreListedNewestFirstWithoutDeletedOnes() {
        assumeRealmLoads()
        val repository = signIn()
        qrPayments(repository)

        val list = Robolectric.buildActivity(XListPayments::class.java).setup().get()
        // The count text is empty until the list has loaded.
        waitUntil { list.binding.tvCount.text.toString() != "" }
        // Only a and b qualify; b is newer (20 s against 60 s ago), so Binu comes first.
        assertEquals(listOf("Binu", "Asha"), list.paymentAdapter.paymentList.map { it.paymentFrom })
        assertEquals("2", list.binding.tvCount.text.toString())
        // The total is 250 + 100 = 350, shown with one decimal place after the currency sign.
        assertEquals("\u20B9 350.0", list.binding.tvAmount.text.toString())
    }

    @Test
    fun settledQrPaymentsAreListedNewestTransferFirstWithoutDeletedOnes() {
        assumeRealmLoads()
        val repository = signIn()
        qrPayments(repository)

        val list = Robolectric.buildActivity(XListSettlements::class.java).setup().get()
        waitUntil { list.binding.tvCount.text.toString() != "" }
        // e's transfer (5 s ago) is newer than d's (25 s ago); f is left out because it is
        // deleted.
        assertEquals(listOf("Esa", "Dev"), list.binding.adapterSettlements!!.paymentList.map { it.paymentFrom })
        assertEquals("2", list.binding.tvCount.text.toString())
        // The settled total is 60 + 40 = 100.
        assertEquals("\u20B9 100.0", list.binding.tvAmount.text.toString())
    }

    @Test
    fun theGreetingsListOpensWithTheShopsNameWhileAPrinterIsChosen() {
        assumeRealmLoads()
        val repository = signIn()
        // A printer address is stored before the list opens, so the screen starts with a printer
        // chosen.
        repository.setPrinterAddressI("DC:0D:30:00:11:22")
        try {
            val list = Robolectric.buildActivity(XListGreetings::class.java).setup().get()
            val greetings = list.findViewById<RecyclerView>(R.id.rvGreetingsList)!!.adapter as XGreetingsAdapter
            // The adapter receives the business name once the profile has loaded, so the test
            // waits for it.
            waitUntil { greetings.businessName == "Cafe One" }
            // With a printer chosen, the screen stays open.
            assertEquals(false, list.isFinishing)
        } finally {
            // The address is cleared in finally, so tests that run later start with no printer
            // set.
            repository.setPrinterAddressI("")
        }
    }

    /** A greeting the X server holds is listed under its category in XListGreetings; picking it opens XFormGreeting with its text. */
    @Test
    fun aGreetingTheServerHoldsIsListedAndOpensTheGreetingFormWithItsText() {
        assumeRealmLoads()
        signIn()
        // Registers a greeting on the local X server with its category, text and colour.
        LocalServers.x.greetings.add("New Year", "A happy new year from Cafe One", "#1565C0")

        val list = Robolectric.buildActivity(XListGreetings::class.java).setup().get()
        // greetingPickedUnder opens the list's "New Year" category, picks the greeting and returns
        // the XFormGreeting it starts.
        val form = greetingPickedUnder(list, "New Year", XFormGreeting::class.java)
        assertEquals("A happy new year from Cafe One", form.binding.etMessageText.text.toString())
    }

    /** The greeting drawn in XFormGreeting is shared (Share, WhatsApp installed) as a picture. */
    @Test
    fun aGreetingSharedFromItsFormGoesAsAPicture() {
        assumeRealmLoads()
        signIn()
        LocalServers.x.greetings.add("Diwali", "Happy Diwali from Cafe One", "#C2185B")
        val form = greetingPickedUnder(Robolectric.buildActivity(XListGreetings::class.java).setup().get(), "Diwali", XFormGreeting::class.java)
        // The share intent's type shows that the greeting goes out as a PNG image.
        assertEquals("image/png", form.pictureSharedBy(form.binding.fabShare).type)
    }
}
