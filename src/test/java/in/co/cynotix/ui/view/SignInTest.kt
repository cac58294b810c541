package `in`.co.cynotix.ui.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.LocalServers
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.StartTest
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.xapp.view.activity.XLoginActivity
import `in`.co.cynotix.xapp.view.activity.XOnBoardingProfileSetup
import `in`.co.cynotix.xapp.view.activity.XVerificationActivity
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.view.XFlowTesting.serverSession
import `in`.co.cynotix.xapp.view.activity.XHomePage
import `in`.co.cynotix.xapp.view.activity.XSyncActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Sign-in through the real screens against the server stand-ins: the sign-in answer's ezoLightning
 * picks the local flow (Verification, the first download, Home) or the X flow (XLoginActivity,
 * XVerificationActivity, profile setup). Each screen started is followed as a device would, by
 * building it with the intent it was started with.
 */
@RunWith(RealmAppTestRunner::class)
class SignInTest {
    private val app get() = RuntimeEnvironment.getApplication() as Ezo

    @Before
    fun startServers() {
        server
        LocalServers.x
    }

    /** Login with the phone typed and the terms ticked, its button pressed; answers the screen it started. */
    private fun signIn(phone: String): Intent {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        val etPhone = login.findViewById<EditText>(R.id.etPhone)!!
        // The field opens once the server says no Google sign-in is needed.
        waitUntil { etPhone.isEnabled }
        etPhone.setText(phone)
        login.findViewById<CheckBox>(R.id.cbAgreeTo)!!.isChecked = true
        // A person takes a moment to type: the button drops taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<Button>(R.id.btnSignIn)!!.performClick()
        return next(login)
    }

