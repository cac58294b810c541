package `in`.co.cynotix.data

import android.app.Application
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.ItemLocal
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.repo.NetworkRepo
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

/** Sync of the local flow: a sale pushed from one device through SaleRepo is pulled by another. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaleSyncTest {
    private lateinit var phone: LocalData
    private lateinit var tablet: LocalData

    @Before
    fun setUp() {
        assumeRealmLoads()
        phone = LocalData()
        tablet = LocalData()
    }

    @After
    fun tearDown() {
        if (::phone.isInitialized) phone.close()
        if (::tablet.isInitialized) tablet.close()
    }

    @Test
    fun saleSavedOnOneDeviceIsPushedAndPulledByAnother() = runBlocking {
        // sign in as the master user: the code the server sent buys the session token
        val network = NetworkRepo(phone.preferenceDao, phone.profileDao, phone.networkDao)
        network.sendOtp("", "", "device", "model", "name")
        val signIn = network.verifyOtp("", "", LocalData.server.codeFor("9000000001")!!)
        phone.preferenceDao.setStringValue(PreferenceKey.EzoToken.key, (signIn as RetrofitResponse.Success).body.tokenDetails!!.token!!)

        val uuid = phone.saleRepo.save2(Sale().apply {
            billNo = "12"
            totalAmount = 250.0
            billItems.add(BillItem().apply { item = ItemLocal().apply { _localUUID = "item-1" }; quantity = 2.5 })
        })!!._localUUID!!
        phone.saleRepo.pushSales("U")
        // the server's answer stamped it: nothing is left to push
        assertTrue(phone.saleRepo.getAllUnsynced()!!.isEmpty())

        tablet.saleRepo.pullSales("U")
        val back = tablet.saleRepo.getSale(uuid)!!
        assertEquals("12", back.billNo)
        assertEquals(250.0, back.totalAmount!!, 0.0)
        assertEquals("item-1", back.billItems.single().item?._localUUID)
        assertEquals(2.5, back.billItems.single().quantity!!, 0.0)
    }
}
