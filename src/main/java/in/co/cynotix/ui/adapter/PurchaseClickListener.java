/*
 * Forwards a click on a purchase row to one of three static PurchaseAdapter.ViewHolder handlers
 * with the purchase, the adapter and the clicked view. One constructor takes the action id from
 * the caller; the other, which takes the adapter first, fixes it at 2.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Purchase;

public final class PurchaseClickListener implements View.OnClickListener {
  // Selects which ViewHolder handler a click is forwarded to.
  public final int actionId;
  public final PurchaseAdapter adapter;
  public final Purchase purchase;

  /**
   * id 0 routes to onUploadClick, 1 to onOpenClick, and any other value to onNewMoneyOutClick.
   */
  public PurchaseClickListener(
      Purchase purchase, PurchaseAdapter adapter, int id) {
    this.actionId = id;
    this.purchase = purchase;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    switch (actionId) {
      case 0:
        PurchaseAdapter.ViewHolder.onUploadClick(purchase, adapter, view);
        break;
      case 1:
        PurchaseAdapter.ViewHolder.onOpenClick(purchase, adapter, view);
        break;
      default:
        PurchaseAdapter.ViewHolder.onNewMoneyOutClick(purchase, adapter, view);
        break;
    }
  }

  /**
   * Behaves the same as passing 2 to the three-argument constructor, so clicks always reach
   * onNewMoneyOutClick.
   */
  public PurchaseClickListener(PurchaseAdapter adapter, Purchase purchase) {
    this.actionId = 2;
    this.adapter = adapter;
    this.purchase = purchase;
  }
}
