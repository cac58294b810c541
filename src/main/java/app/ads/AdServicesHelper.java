package app.ads;

import android.adservices.common.AdServicesOutcomeReceiver;

/**
 * Helper class for AdServices errors
 */
public abstract class AdServicesHelper {

    /**
     * Does nothing.
     */
    public static void reportFailure(AdServicesOutcomeReceiver receiver, Throwable error) {
    }
}
