package `in`.co.cynotix.ui.view

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import `in`.co.cynotix.R
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.ui.view.ScreenTesting.server
import `in`.co.cynotix.ui.view.ScreenTesting.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import `in`.co.cynotix.RealmAppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RealmAppTestRunner::class)
class SignInTest {
    @Before
    fun pointAtServer() {
        server
    }

    private fun nextStarted(activity: android.app.Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun signInWithTheTextedCodeReachesHome() {
        assumeRealmLoads()
        val phone = "9812345670"
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        login.findViewById<EditText>(R.id.etPhone)!!.setText(phone)
        login.findViewById<CheckBox>(R.id.cbAgreeTo)!!.isChecked = true
        login.findViewById<android.view.View>(R.id.btnSignIn)!!.performClick()

        val toVerification = nextStarted(login)
        assertEquals(Verification::class.java.name, toVerification.component?.className)
        val verification = Robolectric.buildActivity(Verification::class.java, toVerification).setup().get()
        verification.binding.etOTP.setText(server.codeFor(phone))

        val toSync = nextStarted(verification)
        assertEquals(OnBoardingSync::class.java.name, toSync.component?.className)
        val sync = Robolectric.buildActivity(OnBoardingSync::class.java, toSync).setup().get()
        assertEquals(Home::class.java.name, nextStarted(sync).component?.className)
        assertEquals(phone, sync.viewModel.preferenceRepo.preferenceDao.getMasterUserId())
    }

    @Test
    fun aWrongCodeKeepsVerificationOpen() {
        assumeRealmLoads()
        val phone = "9812345671"
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), Verification::class.java).putExtra("PHONE", phone)
        val verification = Robolectric.buildActivity(Verification::class.java, intent).setup().get()
        verification.binding.etOTP.setText("0000")

        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("Authentication Failed!"))
        assertEquals(null, shadowOf(verification).nextStartedActivity)
    }
}
