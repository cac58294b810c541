package `in`.co.cynotix.util.print

import android.graphics.Bitmap
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.TextAlignment
import `in`.co.cynotix.util.enumeration.TextStyle
import org.json.JSONObject
import javax.inject.Inject

/**
 * Lays out the print JSON the screens build (BaseViewModel's saleToPrintJson and the money in/out,
 * purchase and estimate builders) on a thermal printer through PrinterLib. printerChars is the
 * paper's width in characters for the printer the job goes to.
 */
class PrintHandler @Inject constructor(private val preferenceRepo: PreferenceRepo) {

    private fun amount(value: Double): String = String.format("%.2f", value)

    private fun header(printerLib: PrinterLib, printerChars: Int, data: JSONObject) {
        val user = data.optJSONObject("user") ?: JSONObject()
        printerLib.printSingleRow(user.optString("businessName"), TextStyle.TALL_BOLD, TextAlignment.CENTER, printerChars)
        // The token number setting prints the bill's number large under the shop's name
        if (preferenceRepo.getTokenNoPrintStatus())
            printerLib.printSingleRow(data.optString("billNo"), TextStyle.TALL_BOLD, TextAlignment.CENTER, printerChars)
        for (key in listOf("address", "phone")) {
            val text = user.optString(key)
            if (text.isNotEmpty()) printerLib.printSingleRow(text, TextStyle.NORMAL, TextAlignment.CENTER, printerChars)
        }
        if (user.optString("gstNo").isNotEmpty())
            printerLib.printSingleRow("GSTIN: " + user.optString("gstNo"), TextStyle.NORMAL, TextAlignment.CENTER, printerChars)
        printerLib.printSingleRow("-".repeat(printerChars), TextStyle.NORMAL, TextAlignment.LEFT, printerChars)
        printerLib.printColumnRow(printerLib.buildRow("No: " + data.optString("billNo"), "EZO", "EZO", "EZO", false))
        val stamp = data.optLong("billDateStamp")
        if (stamp > 0L) printerLib.printColumnRow(printerLib.buildRow("Date: " + Utils.convertDate(stamp, "dd/MM/yyyy"), "EZO", "EZO", "EZO", false))
    }

    // The bottom padding setting gives the blank lines fed before the cut.
    private fun feed(printerLib: PrinterLib) {
        for (i in 0 until preferenceRepo.getPrinterBottomPaddingLines()) printerLib.printSingleRow(" ", TextStyle.NORMAL, TextAlignment.LEFT, 1)
    }

    private fun footer(printerLib: PrinterLib) {
        feed(printerLib)
        printerLib.cutPaper()
    }

    /** Prints a sale, estimate or purchase: header, party, one row per item, the totals and the note. */
    fun printBill(printerLib: PrinterLib, printerChars: Int, data: JSONObject) {
        printerLib.clearPreviousData()
        header(printerLib, printerChars, data)
        val party = data.optJSONObject("partyPrimary")
        val partyName = party?.optString("businessName").orEmpty().ifEmpty { party?.optString("name").orEmpty() }
        if (partyName.isNotEmpty()) printerLib.printColumnRow(printerLib.buildRow("To: $partyName", "EZO", "EZO", "EZO", false))
        val line = "-".repeat(printerChars)
        printerLib.printSingleRow(line, TextStyle.NORMAL, TextAlignment.LEFT, printerChars)
        printerLib.printColumnRow(printerLib.buildRow("Item", "Qty", "Rate", "Amt", true))
        val items = data.optJSONArray("items")
        val printHsn = preferenceRepo.getHsnPrintStatus()
        val printMrp = preferenceRepo.getMrpPrintStatus()
        val printTax = preferenceRepo.getTaxPrintStatus()
        for (i in 0 until (items?.length() ?: 0)) {
            val item = items!!.optJSONObject(i) ?: continue
            printerLib.printColumnRow(
                printerLib.buildRow(
                    item.optString("name"),
                    Utils.formatStringAmount(item.optDouble("quantity", 0.0).toString()),
                    amount(item.optDouble("price", 0.0)),
                    amount(item.optDouble("total", 0.0)),
                    false
                )
            )
            // The item's HSN, MRP and tax, each on its print setting and only when the item has one,
            // go on a line under it (a 32-character row has no room for them beside the amounts)
            val hsn = item.optString("hsn")
            val mrp = item.optDouble("mrp", 0.0)
            val tax = item.optDouble("taxPercentage", 0.0)
            val details = listOfNotNull(
                if (printHsn && hsn.isNotEmpty()) "HSN: $hsn" else null,
                if (printMrp && mrp != 0.0) "MRP: " + amount(mrp) else null,
                if (printTax && tax != 0.0) "Tax: " + Utils.formatStringAmount(tax.toString()) + "%" else null
            )
            if (details.isNotEmpty()) printerLib.printColumnRow(printerLib.buildRow(details.joinToString(" "), "EZO", "EZO", "EZO", false))
        }
        printerLib.printSingleRow(line, TextStyle.NORMAL, TextAlignment.LEFT, printerChars)
        // Only the charges the bill carries are printed; the total always is.
        for ((label, key) in listOf(
            "Sub Total" to "subTotalAmount", "Discount" to "cashDiscount", "Additional Discount" to "additionalDiscount",
            "GST" to "gst", "Cess" to "cess", "Service Charge" to "serviceCharge", "Round Off" to "roundOff"
        )) {
            val value = data.optDouble(key, 0.0)
            if (value != 0.0) printerLib.printColumnRow(printerLib.buildRow("EZO", label, "", amount(value), false))
        }
        printerLib.printColumnRow(printerLib.buildRow("EZO", "TOTAL", "", amount(data.optDouble("totalAmount", 0.0)), true))
        if (data.optString("note").isNotEmpty()) printerLib.printSingleRow(data.optString("note"), TextStyle.NORMAL, TextAlignment.LEFT, printerChars)
        footer(printerLib)
    }

