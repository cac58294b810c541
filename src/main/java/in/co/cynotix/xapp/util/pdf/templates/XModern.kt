/*
 * Lays out the totals section of an invoice PDF as a two-column row. The left column spells out
 * the total amount in words, and the right column stacks label and amount rows. Every figure comes
 * from the bill JSON, mostly from its "calculations" object. Each figure passes through
 * XUtils.formatAmount and is dropped when it reads as "null", empty or zero.
 * XUtils.isInterStateBill decides which tax rows appear, and repository flags also switch the
 * received, balance and savings rows on or off. Rows print top to bottom in the order the code
 * adds them, so moving a block moves its row.
 */
package `in`.co.cynotix.xapp.util.pdf.templates

import android.content.Context
import android.widget.LinearLayout
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.XCurrencyUtil
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XPDFTextSize
import `in`.co.cynotix.xapp.util.pdf.XPDFLib
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFHorizontalView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFTextView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFVerticalView
import org.json.JSONObject

/**
 * Keeps the bill and its type for buildInvoiceView; the repository, settings and XPDFLib are
 * created once for each instance, at construction.
 */
class XModern(val context: Context, val billObject: JSONObject, val billType: XBillType) {

    /**
     * Casting applicationContext to Ezo throws ClassCastException if the application is any other
     * class.
     */
    val repository: XRepository = (context.applicationContext as Ezo).getXRepository()
    /**
     * The template settings are read once here and handed to XPDFLib, which creates the containers
     * and text views used below.
     */
    private val settings: JSONObject = repository.getTemplateConfig()
    val pdfLib = XPDFLib(context, settings)

