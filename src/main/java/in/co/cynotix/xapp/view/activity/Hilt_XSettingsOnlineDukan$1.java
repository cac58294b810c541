/*
 * Passes the activity's context-available event to inject, which then fills its fields a single
 * time.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_XSettingsOnlineDukan$1 implements OnContextAvailableListener {
  public final Hilt_XSettingsOnlineDukan activity;

  public Hilt_XSettingsOnlineDukan$1(Hilt_XSettingsOnlineDukan activity) {
    this.activity = activity;
  }

  /**
   * The context is not used here; a second call leaves the activity as it is because of inject's
   * flag.
   */
  @Override
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
