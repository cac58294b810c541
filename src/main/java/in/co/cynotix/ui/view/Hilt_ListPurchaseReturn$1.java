/*
 * Context listener that calls the wrapped activity's inject method once a context becomes
 * available, so dependencies are injected early.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ListPurchaseReturn$1 implements OnContextAvailableListener {
  public Hilt_ListPurchaseReturn$1(Hilt_ListPurchaseReturn activity) {
    this.activity = activity;
  }

  public final Hilt_ListPurchaseReturn activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
