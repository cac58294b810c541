/*
 * Formats receipt text, multi-column rows and images, and sends them to whichever printer
 * transport was set last: a raw Bluetooth OutputStream, a DantSu EscPosPrinter for generic USB,
 * the Telpo UsbThermalPrinter, or a CAPrinterConnector for the ROCKCHIP type. One of the
 * set…Printer methods has to run first, because it fixes printerType and the paper width, margins
 * and spacing that the layout code reads, and every output method branches on printerType. Rows
 * start in buildRow, which also stores the column widths that createColumn reuses. They pass
 * through destructColumnRow, which splits and wraps cell text, into printColumnRow, which formats
 * one fixed-width line and recurses for wrapped overflow. Raw ESC/POS bytes all pass through
 * writeBytes, which turns IOExceptions into a listener callback, while most other failures are
 * logged and swallowed.
 */
package `in`.co.cynotix.util.print

import android.graphics.Bitmap
import android.graphics.Color
import com.caysn.autoreplyprint.caprint.CAPrintCommon
import com.caysn.autoreplyprint.caprint.CAPrinterConnector
import com.dantsu.escposprinter.EscPosPrinter
import com.telpo.tps550.api.printer.UsbThermalPrinter
import `in`.co.cynotix.data.omodel.PrintColumnModel
import `in`.co.cynotix.data.omodel.PrintRowModel
import `in`.co.cynotix.ui.listener.PrinterLibListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.TextAlignment
import `in`.co.cynotix.util.enumeration.TextStyle
import java.io.IOException
import java.io.OutputStream

class PrinterLib(private val printerLibListener: PrinterLibListener) {

    /**
     * Target of writeBytes for every type except ROCKCHIP. Among the setters only
     * setBluetoothPrinter assigns it, and the USB and Telpo setters null it, so ESC/POS bytes
     * written while one of those is active are dropped by the safe call.
     */
    var outputStream: OutputStream? = null
    /**
     * Read only by printUSB and cutPaper; the BT and Telpo setters null it.
     */
    var escPosPrinter: EscPosPrinter? = null
    /**
     * Handle for printPosTelpo, feedLines, clearPreviousData and the two style setters; the BT and
     * USB setters null it.
     */
    var usbThermalPrinter: UsbThermalPrinter? = null
    /**
     * Used only for the ROCKCHIP type, by writeBytes and printImage; all three setters reset it to
     * null.
     */
    var caPrinterConnector: CAPrinterConnector? = null
    /**
     * Per-column character widths written by buildRow. Columns two to four are read back by
     * createColumn, so blank cells match the layout of the most recent buildRow call, and they are
     * 0 before any buildRow call.
     */
    private var columnOneWidth = 0
    private var columnTwoWidth = 0
    private var columnThreeWidth = 0
    private var columnFourWidth = 0
    /**
     * When true, printColumnRow and printSingleRowWithFormat write no line feed after a row. On BT
     * that feed is the only newline those methods send, because printBluetooth writes the text
     * alone.
     */
    var skipFeed: Boolean = false
    /**
     * Chooses the branch in each output method; with NONE, the default, the text and image methods
     * fall to their empty else branches.
     */
    internal var printerType = PrinterType.NONE
    /**
     * Layout inputs in characters, all overwritten by each setter. computeColumnWidth subtracts
     * the margins, the spacing and the separator count from paperCharWidth, so with the defaults
     * 32, 4, 6 and 6 a four-column first column gets (32 - 3) - 16 = 13.
     */
    var paperCharWidth: Int = 32
    var leftMargin: Int = 4
    var rightMargin: Int = 6
    var columnSpacing: Int = 6

    /**
     * Add new lines
     * @param newLines -> Number of new lines to add
     * */
    private fun feedLines(newLines: Int) {
        // One feed per requested line: BT writes a bare line-feed byte, USB prints a centered
        // single space through printUSB, and Telpo asks the library to advance the paper. ROCKCHIP
        // and NONE do nothing, and a count of 0 or less writes nothing on BT and USB.
        when (printerType) {
            PrinterType.BT -> {
                for (i in 0 until newLines)
                    writeBytes(NEW_LINE)
            }
            PrinterType.USB -> {
                for (i in 0 until newLines)
                    printUSB(" ", TextStyle.NORMAL, TextAlignment.CENTER)
            }
            PrinterType.TELPO -> {
                try {
                    // Telpo errors are logged rather than thrown, so a failed feed does not abort
                    // the print method that called it.
                    usbThermalPrinter?.walkPaper(newLines)
                } catch (exp: Exception) {
                    Utils.logError(exp, "PrinterLib:", " addNewLines : ")
                }
            }
            else -> {}
        }
    }

    /**
     * Clear previous data from the printer stream
     * */
    @Throws(IOException::class)
    fun clearPreviousData() {
        // Only BT and Telpo act here. On BT the stream is flushed, which pushes any buffered bytes
        // out to the printer and can throw the declared IOException; on Telpo, reset failures are
        // logged instead.
        when (printerType) {
            PrinterType.BT -> {
                outputStream?.flush()
            }
            PrinterType.TELPO -> {
                try {
                    usbThermalPrinter?.reset()
                } catch (exp: Exception) {
                    Utils.logError(exp, "PrinterLib:", " clearPreviousData : ")
                }
            }
            else -> {}
        }
    }

    /**
     * Setup Bluetooth printer
     * @param printerOutputStream -> Output stream variable
     * */
    fun setBluetoothPrinter(printerOutputStream: OutputStream,
        paperWidth: Int, left: Int, right: Int, colSpacing: Int, skipFeedParam: Boolean) {
        // Each setter switches the active transport: it stores its own connection, nulls the other
        // three so writeBytes and the print calls do not reach a stale one, and replaces all
        // layout settings.
        printerType = PrinterType.BT
        outputStream = printerOutputStream
        escPosPrinter = null
        usbThermalPrinter = null
        caPrinterConnector = null
        paperCharWidth = paperWidth
        leftMargin = left
        rightMargin = right
        columnSpacing = colSpacing
        skipFeed = skipFeedParam
    }

    /**
     * Setup Telpo printer
     * @param usbThermalPrinter -> Telpo printer variable
     * */
    fun setTelpoPrinter(usbThermalPrinter: UsbThermalPrinter,
        paperWidth: Int, left: Int, right: Int, colSpacing: Int, skipFeedParam: Boolean) {
        printerType = PrinterType.TELPO
        outputStream = null
        escPosPrinter = null
        this.usbThermalPrinter = usbThermalPrinter
        caPrinterConnector = null
        paperCharWidth = paperWidth
        leftMargin = left
        rightMargin = right
        columnSpacing = colSpacing
        skipFeed = skipFeedParam
    }

    /**
     * Setup general USB printer
     * @param escPosPrinter -> USB printer connection variable
     * */
    fun setUsbPrinter(escPosPrinter: EscPosPrinter,
        paperWidth: Int, left: Int, right: Int, colSpacing: Int, skipFeedParam: Boolean) {
        // USB output goes through escPosPrinter's formatted-text calls, so raw bytes from
        // writeBytes have no stream to go to while this type is active.
        printerType = PrinterType.USB
        outputStream = null
        this.escPosPrinter = escPosPrinter
        usbThermalPrinter = null
        caPrinterConnector = null
        paperCharWidth = paperWidth
        leftMargin = left
        rightMargin = right
        columnSpacing = colSpacing
        skipFeed = skipFeedParam
    }

