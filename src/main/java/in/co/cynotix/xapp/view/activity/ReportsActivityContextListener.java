/*
 * Forwards the context-available callback to Hilt_XReportsActivity.inject(), which injects only
 * once. The supplied context is ignored; the stored activity is used.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ReportsActivityContextListener implements OnContextAvailableListener {

  public final Hilt_XReportsActivity activity;

  public ReportsActivityContextListener(Hilt_XReportsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
