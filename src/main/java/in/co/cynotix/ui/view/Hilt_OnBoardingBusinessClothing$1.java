/*
 * Waits for the activity's context to become available, then calls inject() on the activity it was
 * built with, so that activity's one-time injection runs.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnBoardingBusinessClothing$1 implements OnContextAvailableListener {
   public final Hilt_OnBoardingBusinessClothing activity;

   public Hilt_OnBoardingBusinessClothing$1(Hilt_OnBoardingBusinessClothing activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
