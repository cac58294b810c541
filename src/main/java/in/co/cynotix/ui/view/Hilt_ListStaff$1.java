/*
 * Runs the activity's one-time injection as soon as its context becomes available, by calling
 * inject() on the activity it was built with.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ListStaff$1 implements OnContextAvailableListener {
   public final Hilt_ListStaff activity;

   public Hilt_ListStaff$1(Hilt_ListStaff activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
