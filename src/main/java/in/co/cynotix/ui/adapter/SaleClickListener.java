/*
 * Sends a click on a sale row to one of four static SaleAdapter.ViewHolder handlers, picked by a
 * final action code. Each handler gets the sale, the adapter and the clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Sale;

public final class SaleClickListener implements View.OnClickListener{
    public final int action;
    public final Sale sale;
    public final SaleAdapter adapter;

    /**
     * Both constructors take the same three values and store them the same way; only the order of
     * the sale and adapter arguments differs.
     */
    public SaleClickListener(Sale sale, SaleAdapter adapter, int action) {
        this.action = action;
        this.sale = sale;
        this.adapter = adapter;
    }

    public SaleClickListener(SaleAdapter adapter, Sale sale, int action) {
        this.action = action;
        this.adapter = adapter;
        this.sale = sale;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 2 map to upload, open and add money in. Any other code, such as 3 or 7, sends
        // a reminder.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.SaleAdapter.ViewHolder.onUploadClick(sale, adapter, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.SaleAdapter.ViewHolder.onOpenClick(sale, adapter, v);
                break;
            case 2:
                in.co.cynotix.ui.adapter.SaleAdapter.ViewHolder.onAddMoneyInClick(sale, adapter, v);
                break;
            default:
                in.co.cynotix.ui.adapter.SaleAdapter.ViewHolder.onSendReminderClick(sale, adapter, v);
                break;
        }
    }
}
