/*
 * Listener that the activity base adds at construction: when the activity's context becomes
 * available, it calls inject() on that activity, and the injected flag turns any repeat call into
 * a no-op.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_XFormInvoiceItemQuantity$1 implements OnContextAvailableListener {
  public Hilt_XFormInvoiceItemQuantity$1(Hilt_XFormInvoiceItemQuantity activity) {
    this.activity = activity;
  }

  public final Hilt_XFormInvoiceItemQuantity activity;

  @Override
  public final void onContextAvailable(@NonNull Context context) {
    activity.inject();
  }
}
