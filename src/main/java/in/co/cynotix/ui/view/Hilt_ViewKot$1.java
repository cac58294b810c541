/*
 * Forwards the activity's context-available callback to Hilt_ViewKot.inject(), so dependency
 * injection runs once a context exists.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ViewKot$1 implements OnContextAvailableListener {
  public final Hilt_ViewKot owner;

  public Hilt_ViewKot$1(Hilt_ViewKot owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    owner.inject();
  }
}
