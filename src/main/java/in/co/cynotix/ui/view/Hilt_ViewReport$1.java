/*
 * Runs Hilt_ViewReport.inject() from the activity's context-available callback, so the report
 * activity receives its injected dependencies.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ViewReport$1 implements OnContextAvailableListener {
  public final Hilt_ViewReport owner;

  public Hilt_ViewReport$1(Hilt_ViewReport owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    owner.inject();
  }
}
