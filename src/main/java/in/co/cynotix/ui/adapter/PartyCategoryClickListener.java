/*
 * Forwards a click on a party category row to one of two static PartyCategoryAdapter.ViewHolder
 * handlers, passing the stored category, the adapter and the clicked view. The handler is fixed at
 * construction, and the order of the constructor arguments is what picks it.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.PartyCategory;

public final class PartyCategoryClickListener implements View.OnClickListener {
  // Selects which ViewHolder handler a click is forwarded to.
  public final int actionId;
  public final PartyCategory category;
  public final PartyCategoryAdapter adapter;

  /**
   * Category-first argument order sets action 0, which routes clicks to onUploadClick.
   */
  public PartyCategoryClickListener(PartyCategory category, PartyCategoryAdapter adapter) {
    this.actionId = 0;
    this.category = category;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    switch (actionId) {
      case 0:
        PartyCategoryAdapter.ViewHolder.onUploadClick(category, adapter, view);
        break;
      default:
        PartyCategoryAdapter.ViewHolder.onOpenClick(category, adapter, view);
        break;
    }
  }

  /**
   * Adapter-first order sets action 1. The switch matches only 0 explicitly, so this value goes to
   * onOpenClick.
   */
  public PartyCategoryClickListener(PartyCategoryAdapter adapter, PartyCategory category) {
    this.actionId = 1;
    this.adapter = adapter;
    this.category = category;
  }
}
