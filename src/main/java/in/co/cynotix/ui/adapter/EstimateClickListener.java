/*
 * Sends a click on an estimate row to one of three static EstimateAdapter.ViewHolder handlers,
 * picked by the action code set at construction. Each handler gets the estimate, the adapter and
 * the clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Estimate;

public final class EstimateClickListener implements View.OnClickListener{

  public final int action;
  public final Estimate estimate;
  public final EstimateAdapter adapter;

  public EstimateClickListener(Estimate estimate, EstimateAdapter adapter, int action) {
    this.action = action;
    this.estimate = estimate;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v) {
    // Codes 0 and 1 are matched directly; any other code, such as 2 or -1, runs the
    // convert-to-sale handler.
    switch (this.action){
      case 0:
        EstimateAdapter.ViewHolder.onSyncClick(this.estimate, this.adapter, v);
        break;
      case 1:
        EstimateAdapter.ViewHolder.onOpenClick(this.estimate, this.adapter, v);
        break;
      default:
        EstimateAdapter.ViewHolder.onConvertToSaleClick(this.estimate, this.adapter, v);
        break;
    }
  }
}
