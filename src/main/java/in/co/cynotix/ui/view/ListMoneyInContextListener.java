/*
 * Calls inject on its Hilt_ListMoneyIn activity once that activity's context becomes available, so
 * its dependencies are injected during creation.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ListMoneyInContextListener implements OnContextAvailableListener {

  public final Hilt_ListMoneyIn activity;

  public ListMoneyInContextListener(Hilt_ListMoneyIn activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
