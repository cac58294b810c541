/*
 * Listener that the activity base registers when it is built; when a context becomes available, it
 * runs that activity's inject(), which acts only once.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_XFormItemUnit$1 implements OnContextAvailableListener {
  public Hilt_XFormItemUnit$1(Hilt_XFormItemUnit activity) {
    this.activity = activity;
  }

  public final Hilt_XFormItemUnit activity;

  @Override
  public final void onContextAvailable(@NonNull Context context) {
    activity.inject();
  }
}
