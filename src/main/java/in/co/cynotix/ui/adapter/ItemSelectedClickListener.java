/*
 * Routes a click on a selected bill item to one of two static ItemSelectedAdapter.ViewHolder
 * handlers, chosen by the action code stored at construction. Each handler gets the adapter, the
 * bill item and the clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.BillItem;

public final class ItemSelectedClickListener implements View.OnClickListener{
    public final ItemSelectedAdapter adapter;
    public final BillItem billItem;
    public final int action;

    public ItemSelectedClickListener(ItemSelectedAdapter adapter, BillItem billItem, int action) {
        this.action = action;
        this.adapter = adapter;
        this.billItem = billItem;
    }

    @Override
    public final void onClick(View v) {
        // Only action 0 adds; every other value runs the edit handler.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.ItemSelectedAdapter.ViewHolder.onAddClick(this.adapter, this.billItem, v);
                break;
            default:
                in.co.cynotix.ui.adapter.ItemSelectedAdapter.ViewHolder.onEditClick(this.adapter, this.billItem, v);
                break;
        }
    }
}
