/*
 * Hook that calls SettingsColor.inject() when the activity dispatches context availability during
 * its onCreate, before subclass code runs.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SettingsColor$1 implements OnContextAvailableListener {
  public final Hilt_SettingsColor color;

  public Hilt_SettingsColor$1(Hilt_SettingsColor color) {
    this.color = color;
  }

  @Override
  public final void onContextAvailable(Context context) {
    color.inject();
  }
}
