package com.telpo.tps550.api.printer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Telpo's built-in thermal printer (a vendor SDK for its own terminals, not served). A printer is a
 * device: this one keeps the text it was asked to print, line by line with the style then in force, and the
 * paper it fed, so a run can read what was printed.
 */
public class UsbThermalPrinter {
    private final StringBuilder pending = new StringBuilder();
    private int fontSize = 1;
    private int widthScale = 1;
    private int heightScale = 1;
    private int align;
    public boolean started;
    /** Each printed string as "size,width x height,align:text", and each paper feed as "feed:N". */
    public final List<String> printed = new ArrayList<>();

    public UsbThermalPrinter(Context context) {
    }

    public void start(int mode) {
        started = true;
    }

    public void reset() {
        fontSize = 1;
        widthScale = 1;
        heightScale = 1;
        align = 0;
    }

    public void clearString() {
        pending.setLength(0);
    }

    public void setFontSize(int size) {
        fontSize = size;
    }

    public void enlargeFontSize(int widthMultiple, int heightMultiple) {
        widthScale = widthMultiple;
        heightScale = heightMultiple;
    }

    public void setAlgin(int align) {
        this.align = align;
    }

    public void addString(String text) {
        pending.append(text).append('\n');
    }

    public void printString() {
        printed.add(fontSize + "," + widthScale + "x" + heightScale + "," + align + ":" + pending);
        pending.setLength(0);
    }

    public void walkPaper(int lines) {
        printed.add("feed:" + lines);
    }

    /** Prints what was added, then feeds the given lines. */
    public void printStringAndWalk(int direction, int mode, int lines) {
        printString();
        walkPaper(lines);
    }
}
