/*
 * Forwards the context-available callback to Hilt_XProDetailsActivity.inject(), which injects
 * once. The supplied context is not used; only the stored activity matters.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ProDetailsActivityContextListener implements OnContextAvailableListener {

  public final Hilt_XProDetailsActivity activity;

  public ProDetailsActivityContextListener(Hilt_XProDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
