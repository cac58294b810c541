/*
 * Forwards the context-available callback to Hilt_XSelectorItem.inject(), whose flag allows only
 * one injection. The supplied context is unused.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SelectorItemContextListener implements OnContextAvailableListener {

  public final Hilt_XSelectorItem activity;

  public SelectorItemContextListener(Hilt_XSelectorItem activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
