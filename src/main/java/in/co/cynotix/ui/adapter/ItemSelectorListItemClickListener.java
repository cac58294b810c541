/*
 * Sends a click on an item selector list row to one of three static
 * ItemSelectorListAdapter.ListViewHolder handlers that work on a bill item. The handler is picked
 * by the final action code.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.BillItem;

public final class ItemSelectorListItemClickListener implements View.OnClickListener{
    public final ItemSelectorListAdapter adapter;
    public final BillItem billItem;
    public final int action;

    /**
     * The action code comes first here, unlike most sibling listeners, and the adapter comes last.
     */
    public ItemSelectorListItemClickListener(int action, BillItem billItem, ItemSelectorListAdapter adapter) {
        this.action = action;
        this.adapter = adapter;
        this.billItem = billItem;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 runs onEditClick and code 1 changes quantity. Any other code, for example 2, runs
        // onEditItemClick, which is a separate handler from onEditClick.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.ItemSelectorListAdapter.ListViewHolder.onEditClick(this.adapter, this.billItem, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.ItemSelectorListAdapter.ListViewHolder.onModifyQuantityClick(this.adapter, this.billItem, v);
                break;
            default:
                in.co.cynotix.ui.adapter.ItemSelectorListAdapter.ListViewHolder.onEditItemClick(this.adapter, this.billItem, v);
                break;
        }
    }
}
