package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects the owning purchase activity once its context becomes available.
 */
class Hilt_FormPurchase$1 implements OnContextAvailableListener {
  public final Hilt_FormPurchase activity;

  public Hilt_FormPurchase$1(Hilt_FormPurchase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
