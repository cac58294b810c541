/*
 * Routes a click on a purchase return row to one of two static PurchaseReturnAdapter.ViewHolder
 * handlers, chosen by a final action code. Each handler gets the purchase return, the adapter and
 * the clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.PurchaseReturn;

public final class PurchaseReturnClickListener implements View.OnClickListener {
    public final int action;
    public final PurchaseReturn purchaseReturn;
    public final PurchaseReturnAdapter adapter;

    public PurchaseReturnClickListener(PurchaseReturn purchaseReturn, PurchaseReturnAdapter adapter, int action) {
        this.action = action;
        this.purchaseReturn = purchaseReturn;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Only action 0 uploads the record; every other value opens it.
        switch (this.action) {
            case 0:
                in.co.cynotix.ui.adapter.PurchaseReturnAdapter.ViewHolder.uploadRecord(this.purchaseReturn, this.adapter, v);
                break;
            default:
                in.co.cynotix.ui.adapter.PurchaseReturnAdapter.ViewHolder.openRecord(this.purchaseReturn, this.adapter, v);
                break;
        }
    }
}
