/*
 * Click listener whose branch is fixed by an integer chosen at construction; on each click it
 * switches on that index and reads a static requestCode field from one of two screen classes into
 * a local. Indices 0 through 8 read ListReport.requestCode, while 9, 10, 11 and every other value,
 * including negatives and anything above 11, read Settings.requestCode.
 */
package in.co.cynotix.ui.view;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor and final, so a given instance takes the same branch on every
     * click.
     */
    public final int caseIndex;

    public SwitchClickListener(int case_index) {
        this.caseIndex = case_index;
    }

    @Override
    public final void onClick(View v) {
        // Example: an index of 4 reads ListReport.requestCode, while 12 or -1 fall through to the
        // default and read Settings.requestCode; the first such read also triggers class
        // initialisation of ListReport or Settings if it has not run yet.
        switch (caseIndex) {
            case 0: {
                final int clickRequestCode = ListReport.requestCode;
                break;
            }
            case 1: {
                final int clickRequestCode = ListReport.requestCode;
                break;
            }
            case 2: {
                final int clickRequestCode = ListReport.requestCode;
                break;
            }
            case 3: {
                final int clickRequestCode = ListReport.requestCode;
                break;
            }
            case 4: {
                final int clickRequestCode = ListReport.requestCode;
                break;
            }
            case 5: {
                final int clickRequestCode = ListReport.requestCode;
                break;
            }
            case 6: {
                final int clickRequestCode = ListReport.requestCode;
                break;
            }
            case 7: {
                final int clickRequestCode = ListReport.requestCode;
                break;
            }
            case 8: {
                final int clickRequestCode = ListReport.requestCode;
                break;
            }
            case 9: {
                final int clickRequestCode = Settings.requestCode;
                break;
            }
            case 10: {
                final int clickRequestCode = Settings.requestCode;
                break;
            }
            case 11: {
                final int clickRequestCode = Settings.requestCode;
                break;
            }
            default: {
                final int clickRequestCode = Settings.requestCode;
                break;
            }
        }
    }
}
