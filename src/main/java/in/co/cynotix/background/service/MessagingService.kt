/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * SplashScreen when tapped. onMessageReceived reads title, body and image from the notification
 * payload or from data keys, then wraps every field in an EzoNotification. It builds the
 * notification, adds a big-picture style when the image downloads, makes sure the channel exists
 * and posts it. onNewToken only writes a log line.
 */
package `in`.co.cynotix.background.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.EzoNotification
import `in`.co.cynotix.ui.view.SplashScreen
import java.net.HttpURLConnection
import java.net.URL

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class MessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Every notification is posted with this one id, so a new message replaces the one already
         * in the tray instead of stacking up.
         */
        private const val notificationId = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
        }
        // Each field prefers the notification payload, then the matching data key, and otherwise
        // ends as an empty string, so none of these values is ever null and an absent image skips
        // the download.
        var title = remoteMessage.notification?.title ?: remoteMessage.data["notiTitle"] ?: ""
        var body = remoteMessage.notification?.body ?: remoteMessage.data["notiBody"] ?: ""
        val image = (remoteMessage.notification?.imageUrl ?: remoteMessage.data["notiImage"] ?: "").toString()
        val imageBig = remoteMessage.data["notiImageBig"] ?: ""
        val sound = remoteMessage.data["notiSound"] ?: ""
        // A missing or non-numeric notiSoundLoop, such as "two", gives 0.
        val soundLoop = remoteMessage.data["notiSoundLoop"]?.toIntOrNull() ?: 0
        val actionUrl = remoteMessage.data["notiUrl"] ?: ""
        val action = remoteMessage.data["notiAction"] ?: ""
        val actionData = remoteMessage.data["notiData"] ?: ""
        val ezoNotification = EzoNotification(
            title, body, image, imageBig, sound, soundLoop, actionUrl, action, actionData
        )
        val splashIntent = Intent(this, SplashScreen::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT means every message reuses one PendingIntent
        // slot for SplashScreen.
        val pendingIntent = PendingIntent.getActivity(this, 0, splashIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id here must match the one created below, or on Android 8 and later the
        // notification is not shown.
        val notificationBuilder = NotificationCompat.Builder(this, "default_notification_channel_id").setSmallIcon(R.drawable.outline_notifications_24).setContentTitle(ezoNotification.notiTitle).setContentText(ezoNotification.notiBody).setAutoCancel(true).setSound(soundUri).setContentIntent(pendingIntent)
        if (ezoNotification.notiImage.isNotEmpty()) {
            var notiImage: Bitmap? = null
            // Any failure to open, read or decode the image leaves notiImage null, and the
            // notification is then posted as text only.
            try {
                val url = URL(ezoNotification.notiImage)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                notiImage = BitmapFactory.decodeStream(input)
            } catch (_: Exception) {
            }
            if (notiImage != null) {
                // The picture is the large icon while collapsed; passing null to bigLargeIcon
                // hides that icon when expanded so the image does not appear twice.
                notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(notiImage).bigLargeIcon(null as Bitmap?)).setLargeIcon(notiImage)
            }
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android 8; calling this again with an existing
            // id does not reset settings the user changed.
            val channel = NotificationChannel("default_notification_channel_id", "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        // Only records that a refresh happened; the token value itself is not logged.
        Log.d("MyFirebaseMsgService", "Refreshed token")
    }
}
