package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.Utils
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RealmAppTestRunner::class)
class EndDayReportTest {
    @Before
    fun pointAtServer() {
        server
    }

    @Test
    fun endingTheDayFromHomeReportsTheDaysSales() {
        assumeRealmLoads()
        val shop = newShop("Ravi Mart")
        shop.partyRepo.save(Party().apply { name = "Ravi Kirana"; phone = "9800000031" })
        val party = shop.partyRepo.getByName("Ravi Kirana")!!
        val item = shop.itemRepo.save(Item().apply { itemName = "Tea 250g"; sellPrice = 65.0 })!!
        // Today's sale of 2 x 65, saved as FormSale saves a completed bill
        runBlocking {
            shop.saleRepo.save2(Sale().apply {
                this.party = party.toLocal()
                billItems.add(BillItem().apply { this.item = item.toLocal(); quantity = 2.0; price = 65.0; total = 130.0 })
                totalAmount = 130.0
                billDateStamp = Utils.getTodayStartTimeStamp()
                billCompleteStamp = System.currentTimeMillis()
            })
        }

        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        home.binding.btnEndDay.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var report: android.content.Intent? = null
        waitUntil { shadowOf(home).nextStartedActivity?.also { report = it } != null }
        assertEquals(ViewReportEndDay::class.java.name, report!!.component?.className)

        val endDay = Robolectric.buildActivity(ViewReportEndDay::class.java, report).setup().get()
        waitUntil { endDay.getViewModel().reportData.value != null }
        assertEquals("₹ 130.0", endDay.findViewById<TextView>(R.id.tvTotalSale)!!.text.toString())
    }
}