    /** Prints a money in or money out receipt: header, payment mode and the amount. */
    fun printReceipt(printerLib: PrinterLib, printerChars: Int, data: JSONObject) {
        printerLib.clearPreviousData()
        header(printerLib, printerChars, data)
        printerLib.printSingleRow("-".repeat(printerChars), TextStyle.NORMAL, TextAlignment.LEFT, printerChars)
        if (data.optString("paymentMode").isNotEmpty())
            printerLib.printColumnRow(printerLib.buildRow("Mode: " + data.optString("paymentMode"), "EZO", "EZO", "EZO", false))
        printerLib.printColumnRow(printerLib.buildRow("EZO", "AMOUNT", "", amount(data.optDouble("totalAmount", 0.0)), true))
        footer(printerLib)
    }

    /** Prints a kitchen order ticket: the KOT number, then each item's name, quantity and note. */
    fun printKot(printerLib: PrinterLib, printerChars: Int, data: JSONObject) {
        printerLib.clearPreviousData()
        printerLib.printSingleRow("KOT " + data.optString("kotNo"), TextStyle.TALL_BOLD, TextAlignment.CENTER, printerChars)
        printerLib.printSingleRow("-".repeat(printerChars), TextStyle.NORMAL, TextAlignment.LEFT, printerChars)
        val items = data.optJSONArray("items")
        for (i in 0 until (items?.length() ?: 0)) {
            val item = items!!.optJSONObject(i) ?: continue
            printerLib.printColumnRow(
                printerLib.buildRow(item.optString("name"), "", "", Utils.formatStringAmount(item.optDouble("quantity", 0.0).toString()), true)
            )
            if (item.optString("kotNote").isNotEmpty())
                printerLib.printSingleRow(item.optString("kotNote"), TextStyle.NORMAL, TextAlignment.LEFT, printerChars)
        }
        footer(printerLib)
    }

    fun printTest(printerLib: PrinterLib, printerChars: Int) {
        printerLib.clearPreviousData()
        printerLib.printSingleRow("This is Test Print", TextStyle.TALL_BOLD, TextAlignment.CENTER, printerChars)
        footer(printerLib)
    }

    /**
     * Prints a bitmap (regional-language bills and KOTs are drawn as images). The width is in dots:
     * 12 a character (32 characters make 384 dots). Without fitToPaper a narrower image keeps its
     * own width. isNeedPaperInRear feeds the bottom padding after the image.
     */
    fun printImage(
        printerLib: PrinterLib,
        bitmap: Bitmap,
        width: Int = printerLib.paperCharWidth * 12,
        isCutPaper: Boolean = true,
        isNeedPaperInRear: Boolean = true,
        fitToPaper: Boolean = true
    ) {
        printerLib.printImage(bitmap, if (fitToPaper) width else minOf(width, bitmap.width))
        if (isNeedPaperInRear) feed(printerLib)
        if (isCutPaper) printerLib.cutPaper()
    }
}
