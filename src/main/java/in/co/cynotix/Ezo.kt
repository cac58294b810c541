/*
 * Application class that starts the analytics, crash reporting and remote-config libraries in
 * onCreate and picks the starting screen orientation from stored preferences. It copies
 * remote-config flags into local preferences and sends events to Firebase Analytics, the Facebook
 * logger or Mixpanel. It starts and cancels the background connection as the process enters and
 * leaves the foreground, and it supplies the WorkManager configuration and the Coil image loader.
 * Injected fields are ready only after super.onCreate(). mixpanel, firebaseConfig and
 * facebookLogger are set later in onCreate, so their users must run after it.
 */
package `in`.co.cynotix

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.hilt.android.HiltAndroidApp
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.crypto.Crypto
import `in`.co.cynotix.util.enumeration.EzoEvent
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.local.preference.XPreferenceProvider
import `in`.co.cynotix.xapp.util.enums.XEzoEvent
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import io.realm.kotlin.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import javax.inject.Inject

/**
 * Hilt generates Hilt_Ezo and performs field injection in its onCreate. The class is also
 * WorkManager's configuration source, a process lifecycle observer and Coil's image loader
 * factory.
 */
@HiltAndroidApp
class Ezo : Hilt_Ezo(), Configuration.Provider, LifecycleEventObserver, ImageLoaderFactory {

    @Inject
    lateinit var crypto: Crypto

    /**
     * Assigned in onCreate and used only by the Map overload of logEvent, which has no try block,
     * so calling that overload before onCreate throws.
     */
    lateinit var mixpanel: MixpanelAPI

    /**
     * Assigned in onCreate with a minimum fetch interval of 3600 seconds, and read only inside
     * fetchRemoteConfig's completion listener.
     */
    lateinit var firebaseConfig: FirebaseRemoteConfig

    /**
     * Started on ON_RESUME; its connectionJob is cancelled on ON_STOP.
     */
    @Inject
    lateinit var ezoConnect: EzoConnect
    /**
     * Created in onCreate. Every use sits inside a try block, so a call made too early is logged
     * and reported instead of crashing.
     */
    lateinit var facebookLogger: AppEventsLogger
    private var sessionStartTime = 0L

    @Inject
    lateinit var preferenceRepo: PreferenceRepo

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    private val mixpanelToken = "YOUR_MIXPANEL_TOKEN"
    /**
     * Holds 0 when the stored horizontal-view flag is set and 1 otherwise; it is computed once in
     * onCreate and is publicly writable afterwards.
     */
    var screenOrientation = 1
    var isEzoBin = false
    var lastHoldUpdateStamp = 0L
    val maxImageSizeValue = 512


    /**
     * Double-checked lazy creation. The first check skips the lock once an instance exists, and
     * the second check under the lock stops two racing threads from each building a provider.
     */
    fun getXRepository(): XRepository {
        val preference = XPreferenceProvider.instance ?: synchronized(XPreferenceProvider) {
            XPreferenceProvider.instance ?: XPreferenceProvider(this).also { XPreferenceProvider.instance = it }
        }

        return XRepository.getInstance(preference)
    }

    /**
     * fetchAndActivate is asynchronous and the listener runs later. The outer try therefore
     * catches only errors raised while starting the fetch, not errors inside the listener. On an
     * unsuccessful task nothing is written, so earlier preference values stay.
     */
    fun fetchRemoteConfig() {
        try {
            firebaseConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val pushyComingSoon = firebaseConfig.getBoolean(Const.pushyComingSoon)
                    val showFloatingHelp = firebaseConfig.getBoolean(Const.showFloatingHelp)
                    val shownFloatingHelp = firebaseConfig.getBoolean(Const.shownFloatingHelp)
                    val premKhatNudge = firebaseConfig.getBoolean(Const.premKhatNudge)
                    val premImpressionNudge = firebaseConfig.getBoolean(Const.premImpressionNudge)
                    val showFullscreen = firebaseConfig.getBoolean(Const.showFullscreen)
                    val fullscreenMessage = firebaseConfig.getString(Const.fullscreenMessage)
                    val fullscreenImage = firebaseConfig.getString(Const.fullscreenImage)
                    val pushyImage = firebaseConfig.getString(Const.pushyImage)

                    try {
                        // Only a value that converts to 1 clears CasterNudge. Any other value
                        // leaves the stored flag as it was, so "1" writes false and "0" writes
                        // nothing.
                        if (Utils.stringToInt(firebaseConfig.getString(Const.casterNudge)) == 1) {
                            preferenceRepo.preferenceDao.setBoolean(PreferenceKey.CasterNudge.key, false)
                        }
                    } catch (e: Exception) {
                        Utils.logError(e, "Ezo:", "fetchRemoteConfig")
                    }

                    // Each if/else writes the fetched boolean unchanged, so a false from remote
                    // config overwrites an earlier true.
                    if (pushyComingSoon) preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PushyComingSoon.key, true)
                    else preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PushyComingSoon.key, false)

