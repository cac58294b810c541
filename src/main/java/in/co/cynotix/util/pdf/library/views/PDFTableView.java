package in.co.cynotix.util.pdf.library.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import in.co.cynotix.util.pdf.library.views.basic.PDFHorizontalView;
import in.co.cynotix.util.pdf.library.views.basic.PDFView;

/*
 * A table: the header row, then the rows added after it, one under the other. Column widths are
 * shares of the row width, applied to the cells of every row.
 */
public class PDFTableView extends PDFView {
    private final ArrayList<PDFTableRowView> rows = new ArrayList<>();
    private int[] columnWidths = new int[0];

    public PDFTableView(Context context, PDFTableRowView headerRow) {
        super(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        this.content = linearLayout;
        addRow(headerRow, "ALL");
    }

    /**
     * The border is drawn by the rows themselves (their background shows through their padding),
     * so every row is added the same way.
     */
    public PDFTableView addRow(PDFTableRowView row, String border) {
        ((LinearLayout) content).addView(row.getContent());
        this.addChild(row);
        rows.add(row);
        LinearLayout rowLayout = (LinearLayout) row.getContent();
        for (int i = 0; i < columnWidths.length && i < rowLayout.getChildCount(); i++) {
            rowLayout.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, columnWidths[i]));
        }
        return this;
    }

    /**
     * Gives cell i of every row the share widths[i] of the row, e.g. 20, 30, 50 for three columns.
     * Cells beyond the given widths keep their size.
     */
    public void setColumnWidths(int... widths) {
        columnWidths = widths;
        for (PDFTableRowView row : rows) {
            LinearLayout rowLayout = (LinearLayout) row.getContent();
            for (int i = 0; i < widths.length && i < rowLayout.getChildCount(); i++) {
                View cell = rowLayout.getChildAt(i);
                cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, widths[i]));
            }
        }
    }

    /*
     * One row of a table: its cells side by side across the full width.
     */
    public static class PDFTableRowView extends PDFHorizontalView {
        public PDFTableRowView(Context context) {
            super(context);
        }
    }
}
