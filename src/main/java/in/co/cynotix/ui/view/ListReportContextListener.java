/*
 * Calls inject on its Hilt_ListReport activity once that activity's context becomes available, so
 * its dependencies are injected during creation.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ListReportContextListener implements OnContextAvailableListener {

  public final Hilt_ListReport activity;

  public ListReportContextListener(Hilt_ListReport activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
