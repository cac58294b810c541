package `in`.co.cynotix.xapp.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.firestore.Source
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfileData
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.view.activity.XFormItem
import `in`.co.cynotix.xapp.view.activity.XFormMoneyIn
import `in`.co.cynotix.xapp.view.activity.XFormParty
import `in`.co.cynotix.xapp.view.activity.XFormPurchase
import `in`.co.cynotix.xapp.view.activity.XFormSale
import `in`.co.cynotix.xapp.view.activity.XLedgerParty
import `in`.co.cynotix.xapp.view.activity.XListSale
import `in`.co.cynotix.xapp.view.activity.XProActivity
import `in`.co.cynotix.xapp.view.activity.XSettings
import `in`.co.cynotix.xapp.view.activity.XViewBill
import `in`.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter
import `in`.co.cynotix.xapp.view.adapter.XSaleAdapter
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The X flow's screens, started through the app's Hilt component (Ezo) as a user goes through them:
 * forms filled and saved against the Firestore stand-in, and what they saved found again on the list,
 * the bill and the ledger. Each test works in a profile of its own. Ezo opens the app's Realm on start.
 */
@RunWith(RealmAppTestRunner::class)
class XFlowScreensTest {

    private lateinit var repository: XRepository

    @Before
    fun setUp() {
        repository = (RuntimeEnvironment.getApplication() as Ezo).getXRepository()
        repository.clearPreferences()
        val preferences = repository.localDataSource.preferenceProvider
        preferences.writeString(XPreferenceKey.EzoActiveUserId.value, UUID.randomUUID().toString())
        preferences.writeString(XPreferenceKey.EzoActiveProfileId.value, UUID.randomUUID().toString())
    }

    /** Lets the screens' coroutines and Firestore callbacks finish, up to five seconds. */
    private fun <T> eventually(read: () -> T?): T {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("nothing arrived")
    }

    private fun party(name: String, openingBalance: Double = 0.0) =
        XParty(openingBalance = openingBalance, credit = openingBalance, profileData = XProfileData(contactPersonName = name))
            .also { runBlocking { repository.saveParty(it) } }

    private fun item(name: String, price: Double) =
        XItem(itemName = name, sellPrice = price, purchasePrice = price, openingStock = 10.0, currentStock = 10.0)
            .also { runBlocking { repository.saveItem(it) } }

    /** Taps + on an item's row of a form's item selector, as a user picks it. */
    private fun XItemSelectorDefaultAdapter.tapPlus(name: String) {
        val line: XInvoiceItem = eventually { itemList.firstOrNull { it.itemName == name } }
        increaseQuantity(line, itemList.indexOf(line))
    }

