package in.co.cynotix.xapp.view.activity;

import android.content.DialogInterface;

// Shared dialog button listener; the case id selects which screen it belongs to, every case just dismisses.
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; values 0 to 21 have their own case, and any other value, including
     * negatives, falls to the default.
     */
    public final int caseId;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Every branch ends by dismissing the dialog, so the button choice passed as which never
        // changes the outcome; only caseId picks the branch.
        switch (this.caseId) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // The static field read is kept per case and its value is discarded; the read
                // does, however, make the owning class load on first use.
                int i = XFormEstimate.D;
                dialog.dismiss();
                return;
            case 2:
                int i2 = XFormEstimate.D;
                dialog.dismiss();
                return;
            case 3:
                int i3 = XFormExpense.p;
                dialog.dismiss();
                return;
            case 4:
                int i4 = XFormMoneyIn.p;
                dialog.dismiss();
                return;
            case 5:
                int i5 = XFormMoneyOut.p;
                dialog.dismiss();
                return;
            case 6:
                int i6 = XFormPurchase.D;
                dialog.dismiss();
                return;
            case 7:
                int i7 = XFormPurchase.D;
                dialog.dismiss();
                return;
            case 8:
                int i8 = XFormSale.G;
                dialog.dismiss();
                return;
            case 9:
                int i9 = XFormSale.G;
                dialog.dismiss();
                return;
            case 10:
                int i10 = XHomePage.v;
                dialog.dismiss();
                return;
            case 11:
                int i11 = XHomePage.v;
                dialog.dismiss();
                return;
            // Cases 12 to 21 each read one screen's static field before dismissing; several ids
            // share one screen, so duplicates are expected, not errors.
            case 12:
                int i12 = XLedgerParty.l;
                dialog.dismiss();
                return;
            case 13:
                int i13 = XListStaff.t;
                dialog.dismiss();
                return;
            case 14:
                int i14 = XListStaff.t;
                dialog.dismiss();
                return;
            case 15:
                int i15 = XOnBoardingProfileSetup.y;
                dialog.dismiss();
                return;
            case 16:
                int i16 = XOnBoardingProfileSetup.y;
                dialog.dismiss();
                return;
            case 17:
                int i17 = XOnBoardingProfileSetup.y;
                dialog.dismiss();
                return;
            case 18:
                int i18 = XOnBoardingProfileSetup.y;
                dialog.dismiss();
                return;
            case 19:
                int i19 = XVerificationActivity.y;
                dialog.dismiss();
                return;
            case 20:
                int i20 = XViewBill.p;
                dialog.dismiss();
                return;
            case 21:
                int i21 = XViewBillPDF.w;
                dialog.dismiss();
                return;
            // Ids 22 and up, as well as negative ids, land here and still dismiss, so an unknown
            // id never leaves a dialog open.
            default:
                int i22 = XViewReceipt.o;
                dialog.dismiss();
                return;
        }
    }

    /**
     * No range check is done; an out-of-range id is accepted and handled by the default branch.
     */
    public DialogDismissListener(int i) {
        this.caseId = i;
    }
}