    /**
     * Returns a new view tree on each call, built from the current billObject and repository
     * flags; nothing is cached between calls.
     */
    fun buildInvoiceView(): XPDFHorizontalView {
        // Container holding the two columns
        val totalRowView = pdfLib.createSpacedRow(2f, false)

        // ===== LEFT COLUMN - Invoice Amount in Words =====
        val leftColumn = pdfLib.createVerticalView(false)

        // ===== RIGHT COLUMN - Calculations =====
        val rightColumn = pdfLib.createVerticalView(false)

        // True selects a single IGST row; false selects the SGST and CGST pair.
        val isIgst = XUtils.isInterStateBill(billObject)
        // With no calculations object, every optString on calcObj returns an empty string, so the
        // optional calculation rows drop out.
        val calcObj = billObject.optJSONObject("calculations") ?: JSONObject()

        // Left Column - Invoice Amount in Words
        val totalAmount = calcObj.optString("totalAmount")

        // A formatAmount result of "null" becomes an empty string, so the words line and the TOTAL
        // AMOUNT cell print blank instead of that text.
        val formattedAmount = XUtils.formatAmount(totalAmount).let{
            if (it == "null") {
                ""
            }else{
                it
            }
        }

        // Both left-column lines use gravity 0, so the heading and the words line up at the start.
        leftColumn.addChild(
            pdfLib.createTextView(
                "INVOICE AMOUNT IN WORDS",
                bold = true,
                textSize = XPDFTextSize.TS14,
                gravity = 0
            )
        )
        // The words are built from the already formatted amount string, not the raw JSON value.
        leftColumn.addChild(
            pdfLib.createTextView(
                XCurrencyUtil.toRupeesWords(formattedAmount!!),
                bold = false,
                textSize = XPDFTextSize.TS14,
                gravity = 0
            )
        )

        // Right Column - Tax Breakdown
        val invSubTotal = calcObj.optString("subTotal")
        val formattedSubTotal = XUtils.formatAmount(invSubTotal)
        // Sub Total appears only for a non-zero amount; "null", "", "0" and "0.0" all hide it.
        if (formattedSubTotal != "null" && formattedSubTotal != "0" && formattedSubTotal != "0.0" && formattedSubTotal != "") {
            // Every summary row has the same shape: two cells of width 0 and weight 1, so label
            // and amount each take half the column. The label gets gravity 0 and the amount
            // gravity 2, the codes that XPDFTextView.setAlignment reads as left and right.
            val row = XPDFHorizontalView(context, horizontalSpacing = 2f)
            row.addChild(
                pdfLib.createTextView(
                    "Sub Total",
                    bold = false,
                    textSize = XPDFTextSize.TS14,
                    gravity = 0
                ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
            )
            row.addChild(
                pdfLib.createTextView(
                    formattedSubTotal!!,
                    bold = false,
                    textSize = XPDFTextSize.TS14,
                    gravity = 2
                ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
            )
            rightColumn.addChild(row)
        }

        // Tax rows
        val totalTax = calcObj.optString("totalTax")
        // Zero and "null" forms become an empty string; this value fills the amount cell of the
        // IGST row.
        val formattedTax = XUtils.formatAmount(totalTax)?.let {
            when (it) {
                "0", "0.0", "null" -> ""
                else -> it
            }
        }

        if (isIgst) {
            val igst = calcObj.optString("IGST")
            // Uses the same zero and "null" normalisation as the total tax, but this value is used
            // only to decide whether the row appears.
            val formattedIgst = XUtils.formatAmount(igst)?.let {
                when (it) {
                    "0", "0.0", "null" -> ""
                    else -> it
                }
            }
            // The IGST row appears only when the IGST figure is non-empty after normalisation.
            if (formattedIgst!!.isNotEmpty()) {
                val row = XPDFHorizontalView(context, horizontalSpacing = 2f)
                row.addChild(
                    pdfLib.createTextView(
                        "IGST",
                        bold = false,
                        textSize = XPDFTextSize.TS14,
                        gravity = 0
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                row.addChild(
                    pdfLib.createTextView(
                        formattedTax!!,
                        bold = false,
                        textSize = XPDFTextSize.TS14,
                        gravity = 2
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                rightColumn.addChild(row)
            }
        } else {
            val sgst = calcObj.optString("SGST")
            val formattedSgst = XUtils.formatAmount(sgst)?.let {
                when (it) {
                    "0", "0.0", "null" -> ""
                    else -> it
                }
            }
            val cgst = calcObj.optString("CGST")
            val formattedCgst = XUtils.formatAmount(cgst)?.let {
                when (it) {
                    "0", "0.0", "null" -> ""
                    else -> it
                }
            }
            // The two rows appear together or not at all. For example, SGST "9.00" with CGST "0"
            // leaves CGST empty, so the check fails and neither row is added. If SGST is empty,
            // CGST is not checked.
            if (formattedSgst!!.isNotEmpty() && formattedCgst!!.isNotEmpty()) {
                val row1 = XPDFHorizontalView(context, horizontalSpacing = 2f)
                row1.addChild(
                    pdfLib.createTextView(
                        "SGST",
                        bold = false,
                        textSize = XPDFTextSize.TS14,
                        gravity = 0
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                row1.addChild(
                    pdfLib.createTextView(
                        formattedSgst!!,
                        bold = false,
                        textSize = XPDFTextSize.TS14,
                        gravity = 2
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                rightColumn.addChild(row1)

                val row2 = XPDFHorizontalView(context, horizontalSpacing = 2f)
                row2.addChild(
                    pdfLib.createTextView(
                        "CGST",
                        bold = false,
                        textSize = XPDFTextSize.TS14,
                        gravity = 0
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                row2.addChild(
                    pdfLib.createTextView(
                        formattedCgst!!,
                        bold = false,
                        textSize = XPDFTextSize.TS14,
                        gravity = 2
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                rightColumn.addChild(row2)
            }
        }

        // Cess row
        val billCess = billObject.optString("cessAmount")
        // Cess, additional charges and discount are read from the top level of billObject, not
        // from calcObj.
        val formattedCess = XUtils.formatAmount(billCess)?.let {
            when (it) {
                "0", "0.0", "null" -> ""
                else -> it
            }
        }

        // The cess row uses the same zero suppression as the tax rows.
        if (formattedCess!!.isNotEmpty()) {
            val row = XPDFHorizontalView(context, horizontalSpacing = 2f)
            row.addChild(
                pdfLib.createTextView(
                    "CESS",
                    bold = false,
                    textSize = XPDFTextSize.TS14,
                    gravity = 0
                ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
            )
            row.addChild(
                pdfLib.createTextView(
                    formattedCess!!,
                    bold = false,
                    textSize = XPDFTextSize.TS14,
                    gravity = 2
                ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
            )
            rightColumn.addChild(row)
        }

        // Additional charges
        val billAdditional = billObject.optString("additionalAmount")
        // Only "null" is mapped to an empty string here; the check below filters out zero.
        val formattedAdditional = XUtils.formatAmount(billAdditional).let{
            if (it == "null") {
                ""
            }else{
                it
            }
        }

        // This check rejects only "" and "0", so a "0.0" result still adds a Labour/Delivery
        // Charges row.
        if (formattedAdditional!!.isNotEmpty() && formattedAdditional != "0") {
            val row = XPDFHorizontalView(context, horizontalSpacing = 2f)
            row.addChild(
                pdfLib.createTextView(
                    "Labour/Delivery Charges",
                    bold = false,
                    textSize = XPDFTextSize.TS14,
                    gravity = 0
                ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
            )
            row.addChild(
                pdfLib.createTextView(
                    formattedAdditional!!,
                    bold = false,
                    textSize = XPDFTextSize.TS14,
                    gravity = 2
                ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
            )
            rightColumn.addChild(row)
        }

        // Discount row
        val discountAmount = billObject.optString("discountAmount")
        val formattedDiscountAmount = XUtils.formatAmount(discountAmount)
        // The discount row is skipped for "null", "" and "0"; as with additional charges, "0.0" is
        // not in that list.
        if (!(formattedDiscountAmount == "null" || formattedDiscountAmount == "" || formattedDiscountAmount == "0")) {
            val row = XPDFHorizontalView(context, horizontalSpacing = 2f)
            row.addChild(
                pdfLib.createTextView(
                    "Cash Discount",
                    bold = false,
                    textSize = XPDFTextSize.TS14,
                    gravity = 0
                ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
            )
            row.addChild(
                pdfLib.createTextView(
                    formattedDiscountAmount!!,
                    bold = false,
                    textSize = XPDFTextSize.TS14,
                    gravity = 2
                ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
            )
            rightColumn.addChild(row)
        }

        // Total Amount row
        val rowTotal = XPDFHorizontalView(context, horizontalSpacing = 2f)
        // The TOTAL AMOUNT row is always added, even when formattedAmount is empty. It uses bold
        // TS18 to stand out from the TS14 rows above it.
        rowTotal.addChild(
            pdfLib.createTextView(
                "TOTAL AMOUNT",
                bold = true,
                textSize = XPDFTextSize.TS18,
                gravity = 0
            ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        )
        // Shows the same formattedAmount string that the left column spells out, so the figure and
        // the words come from one value.
        rowTotal.addChild(
            pdfLib.createTextView(
                formattedAmount!!,
                bold = true,
                textSize = XPDFTextSize.TS18,
                gravity = 2
            ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        )
        rightColumn.addChild(rowTotal)

        // Received Amount
        if (repository.isReceivedAmountStatusPdf()) {
            // Runs only when the repository flag for received amounts on PDFs is set. Unlike the
            // rows above, the raw string is tested for "null", empty and zero before formatAmount
            // is called.
            val receivedAmount = calcObj.optString("receivedOrPaidAmt").let{
                if (it == "null") {
                    ""
                } else
                    it
            }
            if (!(receivedAmount == "" || receivedAmount == "0"  || receivedAmount == "0.0")) {
                // Formatting happens only after the raw value passes the filter, so the filter
                // compares unformatted text.
                val receivedAmountFormatted = XUtils.formatAmount(receivedAmount)
                val rowReceived = XPDFHorizontalView(context, horizontalSpacing = 2f)
                // The label follows the direction of the money: PURCHASE and SALE_RETURN show Paid
                // Amount, SALE and PURCHASE_RETURN show Received Amount, and any other bill type
                // shows AMOUNT.
                val receivedAmountText = when (billType) {
                    XBillType.PURCHASE, XBillType.SALE_RETURN -> "Paid Amount"
                    XBillType.SALE, XBillType.PURCHASE_RETURN -> "Received Amount"
                    else -> "AMOUNT"
                }
                rowReceived.addChild(
                    pdfLib.createTextView(
                        receivedAmountText,
                        bold = false,
                        textSize = XPDFTextSize.TS14,
                        gravity = 0
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                rowReceived.addChild(
                    pdfLib.createTextView(
                        receivedAmountFormatted,
                        bold = false,
                        textSize = XPDFTextSize.TS14,
                        gravity = 2
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                rightColumn.addChild(rowReceived)
            }
        }

        // Balance Amount
        if (repository.isBalanceAmountStatusPdf()) {
            // The balance row uses the same pattern as the received row: a repository flag, then a
            // raw-value filter, then formatting, with a fixed Balance label.
            val balanceAmount = calcObj.optString("balance").let{
                if (it == "null") {
                    ""
                } else
                    it
            }
            if (!(balanceAmount == "" || balanceAmount == "0"  || balanceAmount == "0.0")) {
                val balanceAmountFormatted = XUtils.formatAmount(balanceAmount)
                val rowBalance = XPDFHorizontalView(context, horizontalSpacing = 2f)
                rowBalance.addChild(
                    pdfLib.createTextView(
                        "Balance",
                        bold = false,
                        textSize = XPDFTextSize.TS14,
                        gravity = 0
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                rowBalance.addChild(
                    pdfLib.createTextView(
                        balanceAmountFormatted,
                        bold = false,
                        textSize = XPDFTextSize.TS14,
                        gravity = 2
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                rightColumn.addChild(rowBalance)
            }
        }

        // Total Savings
        if (repository.getSavingsAmountStatusPdf()) {
            // The total savings row is gated by its own repository flag and a non-zero raw value,
            // and it prints in bold TS18 like the total.
            val totalSaving = calcObj.optString("totalSaving").let{
                if (it == "null") {
                    ""
                } else
                    it
            }

            if (!(totalSaving == "" || totalSaving == "0"  || totalSaving == "0.0")) {
                val formattedTotalSaving = XUtils.formatAmount(totalSaving)
                val rowSavings = XPDFHorizontalView(context, horizontalSpacing = 2f)
                rowSavings.addChild(
                    pdfLib.createTextView(
                        "TOTAL SAVINGS",
                        bold = true,
                        textSize = XPDFTextSize.TS18,
                        gravity = 0
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                rowSavings.addChild(
                    pdfLib.createTextView(
                        formattedTotalSaving,
                        bold = true,
                        textSize = XPDFTextSize.TS18,
                        gravity = 2
                    ).apply { applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
                )
                rightColumn.addChild(rowSavings)
            }
        }

        // Add both columns to the container
        totalRowView.addChild(leftColumn)
        // The left column is added first, so the amount in words sits to the left of the
        // calculations.
        totalRowView.addChild(rightColumn)
        // The caller receives the container with both columns already filled and places it in the
        // page.
        return totalRowView
    }
}
