/*
 * Drives one receipt printer of four kinds: a Bluetooth OutputStream fed ESC/POS bytes, a ROCKCHIP
 * connector written through CAPrintCommon, an EscPosPrinter fed formatted text over USB, and a
 * Telpo UsbThermalPrinter driven by method calls. A connect method picks the kind and sets the
 * line and column widths, and most print methods then branch on printerType. Rows go from
 * printRows, which wraps each column and lines the segments up into physical rows, to printRow,
 * which pads them with a positional String.format pattern and sends the line to writeText,
 * printUsbText or printTelpoText. Raw bytes all pass through writeBytes, which reports IOException
 * to the listener.
 */
package `in`.co.cynotix.xapp.util.print

import android.graphics.Bitmap
import android.graphics.Color
import com.caysn.autoreplyprint.caprint.CAPrintCommon
import com.caysn.autoreplyprint.caprint.CAPrinterConnector
import com.caysn.autoreplyprint.caprint.CAPrinterStatus
import com.dantsu.escposprinter.EscPosPrinter
import com.telpo.tps550.api.printer.UsbThermalPrinter
import `in`.co.cynotix.xapp.data.local.model.XPrintColumnModel
import `in`.co.cynotix.xapp.data.local.model.XPrintRowModel
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.enums.XTextAlignment
import `in`.co.cynotix.xapp.util.enums.XTextStyle
import `in`.co.cynotix.xapp.view.listener.XPrinterLibListener
import java.io.IOException
import java.io.OutputStream

/**
 * Holds mutable connection state, so one instance drives one printer at a time, and calling
 * another connect method swaps the printer kind and clears the other handles. The listener is
 * called only from writeBytes, when a write throws IOException.
 */
class XPrinterLib(printerLibListener: XPrinterLibListener) {

    // TELPO PRINTER
    private var thermalPrinter: UsbThermalPrinter? = null

    // USB PRINTER
    private var escPosPrinter: EscPosPrinter? = null

    val listener: XPrinterLibListener = printerLibListener
    /**
     * Bluetooth byte sink set by connectBluetooth. The other connect methods null it, so
     * writeBytes sends nothing for USB and TELPO, and their byte commands from applyFontStyle or
     * printWrappedText have no effect.
     */
    private var outputStream: OutputStream? = null
    /**
     * Read only when printerType is ROCKCHIP, for buffer writes and bitmaps. All three connect
     * methods here set it to null, so the ROCKCHIP path relies on this public property and
     * printerType being assigned directly.
     */
    var connector: CAPrinterConnector? = null

    /**
     * NONE until a connect method runs. In that state every branch below falls to its empty else,
     * and writeBytes has no stream, so nothing prints.
     */
    var printerType = XPrinterType.NONE

    /**
     * Layout defaults for a 32-character line; each connect method overwrites all four. The first
     * column gets what is left: 32 - (3 + 4 + 6 + 6) = 13 characters, where the 3 covers the
     * single spaces printed between four columns.
     */
    private var lineWidth = 32
    private var column1Width = 4
    private var column2Width = 6
    private var column3Width = 6
    /**
     * When true, printRow and printColumns skip the one-line feed after each printed line, so
     * Bluetooth output gets no line break from them.
     */
    private var noFeed = false

    /**
     * For ROCKCHIP the buffer is written only when getPrinterStatus returns a status; otherwise
     * the bytes are dropped silently. Every other type writes to outputStream, which is non-null
     * only after connectBluetooth. Only IOException is caught and turned into onConnectionFailed;
     * other exceptions reach the caller.
     */
    fun writeBytes(bytes: ByteArray) {
        try {
            if (printerType == XPrinterType.ROCKCHIP) {
                if (CAPrintCommon.getPrinterStatus(connector) != null) {
                    CAPrintCommon.writeBuffer(connector, bytes)
                }
            } else {
                outputStream?.write(bytes)
            }
        } catch (e: IOException) {
            listener.onConnectionFailed()
        }

    }

    // BLUETOOTH AND ROCKCHIP PRINTERS
    fun writeText(text: String) {
        try {
            // Text is stripped of the listed diacritics first and then sent as UTF-8, so letters
            // outside the removeDiacritics table still go out as multi-byte sequences.
            val bytes = removeDiacritics(text).toByteArray(charset = Charsets.UTF_8)
            writeBytes(bytes)
        } catch (e: IOException) {
        }

    }

