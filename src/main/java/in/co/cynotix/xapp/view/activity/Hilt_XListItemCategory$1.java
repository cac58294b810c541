/*
 * Listener that triggers field injection on its owning XListItemCategory base activity as soon as
 * that activity's context exists.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_XListItemCategory$1 implements OnContextAvailableListener {
   public final Hilt_XListItemCategory activity;
   public Hilt_XListItemCategory$1(Hilt_XListItemCategory activity) {
     this.activity = activity;
   }
   @Override
   public final void onContextAvailable(Context context) {
     activity.inject();
   }
}
