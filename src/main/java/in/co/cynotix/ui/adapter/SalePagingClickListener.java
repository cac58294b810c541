/*
 * Routes a click on a paged sale row to one of three static SalePagingAdapter.ViewHolder handlers,
 * chosen by a final action code. Each handler gets the sale, the adapter and the clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Sale;

public final class SalePagingClickListener implements View.OnClickListener{
    public final int action;
    public final Sale sale;
    public final SalePagingAdapter adapter;

    /**
     * The two-argument form fixes action 0, so these listeners always run the upload handler.
     */
    public SalePagingClickListener(SalePagingAdapter adapter, Sale sale) {
        this.action = 0;
        this.sale = sale;
        this.adapter = adapter;
    }

    public SalePagingClickListener(SalePagingAdapter adapter, Sale sale, int action) {
        this.action = action;
        this.sale = sale;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Unlike SaleClickListener, code 1 here adds money in rather than opening the sale. Any
        // code other than 0 or 1 sends a reminder.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.SalePagingAdapter.ViewHolder.onUploadClick(sale, adapter, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.SalePagingAdapter.ViewHolder.onAddMoneyInClick(sale, adapter, v);
                break;
            default:
                in.co.cynotix.ui.adapter.SalePagingAdapter.ViewHolder.onSendReminderClick(sale, adapter, v);
                break;
        }
    }
}
