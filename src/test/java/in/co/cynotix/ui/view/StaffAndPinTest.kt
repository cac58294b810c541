package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.RealmAppTestRunner
import `in`.co.cynotix.StartTest
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.dao.ProfileDao
import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.ResultCode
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

@RunWith(RealmAppTestRunner::class)
class StaffAndPinTest {
    @Before
    fun pointAtServer() {
        server
    }

    /** A staff member added from the staff list with custom access, listed back with those permissions. */
    @Test
    fun aStaffMemberWithCustomAccessIsListedWithIt() {
        assumeRealmLoads()
        activeProfile()
        val list = Robolectric.buildActivity(ListStaff::class.java).setup().get()
        list.binding.fabNewStaff.performClick()
        val form = startedFrom(list, FormStaff::class.java)
        form.binding.etName.setText("Ravi")
        form.binding.etPhoneNo.setText("9811111111")
        pick(form.binding.etAccessType, "Custom Access")
        assertTrue(form.binding.containerCustomAccess.visibility == android.view.View.VISIBLE)
        form.binding.cbEditItem.performClick()
        form.binding.cbAdjustItemStock.performClick()
        // Editing items grants viewing and creating them too.
        waitUntil { form.binding.cbViewItem.isChecked && form.binding.cbCreateItem.isChecked }
        form.binding.fabSave.performClick()
        waitUntil { form.isFinishing }

        waitUntil { list.viewModel.staffsLiveData?.value?.any { it.userId == "9811111111" } == true }
        val staff = list.viewModel.staffsLiveData!!.value!!.single { it.userId == "9811111111" }
        assertEquals("Ravi", staff.name)
        assertEquals(true, staff.editItem)
        assertEquals(true, staff.viewItem)
        assertEquals(true, staff.createItem)
        assertEquals(true, staff.adjustStock)
        assertEquals(false, staff.deleteItem)
        assertEquals(false, staff.editParty)
        // The staff row counts the default sales access (create, view sale) and the four above.
        val row = rowShowing(list.binding.rvStaffList, "9811111111")
        assertTrue(textsOf(row).toString(), textsOf(row).contains("Ravi") && textsOf(row).contains("6 OUT OF 88 PERMISSIONS GRANTED"))

        // Tapping the row opens the staff member's form with that access.
        row.performClick()
        val edit = startedFrom(list, FormStaff::class.java)
        waitUntil { edit.viewModel.profileLoaded.value == true && edit.binding.etName.text.toString() == "Ravi" }
        settle()
        assertEquals("Custom Access", edit.binding.etAccessType.text.toString())
        assertTrue(edit.binding.cbEditItem.isChecked && edit.binding.cbAdjustItemStock.isChecked && edit.binding.cbCreateSale.isChecked)
        assertFalse(edit.binding.cbDeleteItem.isChecked)
    }

    /** Ticking estimate editing on a staff member's custom access ticks viewing estimates with it, not PIN access. */
    @Test
    fun editingEstimatesTicksViewingThemAndNotPinAccess() {
        assumeRealmLoads()
        activeProfile()
        val form = Robolectric.buildActivity(FormStaff::class.java).setup().get()
        pick(form.binding.etAccessType, "Custom Access")
        form.binding.cbEditEstimate.performClick()
        waitUntil { form.binding.cbCreateEstimate.isChecked }
        settle()
        assertTrue(form.binding.cbViewEstimate.isChecked)
        assertFalse(form.binding.cbPinAccess.isChecked)
    }

    @Test
    fun aStaffMemberWithAShortPhoneIsNotSaved() {
        assumeRealmLoads()
        activeProfile()
        val form = Robolectric.buildActivity(FormStaff::class.java).setup().get()
        form.binding.etName.setText("Ravi")
        form.binding.etPhoneNo.setText("981111")
        form.binding.fabSave.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please enter valid Phone number to continue..." }
        assertFalse(form.isFinishing)
        assertTrue(form.viewModel.profileRepo.findProfile(form.viewModel.preferenceRepo.getProfileId())!!.accessTo.isEmpty())
    }

