/*
 * Listener that calls inject() on its owning XListGreetings base activity as soon as that
 * activity's context becomes available.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_XListGreetings$1 implements OnContextAvailableListener {
   public final Hilt_XListGreetings activity;
   public Hilt_XListGreetings$1(Hilt_XListGreetings activity) {
     this.activity = activity;
   }
   @Override
   public final void onContextAvailable(Context context) {
     activity.inject();
   }
}
