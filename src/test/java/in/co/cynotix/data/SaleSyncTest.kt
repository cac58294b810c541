package `in`.co.cynotix.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import dagger.hilt.android.internal.modules.ApplicationContextModule
import `in`.co.cynotix.DaggerEzo_HiltComponents_SingletonC
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.LocalServers
import `in`.co.cynotix.assumeRealmLoads
import `in`.co.cynotix.background.worker.PullSalesWorker
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.ItemLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.enumeration.PreferenceKey
import com.google.gson.JsonParser
import io.realm.kotlin.Realm
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sync of the local flow as the app runs it: the app's Hilt component injects an `Ezo` (not started),
 * WorkManager builds workers with Ezo's worker factory, and the local server stand-in answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaleSyncTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val ezo = Ezo()
    private lateinit var workManager: WorkManager
    private lateinit var realm: Realm
    private val saleRepo get() = ezo.ezoConnect.saleRepo

    @Before
    fun setUp() = runBlocking<Unit> {
        assumeRealmLoads()
        LocalServers.local
        // a device as WorkManager expects it: the app in its default process, online on a validated network
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // WorkManager with the configuration Ezo gives it as its Configuration.Provider
        val config = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters) =
                ezo.workManagerConfiguration.workerFactory.createWorker(context, name, params)
        }).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        workManager = WorkManager.getInstance(app)
        DaggerEzo_HiltComponents_SingletonC.builder().applicationContextModule(ApplicationContextModule(app)).build().injectEzo(ezo)
        realm = ezo.realm
        realm.write { deleteAll() }
        // signed in as the master user
        ezo.preferenceRepo.preferenceDao.apply {
            setStringValue(PreferenceKey.MasterUserId.key, "9000000001")
            setStringValue(PreferenceKey.ActiveUserId.key, "9000000001")
            setStringValue(PreferenceKey.ActiveProfileId.key, "profile-1")
        }
        signIn("9000000001")
    }

    private lateinit var token: String

    /** Signs [phone] in: the code the server sent buys the session token the app then sends. */
    private suspend fun signIn(phone: String) {
        val network = ezo.ezoConnect.networkRepo
        network.sendOtp("", phone, "device", "model", "name")
        val signIn = network.verifyOtp("", phone, LocalServers.local.codeFor(phone)!!)
        token = (signIn as RetrofitResponse.Success).body.tokenDetails!!.token!!
        ezo.preferenceRepo.preferenceDao.setStringValue(PreferenceKey.EzoToken.key, token)
    }

    /** A call of the server's [route] with the session token, as another device of the user makes it. */
    private fun post(route: String, body: String): String {
        val call = URL(LocalServers.local.url + route).openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("authorization", token)
        call.outputStream.use { it.write(body.toByteArray()) }
        return call.inputStream.readBytes().decodeToString()
    }

    @After
    fun tearDown() {
        if (::realm.isInitialized) realm.close()
    }

    private suspend fun saveSale() = saleRepo.save(Sale().apply {
        billNo = "12"
        totalAmount = 250.0
        billItems.add(BillItem().apply { item = ItemLocal().apply { _localUUID = "item-1" }; quantity = 2.5 })
    })!!

    /** Runs the main looper (workers start on it) until the unique work is done. */
    private fun awaitWork(name: String): WorkInfo.State {
        val deadline = System.currentTimeMillis() + 300_000
        while (true) {
            ShadowLooper.idleMainLooper()
            val state = workManager.getWorkInfosForUniqueWork(name).get().single().state
            if (state.isFinished || System.currentTimeMillis() > deadline) return state
            Thread.sleep(200)
        }
    }

    @Test
    fun saleIsPushedByItsWorkerAndPulledBackIntoAFreshRealmByThePullWorker() = runBlocking {
        // saving queues the push worker
        val uuid = saveSale()._localUUID!!
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("PUSH_SALES"))
        assertTrue(saleRepo.getAllUnsynced()!!.isEmpty())

        realm.write { deleteAll() }
        assertNull(saleRepo.getSale(uuid))
        workManager.enqueueUniqueWork("PULL_SALES", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(PullSalesWorker::class.java))
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("PULL_SALES"))
        val back = saleRepo.getSale(uuid)!!
        assertEquals("12", back.billNo)
        assertEquals(250.0, back.totalAmount!!, 0.0)
        assertEquals("item-1", back.billItems.single().item?._localUUID)
        assertEquals(2.5, back.billItems.single().quantity!!, 0.0)
    }

    @Test
    fun aPulledSaleTakesTheCalculatorExpressionAnotherDeviceChanged() = runBlocking {
        val uuid = saleRepo.save(Sale().apply { billNo = "14"; totalAmount = 250.0; expression = "100+150" })!!._localUUID!!
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("PUSH_SALES"))
        // the user's other device edits the calculator bill to 100+150+50
        val newer = saleRepo.getSale(uuid)!!.updatedStamp!! + 1000
        post("sale/push", "{\"array\":[{\"_localUUID\":\"$uuid\",\"profileId\":\"profile-1\",\"billNo\":\"14\",\"totalAmount\":300.0,\"expression\":\"100+150+50\",\"updatedStamp\":$newer}]}")
        workManager.enqueueUniqueWork("PULL_SALES", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(PullSalesWorker::class.java))
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("PULL_SALES"))
        val back = saleRepo.getSale(uuid)!!
        assertEquals(300.0, back.totalAmount!!, 0.0)
        assertEquals("100+150+50", back.expression)
    }

    @Test
    fun ezoConnectsSyncRunOncePushesAChangeAndPullsWhatTheServerReportsChanged() = runBlocking {
        // the queued push worker does not start: nothing runs the main looper here
        val uuid = saveSale()._localUUID!!
        ezo.ezoConnect.syncDataAuto()

        assertTrue(saleRepo.getAllUnsynced()!!.isEmpty())
        // the server's check reported sales changed, and their pull moved the sale stamp to the pushed sale's
        assertEquals(saleRepo.getSale(uuid)!!.updatedStamp, ezo.preferenceRepo.preferenceDao.getLongForKey(PreferenceKey.SyncStampSale))
    }

    @Test
    fun ezoConnectsForegroundLoopPushesASavedPartyToTheServer() = runBlocking {
        // the loop Ezo starts when the process comes to the foreground; the queued push worker does not start
        ezo.ezoConnect.start()
        val partyRepo = ezo.ezoConnect.partyRepo
        partyRepo.save(Party().apply { name = "Kumar Stores"; phone = "9800000001" })
        val uuid = partyRepo.getByName("Kumar Stores")!!._localUUID!!
        val deadline = System.currentTimeMillis() + 60_000
        while (partyRepo.getAllUnsynced()!!.any { it._localUUID == uuid }) {
            assertTrue("still unsynced", System.currentTimeMillis() < deadline)
            delay(100)
        }
        ezo.ezoConnect.stop()

        // the server holds it: what a pull of this user's parties answers
        val records = JsonParser.parseString(post("party/pull", "{\"lastSyncStamp\":0}")).asJsonObject.getAsJsonArray("records")
        val stored = records.map { it.asJsonObject }.single { it.get("_localUUID").asString == uuid }
        assertEquals("Kumar Stores", stored.get("name").asString)
        assertEquals("profile-1", stored.get("profileId").asString)
    }

    @Test
    fun theFirstDownloadsZipPullKeepsAllOfSixHundredSales() = runBlocking {
        // a user whose other device pushed 600 sales
        signIn("9000000600")
        val sales = (1..600).joinToString(",") { "{\"_localUUID\":\"zip-sale-$it\",\"profileId\":\"profile-1\",\"billNo\":\"$it\",\"updatedStamp\":$it}" }
        post("sale/push", "{\"array\":[$sales]}")

        // the first download's pull of sales (OnBoardingSync.syncSales with fetchAllOnSync): short of 10,000 ends it
        assertEquals(600, saleRepo.pullSalesInZip())
        assertEquals(600, saleRepo.getAllSyncedCount())
    }

    @Test
    fun twoUploadsOfOneKotLeaveOneSyncedKot() = runBlocking {
        val kotRepo = ezo.ezoConnect.kotRepo
        val sale = saveSale()
        // saving the KOT queues its upload; the second upload is queued as the lists' upload action queues it
        kotRepo.saveKotFromSale(sale)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("PUSH_KOTS"))
        ezo.ezoConnect.networkRepo.networkDao.enqueuePushKots()
        awaitWork("PUSH_KOTS")

        assertEquals(1, kotRepo.findKotsBySaleUuid(sale._localUUID!!)!!.size)
        assertEquals(0, kotRepo.countUnsyncedKots())
    }
}