    /** A PIN set in FormCode (as Settings opens it), then a guarded action (a party's edit) asks for it through AuthGuard. */
    @Test
    fun aPinSetInFormCodeGuardsEditingAParty() {
        assumeRealmLoads()
        val app = RuntimeEnvironment.getApplication()
        pinSetInFormCode()
        assertEquals("Pin saved successfully!", ShadowToast.getTextOfLatestToast())

        val partyName = "Gupta Dairy ${System.nanoTime()}"
        val partyId = partyMade(partyName)
        val ledger = Robolectric.buildActivity(
            LedgerParty::class.java,
            Intent(app, LedgerParty::class.java).putExtra("ID", partyId).putExtra("NAME", partyName)
        ).setup().get()
        ledger.bindingAppBarSecondary.toolBarActionTwo.performClick()
        val request = requestedFrom(ledger, AuthGuard::class.java)
        val guard = Robolectric.buildActivity(AuthGuard::class.java, request).setup().get()

        guard.binding.etPin.setText("2468")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Authentication Failed! Please enter valid OTP." && guard.binding.etPin.text.isNullOrEmpty() }
        assertFalse(guard.isFinishing)
        assertFalse(ledger.isFinishing)

        guard.binding.etPin.setText("1357")
        waitUntil { guard.isFinishing }
        assertEquals(ResultCode.AUTHENTICATED.value, shadowOf(guard).resultCode)
        returnResult(ledger, request, guard)
        assertEquals(partyId, startedIntent(ledger, FormParty::class.java).getStringExtra("ID"))
        assertTrue(ledger.isFinishing)
    }

    /** A staff search that matches no one shows the "no staff" text alone, with no staff rows left under it. */
    @Test
    fun aStaffSearchMatchingNoOneLeavesNoRows() {
        assumeRealmLoads()
        val app = RuntimeEnvironment.getApplication() as Ezo
        // The shop's profile as a sync leaves it (stored from the server), so no push rewrites it meanwhile.
        val id = "staff-shop-${System.nanoTime()}"
        ProfileDao(app.realm).saveDb(Profile().apply {
            _localUUID = id
            _serverIdRef = id
            profileName = "Test Shop"
            accessTo.add(AccessTo().apply { userId = "9811111111"; name = "Ravi" })
        })
        app.preferenceRepo.setActiveProfileId(id)
        val selector = Robolectric.buildActivity(SelectorStaff::class.java).setup().get()
        rowShowing(selector.binding.rvStaffList, "Ravi")
        selector.bindingAppBarSecondary.etSearch.setText("9822")
        settle()
        assertTrue(selector.binding.tvNoStaff.isShown)
        selector.binding.rvStaffList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        selector.binding.rvStaffList.layout(0, 0, 1080, 4000)
        assertEquals(null, laidOutRow(selector.binding.rvStaffList, "Ravi"))
    }

