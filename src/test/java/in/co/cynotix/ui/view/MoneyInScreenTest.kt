package `in`.co.cynotix.ui.view

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.StampKey
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import `in`.co.cynotix.RealmAppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RealmAppTestRunner::class)
class MoneyInScreenTest {
    @Before
    fun pointAtServer() {
        server
        (RuntimeEnvironment.getApplication() as Ezo).preferenceRepo.setActiveProfileId("money-${System.nanoTime()}")
    }

    @Test
    fun moneyReceivedFromAPartyIsSavedAgainstIt() {
        assumeRealmLoads()
        val form = Robolectric.buildActivity(FormMoneyIn::class.java).setup().get()
        val party = Party().apply { name = "Meena" }.also { form.viewModel.partyRepo.save(it) }
        form.onPartySelected(party)
        form.binding.etMoneyIn.setText("500")
        form.binding.cbCash.isChecked = true
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }

        val saved = form.viewModel.moneyInRepo.getMoneyInsByStamp(StampKey.BillDateStamp, 0L, Long.MAX_VALUE)!!.single()
        assertEquals(500.0, saved.totalAmount!!, 0.0)
        assertEquals("cash", saved.paymentMode)
        assertEquals(party._localUUID, saved.party?._localUUID)
    }
}