    private fun next(from: Activity): Intent {
        var started: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent): A {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Login, Verification with the code the server sent, the first download: the shop chooser it
     * opens (OnBoardingProfile, onboarding state 2 as SplashScreen resumes it).
     */
    private fun signInToChooser(phone: String): Intent {
        val verification = open(Verification::class.java, signIn(phone))
        verification.binding.etOTP.setText(server.codeFor(phone))
        val sync = open(OnBoardingSync::class.java, next(verification))
        // Every pull of the first download is answered for the token the sign-in stored.
        val chooser = next(sync)
        assertEquals(OnBoardingProfile::class.java.name, chooser.component!!.className)
        assertEquals(2, app.preferenceRepo.preferenceDao.getInt(0, PreferenceKey.OnBoarding.key))
        return chooser
    }

    /** The chooser with the phone's shop [name] picked (by the chooser itself when it is the only one): the Home it opens. */
    private fun homeOn(chooserStarted: Intent, name: String): Home {
        val chooser = open(OnBoardingProfile::class.java, chooserStarted)
        if (!chooser.isFinishing) rowShowing(chooser.binding.rvOwnerProfiles, name).performClick()
        waitUntil { chooser.isFinishing }
        return open(Home::class.java, next(chooser))
    }

    /**
     * The phone's shop, made on an earlier sign-in and kept at the server; signed out (Ezo.logout, as
     * Logout ends) and in again, the first download brings it back and the chooser opens Home on it.
     */
    @Test
    fun aLocalPhoneSignsInWithItsCodeAndReachesHomeOnItsShopAfterTheFirstDownload() {
        assumeRealmLoads()
        val phone = "9810000001"
        signInToChooser(phone)
        val id = newShop("Asha Stores").preferenceRepo.getProfileId()
        runBlocking {
            app.ezoConnect.syncData()
            app.logout()
        }
        val chooser = signInToChooser(phone)
        val preferences = app.preferenceRepo.preferenceDao
        assertTrue(preferences.getLong(0L, PreferenceKey.InitialSyncComplete.key) > 0L)
        val home = homeOn(chooser, "Asha Stores")
        // The shop picked, the sign-in stays in the local flow for the next start.
        assertTrue(preferences.getBoolean(PreferenceKey.EzoLightning.key, false))
        assertTrue(preferences.getBoolean(PreferenceKey.AuthStatus.key, false))
        assertEquals(phone, preferences.getMasterUserId())
        assertEquals(0, preferences.getInt(-1, PreferenceKey.OnBoarding.key))
        assertEquals(id, preferences.getActiveProfileId())
        assertEquals("FAST v37.0 | $phone | ${id.takeLast(4)}", home.bindingAppBar.toolBarEzoVersion.text.toString())
        assertFalse(home.isFinishing)
    }

    /**
     * Two sign-ins of one phone are listed in ActiveDevices, newest first; logging the older one out
     * from its row ends it at the server, and the list's refresh no longer shows it.
     */
    @Test
    fun twoSignInsOfOnePhoneAreListedAndOneLoggedOutRemotelyIsNotListedAgain() {
        assumeRealmLoads()
        val phone = "9810000004"
        signInToChooser(phone)
        // The devices listed are the active user's: the shop made on this phone makes it that user.
        newShop("Phone Shop")
        val home = homeOn(signInToChooser(phone), "Phone Shop")
        home.bindingAppBar.toolBarHamburger.performClick()
        home.bindingDrawerHeader.drawerActiveDevices.performClick()
        val devices = startedFrom(home, ActiveDevices::class.java)
        val rows = devices.binding.rvActiveDeviceList
        waitUntil { devices.activeDeviceAdapter.itemCount == 2 }
        val older = rowShowing(rows, "Active").let { rows.getChildAt(1) }
        older.findViewById<View>(R.id.btnLogout)!!.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The logout goes out in the background: the refresh button pulls again until it has.
        waitUntil { devices.activeDeviceAdapter.itemCount == 1 || devices.bindingAppBarSecondary.toolBarActionOne.performClick().also { settle(500) } && false }
    }

    @Test
    fun aWrongCodeIsRefusedAndVerificationStays() {
        assumeRealmLoads()
        val phone = "9810000003"
        val verification = open(Verification::class.java, signIn(phone))
        val wrong = if (server.codeFor(phone) == "1234") "4321" else "1234"
        verification.binding.etOTP.setText(wrong)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Authentication Failed! Please try again." }
        assertFalse(verification.isFinishing)
        assertFalse(app.preferenceRepo.preferenceDao.getBoolean(PreferenceKey.AuthStatus.key, false))
    }

    @Test
    fun anXPhoneSignsInThroughTheXScreensAndOpensAProfileSharedWithIt() {
        assumeRealmLoads()
        val phone = "9810000002"
        server.useXFlow(phone)
        // A shop signed in at the X server gives this phone sales access to its profile.
        val repository = app.getXRepository()
        val shopId = repository.serverSession()
        val shopPhone = repository.getMasterPhone()
        runBlocking { repository.addStaff("Asha", phone, "sales") }
        // XLoginActivity sends the code for the phone Login hands it at once.
        val xLogin = open(XLoginActivity::class.java, signIn(phone))
        val xVerification = open(XVerificationActivity::class.java, next(xLogin))
        xVerification.binding.etOTP.setText(LocalServers.x.codeFor(phone))
        val setup = open(XOnBoardingProfileSetup::class.java, next(xVerification))
        assertTrue(repository.getAuthStatus())
        assertEquals(phone, repository.getMasterPhone())
        // Its own profile, made at sign-up, lists as owner; the shop's under sales. No licence is paid for.
        rowShowing(setup.findViewById(R.id.rvOwnerProfiles)!!, "Owner Phone: $phone")
        val shared = rowShowing(setup.findViewById(R.id.rvSalesProfiles)!!, "Owner Phone: $shopPhone")
        assertEquals("ADD PROFILE (LEFT 0/0 LICENSES)", setup.findViewById<TextView>(R.id.fabAddProfile)!!.text.toString())

        shared.performClick()
        val sync = open(XSyncActivity::class.java, next(setup))
        waitUntil { sync.isFinishing }
        open(XHomePage::class.java, next(sync))
        assertEquals(shopId, repository.getActiveUserId())
        assertEquals(XAccessType.SALES, repository.getUserAccessType())
    }

    /**
     * Signed in, a shop picked from OnBoardingProfile's change-profile list syncs (its push answered
     * by the server stand-in) and opens Home on it; after that has run twice the shop is still one
     * row, listed once, and not sent again.
     */
    @Test
    fun aShopPickedTwiceOnOnBoardingProfileStaysOneProfileListedOnce() {
        assumeRealmLoads()
        StartTest().prepare(app, "local")
        val name = "Twice Picked Store"
        val id = newShop(name).preferenceRepo.preferenceDao.getActiveProfileId()
        // Its row shows the name and the id's last four characters.
        val shown = "$name (ID: ${id.takeLast(4)})"
        repeat(3) { round ->
            val screen = Robolectric.buildActivity(OnBoardingProfile::class.java,
                Intent().putExtra("EXTRA_FROM_LOCATION", "FROM_LOCATION_CHANGE_PROFILE")).setup().get()
            val list = screen.binding.rvOwnerProfiles
            val row = rowShowing(list, shown)
            if (round == 2) {
                assertEquals(1L, app.realm.query(Profile::class, "_localUUID == $0", id).count().find())
                assertEquals(1, (0 until list.childCount).count { textsOf(list.getChildAt(it)).contains(shown) })
            }
            row.performClick()
            waitUntil { screen.isFinishing }
            startedIntent(screen, Home::class.java)
            assertEquals(id, app.preferenceRepo.preferenceDao.getActiveProfileId())
        }
        // The server's answer to the push marked it synced.
        assertTrue(app.ezoConnect.profileRepo.getAllUnsynced()!!.none { it._localUUID == id })
    }
}