    /**
     * Create an empty column for the given column position
     * @param column: Text Column -> 0, 1, 2, 3
     * */
    fun createColumn(column: Int): PrintColumnModel {
        // Blank cell used by destructColumnRow to fill the columns a wrapped line does not use.
        // Column 0 recomputes the four-column width instead of reading columnOneWidth, so it
        // ignores any EZO resizing; columns 1 to 3 take the widths stored by the last buildRow.
        val firstColumnWidth = computeColumnWidth(4)
        val receiptModel = PrintColumnModel()
        receiptModel.textToPrint = ""
        receiptModel.textStyle = TextStyle.NORMAL
        // Column 0 is left-aligned and the others right-aligned, matching buildRow. Any value
        // outside 0 to 3 leaves alignment, length and index as PrintColumnModel sets them.
        when (column) {
            0 -> {
                receiptModel.textAlignment = TextAlignment.LEFT
                receiptModel.columnLength = firstColumnWidth
                receiptModel.columnIndex = 0
            }
            1 -> {
                receiptModel.textAlignment = TextAlignment.RIGHT
                receiptModel.columnLength = columnTwoWidth
                receiptModel.columnIndex = 1
            }
            2 -> {
                receiptModel.textAlignment = TextAlignment.RIGHT
                receiptModel.columnLength = columnThreeWidth
                receiptModel.columnIndex = 2
            }
            3 -> {
                receiptModel.textAlignment = TextAlignment.RIGHT
                receiptModel.columnLength = columnFourWidth
                receiptModel.columnIndex = 3
            }
        }
        return receiptModel
    }

    fun cutPaper() {
        // Only BT and USB cut. BT sends the raw cut bytes, USB has EscPosPrinter print empty
        // formatted text followed by its cut, and other types do nothing.
        when (printerType) {
            PrinterType.BT -> {
                writeBytes(CUT_PAPER)
            }
            PrinterType.USB -> {
                escPosPrinter?.printFormattedTextAndCut("")
            }
            else -> {}
        }
    }

    /**
     * Reserves one separator space between each pair of columns, plus the margins and spacing. For
     * 32 characters, 4 columns, margins 4 and 6 and spacing 6 this gives 29 - 16 = 13; for 3
     * columns it gives 30 - 16 = 14.
     */
    private fun computeColumnWidth(columns: Int): Int = (paperCharWidth - (columns -1)) -
                (leftMargin + rightMargin + columnSpacing)

    fun getPrinterType(): PrinterType {
        return printerType
    }

    /**
     * Build a four column row.
     * "EZO" in columns two to four gives the first column the full width;
     * "EZO" in column one drops it and spreads its width over the other columns.
     * */
    fun buildRow(columnOneValue: String, columnTwoValue: String, columnThreeValue: String,
                 columnFourValue: String, isBold:Boolean): PrintRowModel {
        var textStyle = TextStyle.NORMAL
        if (isBold) {
            textStyle = TextStyle.BOLD
        }
        // In the default layout column one gets the four-column width, and columns two, three and
        // four take the leftMargin, rightMargin and columnSpacing values as their widths. With the
        // defaults that is 13 + 4 + 6 + 6 plus three separator spaces, or 32 characters.
        columnOneWidth = computeColumnWidth(4)
        columnTwoWidth = leftMargin
        columnThreeWidth = rightMargin
        columnFourWidth = columnSpacing
        var isColumnOneCentered = false
        var isColumnsTwoToFourCentered = false
        // In this case only column one is emitted later, at the full paperCharWidth; columns two
        // to four get width 0 and are left out of the row.
        if (columnTwoValue == "EZO" && columnThreeValue == "EZO"
            && columnFourValue == "EZO") {
            columnOneWidth = paperCharWidth
            columnTwoWidth = 0
            columnThreeWidth = 0
            columnFourWidth = 0
            isColumnsTwoToFourCentered = true
        }
        // Column one is dropped, and its three-column width is handed out one character at a time
        // to columns four, three and two in turn, so columns two to four plus their two separators
        // fill the paper.
        if (columnOneValue == "EZO") {
            isColumnOneCentered = true
            columnOneWidth = computeColumnWidth(3)
            // Trace with the defaults: 14 characters are spread over starting widths 4, 6 and 6.
            // Four full passes bring them to 8, 10 and 10 with 2 left, and columns four and three
            // take the last two, ending at 8, 11 and 11, so 8 + 11 + 11 plus 2 separators = 32.
            while (columnOneWidth > 0) {
                columnFourWidth += 1
                columnOneWidth -= 1
                if (columnOneWidth > 0) {
                    columnThreeWidth += 1
                    columnOneWidth -= 1
                }
                if (columnOneWidth > 0) {
                    columnTwoWidth += 1
                    columnOneWidth -= 1
                }
            }
        }
        val inputList = ArrayList<PrintColumnModel>()
        var startIndex = 0
        // Column one is included unless only column one was marked EZO. columnIndex values are
        // handed out from startIndex, so in that case the remaining columns become indices 0 to 2.
        if (!isColumnsTwoToFourCentered && !isColumnOneCentered
            || isColumnsTwoToFourCentered) {
            val headerColumn = PrintColumnModel()
            headerColumn.textToPrint = columnOneValue
            headerColumn.textStyle = textStyle
            headerColumn.textAlignment = TextAlignment.LEFT
            headerColumn.columnLength = columnOneWidth
            headerColumn.columnIndex = startIndex
            inputList.add(headerColumn)
            startIndex += 1
        }

        // Columns two to four are included unless only they were marked EZO, and all three share
        // the bold or normal style chosen from isBold.
        if (!isColumnsTwoToFourCentered && !isColumnOneCentered
            || isColumnOneCentered) {
            val headerColumn = PrintColumnModel()
            headerColumn.textToPrint = columnTwoValue
            headerColumn.textStyle = textStyle
            headerColumn.textAlignment = TextAlignment.RIGHT
            headerColumn.columnLength = columnTwoWidth
            headerColumn.columnIndex = startIndex
            inputList.add(headerColumn)
            startIndex += 1
            val headerColumn1 = PrintColumnModel()
            headerColumn1.textToPrint = columnThreeValue
            headerColumn1.textStyle = textStyle
            headerColumn1.textAlignment = TextAlignment.RIGHT
            headerColumn1.columnLength = columnThreeWidth
            headerColumn1.columnIndex = startIndex
            inputList.add(headerColumn1)
            startIndex += 1
            val headerColumn2 = PrintColumnModel()
            headerColumn2.textToPrint = columnFourValue
            headerColumn2.textStyle = textStyle
            headerColumn2.textAlignment = TextAlignment.RIGHT
            headerColumn2.columnLength = columnFourWidth
            headerColumn2.columnIndex = startIndex
            inputList.add(headerColumn2)
        }
        // The row's own textStyle is not set here, so it keeps whatever PrintRowModel gives it;
        // the bold choice lives on the cells.
        val printRowModel = PrintRowModel()
        printRowModel.printColumnModels = inputList
        return printRowModel
    }

