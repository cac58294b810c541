/*
 * Hooks the activity's context-available callback to its inject method, so dependency injection
 * runs once a context is available.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormGreeting$1 implements OnContextAvailableListener {
  public final Hilt_FormGreeting greeting;

  public Hilt_FormGreeting$1(Hilt_FormGreeting greeting) {
    this.greeting = greeting;
  }

  @Override
  public final void onContextAvailable(Context context) {
    greeting.inject();
  }
}
