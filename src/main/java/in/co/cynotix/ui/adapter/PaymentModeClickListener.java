/*
 * Routes a click on a payment mode row to one of five static PaymentModeAdapter.ViewHolder
 * handlers, each given the adapter, the sale and the clicked view. The caller picks the handler
 * with the integer passed to the constructor.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Sale;

public final class PaymentModeClickListener implements View.OnClickListener {
  // Selects which ViewHolder handler a click is forwarded to.
  public final int actionId;
  public final PaymentModeAdapter adapter;
  public final Sale sale;

  /**
   * id is stored without a range check: 0 opens, 1 goes to bank, 2 to cash and 3 to cheque. Any
   * other value, such as 4 or -1, goes to onNewMoneyInClick.
   */
  public PaymentModeClickListener(
      PaymentModeAdapter adapter, Sale sale, int id) {
    this.actionId = id;
    this.adapter = adapter;
    this.sale = sale;
  }

  @Override
  public final void onClick(View view) {
    switch (actionId) {
      case 0:
        PaymentModeAdapter.ViewHolder.onOpenClick(adapter, sale, view);
        break;
      case 1:
        PaymentModeAdapter.ViewHolder.onBankClick(adapter, sale, view);
        break;
      case 2:
        PaymentModeAdapter.ViewHolder.onCashClick(adapter, sale, view);
        break;
      case 3:
        PaymentModeAdapter.ViewHolder.onChequeClick(adapter, sale, view);
        break;
      default:
        PaymentModeAdapter.ViewHolder.onNewMoneyInClick(adapter, sale, view);
        break;
    }
  }
}
