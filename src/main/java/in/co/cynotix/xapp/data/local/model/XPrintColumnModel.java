/*
 * Plain data holder for one column of a printed row: the text, its column index and length, and
 * the style and alignment to print it with. Unset fields keep Java defaults, zero for the ints and
 * null for the rest, so readers must handle null text, style and alignment.
 */
package in.co.cynotix.xapp.data.local.model;

import in.co.cynotix.xapp.util.enums.XTextAlignment;
import in.co.cynotix.xapp.util.enums.XTextStyle;

public class XPrintColumnModel {
    private int columnLength;
    private String textToPrint;
    private int columnIndex;
    private XTextStyle textStyle;
    private XTextAlignment textAlignment;

    public int getColumnIndex() {
        return columnIndex;
    }

    public int getColumnLength() {
        return columnLength;
    }

    public XTextAlignment getTextAlignment() {
        return textAlignment;
    }

    public XTextStyle getTextStyle() {
        return textStyle;
    }

    public String getTextToPrint() {
        return textToPrint;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public void setColumnLength(int columnLength) {
        this.columnLength = columnLength;
    }

    public void setTextAlignment(XTextAlignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setTextStyle(XTextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public void setTextToPrint(String textToPrint) {
        this.textToPrint = textToPrint;
    }
}
