package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import `in`.co.cynotix.RealmAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RealmAppTestRunner::class)
class PinGuardTest {
    @Before
    fun pointAtServer() {
        server
    }

    @Test
    fun aPinSetInFormCodeIsAskedByAuthGuard() {
        assumeRealmLoads()
        val app = RuntimeEnvironment.getApplication()
        val form = Robolectric.buildActivity(FormCode::class.java, Intent(app, FormCode::class.java).putExtra("WHAT_TO_DO", "SET_PIN")).setup().get()
        form.binding.etEnterCode.setText("1234")
        form.binding.etConfirmCode.setText("1234")
        waitUntil { form.isFinishing }

        val guardIntent = Intent(app, AuthGuard::class.java).putExtra(AuthGuard.authAction, AuthAction.PartyEdit.name)
        val guard = Robolectric.buildActivity(AuthGuard::class.java, guardIntent).setup().get()
        assertEquals(View.VISIBLE, guard.binding.containerPinGuard.visibility)
        guard.binding.etPin.setText("9999")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Authentication Failed! Please enter valid OTP." }
        assertFalse(guard.isFinishing)

        guard.binding.etPin.setText("1234")
        waitUntil { guard.isFinishing }
        assertEquals(ResultCode.AUTHENTICATED.value, shadowOf(guard).resultCode)
    }

    @Test
    fun aMismatchedConfirmationSetsNoPin() {
        assumeRealmLoads()
        val app = RuntimeEnvironment.getApplication()
        val form = Robolectric.buildActivity(FormCode::class.java, Intent(app, FormCode::class.java).putExtra("WHAT_TO_DO", "SET_PIN")).setup().get()
        form.binding.etEnterCode.setText("1234")
        form.binding.etConfirmCode.setText("4321")

        waitUntil { ShadowToast.getTextOfLatestToast() == "Pin mismatch!" }
        assertFalse(form.isFinishing)
        assertFalse(form.viewModel.preferenceRepo.isPinGuarded(AuthAction.PartyEdit))
    }
}
