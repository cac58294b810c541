/*
 * Connects the context-available callback to Hilt_FormMoneyIn.inject(), so injection happens only
 * once a context exists; the owner ignores repeat calls.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormMoneyIn$1 implements OnContextAvailableListener {
  public Hilt_FormMoneyIn$1(Hilt_FormMoneyIn activity) {
    owner = activity;
  }

  public final Hilt_FormMoneyIn owner;

  @Override
  public final void onContextAvailable(Context context) {
    owner.inject();
  }
}