    /**
     * Prints one row as a single fixed-width line built with String.format. If any cell was longer
     * than its width, it then recursively prints a row of the overflow text. An error anywhere is
     * logged and the rest of the row is abandoned.
     */
    fun printColumnRow(row: PrintRowModel) {
        try {
            var textStyle: TextStyle
            var textAlignment: TextAlignment
            val inputList = row.printColumnModels
            // Sent through writeBytes, so it reaches BT or ROCKCHIP only; with USB or Telpo active
            // the output stream is null and the ESC ! bytes are dropped.
            applyTextStyle(row.textStyle)
            val sb = StringBuilder()
            // One format argument per cell: args[i] holds the first-line text of cell i, and the
            // matching "%n$" specifier in sb pads it.
            val args = arrayOfNulls<String>(inputList.size)
            val inputListNew = ArrayList<PrintColumnModel>()
            var isMultilineRow = false
            // Width of the first cell, kept for the Telpo underscore padding below.
            var columnLen: Int? = null
            textAlignment = TextAlignment.LEFT
            textStyle = TextStyle.NORMAL
            for (i in inputList.indices) {
                val printColumnModel = inputList[i]
                // Style and alignment end up as those of the last cell, and these are what the USB
                // and Telpo calls receive for the whole line.
                textStyle = printColumnModel.textStyle
                textAlignment = printColumnModel.textAlignment
                if (columnLen == null) {
                    columnLen = printColumnModel.columnLength
                }
                val textToPrint = printColumnModel.textToPrint
                val textStyleLoc = printColumnModel.textStyle
                val textAlignLoc = printColumnModel.textAlignment
                val textLen = printColumnModel.columnLength
                val textToPrintNew = StringBuilder()
                val textToPrintNew1 = StringBuilder()
                // Words are taken in order while a running count of word length plus one space
                // stays within the width. Once a word passes it, that word and every later word go
                // to the overflow, because the count only grows. Example, width 13 and "Chicken
                // Biryani Large": "Chicken" (8) fits and "Biryani" reaches 16, so the line is
                // "Chicken" and the overflow is "Biryani Large".
                if (textToPrint.length > textLen) {
                    val splitList = textToPrint.split("\\s+".toRegex()).toTypedArray()
                    var currentWordLenCnt = 0
                    for (j in splitList.indices) {
                        val currentWord = splitList[j]
                        currentWordLenCnt += currentWord.length + 1
                        if (currentWordLenCnt > textLen) {
                            if (textToPrintNew.toString().isEmpty()) {
                                // A first word longer than the whole cell is cut at the width and
                                // its tail starts the overflow, so the first line still carries
                                // text.
                                textToPrintNew.append(currentWord.substring(0, textLen))
                                textToPrintNew1.append(currentWord.substring(textLen))
                            } else {
                                if (textToPrintNew1.toString().isEmpty()) {
                                    textToPrintNew1.append(currentWord)
                                } else {
                                    textToPrintNew1.append(" ").append(currentWord)
                                }
                            }
                        } else {
                            if (textToPrintNew.toString().isEmpty()) {
                                textToPrintNew.append(currentWord)
                            } else {
                                textToPrintNew.append(" ").append(currentWord)
                            }
                        }
                    }
                    // Any cell longer than its width marks the row for a follow-up row, even when
                    // that cell's overflow ends up empty.
                    isMultilineRow = true
                } else {
                    textToPrintNew.append(textToPrint)
                }
                val listModel = PrintColumnModel()
                // Only the overflow part is kept for the follow-up row. Cells that fit contribute
                // an empty string, so their column stays blank on the next line.
                listModel.textToPrint = textToPrintNew1.toString()
                listModel.textStyle = textStyleLoc
                listModel.textAlignment = textAlignLoc
                listModel.columnLength = textLen
                inputListNew.add(listModel)
                if (i != 0) {
                    sb.append(" ")
                }
                // Builds specifiers such as "%1$-13s %2$4s %3$6s %4$6s" for widths 13, 4, 6 and 6,
                // with one space between cells. The "-" flag left-justifies (pads on the right)
                // for every alignment except RIGHT, and no flag right-justifies RIGHT.
                val align = if (textAlignLoc == TextAlignment.RIGHT) "" else "-"
                sb.append("%").append((i + 1)).append("$")
                    .append(align).append(textLen).append("s")
                args[i] = textToPrintNew.toString()
            }
            // The format string already positions every cell, so a line whose last cell is
            // right-aligned is sent to USB and Telpo as LEFT rather than shifted as a whole;
            // CENTER is passed through unchanged.
            if (textAlignment == TextAlignment.RIGHT) {
                textAlignment = TextAlignment.LEFT
            }
            // On Telpo the first cell is extended with underscores to one less than its width,
            // unless it reads exactly "Item Name"; the format padding fills the last position.
            // Example, width 13: "Tea" becomes "Tea" plus nine underscores (12 characters), then
            // one space.
            if (printerType == PrinterType.TELPO) {
                // Pad the first column with underscores, except for the header row
                if ((args[0] ?: "") != "Item Name") {
                    if ((args[0] ?: "").length < (columnLen ?: 0)) {
                        val firstColumn = args[0] ?: ""
                        var newFirstColumn = firstColumn
                        while (newFirstColumn.length < ((columnLen ?: 0) - 1)) {
                            newFirstColumn += "_"
                        }
                        args[0] = newFirstColumn
                    }
                }
            }
            // Rows with no cells or more than five are not printed, but the feed and overflow
            // handling below still run.
            if (inputList.size in 1..5) {
                when (printerType) {
                    PrinterType.BT -> {
                        // A single-cell BT row also sets its cell's style directly. Only NORMAL
                        // and TALL_BOLD are handled here; other styles keep the row-level ESC !
                        // sent above.
                        if (inputList.size == 1) {
                            if (textStyle == TextStyle.NORMAL)
                                setNormalTextStyle()
                            else if (textStyle == TextStyle.TALL_BOLD)
                                setTallBoldTextStyle()
                        }
                        // For Bluetooth printer
                        printBluetooth(String.format(sb.toString(), *args))
                    }
                    PrinterType.USB -> {
                        // For Generic USB printer
                        printUSB(String.format(sb.toString(), *args), textStyle, textAlignment)
                    }
                    PrinterType.TELPO -> {
                        // For TELPO printer
                        printPosTelpo(String.format(sb.toString(), *args), textStyle, textAlignment)
                    }
                    else -> {}
                }
            }
            // One line feed per printed row unless skipFeed is set; on BT this is what ends the
            // line.
            if (!skipFeed)
                feedLines(1)
            // The overflow row is printed with NORMAL row style, while each cell keeps its own
            // style and width. Recursion continues while some cell is longer than its width.
            if (isMultilineRow) {
                val inputListNewArranged = PrintRowModel()
                inputListNewArranged.printColumnModels = inputListNew
                inputListNewArranged.textStyle = TextStyle.NORMAL
                printColumnRow(inputListNewArranged)
            }
        } catch (exp: Exception) {
            Utils.logError(exp, "PrinterLib:", " printColumnRow : ")
        }
    }

