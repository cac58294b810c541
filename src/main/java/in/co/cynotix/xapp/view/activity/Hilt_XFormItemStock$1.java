/*
 * Listener that the activity base adds in its constructors; it calls inject() on the activity when
 * the context becomes available, and later calls are ignored.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_XFormItemStock$1 implements OnContextAvailableListener {
  public Hilt_XFormItemStock$1(Hilt_XFormItemStock activity) {
    this.activity = activity;
  }

  public final Hilt_XFormItemStock activity;

  @Override
  public final void onContextAvailable(@NonNull Context context) {
    activity.inject();
  }
}
