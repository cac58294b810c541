/*
 * Sends a click on an item selector list row to one of five static
 * ItemSelectorListAdapter.ListViewHolder handlers. Each handler also gets the row position, so it
 * can act on the matching list entry. All state is final and set once at construction.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.BillItem;

public final class ItemSelectorListPositionClickListener implements View.OnClickListener{
    public final ItemSelectorListAdapter adapter;
    /**
     * The list position of the row, passed unchanged to every handler ahead of the bill item.
     */
    public final int position;
    public final BillItem billItem;
    public final int action;

    /**
     * This three-argument form fixes action 1, so these listeners always clear the quantity.
     */
    public ItemSelectorListPositionClickListener(int position, BillItem billItem, ItemSelectorListAdapter adapter) {
        this.action = 1;
        this.adapter = adapter;
        this.position = position;
        this.billItem = billItem;
    }

    /**
     * This four-argument form takes any action code; see onClick for how codes map to handlers.
     */
    public ItemSelectorListPositionClickListener(ItemSelectorListAdapter adapter, BillItem billItem, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.billItem = billItem;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 3 map to container, clear quantity, increase and add item. Any other code,
        // such as 4 or -1, runs the decrease handler.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.ItemSelectorListAdapter.ListViewHolder.onContainerClick(this.adapter, this.position, this.billItem, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.ItemSelectorListAdapter.ListViewHolder.onClearQuantityClick(this.adapter, this.position, this.billItem, v);
                break;
            case 2:
                in.co.cynotix.ui.adapter.ItemSelectorListAdapter.ListViewHolder.onIncreaseClick(this.adapter, this.position, this.billItem, v);
                break;
            case 3:
                in.co.cynotix.ui.adapter.ItemSelectorListAdapter.ListViewHolder.onAddItemClick(this.adapter, this.position, this.billItem, v);
                break;
            default:
                in.co.cynotix.ui.adapter.ItemSelectorListAdapter.ListViewHolder.onDecreaseClick(this.adapter, this.position, this.billItem, v);
                break;
        }
    }
}
