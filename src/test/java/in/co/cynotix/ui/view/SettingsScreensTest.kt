/*
 * Drives real settings, sale, bill, profile, guard and calculator screens through Robolectric, and
 * checks what a user would see after each tap. Each test starts from a shop made in the @Before
 * step. Screens are built, tapped, then finished and built again, so that what is checked comes
 * from stored data and not from the old views. Work that runs off the main thread is awaited with
 * waitUntil, or with settle after a tap, before anything is asserted.
 */
package `in`.co.cynotix.ui.view

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.location.LocationManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.databinding.ActivitySettingsBinding
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.PreferenceKey
import android.content.Intent
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The settings hub and the business profile: switches flipped in Settings are shown so when it is opened again and
 * change the sale form; a profile saved in FormProfile heads the bill; its image actions wait for the guard's answer.
 */
@RunWith(RealmAppTestRunner::class)
class SettingsScreensTest {
    /**
     * Made fresh before every test. Tests seed and read data through its item, sale, profile and
     * preference repos, around what the screens do.
     */
    private lateinit var shop: EzoConnect

    @Before
    fun openShop() {
        // Read only for the getter's side effect, so LocalServers.local is reached before the
        // Realm check and before the shop is made.
        server
        assumeRealmLoads()
        shop = newShop("Cafe One")
    }

    /**
     * Each call builds a new Settings instance brought up to resumed, so its switches show
     * whatever state is stored.
     */
    private fun openSettings() = Robolectric.buildActivity(Settings::class.java).setup().get()

    /**
     * Walks up the parent chain and is true when container is the view itself or any of its
     * ancestors. A switch nested in containerSettingsPrint reaches it within a few steps.
     */
    private fun inside(view: View, container: View): Boolean =
        view === container || (view.parent as? View)?.let { inside(it, container) } == true

    /** Flips [switch] as a user does: opens the section that holds it from the shortcut grid, taps it, goes back. */
    private fun flip(settings: Settings, switch: CompoundButton) {
        val b = settings.binding
        // With no else branch, a switch in neither container is tapped without opening a section.
        // A switch in both would open the bill section, because the first match wins.
        when {
            inside(switch, b.containerSettingsBill) -> b.btnSettingsBill.performClick()
            inside(switch, b.containerSettingsPrint) -> b.btnSettingsPrint.performClick()
        }
        // isShown needs every ancestor to be visible, so this fails when the section holding the
        // switch stayed closed.
        assertTrue(name(switch) + " not on screen", switch.isShown)
        switch.performClick()
        settle(200)
        b.appBarSecondary.toolBarBack.performClick()
    }

    /**
     * Gives the view's id name, used only in failure messages. It throws for a view without an id.
     */
    private fun name(view: View) = view.resources.getResourceEntryName(view.id)

    @Test
    fun aSwitchFlippedInSettingsIsShownSoWhenItOpensAgainAndNoOtherMoves() {
        // The hub's switches that PreferenceRepo reads elsewhere, MRP/tax/HSN after the switch that shows them (quick bill
        // is left out: with staff assigned to invoices, as a new profile has it, the owner's flip is not stored).
        val switches: List<(ActivitySettingsBinding) -> CompoundButton> = listOf(
            { it.swLockNegativeStock }, { it.swItemPriceVariations }, { it.swAlphaNumericBarcodes }, { it.swOutOfStockHide },
            { it.swShowStock }, { it.swPaymentMode }, { it.swAutoPrint }, { it.swLogoPrint },
            { it.swQrPrintStatus }, { it.swTokenNoPrint }, { it.swTaxMrpHsnPrint }, { it.swPrintTaxStatus },
            { it.swPrintMrpStatus }, { it.swPrintHsnStatus }, { it.swRoundOffTotalAmountStatus }, { it.swAutoCashSale },
            { it.swAutoMoneyIn }, { it.swAutoNextBill }, { it.swLockSellPrice })
        // One screen instance is reused across the loop and replaced after each flip.
        var settings = openSettings()
        for (pick in switches) {
            // Snapshot of every switch before the flip, so the check also catches any other switch
            // that moved.
            val before = switches.map { it(settings.binding).isChecked }
            val switch = pick(settings.binding)
            flip(settings, switch)
            // Finishing before rebuilding makes the next instance read stored values, not the
            // views just tapped.
            settings.finish()
            settings = openSettings()
            // The index is found by identity: each lambda literal in the list is its own object.
            // For example, if the snapshot is [false, true, …] and the first switch was picked,
            // the expected list is [true, true, …].
            val expected = before.toMutableList().also { val i = switches.indexOf(pick); it[i] = !it[i] }
            val shown = switches.map { it(settings.binding) }
            assertEquals("after flipping ${name(switch)}: " + shown.map(::name), expected, shown.map { it.isChecked })
        }
    }

