/*
 * Listener that runs field injection on its owning XListItem base activity once that activity's
 * context is available.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_XListItem$1 implements OnContextAvailableListener {
   public final Hilt_XListItem activity;
   public Hilt_XListItem$1(Hilt_XListItem activity) {
     this.activity = activity;
   }
   @Override
   public final void onContextAvailable(Context context) {
     activity.inject();
   }
}
