/*
 * Runs ViewBillPDF.inject() from the context-available callback, so injected fields are ready
 * before the activity's own onCreate code executes.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ViewBillPDF$1 implements OnContextAvailableListener {
  public final Hilt_ViewBillPDF pdf;

  public Hilt_ViewBillPDF$1(Hilt_ViewBillPDF pdf) {
    this.pdf = pdf;
  }

  @Override
  public final void onContextAvailable(Context context) {
    pdf.inject();
  }
}