    /**
     * Only Bluetooth is flushed, and its IOException is passed to the caller as declared. For
     * TELPO the printer is reset instead, with any error swallowed, and other types do nothing.
     */
    @Throws(IOException::class)
    fun flushBuffer() {
        when (printerType) {
            XPrinterType.BT -> {
                outputStream?.flush()
            }
            XPrinterType.TELPO -> {
                try {
                    thermalPrinter?.reset()
                } catch (e: Exception) {
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sends one ESC ! command per style through writeBytes, so it only takes effect for BT and
     * ROCKCHIP. SMALL and null fall to the normal font. The combined styles use the OR of the
     * single flags, e.g. WIDE_TALL_BOLD 0x38 = 0x20 | 0x10 | 0x08.
     */
    fun applyFontStyle(style: XTextStyle?) {
        when (style) {
            XTextStyle.NORMAL -> writeBytes(fontNormal)
            XTextStyle.BOLD -> writeBytes(fontBold)
            XTextStyle.TALL -> writeBytes(fontTall)
            XTextStyle.TALL_BOLD -> writeBytes(fontTallBold)
            XTextStyle.WIDE -> writeBytes(fontWide)
            XTextStyle.WIDE_BOLD -> writeBytes(fontWideBold)
            XTextStyle.WIDE_TALL -> writeBytes(fontWideTall)
            XTextStyle.WIDE_TALL_BOLD -> writeBytes(fontWideTallBold)
            XTextStyle.UNDERLINE -> writeBytes(fontUnderline)
            else -> writeBytes(fontNormal)
        }
    }

    /**
     * Bluetooth gets the normal-font bytes. The Telpo printer is reset and then set to font size
     * 1, with errors ignored. USB and ROCKCHIP are left untouched.
     */
    fun setNormalFont() {
        when (printerType) {
            XPrinterType.BT -> {
                writeBytes(fontNormal)
            }
            XPrinterType.TELPO -> {
                try {
                    thermalPrinter?.reset()
                    thermalPrinter?.setFontSize(1)
                } catch (e: Exception) {
                }
            }
            else -> {
            }
        }
    }

    /**
     * Follows the same pattern as setNormalFont. For Telpo it uses size 2 plus a height-only
     * enlargeFontSize(1, 2), matching the TALL_BOLD case in printTelpoText.
     */
    fun setTallBoldFont() {
        when (printerType) {
            XPrinterType.BT -> {
                writeBytes(fontTallBold)
            }
            XPrinterType.TELPO -> {
                try {
                    thermalPrinter?.reset()
                    thermalPrinter?.setFontSize(2)
                    thermalPrinter?.enlargeFontSize(1, 2)
                } catch (e: Exception) {
                }
            }
            else -> {
            }
        }
    }

    /**
     * Each printer advances differently: n raw line-feed bytes for Bluetooth, one walkPaper(n)
     * call for Telpo, and n separately printed centred spaces for USB, because escPosPrinter is
     * driven through formatted text rather than raw bytes. Zero or negative n prints nothing for
     * BT and USB, and ROCKCHIP and NONE are ignored.
     */
    fun feedLines(lines: Int) {
        when (printerType) {
            XPrinterType.BT -> {
                for (i in 0 until lines) {
                    writeBytes(lineFeed)
                }
            }
            XPrinterType.TELPO -> {
                try {
                    thermalPrinter?.walkPaper(lines)
                } catch (e: Exception) {
                }
            }
            XPrinterType.USB -> {
                for (i in 0 until lines) {
                    printUsbText(" ", XTextStyle.NORMAL, XTextAlignment.CENTER)
                }
            }
            else -> {
            }
        }
    }

    /**
     * USB cuts by printing empty formatted text through the cut variant. Telpo and ROCKCHIP get no
     * cut from this method.
     */
    fun cutPaper() {
        when (printerType) {
            XPrinterType.BT -> {
                writeBytes(cutCommand)
            }
            XPrinterType.USB -> {
                escPosPrinter?.printFormattedTextAndCut("")
            }
            else -> {
            }
        }
    }

    // BUILDS A FOUR COLUMN ROW
    fun createRowModel(columnOneValue: String, columnTwoValue: String, columnThreeValue: String,
                       columnFourValue: String, isBold: Boolean): XPrintRowModel {
        // + 3 FOR EXTRA SPACES THAT HELPS WHILE COLUMN PRINTING
        val combinedPrintWidth = column1Width + column2Width + column3Width
        // With the defaults, column1Length = 32 - (3 + 16) = 13. The first column takes the
        // leftover width, while the later columns take column1Width, column2Width and column3Width
        // in turn, so these field names are shifted by one against the column positions. If the
        // three widths plus 3 reach lineWidth, the first column length is zero or negative.
        val column1Length = lineWidth - (3 + combinedPrintWidth)
        val printColumnModels = ArrayList<XPrintColumnModel>()

        // Only the first column is left-aligned and the other three are right-aligned. isBold
        // gives every column BOLD rather than NORMAL.
        val columnOneModel = XPrintColumnModel()
        columnOneModel.textToPrint = columnOneValue
        columnOneModel.textStyle = if (isBold) XTextStyle.BOLD else XTextStyle.NORMAL
        columnOneModel.textAlignment = XTextAlignment.LEFT
        columnOneModel.columnLength = column1Length
        columnOneModel.columnIndex = 0
        printColumnModels.add(columnOneModel)

        val columnTwoModel = XPrintColumnModel()
        columnTwoModel.textToPrint = columnTwoValue
        columnTwoModel.textStyle = if (isBold) XTextStyle.BOLD else XTextStyle.NORMAL
        columnTwoModel.textAlignment = XTextAlignment.RIGHT
        columnTwoModel.columnLength = column1Width
        columnTwoModel.columnIndex = 1
        printColumnModels.add(columnTwoModel)

        val columnThreeModel = XPrintColumnModel()
        columnThreeModel.textToPrint = columnThreeValue
        columnThreeModel.textStyle = if (isBold) XTextStyle.BOLD else XTextStyle.NORMAL
        columnThreeModel.textAlignment = XTextAlignment.RIGHT
        columnThreeModel.columnLength = column2Width
        columnThreeModel.columnIndex = 2
        printColumnModels.add(columnThreeModel)

        val columnFourModel = XPrintColumnModel()
        columnFourModel.textToPrint = columnFourValue
        columnFourModel.textStyle = if (isBold) XTextStyle.BOLD else XTextStyle.NORMAL
        columnFourModel.textAlignment = XTextAlignment.RIGHT
        columnFourModel.columnLength = column3Width
        columnFourModel.columnIndex = 3
        printColumnModels.add(columnFourModel)

        // The row's own textStyle keeps whatever XPrintRowModel defaults to, and printRow later
        // passes that value to applyFontStyle.
        val printRowModel = XPrintRowModel()
        printRowModel.printColumnModels = printColumnModels
        return printRowModel
    }

    // PRINT COLUMNS WITH CONTINUATION
    fun printColumns(columns: ArrayList<XPrintColumnModel>, columnsCount: Int) {
        // Prints one physical line of up to five columns, then recurses with the overflow until
        // every column fits. Only the first columnsCount entries are read and filled, while
        // outputStrings and the final dispatch use columns.size, so callers pass columnsCount
        // equal to columns.size. A size outside 1..5 builds the pattern but prints nothing.
        val stringBuilder = StringBuilder()
        val outputStrings = arrayOfNulls<String>(columns.size)
        // Set when any column overflows, and it decides whether the continuation models are
        // printed afterwards.
        var hasSplit = false

        // After the loop these hold the last column's style and alignment, and USB and Telpo print
        // the whole line with that pair.
        var columnTextStyle = XTextStyle.NORMAL
        var columnTextAlignment = XTextAlignment.LEFT

        val continuePrintColumnModels: ArrayList<XPrintColumnModel> = ArrayList<XPrintColumnModel>()
        for (columnIndex in 0 until columnsCount) {
            val printColumnModel = columns[columnIndex]
            columnTextStyle = printColumnModel.textStyle
            columnTextAlignment = printColumnModel.textAlignment

            val receivedPrintText = printColumnModel.textToPrint
            val receivedTextStyle = printColumnModel.textStyle
            val receivedTextAlignment = printColumnModel.textAlignment
            val receivedColumnLength = printColumnModel.columnLength

            val currentPrintText = StringBuilder()
            val continuePrintText = StringBuilder()
            // Words go into the visible part while the running count of word lengths plus one
            // space each stays within the column. The first word that overflows and every word
            // after it go to the continuation, because the count only grows. With length 13,
            // 'Chicken Biryani Special' prints 'Chicken' now and carries 'Biryani Special'.
            if (receivedPrintText.length > receivedColumnLength) {
                hasSplit = true
                val words = receivedPrintText.split("\\s+".toRegex())
                var textCharactersCount = 0
                for (i in words.indices) {
                    val word = words[i]
                    // FOR THE COUNT INCLUDING SPACE
                    textCharactersCount = textCharactersCount + word.length + 1

                    // A first word longer than the column is cut hard: its first
                    // receivedColumnLength characters print now and the tail starts the
                    // continuation. The count here is the word length plus 1, so passing the
                    // column length means the word is at least as long as the column and the
                    // substring cannot overrun.
                    if (i == 0 && textCharactersCount > receivedColumnLength) {
                        currentPrintText.append(word.substring(0, receivedColumnLength))
                        val continueWord = word.substring(receivedColumnLength)
                        continuePrintText.append(continueWord)
                    } else {
                        if (textCharactersCount > receivedColumnLength) {
                            if (continuePrintText.isEmpty()) {
                                continuePrintText.append(word)
                            } else {
                                continuePrintText.append(" ").append(word)
                            }
                        } else {
                            if (currentPrintText.isEmpty()) {
                                currentPrintText.append(word)
                            } else {
                                currentPrintText.append(" ").append(word)
                            }
                        }
                    }
                }
            } else {
                if (currentPrintText.isEmpty()) {
                    currentPrintText.append(receivedPrintText)
                } else {
                    currentPrintText.append(" ").append(receivedPrintText)
                }
            }

            // Every column gets a continuation model, even one with empty text, so the next pass
            // keeps the same number of columns and the same widths and prints blanks where a
            // column had nothing left.
            val continuePrintColumnModel = XPrintColumnModel()
            continuePrintColumnModel.textToPrint = continuePrintText.toString()
            continuePrintColumnModel.textStyle = receivedTextStyle
            continuePrintColumnModel.textAlignment = receivedTextAlignment
            continuePrintColumnModel.columnLength = receivedColumnLength
            continuePrintColumnModels.add(continuePrintColumnModel)

            if (columnIndex != 0) {
                stringBuilder.append(" ")
            }

            // Builds a positional pattern such as '%1$-13s %2$4s %3$6s %4$6s' for the default
            // widths: '-' left-justifies, no flag right-justifies, and each value is padded to its
            // column length. String.format only pads and never truncates, so the splitting above
            // is what keeps text within width.
            val alignment = if (receivedTextAlignment == XTextAlignment.RIGHT) "" else "-"
            stringBuilder.append("%").append(columnIndex + 1).append("$")
                .append(alignment).append(receivedColumnLength).append("s")

            outputStrings[columnIndex] = currentPrintText.toString()
        }

        // The format call needs a fixed argument list, so each column count from 1 to 5 has its
        // own branch. Bluetooth gets the raw padded text through writeText, while USB and Telpo
        // get the line together with the last column's style and alignment.
        when (columns.size) {
            1 -> {
                when (printerType) {
                    XPrinterType.BT -> {
                        writeText(String.format(stringBuilder.toString(), outputStrings[0]))
                    }
                    XPrinterType.USB -> {
                        printUsbText(String.format(stringBuilder.toString(), outputStrings[0]), columnTextStyle, columnTextAlignment)
                    }
                    XPrinterType.TELPO -> {
                        printTelpoText(String.format(stringBuilder.toString(), outputStrings[0]), columnTextStyle, columnTextAlignment)
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                when (printerType) {
                    XPrinterType.BT -> {
                        writeText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1]))
                    }
                    XPrinterType.USB -> {
                        printUsbText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1]), columnTextStyle, columnTextAlignment)
                    }
                    XPrinterType.TELPO -> {
                        printTelpoText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1]), columnTextStyle, columnTextAlignment)
                    }
                    else -> {
                    }
                }
            }
            3 -> {
                when (printerType) {
                    XPrinterType.BT -> {
                        writeText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2]))
                    }
                    XPrinterType.USB -> {
                        printUsbText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2]), columnTextStyle, columnTextAlignment)
                    }
                    XPrinterType.TELPO -> {
                        printTelpoText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2]), columnTextStyle, columnTextAlignment)
                    }
                    else -> {
                    }
                }
            }
            4 -> {
                when (printerType) {
                    XPrinterType.BT -> {
                        writeText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3]))
                    }
                    XPrinterType.USB -> {
                        printUsbText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3]), columnTextStyle, columnTextAlignment)
                    }
                    XPrinterType.TELPO -> {
                        printTelpoText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3]), columnTextStyle, columnTextAlignment)
                    }
                    else -> {
                    }
                }
            }
            5 -> {
                when (printerType) {
                    XPrinterType.BT -> {
                        writeText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3], outputStrings[4]))
                    }
                    XPrinterType.USB -> {
                        printUsbText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3], outputStrings[4]), columnTextStyle, columnTextAlignment)
                    }
                    XPrinterType.TELPO -> {
                        printTelpoText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3], outputStrings[4]), columnTextStyle, columnTextAlignment)
                    }
                    else -> {
                    }
                }
            }
        }

        // The feed ends this line, so the continuation call below starts on its own line.
        if (!noFeed) feedLines(1)

        // Recursion stops on the first pass where no column is longer than its length. In the
        // example above the second pass prints 'Biryani' and the third prints 'Special', with the
        // other columns blank.
        if (hasSplit) {
            printColumns(continuePrintColumnModels, columnsCount)
        }
    }

    // USB PRINTER
    fun printUsbText(text: String, style: XTextStyle?, alignment: XTextAlignment?) {
        // Turns the style into EscPosPrinter formatted-text tags and prints one call per line, and
        // nothing happens when no USB printer is connected. All TALL and WIDE variants map to size
        // 'tall', the bold ones also get <b>, and NORMAL or null add no tag.
        escPosPrinter?.let {
            var finalFormattedText = text

            when (style) {
                XTextStyle.BOLD -> {
                    finalFormattedText = "<b>" + finalFormattedText + "</b>"
                }
                XTextStyle.TALL -> {
                    finalFormattedText = "<font size='tall'>" + finalFormattedText + "</font>"
                }
                XTextStyle.TALL_BOLD -> {
                    finalFormattedText = "<b><font size='tall'>" + finalFormattedText + "</font></b>"
                }
                XTextStyle.WIDE -> {
                    finalFormattedText = "<font size='tall'>" + finalFormattedText + "</font>"
                }
                XTextStyle.WIDE_BOLD -> {
                    finalFormattedText = "<b><font size='tall'>" + finalFormattedText + "</font></b>"
                }
                XTextStyle.WIDE_TALL -> {
                    finalFormattedText = "<font size='tall'>" + finalFormattedText + "</font>"
                }
                XTextStyle.WIDE_TALL_BOLD -> {
                    finalFormattedText = "<b><font size='tall'>" + finalFormattedText + "</font></b>"
                }
                XTextStyle.UNDERLINE -> {
                    finalFormattedText = "<u>" + finalFormattedText + "</u>"
                }
                XTextStyle.SMALL -> {
                    finalFormattedText = "<font size='small'>" + finalFormattedText + "</font>"
                }
                else -> {
                }
            }

            // The alignment marker goes in front of any style tags, so BOLD with RIGHT turns
            // 'Total' into '[R]<b>Total</b>'. A null alignment adds no marker.
            when (alignment) {
                XTextAlignment.LEFT -> {
                    finalFormattedText = "[L]" + finalFormattedText
                }
                XTextAlignment.CENTER -> {
                    finalFormattedText = "[C]" + finalFormattedText
                }
                XTextAlignment.RIGHT -> {
                    finalFormattedText = "[R]" + finalFormattedText
                }
                else -> {
                }
            }
            it.printFormattedText(finalFormattedText)
        }
    }

    // TELPO PRINTER
    fun printTelpoText(text: String, style: XTextStyle?, alignment: XTextAlignment?) {
        // Configures the Telpo printer, queues the text with addString and prints it with
        // printString. Bold styles use font size 2 and the others size 1. enlargeFontSize takes
        // width and height factors, so TALL is (1, 2), WIDE is (2, 1) and WIDE_TALL is (2, 2). Any
        // exception is swallowed, so a failed line is lost without notice.
        try {
            when (style) {
                XTextStyle.BOLD -> {
                    thermalPrinter?.setFontSize(2)
                }
                XTextStyle.TALL -> {
                    thermalPrinter?.setFontSize(1)
                    thermalPrinter?.enlargeFontSize(1, 2)
                }
                XTextStyle.TALL_BOLD -> {
                    thermalPrinter?.setFontSize(2)
                    thermalPrinter?.enlargeFontSize(1, 2)
                }
                XTextStyle.WIDE -> {
                    thermalPrinter?.setFontSize(1)
                    thermalPrinter?.enlargeFontSize(2, 1)
                }
                XTextStyle.WIDE_BOLD -> {
                    thermalPrinter?.setFontSize(2)
                    thermalPrinter?.enlargeFontSize(2, 1)
                }
                XTextStyle.WIDE_TALL -> {
                    thermalPrinter?.setFontSize(1)
                    thermalPrinter?.enlargeFontSize(2, 2)
                }
                XTextStyle.WIDE_TALL_BOLD -> {
                    thermalPrinter?.setFontSize(2)
                    thermalPrinter?.enlargeFontSize(2, 2)
                }
                // UNDERLINE, SMALL and NORMAL only set size 1 and make no enlargeFontSize call. A
                // null style changes no setting here.
                XTextStyle.UNDERLINE -> {
                    thermalPrinter?.setFontSize(1)
                }
                XTextStyle.SMALL -> {
                    thermalPrinter?.setFontSize(1)
                }
                XTextStyle.NORMAL -> {
                    thermalPrinter?.setFontSize(1)
                }
                else -> {
                }
            }

            // setAlgin receives 0, 1 or 2 for LEFT, CENTER or RIGHT as mapped here. A null
            // alignment makes no call.
            when (alignment) {
                XTextAlignment.LEFT -> {
                    thermalPrinter?.setAlgin(0)
                }
                XTextAlignment.CENTER -> {
                    thermalPrinter?.setAlgin(1)
                }
                XTextAlignment.RIGHT -> {
                    thermalPrinter?.setAlgin(2)
                }
                else -> {
                }
            }
            thermalPrinter?.addString(text)
            thermalPrinter?.printString()
        } catch (e: Exception) {
        }
    }

    // START PRINTING
    fun printRows(printRowModels: ArrayList<XPrintRowModel>) {
        // Expands each logical row into as many physical rows as its tallest column needs, then
        // prints them in order with printRow. A column's text is split at runs of '|' into pieces
        // that each start on a new row, and every piece is wrapped to the column length. Segment n
        // of a column lands in row n, and rows that another column does not reach keep that column
        // blank.
        for (receivedRowIndex in printRowModels.indices) {
            val receivedPrintColumnModels: ArrayList<XPrintColumnModel> = printRowModels[receivedRowIndex].printColumnModels

            // Rebuilt for each logical row. The column at list position 0 always appends new rows,
            // and later columns fill existing rows by index, appending only when they need more
            // rows than exist.
            val printCurrentRows = ArrayList<XPrintRowModel>()

            for (columnIndex in receivedPrintColumnModels.indices) {
                val receivedPrintColumnModel: XPrintColumnModel = receivedPrintColumnModels[columnIndex]
                val receivedPrintText = receivedPrintColumnModel.textToPrint
                val receivedTextStyle = receivedPrintColumnModel.textStyle
                val receivedTextAlignment = receivedPrintColumnModel.textAlignment
                val receivedColumnLength = receivedPrintColumnModel.columnLength
                val receivedColumnIndex = receivedPrintColumnModel.columnIndex
                // Pieces are split on runs of '|', so 'a||b' gives 'a' and 'b'. An empty piece, as
                // from a leading '|', still yields one empty segment and so one blank row.
                if (receivedPrintText.contains("|")) {
                    val tempWords = receivedPrintText.split("\\|+".toRegex())
                    var pieceRowIndex = 0
                    for (tempWordIndex in tempWords.indices) {
                        var currentWord = tempWords[tempWordIndex]

                        val clipArrayList = ArrayList<String>()
                        val segmentBuilder = StringBuilder()
                        // Wrapping fills a segment word by word, with one space before each word
                        // after the first. A word that does not fit is not moved whole: the free
                        // space is filled with its leading characters, the segment is closed, and
                        // the rest continues in the next segment. With length 13, 'Paneer
                        // Tikka_Masala' gives 'Paneer Tikka_' and 'Masala'.
                        if (currentWord.length > receivedColumnLength) {
                            val words = currentWord.split("\\s+".toRegex())
                            for (word in words) {
                                currentWord = word

                                while (currentWord.isNotEmpty()) {
                                    var segmentTextLengthWithSpace = segmentBuilder.length

                                    val addWithoutSpace = segmentTextLengthWithSpace == 0

                                    // Add space before adding more word
                                    if (!addWithoutSpace) segmentTextLengthWithSpace += 1

                                    // The test is strict, so a segment is closed once the next
                                    // word would bring it to the full length. With length 13,
                                    // 'Paneer' plus ' Butter' makes 13 and takes the else branch,
                                    // where remaining is 13 - 7 = 6, the whole of 'Butter' is
                                    // appended, 'Paneer Butter' is stored and currentWord becomes
                                    // empty.
                                    if (currentWord.length + segmentTextLengthWithSpace < receivedColumnLength) {
                                        if (addWithoutSpace) {
                                            segmentBuilder.append(currentWord)
                                        } else {
                                            segmentBuilder.append(" ").append(currentWord)
                                        }
                                        currentWord = ""
                                    } else {
                                        // Before this point the segment holds at most length - 1
                                        // characters, so remainingColumnLength is never negative.
                                        // When it is zero, the segment is stored with only a
                                        // trailing space added and the whole word is tried again
                                        // on a fresh segment.
                                        val remainingColumnLength = receivedColumnLength - segmentTextLengthWithSpace
                                        val wordSegment = currentWord.substring(0, remainingColumnLength)
                                        if (addWithoutSpace) {
                                            segmentBuilder.append(wordSegment)
                                        } else {
                                            segmentBuilder.append(" ").append(wordSegment)
                                        }

                                        currentWord = currentWord.substring(remainingColumnLength)

                                        clipArrayList.add(segmentBuilder.toString())
                                        segmentBuilder.delete(0, segmentBuilder.length)
                                    }
                                }
                            }

                            // Whatever remains after the last word becomes the final segment, so
                            // no text is dropped.
                            val wrappedWord = segmentBuilder.toString()
                            if (wrappedWord.isNotEmpty()) {
                                clipArrayList.add(segmentBuilder.toString())
                                segmentBuilder.delete(0, segmentBuilder.length)
                            }
                        } else {
                            // A piece that fits becomes a single unchanged segment, which is also
                            // how an empty piece gets its one row.
                            segmentBuilder.append(currentWord)
                            clipArrayList.add(segmentBuilder.toString())
                            segmentBuilder.delete(0, segmentBuilder.length)
                        }

                        for (segmentTextIndex in clipArrayList.indices) {
                            val printColumnModel = XPrintColumnModel()
                            printColumnModel.textToPrint = clipArrayList[segmentTextIndex]
                            printColumnModel.textStyle = receivedTextStyle
                            printColumnModel.textAlignment = receivedTextAlignment
                            printColumnModel.columnLength = receivedColumnLength
                            printColumnModel.columnIndex = receivedColumnIndex
                            // A new row starts with blank placeholders from createColumnModel for
                            // the other three columns and places this segment in the slot named by
                            // its columnIndex field. A columnIndex outside 0..3 adds a row with no
                            // columns.
                            if (columnIndex == 0 || pieceRowIndex >= printCurrentRows.size) {
                                val printRowModel = XPrintRowModel()
                                when (receivedColumnIndex) {
                                    0 -> {
                                        printRowModel.addPrintColumnModel(printColumnModel)
                                        printRowModel.addPrintColumnModel(createColumnModel(1))
                                        printRowModel.addPrintColumnModel(createColumnModel(2))
                                        printRowModel.addPrintColumnModel(createColumnModel(3))
                                    }
                                    1 -> {
                                        printRowModel.addPrintColumnModel(createColumnModel(0))
                                        printRowModel.addPrintColumnModel(printColumnModel)
                                        printRowModel.addPrintColumnModel(createColumnModel(2))
                                        printRowModel.addPrintColumnModel(createColumnModel(3))
                                    }
                                    2 -> {
                                        printRowModel.addPrintColumnModel(createColumnModel(0))
                                        printRowModel.addPrintColumnModel(createColumnModel(1))
                                        printRowModel.addPrintColumnModel(printColumnModel)
                                        printRowModel.addPrintColumnModel(createColumnModel(3))
                                    }
                                    3 -> {
                                        printRowModel.addPrintColumnModel(createColumnModel(0))
                                        printRowModel.addPrintColumnModel(createColumnModel(1))
                                        printRowModel.addPrintColumnModel(createColumnModel(2))
                                        printRowModel.addPrintColumnModel(printColumnModel)
                                    }
                                }
                                printCurrentRows.add(printRowModel)
                            } else {
                                // Rows are matched by a running row index that counts every
                                // wrapped segment, so each segment of a piece gets its own row.
                                printCurrentRows[pieceRowIndex].replacePrintColumnModel(receivedColumnIndex,
                                        printColumnModel)
                            }
                            pieceRowIndex++
                        }
                    }
                } else {
                    // Applies the same wrapping as the '|' branch to the whole text, but rows are
                    // matched by segment index, so segment n of this column goes to row n. With
                    // length 13, 'Paneer Butter Masala Extra' wraps to 'Paneer Butter' and 'Masala
                    // Extra'.
                    val clipArrayList = ArrayList<String>()
                    val segmentBuilder = StringBuilder()
                    if (receivedPrintText.length > receivedColumnLength) {
                        val words = receivedPrintText.split("\\s+".toRegex())
                        for (word in words) {
                            var currentWord = word

                            while (currentWord.isNotEmpty()) {
                                var segmentTextLengthWithSpace = segmentBuilder.length

                                val addWithoutSpace = segmentTextLengthWithSpace == 0

                                // Add space before adding more word
                                if (!addWithoutSpace) segmentTextLengthWithSpace += 1

                                if (currentWord.length + segmentTextLengthWithSpace < receivedColumnLength) {
                                    if (addWithoutSpace) {
                                        segmentBuilder.append(currentWord)
                                    } else {
                                        segmentBuilder.append(" ").append(currentWord)
                                    }
                                    currentWord = ""
                                } else {
                                    val remainingColumnLength = receivedColumnLength - segmentTextLengthWithSpace
                                    val wordSegment = currentWord.substring(0, remainingColumnLength)
                                    if (addWithoutSpace) {
                                        segmentBuilder.append(wordSegment)
                                    } else {
                                        segmentBuilder.append(" ").append(wordSegment)
                                    }

                                    currentWord = currentWord.substring(remainingColumnLength)

                                    clipArrayList.add(segmentBuilder.toString())
                                    segmentBuilder.delete(0, segmentBuilder.length)
                                }
                            }
                        }

                        val wrappedWord = segmentBuilder.toString()
                        if (wrappedWord.isNotEmpty()) {
                            clipArrayList.add(segmentBuilder.toString())
                            segmentBuilder.delete(0, segmentBuilder.length)
                        }
                    } else {
                        segmentBuilder.append(receivedPrintText)
                        clipArrayList.add(segmentBuilder.toString())
                        segmentBuilder.delete(0, segmentBuilder.length)
                    }

                    for (segmentTextIndex in clipArrayList.indices) {
                        val printColumnModel = XPrintColumnModel()
                        printColumnModel.textToPrint = clipArrayList[segmentTextIndex]
                        printColumnModel.textStyle = receivedTextStyle
                        printColumnModel.textAlignment = receivedTextAlignment
                        printColumnModel.columnLength = receivedColumnLength
                        printColumnModel.columnIndex = receivedColumnIndex
                        // Because position 0 always appends, a first column with two segments
                        // creates rows 0 and 1. A later column with three segments then fills rows
                        // 0 and 1 and appends row 2, in which every other column stays blank.
                        if (columnIndex == 0 || segmentTextIndex >= printCurrentRows.size) {
                            val printRowModel = XPrintRowModel()
                            when (receivedColumnIndex) {
                                0 -> {
                                    printRowModel.addPrintColumnModel(printColumnModel)
                                    printRowModel.addPrintColumnModel(createColumnModel(1))
                                    printRowModel.addPrintColumnModel(createColumnModel(2))
                                    printRowModel.addPrintColumnModel(createColumnModel(3))
                                }
                                1 -> {
                                    printRowModel.addPrintColumnModel(createColumnModel(0))
                                    printRowModel.addPrintColumnModel(printColumnModel)
                                    printRowModel.addPrintColumnModel(createColumnModel(2))
                                    printRowModel.addPrintColumnModel(createColumnModel(3))
                                }
                                2 -> {
                                    printRowModel.addPrintColumnModel(createColumnModel(0))
                                    printRowModel.addPrintColumnModel(createColumnModel(1))
                                    printRowModel.addPrintColumnModel(printColumnModel)
                                    printRowModel.addPrintColumnModel(createColumnModel(3))
                                }
                                3 -> {
                                    printRowModel.addPrintColumnModel(createColumnModel(0))
                                    printRowModel.addPrintColumnModel(createColumnModel(1))
                                    printRowModel.addPrintColumnModel(createColumnModel(2))
                                    printRowModel.addPrintColumnModel(printColumnModel)
                                }
                            }
                            printCurrentRows.add(printRowModel)
                        } else {
                            printCurrentRows[segmentTextIndex].replacePrintColumnModel(receivedColumnIndex,
                                    printColumnModel)
                        }
                    }
                }
            }

            // Each physical row goes through printRow, which adds the padding, the Telpo
            // underscores and any further splitting.
            for (rowIndex in printCurrentRows.indices) {
                val printCurrentRow: XPrintRowModel = printCurrentRows[rowIndex]
                printRow(printCurrentRow)
            }
        }
    }


    /**
     * Prints one row as a single formatted line and, if any column is longer than its length,
     * prints the overflow as a further row in NORMAL style. It differs from printColumns in the
     * Telpo first-column padding, in the Bluetooth font choice for one-column rows, and in cutting
     * any overflowing word while nothing has been placed yet, not only the first word.
     */
    fun printRow(printRowModel: XPrintRowModel) {
        val printColumnModels: ArrayList<XPrintColumnModel> = printRowModel.printColumnModels

        // The row style goes out as ESC ! bytes before the text, which reach the printer only for
        // BT and ROCKCHIP. USB and Telpo take their style from the last column instead.
        applyFontStyle(printRowModel.textStyle)

        val stringBuilder = StringBuilder()
        val outputStrings = arrayOfNulls<String>(printColumnModels.size)
        var hasSplit = false

        var columnTextStyle = XTextStyle.NORMAL
        var columnTextAlignment = XTextAlignment.LEFT

        var printColumnModel: XPrintColumnModel
        // Length of the first column, kept for the Telpo underscore padding. It stays null only
        // when the row has no columns.
        var firstColumnLength: Int? = null

        val continuePrintColumnModels: ArrayList<XPrintColumnModel> = ArrayList<XPrintColumnModel>()
        for (columnIndex in printColumnModels.indices) {
            printColumnModel = printColumnModels[columnIndex]
            columnTextStyle = printColumnModel.textStyle
            columnTextAlignment = printColumnModel.textAlignment
            if (firstColumnLength == null) firstColumnLength = printColumnModel.columnLength

            val receivedPrintText = printColumnModel.textToPrint
            val receivedTextStyle = printColumnModel.textStyle
            val receivedTextAlignment = printColumnModel.textAlignment
            val receivedColumnLength = printColumnModel.columnLength


            val currentPrintText = StringBuilder()
            val continuePrintText = StringBuilder()
            if (receivedPrintText.length > receivedColumnLength) {
                hasSplit = true
                val words = receivedPrintText.split("\\s+".toRegex())
                var textCharactersCount = 0
                for (i in words.indices) {
                    val word = words[i]
                    // FOR THE COUNT INCLUDING SPACE
                    textCharactersCount = textCharactersCount + word.length + 1

                    // Once the running count of word lengths plus one space each passes the column
                    // length, a word is cut hard if nothing has been placed yet. Otherwise that
                    // word and every later one move to the continuation. For length 13, 'Extra
                    // Large Pizza' places 'Extra Large' (count 12) and carries 'Pizza'.
                    if (textCharactersCount > receivedColumnLength) {
                        if (currentPrintText.isEmpty()) {
                            currentPrintText.append(word.substring(0, receivedColumnLength))
                            val continueWord = word.substring(receivedColumnLength)
                            continuePrintText.append(continueWord)
                        } else {
                            if (continuePrintText.isEmpty()) {
                                continuePrintText.append(word)
                            } else {
                                continuePrintText.append(" ").append(word)
                            }
                        }
                    } else {
                        if (currentPrintText.isEmpty()) {
                            currentPrintText.append(word)
                        } else {
                            currentPrintText.append(" ").append(word)
                        }
                    }
                }
            } else {
                // Fitting text is copied unchanged, so rows already wrapped by printRows always
                // take this path and never split again.
                currentPrintText.append(receivedPrintText)
            }

            // As in printColumns, every column gets a continuation model so the next row keeps the
            // same widths. columnIndex is not copied, and printRow does not read it.
            val continuePrintColumnModel = XPrintColumnModel()
            continuePrintColumnModel.textToPrint = continuePrintText.toString()
            continuePrintColumnModel.textStyle = receivedTextStyle
            continuePrintColumnModel.textAlignment = receivedTextAlignment
            continuePrintColumnModel.columnLength = receivedColumnLength
            continuePrintColumnModels.add(continuePrintColumnModel)

            if (columnIndex != 0) {
                stringBuilder.append(" ")
            }

            val alignment = if (receivedTextAlignment == XTextAlignment.RIGHT) "" else "-"
            stringBuilder.append("%").append(columnIndex + 1)
                    .append("$").append(alignment).append(receivedColumnLength).append("s")

            outputStrings[columnIndex] = currentPrintText.toString()
        }

        // Right-aligned rows are sent with left alignment, the format string already pads them
        if (columnTextAlignment == XTextAlignment.RIGHT) columnTextAlignment = XTextAlignment.LEFT

        // TELPO: pad the first column with underscores, except for the "Item Name" header
        if (printerType == XPrinterType.TELPO) {
            // Underscores run up to one character short of the column, and the format then adds
            // one space. With length 13, 'Tea' becomes 'Tea' plus 9 underscores, printed as 12
            // characters and a space. An empty first column also fills with 12 underscores, while
            // text of 12 or more characters is left alone.
            val currentText = outputStrings[0] ?: ""
            if (currentText != "Item Name") {
                if (currentText.length < (firstColumnLength ?: 0)) {
                    var finalText = currentText
                    while (finalText.length < (firstColumnLength ?: 0) - 1) {
                        finalText = finalText.plus("_")
                    }
                    outputStrings[0] = finalText
                }
            }
        }

        // Bluetooth one-column rows switch to the normal or tall-bold font before writing, and any
        // other style keeps whatever font is current. The positional format needs one branch per
        // column count, and counts above 5 print nothing.
        when (printColumnModels.size) {
            1 -> {
                when (printerType) {
                    XPrinterType.BT -> {
                        if (columnTextStyle == XTextStyle.NORMAL) {
                            setNormalFont()
                        } else if (columnTextStyle == XTextStyle.TALL_BOLD) {
                            setTallBoldFont()
                        }
                        writeText(String.format(stringBuilder.toString(), outputStrings[0]))
                    }
                    XPrinterType.USB -> {
                        printUsbText(String.format(stringBuilder.toString(), outputStrings[0]), columnTextStyle, columnTextAlignment)
                    }
                    XPrinterType.TELPO -> {
                        printTelpoText(String.format(stringBuilder.toString(), outputStrings[0]), columnTextStyle, columnTextAlignment)
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                when (printerType) {
                    XPrinterType.BT -> {
                        writeText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1]))
                    }
                    XPrinterType.USB -> {
                        printUsbText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1]), columnTextStyle, columnTextAlignment)
                    }
                    XPrinterType.TELPO -> {
                        printTelpoText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1]), columnTextStyle, columnTextAlignment)
                    }
                    else -> {
                    }
                }
            }
            3 -> {
                when (printerType) {
                    XPrinterType.BT -> {
                        writeText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2]))
                    }
                    XPrinterType.USB -> {
                        printUsbText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2]), columnTextStyle, columnTextAlignment)
                    }
                    XPrinterType.TELPO -> {
                        printTelpoText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2]), columnTextStyle, columnTextAlignment)
                    }
                    else -> {
                    }
                }
            }
            4 -> {
                when (printerType) {
                    XPrinterType.BT -> {
                        writeText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3]))
                    }
                    XPrinterType.USB -> {
                        printUsbText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3]), columnTextStyle, columnTextAlignment)
                    }
                    XPrinterType.TELPO -> {
                        printTelpoText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3]), columnTextStyle, columnTextAlignment)
                    }
                    else -> {
                    }
                }
            }
            5 -> {
                when (printerType) {
                    XPrinterType.BT -> {
                        writeText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3], outputStrings[4]))
                    }
                    XPrinterType.USB -> {
                        printUsbText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3], outputStrings[4]), columnTextStyle, columnTextAlignment)
                    }
                    XPrinterType.TELPO -> {
                        printTelpoText(String.format(stringBuilder.toString(), outputStrings[0],
                                outputStrings[1], outputStrings[2], outputStrings[3], outputStrings[4]), columnTextStyle, columnTextAlignment)
                    }
                    else -> {
                    }
                }
            }
        }

        if (!noFeed) feedLines(1)

        // The continuation row always prints in NORMAL row style, though its columns keep their
        // own styles. Recursion ends on the first pass with no overflowing column.
        if (hasSplit) {
            val continuePrintRowModel = XPrintRowModel()
            continuePrintRowModel.printColumnModels = continuePrintColumnModels
            continuePrintRowModel.textStyle = XTextStyle.NORMAL
            printRow(continuePrintRowModel)
        }
    }

    /**
     * Returns a blank column for the given position, with the same widths and alignments as
     * createRowModel, and printRows uses it to pad rows. An index outside 0..3 leaves alignment,
     * length and index at the model's defaults.
     */
    fun createColumnModel(index: Int): XPrintColumnModel {
        // + 3 FOR EXTRA SPACES THAT HELPS WHILE COLUMN PRINTING
        val combinedPrintWidth = column1Width + column2Width + column3Width
        val column1Length = lineWidth - (3 + combinedPrintWidth)
        val printColumnModel = XPrintColumnModel()
        printColumnModel.textToPrint = ""
        printColumnModel.textStyle = XTextStyle.NORMAL
        when (index) {
            0 -> {
                printColumnModel.textAlignment = XTextAlignment.LEFT
                printColumnModel.columnLength = column1Length
                printColumnModel.columnIndex = 0
            }
            1 -> {
                printColumnModel.textAlignment = XTextAlignment.RIGHT
                printColumnModel.columnLength = column1Width
                printColumnModel.columnIndex = 1
            }
            2 -> {
                printColumnModel.textAlignment = XTextAlignment.RIGHT
                printColumnModel.columnLength = column2Width
                printColumnModel.columnIndex = 2
            }
            3 -> {
                printColumnModel.textAlignment = XTextAlignment.RIGHT
                printColumnModel.columnLength = column3Width
                printColumnModel.columnIndex = 3
            }
        }
        return printColumnModel
    }

    /**
     * Prints free text wrapped to printerColumns characters, one line per call, and recurses on
     * the rest. The style and alignment bytes go out first through writeBytes, so they affect only
     * BT and ROCKCHIP, and they are sent again on each recursive call. USB and Telpo get the style
     * and alignment with every line instead.
     */
    fun printWrappedText(textToPrint: String, textStyle: XTextStyle?,
                         textAlignment: XTextAlignment?, printerColumns: Int) {
        applyFontStyle(textStyle)
        when (textAlignment) {
            XTextAlignment.LEFT -> writeBytes(alignLeft)
            XTextAlignment.CENTER -> writeBytes(alignCenter)
            XTextAlignment.RIGHT -> writeBytes(alignRight)
            else -> writeBytes(alignLeft)
        }

        val currentPrintStringBuilder = StringBuilder()
        val continuePrintStringBuilder = StringBuilder()
        // Uses the printColumns rule: a too-long first word is cut at printerColumns, and later
        // words go to the current line while the running count stays within the width. With
        // printerColumns 20, 'Thank you for dining with us' prints 'Thank you for' (count 14) and
        // recurses with 'dining with us', which fits.
        if (textToPrint.length > printerColumns) {
            val words = textToPrint.split("\\s+".toRegex())

            var textCharactersCount = 0
            for (i in words.indices) {
                val word = words[i]
                // FOR THE COUNT INCLUDING SPACE
                textCharactersCount = textCharactersCount + word.length + 1
                if (i == 0 && textCharactersCount > printerColumns) {
                    currentPrintStringBuilder.append(word.substring(0, printerColumns))
                    val continueWord = word.substring(printerColumns)
                    continuePrintStringBuilder.append(continueWord)
                } else {
                    if (textCharactersCount > printerColumns) {
                        if (continuePrintStringBuilder.isEmpty()) {
                            continuePrintStringBuilder.append(word)
                        } else {
                            continuePrintStringBuilder.append(" ").append(word)
                        }
                    } else {
                        if (currentPrintStringBuilder.isEmpty()) {
                            currentPrintStringBuilder.append(word)
                        } else {
                            currentPrintStringBuilder.append(" ").append(word)
                        }
                    }
                }
            }

            when (printerType) {
                XPrinterType.BT -> {
                    // Only Bluetooth gets an explicit newline. USB and Telpo lines are sent as
                    // separate print calls with no newline added.
                    writeText(currentPrintStringBuilder.toString() + "\n")
                }
                XPrinterType.USB -> {
                    // USB
                    val text = currentPrintStringBuilder.toString()
                    printUsbText(text, textStyle, textAlignment)
                }
                XPrinterType.TELPO -> {
                    // TELPO
                    val text = currentPrintStringBuilder.toString()
                    printTelpoText(text, textStyle, textAlignment)
                }
                else -> {
                }
            }

            // Recursion ends when the remaining text fits in printerColumns. ROCKCHIP and NONE
            // still recurse but print nothing.
            printWrappedText(continuePrintStringBuilder.toString(), textStyle, textAlignment, printerColumns)
        } else {
            when (printerType) {
                XPrinterType.BT -> {
                    writeText(textToPrint + "\n")
                }
                XPrinterType.USB -> {
                    printUsbText(textToPrint, textStyle, textAlignment)
                }
                XPrinterType.TELPO -> {
                    printTelpoText(textToPrint, textStyle, textAlignment)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Converts the bitmap to one bit per pixel and sends the header and data through writeBytes,
     * so the output reaches only BT or ROCKCHIP. mode picks the target width: -1 means maxSize, a
     * value in 1..maxSize is used as the width, and 0 keeps the bitmap width. A larger value falls
     * back to maxSize only for bitmaps wider than maxSize. The height is scaled by the same ratio.
     */
    fun printRasterImage(bitmap: Bitmap, mode: Int, maxSize: Int) {

        var currentMode = mode
        try {
            if (currentMode == -1) currentMode = maxSize
        } catch (e: java.lang.Exception) {
            return
        }

        var resizedBitmap: Bitmap? = null
        try {
            try {
                var finalBitmapWidth = bitmap.width
                if ((currentMode != 0 && bitmap.width > maxSize)) {
                    finalBitmapWidth = maxSize
                }
                // For a 576 x 300 bitmap with maxSize 384 and mode -1, the width becomes 384, the
                // scale 0.667 and the height 200.
                if (currentMode in 1..maxSize) finalBitmapWidth = currentMode
                val scale = finalBitmapWidth.toFloat() / bitmap.width.toFloat()
                resizedBitmap = Bitmap.createScaledBitmap(bitmap, finalBitmapWidth,
                        (bitmap.height.toFloat() * scale).toInt(), true)
            } catch (e: NullPointerException) {
            }
            if (resizedBitmap != null) {
                // xOffset centres narrower images, so a 200-dot-wide image with maxSize 384 starts
                // at dot 92.
                val xOffset = (maxSize - resizedBitmap.width) / 2
                // Bytes per raster line
                val width = 48
                // The first 8 bytes are reserved for the header copied in later. Each raster line
                // is 48 bytes, or 384 dots, whatever maxSize is, and pixels whose shifted x
                // reaches maxSize are skipped.
                val offset = 8
                var imageArray: ByteArray?
                try {
                    imageArray = ByteArray(width * resizedBitmap.height + offset)
                    for (y in 0 until resizedBitmap.height) {
                        for (x in 0 until resizedBitmap.width) {
                            val currentX = x + xOffset
                            if (currentX >= maxSize) break
                            val currentPixel = resizedBitmap.getPixel(x, y)
                            val alpha: Int = Color.alpha(currentPixel)
                            val red: Int = Color.red(currentPixel)
                            val green: Int = Color.green(currentPixel)
                            val blue: Int = Color.blue(currentPixel)
                            // A pixel prints when it is mostly opaque and at least one of red,
                            // green or blue is below 128. Transparent or light pixels stay as zero
                            // bits.
                            if (alpha > 128) {
                                if (red < 128 || green < 128 || blue < 128) {
                                    // Bits are packed most significant first, so dot 10 goes to
                                    // byte 1 of its line with mask 128 shr 2 = 0x20.
                                    val index = y * width + offset + currentX / 8
                                    imageArray[index] =
                                            (imageArray[index].toInt() or (128 shr currentX - currentX / 8 * 8).toByte().toInt()).toByte()
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Any failure while building the image leaves nothing to send, and the method
                    // then returns without writing.
                    imageArray = null
                }
                if (imageArray != null) {
                    val xLength = width
                    // yLength recovers the height in lines, e.g. (48 * 200 + 8 - 8) / 48 = 200.
                    val yLength: Int = (imageArray.size - offset) / width
                    // The header ends with the width in bytes and the height in lines, each
                    // written as a low byte then a high byte, so 48 by 200 gives 48, 0, 200, 0. It
                    // overwrites the 8 reserved bytes at the start of the array.
                    val header = byteArrayOf(
                            0x1D,
                            0x76,
                            0x30,
                            0,
                            xLength.toByte(),
                            (xLength shr 8 and 0xFF).toByte(),
                            (yLength and 0xFF).toByte(),
                            (yLength shr 8 and 0xFF).toByte()
                    )
                    System.arraycopy(header, 0, imageArray, 0, offset)
                    writeBytes(imageArray)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Each connect method sets printerType, keeps only its own handle, clears the other handles
     * and the ROCKCHIP connector, and replaces the four widths and noFeed, so calls can switch
     * printers on one instance. The stream is neither opened nor closed here.
     */
    fun connectBluetooth(outputStream: OutputStream, lineWidth: Int, column1Width: Int,
                         column2Width: Int, column3Width: Int, noFeed: Boolean) {
        this.printerType = XPrinterType.BT
        this.outputStream = outputStream
        this.escPosPrinter = null
        this.thermalPrinter = null
        this.connector = null
        this.lineWidth = lineWidth
        this.column1Width = column1Width
        this.column2Width = column2Width
        this.column3Width = column3Width
        this.noFeed = noFeed
    }


    /**
     * Telpo output goes directly to the UsbThermalPrinter. After this call, byte-based methods
     * such as applyFontStyle and printRasterImage send nothing, because outputStream is null.
     */
    fun connectTelpo(telpoPrinter: UsbThermalPrinter, lineWidth: Int, column1Width: Int,
                     column2Width: Int, column3Width: Int, noFeed: Boolean) {
        this.printerType = XPrinterType.TELPO
        this.outputStream = null
        this.escPosPrinter = null
        this.thermalPrinter = telpoPrinter
        this.connector = null
        this.lineWidth = lineWidth
        this.column1Width = column1Width
        this.column2Width = column2Width
        this.column3Width = column3Width
        this.noFeed = noFeed
    }

    /**
     * USB output goes through escPosPrinter's formatted text. As with Telpo, raw byte commands are
     * dropped because outputStream is cleared.
     */
    fun connectUsb(usbPrinter: EscPosPrinter, lineWidth: Int, column1Width: Int,
                   column2Width: Int, column3Width: Int, noFeed: Boolean) {
        this.printerType = XPrinterType.USB
        this.outputStream = null
        this.escPosPrinter = usbPrinter
        this.thermalPrinter = null
        this.connector = null
        this.lineWidth = lineWidth
        this.column1Width = column1Width
        this.column2Width = column2Width
        this.column3Width = column3Width
        this.noFeed = noFeed
    }

    /**
     * Bluetooth images go through printRasterImage and are scaled down to sizeInDp only when wider
     * than it. ROCKCHIP bitmaps are always scaled to sizeInDp wide and printed by CAPrintCommon.
     * USB and Telpo print nothing, and only NullPointerException is caught.
     */
    fun printImage(bitmap: Bitmap, sizeInDp: Int) {
        try {
            when (printerType) {
                XPrinterType.BT -> {
                    var mode = 0
                    if (bitmap.width > sizeInDp) {
                        mode = -1
                    }
                    printRasterImage(bitmap, mode, sizeInDp)
                }
                XPrinterType.ROCKCHIP -> {
                    // scale is width over height, and both branches set the width to sizeInDp and
                    // the height to width / scale, so a 600 x 300 image with sizeInDp 384 gives a
                    // scale of 2.0 and a size of 384 x 192.
                    val scale = bitmap.width.toFloat() / bitmap.height.toFloat()
                    val bitmapWidth: Int
                    val bitmapHeight: Int
                    // For portrait and wide images alike imageWidth sets the width, and the
                    // height follows the aspect ratio.
                    if (scale < 1f) {
                        bitmapWidth = sizeInDp
                        bitmapHeight = (bitmapWidth.toFloat() / scale).toInt()
                    } else {
                        bitmapWidth = sizeInDp
                        bitmapHeight = (bitmapWidth.toFloat() / scale).toInt()
                    }

                    val resizedBitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true)
                    if (resizedBitmap != null) {
                        // The bitmap is printed only when the connector reports a status;
                        // otherwise it is dropped without notice.
                        val status: CAPrinterStatus? = CAPrintCommon.getPrinterStatus(connector)
                        if (status != null) {
                            CAPrintCommon.printBitmap(connector, resizedBitmap, 1, 0, 1, 1, 0, 15, false, 15.0, 1, 0)
                        }
                    }
                }
                else -> {
                }
            }
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Prints one line of lineWidth spaces for BT and USB, and Bluetooth gets no newline from this
     * method. Telpo uses its own printStringAndWalk call, with errors ignored.
     */
    fun printBlankLine() {
        val featureLine = StringBuilder()
        for (i in 0 until lineWidth) {
            featureLine.append(" ")
        }
        when (printerType) {
            XPrinterType.BT -> {
                writeText(featureLine.toString())
            }
            XPrinterType.USB -> {
                printUsbText(featureLine.toString(), XTextStyle.NORMAL, XTextAlignment.CENTER)
            }
            XPrinterType.TELPO -> {
                try {
                    thermalPrinter?.printStringAndWalk(0, 0, 1)
                } catch (e: Exception) {
                }
            }
            else -> {
            }
        }
    }

    companion object {

        /**
         * Replaces each listed accented letter, lower and upper case, with its plain Latin letter,
         * so 'Řízek' becomes 'Rizek', and passes every other character through unchanged.
         * writeText runs every Bluetooth and ROCKCHIP string through it.
         */
        fun removeDiacritics(original: String): String {
            // Map of diacritics
            val basicLatinConvertChars = original.replace('á', 'a')
                    .replace('č', 'c').replace('ď', 'd').replace('é', 'e')
                    .replace('ě', 'e').replace('í', 'i').replace('ň', 'n')
                    .replace('ó', 'o').replace('ř', 'r').replace('š', 's').replace('ť', 't')
                    .replace('ú', 'u').replace('ů', 'u').replace('ý', 'y')
                    .replace('ž', 'z').replace('Á', 'A').replace('Č', 'C')
                    .replace('Ď', 'D').replace('É', 'E').replace('Ě', 'E')
                    .replace('Í', 'I').replace('Ň', 'N').replace('Ó', 'O')
                    .replace('Ř', 'R').replace('Š', 'S').replace('Ť', 'T').replace('Ú', 'U')
                    .replace('Ů', 'U').replace('Ý', 'Y').replace('Ž', 'Z')
            return basicLatinConvertChars
        }

        /**
         * Used by feedLines for Bluetooth, which sends one byte per line.
         */
        private val lineFeed = byteArrayOf(0xA)
        /**
         * ESC a followed by 0, 1 or 2 selects left, centre or right alignment, and
         * printWrappedText sends these before its text.
         */
        private val alignLeft = byteArrayOf(0x1B, 'a'.code.toByte(), 0x00)
        private val alignCenter = byteArrayOf(0x1B, 'a'.code.toByte(), 0x01)
        private val alignRight = byteArrayOf(0x1B, 'a'.code.toByte(), 0x02)
        /**
         * ESC ! sets the print mode from a single flag byte, so each style below replaces the
         * previous mode entirely rather than adding to it.
         */
        private val fontNormal = byteArrayOf(0x1B, '!'.code.toByte(), 0x00)
        private val fontBold = byteArrayOf(0x1B, '!'.code.toByte(), 0x08)
        private val fontTall = byteArrayOf(0x1B, '!'.code.toByte(), 0x10)
        private val fontTallBold = byteArrayOf(0x1B, '!'.code.toByte(), 0x18)
        private val fontWide = byteArrayOf(0x1B, '!'.code.toByte(), 0x20)
        private val fontWideBold = byteArrayOf(0x1B, '!'.code.toByte(), 0x28)
        private val fontWideTall = byteArrayOf(0x1B, '!'.code.toByte(), 0x30)
        private val fontWideTallBold = byteArrayOf(0x1B, '!'.code.toByte(), 0x38)
        private val fontUnderline = byteArrayOf(0x1B, '!'.code.toByte(), 0x80.toByte())

        /**
         * Sent only by cutPaper, and only for Bluetooth.
         */
        private val cutCommand = byteArrayOf(0x1D, 0x56, 0x01)


    }

}
