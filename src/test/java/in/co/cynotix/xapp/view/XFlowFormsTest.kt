/*
 * Drives the item, party, settings and upload screens under Robolectric and reads back what they
 * store. Forms are filled through their bindings and saved with their fab or save buttons. The
 * tests then poll with waitUntil and read items, parties, sales or billing settings from the
 * repository with Source.CACHE, or read flags such as isItemBarcodeScanner from it directly.
 * Settings tests open a section with its button and wait for the loading dialog to close before
 * reading its switches. Upload tests answer the file picker the button started by handing back a
 * file URI with receiveResult.
 */
package `in`.co.cynotix.xapp.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.firebase.firestore.Source
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.enums.XItemSelectorStyle
import `in`.co.cynotix.xapp.view.XFlowTesting.item
import `in`.co.cynotix.xapp.view.XFlowTesting.party
import `in`.co.cynotix.xapp.view.XFlowTesting.serverSession
import `in`.co.cynotix.xapp.view.XFlowTesting.signIn
import `in`.co.cynotix.xapp.view.XFlowTesting.soundsPlayed
import `in`.co.cynotix.xapp.view.activity.XFormItem
import `in`.co.cynotix.xapp.view.activity.XFormParty
import `in`.co.cynotix.xapp.view.activity.XFormSale
import `in`.co.cynotix.xapp.view.activity.XSettings
import `in`.co.cynotix.xapp.view.activity.XUploadData
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The X flow's item, party and settings screens: what their forms save is read back from the Firestore
 * stand-in and the preferences, where the screens keep it; an items sheet uploaded from XUploadData.
 */
@RunWith(RealmAppTestRunner::class)
class XFlowFormsTest {

    @Test
    fun anItemAndAPartySavedFromTheirFormsAreStored() {
        assumeRealmLoads()
        val repository = signIn()

        val itemForm = Robolectric.buildActivity(XFormItem::class.java).setup().get()
        itemForm.binding.etName.setText("Sugar")
        itemForm.binding.etSalePrice.setText("45")
        itemForm.binding.etOpeningStock.setText("20")
        itemForm.binding.fabSave.performClick()
        waitUntil { itemForm.isFinishing }
        // single by name requires exactly one stored item called Sugar.
        val sugar = runBlocking { repository.getItems(Source.CACHE) }!!.single { it.itemName == "Sugar" }
        assertEquals(45.0, sugar.sellPrice!!, 0.001)
        // The opening stock of 20 is stored as currentStock.
        assertEquals(20.0, sugar.currentStock!!, 0.001)

        val partyForm = Robolectric.buildActivity(XFormParty::class.java).setup().get()
        partyForm.binding.etName.setText("Kumar Stores")
        partyForm.binding.etPhone.setText("9800000001")
        // Checking the supplier radio button is what makes partyType "supplier" below.
        partyForm.binding.rbPartyTypeSupplier.isChecked = true
        partyForm.binding.fabSave.performClick()
        waitUntil { partyForm.isFinishing }
        // The list's elements are nullable, hence filterNotNull. single then requires that the
        // form stored exactly one party.
        val kumar = runBlocking { repository.getParties(Source.CACHE) }!!.filterNotNull().single()
        // Name and phone are stored under profileData as the contact person's.
        assertEquals("Kumar Stores", kumar.profileData?.contactPersonName)
        assertEquals("9800000001", kumar.profileData?.contactPersonPhone)
        assertEquals("supplier", kumar.partyType)
    }

    @Test
    fun anItemWithoutANameIsNotSaved() {
        assumeRealmLoads()
        val repository = signIn()
        val form = Robolectric.buildActivity(XFormItem::class.java).setup().get()
        form.binding.etSalePrice.setText("45")
        form.binding.fabSave.performClick()
        // Saving with no name gives this toast, and the test waits for it.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please fill the details." }
        assertFalse(form.isFinishing)
        // isNullOrEmpty accepts either no list or an empty one, so either way no item was stored.
        assertTrue(runBlocking { repository.getItems(Source.CACHE) }.isNullOrEmpty())
    }

