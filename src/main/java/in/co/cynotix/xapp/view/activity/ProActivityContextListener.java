/*
 * Forwards the context-available callback to Hilt_XProActivity.inject(), whose flag allows only
 * one injection. The supplied context is unused.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ProActivityContextListener implements OnContextAvailableListener {

  public final Hilt_XProActivity activity;

  public ProActivityContextListener(Hilt_XProActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
