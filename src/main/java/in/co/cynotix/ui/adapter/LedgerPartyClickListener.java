/*
 * Routes a click on a party ledger row to one of twelve static handlers spread over seven view
 * holder types of LedgerPartyAdapter. A single integer action code, fixed at construction, picks
 * both the holder type and the handler. Every handler gets the adapter, the shared
 * LedgerPartyModel and the clicked view, so one listener class serves all row kinds.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.omodel.LedgerPartyModel;

public final class LedgerPartyClickListener implements View.OnClickListener{
    /**
     * The action code that selects the handler; its numbering is set out at the switch in onClick.
     */
    public final int action;
    public final LedgerPartyAdapter adapter;
    public final LedgerPartyModel model;

    public LedgerPartyClickListener(LedgerPartyAdapter adapter, LedgerPartyModel model, int action) {
        this.action = action;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // Codes group by holder: 0 and 1 are expense open and new money out, 2 is money in, 3 is
        // money out, 4 and 5 are purchase return open and reminder, 6 and 7 are purchase open and
        // new money out, 8 is sale return and 9 and 10 are sale open and new money in. Any other
        // value, for example 11, 42 or -1, runs the sale reminder handler.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.ExpenseViewHolder.openClick(this.adapter, this.model, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.ExpenseViewHolder.newMoneyOutClick(this.adapter, this.model, v);
                break;
            case 2:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.MoneyInViewHolder.openClick(this.adapter, this.model, v);
                break;
            case 3:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.MoneyOutViewHolder.openClick(this.adapter, this.model, v);
                break;
            case 4:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.PurchaseReturnViewHolder.openClick(this.adapter, this.model, v);
                break;
            case 5:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.PurchaseReturnViewHolder.sendPaymentReminderClick(this.adapter, this.model, v);
                break;
            case 6:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.PurchaseViewHolder.openClick(this.adapter, this.model, v);
                break;
            case 7:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.PurchaseViewHolder.newMoneyOutClick(this.adapter, this.model, v);
                break;
            case 8:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.SaleReturnViewHolder.openClick(this.adapter, this.model, v);
                break;
            case 9:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.SaleViewHolder.openClick(this.adapter, this.model, v);
                break;
            case 10:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.SaleViewHolder.newMoneyInClick(this.adapter, this.model, v);
                break;
            default:
                in.co.cynotix.ui.adapter.LedgerPartyAdapter.SaleViewHolder.sendPaymentReminderClick(this.adapter, this.model, v);
                break;
        }
    }
}
