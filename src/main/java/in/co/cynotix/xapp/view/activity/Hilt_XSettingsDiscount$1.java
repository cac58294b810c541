/*
 * Relays the context-available callback to inject, so this activity is filled with its
 * dependencies once a context is present.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_XSettingsDiscount$1 implements OnContextAvailableListener {
  public final Hilt_XSettingsDiscount activity;

  public Hilt_XSettingsDiscount$1(Hilt_XSettingsDiscount activity) {
    this.activity = activity;
  }

  /**
   * Ignores the context; repeated invocation is safe because inject keeps its own once-only flag.
   */
  @Override
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
