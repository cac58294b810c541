/*
 * Listener that the activity base installs in its constructors; once the activity's context is
 * available, it calls inject(), which ignores calls after the first.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_XFormMoneyOut$1 implements OnContextAvailableListener {
  public Hilt_XFormMoneyOut$1(Hilt_XFormMoneyOut activity) {
    this.activity = activity;
  }

  public final Hilt_XFormMoneyOut activity;

  @Override
  public final void onContextAvailable(@NonNull Context context) {
    activity.inject();
  }
}
