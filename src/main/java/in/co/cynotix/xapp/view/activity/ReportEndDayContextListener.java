/*
 * Forwards the context-available callback to Hilt_XReportEndDay.inject(), whose flag allows only
 * one injection. The supplied context is unused.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ReportEndDayContextListener implements OnContextAvailableListener {

  public final Hilt_XReportEndDay activity;

  public ReportEndDayContextListener(Hilt_XReportEndDay activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
