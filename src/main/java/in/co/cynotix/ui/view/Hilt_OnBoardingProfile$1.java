/*
 * Listener that calls inject on its Hilt_OnBoardingProfile when a context becomes available, so
 * the activity's dependencies are set during creation.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnBoardingProfile$1 implements OnContextAvailableListener {
  public Hilt_OnBoardingProfile$1(Hilt_OnBoardingProfile activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }

  public final Hilt_OnBoardingProfile activity;
}
