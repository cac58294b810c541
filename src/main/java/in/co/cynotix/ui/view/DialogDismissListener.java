/*
 * Dialog button listener that closes the dialog it is attached to, whichever button was pressed,
 * with a type code fixed at construction picking one switch branch. Codes 0 to 5 only dismiss,
 * while codes 6 to 28 and every other value first read one static value of another screen class
 * and then dismiss. Every branch returns right after dismissing, so no case falls through into the
 * next.
 */
package in.co.cynotix.ui.view;

import android.content.DialogInterface;

/**
 * One instance is bound to one type code, and the button index passed to onClick is never
 * consulted, so every button of the dialog gets the same handling.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Switch selector that accepts any int; values outside 0 to 28, negatives included, land in
     * the default branch.
     */
    public final int dialogType;

    /**
     * Stores the code unchecked, and no range test happens here or in onClick.
     */
    public DialogDismissListener(int i) {
        this.dialogType = i;
    }

    // Most cases read a static of the owning screen before dismissing the dialog.
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dispatch on the stored code: a listener built with 12 reads FormItem.initialValue and
        // dismisses, while one built with 42 reads ListItemCategory.defaultPosition and dismisses.
        switch (this.dialogType) {
            // Codes 0 to 5 touch no other class and differ only in their number.
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            // From code 6 on, each branch keeps its read in a block-scoped local, which lets
            // several branches reuse the same local name.
            case 6: {
                int initialValue = ActiveDevices.initialValue;
                dialogInterface.dismiss();
                return;
            }
            case 7: {
                int initialValue = AuthGuard.defaultState;
                dialogInterface.dismiss();
                return;
            }
            case 8: {
                int defaultInt = BaseActivity.DEFAULT_INT;
                dialogInterface.dismiss();
                return;
            }
            case 9: {
                int defaultValue = BasePrinterActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 10: {
                // Unlike the other cases, this one reads the Companion object of
                // ConfigureCalculator rather than an int.
                ConfigureCalculator.Companion companion = ConfigureCalculator.Companion;
                dialogInterface.dismiss();
                return;
            }
            case 11: {
                int defaultInt = FormEstimate.DEFAULT_INT2;
                dialogInterface.dismiss();
                return;
            }
            case 12: {
                int initialValue = FormItem.initialValue;
                dialogInterface.dismiss();
                return;
            }
            case 13: {
                int defaultCode = FormItemCategory.defaultCode;
                dialogInterface.dismiss();
                return;
            }
            case 14: {
                int placeholder = FormMoneyIn.placeholder;
                dialogInterface.dismiss();
                return;
            }
            case 15: {
                int requestCode = FormMoneyOut.DEFAULT_INT;
                dialogInterface.dismiss();
                return;
            }
            case 16: {
                int placeholderValue = FormParty.placeholderValue;
                dialogInterface.dismiss();
                return;
            }
            case 17: {
                int requestCode = FormPartyCategory.requestCode;
                dialogInterface.dismiss();
                return;
            }
            // Codes 18, 19 and 20 read the same FormProfile value, so they behave identically.
            case 18: {
                int defaultState = FormProfile.DEFAULT_STATE;
                dialogInterface.dismiss();
                return;
            }
            case 19: {
                int defaultState = FormProfile.DEFAULT_STATE;
                dialogInterface.dismiss();
                return;
            }
            case 20: {
                int defaultState = FormProfile.DEFAULT_STATE;
                dialogInterface.dismiss();
                return;
            }
            case 21: {
                int defaultValue = FormPurchase.DEFAULT_VALUE2;
                dialogInterface.dismiss();
                return;
            }
            case 22: {
                int defaultValue = FormPurchaseReturn.defaultValue;
                dialogInterface.dismiss();
                return;
            }
            case 23: {
                // Codes 23 and 24 both read FormSale.REQUEST_CODE and so behave identically.
                int requestCode = FormSale.REQUEST_CODE;
                dialogInterface.dismiss();
                return;
            }
            case 24: {
                int requestCode = FormSale.REQUEST_CODE;
                dialogInterface.dismiss();
                return;
            }
            case 25: {
                int initialValue = FormSaleReturn.INITIAL_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 26: {
                int speechRequestCode = FormStaff.speechRequestCode;
                dialogInterface.dismiss();
                return;
            }
            case 27: {
                int ownerCode = LedgerItem.ownerCode;
                dialogInterface.dismiss();
                return;
            }
            case 28: {
                int defaultCode = LedgerParty.defaultCode;
                dialogInterface.dismiss();
                return;
            }
            // Reached for every code not listed above, so an unlisted code still closes the
            // dialog.
            default: {
                int defaultPosition = ListItemCategory.defaultPosition;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
