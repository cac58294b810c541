/*
 * Calls ViewBill.inject() when the activity's context becomes available, so injection comes before
 * the activity's own onCreate work.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ViewBill$1 implements OnContextAvailableListener {
  public final Hilt_ViewBill bill;

  public Hilt_ViewBill$1(Hilt_ViewBill bill) {
    this.bill = bill;
  }

  @Override
  public final void onContextAvailable(Context context) {
    bill.inject();
  }
}
