/*
 * Collects PrintColumnModel cells into one printed row that carries a row-wide text style. A new
 * row starts with an empty list and TextStyle.NORMAL.
 */
package in.co.cynotix.data.omodel;

import in.co.cynotix.util.enumeration.TextStyle;

import java.util.ArrayList;

public class PrintRowModel {
    private ArrayList<PrintColumnModel> printColumnModels;

    private TextStyle textStyle;

    public PrintRowModel() {
        this.printColumnModels = new ArrayList<>();
        this.textStyle = TextStyle.NORMAL;
    }

    public void addPrintColumnModel(PrintColumnModel model) {
        printColumnModels.add(model);
    }

    /**
     * This returns the row's own list rather than a copy, so changes made through it alter this
     * row.
     */
    public ArrayList<PrintColumnModel> getPrintColumnModels() {
        return this.printColumnModels;
    }

    public TextStyle getTextStyle() {
        return this.textStyle;
    }

    public void replacePrintColumnModel(int index, PrintColumnModel model) {
        // ArrayList.set only overwrites an existing slot, so an index outside zero to size minus
        // one throws IndexOutOfBoundsException instead of appending.
        printColumnModels.set(index, model);
    }

    public void setPrintColumnModels(ArrayList<PrintColumnModel> printColumnModels) {
        this.printColumnModels = printColumnModels;
    }

    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
