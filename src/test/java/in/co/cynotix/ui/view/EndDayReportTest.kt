package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.data.model.CutOffDay
import `in`.co.cynotix.data.model.Party
import android.content.DialogInterface
import android.text.format.DateUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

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

    @Test
    fun theEndOfDayPromptCancelledIsPutOffToTheNextDay() {
        assumeRealmLoads()
        val shop = newShop("Ravi Mart")
        // End of day is on, and the last day was ended three days ago.
        val profileId = shop.preferenceRepo.getProfileId()
        shop.preferenceRepo.profileDao.setCutOffDayStatus(profileId, true)
        shop.cutOffDayRepo.cutOffDayDao.save(CutOffDay().apply {
            this.profileId = profileId; endStamp = System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS
        })

        val screen = Robolectric.buildActivity(Home::class.java).setup()
        waitUntil { screen.get().viewModel.cutOffDayDate != null }
        // Back on Home, the prompt asks to end the day; it is cancelled.
        screen.pause().resume()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        prompt.cancel()
        settle()
        // Back on Home again the same day: no prompt.
        screen.pause().resume()
        settle()
        assertFalse(prompt.isShowing)
    }

    @Test
    fun birthdaysAddedWhileHomeIsAwayAreListedWhenItShowsAgainAndTomorrowsWhenChosen() {
        assumeRealmLoads()
        val shop = newShop("Ravi Mart")
        val screen = Robolectric.buildActivity(Home::class.java).setup()
        settle()
        // The card compares days of the year; born in 2000, a leap year, every day of this year has its date.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        fun bornOn(day: Int) = Calendar.getInstance().apply { set(Calendar.YEAR, 2000); set(Calendar.DAY_OF_YEAR, day) }.timeInMillis
        shop.partyRepo.save(Party().apply { name = "Asha"; phone = "9800000041"; dateOfBirth = bornOn(today) })
        shop.partyRepo.save(Party().apply { name = "Bala"; phone = "9800000042"; dateOfBirth = bornOn(today + 1) })

        // Home shown again: today's birthday.
        screen.pause().resume()
        val home = screen.get()
        val card = home.binding.rvBirthdayReminder
        rowShowing(card, "Asha")
        assertFalse(textsOf(card).contains("Bala"))
        // Tomorrow chosen: tomorrow's birthday.
        home.binding.rbBirthdayTomorrow.performClick()
        rowShowing(card, "Bala")
        assertFalse(textsOf(card).contains("Asha"))
    }
}
