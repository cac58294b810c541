/*
 * Passes the activity's context-available event on to inject(), so the ConfigurePrinter activity
 * gets its dependencies once a Context exists, early in onCreate.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ConfigurePrinter$1 implements OnContextAvailableListener {
  public final Hilt_ConfigurePrinter activity;

  public Hilt_ConfigurePrinter$1(Hilt_ConfigurePrinter activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
