/*
 * Holds one printed row as an ordered list of column models plus a text style that starts as
 * NORMAL. The list getter and setter share the list object itself, so changes made through either
 * side show up in the row.
 */
package in.co.cynotix.xapp.data.local.model;

import in.co.cynotix.xapp.util.enums.XTextStyle;

import java.util.ArrayList;

public class XPrintRowModel {
    private ArrayList<XPrintColumnModel> printColumnModels = new ArrayList<>();
    private XTextStyle textStyle = XTextStyle.NORMAL;

    public void addPrintColumnModel(XPrintColumnModel printColumnModel) {
        this.printColumnModels.add(printColumnModel);
    }

    public ArrayList<XPrintColumnModel> getPrintColumnModels() {
        return printColumnModels;
    }

    public XTextStyle getTextStyle() {
        return textStyle;
    }

    /**
     * @param i              position of column
     * @param printcolumnmodel object of new column
     */
    public void replacePrintColumnModel(int i, XPrintColumnModel printcolumnmodel) {
        // ArrayList.set only replaces; an index outside zero to size minus one throws
        // IndexOutOfBoundsException.
        this.printColumnModels.set(i , printcolumnmodel);
    }

    public void setPrintColumnModels(ArrayList<XPrintColumnModel> printColumnModels) {
        this.printColumnModels = printColumnModels;
    }

    public void setTextStyle(XTextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
