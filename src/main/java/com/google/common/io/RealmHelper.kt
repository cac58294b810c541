package com.google.common.io

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The app's notification channels that no other part registers, created by Ezo at start: the print
 * service's foreground notification (EzoService) and downloaded files (Utils).
 */
@RequiresApi(Build.VERSION_CODES.O)
object RealmHelper {
    /** Channels need no setup; Ezo calls this before building each one. */
    fun prepare() {}

    fun createChannel() =
        NotificationChannel("EzoPrintServiceChannel", "Printer", NotificationManager.IMPORTANCE_LOW)

    fun createSecondaryChannel() =
        NotificationChannel("Download Channel", "Downloads", NotificationManager.IMPORTANCE_DEFAULT)
}
