/*
 * Listener that the activity base registers when it is built: once the activity has a context, it
 * calls inject() on that activity, and the injected flag makes any repeat call do nothing.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_XFormInvoiceItem$1 implements OnContextAvailableListener {
  public Hilt_XFormInvoiceItem$1(Hilt_XFormInvoiceItem activity) {
    this.activity = activity;
  }

  public final Hilt_XFormInvoiceItem activity;

  @Override
  public final void onContextAvailable(@NonNull Context context) {
    activity.inject();
  }
}
