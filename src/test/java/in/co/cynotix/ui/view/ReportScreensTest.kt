package `in`.co.cynotix.ui.view

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.util.Base64
import android.view.View
import androidx.core.os.bundleOf
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.Report
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RealmAppTestRunner::class)
class ReportScreensTest {
    @Before
    fun pointAtServer() {
        server
    }

    /** Today's sale read back from the sale report ListReport opens in ViewReport; a period without sales shows no record. */
    @Test
    fun aSaleShowsInTheSaleReportAndAnEmptyPeriodShowsNoRecord() {
        assumeRealmLoads()
        val shop = newShop("Report Mart")
        soldToday(shop, "Report Kirana", "9800000041", "Sugar 1kg", 48.0, 3.0, "RPT-1")

        val list = Robolectric.buildActivity(ListReport::class.java).setup().get()
        list.findViewById<View>(R.id.containerSale)!!.performClick()
        val report = startedFrom(list, ViewReport::class.java)
        waitUntil { shadowOf(report.binding.wvReport).lastLoadData != null }
        val html = String(Base64.decode(shadowOf(report.binding.wvReport).lastLoadData.data, Base64.DEFAULT))
        assertTrue(html, html.contains("<td>RPT-1</td><td>Report Kirana</td>") && html.contains("<td>Sugar 1kg</td><td>3.0</td>"))

        // The date filter's result moves the report to a week a year ago, when nothing was sold.
        val yearAgo = Utils.getTodayStartTimeStamp() - 365 * 86_400_000L
        report.supportFragmentManager.setFragmentResult("filterUpdate", bundleOf("fromDate" to yearAgo, "toDate" to yearAgo + 7 * 86_400_000L))
        waitUntil { report.binding.tvNoRecord.visibility == View.VISIBLE }
        assertEquals(report.getString(R.string.str_no_record_found), report.binding.tvNoRecord.text.toString())
    }

    /** ListReport's item report: the item row tapped in SelectorItem comes back to ListReport, which opens its report. */
    @Test
    fun anItemTappedInTheItemPickerComesBackAndOpensItsReport() {
        assumeRealmLoads()
        val shop = newShop("Item Mart")
        val sugar = shop.itemRepo.save(Item().apply { itemName = "Sugar 1kg"; sellPrice = 48.0 })!!

        val list = Robolectric.buildActivity(ListReport::class.java).setup().get()
        list.findViewById<View>(R.id.containerItem)!!.performClick()
        val request = requestedFrom(list, SelectorItem::class.java)
        val picker = Robolectric.buildActivity(SelectorItem::class.java, request).setup().get()
        rowShowing(picker.binding.rvItemSelector, "Sugar 1kg").performClick()
        returnResult(list, request, picker)
        assertEquals(sugar._localUUID, startedIntent(list, ViewReport::class.java).getStringExtra("ID"))
    }

    /** ListExpense's ⋮ Expense Report opens the expense report in ViewReport. */
    @Test
    fun expenseReportFromTheExpenseListOpensTheExpenseReport() {
        assumeRealmLoads()
        newShop("Expense Mart")
        val list = Robolectric.buildActivity(ListExpense::class.java).setup().get()
        list.bindingAppBarSecondary.toolBarMore.performClick()
        list.bindingAppBarSecondary.toolBarMoreActionOne.performClick()
        assertEquals(Report.EXPENSE, startedFrom(list, ViewReport::class.java).viewModel.reportType)
    }

    /** A greeting the server holds is listed under its category in ListGreetings; picking it opens FormGreeting with its text. */
    @Test
    fun aGreetingTheServerHoldsIsListedAndOpensTheGreetingFormWithItsText() {
        assumeRealmLoads()
        newShop("Greeting Mart")
        server.greetings.add("Festivals", "Happy Diwali from all of us", "#C2185B")

        val list = Robolectric.buildActivity(ListGreetings::class.java).setup().get()
        val form = greetingPickedUnder(list, "Festivals", FormGreeting::class.java)
        assertEquals("Happy Diwali from all of us", form.binding.etMessageText.text.toString())
    }

    /** The greeting shared from FormGreeting (Share, WhatsApp installed) goes as the picture it is, not as a PDF. */
    @Test
    fun aGreetingSharedFromItsFormGoesAsAPicture() {
        assumeRealmLoads()
        newShop("Greeting Mart")
        server.greetings.add("Festivals", "Happy Holi from all of us", "#C2185B")
        val form = greetingPickedUnder(Robolectric.buildActivity(ListGreetings::class.java).setup().get(), "Festivals", FormGreeting::class.java)
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")
        shadowOf(form.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(form.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_SEND, "image/*").apply { addDataType("application/*") })
        form.binding.fabShare.performClick()
        val share = shadowOf(form).nextStartedActivity.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals("image/png", share.type)
    }
}
