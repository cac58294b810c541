/*
 * Calls inject on its Hilt_ListPartyCategory activity once that activity's context becomes
 * available, so the activity's dependencies are injected during its creation.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ListPartyCategoryContextListener implements OnContextAvailableListener {

  public final Hilt_ListPartyCategory activity;

  public ListPartyCategoryContextListener(Hilt_ListPartyCategory activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
