/*
 * Calls inject on its Hilt_ListKotForSale activity once that activity's context becomes available,
 * so the activity's dependencies are injected during its creation.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ListKotForSaleContextListener implements OnContextAvailableListener {

  public final Hilt_ListKotForSale activity;

  public ListKotForSaleContextListener(Hilt_ListKotForSale activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
