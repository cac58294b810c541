/*
 * Wires an activity that extends XEzoBaseActivity into Hilt. The constructor registers a listener
 * that calls inject() once a context exists. inject() then fetches the activity component through
 * componentManager() and fills the fields of the XFormPurchase subclass. onCreate and onDestroy
 * attach and then clear the saved-state holder kept by that same component manager.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_XFormPurchase$1 implements OnContextAvailableListener {
  public Hilt_XFormPurchase$1(Hilt_XFormPurchase activity) {
    this.activity = activity;
  }

  public final Hilt_XFormPurchase activity;

  @Override
  public final void onContextAvailable(@NonNull Context context) {
    activity.inject();
  }
}
