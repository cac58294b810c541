/*
 * Routes a click on a restaurant grid cell to one of two static
 * ItemSelectorRestaurantAdapter.GridViewHolder handlers. Each handler gets the adapter, the cell
 * position, the bill item and the clicked view. The action is set only by which constructor is
 * used.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.BillItem;

public final class ItemSelectorRestaurantGridClickListener implements View.OnClickListener{
    public final ItemSelectorRestaurantAdapter adapter;
    public final BillItem billItem;
    public final int position;
    public final int action;

    /**
     * Argument order (adapter, billItem, position) gives action 0, the container handler.
     */
    public ItemSelectorRestaurantGridClickListener(ItemSelectorRestaurantAdapter adapter, BillItem billItem, int position) {
        this.action = 0;
        this.adapter = adapter;
        this.billItem = billItem;
        this.position = position;
    }

    /**
     * Argument order (adapter, position, billItem) gives action 1, the unselect handler. Overload
     * resolution picks the constructor by argument order, so swapping the int and BillItem
     * arguments changes which handler runs.
     */
    public ItemSelectorRestaurantGridClickListener(ItemSelectorRestaurantAdapter adapter, int position, BillItem billItem) {
        this.action = 1;
        this.adapter = adapter;
        this.position = position;
        this.billItem = billItem;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 selects the container handler and any other value unselects.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter.GridViewHolder.onContainerClick(this.adapter, this.position, this.billItem, v);
                break;
            default:
                in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter.GridViewHolder.onUnselectClick(this.adapter, this.position, this.billItem, v);
                break;
        }
    }
}
