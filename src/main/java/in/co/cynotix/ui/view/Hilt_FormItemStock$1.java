/*
 * Maps the context-available callback onto Hilt_FormItemStock.inject(), so injection runs once a
 * context exists; repeat calls are ignored by the owner.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormItemStock$1 implements OnContextAvailableListener {
  public Hilt_FormItemStock$1(Hilt_FormItemStock activity) {
    owner = activity;
  }

  public final Hilt_FormItemStock owner;

  @Override
  public final void onContextAvailable(Context context) {
    owner.inject();
  }
}
