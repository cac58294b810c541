/*
 * Turns a JSON template config and a bill JSON object into the view tree of an invoice PDF, built
 * from the XPDF view classes: header, subtitle, item and HSN tables, terms, separators and a copy
 * label. An instance holds the Android context and the template config, and its builders read the
 * theme colours from that config through the keys themeColor, themeTextColor, themeBorderColor and
 * themeBackgroundColor. The table builders live in the companion and take the instance as a
 * parameter so they can share its context, config and text-view factories. Several builders also
 * read app settings through the repository reached by casting the application context to Ezo:
 * item-name boldness, tax and discount display, sender logo, and terms text. filterColumnConfig
 * narrows the column config, and the narrowed array is meant to drive both buildItemsTable and
 * applyColumnSizes, so that the cell count and the width count match.
 */
package `in`.co.cynotix.xapp.util.pdf

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XPDFTextSize
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFBody
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFTableView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFHorizontalView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFImageView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFLineSeparatorView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFTextView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFVerticalView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFView
import `in`.co.cynotix.xapp.util.toDoubleSafe
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Every builder returns a detached view, and the caller decides where to add it. Colour strings go
 * to Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
 */
class XPDFLib(val context: Context, private val templateConfig: JSONObject) {

    /**
     * These helpers take the XPDFLib explicitly rather than using this, and read its private
     * templateConfig, which a companion is allowed to access.
     */
    companion object {

        // Column sizes are only applied to tables with 1 to 12 columns
        fun applyColumnSizes(tableView: XPDFTableView, columnConfig: JSONArray) {
            val columnCount = columnConfig.length()
            if (columnCount in 1..12) {
                // Each column entry must be a JSONObject, and a missing "size" becomes 0 through
                // optInt. Example: [{size:10},{size:60},{size:30}] gives setColumnWidths(10, 60,
                // 30), while an empty array or one with 13 entries leaves the table's widths
                // untouched.
                val sizes = IntArray(columnCount) { (columnConfig.get(it) as JSONObject).optInt("size") }
                tableView.setColumnWidths(*sizes)
            }
        }

        /**
         * Fixes the bold flag and size TS10 for every table header cell; alignment uses the
         * createTextView codes (0 start, 1 center, 2 end).
         */
        fun createBoldTextView(pdfLib: XPDFLib, text: String, textColor: String,
                               backgroundColor: String, alignment: Int): XPDFTextView {
            return pdfLib.createColoredText(text, textColor, backgroundColor, true,
                        alignment, XPDFTextSize.TS10)
        }

        // Keeps only the columns that have a value in at least one invoice item
        fun filterColumnConfig (templateConfig: JSONObject, invoiceItems: JSONArray) : JSONArray {

            // A missing tableConfig or columnConfig yields an empty result, so the items table
            // then has no columns.
            val tableConfig = templateConfig.optJSONObject("tableConfig") ?: JSONObject()
            val originalColumnConfig = tableConfig.optJSONArray("columnConfig") ?: JSONArray()
            val newColumnConfig = JSONArray()

            var colIndex = 0
            var colObj: JSONObject?
            var itemObj: JSONObject?

            var itemKeyData: String
            var colKey: String

            // Column order is kept: each kept column is written at the next free index, so indexes
            // in the result stay contiguous.
            for (i in 0 until originalColumnConfig.length()) {

                colObj = originalColumnConfig.get(i) as JSONObject
                colKey = colObj.optString("key") ?: ""
                var isColumnRequired = false

                if (colKey != "") {
                    for (j in 0 until invoiceItems.length()) {

                        itemObj = invoiceItems.get(j) as JSONObject
                        itemKeyData = itemObj.optString(colKey, "")

                        // A value counts as present unless it is empty, the literal "null", "0" or
                        // "0.0". Example: items [{qty:"0"},{qty:"2"}] keep the qty column on the
                        // second item, while [{qty:"0.0"}] drops it.
                        if (itemKeyData != "" && itemKeyData != "null"
                                && itemKeyData != "0" && itemKeyData != "0.0") {
                            isColumnRequired = true
                            break
                        }
                    }
                    if (isColumnRequired) {
                        newColumnConfig.put(colIndex, colObj)
                        colIndex ++
                    }
                } else {
                    // Columns without a key, such as a "#" serial column, cannot be checked
                    // against item data and are always kept.
                    newColumnConfig.put(colObj!!)
                    colIndex ++
                }

            }

            return newColumnConfig
        }

        /**
         * Builds the tax summary table from calculations.hsnTableObj and returns null when it
         * would have no data rows. The column set depends on XUtils.isInterStateBill: an IGST
         * rate/amount pair, or SGST and CGST pairs. Header and data rows use the same branch, so
         * their cell counts match.
         */
        fun buildHsnTable (pdfLib: XPDFLib, billObject: JSONObject): XPDFTableView? {

            val context = pdfLib.context
            val templateConfig = pdfLib.templateConfig

            val tableHeadRow = XPDFTableView.PDFTableRowView(context)
            // The header row is painted in the theme border colour, and the white cells sit on top
            // of it.
            tableHeadRow.setBackgroundColor(Color.parseColor(templateConfig.getString("themeBorderColor") ?: "#000000"))
            val outerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f)
            // The right margin of -1 lets the row run one unit past its parent's edge; every data
            // row gets the same margin so all rows line up.
            outerParams.setMargins(0,0,-1,0)
            tableHeadRow.setLayout(outerParams)

            // The order is left, top, right, bottom, giving 2 units of horizontal padding inside
            // each cell.
            val rowPadding = arrayOf(2, 0, 2, 0)
            var view: XPDFTextView
            // Decided once per bill, this flag chooses the header cells, the data cells and the
            // column widths below.
            val isInterState = XUtils.isInterStateBill(billObject)

            view = createBoldTextView(pdfLib, "HSN/SAC", "#000000", "#FFFFFF", 1)
            view.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
            view.getTextView().gravity = Gravity.CENTER_VERTICAL
            tableHeadRow.addCell(view)

            view = createBoldTextView(pdfLib, "TAXABLE VALUE", "#000000", "#FFFFFF", 1)
            view.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
            view.getTextView().gravity = Gravity.CENTER_VERTICAL
            tableHeadRow.addCell(view)

            if (isInterState) {
                view = createBoldTextView(pdfLib, "IGST RATE", "#000000", "#FFFFFF", 1)
                view.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                view.getTextView().gravity = Gravity.CENTER_VERTICAL
                tableHeadRow.addCell(view)

                view = createBoldTextView(pdfLib, "IGST AMT", "#000000", "#FFFFFF", 1)
                view.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                view.getTextView().gravity = Gravity.CENTER_VERTICAL
                tableHeadRow.addCell(view)
            } else {
                view = createBoldTextView(pdfLib, "SGST RATE", "#000000", "#FFFFFF", 1)
                view.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                view.getTextView().gravity = Gravity.CENTER_VERTICAL
                tableHeadRow.addCell(view)

                view = createBoldTextView(pdfLib, "SGST AMT", "#000000", "#FFFFFF", 1)
                view.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                view.getTextView().gravity = Gravity.CENTER_VERTICAL
                tableHeadRow.addCell(view)

                view = createBoldTextView(pdfLib, "CGST RATE", "#000000", "#FFFFFF", 1)
                view.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                view.getTextView().gravity = Gravity.CENTER_VERTICAL
                tableHeadRow.addCell(view)

                view = createBoldTextView(pdfLib, "CGST AMT", "#000000", "#FFFFFF", 1)
                view.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                view.getTextView().gravity = Gravity.CENTER_VERTICAL
                tableHeadRow.addCell(view)
            }

            view = createBoldTextView(pdfLib, "TOTAL TAX", "#000000", "#FFFFFF", 1)
            view.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
            view.getTextView().gravity = Gravity.CENTER_VERTICAL
            tableHeadRow.addCell(view)

            var childRows = ArrayList<XPDFTableView.PDFTableRowView>()

            // Expected shape: hsnTableObj maps each code to an array of row objects with
            // taxableValue, the rate and amount fields, and taxAmount. A missing calculations or
            // hsnTableObj gives an empty map and hence a null result.
            val calculations = billObject.optJSONObject("calculations")
            val hsnTable = calculations?.optJSONObject("hsnTableObj") ?: JSONObject()

            // Rows follow the key order of the JSONObject. The key "noHsn" collects items without
            // a code and is shown with an empty first cell.
            for (hsnKey in hsnTable.keys()) {
                val hsnData = hsnTable.optJSONArray(hsnKey) ?: JSONArray()
                var hsnText = hsnKey
                if (hsnText == "noHsn") {
                    hsnText = ""
                }
                // Each array entry becomes its own row, so one code can span several rows.
                for (j in 0 until hsnData.length()) {
                    val tableDataRow = hsnData.getJSONObject(j)

                    var childRow = XPDFTableView.PDFTableRowView(context)

                    val childOuterParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f)
                    childOuterParams.setMargins(0,0,-1,0)
                    childRow.setLayout(childOuterParams)

                    val childTextView = pdfLib.createTextView(hsnText, false, 1)
                    childTextView.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                    childRow.addCell(childTextView)

                    val taxableValue = tableDataRow.optString("taxableValue")
                    val taxableTextView = pdfLib.createTextView(taxableValue, false, 1)
                    taxableTextView.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                    childRow.addCell(taxableTextView)

                    if (isInterState) {
                        val igstRate = tableDataRow.optString("igstPercentage")
                        // Rates are printed as stored with "%" appended, for example "18" shows as
                        // "18%". Amounts below are copied as strings without formatting.
                        val igstRateText = pdfLib.createTextView("$igstRate%", false, 1)
                        igstRateText.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                        childRow.addCell(igstRateText)

                        val igstAmt = tableDataRow.optString("igstAmt")
                        val igstAmtText = pdfLib.createTextView(igstAmt, false, 1)
                        igstAmtText.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                        childRow.addCell(igstAmtText)
                    } else {
                        val sgstRate = tableDataRow.optString("sgstPercentage")
                        val sgstRateText = pdfLib.createTextView("$sgstRate%", false, 1)
                        sgstRateText.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                        childRow.addCell(sgstRateText)

                        val sgstAmt = tableDataRow.optString("sgstAmt")
                        val sgstAmtText = pdfLib.createTextView(sgstAmt, false, 1)
                        sgstAmtText.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                        childRow.addCell(sgstAmtText)

                        val cgstRate = tableDataRow.optString("cgstPercentage")
                        val cgstRateText = pdfLib.createTextView("$cgstRate%", false, 1)
                        cgstRateText.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                        childRow.addCell(cgstRateText)

                        val cgstAmt = tableDataRow.optString("cgstAmt")
                        val cgstAmtText = pdfLib.createTextView(cgstAmt, false, 1)
                        cgstAmtText.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                        childRow.addCell(cgstAmtText)
                    }

                    val totalTax = tableDataRow.optString("taxAmount")
                    val totalTaxText = pdfLib.createTextView(totalTax, false, 1)
                    totalTaxText.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                    childRow.addCell(totalTaxText)

                    // The data rows share the border-colour background with the header row.
                    childRow.setBackgroundColor(Color.parseColor(templateConfig.getString("themeBorderColor") ?: "#000000"))
                    childRows.add(childRow)

                }
            }

