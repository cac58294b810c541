/*
 * Routes a click on a money-out row to one of three static MoneyOutAdapter.ViewHolder handlers,
 * chosen by a final action code. Each handler gets the money-out record, the adapter and the
 * clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.MoneyOut;

public final class MoneyOutClickListener implements View.OnClickListener{
    public final int action;
    public final MoneyOutAdapter adapter;
    public final MoneyOut moneyOut;

    /**
     * This two-argument form fixes action 2, which falls to the default case and so always runs
     * onOpenClick.
     */
    public MoneyOutClickListener(MoneyOutAdapter adapter, MoneyOut moneyOut) {
        this.action = 2;
        this.adapter = adapter;
        this.moneyOut = moneyOut;
    }

    public MoneyOutClickListener(MoneyOut moneyOut, MoneyOutAdapter adapter, int action) {
        this.action = action;
        this.moneyOut = moneyOut;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 syncs and code 1 runs the row handler; every other value, for example 2 or 5,
        // runs onOpenClick.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.MoneyOutAdapter.ViewHolder.onSyncClick(moneyOut, adapter, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.MoneyOutAdapter.ViewHolder.onRowClick(moneyOut, adapter, v);
                break;
            default:
                in.co.cynotix.ui.adapter.MoneyOutAdapter.ViewHolder.onOpenClick(moneyOut, adapter, v);
                break;
        }
    }
}
