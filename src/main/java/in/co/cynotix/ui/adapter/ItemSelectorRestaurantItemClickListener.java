/*
 * Routes a click on a restaurant item to one of two static handlers on
 * ItemSelectorRestaurantAdapter.GridViewHolder, which is the same holder the grid listener uses.
 * The handler is picked by a final action code, and each gets the adapter, the bill item and the
 * clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.BillItem;

public final class ItemSelectorRestaurantItemClickListener implements View.OnClickListener{
    public final ItemSelectorRestaurantAdapter adapter;
    public final BillItem billItem;
    public final int action;

    public ItemSelectorRestaurantItemClickListener(ItemSelectorRestaurantAdapter adapter, BillItem billItem, int action) {
        this.action = action;
        this.adapter = adapter;
        this.billItem = billItem;
    }

    @Override
    public final void onClick(View v) {
        // Only action 0 runs the quantity handler; every other value runs the edit handler.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter.GridViewHolder.onQuantityModifyClick(this.adapter, this.billItem, v);
                break;
            default:
                in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter.GridViewHolder.onEditClick(this.adapter, this.billItem, v);
                break;
        }
    }
}
