package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.util.enumeration.PreferenceKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(RealmAppTestRunner::class)
class OnBoardingRestaurantTest {
    /** The restaurant step of the business onboarding: its answers walk the steps, the tables are saved, the printer step opens. */
    @Test
    fun aRestaurantWithTablesIsSetUpAndOpensThePrinterStep() {
        assumeRealmLoads()
        activeProfile()
        val screen = Robolectric.buildActivity(OnBoardingBusinessRestaurant::class.java).setup().get()
        val b = screen.binding
        // Invoice billing skips to the last step; Back from there returns to the first question.
        b.btnNo1.performClick()
        assertEquals(View.VISIBLE, b.containerNoNonAcTables.visibility)
        b.btnBack.performClick()
        assertEquals(View.VISIBLE, b.containerTableWiseBilling.visibility)
        // Table-wise billing with an AC seating area: 4 AC tables, then 6 non-AC ones.
        b.btnYes1.performClick()
        assertEquals(View.VISIBLE, b.containerAcSeatingArea.visibility)
        b.btnYes2.performClick()
        assertEquals(View.VISIBLE, b.containerNoAcTables.visibility)
        b.etNoAcTables.setText("4")
        b.btnNextAc.performClick()
        assertEquals(View.VISIBLE, b.containerNoNonAcTables.visibility)
        b.etNoNonAcTables.setText("6")
        b.btnNextNonAc.performClick()

        startedIntent(screen, OnBoardingPrinter::class.java)
        assertTrue(screen.isFinishing)
        val prefs = screen.viewModel.preferenceRepo.preferenceDao
        assertFalse(prefs.getBoolean(PreferenceKey.InvoiceBilling.key, true))
        assertTrue(prefs.getBoolean(PreferenceKey.RestaurantOptionEnabled.key, false))
        assertEquals(setOf("AC Tables", "Non AC Tables"), screen.viewModel.partyCategoryRepo.getAllByProfile()!!.map { it.name }.toSet())
        assertEquals((1..4).map { "AC Table $it" } + (1..6).map { "Non AC Table $it" }, screen.viewModel.partyRepo.getAllByProfile()!!.mapNotNull { it.name }.sorted())
    }
}
