/*
 * Forwards the context-available callback to Hilt_XProOfferPlanActivity.inject(), which injects
 * once. The supplied context is ignored; only the stored activity reference is used.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ProOfferPlanActivityContextListener implements OnContextAvailableListener {

  public final Hilt_XProOfferPlanActivity activity;

  public ProOfferPlanActivityContextListener(Hilt_XProOfferPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
