/*
 * Drives the Home screen over a new shop's data and checks the end-of-day flow and Home's tiles
 * and cards. Each test seeds data through the shop's repos, builds Home with Robolectric and acts
 * on it. It then reads Home's views, or those of the screen a tile starts. View-model values are
 * awaited with waitUntil before views are read, so assertions run after background loading.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.data.model.CutOffDay
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Licence
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.util.Utils
import android.content.DialogInterface
import android.text.format.DateUtils
import android.view.View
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
        // Two units at 65 make a day's sale of 130, which the end-day report shows as "₹ 130.0".
        soldToday(shop, "Ravi Kirana", "9800000031", "Tea 250g", 65.0, 2.0)

        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        home.binding.btnEndDay.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // Ending the day asks first; only the positive button leads Home to start the end-day
        // report.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var report: android.content.Intent? = null
        // The started intent is kept so the report screen is built from it below, with whatever
        // extras Home put in it.
        waitUntil { shadowOf(home).nextStartedActivity?.also { report = it } != null }
        assertEquals(ViewReportEndDay::class.java.name, report!!.component?.className)

        val endDay = Robolectric.buildActivity(ViewReportEndDay::class.java, report).setup().get()
        // The total is read only once the report data has loaded.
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
        // The resume below relies on the cut-off date being loaded first.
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
        // Keeping the day of the year while setting the year to 2000 gives a birth date that falls
        // on that day of this year (for example day 60 stays day 60).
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

    /** The Bank tiles, money in and money out, list what came or went by bank, not by cash. */
    @Test
    fun theBankTilesListOnlyMoneyByBank() {
        assumeRealmLoads()
        val shop = newShop("Ravi Mart")
        val today = Utils.getTodayStartTimeStamp()
        // Each side has one bank and one cash entry, so a tile that listed by cash would show the
        // wrong one.
        shop.moneyInRepo.save(MoneyIn().apply { billNo = "IN-B"; totalAmount = 400.0; paymentMode = "bank"; billDateStamp = today })
        shop.moneyInRepo.save(MoneyIn().apply { billNo = "IN-C"; totalAmount = 150.0; paymentMode = "cash"; billDateStamp = today })
        shop.moneyOutRepo.saveMoneyOut(MoneyOut().apply { billNo = "OUT-B"; totalAmount = 900.0; paymentMode = "bank"; billDateStamp = today })
        shop.moneyOutRepo.saveMoneyOut(MoneyOut().apply { billNo = "OUT-C"; totalAmount = 80.0; paymentMode = "cash"; billDateStamp = today })

        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        home.binding.containerTotalMoneyInBank.performClick()
        val moneyIn = startedFrom(home, ListMoneyIn::class.java).binding.rvMoneyInList
        rowShowing(moneyIn, "IN-B")
        assertFalse(textsOf(moneyIn).contains("IN-C |"))
        home.binding.containerTotalMoneyOutBank.performClick()
        val moneyOut = startedFrom(home, ListMoneyOut::class.java).binding.rvMoneyOutList
        rowShowing(moneyOut, "OUT-B")
        assertFalse(textsOf(moneyOut).contains("OUT-C |"))
    }

    @Test
    fun theLowStockTileListsTheItemUnderItsMinimumStock() {
        assumeRealmLoads()
        val shop = newShop("Ravi Mart")
        shop.itemRepo.save(Item().apply { itemName = "Tea 250g"; minStock = 5.0 })
        val rice = shop.itemRepo.save(Item().apply { itemName = "Rice 1kg"; minStock = 5.0 })!!
        // Tea is left with no stock, under its minimum of 5; Rice is raised to 20, above it, so
        // only Tea belongs in the low-stock list.
        shop.itemRepo.monthWiseItemStockDao.modifyStock(rice._localUUID!!, System.currentTimeMillis(), 20.0)

        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        home.binding.containerCountLowStock.performClick()
        val list = startedFrom(home, ListItem::class.java)
        // Waiting for Rice's 20 in the loaded items makes the absence check below run after the
        // data is in.
        waitUntil { list.viewModel.listItems.value?.any { it.ledgerStock == 20.0 } == true }
        rowShowing(list.binding.rvItemList, "Tea 250g")
        assertFalse(textsOf(list.binding.rvItemList).contains("Rice 1kg"))
    }

    @Test
    fun thePayableTileListsThePartyTheShopOwes() {
        assumeRealmLoads()
        val shop = newShop("Ravi Mart")
        shop.partyRepo.save(Party().apply { name = "Gopal Wholesale"; phone = "9800000051" })
        shop.partyRepo.save(Party().apply { name = "Asha Stores"; phone = "9800000052" })
        val credits = shop.partyRepo.monthWisePartyCreditDao
        // A credit of -500 means the shop owes the party, so it is payable; +300 is owed to the
        // shop and must not be listed.
        credits.modifyCredit(shop.partyRepo.getByName("Gopal Wholesale")!!._localUUID!!, System.currentTimeMillis(), -500.0)
        credits.modifyCredit(shop.partyRepo.getByName("Asha Stores")!!._localUUID!!, System.currentTimeMillis(), 300.0)

        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        home.binding.containerTotalPayable.performClick()
        val list = startedFrom(home, ListParty::class.java)
        waitUntil { list.viewModel.partiesData.value?.any { it.ledgerCredit == 300.0 } == true }
        rowShowing(list.binding.rvPartyList, "Gopal Wholesale")
        assertFalse(textsOf(list.binding.rvPartyList).contains("Asha Stores"))
    }

    @Test
    fun aLicenceEndingInThreeDaysShowsItsNoticeOnHome() {
        assumeRealmLoads()
        val shop = newShop("Ravi Mart")
        shop.licenceRepo.licenceDao.saveDb(Licence().apply {
            // An expiry three days after today's start gives the notice "EXPIRES IN 3 DAYS".
            userId = shop.preferenceRepo.getUserId(); proExpiryStamp = Utils.getTodayStartTimeStamp() + 3 * DateUtils.DAY_IN_MILLIS
        })

        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        waitUntil(30_000) { home.binding.containerLicenseExpiryDate.visibility == View.VISIBLE }
        assertEquals("LICENSE: EXPIRES IN 3 DAYS", home.binding.licenseExpireDate.text.toString())
    }

    /** A lucky image link set on the profile shows its card on Home; the link removed (saved empty, as FormProfile saves none), the card hides. */
    @Test
    fun aLuckyImageLinkShowsItsCardAndNoLinkHidesIt() {
        assumeRealmLoads()
        val shop = newShop("Ravi Mart")
        // Finds the active profile, sets its link and saves it through the profile repo.
        fun luckyImage(link: String) = shop.profileRepo.updateProfile(shop.profileRepo.findProfile(shop.preferenceRepo.getProfileId())!!.apply { luckyImageLink = link })
        luckyImage("lucky.png")

        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        // Home's header text carries the link, so waiting on it ensures the card's visibility is
        // read after the update.
        waitUntil { home.viewModel.headerText.value?.endsWith("lucky.png") == true }
        assertEquals(View.VISIBLE, home.binding.materialCardForLuckyImage.visibility)
        luckyImage("")
        // An empty link clears the header text and hides the card.
        waitUntil { home.viewModel.headerText.value == "" }
        assertEquals(View.GONE, home.binding.materialCardForLuckyImage.visibility)
    }
}
