/*
 * Mutable holder for one cell of a printed row: its column position, width, text, alignment and
 * style. Values are set through plain setters that accept anything without checks.
 */
package in.co.cynotix.data.omodel;

import in.co.cynotix.util.enumeration.TextAlignment;
import in.co.cynotix.util.enumeration.TextStyle;

public class PrintColumnModel {
    /**
     * Until their setters run, the int fields read as 0 and the text, alignment and style read as
     * null.
     */
    private int columnIndex;
    private int columnLength;
    private String textToPrint;
    private TextAlignment textAlignment;
    private TextStyle textStyle;

    public int getColumnIndex() {
        return columnIndex;
    }

    public int getColumnLength() {
        return columnLength;
    }

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public String getTextToPrint() {
        return textToPrint;
    }

    /**
     * Any int is stored as given, including zero and negative values.
     */
    public void setColumnIndex(int index) {
        this.columnIndex = index;
    }

    public void setColumnLength(int length) {
        this.columnLength = length;
    }

    public void setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public void setTextToPrint(String textToPrint) {
        this.textToPrint = textToPrint;
    }
}