                    if (showFloatingHelp) preferenceRepo.preferenceDao.setBoolean(PreferenceKey.ShowFloatingHelp.key, true)
                    else preferenceRepo.preferenceDao.setBoolean(PreferenceKey.ShowFloatingHelp.key, false)

                    if (shownFloatingHelp) preferenceRepo.preferenceDao.setBoolean(PreferenceKey.ShownFloatingHelp.key, true)
                    else preferenceRepo.preferenceDao.setBoolean(PreferenceKey.ShownFloatingHelp.key, false)

                    if (premKhatNudge) preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PremKhatNudge.key, true)
                    else preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PremKhatNudge.key, false)

                    if (premImpressionNudge) preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PremImpressionNudge.key, true)
                    else preferenceRepo.preferenceDao.setBoolean(PreferenceKey.PremImpressionNudge.key, false)

                    if (showFullscreen) preferenceRepo.preferenceDao.setBoolean(PreferenceKey.ShowFullscreen.key, true)
                    else preferenceRepo.preferenceDao.setBoolean(PreferenceKey.ShowFullscreen.key, false)

                    // The three strings are stored exactly as fetched, replacing any earlier
                    // value.
                    preferenceRepo.preferenceDao.setStringValue(PreferenceKey.FullscreenMessage.key, fullscreenMessage)
                    preferenceRepo.preferenceDao.setStringValue(PreferenceKey.FullscreenImage.key, fullscreenImage)
                    preferenceRepo.preferenceDao.setStringValue(PreferenceKey.PushyImage.key, pushyImage)
                }
            }

        } catch (e: Exception) {
            Utils.logError(e, "Ezo:", "fetchRemoteConfig")
        }
    }

    /**
     * Sends the event to Firebase Analytics and the Facebook logger, tagged app "fast". Each send
     * has its own try, so a failure in one still lets the other run, and every failure is logged
     * and recorded in Crashlytics.
     */
    fun logEvent(ezoEvent: EzoEvent) {
        val baseBundle = Bundle()
        baseBundle.putString("origin", "in.co.cynotix")
        baseBundle.putString("app", "fast")

        val key = ""
        val value = ""
        if (key.length > 0 && value.length > 0) {
            baseBundle.putString(key, value)
        }
        try {
            FirebaseAnalytics.getInstance(applicationContext).logEvent(ezoEvent.event, baseBundle)
        } catch (e: Exception) {
            Utils.logError(e, "Ezo:", "logEvents")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            facebookLogger.logEvent(ezoEvent.event, baseBundle)
        } catch (e: Exception) {
            Utils.logError(e, "Ezo:", "logEvents")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Works like the EzoEvent overload but tags the app as "fire" and can add one extra string
     * parameter.
     */
    fun logEvent(ezoEvent: XEzoEvent, key: String = "", value: String = "") {
        val baseBundle = Bundle()
        baseBundle.putString("origin", "in.co.cynotix")
        baseBundle.putString("app", "fire")

        // The extra parameter is added only when both key and value are non-empty. Without them
        // only origin and app are sent.
        if (key.length > 0 && value.length > 0) {
            baseBundle.putString(key, value)
        }
        try {
            FirebaseAnalytics.getInstance(applicationContext).logEvent(ezoEvent.event, baseBundle)
        } catch (e: Exception) {
            Utils.logError(e, "Ezo:", "stringToInt")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            facebookLogger.logEvent(ezoEvent.event, baseBundle)
        } catch (e: Exception) {
            Utils.logError(e, "Ezo:", "stringToInt")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Firebase gets only origin and app. Because key is empty, the Facebook branch uses the
     * overload with a valueToSum of 1.0, so each call adds 1 to the event's summed value.
     */
    fun logEventWithCount(ezoEvent: XEzoEvent) {
        val baseBundle = Bundle()
        baseBundle.putString("origin", "in.co.cynotix")
        baseBundle.putString("app", "fire")

        val key = ""
        if (key.length > 0) {
            baseBundle.putInt(key, 1)
        }
        try {
            FirebaseAnalytics.getInstance(applicationContext).logEvent(ezoEvent.event, baseBundle)
        } catch (e: Exception) {
            Utils.logError(e, "Ezo:", "stringToInt")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            // Without a key the event is logged with a value to sum of 1
            if (key.length > 0) facebookLogger.logEvent(ezoEvent.event, baseBundle)
            else facebookLogger.logEvent(ezoEvent.event, 1.0, baseBundle)
        } catch (e: Exception) {
            Utils.logError(e, "Ezo:", "stringToInt")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Hands WorkManager the injected Hilt worker factory so that workers can receive injected
     * dependencies; it relies on workerFactory already being injected.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Runs on the IO dispatcher and returns true or null, never false. If resetting preferences or
     * the Realm wipe throws, the result is null. Failures while clearing the X repository or
     * signing out are only logged, and the result is still true.
     */
    suspend fun logout(): Boolean? = withContext(Dispatchers.IO) {
        try {
            preferenceRepo.resetPreferences()
            withContext(Dispatchers.IO) {
                // deleteAll inside a Realm write transaction removes every object of every type in
                // this realm in one commit.
                realm.write {
                    this.deleteAll()
                }
                Log.e("EZO-Exterminate", "deleteAll")
            }
            try {
                getXRepository().clearPreferences()
                getXRepository().clearOfflineCache()
                FirebaseAuth.getInstance().signOut()
            } catch (e: Exception) {
                Utils.logError(e, "Ezo:", "stringToInt")
                Log.e("EZO-LOGOUT", "Firebase SignOut: ${e.message}")
            }
            return@withContext true
        } catch (e: Exception) {
            Utils.logError(e, "Ezo:", "stringToInt")
        }
        null
    }

    /**
     * Goes only to Mixpanel. Every key must be a String, or the cast throws before anything is
     * tracked, and nothing here catches that.
     */
    fun logEvent(event: EzoEvent, additionalProperties: Map<*, *>) {
        val jsonObject = JSONObject()
        for ((key, value) in additionalProperties.entries) {
            jsonObject.put(key as String, value)
        }
        mixpanel.track(event.event, jsonObject)
    }

    /**
     * Cached images are used regardless of the server's cache headers. Hardware bitmaps are turned
     * off so that decoded bitmaps stay in normal memory, where their pixels can be read or drawn
     * on a software Canvas.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .respectCacheHeaders(false)
            .allowHardware(false)
            .build()
    }

    override fun onCreate() {
        // Must come first, because Hilt injects preferenceRepo and the other fields inside it, and
        // the lines below read them.
        super.onCreate()
        mixpanel = MixpanelAPI.getInstance(this, mixpanelToken, false)

        // Firebase is initialized before Crashlytics and Remote Config are touched below.
        FirebaseApp.initializeApp(this)
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        firebaseConfig = Firebase.remoteConfig

        firebaseConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        })

        facebookLogger = AppEventsLogger.newLogger(this)
        // If EzoLightning is true, HorizontalViewStatus decides the value (true gives 0, false
        // gives 1). If EzoLightning is false, the X preference AppSettingHorizontalViewStatus
        // decides it the same way.
        screenOrientation =
            if (preferenceRepo.preferenceDao.getBoolean(PreferenceKey.EzoLightning.key, false)) {
                if (preferenceRepo.preferenceDao.getBoolean(PreferenceKey.HorizontalViewStatus.key, false)) 0
                else 1
            } else {
                if (getXRepository().localDataSource.preferenceProvider.readBoolean(XPreferenceKey.AppSettingHorizontalViewStatus.value, false)) 0
                else 1
            }

        // Registers onStateChanged for process-wide events rather than per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Called after firebaseConfig and preferenceRepo are ready, because its listener uses
        // both.
        fetchRemoteConfig()

        // Notification channels exist only from API 26. Creating a channel whose ID already exists
        // does not reset the user's settings, so this is harmless on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel("EzoPrintServiceChannel", "Printer", NotificationManager.IMPORTANCE_LOW)
            val secondaryChannel = NotificationChannel("Download Channel", "Downloads", NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
            manager.createNotificationChannel(secondaryChannel)
        }

    }

    /**
     * ON_RESUME arrives when the first activity resumes, and ON_STOP arrives after the last
     * activity stops. If connectionJob is null, nothing is cancelled.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> ezoConnect.start()
            Lifecycle.Event.ON_STOP -> ezoConnect.connectionJob?.cancel()
            else -> {}
        }
    }

    companion object {
        /**
         * On API 33 and above the list has five permissions, on API 31–32 it has four without
         * POST_NOTIFICATIONS, and below API 31 it has only the two location permissions.
         */
        val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else listOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * These flags are shared across the process and start as false; setting them is left to
         * other code.
         */
        val permissionsGranted = MutableLiveData(false)
        val bluetoothEnabled = MutableLiveData(false)
        val locationEnabled = MutableLiveData(false)

        val audioPermissions = listOf(android.Manifest.permission.RECORD_AUDIO)

        /**
         * Created without an initial value, so observers receive nothing until the first value is
         * posted.
         */
        val notificationEvent = MutableLiveData<Any?>()

        /**
         * Static helper that forwards to the app instance's single-argument logEvent.
         */
        fun logEvent(app: Ezo, ezoEvent: EzoEvent) = app.logEvent(ezoEvent)

    }
}
