/*
 * Lays out shop documents on a receipt printer through an XPrinterLib: a test page, a full tax
 * invoice, a kitchen order ticket, a payment receipt and a ready-made bitmap. Each document method
 * takes a JSONObject and reads its fields with optString, optLong, optJSONObject and optJSONArray,
 * using empty objects and arrays as fallbacks, so missing sections drop out instead of failing.
 * Print switches and shop settings come from the repository, reached by casting the context's
 * application object to Ezo and read again at each check. The invoice, ticket and receipt jobs
 * each open with flushBuffer and end by feeding four lines, cutting, adding more feed on TELPO
 * printers and then the configured extra lines. The four try-wrapped methods record any exception
 * to Crashlytics instead of throwing it, while printBitmap has no such guard.
 */
package `in`.co.cynotix.xapp.util.print

import brisato.ccid.StringUtils2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidmads.library.qrgenearator.QRGEncoder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.WriterException
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.data.local.model.XPrintColumnModel
import `in`.co.cynotix.xapp.data.local.model.XPrintRowModel
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.emptyIfZero
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.enums.XTextAlignment
import `in`.co.cynotix.xapp.util.enums.XTextStyle
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds only the Context. Every settings lookup casts context.applicationContext to Ezo, so the
 * application object must be of that type or the cast throws ClassCastException; inside the
 * try-wrapped print methods that exception is recorded and the rest of the job is abandoned.
 */
