/*
 * Forwards the context-available callback to Hilt_XOnBoardingProfileSetup.inject(), which injects
 * only on its first call. The context argument is ignored, and the activity reference is fixed at
 * construction.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class OnBoardingProfileSetupContextListener implements OnContextAvailableListener {

    public final Hilt_XOnBoardingProfileSetup activity;

    public OnBoardingProfileSetupContextListener(Hilt_XOnBoardingProfileSetup activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
