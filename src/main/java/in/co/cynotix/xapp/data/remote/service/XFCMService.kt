/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and hands new push
 * tokens to the app repository. onMessageReceived merges the notification block and the data map
 * into one XEzoNotification, and showNotification then picks a tap target, downloads optional
 * images, picks a bell sound, creates the channel and posts the notification. Payment
 * notifications, recognised by their exact title, also have their amount spoken. A loop count
 * above one hands the sound to XAlarmRinger. onNewToken stores a new token, marks it unsynced and
 * subscribes the device to the ezonomics topic.
 */
package `in`.co.cynotix.xapp.data.remote.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.local.model.XEzoNotification
import `in`.co.cynotix.xapp.util.XAlarmRinger
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.view.activity.XSplashScreen

import java.net.HttpURLConnection
import java.net.URL

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class XFCMService : FirebaseMessagingService(), CoroutineScope {

    private lateinit var notificationManager: NotificationManager
    private val coroutineJob: Job = Job()
    /**
     * Combines the service's job with the IO dispatcher, so coroutines started in this scope run
     * on IO threads and share that job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.IO

    override fun onNewToken(firebaseToken: String) {
        (application as Ezo).getXRepository().setFirebaseMessagingToken(firebaseToken)
        (application as Ezo).getXRepository().setFirebaseMessagingTokenSyncStatus(false)
        FirebaseMessaging.getInstance().subscribeToTopic("ezonomics").addOnCompleteListener { task ->
            if (task.isSuccessful || task.isComplete) {
                Log.d(TAG, "Device registered for ezonomics topic.")
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Blank fields plus a loop count of 1 are the defaults; a count of 1 never starts the
        // looping ringer.
        val ezoNotification = XEzoNotification("", "", "", "", "", 1, "", "", "")
        message.notification?.let {
            ezoNotification.notiTitle = it.title ?: ""
            ezoNotification.notiBody = it.body ?: ""
            ezoNotification.notiImage = it.imageUrl?.toString() ?: ""
        }
        // Data entries are applied after the notification block, so they win: a notification title
        // "A" and a data notiTitle "B" leave "B".
        message.data.forEach {
            val key = it.key
            val value = it.value

            // Empty values are skipped so they cannot blank out fields already filled, and unknown
            // keys fall through the when untouched.
            if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                when (key) {
                    "notiTitle" -> ezoNotification.notiTitle = value
                    "notiBody" -> ezoNotification.notiBody = value
                    "notiImage" -> ezoNotification.notiImage = value
                    "notiImageBig" -> ezoNotification.notiImageBig = value
                    "notiUrl" -> ezoNotification.notiUrl = value
                    "notiSoundLoop" -> ezoNotification.notiSoundLoop = value.toIntOrNull() ?: 1
                    "notiSound" -> ezoNotification.notiSound = value
                    "notiAction" -> ezoNotification.notiAction = value
                    "notiData" -> ezoNotification.notiData = value
                }
            }
        }
        showNotification(ezoNotification)
    }

    private fun showNotification(ezoNotification: XEzoNotification) {

        // Branch order matters: the exact payment title always opens the splash screen, even if a
        // URL is present; otherwise a URL opens a viewer; otherwise the splash screen gets the
        // action and data as extras.
        val intent: Intent? = when {
            ezoNotification.notiTitle == "New Payment Received" -> {
                Intent(this, XSplashScreen::class.java)
            }
            ezoNotification.notiUrl.isNotEmpty() -> {
                Intent(Intent.ACTION_VIEW, Uri.parse(ezoNotification.notiUrl))
            }
            else -> {
                val intentExtra = Bundle().apply {
                    putString("notiAction", ezoNotification.notiAction)
                    putString("notiData", ezoNotification.notiData)
                }
                Intent(this, XSplashScreen::class.java).apply {
                    putExtras(intentExtra)
                }
            }
        }
        // The intent is started from a service context, which has no task of its own, so NEW_TASK
        // is needed; CLEAR_TASK replaces any existing task stack.
        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE is combined only on M and later.
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,  pendingIntentFlag)
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.outline_notifications_24)
            setContentTitle(ezoNotification.notiTitle)
            setContentText(ezoNotification.notiBody)
            setContentIntent(pendingIntent)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                priority = NotificationManager.IMPORTANCE_HIGH
            }
            // Image downloads run inline before posting; a failed download returns null, so the
            // notification is posted without that image.
            if (ezoNotification.notiImage.isNotEmpty()) {
                getBitmapFromUrl(ezoNotification.notiImage)?.let {
                    setLargeIcon(it)
                }
            }
            if (ezoNotification.notiImageBig.isNotEmpty()) {
                getBitmapFromUrl(ezoNotification.notiImageBig)?.let {
                    setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
                }
            }
        }
        var customSound: Uri? = null
        if (ezoNotification.notiSound.isNotEmpty()) {
            // "bell_long" selects the long bell; any other non-empty name falls back to
            // bell_short.
            customSound = Uri.parse("android.resource://in.co.cynotix/${if (ezoNotification.notiSound == "bell_long") R.raw.bell_long else R.raw.bell_short}")
            notificationBuilder.setSound(customSound)
        }
        // The manager is looked up once per service instance and reused on later messages.
        if (!::notificationManager.isInitialized) {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        // The channel has to exist before notify on O and later; its sound is set only when the
        // channel is first created.
        createNotificationChannel(customSound)
        // The millisecond clock is truncated to an Int, so notifications posted in different
        // milliseconds get different ids and do not replace each other.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())

        if (ezoNotification.notiTitle == "New Payment Received") {
            // The body prefix is stripped before speaking, e.g. "Amount : 250" becomes "250".
            XUtils.speakAmount(applicationContext, ezoNotification.notiBody.replace("Amount : ", ""))
        }

        // A data value of "3" rings three times; a missing or non-numeric value stays 1 and skips
        // this.
        if (ezoNotification.notiSoundLoop > 1) {
            XAlarmRinger.getInstance().startRinging(applicationContext, ezoNotification.notiSound, ezoNotification.notiSoundLoop)
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(notificationSound: Uri? = null) {
        // The runtime check keeps NotificationChannel, which exists only on O and later, from
        // being created on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH
            )
            notificationSound?.let {
                notificationChannel.setSound(it, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Any exception, such as a malformed URL or an I/O failure, yields null; decodeStream also
     * returns null for data it cannot decode.
     */
    private fun getBitmapFromUrl(imageUrl: String): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.apply {
                doInput = true
                connect()
            }
            BitmapFactory.decodeStream(connection.inputStream)
        } catch (ex: Exception) {
            return null
        }
    }

    companion object {
        private const val TAG = "FCMService | "
        /**
         * The same string serves as the channel's id and its user-visible name.
         */
        private const val CHANNEL_ID = "EzoNotificationChannel"
    }
}
