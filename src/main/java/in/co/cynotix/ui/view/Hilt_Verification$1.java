/*
 * Triggers Verification.inject() from the activity's context-available callback, which
 * ComponentActivity dispatches inside onCreate, so fields are injected before the subclass's
 * onCreate continues.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_Verification$1 implements OnContextAvailableListener {
  public final Hilt_Verification verification;

  public Hilt_Verification$1(Hilt_Verification verification) {
    this.verification = verification;
  }

  @Override
  public final void onContextAvailable(Context context) {
    verification.inject();
  }
}
