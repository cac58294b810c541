/*
 * Routes the activity's context-available callback to its inject method, so dependency injection
 * runs as soon as a context exists.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_EzoPro$1 implements OnContextAvailableListener {
  public final Hilt_EzoPro activity;

  public Hilt_EzoPro$1(Hilt_EzoPro activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
