/*
 * Sends a click on an item list row to one of four static handlers on ItemAdapter.ListViewHolder,
 * picked by the action code set at construction. Each handler gets the adapter, the item and the
 * clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Item;

public final class ItemClickListener implements View.OnClickListener{
    public final ItemAdapter adapter;
    public final Item item;
    public final int action;

    public ItemClickListener(ItemAdapter adapter, Item item, int action) {
        this.adapter = adapter;
        this.item = item;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Codes 0 to 2 map to open, adjust and favourite in that order. Any other code, such as 3
        // or 9, runs the upload handler.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.ItemAdapter.ListViewHolder.onOpenClick(adapter, item, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.ItemAdapter.ListViewHolder.onAdjustClick(adapter, item, v);
                break;
            case 2:
                in.co.cynotix.ui.adapter.ItemAdapter.ListViewHolder.onFavouriteClick(adapter, item, v);
                break;
            default:
                in.co.cynotix.ui.adapter.ItemAdapter.ListViewHolder.onUploadClick(adapter, item, v);
                break;
        }
    }
}
