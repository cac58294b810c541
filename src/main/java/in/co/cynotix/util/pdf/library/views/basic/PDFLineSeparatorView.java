package in.co.cynotix.util.pdf.library.views.basic;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/*
 * Child View for holding a line separator between two views
 * Can be used in both vertical and horizontal parent views
 */
public class PDFLineSeparatorView extends PDFView {
    /**
     * A full-width line, 2 px high, that does not stretch with weight.
     */
    public PDFLineSeparatorView(Context context) {
        super(context);
        View view = new View(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                2);
        // Sets 5 px of padding above and below the line.
        view.setPadding(0, 5, 0, 5);
        view.setLayoutParams(params);
        this.content = view;
    }

    @Override
    public final void setLayoutParams(LinearLayout.LayoutParams params) {
        super.setLayoutParams(params);
    }
}