    @Test
    fun showStockAndLockNegativeStockTurnedOnInSettingsChangeTheSaleForm() {
        // A new item starts with no stock.
        shop.itemRepo.save(Item().apply { itemName = "Bun"; sellPrice = 30.0 })
        val settings = openSettings()
        // Flips only what is off, so both switches end up on whatever their defaults are. Flipping
        // one that is already on would turn it off.
        for (switch in listOf(settings.binding.swShowStock, settings.binding.swLockNegativeStock)) {
            if (!switch.isChecked) flip(settings, switch)
        }
        settings.finish()

        val form = Robolectric.buildActivity(FormSale::class.java).setup().get()
        settle()
        // The party list may come up first; choosing Cash Sale moves the form on to items.
        if (form.binding.rvPartySelector.isShown) rowShowing(form.binding.rvPartySelector, "Cash Sale").performClick()
        settle()
        // Written as != true so that a null value also opens the item selector.
        if (form.viewModel.isItemSelectorVisible.value != true) {
            form.binding.btnAddMoreItems.performClick()
            settle()
        }
        // The item shows its stock, and with none it is not sold.
        val bun = rowShowing(form.binding.rvItemSelectorRestaurantImage, "Bun")
        assertTrue(bun.findViewById<View>(R.id.tvItemStock)!!.isShown)
        assertTrue(textsOf(bun).toString(), textsOf(bun).contains("Stock: 0"))
        bun.performClick()
        settle()
        // The toast is the refusal caused by the item having no stock.
        assertEquals("Please purchase this item stock to continue.", ShadowToast.getTextOfLatestToast())
        // The refused item added nothing to the total.
        assertEquals(0.0, form.viewModel.totalAmount, 0.001)
    }

    @Test
    fun aProfileSavedInItsFormHeadsTheBill() {
        shop.itemRepo.save(Item().apply { itemName = "Tea"; sellPrice = 50.0 })
        val tea = shop.itemRepo.getByName("Tea")!!
        // The save runs inside runBlocking so the test waits for the stored sale, and !! fails the
        // test if none comes back.
        val sale = runBlocking {
            shop.saleRepo.save(Sale().apply {
                billNo = "1"
                billItems.add(BillItem().apply { item = tea.toLocal(); quantity = 1.0; price = 50.0; total = 50.0 })
                subTotalAmount = 50.0
                totalAmount = 50.0
                billDateStamp = System.currentTimeMillis()
                billCompleteStamp = System.currentTimeMillis()
            })
        }!!
        // The same intent is used again below, to open the bill a second time.
        val billIntent = Intent(RuntimeEnvironment.getApplication(), ViewBill::class.java)
            .putExtra("UUID", sale._localUUID).putExtra("BILL_TYPE", BillType.SALE.value).putExtra("VIEW_STATUS", true)
        val bill = Robolectric.buildActivity(ViewBill::class.java, billIntent).setup().get()
        // settings arrives from work off the main thread, so the test waits for it before tapping.
        waitUntil { bill.viewModel.settings != null }

        // Tapping the bill's business name opens the profile form.
        bill.binding.containerBusinessName.performClick()
        val form = startedFrom(bill, FormProfile::class.java)
        waitUntil { form.viewModel.profile != null }
        settle()
        form.binding.etBusinessName.setText("Green Leaf Cafe")
        form.binding.etContactPersonPhone.setText("9800000055")
        form.binding.etBusinessAddress.setText("12 MG Road")
        form.binding.etGstNumber.setText("29ABCDE1234F1Z5")
        form.binding.fabSave.performClick()
        val profileId = shop.preferenceRepo.getProfileId()
        // The business name typed in the form is checked as the stored legalName.
        waitUntil { shop.profileRepo.findProfile(profileId)?.legalName == "Green Leaf Cafe" }

        // A new ViewBill built from the same intent shows the stored profile, not what the first
        // screen kept.
        val again = Robolectric.buildActivity(ViewBill::class.java, billIntent).setup().get()
        waitUntil { again.viewModel.settings != null }
        assertEquals("Green Leaf Cafe", again.binding.tvBusinessName.text.toString())
        assertTrue(again.binding.tvBusinessAddress.text.toString(), again.binding.tvBusinessAddress.text.contains("12 MG Road"))
        assertEquals("Phone Number: 9800000055", again.binding.tvBusinessPhone.text.toString())
        assertEquals("GST Number: 29ABCDE1234F1Z5", again.binding.tvGstNumber.text.toString())
    }

