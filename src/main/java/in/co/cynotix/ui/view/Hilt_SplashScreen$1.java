/*
 * Callback that runs SplashScreen.inject() once the activity's context is available, so injected
 * fields exist before the activity's own onCreate logic.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SplashScreen$1 implements OnContextAvailableListener {
  public final Hilt_SplashScreen screen;

  public Hilt_SplashScreen$1(Hilt_SplashScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void onContextAvailable(Context context) {
    screen.inject();
  }
}