    /**
     * Split column texts on "|" and wrap them to the column widths,
     * then print every resulting row
     * @param printRowModels -> Rows to print
     * */
    fun destructColumnRow(printRowModels: ArrayList<PrintRowModel>) {
        // For each row, every cell's text is split into parts at "|" and each part is wrapped to
        // the cell width. The resulting lines are laid out over as many new four-cell rows as
        // needed and printed in order. Each row has its own try, so an error in one row is logged
        // and later rows still print.
        for (i in printRowModels.indices) {
            val row = printRowModels[i]
            try {
                val printColumnModels = row.printColumnModels
                val rowsToPrint = ArrayList<PrintRowModel>()
                for (j in printColumnModels.indices) {
                    val printColumnModel = printColumnModels[j]
                    val textToPrint = printColumnModel.textToPrint
                    val textStyle = printColumnModel.textStyle
                    val textAlignment = printColumnModel.textAlignment
                    val textLen = printColumnModel.columnLength
                    val columnIndex = printColumnModel.columnIndex
                    // One or more consecutive "|" count as a single break, so "Veg Thali||Extra
                    // roti" gives two parts, each starting on a new line.
                    val textParts = if (textToPrint.contains("|"))
                        textToPrint.split("\\|+".toRegex()).toTypedArray()
                    else
                        arrayOf(textToPrint)
                    // Number of lines already produced by earlier parts of this cell, so each part
                    // starts below the previous one.
                    var rowOffset = 0
                    for (k in textParts.indices) {
                        val textPart = textParts[k]
                        val lines = ArrayList<String>()
                        val lineBuilder = StringBuilder()
                        // Unlike printColumnRow, this wrap fills every line and breaks words
                        // across lines where needed, so all the text is placed in this pass.
                        if (textPart.length > textLen) {
                            val splitList = textPart.split("\\s+".toRegex()).toTypedArray()
                            for (currentWord in splitList) {
                                var remaining = currentWord
                                while (remaining.isNotEmpty()) {
                                    val isLineEmpty = lineBuilder.isEmpty()
                                    val usedLen = if (isLineEmpty) 0 else lineBuilder.length + 1
                                    // A word that reaches or passes the width is cut to fill the
                                    // line. Example, width 10 and "Paneer Butter Masala": "Paneer"
                                    // fits; "Butter" needs 7 + 6 = 13, so "But" completes "Paneer
                                    // But". "ter" starts the next line, and "Masala" needs 4 + 6 =
                                    // 10, closing "ter Masala".
                                    if (usedLen + remaining.length >= textLen) {
                                        // Fill the current line and carry the rest of the word over
                                        val cut = textLen - usedLen
                                        val head = remaining.substring(0, cut)
                                        if (!isLineEmpty) {
                                            lineBuilder.append(" ")
                                        }
                                        lineBuilder.append(head)
                                        lines.add(lineBuilder.toString())
                                        lineBuilder.delete(0, lineBuilder.length)
                                        remaining = remaining.substring(cut)
                                    } else {
                                        if (!isLineEmpty) {
                                            lineBuilder.append(" ")
                                        }
                                        lineBuilder.append(remaining)
                                        remaining = ""
                                    }
                                }
                            }
                            // Flushes the partly filled last line; a line that ended exactly on a
                            // cut is already in lines.
                            if (lineBuilder.toString().isNotEmpty()) {
                                lines.add(lineBuilder.toString())
                                lineBuilder.delete(0, lineBuilder.length)
                            }
                        } else {
                            // A part that fits is kept as one line even when empty, so an empty
                            // cell still yields one row.
                            lineBuilder.append(textPart)
                            lines.add(lineBuilder.toString())
                            lineBuilder.delete(0, lineBuilder.length)
                        }
                        for (m in lines.indices) {
                            val mPrintColumnModel = PrintColumnModel()
                            mPrintColumnModel.textToPrint = lines[m]
                            mPrintColumnModel.textStyle = textStyle
                            mPrintColumnModel.textAlignment = textAlignment
                            mPrintColumnModel.columnLength = textLen
                            mPrintColumnModel.columnIndex = columnIndex
                            // Row index is the number of lines of the earlier parts plus the line
                            // number, so each part starts below the lines of the part before it.
                            val rowIndex = rowOffset + m
                            // The first cell in the list always starts new rows. Later cells fill
                            // the row at the same index if it exists and only append rows when
                            // they have more lines. Example: cell 0 "Veg Thali|Extra roti" and
                            // cell 3 "120.00" give two rows, with "120.00" replacing the blank in
                            // the first.
                            if (j == 0 || rowIndex >= rowsToPrint.size) {
                                val mPrintRowModel = PrintRowModel()
                                mPrintRowModel.textStyle = row.textStyle
                                // A new row gets this line at its columnIndex and blank cells from
                                // createColumn elsewhere, so the row has four cells in index
                                // order; an index outside 0 to 3 adds no cells.
                                when (columnIndex) {
                                    0 -> {
                                        mPrintRowModel.addPrintColumnModel(mPrintColumnModel)
                                        mPrintRowModel.addPrintColumnModel(createColumn(1))
                                        mPrintRowModel.addPrintColumnModel(createColumn(2))
                                        mPrintRowModel.addPrintColumnModel(createColumn(3))
                                    }
                                    1 -> {
                                        mPrintRowModel.addPrintColumnModel(createColumn(0))
                                        mPrintRowModel.addPrintColumnModel(mPrintColumnModel)
                                        mPrintRowModel.addPrintColumnModel(createColumn(2))
                                        mPrintRowModel.addPrintColumnModel(createColumn(3))
                                    }
                                    2 -> {
                                        mPrintRowModel.addPrintColumnModel(createColumn(0))
                                        mPrintRowModel.addPrintColumnModel(createColumn(1))
                                        mPrintRowModel.addPrintColumnModel(mPrintColumnModel)
                                        mPrintRowModel.addPrintColumnModel(createColumn(3))
                                    }
                                    3 -> {
                                        mPrintRowModel.addPrintColumnModel(createColumn(0))
                                        mPrintRowModel.addPrintColumnModel(createColumn(1))
                                        mPrintRowModel.addPrintColumnModel(createColumn(2))
                                        mPrintRowModel.addPrintColumnModel(mPrintColumnModel)
                                    }
                                }
                                rowsToPrint.add(mPrintRowModel)
                            } else {
                                // Swaps the blank created for this column in an existing row for
                                // this line's text.
                                rowsToPrint[rowIndex].replacePrintColumnModel(columnIndex, mPrintColumnModel)
                            }
                        }
                        rowOffset += lines.size
                    }
                }
                // Rows print only after every cell of the input row is laid out, because later
                // cells may still fill earlier rows.
                for (rowToPrint in rowsToPrint) {
                    printColumnRow(rowToPrint)
                }
            } catch (exp: Exception) {
                Utils.logError(exp, "PrinterLib:", " destructColumnRow : ")
            }
        }
    }

