/*
 * Sends a click on an item category row to one of three static ItemCategoryAdapter.ViewHolder
 * handlers, picked by a final action code. Each handler gets the category, the adapter and the
 * clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.ItemCategory;

public final class ItemCategoryClickListener implements View.OnClickListener{
  public final ItemCategoryAdapter adapter;
  public final ItemCategory itemCategory;
  public final int action;

  /**
   * The two-argument constructor fixes action 0, so listeners built this way always run the sync
   * handler.
   */
  public ItemCategoryClickListener(ItemCategory itemCategory, ItemCategoryAdapter adapter) {
    this.action = 0;
    this.adapter = adapter;
    this.itemCategory = itemCategory;
  }

  public ItemCategoryClickListener(ItemCategoryAdapter adapter, ItemCategory itemCategory, int action) {
    this.action = action;
    this.adapter = adapter;
    this.itemCategory = itemCategory;
  }

  @Override
  public final void onClick(View v) {
    // Codes 0 and 1 pick sync and open; any other code, for example 2 or 5, runs the delete
    // handler.
    switch (this.action){
      case 0:
        in.co.cynotix.ui.adapter.ItemCategoryAdapter.ViewHolder.onSyncClick(this.itemCategory, this.adapter, v);
        break;
      case 1:
        in.co.cynotix.ui.adapter.ItemCategoryAdapter.ViewHolder.onOpenClick(this.itemCategory, this.adapter, v);
        break;
      default:
        in.co.cynotix.ui.adapter.ItemCategoryAdapter.ViewHolder.onDeleteClick(this.itemCategory, this.adapter, v);
        break;
    }
  }
}
