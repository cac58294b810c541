/*
 * Listener that calls SupportActivity.inject() when context availability is dispatched during
 * onCreate, before the activity's own onCreate code continues.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SupportActivity$1 implements OnContextAvailableListener {
  public final Hilt_SupportActivity activity;

  public Hilt_SupportActivity$1(Hilt_SupportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
