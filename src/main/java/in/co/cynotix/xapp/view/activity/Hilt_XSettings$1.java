/*
 * Calls the activity's inject method once the activity reports that its context is available, so
 * fields are filled early.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_XSettings$1 implements OnContextAvailableListener {
  public final Hilt_XSettings activity;

  public Hilt_XSettings$1(Hilt_XSettings activity) {
    this.activity = activity;
  }

  /**
   * The passed context is ignored; inject's flag turns any repeated dispatch into a no-op.
   */
  @Override
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
