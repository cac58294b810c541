/*
 * Connects the activity's context-available callback to its inject method, so dependency injection
 * runs once a context is available.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormEstimate$1 implements OnContextAvailableListener {
  public final Hilt_FormEstimate estimate;

  public Hilt_FormEstimate$1(Hilt_FormEstimate estimate) {
    this.estimate = estimate;
  }

  @Override
  public final void onContextAvailable(Context context) {
    estimate.inject();
  }
}
