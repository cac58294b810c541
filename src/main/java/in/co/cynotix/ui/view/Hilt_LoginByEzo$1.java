/*
 * Calls inject() on the activity it was built with, as soon as that activity's context becomes
 * available.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginByEzo$1 implements OnContextAvailableListener {
   public final Hilt_LoginByEzo activity;

   public Hilt_LoginByEzo$1(Hilt_LoginByEzo activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
