package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.Start
import `in`.co.cynotix.StartTest
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.xapp.view.XFlowTesting
import `in`.co.cynotix.xapp.view.activity.XHomePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Signing out in both flows: the session goes, and the next start lands on Login. */
@RunWith(RealmAppTestRunner::class)
class LogoutScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as Ezo

    /**
     * Home's drawer logout opens the Logout screen, which counts the rows not yet synced; after its
     * ten-second confirm the shop's data and the session are wiped and the splash it starts opens Login.
     */
    @Test
    fun homesLogoutWipesTheUnsyncedRowsAndTheSession() {
        assumeRealmLoads()
        val home = Start.run("local") { StartTest().prepare(it, "local") } as Home
        // Offline: with the foreground sync held, the new shop's cash-sale party stays unsynced.
        app.ezoConnect.stop()
        newShop("Corner Store")
        // The new shop's party among them: the run's tests share one Realm.
        val unsynced = app.ezoConnect.partyRepo.getAllUnsynced().orEmpty().size
        assertTrue(unsynced >= 1)
        home.bindingAppBar.toolBarHamburger.performClick()
        home.bindingDrawerHeader.drawerLogout.performClick()
        val logout = startedFrom(home, Logout::class.java)
        assertEquals("$unsynced", logout.findViewById<TextView>(R.id.tvPartyCount)!!.text.toString())

        val logoutButton = logout.findViewById<View>(R.id.btnLogout)!!
        waitUntil { logoutButton.isEnabled }
        logoutButton.performClick()
        val yes = logout.dialogView!!.findViewById<MaterialButton>(R.id.btnOk)!!
        assertFalse(yes.isEnabled)
        waitUntil { yes.isEnabled }
        yes.performClick()
        waitUntil { logout.isFinishing }
        val restart = startedIntent(logout, SplashScreen::class.java)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val preferences = app.preferenceRepo.preferenceDao
        assertFalse(preferences.getBoolean(PreferenceKey.AuthStatus.key, false))
        assertEquals("", preferences.getEzoToken())
        assertTrue(app.ezoConnect.partyRepo.getAllUnsynced().isNullOrEmpty())
        val splash = Robolectric.buildActivity(SplashScreen::class.java, restart).setup().get()
        waitUntil { splash.isFinishing }
        startedIntent(splash, Login::class.java)
    }

    /** XHomePage's drawer logout, confirmed: Firebase signed out, the X session cleared, the page closed. */
    @Test
    fun xHomePagesDrawerLogoutSignsOutAndClearsTheXSession() {
        assumeRealmLoads()
        val repository = XFlowTesting.signIn()
        FirebaseAuth.getInstance().signInWithCustomToken(repository.getActiveUserId())
        val home = Robolectric.buildActivity(XHomePage::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.menuNavDrawer
        home.bindingDrawerHeader.drawerLogout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { home.isFinishing }
        waitUntil { FirebaseAuth.getInstance().currentUser == null && !repository.getAuthStatus() }
        assertEquals("", repository.getActiveUserId())
        assertEquals(Login::class.java, Start.run("signedOut").javaClass)
    }
}
