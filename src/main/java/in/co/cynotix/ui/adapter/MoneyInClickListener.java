/*
 * Sends a click on a money-in row to one of three static MoneyInAdapter.ViewHolder handlers,
 * picked by a final action code. Each handler gets the money-in record, the adapter and the
 * clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.MoneyIn;

public final class MoneyInClickListener implements View.OnClickListener{
    public final int action;
    public final MoneyInAdapter adapter;
    public final MoneyIn moneyIn;

    /**
     * The two-argument form fixes action 2, which no case matches, so these listeners always call
     * openBill.
     */
    public MoneyInClickListener(MoneyInAdapter adapter, MoneyIn moneyIn) {
        this.action = 2;
        this.adapter = adapter;
        this.moneyIn = moneyIn;
    }

    public MoneyInClickListener(MoneyIn moneyIn, MoneyInAdapter adapter, int action) {
        this.action = action;
        this.moneyIn = moneyIn;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 runs uploadIfOutdated and code 1 runs openBillIfNotDeleted. Any other code, such
        // as 2 or 8, calls openBill directly.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.MoneyInAdapter.ViewHolder.uploadIfOutdated(moneyIn, adapter, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.MoneyInAdapter.ViewHolder.openBillIfNotDeleted(moneyIn, adapter, v);
                break;
            default:
                in.co.cynotix.ui.adapter.MoneyInAdapter.ViewHolder.openBill(moneyIn, adapter, v);
                break;
        }
    }
}