    /** A staff member saved in onboarding while the shop's profile is not stored is not reported saved. */
    @Test
    fun anOnboardingStaffNotStoredIsNotReportedSaved() {
        assumeRealmLoads()
        (RuntimeEnvironment.getApplication() as Ezo).preferenceRepo.setActiveProfileId("shop-${System.nanoTime()}")
        val onBoarding = Robolectric.buildActivity(OnBoardingStaff::class.java).setup().get()
        onBoarding.findViewById<TextView>(R.id.etStaffPhone)!!.text = "9811111111"
        onBoarding.findViewById<View>(R.id.btnSave)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null || ShadowDialog.getLatestDialog() != null }
        assertEquals("Not Saved", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    /** The PIN 1357 set in FormCode, as Settings opens it. */
    private fun pinSetInFormCode() {
        val app = RuntimeEnvironment.getApplication()
        val code = Robolectric.buildActivity(FormCode::class.java, Intent(app, FormCode::class.java).putExtra("WHAT_TO_DO", "SET_PIN")).setup().get()
        code.binding.etEnterCode.setText("1357")
        code.binding.etConfirmCode.setText("1357")
        waitUntil { code.isFinishing }
    }

    /** AuthGuard asking a shop's PIN, set in FormCode, for a party's edit; its keyboard opened as it opens. */
    private fun pinGuard(): AuthGuard {
        activeProfile()
        pinSetInFormCode()
        val app = RuntimeEnvironment.getApplication()
        val guard = Robolectric.buildActivity(AuthGuard::class.java, Intent(app, AuthGuard::class.java).putExtra(AuthGuard.authAction, AuthAction.PartyEdit.value)).setup().get()
        settle()
        return guard
    }

    /** Forgot PIN asks first; YES opens FormCode to remove the PIN. */
    @Test
    fun forgotPinConfirmedOpensThePinRemoval() {
        assumeRealmLoads()
        val guard = pinGuard()
        guard.binding.btnForgetPin.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(guard.getString(R.string.str_are_you_sure_you_want_to_rest_the_pin_question), ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("REMOVE_PIN", requestedFrom(guard, FormCode::class.java).getStringExtra("WHAT_TO_DO"))
    }

    /** Settings' PIN access switch turned off: the PIN removed in FormCode with the code sent to the owner's phone leaves it off. */
    @Test
    fun aPinRemovedFromSettingsLeavesItsSwitchOffAndDisabled() {
        assumeRealmLoads()
        val app = RuntimeEnvironment.getApplication() as Ezo
        StartTest().prepare(app, "local")
        newShop("Pin Shop ${System.nanoTime()}")
        pinSetInFormCode()
        val settings = Robolectric.buildActivity(Settings::class.java).setup().get()
        assertTrue(settings.binding.swPinAccessStatus.isChecked)
        settings.binding.swPinAccessStatus.performClick()
        val request = requestedFrom(settings, FormCode::class.java)
        val code = Robolectric.buildActivity(FormCode::class.java, request).setup().get()
        code.binding.etEnterCode.setText(server.codeFor(app.preferenceRepo.getUserIdentifier()))
        waitUntil { code.isFinishing }
        assertEquals("Pin removed successfully!", ShadowToast.getTextOfLatestToast())
        returnResult(settings, request, code)
        assertEquals(false to "Disabled", settings.binding.swPinAccessStatus.isChecked to settings.binding.tvPinAccessStatus.text.toString())
    }

    /** With the keyboard hidden, a tap on the PIN boxes opens it again for the PIN. */
    @Test
    fun aTapOnThePinAreaOpensTheKeyboardForThePin() {
        assumeRealmLoads()
        val guard = pinGuard()
        guard.binding.etPin.clearFocus()
        guard.imm.hideSoftInputFromWindow(guard.binding.etPin.windowToken, 0)
        guard.binding.containerClickBlock.performClick()
        settle()
        assertTrue(guard.binding.etPin.hasFocus())
        assertTrue(shadowOf(guard.imm).isSoftInputVisible)
    }

    @Test
    fun aPinConfirmedWithOtherDigitsIsNotSet() {
        assumeRealmLoads()
        val app = RuntimeEnvironment.getApplication()
        val code = Robolectric.buildActivity(FormCode::class.java, Intent(app, FormCode::class.java).putExtra("WHAT_TO_DO", "SET_PIN")).setup().get()
        code.binding.etEnterCode.setText("1357")
        code.binding.etConfirmCode.setText("1358")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Pin mismatch!" }
        assertFalse(code.isFinishing)
        assertEquals("", code.binding.etEnterCode.text.toString())
        assertEquals("", code.viewModel.preferenceRepo.getPinGuardPin())
    }

    /**
     * Staff signed in to a shop that gave them custom access without purchases, the shop picked on
     * OnBoardingProfile: Purchases in Home's drawer opens AuthGuard on its refusal alone, with no Skip
     * or PIN pad to get past it, and backing out opens no purchase list.
     */
    @Test
    fun aStaffMemberRefusedPurchasesGetsNoSkipOrPinPadPastTheRefusal() {
        assumeRealmLoads()
        val app = RuntimeEnvironment.getApplication() as Ezo
        StartTest().prepare(app, "local")
        val meena = "9811111122"
        app.preferenceRepo.preferenceDao.setStringValue(PreferenceKey.MasterUserId.key, meena)
        val shop = "Owner Store ${System.nanoTime()}"
        val id = ProfileDao(app.realm).save(Profile().apply {
            profileName = shop
            userId = "9811111133"
            accessTo.add(AccessTo().apply { userId = meena; name = "Meena"; createSale = true; viewSale = true })
        })!!._localUUID!!
        val chooser = Robolectric.buildActivity(OnBoardingProfile::class.java).setup().get()
        chooser.binding.rvSalesProfiles.scrollToPosition(chooser.salesProfiles.indexOfFirst { it._localUUID == id })
        rowShowing(chooser.binding.rvSalesProfiles, "$shop (ID: ${id.takeLast(4)})").performClick()
        waitUntil { chooser.isFinishing }
        val home = startedFrom(chooser, Home::class.java)

        home.bindingDrawerHeader.drawerListPurchase.performClick()
        val request = requestedFrom(home, AuthGuard::class.java)
        val guard = Robolectric.buildActivity(AuthGuard::class.java, request).setup().get()
        assertTrue(guard.binding.containerAccessGuard.isShown)
        assertFalse(guard.binding.btnSkip.isShown)
        assertFalse(guard.binding.etPin.isShown)
        guard.onBackPressedDispatcher.onBackPressed()
        assertEquals(ResultCode.UNAUTHENTICATED.value, shadowOf(guard).resultCode)
        returnResult(home, request, guard)
        settle()
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == ListPurchase::class.java.name })
    }
}
