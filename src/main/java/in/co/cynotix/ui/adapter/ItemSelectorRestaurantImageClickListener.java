/*
 * Sends a click on a restaurant image grid cell to one of two static
 * ItemSelectorRestaurantImageAdapter.GridViewHolder handlers. The handler is picked by a final
 * action code, and each handler gets the adapter, the bill item and the clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.BillItem;

public final class ItemSelectorRestaurantImageClickListener implements View.OnClickListener{
    public final ItemSelectorRestaurantImageAdapter adapter;
    public final BillItem billItem;
    public final int action;

    /**
     * The action code sits between the adapter and the bill item in this constructor's parameter
     * list.
     */
    public ItemSelectorRestaurantImageClickListener(ItemSelectorRestaurantImageAdapter adapter, int action, BillItem billItem) {
        this.action = action;
        this.adapter = adapter;
        this.billItem = billItem;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 changes quantity and any other value runs the edit handler.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter.GridViewHolder.onModifyQuantityClick(this.adapter, this.billItem, v);
                break;
            default:
                in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter.GridViewHolder.onEditClick(this.adapter, this.billItem, v);
                break;
        }
    }
}
