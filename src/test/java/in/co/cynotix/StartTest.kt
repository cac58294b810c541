package `in`.co.cynotix

import `in`.co.cynotix.data.dao.MonthWiseItemStockDao
import `in`.co.cynotix.data.dao.MonthWisePartyCreditDao
import `in`.co.cynotix.data.repo.MonthWiseItemStockRepo
import `in`.co.cynotix.data.repo.MonthWisePartyCreditRepo
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.ui.view.Home
import `in`.co.cynotix.ui.view.Login
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.xapp.view.activity.XHomePage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The program's start (the README's start command runs [start]): the launcher lands on Login when
 * signed out, on Home when signed in to the local flow, on XHomePage when signed in to the X flow.
 */
@RunWith(RealmAppTestRunner::class)
class StartTest {
    @Test
    fun start() {
        val route = System.getProperty("start.route", "signedOut")
        val landed = Start.run(route) { app -> prepare(app, route) }
        if (route == "signedOut") assertEquals(Login::class.java, landed.javaClass)
    }

    @Test
    fun signedInToTheLocalFlowLandsOnHome() {
        assertEquals(Home::class.java, Start.run("local") { prepare(it, "local") }.javaClass)
    }

    @Test
    fun signedInToTheXFlowLandsOnXHomePage() {
        assertEquals(XHomePage::class.java, Start.run("x") { prepare(it, "x") }.javaClass)
    }

    /** What a sign-in leaves behind for each flow. */
    fun prepare(app: Ezo, route: String) {
        when (route) {
            "local" -> {
                val preferences = app.preferenceRepo.preferenceDao
                preferences.setBoolean(PreferenceKey.EzoLightning.key, true)
                // Verification's sign-in: the server's token for the code it sent, the phone as master user.
                val phone = "9800000009"
                val signIn = runBlocking {
                    app.ezoConnect.networkRepo.sendOtp("", phone, "", "", "")
                    app.ezoConnect.networkRepo.verifyOtp("", phone, LocalServers.local.codeFor(phone)!!)
                }
                preferences.setBoolean(PreferenceKey.AuthStatus.key, true)
                preferences.setStringValue(PreferenceKey.EzoToken.key, (signIn as RetrofitResponse.Success).body.tokenDetails!!.token!!)
                preferences.setStringValue(PreferenceKey.MasterUserId.key, phone)
                // A shop with ledgers goes to Home; one without goes to the offline ledger first.
                MonthWisePartyCreditRepo(MonthWisePartyCreditDao(app.realm)).saveInactiveRecords(arrayListOf("party-1"))
                MonthWiseItemStockRepo(MonthWiseItemStockDao(app.realm)).saveInactiveRecords(arrayListOf("item-1"))
            }
            "x" -> app.getXRepository().setAuthStatus(true)
        }
    }
}
