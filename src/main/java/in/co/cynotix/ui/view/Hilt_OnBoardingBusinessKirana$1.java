/*
 * Waits for the activity's context to become available, then calls inject() on the activity it
 * holds, so that activity's one-time injection runs.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnBoardingBusinessKirana$1 implements OnContextAvailableListener {
   public final Hilt_OnBoardingBusinessKirana activity;

   public Hilt_OnBoardingBusinessKirana$1(Hilt_OnBoardingBusinessKirana activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
