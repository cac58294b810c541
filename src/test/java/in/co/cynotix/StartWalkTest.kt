package `in`.co.cynotix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import `in`.co.cynotix.ui.view.FormSale
import `in`.co.cynotix.ui.view.ListParty
import `in`.co.cynotix.ui.view.ListPurchase
import `in`.co.cynotix.ui.view.ListReport
import `in`.co.cynotix.ui.view.ListSale
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.ui.view.startedFrom
import `in`.co.cynotix.ui.view.startedIntent
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.xapp.view.activity.XFormSale
import `in`.co.cynotix.xapp.view.activity.XListItem
import `in`.co.cynotix.xapp.view.activity.XListSale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The ways in from the start on a phone of 360 x 740 dp, followed by touch as a user does: each control is
 * scrolled to, must show whole inside the window with a size, and the touch at its centre must reach it
 * (a view on top of it takes the touch, and the screen it opens never starts).
 */
@RunWith(RealmAppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class StartWalkTest {
    @Test
    fun eachWayInFromTheStartIsReachedByTouch() {
        // Signed out: Login's phone, terms and sign-in.
        val login = Start.run("signedOut")
        val phone = login.findViewById<EditText>(R.id.etPhone)!!
        waitUntil { phone.isEnabled }
        touch(login, phone, "phone field")
        phone.setText("9800000011")
        val agree = login.findViewById<CheckBox>(R.id.cbAgreeTo)!!
        touch(login, agree, "agree to the terms")
        assertTrue("the touch did not tick the terms", agree.isChecked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(login, login.findViewById<View>(R.id.btnSignIn), "sign in")
        waitUntil { shadowOf(login).nextStartedActivity != null }

        // Signed in to the local flow: Home's tabs, dashboard, drawer and the report list.
        val app = login.application as Ezo
        val home = Start.run("local") { StartTest().prepare(it, "local") }
        touch(home, home.findViewById<View>(R.id.bottomNavigation)!!.findViewById<View>(R.id.menuNavSaleList), "sale list tab")
        startedIntent(home, ListSale::class.java)
        touch(home, home.findViewById<View>(R.id.bottomNavigation)!!.findViewById<View>(R.id.menuNavPartyList), "party list tab")
        startedIntent(home, ListParty::class.java)
        touch(home, home.findViewById<View>(R.id.bottomNavigation)!!.findViewById<View>(R.id.menuNavSale), "new sale tab")
        startedIntent(home, FormSale::class.java)
        touch(home, home.findViewById<View>(R.id.containerTotalSale), "total sale")
        startedIntent(home, ListSale::class.java)
        touch(home, home.findViewById<View>(R.id.containerReports), "reports")
        val reports = startedFrom(home, ListReport::class.java)
        touch(home, home.findViewById<View>(R.id.toolBarHamburger), "menu")
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerRoot)!!
        slide(drawer, open = true)
        touch(home, home.findViewById<View>(R.id.drawerListPurchase), "purchases in the menu")
        startedIntent(home, ListPurchase::class.java)
        slide(drawer, open = false)
        touch(reports, reports.findViewById<View>(R.id.containerSale), "sale report")
        assertTrue("the sale report card opens nothing", shadowOf(reports).nextStartedActivity != null)
        while (shadowOf(app).nextStartedActivity != null) continue

        // Signed in to the X flow: XHomePage's new sale, dashboard and drawer.
        app.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.EzoLightning.key, false)
        val xHome = Start.run("x") { StartTest().prepare(it, "x") }
        touch(xHome, xHome.findViewById<View>(R.id.fabNewSale), "new sale")
        startedIntent(xHome, XFormSale::class.java)
        touch(xHome, xHome.findViewById<View>(R.id.containerTotalSale), "total sale")
        startedIntent(xHome, XListSale::class.java)
        touch(xHome, xHome.findViewById<View>(R.id.toolBarHamburger), "menu")
        val xDrawer = xHome.findViewById<DrawerLayout>(R.id.drawerHome)!!
        slide(xDrawer, open = true)
        touch(xHome, xHome.findViewById<View>(R.id.drawerItemList), "items in the menu")
        startedIntent(xHome, XListItem::class.java)
    }

    /** Lets [drawer] slide open or shut as a device draws its frames (Robolectric draws none, so a slide moves on no frame). */
    private fun slide(drawer: DrawerLayout, open: Boolean) = waitUntil(10_000) {
        drawer.computeScroll()
        drawer.draw(Canvas(Bitmap.createBitmap(drawer.width, drawer.height, Bitmap.Config.ARGB_8888)))
        if (open) drawer.isDrawerOpen(GravityCompat.START) else !drawer.isDrawerVisible(GravityCompat.START)
    }

    /** Scrolls [view] into the window as a user does, checks it shows there whole, and taps its centre. */
    private fun touch(screen: Activity, found: View?, what: String) {
        val view = checkNotNull(found) { "$what: no such view" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        ShadowLooper.idleMainLooper()
        val root = screen.window.decorView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue(
            "$what: shown ${view.isShown}, ${view.width} x ${view.height} px at ${at[0]}, ${at[1]} in a window of ${root.width} x ${root.height}",
            view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
                at[0] + view.width <= root.width && at[1] + view.height <= root.height,
        )
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }
}
