package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects the owning sale activity once its context becomes available.
 */
class Hilt_FormSale$1 implements OnContextAvailableListener {
  public final Hilt_FormSale activity;

  public Hilt_FormSale$1(Hilt_FormSale activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