    @Test
    fun aSettingChangedInSettingsIsReadBack() {
        assumeRealmLoads()
        val repository = signIn()
        val settings = Robolectric.buildActivity(XSettings::class.java).setup().get()
        settings.binding.btnBillingSettings.performClick()
        // The barcode switch starts off after a fresh sign-in.
        assertFalse(settings.binding.swItemBarcodeScanner.isChecked)
        settings.binding.swItemBarcodeScanner.isChecked = true
        // The repository flag changes as soon as the switch does. The stored billing settings
        // document is written later, hence the wait below.
        assertTrue(repository.isItemBarcodeScanner())
        waitUntil { runBlocking { repository.getBillingSettings(Source.CACHE) }?.iSetItemBarcodeScanner == true }

        val reopened = Robolectric.buildActivity(XSettings::class.java).setup().get()
        // A fresh XSettings shows the switch on, read back from what was stored.
        assertTrue(reopened.binding.swItemBarcodeScanner.isChecked)
        assertEquals("Enabled", reopened.binding.tvItemBarcodeScanner.text.toString())
    }

    @Test
    fun roundOffShowsEnabledWhileSalesAreRoundedAndOneTapTurnsItOff() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        // Samosa at 32.5 makes three of them 97.5, a total that rounding would change. So the
        // stored total shows whether rounding is off.
        item(repository, "Samosa", 32.5)
        val settings = Robolectric.buildActivity(XSettings::class.java).setup().get()
        settings.binding.btnPrintSettings.performClick()
        assertEquals("Enabled", settings.binding.tvRoundOffTotalAmountStatus.text.toString())
        // performClick toggles the switch, and its status text changes at once.
        settings.binding.swRoundOffTotalAmountStatus.performClick()
        assertEquals("Disabled", settings.binding.tvRoundOffTotalAmountStatus.text.toString())

