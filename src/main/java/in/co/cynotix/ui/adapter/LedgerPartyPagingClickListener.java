/*
 * Sends a click on a paged party ledger row to one of twelve static handlers across seven view
 * holder types of LedgerPartyPagingAdapter. The handler is picked by a final action code, and each
 * gets the adapter, the LedgerPartyModel and the clicked view. The code-to-holder layout is the
 * same as LedgerPartyClickListener's, though the handler names here use an on prefix.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.omodel.LedgerPartyModel;

public final class LedgerPartyPagingClickListener implements View.OnClickListener{
    /**
     * The action code that picks the holder and handler; the ranges are listed at the switch.
     */
    public final int action;
    public final LedgerPartyPagingAdapter adapter;
    public final LedgerPartyModel model;

    public LedgerPartyPagingClickListener(LedgerPartyPagingAdapter adapter, LedgerPartyModel model, int action) {
        this.action = action;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // 0 and 1 are expense open and new money out, 2 is money in open, 3 is money out open, 4
        // and 5 are purchase return open and reminder, 6 and 7 are purchase open and new money
        // out, 8 is sale return open, and 9 and 10 are sale open and new money in. Any other code,
        // for example 11 or -3, sends a sale reminder.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.ExpenseViewHolder.onOpenClick(this.adapter, this.model, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.ExpenseViewHolder.onNewMoneyOutClick(this.adapter, this.model, v);
                break;
            case 2:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.MoneyInViewHolder.onOpenClick(this.adapter, this.model, v);
                break;
            case 3:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.MoneyOutViewHolder.onOpenClick(this.adapter, this.model, v);
                break;
            case 4:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.PurchaseReturnViewHolder.onOpenClick(this.adapter, this.model, v);
                break;
            case 5:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.PurchaseReturnViewHolder.onSendReminderClick(this.adapter, this.model, v);
                break;
            case 6:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.PurchaseViewHolder.onOpenClick(this.adapter, this.model, v);
                break;
            case 7:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.PurchaseViewHolder.onNewMoneyOutClick(this.adapter, this.model, v);
                break;
            case 8:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.SaleReturnViewHolder.onOpenClick(this.adapter, this.model, v);
                break;
            case 9:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.SaleViewHolder.onOpenClick(this.adapter, this.model, v);
                break;
            case 10:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.SaleViewHolder.onNewMoneyInClick(this.adapter, this.model, v);
                break;
            default:
                in.co.cynotix.ui.adapter.LedgerPartyPagingAdapter.SaleViewHolder.onSendReminderClick(this.adapter, this.model, v);
                break;
        }
    }
}
