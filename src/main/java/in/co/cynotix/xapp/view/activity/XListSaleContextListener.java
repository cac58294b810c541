/*
 * Keeps the Hilt_XListSale given to its constructor and forwards each context-available callback
 * to its inject(), which does nothing after its first call.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context becomes available.
class XListSaleContextListener implements OnContextAvailableListener {
    public final Hilt_XListSale activity;

    public XListSaleContextListener(Hilt_XListSale activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