        val form = saleFormFor(ravi, "Samosa", "Samosa", "Samosa")
        form.binding.btnSaleForm.performClick()
        form.binding.btnSave.performClick()
        waitUntil { form.isFinishing && ShadowToast.getTextOfLatestToast() == "Bill saved successfully!" }
        // 97.5, kept unrounded, shows that the switched-off setting reached the sale form.
        assertEquals(97.5, runBlocking { repository.getSales(Source.CACHE, null, null, null) }!!.single().totalAmount!!, 0.001)
    }

    @Test
    fun autoMoneyInShowsEnabledOnANewShopAndOneTapTurnsItOff() {
        assumeRealmLoads()
        val repository = signIn()
        val settings = Robolectric.buildActivity(XSettings::class.java).setup().get()
        settings.binding.btnBillingSettings.performClick()
        // The loading dialog closing marks the billing section as loaded.
        waitUntil { !settings.uiLoadingView.dialog.isShowing }
        assertEquals("Enabled", settings.binding.tvAutoMoneyIn.text.toString())
        // The pending-KOT sound, read as on until it is set, shows on too.
        assertEquals("Enabled", settings.binding.tvPendingKotSound.text.toString())
        // The switch agrees with its label before anything is set.
        assertTrue(settings.binding.swPendingKotSound.isChecked)
        settings.binding.swAutoMoneyIn.performClick()
        assertEquals("Disabled", settings.binding.tvAutoMoneyIn.text.toString())
        // A single tap turns the repository's auto money-in flag off right away.
        assertFalse(repository.isAutoMoneyIn())
    }

    @Test
    fun aNewerHoldRingsTheBellWhileThePendingKotSwitchIsOnAndTheSwitchLabelsItsOwnRow() {
        assumeRealmLoads()
        val repository = signIn()
        val ravi = party(repository, "Ravi")
        val sounds = soundsPlayed()
        // Counts plays of the short bell among the sounds recorded through soundsPlayed.
        fun bells() = sounds.count { it.sourceResId == R.raw.bell_short }
        // Another device holds Ravi's KOT (holds sync online), each time newer than before, while the sale form is open.
        var stamp = System.currentTimeMillis()
        val form = Robolectric.buildActivity(XFormSale::class.java).setup().get()
        fun heldElsewhere() {
            // stamp starts at the current time and is pre-incremented for each hold, so every hold
            // is strictly newer than the one before.
            runBlocking { repository.addToSaleHolds(ravi.localId!!, XSale(partyIdLocal = ravi.localId, partyData = ravi, createdStamp = ++stamp)) }
            // Waits until the party selector's adapter holds this exact stamp, so the bell count
            // is read after the form has reacted to the hold.
            waitUntil { form.partySelectorAdapter.saleHold[ravi.localId]?.createdStamp == stamp }
        }
        heldElsewhere()
        // One hold arriving while the switch is on rings the bell once.
        assertEquals(1, bells())

        // The pending-KOT sound switched off in Settings: its own row says so, and a renewed hold rings nothing.
        val settings = Robolectric.buildActivity(XSettings::class.java).setup().get()
        settings.binding.btnBillingSettings.performClick()
        waitUntil { !settings.uiLoadingView.dialog.isShowing }
        settings.binding.swPendingKotSound.performClick()
        // Switching off updates this row's own label, tvPendingKotSound.
        assertEquals("Disabled", settings.binding.tvPendingKotSound.text.toString())
        heldElsewhere()
        // Still one: with the switch off, the renewed hold adds no bell.
        assertEquals(1, bells())
    }

    @Test
    fun billingSettingsLoadedBackKeepTheItemSelectorStyle() {
        assumeRealmLoads()
        val repository = signIn()
        val settings = Robolectric.buildActivity(XSettings::class.java).setup().get()
        settings.binding.btnBillingSettings.performClick()
        waitUntil { !settings.uiLoadingView.dialog.isShowing }
        settings.binding.swRestaurantItemSelectorStyle.performClick()
        // Waits until the toggle is stored in the billing settings before the section is reloaded.
        waitUntil { runBlocking { repository.getBillingSettings(Source.CACHE) }?.iSetRestaurantItemSelectorStyle == true }

        // "Billing Settings" again loads the stored settings documents back into the screen.
        settings.binding.btnBillingSettings.performClick()
        waitUntil { !settings.uiLoadingView.dialog.isShowing }
        // The switch stays on after the reload, which shows the stored value was read back into
        // the screen.
        assertTrue(settings.binding.swRestaurantItemSelectorStyle.isChecked)
        // The repository reports the Restaurant style after the reload.
        assertEquals(XItemSelectorStyle.Restaurant, repository.getRestaurantItemSelectorStyle())
    }

    @Test
    fun anItemsSheetUploadedFromXUploadDataShowsItsSuccessLine() {
        assumeRealmLoads()
        // serverSession is applied to the signed-in repository here. The failure test below does
        // not call it.
        signIn().serverSession()
        val upload = Robolectric.buildActivity(XUploadData::class.java).setup().get()
        val success = upload.binding.tvSuccessItemsUpload
        // The success line stays hidden until an upload succeeds.
        assertEquals(View.GONE, success.visibility)
        upload.binding.btnUploadItemsFile.performClick()
        // The sheet the user picks in the system's file picker, handed back as the pick's result.
        val sheet = File(upload.filesDir, "items.xlsx").apply { writeBytes(byteArrayOf(0x50, 0x4B, 3, 4)) }
        // A few bytes are written so the picked file exists. The intent the button started is
        // answered with RESULT_OK and the file's URI.
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(sheet)))
        waitUntil { success.visibility == View.VISIBLE }
        // The line is shown with its success text once the upload completes.
        assertEquals("Items file uploaded", success.text.toString())
    }

    @Test
    fun aPickedSheetThatCannotBeReadEndsTheUploadWithItsFailureToast() {
        assumeRealmLoads()
        signIn()
        val upload = Robolectric.buildActivity(XUploadData::class.java).setup().get()
        upload.binding.btnUploadItemsFile.performClick()
        // The picker names a sheet that is gone by the time it is read.
        val gone = File(upload.filesDir, "gone.xlsx")
        // The file is never created, so reading the picked URI fails.
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gone)))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Upload failed! Please try again." }
        // After the failure, the loading dialog is closed and the success line stays hidden.
        assertFalse(upload.uiLoadingView.dialog.isShowing)
        assertEquals(View.GONE, upload.binding.tvSuccessItemsUpload.visibility)
    }
}