    /**
     * Print images [Logos and QR codes]
     * @param bitmap -> Bitmap of the image to print
     * @param imageWidth -> Width to print the image with
     * */
    fun printImage(bitmap: Bitmap, imageWidth: Int) {
        // Only NullPointerException is caught here, so other exceptions from scaling or
        // CAPrintCommon reach the caller; the BT path handles its own errors inside
        // printScaledBitmap.
        try {
            when (printerType) {
                PrinterType.BT -> {
                    // For Bluetooth printer
                    val leftPadding = if (bitmap.width > imageWidth) -1 else 0
                    printScaledBitmap(bitmap, leftPadding, imageWidth)
                }
                PrinterType.ROCKCHIP -> {
                    // For Rockchip printer
                    var bitmapWidth = imageWidth
                    val bitmapHeight: Int
                    // Both branches end with width imageWidth and height imageWidth divided by the
                    // width-to-height ratio. Example, imageWidth 300: a 400x200 bitmap (ratio 2.0)
                    // becomes 300x150, and a 200x400 one (ratio 0.5) becomes 300x600.
                    val proportion: Float = bitmap.width.toFloat() / bitmap.height
                    // Images take imageWidth as their width, and the height keeps the aspect
                    // ratio.
                    if (proportion < 1) {
                        bitmapHeight = (bitmapWidth / proportion).toInt()
                    } else {
                        bitmapHeight = (imageWidth / proportion).toInt()
                        bitmapWidth = imageWidth
                    }
                    val mImageMapScaled = Bitmap.createScaledBitmap(
                        bitmap,
                        bitmapWidth,
                        bitmapHeight,
                        true)
                    if (mImageMapScaled != null) {
                        // Nothing is printed unless the CAPrintCommon status query returns a
                        // value.
                        val printerStatus = CAPrintCommon.getPrinterStatus(caPrinterConnector)
                        if (printerStatus != null) {
                            CAPrintCommon.printBitmap(
                                caPrinterConnector,
                                mImageMapScaled,
                                1,
                                0,
                                1,
                                1,
                                0,
                                15,
                                false,
                                15.0,
                                1,
                                0
                            )
                        }
                    }
                }
                else -> {}
            }
        } catch (exp: NullPointerException) {
            Utils.logError(exp, "PrinterLib:", " printImage : ")
        }
    }

    /**
     * Print a scaled bitmap as a raster image
     * @param imageMap -> Bitmap of the image to print
     * @param imageWidth -> Width to scale to; -1 uses the printer width
     * @param printerCharWidth -> Printable width
     * */
    private fun printScaledBitmap(imageMap: Bitmap, imageWidth: Int, printerCharWidth:Int) {
        // Get Width
        var imageWidthToCalculate = imageWidth
        // A mode of -1 means scale to the printable width.
        if (imageWidth == -1)
            imageWidthToCalculate = printerCharWidth
        try {
            var mImageMapScaled: Bitmap? = null
            try {
                // Trace for a printable width of 384. Mode -1 sets the target to 384, which is in
                // range, so any bitmap is scaled to 384 wide. Mode 0 falls outside 1..384 and
                // takes imageWidthNew, which here is the bitmap's own width because the 0 check
                // skips the clamp.
                val imageWidthNew = if (imageWidthToCalculate != 0 && imageMap.width > printerCharWidth)
                    printerCharWidth
                else
                    imageMap.width
                if (imageWidthToCalculate !in 1..printerCharWidth)
                    imageWidthToCalculate = imageWidthNew
                // Height follows the same factor, so a 576x200 bitmap scaled to 384 gives 200 *
                // 0.667 = 133 rows.
                val aspectRatio = imageWidthToCalculate.toFloat() / imageMap.width
                val imageHeightNew = (imageMap.height * aspectRatio).toInt()

                // Create scaled bitmap
                mImageMapScaled = Bitmap.createScaledBitmap(
                    imageMap,
                    imageWidthToCalculate,
                    imageHeightNew,
                    true
                )
            } catch (exp: NullPointerException) {
                Utils.logError(exp, "PrinterLib:", " scaledBitmap : ")
            }
            // The scaled image is centered by its offset: a 200-pixel-wide bitmap on a width of
            // 384 starts at (384 - 200) / 2 = 92.
            if (mImageMapScaled != null) {
                // center image on basis of its width
                val bytesBuffer = toRasterBytes(
                    mImageMapScaled,
                    (printerCharWidth - mImageMapScaled.width) / 2,
                    printerCharWidth
                )
                if (bytesBuffer != null) {
                    // number of raster lines (48 bytes per line after the 8 byte header)
                    val lineCount = (bytesBuffer.size - 8) / 48
                    // GS v 0 header
                    val dt =
                        byteArrayOf(
                            29,
                            118,
                            48,
                            0,
                            48,
                            0,
                            (lineCount and 255).toByte(),
                            (lineCount shr 8 and 255).toByte()
                        )
                    // concatenating header and raster byte in one cumulative array
                    System.arraycopy(dt, 0, bytesBuffer, 0, 8)

                    // sending  a print job
                    writeBytes(bytesBuffer)
                }
            }
        } catch (exp: Exception) {
            Utils.logError(exp, "PrinterLib:", " printImage : ")
        }
    }

    /**
     * Print text on the Telpo printer
     * @param text -> Text to print
     * @param textStyle -> Text style
     * @param textAlign -> LEFT/ CENTER/ RIGHT
     * */
    fun printPosTelpo(text:String?, textStyle: TextStyle?, textAlign:TextAlignment?) {
        try {
            // Each style maps onto setFontSize and, for tall or wide styles, enlargeFontSize with
            // a pair chosen per style: (1,2) for tall, (2,1) for wide and (2,2) for both. The bold
            // styles use setFontSize(2) and the rest setFontSize(1). A null style makes no style
            // call.
            if (textStyle != null) {
                when (textStyle) {
                    TextStyle.BOLD -> {
                        usbThermalPrinter?.setFontSize(2)
                    }
                    TextStyle.TALL -> {
                        usbThermalPrinter?.setFontSize(1)
                        usbThermalPrinter?.enlargeFontSize(1,2)
                    }
                    TextStyle.TALL_BOLD -> {
                        usbThermalPrinter?.setFontSize(2)
                        usbThermalPrinter?.enlargeFontSize(1,2)
                    }
                    TextStyle.WIDE -> {
                        usbThermalPrinter?.setFontSize(1)
                        usbThermalPrinter?.enlargeFontSize(2,1)
                    }
                    TextStyle.WIDE_BOLD -> {
                        usbThermalPrinter?.setFontSize(2)
                        usbThermalPrinter?.enlargeFontSize(2,1)
                    }
                    TextStyle.WIDE_TALL -> {
                        usbThermalPrinter?.setFontSize(1)
                        usbThermalPrinter?.enlargeFontSize(2,2)
                    }
                    TextStyle.WIDE_TALL_BOLD -> {
                        usbThermalPrinter?.setFontSize(2)
                        usbThermalPrinter?.enlargeFontSize(2,2)
                    }
                    TextStyle.UNDERLINE -> {
                        usbThermalPrinter?.setFontSize(1)
                    }
                    TextStyle.SMALL -> {
                        usbThermalPrinter?.setFontSize(1)
                    }
                    TextStyle.NORMAL -> {
                        usbThermalPrinter?.setFontSize(1)
                    }
                    else -> {}
                }
            }
            // LEFT, CENTER and RIGHT map to 0, 1 and 2; a null alignment makes no call.
            if (textAlign != null) {
                when (textAlign) {
                    TextAlignment.CENTER -> {
                        usbThermalPrinter?.setAlgin(1)
                    }
                    TextAlignment.RIGHT -> {
                        usbThermalPrinter?.setAlgin(2)
                    }
                    TextAlignment.LEFT -> {
                        usbThermalPrinter?.setAlgin(0)
                    }
                    else -> {}
                }
            }
            // Text is added to the library's buffer and then printed in one call. Both calls sit
            // in the same try, so a failure is logged and nothing is rethrown.
            usbThermalPrinter?.addString(text)
            usbThermalPrinter?.printString()
        } catch (exp: Exception) {
            Utils.logError(exp, "PrinterLib:", " printPosTELPO : ")
        }
    }

