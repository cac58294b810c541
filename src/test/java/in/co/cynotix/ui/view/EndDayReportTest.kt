package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
        soldToday(shop, "Ravi Kirana", "9800000031", "Tea 250g", 65.0, 2.0)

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
