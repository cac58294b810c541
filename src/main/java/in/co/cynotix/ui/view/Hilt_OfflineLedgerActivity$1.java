/*
 * Listens for the activity's context to become available, then calls that activity's inject() so
 * its members are filled in.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OfflineLedgerActivity$1 implements OnContextAvailableListener {
   public final Hilt_OfflineLedgerActivity activity;

   public Hilt_OfflineLedgerActivity$1(Hilt_OfflineLedgerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
