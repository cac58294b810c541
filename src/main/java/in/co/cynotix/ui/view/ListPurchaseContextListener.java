/*
 * Calls inject on its Hilt_ListPurchase activity once that activity's context becomes available,
 * so its dependencies are injected during creation.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ListPurchaseContextListener implements OnContextAvailableListener {

  public final Hilt_ListPurchase activity;

  public ListPurchaseContextListener(Hilt_ListPurchase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
