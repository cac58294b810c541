/*
 * Listener that runs field injection on its owning XIntentHandler base activity as soon as that
 * activity's context becomes available.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_XIntentHandler$1 implements OnContextAvailableListener {
   public final Hilt_XIntentHandler activity;
   public Hilt_XIntentHandler$1(Hilt_XIntentHandler activity) {
     this.activity = activity;
   }
   @Override
   public final void onContextAvailable(Context context) {
     activity.inject();
   }
}
