/*
 * Calls inject on its Hilt_ListParty activity once that activity's context becomes available, so
 * its dependencies are injected during creation.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ListPartyContextListener implements OnContextAvailableListener {

  public final Hilt_ListParty activity;

  public ListPartyContextListener(Hilt_ListParty activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
