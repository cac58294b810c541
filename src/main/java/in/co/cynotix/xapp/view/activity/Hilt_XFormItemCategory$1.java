/*
 * Listener that the activity base installs at construction: once the activity's context is
 * available, it calls inject(), which runs its body only the first time.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_XFormItemCategory$1 implements OnContextAvailableListener {
  public Hilt_XFormItemCategory$1(Hilt_XFormItemCategory activity) {
    this.activity = activity;
  }

  public final Hilt_XFormItemCategory activity;

  @Override
  public final void onContextAvailable(@NonNull Context context) {
    activity.inject();
  }
}
