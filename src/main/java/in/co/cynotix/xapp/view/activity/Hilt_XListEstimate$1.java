/*
 * Listener that calls inject() on its owning XListEstimate base activity as soon as that
 * activity's context becomes available.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_XListEstimate$1 implements OnContextAvailableListener {
   public final Hilt_XListEstimate activity;
   public Hilt_XListEstimate$1(Hilt_XListEstimate activity) {
     this.activity = activity;
   }
   @Override
   public final void onContextAvailable(Context context) {
     activity.inject();
   }
}
