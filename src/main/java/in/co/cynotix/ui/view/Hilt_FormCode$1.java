/*
 * Hooks the activity's context-available callback to its inject method, so injection runs once a
 * context exists.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormCode$1 implements OnContextAvailableListener {
  public final Hilt_FormCode code;

  public Hilt_FormCode$1(Hilt_FormCode code) {
    this.code = code;
  }

  @Override
  public final void onContextAvailable(Context context) {
    code.inject();
  }
}