    /**
     * Print a simple row of data
     * @param text -> Data to print in one row
     * @param textStyle -> NORMAL/BOLD/TALL/TALL_BOLD/WIDE/WIDE_BOLD/UNDERLINE
     * @param textAlignment -> LEFT/ CENTER/ RIGHT
     * @param paperWidth -> Current paper width
     * */
    fun printSingleRow(text:String, textStyle:TextStyle?, textAlignment:TextAlignment?, paperWidth:Int) {
        // Style and alignment go out as raw ESC/POS bytes through writeBytes, so they take effect
        // on BT and ROCKCHIP only; USB and Telpo receive them as arguments below.
        try {
            // Set text style
            applyTextStyle(textStyle)
            // Set alignment
            var textAlignBytes = ALIGN_LEFT
            when (textAlignment) {
                TextAlignment.CENTER -> {
                    textAlignBytes = ALIGN_CENTER
                }
                TextAlignment.RIGHT -> {
                    textAlignBytes = ALIGN_RIGHT
                }
                TextAlignment.LEFT -> {
                    textAlignBytes = ALIGN_LEFT
                }
                else -> {}
            }
            writeBytes(textAlignBytes)
            // Print text
            val printData = StringBuilder()
            val printDataNew = StringBuilder()
            // Wraps like printColumnRow: a running count of word length plus one decides, the
            // first word is cut at paperWidth if too long, and every word after the first overflow
            // goes to the remainder. Example, width 32 and "Thank you for dining with us, please
            // visit again": the count reaches 30 at "us," and 37 at "please", so line one is
            // "Thank you for dining with us," and the remainder is "please visit again".
            if (text.length > paperWidth) {
                val splitList = text.split("\\s+".toRegex()).toTypedArray()
                var currentWordLenCnt = 0
                for (i in splitList.indices) {
                    val currentWord = splitList[i]
                    currentWordLenCnt += currentWord.length + 1
                    if (i == 0 && currentWordLenCnt > paperWidth) {
                        printData.append(currentWord.substring(0, paperWidth))
                        printDataNew.append(currentWord.substring(paperWidth))
                    } else if (currentWordLenCnt > paperWidth) {
                        if (printDataNew.toString().isEmpty()) {
                            printDataNew.append(currentWord)
                        } else {
                            printDataNew.append(" ").append(currentWord)
                        }
                    } else {
                        if (printData.toString().isEmpty()) {
                            printData.append(currentWord)
                        } else {
                            printData.append(" ").append(currentWord)
                        }
                    }
                }
                when (printerType) {
                    PrinterType.BT -> {
                        // For Bluetooth printer
                        printBluetooth(printData.toString())
                        // BT text carries no newline, so one feed follows each line here
                        // regardless of skipFeed.
                        feedLines(1)
                    }
                    PrinterType.USB -> {
                        // For Generic USB printer
                        printUSB(printData.toString(), textStyle, textAlignment)
                    }
                    PrinterType.TELPO -> {
                        // For TELPO printer
                        printPosTelpo(printData.toString(), textStyle, textAlignment)
                    }
                    else -> {}
                }
                // The remainder is printed by a recursive call with the same style, alignment and
                // width. That call sends the style and alignment bytes again and wraps again if
                // the text is still too long.
                printSingleRow(printDataNew.toString(), textStyle, textAlignment, paperWidth)
            } else {
                when (printerType) {
                    PrinterType.BT -> {
                        // For Bluetooth printer
                        printBluetooth(text)
                        feedLines(1)
                    }
                    PrinterType.USB -> {
                        // For Generic USB printer
                        printUSB(text, textStyle, textAlignment)
                    }
                    PrinterType.TELPO -> {
                        // For TELPO printer
                        printPosTelpo(text, textStyle, textAlignment)
                    }
                    else -> {}
                }
            }
        } catch (exp: Exception) {
            Utils.logError(exp, "PrinterLib:", " printSingleRow : ")
        }
    }

    /**
     * Print up to 5 columns with a single row of data
     * @param printColumnModels -> Columns to print in one row
     * Note - First column can come with size of 0 for a mixed print with different text styles;
     * @param count -> Number of elements to print at a time
     * Note - If the value is 2, then select the upper limit of the list index [0, 1]
     * */
    fun printSingleRowWithFormat(printColumnModels:ArrayList<PrintColumnModel>, count:Int) {
        // Works like printColumnRow, but only the first count entries are formatted and wrapped,
        // and a width of 0 means no wrapping. A count larger than the list ends in an
        // IndexOutOfBoundsException, which is logged.
        try {
            // Set fixed values
            var textStyle: TextStyle = TextStyle.NORMAL
            var textAlignment: TextAlignment = TextAlignment.LEFT

            // Create the format string
            val finalFormatString = StringBuilder()

            // One entry per column
            val finalPrintString = arrayOfNulls<String>(printColumnModels.size)

            // Set multiline state and its details
            val multiLineData =
                ArrayList<PrintColumnModel>()
            // Becomes false when any cell is wrapped, which triggers the recursive call for the
            // remainders.
            var rowToPrintFull = true
            for (i in 0 until count) {
                val printColumnModel = printColumnModels[i]
                textStyle = printColumnModel.textStyle
                textAlignment = printColumnModel.textAlignment
                val textToPrint: String = printColumnModel.textToPrint
                val textStyleLoc = printColumnModel.textStyle
                val textAlignLoc = printColumnModel.textAlignment
                val textLen: Int = printColumnModel.columnLength
                val textToPrintNew = StringBuilder()
                val textToPrintNewRemaining = StringBuilder()
                // Cells with width 0 are never wrapped, so their full text goes on this line.
                if (textLen > 0 && textToPrint.length > textLen) {
                    val splitList = textToPrint.split("\\s+".toRegex()).toTypedArray()
                    var currentWordLenCnt = 0
                    for (j in splitList.indices) {
                        val currentWord = splitList[j]
                        currentWordLenCnt += currentWord.length + 1
                        if (j == 0 && currentWordLenCnt > textLen) {
                            textToPrintNew.append(currentWord.substring(0, textLen))
                            textToPrintNewRemaining.append(currentWord.substring(textLen))
                        } else if (currentWordLenCnt > textLen) {
                            if (textToPrintNewRemaining.toString().isEmpty()) {
                                textToPrintNewRemaining.append(currentWord)
                            } else {
                                textToPrintNewRemaining.append(" ").append(currentWord)
                            }
                        } else {
                            if (textToPrintNew.toString().isEmpty()) {
                                textToPrintNew.append(currentWord)
                            } else {
                                textToPrintNew.append(" ").append(currentWord)
                            }
                        }
                    }
                    rowToPrintFull = false
                } else {
                    // textToPrintNew is new for each cell and still empty here, so the text is
                    // copied unchanged.
                    if (textToPrintNew.toString().isEmpty()) {
                        textToPrintNew.append(textToPrint)
                    } else {
                        textToPrintNew.append(" ").append(textToPrint)
                    }
                }

                // Set multiline details only for selected elements
                val remainingData = PrintColumnModel()
                // One remainder per formatted cell, in order, so the recursive call with the same
                // count lines up with the same columns; cells that fit leave an empty remainder.
                remainingData.textToPrint = textToPrintNewRemaining.toString()
                remainingData.textStyle = textStyleLoc
                remainingData.textAlignment = textAlignLoc
                remainingData.columnLength = textLen
                multiLineData.add(remainingData)
                if (i != 0) {
                    finalFormatString.append(" ")
                }

                // add "-" only for LEFT alignment
                var align = "-"
                if (textAlignLoc == TextAlignment.RIGHT) {
                    align = ""
                }
                // A RIGHT cell of width 0 gets a plain "%n$s" with no width, so it takes exactly
                // the length of its text.
                if (align.isEmpty() && textLen == 0) {
                    finalFormatString.append("%").append((i + 1)).append("$")
                        .append(align).append("s")
                } else {
                    finalFormatString.append("%").append((i + 1)).append("$")
                        .append(align).append(textLen).append("s")
                }
                // Entries past count stay null; String.format ignores arguments that no specifier
                // refers to.
                finalPrintString[i] = textToPrintNew.toString()
            }
            // The range check uses the list size, not count, so a list of six or more prints
            // nothing even when count is smaller; the feed and the recursion still run.
            if (printColumnModels.size in 1..5) {
                // Get the final string by formatting
                when (printerType) {
                    PrinterType.BT -> {
                        // For Bluetooth printer
                        printBluetooth(String.format(finalFormatString.toString(), *finalPrintString))
                    }
                    // USB and Telpo receive the last formatted cell's style and alignment for the
                    // whole line; unlike printColumnRow, a RIGHT alignment is passed on as it is.
                    PrinterType.USB -> {
                        // For Generic USB printer
                        printUSB(String.format(finalFormatString.toString(), *finalPrintString), textStyle, textAlignment)
                    }
                    PrinterType.TELPO -> {
                        // For TELPO printer
                        printPosTelpo(String.format(finalFormatString.toString(), *finalPrintString), textStyle, textAlignment)
                    }
                    else -> {}
                }
            }

            // Print a line
            if (!skipFeed)
                feedLines(1)

            // Recursive fn call
            if (!rowToPrintFull) {
                // The remainders are printed with the same count until no cell needs wrapping.
                printSingleRowWithFormat(multiLineData, count)
            }
        } catch (exp: Exception) {
            Utils.logError(exp, "PrinterLib:", " printSingleRowWithFormat : ")
        }
    }

