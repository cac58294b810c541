/*
 * Calls inject on its Hilt_ListKot activity once that activity's context becomes available, so its
 * dependencies are injected during creation.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ListKotContextListener implements OnContextAvailableListener {

  public final Hilt_ListKot activity;

  public ListKotContextListener(Hilt_ListKot activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
