/*
 * Forwards the context-available event to Settings.inject(), so the activity's fields are injected
 * before its own onCreate code runs.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_Settings$1 implements OnContextAvailableListener {
  public final Hilt_Settings settings;

  public Hilt_Settings$1(Hilt_Settings settings) {
    this.settings = settings;
  }

  @Override
  public final void onContextAvailable(Context context) {
    settings.inject();
  }
}
