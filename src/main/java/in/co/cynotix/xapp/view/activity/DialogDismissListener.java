/*
 * Closes the dialog whose button was clicked, whichever button it was. The case id fixed at
 * construction feeds the switch, but each branch and the default call dismiss and return. Any
 * integer, negative or above 21, therefore ends the same way.
 */
package in.co.cynotix.xapp.view.activity;

import android.content.DialogInterface;

// Shared dialog button listener; the case id selects which screen it belongs to, every case just dismisses.
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor and read only by the switch in onClick; public and final, so
     * callers can read it but not reassign it.
     */
    public final int caseId;

    /**
     * The which argument is ignored, so positive, negative, neutral and list-item clicks all
     * behave alike.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.caseId) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            case 17:
                dialog.dismiss();
                return;
            case 18:
                dialog.dismiss();
                return;
            case 19:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            // Catches ids such as 22 or -1, so no value leaves onClick without dismissing the
            // dialog.
            default:
                dialog.dismiss();
                return;
        }
    }

    /**
     * Takes any int; no range check is needed because the default branch handles unlisted values.
     */
    public DialogDismissListener(int i) {
        this.caseId = i;
    }
}