class XPrintHandler(val context: Context) {
    companion object {
        /**
         * Prints one centered line of test text without needing a Context, so it can run from the
         * companion before any handler exists. The order is flushBuffer, the wrapped text, a
         * return to normal font, four feeds, then cutPaper. Any exception is recorded to
         * Crashlytics and not rethrown, so the caller gets no sign that the test page failed.
         */
        fun printTestPage(printerLib: XPrinterLib, printerColumns: Int) {
            try {
                // Flushing first makes the test page start from a fresh buffer, like the other
                // jobs.
                printerLib.flushBuffer()
                printerLib.printWrappedText(
                    textToPrint = "This is Test Print",
                    textStyle = XTextStyle.TALL_BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
                printerLib.setNormalFont()
                printerLib.feedLines(4)
                printerLib.cutPaper()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Turns each entry of the items array into one four-column row of name, quantity, rate and
     * total. Each value can have an extra value joined on with '|'. Entries that are not JSON
     * objects still yield a row of placeholders ("-", "0", "0", "0"), so the returned list keeps
     * the array's order and length. An empty array gives an empty list, and printInvoice then
     * skips the whole item table.
     */
    fun buildItemRows(lib: XPrinterLib, itemsArray: JSONArray): ArrayList<XPrintRowModel> {
        val rows = ArrayList<XPrintRowModel>()
        val total = itemsArray.length()
        for (item in 0 until total) {
            // optJSONObject returns null for an entry that is not an object. Putting an empty
            // object in its place keeps the row count equal to itemsArray.length(), which
            // printInvoice later prints as Total Items.
            val itemJson = itemsArray.optJSONObject(item) ?: JSONObject()
            // optString returns an empty string for a missing key and the text "null" for a JSON
            // null value. That is why the values below are tested against both "" and "null".
            val itemName = itemJson.optString("name") ?: ""
            val itemQty = itemJson.optString("qty") ?: ""
            val itemRate = itemJson.optString("sp") ?: ""
            val itemTotal = itemJson.optString("total") ?: ""
            val itemHsn = itemJson.optString("no") ?: ""
            val itemTax = itemJson.optString("tax") ?: ""
            val itemMrp = itemJson.optString("mrp") ?: ""
            val itemHsnCode = itemJson.optString("hsn") ?: ""

            // A missing name prints as "-", so the first column is never blank.
            val vName = if (itemName == "null" || itemName == "") "-" else itemName
            // The item's "no" value is joined after the name whenever it is present. Unlike the
            // other three columns, this step does not depend on the tax/MRP/HSN print setting.
            val rowName = if (itemHsn != "null" && itemHsn.isNotEmpty()) {
                StringUtils2.concatWithChar(
                    vName,
                    '|',
                    itemHsn
                )
            } else vName
            // A missing quantity defaults to "0".
            val vQty = if (itemQty == "null" || itemQty == "") "0" else itemQty
            // Tax is added only when the tax/MRP/HSN setting is on and the tax text is present and
            // is neither "0" nor "0.0". Example: quantity "2" with tax "5" gives "2|5%", and
            // quantity "2" with tax "0" gives just "2".
            val rowQty =
                if ((context.applicationContext as Ezo).getXRepository()
                        .isTaxMrpHsnPrint() && itemTax != "null" && itemTax.isNotEmpty() && itemTax != "0" && itemTax != "0.0"
                ) "$vQty|$itemTax%" else vQty
            // A missing rate defaults to "0". MRP is joined after the rate with '|' when the
            // setting is on and an MRP string exists, and the MRP is not tested for zero.
            val vRate = if (itemRate == "null" || itemRate == "") "0" else itemRate
            val rowRate =
                if ((context.applicationContext as Ezo).getXRepository().isTaxMrpHsnPrint() && itemMrp != "null" && itemMrp.isNotEmpty()) StringUtils2.concatWithChar(
                    vRate,
                    '|',
                    itemMrp
                ) else vRate
            // A missing total defaults to "0". The item's "hsn" value is joined after it under the
            // same setting, completing the "Total|HSN" column named in the invoice header.
            val vTotal = if (itemTotal == "null" || itemTotal == "") "0" else itemTotal

            val rowTotal =
                if ((context.applicationContext as Ezo).getXRepository().isTaxMrpHsnPrint() && itemHsnCode != "null" && itemHsnCode.isNotEmpty()) {
                    StringUtils2.concatWithChar(
                        vTotal,
                        '|',
                        itemHsnCode
                    )
                } else vTotal

            // The four strings go to createRowModel. Rows carry the bold flag only on TELPO
            // printers, and the style is then set to NORMAL. The invoice header row, by contrast,
            // uses isBold = true and BOLD.
            val pRow = lib.createRowModel(
                columnOneValue = rowName,
                columnTwoValue = rowQty,
                columnThreeValue = rowRate,
                columnFourValue = rowTotal,
                isBold = lib.printerType == XPrinterType.TELPO
            ).apply {
                textStyle = XTextStyle.NORMAL
            }
            // Rows are appended in array order, so the printed table follows the order of the
            // items array.
            rows.add(pRow)
        }
        return rows
    }

    /**
     * Prints a full invoice in a fixed order: logo, shop header, bill details, parties, item
     * table, totals and taxes, payment lines, next-visit offer, footer, UPI QR code, then feed and
     * cut. All values are read and the item rows built before the first line is sent. A section is
     * skipped when its value is missing or JSON null, and money lines are also skipped when zero.
     * An exception anywhere is recorded and ends the job at that point.
     */
    fun printInvoice(printerLib: XPrinterLib, printerColumns: Int, data: JSONObject) {
        try {
            printerLib.flushBuffer()

            // The logo comes from the repository rather than from data, so every invoice from this
            // profile uses the same stored image.
            val logoBase64 = (context.applicationContext as Ezo).getXRepository().getSenderLogoBase64()
            val invoiceNo = data.optString("invoiceNo") ?: ""
            val purOrderNo = data.optString("purOrderNo") ?: ""
            val eWayBillNo = data.optString("eWayNo") ?: ""
            // optLong returns 0 for a missing stamp. Zero is treated as no date: the created date
            // then prints as an empty "Date:" line, and the due and e-way dates drop out.
            val createdStamp = data.optLong("createdStamp")
            val dueStamp = data.optLong("dueDateStamp")
            val eWayBillStamp = data.optLong("eWayDateStamp")
            // The items, user, party, payment and calculations sections each fall back to empty
            // containers, so a missing section yields empty strings rather than an exception.
            val itemsArray = data.optJSONArray("items") ?: JSONArray()
            val user = data.optJSONObject("user") ?: JSONObject()
            val partyP = data.optJSONObject("partyPrimary") ?: JSONObject()
            val partyS = data.optJSONObject("partySecondary") ?: JSONObject()
            val payment = data.optJSONObject("moneyInOut") ?: JSONObject()
            val calculations = data.optJSONObject("calculations") ?: JSONObject()

            // Shop identity fields are read from the user object inside data. Only the logo,
            // switches and footer come from the repository.
            val businessName = user.optString("businessName") ?: ""
            val userPhone = user.optString("phone") ?: ""
            val userEmail = user.optString("email") ?: ""
            val userAddress = user.optString("address") ?: ""
            val userGstNo = user.optString("gstNo") ?: ""
            val extraTitle = user.optString("extraTitle") ?: ""
            val extraValue = user.optString("extraValue") ?: ""
            val upiId = user.optString("upi") ?: ""

            // Amounts pass through XUtils.formatAmount before being shown or tested, so the later
            // comparisons with "0" and "0.0" are made against the formatted text.
            val additionalAmount = XUtils.formatAmount(data.optString("additionalAmount"))
            val discountAmount = XUtils.formatAmount(data.optString("discountAmount"))
            val additionalDiscountAmount = XUtils.formatAmount(data.optString("additionalDiscountAmount"))

            // PARTY PRIMARY
            val pPName = partyP.optString("name") ?: ""
            // Primary party fields. Below they are tested only for emptiness, not for the "null"
            // text.
            val pPPhoneNo = partyP.optString("phone") ?: ""
            val pPEmail = partyP.optString("email") ?: ""
            val pPAddress = partyP.optString("address") ?: ""
            val pPGstNo = partyP.optString("gstNo") ?: ""
            val pPShipping = partyP.optString("addressDelivery") ?: ""

            // PARTY SECONDARY
            val pSName = partyS.optString("name") ?: ""
            // The secondary party fields are read in the same way and printed with the same labels
            // as the primary party.
            val pSPhoneNo = partyS.optString("phone") ?: ""
            val pSEmail = partyS.optString("email") ?: ""
            val pSAddress = partyS.optString("address") ?: ""
            val pSGstNo = partyS.optString("gstNo") ?: ""
            val pSShipping = partyS.optString("addressDelivery") ?: ""

            // ONLINE SHOP DOMAIN
            val domainName = data.optString("domainName") ?: ""

            // Calculations
            val cTotalQty = calculations.optString("totalQty") ?: ""
            // The calculations object supplies totals and taxes already worked out by the caller.
            // Nothing here recomputes them from the item rows.
            val cTotalIGST = XUtils.formatAmount(calculations.optString("IGST") ?: "")
            val cTotalCGST = XUtils.formatAmount(calculations.optString("CGST") ?: "")
            val cTotalSGST = XUtils.formatAmount(calculations.optString("SGST") ?: "")
            val cSubTotal = XUtils.formatAmount(calculations.optString("subTotal") ?: "")
            val cTotalAmount = XUtils.formatAmount(calculations.optString("totalAmount") ?: "")
            val cReceivedAmount = XUtils.formatAmount(calculations.optString("receivedOrPaidAmt") ?: "")
            val cBalanceAmount = XUtils.formatAmount(calculations.optString("balance") ?: "")
            val cTotalSavings = XUtils.formatAmount(calculations.optString("totalSaving") ?: "")

            // Mode
            val txnMode =
                if (cReceivedAmount != "null" && cReceivedAmount.isNotEmpty() && cReceivedAmount != "0" && cReceivedAmount != "0.0") {
                    // The payment mode is built only when a non-zero received amount exists;
                    // otherwise txnMode is "" and the Mode of Payment row is skipped. The mode
                    // falls back to "cash" when it is missing or JSON null, and a txnNo is added
                    // in brackets: mode "upi" with txnNo "T9" gives "upi (T9)".
                    val txnMode: String = payment.optString("txnMode") ?: "cash"
                    val finalMode = if (txnMode == "null" || txnMode.isEmpty()) "cash" else txnMode
                    val extraTxnDetail = payment.optString("txnNo") ?: ""
                    if (extraTxnDetail == "null" || extraTxnDetail.isEmpty()) finalMode else "$finalMode ($extraTxnDetail)"
                } else ""

            // Decides whether the tax block prints IGST alone or CGST and SGST. XUtils makes the
            // decision from the whole data object.
            val isInterState = XUtils.isInterStateBill(data)

            // The header labels must match how buildItemRows joins values. With the tax/MRP/HSN
            // setting on, "Qty|Tax%", "Rate|MRP" and "Total|HSN" sit over the joined columns; with
            // it off, the labels are plain. The setting is read separately for each column.
            val itemsHeaderRows = ArrayList<XPrintRowModel>().apply {
                add(
                    printerLib.createRowModel(
                        columnOneValue = "Item Name",
                        columnTwoValue = if ((context.applicationContext as Ezo).getXRepository().isTaxMrpHsnPrint()) "Qty|Tax%" else "Qty",
                        columnThreeValue = if ((context.applicationContext as Ezo).getXRepository().isTaxMrpHsnPrint()) "Rate|MRP" else "Rate",
                        columnFourValue = if ((context.applicationContext as Ezo).getXRepository().isTaxMrpHsnPrint()) "Total|HSN" else "Total",
                        isBold = true
                    ).apply {
                        textStyle = XTextStyle.BOLD
                    },
                )
            }


            // Built before printing starts and printed only if the list is non-empty.
            val itemsDataRows = buildItemRows(printerLib, itemsArray)


            //----------------PRINTING-----------------
            // Logo
            if (logoBase64.isNotEmpty() && (context.applicationContext as Ezo).getXRepository().isPrintLogo()) {
                // The logo needs both a stored Base64 string and the print-logo setting. Flag 0 is
                // DEFAULT decoding. decodeByteArray returns null for bytes that are not an image,
                // and the !! then throws. The inner catch records that error and lets the invoice
                // continue without a logo.
                try {
                    val decoded = Base64.decode(logoBase64, 0)
                    printerLib.printImage(
                        BitmapFactory.decodeByteArray(decoded, 0, decoded.size)!!,
                        sizeInDp = 384
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // Shop Details
            printerLib.printWrappedText(
                textToPrint = businessName,
                textStyle = XTextStyle.TALL_BOLD,
                textAlignment = XTextAlignment.CENTER,
                printerColumns = printerColumns
            )
            // With the token-number setting on, the invoice number is also printed under the shop
            // name in tall bold, separate from the "Bill No" line printed later.
            if ((context.applicationContext as Ezo).getXRepository().isTokenNoPrint()) {
                printerLib.printWrappedText(
                    textToPrint = invoiceNo,
                    textStyle = XTextStyle.TALL_BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // Removing spaces and commas before the emptiness test skips an address made only of
            // separators, such as " , , ".
            if (userAddress != "null" && userAddress.isNotEmpty() && userAddress.replace(
                    " ", ""
                ).replace(",", "").isNotEmpty()
            ) {
                printerLib.printWrappedText(
                    textToPrint = userAddress,
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // The GST, phone and email lines each print only when their value is present and not
            // the "null" text, and each line carries its own label.
            if (userGstNo != "null" && userGstNo.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "GST Number: $userGstNo",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // This line prints whenever a title exists, even if extraValue is empty, which gives
            // "Title: ". printReceipt requires both title and value.
            if (extraTitle != "null" && extraTitle.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "$extraTitle: $extraValue",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            if (userPhone != "null" && userPhone.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "Phone: $userPhone",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            if (userEmail != "null" && userEmail.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "Email: $userEmail",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }

            // A blank line and a one-line feed separate the shop header from the bill details.
            printerLib.printBlankLine()

            // Bill No + Order No
            printerLib.feedLines(lines = 1)
            // A zero created stamp leaves the date empty, but the "Date:" line still prints.
            val invoiceDate =
                if (createdStamp != 0L) XUtils.formatDateTime(createdStamp) else ""
            val vInvoiceNo = invoiceNo
            // Declared var because it is replaced with "-" when only a due date exists.
            var vPurOrderNo = if (purOrderNo == "null" || purOrderNo == "") "" else purOrderNo
            val vDueDate = if (dueStamp != 0L) XUtils.formatDate(dueStamp) else ""
            val eWayDate = if (eWayBillStamp != 0L) XUtils.formatDate(eWayBillStamp) else ""
            // The bill number is printed as read, with no "null" or empty check.
            printerLib.printWrappedText(
                textToPrint = "Bill No: $vInvoiceNo",
                textStyle = XTextStyle.NORMAL,
                textAlignment = XTextAlignment.LEFT,
                printerColumns = printerColumns
            )
            printerLib.printWrappedText(
                textToPrint = "Date: ${invoiceDate.uppercase()}",
                textStyle = XTextStyle.NORMAL,
                textAlignment = XTextAlignment.LEFT,
                printerColumns = printerColumns
            )
            // The PO/Due row prints when either value exists. An empty PO number is set to "-"
            // first, so the left cell reads "PO No: -". When the due date is missing, the right
            // cell is a single ".".
            if (vPurOrderNo.isNotEmpty() || vDueDate.isNotEmpty()) {
                if (vPurOrderNo.isEmpty()) {
                    vPurOrderNo = "-"
                }
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = if (vPurOrderNo.isNotEmpty()) "PO No: $vPurOrderNo" else "."
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            // The left width is what the right cell leaves, minus one. Example: 32
                            // columns and a 15-character due label give 32 - 15 - 1 = 16. With no
                            // due date, the right cell is "." and the left cell gets 32 - 1 - 1 =
                            // 30.
                            columnLength = printerColumns - (if (vDueDate.isNotEmpty()) "Due: ${vDueDate.uppercase()}".length else ".".length) - 1
                        },
                        XPrintColumnModel().apply {
                            textToPrint = if (vDueDate.isNotEmpty()) "Due: ${vDueDate.uppercase()}" else "."
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            // The right cell is sized to exactly its own text length, so the total
                            // of both widths is always printerColumns - 1.
                            columnLength = if (vDueDate.isNotEmpty()) "Due: ${vDueDate.uppercase()}".length else ".".length
                        }
                    ),
                    columnsCount = 2
                )
            }
            // The e-way number and e-way date are separate lines, and either can print without the
            // other.
            if (eWayBillNo != "null" && eWayBillNo.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "E-Way No: $eWayBillNo",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.LEFT,
                    printerColumns = printerColumns
                )
            }
            if (eWayDate.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "E-Way Date: ${eWayDate.uppercase()}",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.LEFT,
                    printerColumns = printerColumns
                )
            }

            // Party Details
            printerLib.setNormalFont()
            // Builds one "Bill To" line from name, phone, email and GST, joined by " | ". The
            // block runs only when a name, phone or GST exists, so an email alone prints nothing.
            // The phone is left out when the name is exactly "Cash Sale". Example: name N, phone P
            // and GST G give "N | P | G"; name "Cash Sale" with phone P and GST G gives "Cash Sale
            // | G".
            var pPNameFull = ""
            if (pPName.isNotEmpty() || pPPhoneNo.isNotEmpty() || pPGstNo.isNotEmpty()) {
                pPNameFull += pPName
                // Checking whether pPNameFull is still empty prevents a leading " | " when the
                // name itself is missing.
                if (pPName != "Cash Sale" && pPPhoneNo.isNotEmpty()) pPNameFull += if (pPNameFull.isNotEmpty()) " | " + pPPhoneNo else pPPhoneNo
                if (pPEmail.isNotEmpty()) pPNameFull += if (pPNameFull.isNotEmpty()) " | " + pPEmail else pPEmail
                if (pPGstNo.isNotEmpty()) pPNameFull += if (pPNameFull.isNotEmpty()) " | " + pPGstNo else pPGstNo

                // A single column spanning all printerColumns carries the combined line.
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Bill To: $pPNameFull"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            columnLength = printerColumns
                        }
                    ),
                    columnsCount = 1
                )
            }
            // The billing and delivery addresses each print whenever they are non-empty, on their
            // own full-width line.
            if (pPAddress.isNotEmpty()) {
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Billing Address: $pPAddress"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            columnLength = printerColumns
                        }
                    ),
                    columnsCount = 1
                )
            }
            if (pPShipping.isNotEmpty()) {
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Delivery Address: $pPShipping"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            columnLength = printerColumns
                        }
                    ),
                    columnsCount = 1
                )
            }

            //PartySecondary
            var pSNameFull = ""
            // The secondary party follows the same rules as the primary one and also uses the
            // "Bill To:" label, so an invoice with both parties shows two Bill To lines, each
            // followed by that party's addresses.
            if (pSName.isNotEmpty() || pSPhoneNo.isNotEmpty() || pSGstNo.isNotEmpty()) {
                pSNameFull += pSName
                if (pSName != "Cash Sale" && pSPhoneNo.isNotEmpty()) pSNameFull += if (pSNameFull.isNotEmpty()) " | " + pSPhoneNo else pSPhoneNo
                if (pSEmail.isNotEmpty()) pSNameFull += if (pSNameFull.isNotEmpty()) " | " + pSEmail else pSEmail
                if (pSGstNo.isNotEmpty()) pSNameFull += if (pSNameFull.isNotEmpty()) " | " + pSGstNo else pSGstNo

                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Bill To: $pSNameFull"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            columnLength = printerColumns
                        }
                    ),
                    columnsCount = 1
                )
            }
            if (pSAddress.isNotEmpty()) {
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Billing Address: $pSAddress"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            columnLength = printerColumns
                        }
                    ),
                    columnsCount = 1
                )
            }
            if (pSShipping.isNotEmpty()) {
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Delivery Address: $pSShipping"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            columnLength = printerColumns
                        }
                    ),
                    columnsCount = 1
                )
            }

            // Items
            printerLib.feedLines(lines = 1)
            // The header and data rows go out only when at least one item row exists. An empty
            // items array prints neither, but the totals below still print.
            if (itemsDataRows.size > 0) {
                printerLib.printRows(itemsHeaderRows)
                printerLib.printRows(itemsDataRows)
            }

            // Total Items
            printerLib.feedLines(lines = 1)
            // Counts every array entry, including entries that were not objects and were printed
            // as placeholder rows.
            printerLib.printWrappedText(
                textToPrint = "Total Items: ${itemsArray.length()}",
                textStyle = XTextStyle.BOLD,
                textAlignment = XTextAlignment.LEFT,
                printerColumns = printerColumns
            )
            // Only the empty string is excluded here. The quantity is printed as given, without
            // formatAmount.
            if (cTotalQty != "") {
                printerLib.printWrappedText(
                    textToPrint = "Total Quantity: $cTotalQty",
                    textStyle = XTextStyle.BOLD,
                    textAlignment = XTextAlignment.LEFT,
                    printerColumns = printerColumns
                )
            }

            // Sub Total
            if (cSubTotal != "null" && cSubTotal.isNotEmpty()) {
                // Sub Total prints even when it is zero, because it is tested only against "null"
                // and empty. Two-column money rows give (columns / 2) - 1 to the label and columns
                // / 2 to the amount: 32 columns give 15 + 16 = 31, and 48 columns give 23 + 24 =
                // 47.
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Sub Total"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = (printerColumns / 2) - 1
                        },
                        XPrintColumnModel().apply {
                            textToPrint = cSubTotal
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = printerColumns / 2
                        }
                    ),
                    columnsCount = 2
                )
            }

            // Discount
            if (discountAmount != "null" && discountAmount.isNotEmpty() && discountAmount != "0" && discountAmount != "0.0") {
                // This row, and each money row below it, is dropped when the formatted amount is
                // "null", empty, "0" or "0.0".
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Discount"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = (printerColumns / 2) - 1
                        },
                        XPrintColumnModel().apply {
                            textToPrint = discountAmount
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = printerColumns / 2
                        }
                    ),
                    columnsCount = 2
                )
            }

            // Additional Discount
            if (additionalDiscountAmount != "null" && additionalDiscountAmount.isNotEmpty() && additionalDiscountAmount != "0" && additionalDiscountAmount != "0.0") {
                // The additional discount gets its own row, separate from the discount, under the
                // same zero rules.
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Additional Discount"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = (printerColumns / 2) - 1
                        },
                        XPrintColumnModel().apply {
                            textToPrint = additionalDiscountAmount
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = printerColumns / 2
                        }
                    ),
                    columnsCount = 2
                )
            }

            // Calculated Taxes
            if (isInterState) {
                // Inter-state bills show IGST only. CGST and SGST are not printed even if they are
                // non-zero.
                if (cTotalIGST.isNotEmpty() && cTotalIGST != "0" && cTotalIGST != "0.0") {
                    printerLib.printColumns(
                        columns = arrayListOf(
                            XPrintColumnModel().apply {
                                textToPrint = "IGST"
                                textStyle = XTextStyle.NORMAL
                                textAlignment = XTextAlignment.RIGHT
                                columnLength = (printerColumns / 2) - 1
                            },
                            XPrintColumnModel().apply {
                                textToPrint = cTotalIGST
                                textStyle = XTextStyle.NORMAL
                                textAlignment = XTextAlignment.RIGHT
                                columnLength = printerColumns / 2
                            }
                        ),
                        columnsCount = 2
                    )
                }
            } else {
                // Intra-state bills show CGST and SGST as separate rows, each skipped on its own
                // when zero. IGST is not printed.
                if (cTotalCGST.isNotEmpty() && cTotalCGST != "0" && cTotalCGST != "0.0") {
                    printerLib.printColumns(
                        columns = arrayListOf(
                            XPrintColumnModel().apply {
                                textToPrint = "CGST"
                                textStyle = XTextStyle.NORMAL
                                textAlignment = XTextAlignment.RIGHT
                                columnLength = (printerColumns / 2) - 1
                            },
                            XPrintColumnModel().apply {
                                textToPrint = cTotalCGST
                                textStyle = XTextStyle.NORMAL
                                textAlignment = XTextAlignment.RIGHT
                                columnLength = printerColumns / 2
                            }
                        ),
                        columnsCount = 2
                    )
                }
                if (cTotalSGST.isNotEmpty() && cTotalSGST != "0" && cTotalSGST != "0.0") {
                    printerLib.printColumns(
                        columns = arrayListOf(
                            XPrintColumnModel().apply {
                                textToPrint = "SGST"
                                textStyle = XTextStyle.NORMAL
                                textAlignment = XTextAlignment.RIGHT
                                columnLength = (printerColumns / 2) - 1
                            },
                            XPrintColumnModel().apply {
                                textToPrint = cTotalSGST
                                textStyle = XTextStyle.NORMAL
                                textAlignment = XTextAlignment.RIGHT
                                columnLength = printerColumns / 2
                            }
                        ),
                        columnsCount = 2
                    )
                }
            }

            // Additional Amount
            if (additionalAmount != "null" && additionalAmount.isNotEmpty() && additionalAmount != "0" && additionalAmount != "0.0") {
                // additionalAmount is labelled "Delivery" on paper.
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Delivery"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = (printerColumns / 2) - 1
                        },
                        XPrintColumnModel().apply {
                            textToPrint = additionalAmount
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = printerColumns / 2
                        }
                    ),
                    columnsCount = 2
                )
            }

            // The total prints centered in tall bold. The font is switched before it and reset to
            // normal after it, so the rows that follow print at normal size.
            printerLib.setTallBoldFont()
            printerLib.printWrappedText(
                textToPrint = "Total $cTotalAmount",
                textStyle = XTextStyle.TALL_BOLD,
                textAlignment = XTextAlignment.CENTER,
                printerColumns = printerColumns
            )
            printerLib.setNormalFont()

            //Received Amount
            if ((context.applicationContext as Ezo).getXRepository()
                    .isReceivedAmountStatusPdf() && (cReceivedAmount != "null" && cReceivedAmount.isNotEmpty() && cReceivedAmount != "0" && cReceivedAmount != "0.0")
            ) {
                // The Received row needs both its repository switch and a non-zero amount. The
                // payment-mode row depends only on the amount, so it can print while this row is
                // hidden.
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Received"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = (printerColumns / 2) - 1
                        },
                        XPrintColumnModel().apply {
                            textToPrint = cReceivedAmount
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = printerColumns / 2
                        }
                    ),
                    columnsCount = 2
                )
            }

            //Balance Amount
            if ((context.applicationContext as Ezo).getXRepository().isBalanceAmountStatusPdf() && (cBalanceAmount != "null" && cBalanceAmount.isNotEmpty() && cBalanceAmount != "0" && cBalanceAmount != "0.0")) {
                // The Balance row follows the same pattern with its own switch, and a zero or
                // missing balance hides it.
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Balance"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = (printerColumns / 2) - 1
                        },
                        XPrintColumnModel().apply {
                            textToPrint = cBalanceAmount
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = printerColumns / 2
                        }
                    ),
                    columnsCount = 2
                )
            }

            // Mode Of Payment
            if (txnMode.isNotEmpty()) {
                // txnMode is non-empty only when a received amount existed, so a bill with nothing
                // received shows no payment mode.
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Mode of Payment"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = (printerColumns / 2) - 1
                        },
                        XPrintColumnModel().apply {
                            textToPrint = txnMode
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = printerColumns / 2
                        }
                    ),
                    columnsCount = 2
                )
            }

            // Total Savings
            if ((context.applicationContext as Ezo).getXRepository()
                    .getSavingsAmountStatusPdf() && (cTotalSavings != "null" && cTotalSavings.isNotEmpty() && cTotalSavings != "0" && cTotalSavings != "0.0")
            ) {
                // Savings print centered in tall bold under the getSavingsAmountStatusPdf switch,
                // followed by a reset to normal font.
                printerLib.printWrappedText(
                    textToPrint = "Total Savings $cTotalSavings",
                    textStyle = XTextStyle.TALL_BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
                printerLib.setNormalFont()
            }
            // Normal font is set again whichever optional blocks ran, so the offer and footer
            // start from normal.
            printerLib.setNormalFont()
            printerLib.setNormalFont()
            // Discount offer for the next visit
            if ((context.applicationContext as Ezo).getXRepository().localDataSource.preferenceProvider.readBoolean(
                    XPreferenceKey.DiscountSettingDiscountPrintStatus.value,
                    false
                )
            ) {
                // The next-visit offer is gated by a boolean preference that defaults to false.
                // Its percent, minimum bill, maximum discount and expiry days come from the
                // repository and are inserted as given. Nothing here compares them with this
                // bill's amounts.
                val discountPercent = (context.applicationContext as Ezo).getXRepository().getDiscountPercent()
                val maxDiscount = (context.applicationContext as Ezo).getXRepository().getDiscountMaximumAmount()
                val billAmount = (context.applicationContext as Ezo).getXRepository().getDiscountMinimumAmount()
                val nextVisitDays = (context.applicationContext as Ezo).getXRepository().getDiscountExpiryDays()
                printerLib.setTallBoldFont()
                printerLib.printWrappedText(
                    textToPrint = "Get $discountPercent% Discount",
                    textStyle = XTextStyle.TALL_BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
                // The heading uses tall bold, and the five numbered terms then print left-aligned
                // at normal size.
                printerLib.setNormalFont()
                printerLib.printWrappedText(
                    textToPrint = "1. Get $discountPercent% discount on next visit",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.LEFT,
                    printerColumns = printerColumns
                )
                printerLib.printWrappedText(
                    textToPrint = "2. Minimum Bill Amount Rs. $billAmount",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.LEFT,
                    printerColumns = printerColumns
                )
                printerLib.printWrappedText(
                    textToPrint = "3. Maximum discount Rs. $maxDiscount",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.LEFT,
                    printerColumns = printerColumns
                )
                printerLib.printWrappedText(
                    textToPrint = "4. Next visit should be in $nextVisitDays days",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.LEFT,
                    printerColumns = printerColumns
                )
                printerLib.printWrappedText(
                    textToPrint = "5. Offer subject to scheme available, please check with us before availing discount",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.LEFT,
                    printerColumns = printerColumns
                )
            }
            // Terms text from the settings prints bold and centered when it is set.
            val footerLabel: String = (context.applicationContext as Ezo).getXRepository().getTermsAndConditionsPrint()
            if (footerLabel.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = footerLabel,
                    textStyle = XTextStyle.BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // The online-order lines need both the repository switch and a domainName in the data.
            // The domain is printed with a fixed suffix appended.
            if ((context.applicationContext as Ezo).getXRepository().getIsDomainByEzo() && domainName.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "Now Order Online @",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
                printerLib.printWrappedText(
                    textToPrint = "$domainName.ezo.digital",
                    textStyle = XTextStyle.BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // A bold credit line before the QR code, controlled by getIsPoweredByEzo.
            if ((context.applicationContext as Ezo).getXRepository().getIsPoweredByEzo()) {
                printerLib.printWrappedText(
                    textToPrint = "Powered by Ezo",
                    textStyle = XTextStyle.BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // Builds a UPI pay URI (pa payee, pn name, am amount, cu currency, tn note) and prints
            // it as a QR image. The note joins the invoice number, the active profile id and the
            // raw createdStamp text with dots. Only WriterException is caught here, so any other
            // error reaches the outer catch and ends the job before the cut.
            if ((context.applicationContext as Ezo).getXRepository().isQrPrint() && upiId.isNotEmpty()) {
                try {
                    val qrCodeString =
                        "upi://pay?pa=${upiId}&pn=$businessName&am=${cTotalAmount}&cu=INR&tn=$invoiceNo.${(context.applicationContext as Ezo).getXRepository().getActiveProfileId()}.${data.optString("createdStamp")}"
                    // The text is encoded with a dimension of 512 and then printed with sizeInDp
                    // 384, the same value used for the logo.
                    val qgEncoder = QRGEncoder(qrCodeString, null, "TEXT_TYPE", 512)
                    printerLib.printImage(bitmap = qgEncoder.bitmap, sizeInDp = 384)
                } catch (e: WriterException) {
                    // The payment QR code is skipped if it cannot be encoded
                }
            }
            // This normal-weight credit line, under the same switch as the bold one above, follows
            // the QR code.
            if ((context.applicationContext as Ezo).getXRepository().getIsPoweredByEzo()) {
                printerLib.printWrappedText(
                    textToPrint = "Powered by EZO",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // The ending order is four feeds and then the cut. TELPO printers get eight more feeds
            // after the cut, and the configured extra lines come last, so they always follow the
            // cut.
            printerLib.feedLines(lines = 4)
            printerLib.cutPaper()
            if (printerLib.printerType == XPrinterType.TELPO) {
                printerLib.feedLines(lines = 8)
            }
            // A configured value of zero or less adds no feed.
            val forceFeedLine = (context.applicationContext as Ezo).getXRepository().getExtraLinesAtEnd()
            if (forceFeedLine > 0) {
                printerLib.feedLines(lines = forceFeedLine)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Prints an already-rendered bitmap with no flush, no cut and no try/catch, so any exception
     * reaches the caller. printerColumns is passed on as the image size, and the configured extra
     * lines are fed afterward.
     */
    fun printBitmap(printerLib: XPrinterLib, bitmap: Bitmap, printerColumns: Int) {
        printerLib.printImage(bitmap = bitmap, sizeInDp = printerColumns)
        val forceFeedLine = (context.applicationContext as Ezo).getXRepository().getExtraLinesAtEnd()
        if (forceFeedLine > 0) {
            printerLib.feedLines(lines = forceFeedLine)
        }
    }

    /**
     * Prints a kitchen order ticket: ticket number, print time, bill number and table, then each
     * item with its quantity and optional note. It has no shop header, prices or totals. It ends
     * like the invoice, except that TELPO printers get twelve feeds after the cut.
     */
    fun printKot(printerLib: XPrinterLib, printerColumns: Int, data: JSONObject) {
        try {
            printerLib.flushBuffer()

            // Only the party names are read. They serve as the table label.
            val partyP = data.optJSONObject("partyPrimary") ?: JSONObject()
            val partyS = data.optJSONObject("partySecondary") ?: JSONObject()

            val pPName = partyP.optString("name") ?: ""
            val pSName = partyS.optString("name") ?: ""

            // Table name from the primary and secondary party names
            var tableName: String
            // The table name joins whichever party names exist: "T4" alone, "VIP" alone, or "T4 |
            // VIP" when both are present. With neither, it prints "Table: " followed by nothing.
            tableName = if (pPName.isNotEmpty() && pSName.isEmpty()) pPName
            else if (pPName.isEmpty() && pSName.isNotEmpty()) pSName
            else if (pPName.isNotEmpty() && pSName.isNotEmpty()) "$pPName | $pSName"
            else ""

            val items: JSONArray = data.optJSONArray("items") ?: JSONArray()
            val invoiceNo = data.optString("invoiceNo") ?: ""

            // countKOT is printed as the raw optString text.
            val kotHexNo = data.optString("countKOT")
            // The ticket shows the time it is printed, not the invoice's createdStamp.
            val invoiceDateTime = XUtils.formatDateTime(System.currentTimeMillis())
            printerLib.printWrappedText(
                textToPrint = "KOT No: $kotHexNo",
                textStyle = XTextStyle.NORMAL,
                textAlignment = XTextAlignment.LEFT,
                printerColumns = printerColumns
            )
            printerLib.printWrappedText(
                textToPrint = "Date: ${invoiceDateTime.uppercase()}",
                textStyle = XTextStyle.NORMAL,
                textAlignment = XTextAlignment.LEFT,
                printerColumns = printerColumns
            )
            // The bill number and table print in tall bold so they stand out from the smaller
            // ticket number and date lines.
            printerLib.printWrappedText(
                textToPrint = "Bill No: $invoiceNo",
                textStyle = XTextStyle.TALL_BOLD,
                textAlignment = XTextAlignment.LEFT,
                printerColumns = printerColumns
            )
            printerLib.printWrappedText(
                textToPrint = "Table: $tableName",
                textStyle = XTextStyle.TALL_BOLD,
                textAlignment = XTextAlignment.LEFT,
                printerColumns = printerColumns
            )
            // Normal font and one feed separate the heading from the item list.
            printerLib.setNormalFont()
            printerLib.feedLines(lines = 1)

            val totalItem: Int = items.length()
            // Each item prints on one tall bold line as "name (qty)", for example "Tea (2)", with
            // an optional note line below it. Non-object entries print as "- (0)".
            for (item in 0 until totalItem) {
                val itemJson = items.optJSONObject(item) ?: JSONObject()

                // ITEMS
                var name = itemJson.optString("name") ?: ""
                // The name passes through emptyIfZero and then falls back to "-" when empty.
                name = name.emptyIfZero()
                name = name.ifEmpty { "-" }

                // Qty
                var qty = itemJson.optString("qty") ?: ""
                // The quantity passes through emptyIfZero and falls back to "0" when empty.
                qty = qty.emptyIfZero()
                qty = qty.ifEmpty { "0" }

                // Note
                var note = itemJson.optString("note") ?: ""
                // The note gets no fallback. An empty result means no Note line is printed.
                note = note.emptyIfZero()

                // Print Item
                printerLib.printWrappedText(
                    textToPrint = "$name ($qty)",
                    textStyle = XTextStyle.TALL_BOLD,
                    textAlignment = XTextAlignment.LEFT,
                    printerColumns = printerColumns
                )

                // Print Note
                if (note.isNotEmpty()) {
                    printerLib.printWrappedText(
                        textToPrint = "Note: $note",
                        textStyle = XTextStyle.NORMAL,
                        textAlignment = XTextAlignment.LEFT,
                        printerColumns = printerColumns
                    )
                }
            }
            printerLib.feedLines(4)
            printerLib.cutPaper()

            // TELPO printers get twelve feeds after the cut here, more than the eight used by the
            // invoice and the receipt.
            if (printerLib.printerType == XPrinterType.TELPO) {
                printerLib.feedLines(lines = 12)
            }

            // The configured extra lines are fed last, after the TELPO feed.
            val forceFeedLine = (context.applicationContext as Ezo).getXRepository().getExtraLinesAtEnd()
            if (forceFeedLine > 0) {
                printerLib.feedLines(lines = forceFeedLine)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Prints a payment receipt: logo, shop header, receipt number and date, primary party, total,
     * payment mode and footer. It reads top-level totalAmount, txnMode and bankTxnNo rather than
     * the calculations and moneyInOut objects that printInvoice uses. It has no items, taxes,
     * secondary party or QR code.
     */
    fun printReceipt(printerLib: XPrinterLib, printerColumns: Int, data: JSONObject) {
        try {
            printerLib.flushBuffer()

            val logoBase64 = (context.applicationContext as Ezo).getXRepository().getSenderLogoBase64()
            val user = data.optJSONObject("user") ?: JSONObject()
            val partyP = data.optJSONObject("partyPrimary") ?: JSONObject()

            val userPhone = user.optString("phone") ?: ""
            val businessName = user.optString("businessName") ?: ""
            val userAddress = user.optString("address") ?: ""
            val userGstNo = user.optString("gstNo") ?: ""
            val extraTitle = user.optString("extraTitle") ?: ""
            val extraVal = user.optString("extraValue") ?: ""

            // PARTY PRIMARY
            val pPName = partyP.optString("name") ?: ""
            val pPAddress = partyP.optString("address") ?: ""
            val pPGstNo = partyP.optString("gstNo") ?: ""
            val pPShipping = partyP.optString("addressDelivery") ?: ""

            val domainName = data.optString("domainName") ?: ""
            val receiptNo = data.optString("receiptNo") ?: ""
            // An explicit 0 fallback. Zero leaves the Date line empty, as in printInvoice.
            val createdStamp = data.optLong("createdStamp", 0)
            // totalAmount is printed as read, without formatAmount.
            val totalAmount = data.optString("totalAmount")
            // The mode falls back to "cash" only when it is empty, and a bank transaction number
            // is bracketed after it: "card" with "B7" gives "card (B7)". Because the mode is never
            // empty after this, the Mode of Payment row below always prints.
            var txnMode = data.optString("txnMode") ?: "cash"
            txnMode = if (txnMode.isNotEmpty()) txnMode else "cash"
            val bankTxnNo = data.optString("bankTxnNo") ?: ""
            if (bankTxnNo.isNotEmpty()) txnMode = txnMode + " ($bankTxnNo)"

            // Same logo handling as printInvoice: an image that cannot be decoded is recorded and
            // skipped, and the receipt continues.
            if (logoBase64.isNotEmpty() && (context.applicationContext as Ezo).getXRepository().isPrintLogo()) {
                try {
                    val decoded = Base64.decode(logoBase64, 0)
                    printerLib.printImage(
                        BitmapFactory.decodeByteArray(decoded, 0, decoded.size)!!,
                        sizeInDp = 384
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // Shop Details
            printerLib.printWrappedText(
                textToPrint = businessName,
                textStyle = XTextStyle.TALL_BOLD,
                textAlignment = XTextAlignment.CENTER,
                printerColumns = printerColumns
            )
            // With the token-number setting on, the receipt number is repeated under the shop
            // name.
            if ((context.applicationContext as Ezo).getXRepository().isTokenNoPrint()) {
                printerLib.printWrappedText(
                    textToPrint = receiptNo,
                    textStyle = XTextStyle.TALL_BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // As in printInvoice, an address made only of spaces and commas is skipped.
            if (userAddress != "null" && userAddress.isNotEmpty() && userAddress.replace(
                    " ", ""
                ).replace(",", "").isNotEmpty()
            ) {
                printerLib.printWrappedText(
                    textToPrint = userAddress,
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            if (userGstNo != "null" && userGstNo.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "GST Number: $userGstNo",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // Unlike printInvoice, the extra line needs both a title and a value.
            if (extraTitle.isNotEmpty() && extraVal.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "$extraTitle: $extraVal",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            if (userPhone != "null" && userPhone.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "Phone: $userPhone",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // A blank line and one feed separate the shop header from the receipt number and date.
            printerLib.printBlankLine()

            // Receipt No + Date
            printerLib.feedLines(lines = 1)
            val invoiceDate =
                if (createdStamp != 0L) XUtils.formatDateTime(createdStamp) else ""
            printerLib.printWrappedText(
                textToPrint = "Receipt No: $receiptNo",
                textStyle = XTextStyle.NORMAL,
                textAlignment = XTextAlignment.LEFT,
                printerColumns = printerColumns
            )
            printerLib.printWrappedText(
                textToPrint = "Date: ${invoiceDate.uppercase()}",
                textStyle = XTextStyle.NORMAL,
                textAlignment = XTextAlignment.LEFT,
                printerColumns = printerColumns
            )

            // Party Details
            printerLib.setNormalFont()
            // Bill To here is the name and GST joined by a single space. The receipt does not read
            // the phone or email.
            if (pPName.isNotEmpty() || pPGstNo.isNotEmpty()) {
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Bill To: $pPName $pPGstNo"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            columnLength = printerColumns
                        }
                    ),
                    columnsCount = 1
                )
            }
            if (pPAddress.isNotEmpty()) {
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Billing Address: $pPAddress"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            columnLength = printerColumns
                        }
                    ),
                    columnsCount = 1
                )
            }
            if (pPShipping.isNotEmpty()) {
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Delivery Address: $pPShipping"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.LEFT
                            columnLength = printerColumns
                        }
                    ),
                    columnsCount = 1
                )
            }

            // The total is centered in tall bold between one-line feeds, and the font is reset to
            // normal afterward.
            printerLib.feedLines(lines = 1)
            printerLib.setTallBoldFont()
            printerLib.printWrappedText(
                textToPrint = "Total $totalAmount",
                textStyle = XTextStyle.TALL_BOLD,
                textAlignment = XTextAlignment.CENTER,
                printerColumns = printerColumns
            )
            printerLib.setNormalFont()
            printerLib.feedLines(lines = 1)
            // Mode Of Payment
            if (txnMode.isNotEmpty()) {
                // Two-column row with the same widths as the invoice money rows: (columns / 2) - 1
                // for the label and columns / 2 for the value.
                printerLib.printColumns(
                    columns = arrayListOf(
                        XPrintColumnModel().apply {
                            textToPrint = "Mode of Payment"
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = (printerColumns / 2) - 1
                        },
                        XPrintColumnModel().apply {
                            textToPrint = txnMode
                            textStyle = XTextStyle.NORMAL
                            textAlignment = XTextAlignment.RIGHT
                            columnLength = printerColumns / 2
                        }
                    ),
                    columnsCount = 2
                )
            }
            printerLib.setNormalFont()
            printerLib.setNormalFont()
            // The terms text, online-order lines and credit line follow the same rules as in
            // printInvoice.
            val footerLabel: String = (context.applicationContext as Ezo).getXRepository().getTermsAndConditionsPrint()
            if (footerLabel.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = footerLabel,
                    textStyle = XTextStyle.BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            if ((context.applicationContext as Ezo).getXRepository().getIsDomainByEzo() && domainName.isNotEmpty()) {
                printerLib.printWrappedText(
                    textToPrint = "Now Order Online @",
                    textStyle = XTextStyle.NORMAL,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
                printerLib.printWrappedText(
                    textToPrint = "$domainName.ezo.digital",
                    textStyle = XTextStyle.BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            if ((context.applicationContext as Ezo).getXRepository().getIsPoweredByEzo()) {
                printerLib.printWrappedText(
                    textToPrint = "Powered by Ezo",
                    textStyle = XTextStyle.BOLD,
                    textAlignment = XTextAlignment.CENTER,
                    printerColumns = printerColumns
                )
            }
            // Same ending as printInvoice: four feeds, the cut, eight more feeds for TELPO, then
            // the configured extra lines.
            printerLib.feedLines(lines = 4)
            printerLib.cutPaper()
            if (printerLib.printerType == XPrinterType.TELPO) {
                printerLib.feedLines(lines = 8)
            }
            val forceFeedLine = (context.applicationContext as Ezo).getXRepository().getExtraLinesAtEnd()
            if (forceFeedLine > 0) {
                printerLib.feedLines(lines = forceFeedLine)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