    /**
     * Print content using the Bluetooth printer, replacing accented characters
     * @param text The text to be printed
     */
    fun printBluetooth(text:String) {
        // Remove trailing spaces
        val textToPrint = text.trimEnd()

        // Replace accented characters with their basic equivalents
        val textToPrintFinal = textToPrint.replace('á', 'a')
            .replace('č', 'c')
            .replace('ď', 'd')
            .replace('é', 'e')
            .replace('ě', 'e')
            .replace('í', 'i')
            .replace('ň', 'n')
            .replace('ó', 'o')
            .replace('ř', 'r')
            .replace('š', 's')
            .replace('ť', 't')
            .replace('ú', 'u')
            .replace('ů', 'u')
            .replace('ý', 'y')
            .replace('ž', 'z')
            .replace('Á', 'A')
            .replace('Č', 'C')
            .replace('Ď', 'D')
            .replace('É', 'E')
            .replace('Ě', 'E')
            .replace('Í', 'I')
            .replace('Ň', 'N')
            .replace('Ó', 'O')
            .replace('Ř', 'R')
            .replace('Š', 'S')
            .replace('Ť', 'T')
            .replace('Ú', 'U')
            .replace('Ů', 'U')
            .replace('Ý', 'Y')
            .replace('Ž', 'Z')

        // Convert the text to be printed into a byte array using UTF-8 encoding
        writeBytes(textToPrintFinal.toByteArray())
    }

    /**
     * Print formatted text on a generic USB printer
     * @param text -> Text to print
     * @param textStyle -> Text style
     * @param textAlignment-> LEFT/ CENTER/ RIGHT
     * */
    private fun printUSB(text: String, textStyle: TextStyle?, textAlignment: TextAlignment?) {
        // Nothing happens unless escPosPrinter is set. The text is wrapped in EscPosPrinter's
        // formatted-text tags, with the style tags inside and the alignment prefix outside.
        try {
            if (escPosPrinter != null) {
                var textVal: String = text
                if (textStyle != null) {
                    // Bold variants add "<b>", and every tall or wide variant uses the same "tall"
                    // font size tag. UNDERLINE uses "<u>", SMALL uses the "small" size, and NORMAL
                    // adds no tag. Example: TALL_BOLD with CENTER gives "[C]<b><font
                    // size='tall'>Total</font></b>".
                    when (textStyle) {
                        TextStyle.BOLD -> {
                            textVal = "<b>$text</b>"
                        }
                        TextStyle.TALL -> {
                            textVal = "<font size='tall'>$textVal</font>"
                        }
                        TextStyle.TALL_BOLD -> {
                            textVal = "<b><font size='tall'>$textVal</font></b>"
                        }
                        TextStyle.WIDE -> {
                            textVal = "<font size='tall'>$text</font>"
                        }
                        TextStyle.WIDE_BOLD -> {
                            textVal = "<b><font size='tall'>$textVal</font></b>"
                        }
                        TextStyle.WIDE_TALL -> {
                            textVal = "<font size='tall'>$text</font>"
                        }
                        TextStyle.WIDE_TALL_BOLD -> {
                            textVal = "<b><font size='tall'>$textVal</font></b>"
                        }
                        TextStyle.UNDERLINE -> {
                            textVal = "<u>$textVal</u>"
                        }
                        TextStyle.SMALL -> {
                            textVal = "<font size='small'>$textVal</font>"
                        }
                        TextStyle.NORMAL -> {
                        }
                    }
                }
                // The [C], [R] and [L] prefixes set the alignment of the whole text; a null
                // alignment leaves the text without a prefix.
                if (textAlignment != null) {
                    when (textAlignment) {
                        TextAlignment.CENTER -> {
                            textVal = "[C]$textVal"
                        }
                        TextAlignment.RIGHT -> {
                            textVal = "[R]$textVal"
                        }
                        TextAlignment.LEFT -> {
                            textVal = "[L]$textVal"
                        }
                    }
                }
                escPosPrinter?.printFormattedText(textVal)
            }
        } catch (exp: Exception) {
            Utils.logError(exp, "PrinterLib:", " printUSB : ")
        }
    }

    /**
     * Write bytes to the printer
     * Based on the printerType, bytes are written accordingly
     * @param bytes -> bytes to print
     * */
    private fun writeBytes(bytes: ByteArray) {
        // Only IOException is turned into onConnectionFailed; any other exception from the write
        // goes back to the caller.
        try {
            // ROCKCHIP bytes go to the CAPrinterConnector, and only when its status query returns
            // a value. Every other type writes to outputStream, which the setters leave null
            // unless BT is active.
            if (printerType == PrinterType.ROCKCHIP) {
                val printerStatus = CAPrintCommon.getPrinterStatus(caPrinterConnector)
                if (printerStatus != null) {
                    CAPrintCommon.writeBuffer(caPrinterConnector, bytes)
                }
            } else {
                outputStream?.write(bytes)
            }
        } catch (exp: IOException) {
            // Send connection error message
            printerLibListener.onConnectionFailed()
        }
    }

