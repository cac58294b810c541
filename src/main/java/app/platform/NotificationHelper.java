/*
 * Static pass-throughs around single Android platform calls: reading color components, creating a
 * notification channel, wrapping an intent as job work, getting a JobIntentService engine's
 * binder, tagging a notification with a channel, enqueueing work and setting a configuration's
 * color mode. Each forwards its arguments unchanged, and they share no state or call order.
 */
package app.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

/**
 * Helper class for notifications, jobs, colors and configuration
 */
public abstract class NotificationHelper {

    public static float getRed(Color color) {
        // Component 0 is the first component of the color's color space, which is red only for RGB
        // spaces.
        return color.getComponent(0);
    }

    public static float getAlpha(Color color) {
        // Index 3 is alpha only when the color model has three color components.
        return color.getComponent(3);
    }

    public static NotificationChannel createChannel(String channel, CharSequence name) {
        // Every channel created here gets default importance.
        return new NotificationChannel(channel, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static IBinder getEngineBinder(JobIntentService.JobServiceEngineImpl engine) {
        return engine.getBinder();
    }

    public static void setChannelId(Notification.Builder builder, String channel) {
        builder.setChannelId(channel);
    }

    public static void enqueueWork(JobScheduler jobScheduler, JobInfo job, JobWorkItem work) {
        jobScheduler.enqueue(job, work);
    }

    public static void setColorMode(Configuration configuration, int mode) {
        // The whole colorMode value is replaced, so both its wide-gamut and HDR bits come from
        // mode.
        configuration.colorMode = mode;
    }
}