            // With no data rows the caller gets null and should skip the section, rather than
            // receive a header-only table.
            if (childRows.size > 0) {

                val tableLayout = XPDFTableView(context, tableHeadRow)
                // Only the bottom entry of headPadding is used. This inner rowPadding shadows the
                // per-cell padding array used above.
                val headPadding = arrayOf(0, 0, 0, 2)
                val rowPadding = arrayOf(0, 0, 0, 0)
                var curRow: XPDFTableView.PDFTableRowView

                for (q in childRows.indices) {
                    curRow = childRows[q]
                    // Only the last row gets a bottom padding of 2, which leaves a strip of its
                    // border-coloured background under the table.
                    if (q == (childRows.size - 1)) {
                        curRow.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], headPadding[3])
                    } else {
                        curRow.setPadding(rowPadding[0], rowPadding[1], rowPadding[2], rowPadding[3])
                    }
                    tableLayout.addRow(curRow, "ALL")
                }

                // The widths add up to 100 in both cases: 5 × 20 for the five inter-state columns,
                // and 15 + 5 × 14 + 15 for the seven SGST/CGST columns.
                if (isInterState) {
                    tableLayout.setColumnWidths(20, 20, 20, 20, 20)
                } else {
                    tableLayout.setColumnWidths(15, 14, 14, 14, 14, 14, 15)
                }

                return tableLayout

            } else {
                return null
            }
        }

        /**
         * Builds the line-item table: one bold header cell per column, then one row per bill item
         * with one cell per column in config order. Formatting rules depend on the column's key,
         * title and type. No column widths are set here; applyColumnSizes can apply them from the
         * same column config.
         */
        fun buildItemsTable (pdfLib: XPDFLib, billItems: JSONArray, columnConfig: JSONArray): XPDFTableView {

            val context = pdfLib.context
            val templateConfig = pdfLib.templateConfig

            val tableHeadRow = XPDFTableView.PDFTableRowView(context)
            tableHeadRow.setBackgroundColor(Color.parseColor(templateConfig.getString("themeBorderColor") ?: "#000000"))

            val headPadding = arrayOf(2, 0, 2, 0)
            var colHead: JSONObject
            var colTitle: String
            var alignment: Int
            var view: XPDFTextView
            var textColor: String
            var themeColor: String

            for (i in 0 until columnConfig.length()) {
                colHead = columnConfig.get(i) as JSONObject
                colTitle = colHead.optString("title")
                // The theme text and theme colours are read on every pass, though they do not vary
                // by column.
                textColor = templateConfig.optString("themeTextColor") ?: "#000000"
                themeColor = templateConfig.optString("themeColor") ?: "#3498db"
                // Alignment codes: the first column is centred, the second starts at the text
                // start, and every later column is end-aligned. The data rows below use the same
                // mapping so header and cells line up.
                alignment = if (i==0) {
                    1
                } else {
                    if(i==1) { 0 } else { 2 }
                }
                view = createBoldTextView(pdfLib, colTitle, textColor, themeColor, alignment)
                view.setPadding(headPadding[0], headPadding[1], headPadding[2], headPadding[3])
                view.getTextView().gravity = Gravity.CENTER_VERTICAL
                tableHeadRow.addCell(view)
            }

            val childRows = ArrayList<XPDFTableView.PDFTableRowView>()

            var invoiceItem: JSONObject
            var dummyRowView: XPDFTableView.PDFTableRowView
            var key: String
            var keyData: String
            var columnObj: JSONObject
            var columnHead: String

            var itemName: String

            var itemNameSpannable: SpannableString? = null
            var nameLength: Int
            var desLength: Int
            var srlLength: Int
            var itemNameStyle: Int

            for (j in 0 until billItems.length()) {
                invoiceItem = billItems.get(j) as JSONObject
                dummyRowView = XPDFTableView.PDFTableRowView(context)

                for (k in 0 until columnConfig.length()) {

                    columnObj = columnConfig.get(k) as JSONObject
                    columnHead = columnObj.optString("title") ?: ""
                    key = columnObj.optString("key") ?: ""

                    // A column titled "#" shows the 1-based item position, so the third item gets
                    // "3" whatever its key is.
                    if (columnHead == "#") {
                        keyData = (j + 1).toString()
                    } else {
                        // The "type" field picks the rendering: "timestamp" reads a long and
                        // formats it as a date, "string" copies the value as is, and any other or
                        // missing type goes through XUtils.formatAmount.
                        keyData = when (columnObj.optString("type")) {
                            "timestamp" -> {
                                val createdAt = invoiceItem.optLong(key)
                                XUtils.formatDate(createdAt)
                            }
                            "string" -> {
                                invoiceItem.optString(key)
                            }
                            else -> {
                                XUtils.formatAmount(invoiceItem.optString(key))
                            }
                        }
                    }

                    // Zero and null placeholders are blanked, so empty numeric cells show nothing
                    // instead of "0".
                    when (keyData) { "0", "0.0", "null" -> { keyData = "" } }
                    itemNameSpannable = null

                    // For the item name cell, the name, an optional description and an optional
                    // bracketed serial are stacked on separate lines in one SpannableString. The
                    // cell's plain text is replaced with it further down.
                    if (key == "itemName") {

                        nameLength = keyData.length
                        itemName = keyData

                        // The description line is added only when itemDes is non-empty; a value of
                        // "0" still adds a line break, followed by an empty line.
                        if (invoiceItem.has("itemDes")) {
                            val itemDes = invoiceItem.optString("itemDes")
                            if (itemDes.isNotEmpty()) {
                                var description = invoiceItem.optString("itemDes")
                                if (description == "0") { description = "" }
                                desLength = description.length
                                itemName = "$itemName\n$description"
                            } else {
                                desLength = 0
                            }
                        } else {
                            desLength = 0
                        }

                        // The serial is wrapped in parentheses, for example "12" becomes "(12)",
                        // and srlLength counts the brackets.
                        if (invoiceItem.has("itemSrl")) {
                            val itemSrl = invoiceItem.optString("itemSrl")
                            if (itemSrl.isNotEmpty()) {
                                var serial = "(${invoiceItem.optString("itemSrl")})"
                                if (serial == "0") { serial = "" }
                                srlLength = serial.length
                                itemName = "$itemName\n$serial"
                            } else {
                                srlLength = 0
                            }
                        } else {
                            srlLength = 0
                        }

                        itemNameSpannable = SpannableString(itemName)
                        // The style of the name part comes from the repository's PDF setting: bold
                        // or normal.
                        itemNameStyle = if (
                                (context.applicationContext as Ezo).getXRepository()
                                .getItemNameBoldStatusPDF()) {
                            Typeface.BOLD
                        } else {
                            Typeface.NORMAL
                        }
                        // The span covers only the original name, from 0 to nameLength, so
                        // description and serial keep the default style.
                        itemNameSpannable?.setSpan(StyleSpan(itemNameStyle), 0, nameLength, 33)

                        if (srlLength > 0) {
                            // The serial span starts just past the name and description. Example:
                            // "Pen" (3), "Blue" (4) and serial "(12)" give "Pen\nBlue\n(12)"
                            // (length 13), and bold runs from 8 to 13, covering "\n(12)". Without
                            // a description it starts at 4, exactly at "(".
                            itemNameSpannable?.setSpan(StyleSpan(Typeface.BOLD), nameLength + desLength + 1, itemName.length, 33)
                        }

                    }

                    // A non-blank quantity gets the unit appended, for example "2" and "kg" give
                    // "2 kg"; an empty unit or a literal "null" is left off.
                    if (key == "quantity" && keyData != "") {
                        var unitNoun = invoiceItem.optString("unit") ?: ""
                        if (unitNoun.isNotEmpty() && unitNoun != "null") {
                            keyData = "$keyData $unitNoun"
                        }
                    }

                    // This setting adds absolute tax and discount totals in front of the
                    // percentage text in the discount and tax cells.
                    val isTaxDiscountPercentageStatusPDF = (context.applicationContext as Ezo).getXRepository().getTaxDiscountPercentageStatusPDF()

                    // The shown percentage is rebuilt from raw doubles instead of the formatted
                    // keyData. When a flat discount exists and both the selected unit and the
                    // secondary unit are set, the percentage is derived from the flat discount;
                    // otherwise the stored discountPercent is used.
                    if (key == "discountPercent" && keyData != "") {
                        val pricedAmount = invoiceItem.optDouble("discountFlat")
                        keyData = invoiceItem.optDouble("discountPercent").toString()
                        if (pricedAmount > 0) {
                            val isPurchase = invoiceItem.optBoolean("isPurchase")
                            val discountFlat = invoiceItem.optDouble("discountFlat")
                            var discountPercent = invoiceItem.optDouble("discountPercent")
                            var convertRatio = invoiceItem.optDouble("convertRatio")
                            val selectedUnit = invoiceItem.optString("unit") ?: ""
                            val primaryUnit = invoiceItem.optJSONObject("item")?.optString("primaryUnit") ?: ""
                            val secondaryUnit = invoiceItem.optString("secondaryUnit") ?: ""
                            if (selectedUnit.isNotEmpty() && secondaryUnit.isNotEmpty()) {
                                // The stored conversion ratio applies only when the selected unit
                                // is the secondary unit and not the primary one; otherwise the
                                // price is treated as already per primary unit (ratio 1).
                                convertRatio = if (selectedUnit != primaryUnit && selectedUnit == secondaryUnit) {
                                    convertRatio
                                } else {
                                    1.0
                                }
                                // Example: a sellPrice of 200 with convertRatio 2 gives 100 per
                                // primary unit, and a discountFlat of 10 then shows as 10.0. A
                                // non-positive result blanks the cell.
                                val amountPerPrimaryUnit = (if (isPurchase) invoiceItem.optDouble("purchasePrice") else invoiceItem.optDouble("sellPrice")) / convertRatio
                                discountPercent = 100 * (discountFlat / amountPerPrimaryUnit)
                            }
                            keyData = if (discountPercent > 0) { discountPercent.toString() } else { "" }
                        }
                        if (keyData == "0") { keyData = "" }
                        val totalDiscount = invoiceItem.optDouble("totalDiscount")
                        // With the setting on, a totalDiscount of 25 and a percentage of 10.0 give
                        // "25.0 10.0".
                        if (isTaxDiscountPercentageStatusPDF && totalDiscount > 0) {
                            keyData = "${totalDiscount} $keyData"
                        }
                    }

                    // Tax and cess are formatted separately and combined into one bracketed text.
                    // Example: formatted tax 18 and cess 1 give "(18+1)%", tax 18 alone gives
                    // "(18)%", and both empty or "0" give an empty text.
                    if (key == "taxPercentage" && keyData != "") {
                        val tax = XUtils.formatAmount(invoiceItem.optString("taxPercentage") ?: "")
                        val cess = XUtils.formatAmount(invoiceItem.optString("cess") ?: "")
                        var taxText = ""
                        if (tax.isNotEmpty() && tax != "0" && cess.isNotEmpty() && cess != "0") {
                            taxText = "($tax+$cess)%"
                        } else if (tax.isNotEmpty() && tax != "0" && (cess.isEmpty() || cess == "0")) {
                            taxText = "(${tax})%"
                        } else if ((tax.isEmpty() || tax == "0") && cess.isNotEmpty() && cess != "0") {
                            taxText = "(${cess})%"
                        }
                        // With the setting on, totalTax and totalCess are added first. Example: 36
                        // and 2 give "38.0 (18+1)%".
                        keyData = if (isTaxDiscountPercentageStatusPDF) {
                            val totalTax = (invoiceItem.optString("totalTax") ?: "0").toDoubleSafe()
                            val totalCess = (invoiceItem.optString("totalCess") ?: "0").toDoubleSafe()
                            "${totalTax + totalCess} $taxText"
                        } else {
                            taxText
                        }
                    }

                    alignment = if (k==0) {
                        1
                    } else {
                        if(k==1) { 0 } else { 2 }
                    }

                    view = pdfLib.createTextView(keyData, false, alignment)

                    // The styled multi-line name overrides the plain text that createTextView just
                    // set.
                    if (key == "itemName" && itemNameSpannable != null) {
                        view.getTextView().setText(itemNameSpannable)
                    }

                    // The totalAmount column is always bold, whatever the header style is.
                    if (key == "totalAmount") {
                        view.getTextView().setTypeface(view.getTextView().typeface, Typeface.BOLD)
                    }

                    view.setPadding(headPadding[0], headPadding[1], headPadding[2], headPadding[3])
                    dummyRowView.addCell(view)

                }

                dummyRowView.setBackgroundColor(Color.parseColor(templateConfig.getString("themeBorderColor") ?: "#000000"))
                // As in the tax table, only the last item row gets bottom padding 2, which closes
                // the table with a border-coloured strip.
                if (j == (billItems.length() - 1)) {
                    dummyRowView.setPadding(0, 0, 0, 2)
                } else {
                    dummyRowView.setPadding(0, 0, 0, 0)
                }

                childRows.add(dummyRowView)

            }

            // Rows are added in bill order under the header row built above.
            val tableLayout = XPDFTableView(context, tableHeadRow)

            for (q in childRows) {
                tableLayout.addRow(q, "ALL")
            }

            return tableLayout
        }

    }

    /**
     * Adds `times` white separator views in sequence; zero or a negative count adds nothing.
     */
    fun addLineSeparators(pdfBody: XPDFBody, times: Int) {
        var view: XPDFView
        for (i in 0 until times) {
            view = XPDFLineSeparatorView(context)
            view.setBackgroundColor(Color.WHITE)
            pdfBody.addView(view)
        }
    }

    /**
     * The margin and padding arrays are ordered left, top, right, bottom. Margins are applied only
     * when isMarginRequired is true, while the padding is always applied.
     */
    fun createHorizontalView(isMarginRequired: Boolean,
                             margin: Array<Int> = arrayOf(1, 1, 1, 1),
                             padding: Array<Int> = arrayOf(4, 4, 4, 4)): XPDFHorizontalView {
        val view = XPDFHorizontalView(context)
        val rowBackgroundColorHex = templateConfig.getString("themeBackgroundColor") ?: "#FFFFFF"
        view.setBackgroundColor(Color.parseColor(rowBackgroundColorHex))
        // A width of 0 with weight 1 makes sibling columns share the parent row's width by weight,
        // so in a row with weightSum 2 two such columns each take half.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        if (isMarginRequired) {
            params.setMargins(margin[0], margin[1], margin[2], margin[3])
        }
        view.setLayout(params)
        view.setPadding(padding[0], padding[1], padding[2], padding[3])
        return view
    }

    /**
     * This vertical twin of createHorizontalView uses the same background, weight, margin and
     * padding rules.
     */
    fun createVerticalView(isMarginRequired: Boolean,
                             margin: Array<Int> = arrayOf(1, 1, 1, 1),
                             padding: Array<Int> = arrayOf(4, 4, 4, 4)): XPDFVerticalView {
        val view = XPDFVerticalView(context)
        val rowBackgroundColorHex = templateConfig.getString("themeBackgroundColor") ?: "#FFFFFF"
        view.setBackgroundColor(Color.parseColor(rowBackgroundColorHex))
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        if (isMarginRequired) {
            params.setMargins(margin[0], margin[1], margin[2], margin[3])
        }
        view.setLayout(params)
        view.setPadding(padding[0], padding[1], padding[2], padding[3])
        return view
    }

    /**
     * Creates the parent row for weighted columns: weightSum sets how many weight-1 columns fill
     * it, and the width fills the parent while the height wraps its content. The border colour is
     * painted only when isBorderRequired is true.
     */
    fun createSpacedRow(weightSum: Float, isBorderRequired: Boolean) : XPDFHorizontalView {
        val view = XPDFHorizontalView(context, weightSum)
        if (isBorderRequired) {
            val themeBorderColorCode = templateConfig.getString("themeBorderColor") ?: "#000000"
            view.setBackgroundColor(Color.parseColor(themeBorderColorCode))
        }
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val weight = 0f
        val params =  LinearLayout.LayoutParams(width, height, weight)
        view.setLayout(params)
        return view
    }

    /**
     * Starts from createTextView's white and black defaults, then overrides both colours; the
     * colour strings must be parseable colour text such as "#RRGGBB".
     */
    fun createColoredText(text: String, textColor: String, backgroundColor: String,
                          isBold: Boolean, textAlignment: Int, textSize: XPDFTextSize): XPDFTextView {
        val view = createTextView(text, isBold, textAlignment, textSize)
        val theBackgroundColorHex = backgroundColor
        view.setBackgroundColor(Color.parseColor(theBackgroundColorHex))
        val theTextColorHex = textColor
        view.getTextView().setTextColor(Color.parseColor(theTextColorHex))
        return view
    }

    /**
     * Builds the top band: business details stacked on the left half and the sender logo on the
     * right half. Each detail line is added only when its value is present.
     */
    fun buildHeader(billObject: JSONObject) : XPDFHorizontalView {

        // bv zeroes every margin and padding except the left column's top padding of 20.
        val bv = 0

        // Sets a weight sum of 2 for the two weight-1 columns added at the end, so each takes half
        // the width.
        val mainRow = createSpacedRow( 2f, false)

        val colLeftParams = arrayOf(bv, bv, bv, bv)
        val colLeftPadding = arrayOf(bv, 20, bv, bv)
        val colLeft = createVerticalView(false, colLeftParams, colLeftPadding)

        val colRightParams = arrayOf(bv, bv, bv, bv)
        val colRightPadding = arrayOf(bv, bv, bv, bv)
        val colRight = createHorizontalView(false, colRightParams, colRightPadding)

        var view: XPDFTextView

        // Each user field is skipped when it is missing, empty or the literal "null", so absent
        // lines leave no gaps.
        val businessName = billObject.optJSONObject("user")?.optString("businessName") ?: ""
        if (businessName.isNotEmpty() && businessName != "null") {
            val theThemeColor = templateConfig.getString("themeColor")
            view = createColoredText(businessName, theThemeColor ?: "#3498db",
                    "#FFFFFF", true, 0, XPDFTextSize.TS24)
            colLeft.addView(view)
        }

        val address = billObject.optJSONObject("user")?.optString("address") ?: ""
        if (address.isNotEmpty() && address != "null") {
            view = createTextView(address, false, 0, XPDFTextSize.TS16)
            colLeft.addView(view)
        }

        val mobile = billObject.optJSONObject("user")?.optString("phone") ?: ""
        if (mobile.isNotEmpty() && mobile != "null") {
            view = createTextView(mobile, false, 0, XPDFTextSize.TS16)
            colLeft.addView(view)
        }

        val gst = billObject.optJSONObject("user")?.optString("gstNo") ?: ""
        if (gst.isNotEmpty() && gst != "null") {
            // The GST number is shown in upper case using Locale.ROOT, so the result does not
            // depend on the device locale.
            view = createTextView(gst.uppercase(Locale.ROOT), true, 0, XPDFTextSize.TS16)
            colLeft.addView(view)
        }

        val extraTitle = billObject.optJSONObject("user")?.optString("extraTitle") ?: ""
        val extraValue = billObject.optJSONObject("user")?.optString("extraValue") ?: ""
        // The extra line appears only when both title and value are present, as "title : value".
        if (extraTitle.isNotEmpty() && extraTitle != "null" && extraValue.isNotEmpty() && extraValue != "null") {
            view = createTextView("$extraTitle : $extraValue", true, 0, XPDFTextSize.TS16)
            colLeft.addView(view)
        }

        (colRight.view as LinearLayout).gravity = Gravity.END
        // The right column's END gravity pushes the logo to the far edge, and CENTER_INSIDE scales
        // it down to fit the box without cropping.
        val logoView = XPDFImageView(context)
        (logoView.view as ImageView).scaleType = ImageView.ScaleType.CENTER_INSIDE
        val logoBase64 = (context.applicationContext as Ezo).getXRepository().getSenderLogoBase64()
        // Without a stored logo the image view stays empty but still takes up its 128 by 128 box.
        if (logoBase64.isNotEmpty()) {
            val decodedString = Base64.decode(logoBase64, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            (logoView.view as ImageView).setImageBitmap(decodedByte)
        }
        val logoBorderWidth = 128
        val logoBorderHeight = 128
        val logoViewParams = LinearLayout.LayoutParams(logoBorderWidth, logoBorderHeight, 0f)
        logoViewParams.setMargins(0, 0, 0, 0)
        logoView.setLayout(logoViewParams)
        colRight.addView(logoView)

        // The left column is added first so the details appear before the logo.
        mainRow.addView(colLeft)
        mainRow.addView(colRight)

        return mainRow
    }

    /**
     * Puts the subtitle in bold TS16 text in the theme colour, centred on the theme background.
     */
    fun buildSubTitle(subTitle: String) : XPDFHorizontalView {
        val row = XPDFHorizontalView(context)
        val rowInnerLayout = (row.view as LinearLayout)
        rowInnerLayout.gravity = Gravity.CENTER_HORIZONTAL
        val theThemeColor = templateConfig.getString("themeColor") ?: "#3498db"
        var rowBackgroundColorHex = templateConfig.getString("themeBackgroundColor") ?: "#FFFFFF"
        val view = createColoredText(subTitle, theThemeColor, rowBackgroundColorHex, true, 1, XPDFTextSize.TS16)
        row.addView(view)
        return row
    }

    /**
     * Builds a single full-width column with a bold heading and the repository's terms text below
     * it. The column uses the default padding of 4 on every side.
     */
    fun buildTermsSection(): XPDFHorizontalView {
        val mainRow = createSpacedRow( 1f, false)
        val colLeftParams = arrayOf(1, 0, 1, 1)
        val colLeft = createVerticalView(false, colLeftParams)
        var view = createTextView("TERMS AND CONDITION", true, 0, XPDFTextSize.TS10)
        colLeft.addView(view)
        val termsAndCondition = (context.applicationContext as Ezo).getXRepository().getTermsAndConditionPDF()
        view = createTextView(termsAndCondition, false, 0)
        colLeft.addView(view)
        mainRow.addView(colLeft)
        return mainRow
    }

    /**
     * Shows the fixed "ORIGINAL FOR RECIPIENT" label in light grey bold TS12 text. The gravity
     * argument is applied both to the text and to the row that holds it.
     */
    fun buildOriginalCopyLabel(gravity: Int): XPDFHorizontalView {
        val SUFFIX = "ORIGINAL FOR RECIPIENT"
        val original = SpannableString(SUFFIX)
        original.setSpan(ForegroundColorSpan(Color.LTGRAY), 0, original.length, 33)
        val colView = XPDFTextView(context, XPDFTextSize.TS12)
        colView.getTextView().setText(original)
        colView.setAlignment(2)
        colView.getTextView().gravity = gravity
        colView.getTextView().setTypeface(colView.getTextView().typeface, Typeface.BOLD)
        val rowView = XPDFHorizontalView(context)
        rowView.addView(colView)
        (rowView.view as LinearLayout).gravity = gravity
        return rowView
    }

    /**
     * Builds one row of the items-table layout whose cells are filled by column key rather than by
     * position: "name", "qty", "tax" and "total" take the given strings, and any other key gets an
     * empty cell. Pass isTableRowHead to make every cell bold.
     */
    fun buildTableRow(
            columnConfig: JSONArray,
            isTableRowHead: Boolean,
            title: String,
            quantity: String,
            tax: String,
            amount: String,
    ): XPDFTableView.PDFTableRowView {

        val pdfTableRow = XPDFTableView.PDFTableRowView(context)
        pdfTableRow.setBackgroundColor(Color.parseColor(templateConfig.getString("themeBorderColor") ?: "#000000"))
        // A bottom padding of 2 on every row leaves a border-coloured strip between consecutive
        // rows.
        pdfTableRow.setPadding(0, 0, 0, 2)

        var theValue: String
        var headObj: JSONObject
        var keyName: String
        var view: XPDFTextView

        for (i in 0 until columnConfig.length()) {
            headObj = columnConfig.get(i) as JSONObject
            keyName = headObj.optString("key") ?: ""
            theValue = ""
            view = XPDFTextView(context, XPDFTextSize.TS10)
            // This uses the same column alignment scheme as buildItemsTable: the first column
            // centred, the second at the start, the rest at the end.
            when (i) {
                0 -> { view.setAlignment(1) }
                1 -> { view.setAlignment(0) }
                else -> {
                    view.setAlignment(2)
                }
            }
            when (keyName) {
                "name" -> { theValue = title }
                "qty" -> { theValue = quantity }
                "tax" -> { theValue = tax }
                "total" -> { theValue = amount }
            }
            view.setText(theValue)
            if (isTableRowHead) {
                view.getTextView().setTypeface(view.getTextView().typeface, Typeface.BOLD)
            }
            view.setBackgroundColor(Color.parseColor(templateConfig.getString("themeBackgroundColor") ?: "#FFFFFF"))
            view.getTextView().setTextColor(Color.parseColor(templateConfig.getString("themeTextColor") ?: "#000000"))
            view.setPadding(2, 2, 2, 2)
            pdfTableRow.addCell(view)
        }

        return pdfTableRow
    }

    /**
     * Creates the base text cell used by the other builders: a white background and black text at
     * the given size. The gravity codes are 0 for start, 1 for center and 2 for end; any other
     * value leaves the TextView's default alignment.
     */
    fun createTextView(text: String, bold: Boolean = false, gravity: Int = 0,
                       textSize: XPDFTextSize = XPDFTextSize.TS10
    ): XPDFTextView {
        val pdfTextView = XPDFTextView(context, textSize)
        pdfTextView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        pdfTextView.setText(text)
        pdfTextView.getTextView().setTextColor(Color.parseColor("#000000"))
        when (gravity) {
            0 -> pdfTextView.getTextView().textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
            1 -> pdfTextView.getTextView().textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            2 -> pdfTextView.getTextView().textAlignment = TextView.TEXT_ALIGNMENT_TEXT_END
        }
        if (bold) {
            pdfTextView.getTextView().setTypeface(pdfTextView.getTextView().typeface, Typeface.BOLD)
        }
        return pdfTextView
    }

}
