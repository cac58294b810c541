/*
 * Keeps the Hilt_XListStaff given to its constructor and forwards each context-available callback
 * to its inject(), which does nothing after its first call.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context becomes available.
class XListStaffContextListener implements OnContextAvailableListener {
    public final Hilt_XListStaff activity;

    public XListStaffContextListener(Hilt_XListStaff activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
