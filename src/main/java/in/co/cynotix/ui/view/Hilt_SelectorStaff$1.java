/*
 * Listener that runs SelectorStaff's one-time field injection when the activity dispatches context
 * availability, ahead of its own onCreate code.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SelectorStaff$1 implements OnContextAvailableListener {
  public final Hilt_SelectorStaff staff;

  public Hilt_SelectorStaff$1(Hilt_SelectorStaff staff) {
    this.staff = staff;
  }

  @Override
  public final void onContextAvailable(Context context) {
    staff.inject();
  }
}