    @Test
    fun saleWithTwoItemsAndAPartyIsListedAndBilledWithItsTotal() {
        val party = party("Asha")
        item("Tea", 20.0)
        item("Bun", 15.0)
        val form = Robolectric.buildActivity(XFormSale::class.java).setup().get()
        form.onPartySelected(party)
        form.itemSelectorDefaultAdapter.tapPlus("Tea")
        form.itemSelectorDefaultAdapter.tapPlus("Bun")
        form.binding.btnSave.performClick()

        // one Tea at 20 and one Bun at 15, no tax: 20 + 15 = 35
        val sale = eventually { runBlocking { repository.getSales(Source.SERVER, null, null, null) }?.singleOrNull() }
        assertEquals(35.0, sale.totalAmount!!, 0.0)
        assertEquals(party.localId, sale.partyIdLocal)
        assertEquals(listOf("Tea", "Bun"), sale.invoiceItems!!.map { it.itemName })

        val list = Robolectric.buildActivity(XListSale::class.java).setup().get()
        val listed = eventually { (list.binding.rvInvoiceList.adapter as XSaleAdapter).saleList.singleOrNull() }
        assertEquals(sale.localId, listed.localId)
        list.onSaleAction(XClickAction.OPEN, listed)
        val bill = Robolectric.buildActivity(XViewBill::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Total 35", bill.findViewById<TextView>(R.id.tvTotal)!!.text.toString())
    }

    @Test
    fun withNegativeStockLockedAnItemOutOfStockIsNotAddedToTheSale() {
        repository.localDataSource.preferenceProvider.writeBoolean(XPreferenceKey.InvoiceSettingLockNegativeStock.value, true)
        XItem(itemName = "Milk", sellPrice = 30.0, openingStock = 0.0, currentStock = 0.0).also { runBlocking { repository.saveItem(it) } }
        val form = Robolectric.buildActivity(XFormSale::class.java).setup().get()
        form.itemSelectorDefaultAdapter.tapPlus("Milk")

        assertEquals("Please purchase this item stock to continue.", ShadowToast.getTextOfLatestToast())
        assertTrue(form.vm.invoiceItemMap.isEmpty())
    }

    @Test
    fun purchaseIsSavedFromItsForm() {
        val party = party("Ravi")
        item("Rice", 50.0)
        val form = Robolectric.buildActivity(XFormPurchase::class.java).setup().get()
        form.onPartySelected(party)
        form.itemSelectorDefaultAdapter.tapPlus("Rice")
        form.itemSelectorDefaultAdapter.tapPlus("Rice")
        form.binding.btnSave.performClick()

        // two bags of Rice at 50: 2 x 50 = 100
        val purchase = eventually { runBlocking { repository.getPurchases(Source.SERVER, null, null) }?.singleOrNull() }
        assertEquals(party.localId, purchase.partyIdLocal)
        assertEquals(2.0, purchase.purchaseItems!!.single().quantity!!, 0.0)
        assertEquals(100.0, purchase.totalAmount!!, 0.0)
    }

    @Test
    fun moneyInLowersThePartysBalanceOnItsLedger() {
        val party = party("Meena", openingBalance = 100.0)
        val form = Robolectric.buildActivity(XFormMoneyIn::class.java,
            Intent().putExtra("PARTY_LOCAL_ID", party.localId)).setup().get()
        eventually { form.vm.selectedParty }
        form.binding.etMoneyIn.setText("40")
        form.binding.fabSave.performClick()
        eventually { form.isFinishing.takeIf { it } }

        val ledger = Robolectric.buildActivity(XLedgerParty::class.java, Intent()
            .putExtra("PARTY_LOCAL_ID", party.localId).putExtra("PARTY_CREDIT", 100.0)).setup().get()
        // opening balance 100 less the 40 received: 60
        eventually { ledger.binding.tvPartyCredit.text.toString().takeIf { it == "₹ 60.0" } }
    }

    @Test
    fun itemAndPartyAreCreatedFromTheirForms() {
        val itemForm = Robolectric.buildActivity(XFormItem::class.java).setup().get()
        itemForm.binding.etName.setText("Sugar")
        itemForm.binding.etSalePrice.setText("42")
        itemForm.binding.fabSave.performClick()
        val sugar = eventually { runBlocking { repository.getItems(Source.SERVER) }?.singleOrNull() }
        assertEquals("Sugar", sugar.itemName)
        assertEquals(42.0, sugar.sellPrice!!, 0.0)

        val partyForm = Robolectric.buildActivity(XFormParty::class.java).setup().get()
        partyForm.binding.etName.setText("Asha")
        partyForm.binding.etPhone.setText("9000000001")
        partyForm.binding.fabSave.performClick()
        val asha = eventually { runBlocking { repository.getParties(Source.SERVER) }?.singleOrNull() }
        assertEquals("Asha", asha?.profileData?.contactPersonName)
        assertEquals("9000000001", asha?.profileData?.contactPersonPhone)
    }

    @Test
    fun anItemWithoutANameIsNotSaved() {
        val itemForm = Robolectric.buildActivity(XFormItem::class.java).setup().get()
        itemForm.binding.etSalePrice.setText("42")
        itemForm.binding.fabSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Please fill the details.", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { repository.getItems(Source.SERVER) }.orEmpty().isEmpty())
        assertFalse(itemForm.isFinishing)
    }

    @Test
    fun aPrintSettingSwitchedInSettingsIsStoredAndReadBackFromTheServer() {
        val settings = Robolectric.buildActivity(XSettings::class.java).setup().get()
        settings.binding.btnPrintSettings.performClick()
        assertEquals(View.VISIBLE, settings.binding.containerPrintSettings.visibility)
        settings.binding.swQrPrint.isChecked = true
        assertTrue(repository.isQrPrint())
        eventually { runBlocking { repository.getPrintingSettings(Source.SERVER) } }

        // the device forgets it; loading the settings brings it back from the server's copy
        repository.setQrPrint(false)
        val reopened = Robolectric.buildActivity(XSettings::class.java).setup().get()
        assertFalse(reopened.binding.swQrPrint.isChecked)
        reopened.binding.btnBillingSettings.performClick()
        eventually { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); reopened.binding.swQrPrint.isChecked.takeIf { it } }
        assertEquals("Enabled", reopened.binding.tvQrPrint.text.toString())
        assertTrue(repository.isQrPrint())
    }

    @Test
    fun theProGateRefusesANewSaleWithoutAPaidPlanAndLetsAPaidOneThrough() {
        repository.setProStamp(System.currentTimeMillis() - 86_400_000L) // expired a day ago
        val list = Robolectric.buildActivity(XListSale::class.java).setup().get()
        list.binding.fabNewInvoice.performClick()
        val gateIntent = shadowOf(list).nextStartedActivity
        assertEquals(XProActivity::class.java.name, gateIntent.component?.className)

        val gate = Robolectric.buildActivity(XProActivity::class.java, gateIntent).setup().get()
        assertTrue(gate.binding.tvProStatus.text.startsWith("Premium Expired on"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the skip button's wait
        gate.binding.btnSkip.performClick()
        assertFalse(gate.isFinishing)
        assertNull(shadowOf(list).nextStartedActivity)

        // a plan paid until tomorrow (set by this test) lets the same tap through to the new sale
        repository.setProStamp(System.currentTimeMillis() + 86_400_000L)
        gate.binding.btnSkip.performClick()
        assertTrue(gate.isFinishing)
        shadowOf(list).receiveResult(gateIntent, shadowOf(gate).resultCode, shadowOf(gate).resultIntent)
        assertEquals(XFormSale::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
    }
}
