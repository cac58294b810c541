package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects the owning PDF template activity once its context becomes available.
 */
class Hilt_FormTemplatePDF$1 implements OnContextAvailableListener {
  public final Hilt_FormTemplatePDF activity;

  public Hilt_FormTemplatePDF$1(Hilt_FormTemplatePDF activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
