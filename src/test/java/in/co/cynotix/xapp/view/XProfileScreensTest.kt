/*
 * These tests drive the X flow's first download after sign-in and its profile and settings screens
 * under Robolectric. Each writes through a screen, then reads the result back both from the
 * repository and from where the app shows it. The download test follows the started intents from
 * SplashScreen to XSyncActivity and then XHomePage, building each next activity from the intent
 * the previous one started. The profile test reaches XViewBill through XListSale so a bill's
 * heading shows the saved profile. The settings tests either reopen the same screen or open the
 * screen that uses the setting.
 */
package `in`.co.cynotix.xapp.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.SplashScreen
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.view.XFlowTesting.item
import `in`.co.cynotix.xapp.view.XFlowTesting.party
import `in`.co.cynotix.xapp.view.XFlowTesting.serverSession
import `in`.co.cynotix.xapp.view.XFlowTesting.signIn
import `in`.co.cynotix.xapp.view.activity.XFormProfile
import `in`.co.cynotix.xapp.view.activity.XFormSale
import `in`.co.cynotix.xapp.view.activity.XHomePage
import `in`.co.cynotix.xapp.view.activity.XListSale
import `in`.co.cynotix.xapp.view.activity.XSettingsColor
import `in`.co.cynotix.xapp.view.activity.XSettingsDiscount
import `in`.co.cynotix.xapp.view.activity.XSettingsOnlineDukan
import `in`.co.cynotix.xapp.view.activity.XSyncActivity
import `in`.co.cynotix.xapp.view.activity.XViewBill
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The X flow's first download after a sign-in (XSyncActivity, then the home page), the business profile
 * (XFormProfile, read back in a bill's heading) and the settings sub-screens for discounts, colours and the
 * online shop, each read back where the app reads it.
 */
@RunWith(RealmAppTestRunner::class)
class XProfileScreensTest {

    /**
     * Finds the TextView with this id under the view and returns its text; the `!!` makes the test
     * fail at once if no such view exists.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theFirstDownloadCountsTheShopsRecordsAndLandsOnTheHomePageHeadedWithTheShopsNameAndPhone() {
        assumeRealmLoads()
        val repository = signIn()
        // Two parties (one customer and one supplier), one item and one staff record are seeded,
        // and the sync screen is expected to count 2, 1 and 1 of them.
        party(repository, "Ravi")
        party(repository, "Mehta Traders", type = "supplier")
        item(repository, "Tea", 50.0)
        // The staff record is written straight to Firestore under the active user's active
        // profile, not through the repository.
        FirebaseFirestore.getInstance().collection("/users/${repository.getActiveUserId()}/profiles/${repository.getActiveProfileId()}/staffs")
            .document("s1").set(mapOf("localId" to "s1", "contactPersonName" to "Asha", "staffId" to 9811111111L))
        val now = System.currentTimeMillis()
        runBlocking {
            // Today's sale and one from ten days ago, outside the download's last seven days.
            for ((no, stamp) in listOf("INV-1" to now - 60_000, "INV-0" to now - 10 * 86_400_000L))
                repository.saveSale(XSale(invoiceNo = no, createdStamp = stamp, billDateStamp = stamp, invoiceDateStamp = stamp, totalAmount = 130.0), null, null, emptyMap())
        }
        // Onboarding is set to 2 before the splash screen, and the sync must leave it at 0.
        repository.setOnBoarding(2)

        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // The splash screen starts its next screen asynchronously, so the test peeks until an
        // intent appears before taking it.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(XSyncActivity::class.java.name, started.component!!.className)
        val sync = Robolectric.buildActivity(XSyncActivity::class.java, started).setup().get()
        waitUntil { sync.isFinishing }
        val root = sync.window.decorView
        // Only INV-1 falls in the download's last seven days, so the sale count is 1 though two
        // sales were saved.
        assertEquals(listOf("2", "1", "1", "1"), listOf(R.id.tvPartyCount, R.id.tvItemCount, R.id.tvSaleCount, R.id.tvStaffCount).map { root.text(it) })
        assertEquals(0, repository.localDataSource.preferenceProvider.readInt(-1, XPreferenceKey.EzoOnBoarding.value))

        val next = shadowOf(sync).nextStartedActivity
        assertEquals(XHomePage::class.java.name, next.component!!.className)
        // The master phone is set before the home page is built, so the drawer heading reads it on
        // creation.
        repository.setMasterPhone("9800000001")
        val home = Robolectric.buildActivity(XHomePage::class.java, next).setup().get()
        // The total sale is 130, the single sale from today, formatted as the app formats amounts;
        // the wait also holds until the profile name has loaded.
        waitUntil { home.viewModel.totalSale.value == XUtils.formatAmount(130.0) && home.viewModel.activeProfileName.value == "Cafe One" }
        // The drawer's heading names the shop and its phone.
        assertEquals("Cafe One", home.bindingDrawerHeader.drawerProfileName.text.toString())
        assertEquals("9800000001", home.bindingDrawerHeader.drawerProfilePhone.text.toString())
    }

    @Test
    fun theBusinessProfileSavedInItsFormHeadsTheBills() {
        assumeRealmLoads()
        val repository = signIn()
        val now = System.currentTimeMillis()
        // The sale is saved before the profile changes, so its bill heading must show the profile
        // as it is when the bill is viewed, not when the sale was made.
        val sale = XSale(invoiceNo = "INV-7", createdStamp = now, billDateStamp = now, invoiceDateStamp = now, totalAmount = 90.0)
        runBlocking { repository.saveSale(sale, null, null, emptyMap()) }

        val form = Robolectric.buildActivity(XFormProfile::class.java).setup().get()
        // The wait holds until the form has loaded the current name, so the edits below are not
        // overwritten by the load.
        waitUntil { form.binding.etBusinessName.text.toString() == "Cafe One" }
        form.binding.etBusinessName.setText("Sharma Sweets")
        form.binding.etPhoneNumber.setText("9800000007")
        form.binding.etGstNumber.setText("29ABCDE1234F1Z5")
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }
        assertEquals("29ABCDE1234F1Z5", runBlocking { repository.getProfile(Source.CACHE) }!!.profileData!!.gstNumber)

        val list = Robolectric.buildActivity(XListSale::class.java).setup().get()
        waitUntil { list.vm.salesLiveData.value?.any { it.invoiceNo == "INV-7" } == true }
        // The list's action handler is called directly with OPEN on INV-7, and the bill is built
        // from the intent it started.
        list.onSaleAction(XClickAction.OPEN, list.vm.salesLiveData.value!!.single { it.invoiceNo == "INV-7" })
        val bill = Robolectric.buildActivity(XViewBill::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val heading = bill.window.decorView
        // The heading is filled asynchronously, so the business name is awaited before the GST
        // number and phone are checked.
        waitUntil { heading.text(R.id.tvBusinessName) == "Sharma Sweets" }
        assertEquals("GST Number: 29ABCDE1234F1Z5", heading.text(R.id.tvGstNumber))
        assertEquals("Phone Number: 9800000007", heading.text(R.id.tvBusinessPhone))
    }

    @Test
    fun aDiscountSetInItsSettingsIsTakenOffTheNextSale() {
        assumeRealmLoads()
        val repository = signIn()
        item(repository, "Thali", 300.0)

        val settings = Robolectric.buildActivity(XSettingsDiscount::class.java).setup().get()
        // The save button gets its click listener only once the screen is ready, so the test waits
        // for it before setting the fields.
        waitUntil { settings.binding.fabSave.hasOnClickListeners() }
        settings.binding.swDiscountStatusI.isChecked = true
        settings.binding.etDiscountNameI.setText("Festive")
        settings.binding.etDiscountPercentI.setText("10")
        settings.binding.etDiscountMinimumAmountI.setText("500")
        // The maximum amount of 100 is a cap on the discount, below the minimum bill amount of
        // 500.
        settings.binding.etDiscountMaximumAmountI.setText("100")
        settings.binding.fabSave.performClick()
        waitUntil { settings.isFinishing }
        // The percent is stored as a whole number, 10L.
        assertEquals(10L, runBlocking { repository.getDiscountSettings(Source.CACHE) }!!.dSetDiscountPercentI)

        // 2 x 300 = 600, above the 500 minimum: 10% off is 60, under the 100 cap.
        val form = Robolectric.buildActivity(XFormSale::class.java).setup().get()
        // The sale form is ready once Thali is among its `selectedItems` values.
        waitUntil { form.selectedItems.values.any { it.itemName == "Thali" } }
        form.itemSelectorRestaurantImageAdapter.run {
            repeat(2) { increaseQuantity(visibleItems.first { it.itemName == "Thali" }, visibleItems.indexOfFirst { it.itemName == "Thali" }) }
        }
        assertEquals("60.0", form.binding.tvAdditionalDiscount.text.toString())
        // 600 − 60 gives the 540 total.
        assertEquals(540.0, form.vm.totalAmount, 0.001)
    }

    @Test
    fun aColourPickedInItsSettingsIsKeptForTheItemSelector() {
        assumeRealmLoads()
        val repository = signIn()
        // The active user as the server's sign-in names it: an id that may be shorter than six characters.
        val userId = repository.serverSession()
        repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.EzoActiveUserId.value, userId)
        val settings = Robolectric.buildActivity(XSettingsColor::class.java).setup().get()
        assertTrue(settings.window.decorView.text(R.id.toolBarEzoVersion).endsWith(".$userId"))
        settings.findViewById<View>(R.id.containerSelectedItemColor)!!.performClick()
        // Searches the view tree depth first and returns the first GridLayout found, or null when
        // there is none.
        fun View.grid(): GridLayout? = this as? GridLayout ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).grid() } }
        // The colour dialog's first swatch is clicked; the expected colour is then read from the
        // repository and from a freshly built screen.
        ShadowDialog.getLatestDialog().window!!.decorView.grid()!!.getChildAt(0).performClick()

        assertEquals("#F44336", repository.getItemSelectedColor())
        val reopened = Robolectric.buildActivity(XSettingsColor::class.java).setup().get()
        // The reopened screen paints the stored colour as the container's background.
        assertEquals(Color.parseColor("#F44336"), (reopened.findViewById<View>(R.id.containerSelectedItemColor)!!.background as ColorDrawable).color)
    }

    @Test
    fun theOnlineShopsDomainAndSwitchesAreSavedAndShownAgain() {
        assumeRealmLoads()
        val repository = signIn()
        // The domain is saved through the app's server, which takes it from a signed-in session.
        repository.serverSession()

        val dukan = Robolectric.buildActivity(XSettingsOnlineDukan::class.java).setup().get()
        // The share container gets its listener only once the settings have loaded.
        waitUntil { dukan.binding.containerShareEzoDigital.hasOnClickListeners() }
        dukan.binding.containerShareEzoDigital.performClick()
        dukan.binding.etBusinessDomain.setText("cafeone")
        dukan.binding.btnUpdateEzoDigital.performClick()
        // The saved domain is shown with the app's domain suffix once the server accepts it.
        waitUntil { dukan.binding.tvEzoDigitalLink.text.toString() == "cafeone.dukan.example" }
        dukan.binding.swDukanStatus.isChecked = true
        dukan.binding.swCashOnDeliveryStatus.isChecked = true
        // The wait ends only when the cached settings hold `odEnableCod` as 1, so the switch's
        // save has landed before the screen is reopened.
        waitUntil { runBlocking { repository.getOnlineDukanSettings(Source.CACHE) }?.data?.odEnableCod == 1L }

        val reopened = Robolectric.buildActivity(XSettingsOnlineDukan::class.java).setup().get()
        // A new screen reads both switches and the domain back from storage, and shows the QR
        // container.
        waitUntil { reopened.binding.swDukanStatus.isChecked }
        assertTrue(reopened.binding.swCashOnDeliveryStatus.isChecked)
        assertEquals("cafeone.dukan.example", reopened.binding.tvDomainQR.text.toString())
        assertEquals(View.VISIBLE, reopened.binding.containerDomainQR.visibility)

        // The domain's QR goes out as the picture it is saved as.
        assertEquals("image/png", reopened.pictureSharedBy(reopened.binding.btnShareDomainQR).type)
    }
}
