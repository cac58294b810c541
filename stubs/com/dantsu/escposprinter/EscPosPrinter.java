package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.usb.UsbConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the DantSu ESC/POS printer library's printer (a JitPack library, not served). A printer is a
 * device: this one sends nothing anywhere, it keeps each formatted text it was given, in order, so a run can
 * read what was printed.
 */
public class EscPosPrinter {
    public final UsbConnection connection;
    public final int printerDpi;
    public final float printerWidthMM;
    public final int printerNbrCharactersPerLine;
    /** The formatted texts printed, in order; a cut is kept as a line "[CUT]" after its text. */
    public final List<String> printed = new ArrayList<>();

    public EscPosPrinter(UsbConnection connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        this.connection = connection;
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
    }

    public EscPosPrinter printFormattedText(String text) {
        printed.add(text);
        return this;
    }

    public EscPosPrinter printFormattedTextAndCut(String text) {
        printed.add(text);
        printed.add("[CUT]");
        return this;
    }
}