    /**
     * Set Normal Text Style
     * */
    private fun setNormalTextStyle() {
        // Only BT and Telpo act here. The Telpo branch resets the printer first and then applies
        // size 1.
        when (printerType) {
            PrinterType.BT -> {
                writeBytes(FONT_NORMAL)
            }
            PrinterType.TELPO -> {
                try {
                    usbThermalPrinter?.reset()
                    usbThermalPrinter?.setFontSize(1)
                } catch (exp: Exception) {
                    Utils.logError(exp, "PrinterLib:", " setNormalTextStyle : ")
                }
            }
            else -> {}
        }
    }

    /**
     * Set Tall & Bold Text Style
     * */
    private fun setTallBoldTextStyle() {
        // The Telpo path resets the printer, then uses size 2 and enlargeFontSize(1,2), the same
        // pair that printPosTelpo uses for TALL_BOLD.
        when (printerType) {
            PrinterType.BT -> {
                writeBytes(FONT_TALL_BOLD)
            }
            PrinterType.TELPO -> {
                try {
                    usbThermalPrinter?.reset()
                    usbThermalPrinter?.setFontSize(2)
                    usbThermalPrinter?.enlargeFontSize(1,2)
                } catch (exp: Exception) {
                    Utils.logError(exp, "PrinterLib:", " setTallBoldTextStyle : ")
                }
            }
            else -> {}
        }
    }

    /**
     * Set Text Style
     * @param style -> Text style to write as ESC ! command
     * */
    private fun applyTextStyle(style: TextStyle?) {
        // SMALL, NORMAL and a null style all fall to FONT_NORMAL, so every call writes exactly one
        // ESC ! command.
        when (style) {
            TextStyle.BOLD -> {
                writeBytes(FONT_BOLD)
            }
            TextStyle.TALL -> {
                writeBytes(FONT_TALL)
            }
            TextStyle.TALL_BOLD -> {
                writeBytes(FONT_TALL_BOLD)
            }
            TextStyle.WIDE -> {
                writeBytes(FONT_WIDE)
            }
            TextStyle.WIDE_BOLD -> {
                writeBytes(FONT_WIDE_BOLD)
            }
            TextStyle.WIDE_TALL -> {
                writeBytes(FONT_WIDE_TALL)
            }
            TextStyle.WIDE_TALL_BOLD -> {
                writeBytes(FONT_WIDE_TALL_BOLD)
            }
            TextStyle.UNDERLINE -> {
                writeBytes(FONT_UNDERLINE)
            }
            else -> {
                writeBytes(FONT_NORMAL)
            }
        }
    }

    /**
     * Holds the ESC/POS byte commands sent through writeBytes and the bitmap-to-raster helper used
     * for BT images.
     */
    companion object {

        // New line
        private val NEW_LINE = byteArrayOf(0x0A)

        // Text alignments
        private val ALIGN_LEFT = byteArrayOf(0x1B, 'a'.code.toByte(), 0x00)
        private val ALIGN_CENTER = byteArrayOf(0x1B, 'a'.code.toByte(), 0x01)
        private val ALIGN_RIGHT = byteArrayOf(0x1B, 'a'.code.toByte(), 0x02)

        // Text types
        private val FONT_NORMAL = byteArrayOf(0x1B, '!'.code.toByte(), 0x00)
        /**
         * One ESC ! command per TextStyle, selected in applyTextStyle; FONT_NORMAL and
         * FONT_TALL_BOLD are also written directly by the BT style setters.
         */
        private val FONT_BOLD = byteArrayOf(0x1B, '!'.code.toByte(), 0x08)
        private val FONT_TALL = byteArrayOf(0x1B, '!'.code.toByte(), 0x10)
        private val FONT_TALL_BOLD = byteArrayOf(0x1B, '!'.code.toByte(), 0x18)
        private val FONT_WIDE = byteArrayOf(0x1B, '!'.code.toByte(), 0x20)
        private val FONT_WIDE_BOLD = byteArrayOf(0x1B, '!'.code.toByte(), 0x28)
        private val FONT_WIDE_TALL = byteArrayOf(0x1B, '!'.code.toByte(), 0x30)
        private val FONT_WIDE_TALL_BOLD = byteArrayOf(0x1B, '!'.code.toByte(), 0x38)
        /**
         * 128 is outside Kotlin's signed Byte range, so it is converted with toByte.
         */
        private val FONT_UNDERLINE = byteArrayOf(0x1B, '!'.code.toByte(), 128.toByte())

        // Cut paper
        private val CUT_PAPER = byteArrayOf(0x1D, 'V'.code.toByte(), 1)

        /**
         * Convert the input bitmap into a monochrome raster, one bit per pixel,
         * 48 bytes per line, after an 8 byte space left for the GS v 0 header.
         *
         * @param bitmap The input bitmap to be converted
         * @param offsetX The offset on the X-axis to start rendering the bitmap
         * @param maxWidth Pixels at or beyond this x position are skipped
         *
         * @return The raster bytes, or null on error
         */
        private fun toRasterBytes(bitmap: Bitmap, offsetX: Int, maxWidth: Int): ByteArray? {
            // The byte array starts zeroed, so white or skipped pixels need no writing and only
            // dark pixels set bits.
            var mRasterBytes: ByteArray?
            try {
                // space reserved for the header
                val noOfPixel = 8
                // bytes per line of px
                val bytesPerLine = 48
                // Example: a 133-row bitmap gives 133 * 48 + 8 = 6392 bytes.
                mRasterBytes = ByteArray(bitmap.height * bytesPerLine + noOfPixel)

                // x - pixel position on x axis, y - pixel position on y axis
                for (y in 0 until bitmap.height) {
                    for (x in 0 until bitmap.width) {
                        val xDrawPos = x + offsetX
                        // Pixels that would land at or past maxWidth are skipped for the rest of
                        // the row.
                        if (xDrawPos >= maxWidth) {
                            break
                        }
                        // A pixel counts as dark when its alpha is above 128 and at least one
                        // channel is below 128, so pure red (255, 0, 0) prints while light grey
                        // (200, 200, 200) does not.
                        val tempColor = bitmap.getPixel(x, y)
                        val alpha = Color.alpha(tempColor)
                        val red = Color.red(tempColor)
                        val green = Color.green(tempColor)
                        val blue = Color.blue(tempColor)

                        // Dark, non-transparent pixels are printed
                        if (alpha > 128 && (red < 128 || green < 128 || blue < 128)) {
                            val byteXPos = xDrawPos / 8
                            val curByteRasterInx = y * bytesPerLine + noOfPixel + byteXPos
                            // The leftmost pixel of each byte is its highest bit: x position 92
                            // falls in byte 11, with bit 128 shr 4 = 8.
                            val bit = (128 shr xDrawPos - byteXPos * 8).toByte()
                            mRasterBytes[curByteRasterInx] =
                                (mRasterBytes[curByteRasterInx].toInt() or bit.toInt()).toByte()
                        }
                    }
                }
            } catch (exp: Exception) {
                // A null result makes printScaledBitmap skip the write, so a failed conversion
                // prints nothing.
                mRasterBytes = null
                Utils.logError(exp, "PrinterLib:", " autoGrayScale : ")
            }

            return mRasterBytes
        }
    }
}
