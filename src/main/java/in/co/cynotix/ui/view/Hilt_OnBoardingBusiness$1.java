/*
 * Waits for the activity's context to become available, then calls that activity's inject() so its
 * one-time injection runs.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnBoardingBusiness$1 implements OnContextAvailableListener {
   public final Hilt_OnBoardingBusiness activity;

   public Hilt_OnBoardingBusiness$1(Hilt_OnBoardingBusiness activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
