/*
 * Dialog button listener whose onClick dismisses the dialog for any button, after reading one
 * static value from a screen class chosen by a type code fixed in the constructor.
 */
package in.co.cynotix.ui.view;

import android.content.DialogInterface;

public final class ViewDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Codes 0 to 3 pick Verification, ViewBill, ViewBillPDF and ViewReceipt in that order, and any
     * other int, negatives included, picks ViewReceiptPDF.
     */
    public final int dialogType;

    public ViewDialogClickListener(int i) {
        this.dialogType = i;
    }

    // Each case reads a static of the owning screen before dismissing the dialog.
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is not consulted, so the code alone decides the branch: for example,
        // 2 reads ViewBillPDF.ZERO and 7 reads ViewReceiptPDF.INITIAL_INDEX.
        switch (this.dialogType) {
            case 0: {
                int defaultCode = Verification.defaultCode;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int zero = ViewBill.ZERO;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                int zero = ViewBillPDF.ZERO;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                int initialValue = ViewReceipt.initialValue;
                dialogInterface.dismiss();
                return;
            }
            default: {
                int initialIndex = ViewReceiptPDF.INITIAL_INDEX;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
