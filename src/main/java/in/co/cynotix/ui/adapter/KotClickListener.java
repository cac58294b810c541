/*
 * Sends a click on a Kot row to one of three static KotAdapter.ViewHolder handlers, picked by a
 * final action code. Each handler gets the Kot, the adapter, the Sale that goes with it and the
 * clicked view, in that order.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Kot;
import in.co.cynotix.data.model.Sale;

public final class KotClickListener implements View.OnClickListener{
    public final KotAdapter adapter;
    public final Kot kot;
    public final Sale sale;
    public final int action;

    /**
     * This three-argument constructor fixes action 0, so these listeners always run the upload
     * handler.
     */
    public KotClickListener(Kot kot, KotAdapter adapter, Sale sale) {
        this.action = 0;
        this.adapter = adapter;
        this.kot = kot;
        this.sale = sale;
    }

    public KotClickListener(KotAdapter adapter, Kot kot, Sale sale, int action) {
        this.action = action;
        this.kot = kot;
        this.adapter = adapter;
        this.sale = sale;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 uploads and code 1 opens; any other code, such as 2, runs the view-sale handler
        // with the stored Sale.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.KotAdapter.ViewHolder.onUploadClick(this.kot, this.adapter, this.sale, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.KotAdapter.ViewHolder.onOpenClick(this.kot, this.adapter, this.sale, v);
                break;
            default:
                in.co.cynotix.ui.adapter.KotAdapter.ViewHolder.onViewSaleClick(this.kot, this.adapter, this.sale, v);
                break;
        }
    }
}
