/*
 * Calls inject on its Hilt_ListSale activity once that activity's context becomes available, so
 * its dependencies are injected during creation.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ListSaleContextListener implements OnContextAvailableListener {

  public final Hilt_ListSale activity;

  public ListSaleContextListener(Hilt_ListSale activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
