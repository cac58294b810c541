/*
 * Forwards the context-available callback to Hilt_XProOfferActivity.inject(), which injects once.
 * The supplied context is not used; only the stored activity matters.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ProOfferActivityContextListener implements OnContextAvailableListener {

  public final Hilt_XProOfferActivity activity;

  public ProOfferActivityContextListener(Hilt_XProOfferActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
