/*
 * Sends a click on a sale return row to one of two static SaleReturnAdapter.ViewHolder handlers,
 * picked by a final action code. Each handler gets the sale return, the adapter and the clicked
 * view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.SaleReturn;

public final class SaleReturnClickListener implements View.OnClickListener{
    public final int action;
    public final SaleReturn saleReturn;
    public final SaleReturnAdapter adapter;

    public SaleReturnClickListener(SaleReturn saleReturn, SaleReturnAdapter adapter, int action) {
        this.action = action;
        this.saleReturn = saleReturn;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 uploads and any other value, for example 1, opens the record.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.SaleReturnAdapter.ViewHolder.onUploadClick(saleReturn, adapter, v);
                break;
            default:
                in.co.cynotix.ui.adapter.SaleReturnAdapter.ViewHolder.onOpenClick(saleReturn, adapter, v);
                break;
        }
    }
}
