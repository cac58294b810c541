package in.co.cynotix.xapp.view.activity;

import android.view.View;

// Shared click listener; the case id selects which screen it belongs to, no case does anything visible.
public final class FieldReaderClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 and 1 map to one screen, 2 and any other value to another.
     */
    public final int caseId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch only reads a static field and returns; no branch touches the view, so a
        // click has no visible effect.
        switch (this.caseId) {
            case 0:
                int i = XUploadData.k;
                return;
            case 1:
                int i2 = XUploadData.k;
                return;
            case 2:
                int i3 = XViewReceipt.o;
                return;
            // Any id other than 0 to 2, including negatives, lands here.
            default:
                int i4 = XViewReceipt.o;
                return;
        }
    }

    /**
     * The id is stored without validation; out-of-range values take the default branch.
     */
    public FieldReaderClickListener(int i) {
        this.caseId = i;
    }
}
