/*
 * Forwards the activity's context-available callback to its inject method, so fields are injected
 * once a context is ready.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormBillItem$1 implements OnContextAvailableListener {
  public final Hilt_FormBillItem item;

  public Hilt_FormBillItem$1(Hilt_FormBillItem item) {
    this.item = item;
  }

  @Override
  public final void onContextAvailable(Context context) {
    item.inject();
  }
}
