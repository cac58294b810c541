/*
 * Listener that the activity base attaches at construction; when the context becomes available, it
 * triggers that activity's inject(), which injects only on the first call.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_XFormMoneyIn$1 implements OnContextAvailableListener {
  public Hilt_XFormMoneyIn$1(Hilt_XFormMoneyIn activity) {
    this.activity = activity;
  }

  public final Hilt_XFormMoneyIn activity;

  @Override
  public final void onContextAvailable(@NonNull Context context) {
    activity.inject();
  }
}