    /** FormProfile on the shop's profile, which holds a signature. */
    private fun profileWithSignature(): FormProfile {
        val profile = shop.profileRepo.findProfile(shop.preferenceRepo.getProfileId())!!
        // The signature is stored before the form is built, so the form loads it.
        profile.signatureLink = "sign.png"
        shop.profileRepo.updateProfile(profile)
        val form = Robolectric.buildActivity(FormProfile::class.java).setup().get()
        waitUntil { form.viewModel.signatureLink == "sign.png" }
        settle()
        return form
    }

    /** Staff refused the profile's editing back out of AuthGuard: the logo opens no gallery, the signature's delete deletes nothing. */
    @Test
    fun aRefusedGuardOpensNoPickerAndDeletesNothing() {
        // Turns the guard on, so both image actions have to go through AuthGuard.
        shop.preferenceRepo.preferenceDao.setBoolean(PreferenceKey.AccessGuardActive.key, true)
        val form = profileWithSignature()
        for (button in listOf(form.binding.ivUserPicture, form.binding.btnDeleteUserSignature)) {
            button.performClick()
            val request = requestedFrom(form, AuthGuard::class.java)
            val guard = Robolectric.buildActivity(AuthGuard::class.java, request).setup().get()
            // Backing out is the refusal. returnResult then hands the guard's result to the form.
            guard.onBackPressedDispatcher.onBackPressed()
            returnResult(form, request, guard)
        }
        settle()
        // nextStartedActivity takes from the queue, so the sequence empties it; no started
        // activity may be a content picker.
        assertTrue(generateSequence { shadowOf(form).nextStartedActivity }.none { it.action == Intent.ACTION_GET_CONTENT })
        assertEquals("sign.png", form.viewModel.signatureLink)
    }

    /** The signature's delete asks first; YES clears the signature. */
    @Test
    fun anAllowedSignatureDeleteAsksFirstAndYesClearsIt() {
        val form = profileWithSignature()
        form.binding.btnDeleteUserSignature.performClick()
        settle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure, you want to delete this signature image", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Nothing is cleared before YES is tapped.
        assertEquals("sign.png", form.viewModel.signatureLink)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.viewModel.signatureLink == "" }
        assertEquals(View.GONE, form.binding.btnDeleteUserSignature.visibility)
    }

    /** A paired Ezo Calculator picked from the search is linked, not only shown connected: the WiFi password typed next reaches it. */
    @Test
    fun aPairedCalculatorPickedFromTheSearchGetsTheWiFiPassword() {
        val app = RuntimeEnvironment.getApplication()
        // Grants the Bluetooth, location and notification permissions the screen asks for.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // Location is turned on as well.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        // Bonded and named, the device is listed by name as a paired calculator.
        val calculator = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(calculator).setName("Ezo Calculator")
        shadowOf(calculator).setBondState(BluetoothDevice.BOND_BONDED)
        // Robolectric hands every device one service-record socket: the calculator's end of the link
        val link = calculator.createRfcommSocketToServiceRecord(UUID.randomUUID())
        val screen = Robolectric.buildActivity(ConfigureCalculator::class.java).setup()
        screen.get().viewBinding.fabConnect.performClick()
        // The broadcast takes the place of the scan's result.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, calculator))
        rowShowing(screen.get().viewBinding.rvCalculatorDeviceList, "Ezo Calculator").performClick()
        settle(1500)
        // Only true when the screen opened this same socket, not when it just shows a connected
        // state.
        assertTrue("shown connected, but no link was opened", link.isConnected)
        val wifi = ShadowDialog.getLatestDialog() as AlertDialog
        wifi.findViewById<TextView>(R.id.etWiFiPassword)!!.text = "secret12"
        wifi.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(200)
        // Reads every byte the app wrote to the socket, and checks only the tail, which is the
        // separator followed by the typed password.
        val sink = shadowOf(link).outputStreamSink
        assertTrue(String(ByteArray(sink.available()).also { sink.read(it) }).endsWith("__|__secret12"))
        // Closing the feeder ends the stream the app reads, so a read waiting on it can return
        // before the screen is destroyed.
        shadowOf(link).inputStreamFeeder.close()
        screen.pause().stop().destroy()
    }
}
