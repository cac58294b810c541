package `in`.co.cynotix.ui.view

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import `in`.co.cynotix.RealmAppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RealmAppTestRunner::class)
class HomeScreenTest {
    @Before
    fun pointAtServer() {
        server
        (RuntimeEnvironment.getApplication() as Ezo).preferenceRepo.setActiveProfileId("home-${System.nanoTime()}")
    }

    @Test
    fun homeOpensWithItsDrawerAndWithoutPro() {
        assumeRealmLoads()
        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        waitUntil { home.bindingAppBar.toolBarHeading.text.toString() == "Home" }

        assertFalse(home.isFinishing)
        // No Pro granted: the Pro badge stays hidden
        assertEquals(View.GONE, home.bindingAppBar.toolBarPro.visibility)
    }
}
