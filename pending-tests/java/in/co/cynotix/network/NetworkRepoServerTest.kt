package `in`.co.cynotix.network

import android.app.Application
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.LocalData
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.ItemLocal
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.omodel.PushData
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.pullSales
import `in`.co.cynotix.data.repo.pushSales
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The local flow's sync client against the local stand-in of the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRepoServerTest {
    private lateinit var data: LocalData

    @Before
    fun setUp() {
        assumeRealmLoads()
        data = LocalData()
    }

    @After
    fun tearDown() {
        if (::data.isInitialized) data.close()
    }

    @Test
    fun pushedSaleComesBackOnPull() = runBlocking {
        val repo = NetworkRepo(data.preferenceDao, data.profileDao, data.networkDao)
        // sign in as the master user: the code the server sent buys the session token
        repo.sendOtp("", "", "device", "model", "name")
        val signIn = repo.verifyOtp("", "", LocalData.server.codeFor("9000000001")!!)
        val token = (signIn as RetrofitResponse.Success).body.tokenDetails!!.token!!
        data.preferenceDao.setStringValue(PreferenceKey.EzoToken.key, token)

        val sale = Sale().apply {
            _localUUID = "sale-1"
            profileId = "profile-1"
            billNo = "12"
            totalAmount = 250.0
            updatedStamp = 1_700_000_000_000L
            billItems.add(BillItem().apply { item = ItemLocal().apply { _localUUID = "item-1" }; quantity = 2.5 })
        }
        val pushed = repo.pushSales(PushData(listOf(sale))) as RetrofitResponse.Success
        assertEquals("sale-1", pushed.body.records!!.single()._localUUID)

        val pulled = (repo.pullSales(0L) as RetrofitResponse.Success).body.records!!
        val back = pulled.single { it._localUUID == "sale-1" }
        assertEquals("12", back.billNo)
        assertEquals(250.0, back.totalAmount!!, 0.0)
        assertEquals("item-1", back.billItems.single().item?._localUUID)
        assertEquals(2.5, back.billItems.single().quantity!!, 0.0)
        // nothing changed after the last stamp: an empty page
        assertTrue((repo.pullSales(sale.updatedStamp!!) as RetrofitResponse.Success).body.records!!.isEmpty())
    }
}
