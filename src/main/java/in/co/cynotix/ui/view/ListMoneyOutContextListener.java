/*
 * Calls inject on its Hilt_ListMoneyOut activity once that activity's context becomes available,
 * so its dependencies are injected during creation.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ListMoneyOutContextListener implements OnContextAvailableListener {

  public final Hilt_ListMoneyOut activity;

  public ListMoneyOutContextListener(Hilt_ListMoneyOut activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
