/*
 * Builds a printable bill as a tree of PDF views. createBody first copies values out of billData
 * into the private string fields below, then stacks a copy label, the invoice header, a title,
 * party and bill details, an item table, an amount summary, an optional tax table, bank and
 * signature blocks, notes, terms and a fixed footer into one PDFBody. The caller must set
 * billData, billType, headerText, signatureBase64 and footerText before calling createBody,
 * because the private builders read only fields that createBody fills. An empty string means
 * "leave this row out" throughout, so most sections appear only when their value is still
 * non-empty after the emptyIfZero pass.
 */
package `in`.co.cynotix.util.pdf.templates

import brisato.ccid.StringUtils2
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import androidmads.library.qrgenearator.QRGEncoder
import `in`.co.cynotix.util.CurrencyUtil
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.PDFTextSize
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.emptyIfZero
import `in`.co.cynotix.util.extension.formatDouble
import `in`.co.cynotix.util.pdf.PDFLib
import `in`.co.cynotix.util.pdf.library.views.PDFBody
import `in`.co.cynotix.util.pdf.library.views.basic.PDFHorizontalView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFImageView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFTextView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFVerticalView
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps one bill's extracted values as mutable state, so an instance renders one bill per
 * createBody call. A later call with new billData reassigns most fields, but the purchase and sale
 * reference fields are assigned only for the matching return bill type.
 */
class Modern(val context:Context,val templateObject: JSONObject) {

    /**
     * Shared builder for the standard blocks used below (labels, separators, text, tables). It
     * receives the same context and templateObject that this class was given, and it is also
     * passed to the static PDFLib.buildTaxTable.
     */
    private val pdfLib = PDFLib(context, templateObject)

    /**
     * Raw bill JSON read by createBody. Every key is fetched with opt* calls, so a missing key
     * yields an empty string or 0 instead of an exception.
     */
    var billData = JSONObject()
    /**
     * Passed unchanged to pdfLib.buildInvoiceHeader together with billData.
     */
    var headerText = ""
    /**
     * Base64 image data for the authorized signature. When it is empty, blank text lines stand in
     * for the image.
     */
    var signatureBase64 = ""
    /**
     * Passed to pdfLib.buildTermsSection near the end of the page.
     */
    var footerText = ""

    // bill number and date fields
    private var billNo = ""
    private var purchaseOrderNo = ""
    private var eWayBillNo = ""
    private var createdDate = ""
    private var billDate = ""
    private var dueDate = ""
    private var eWayDate = ""
    private var deliveryDate = ""
    /**
     * Original purchase bill reference. These three fields are read only when billType is
     * PURCHASE_RETURN.
     */
    private var purchaseBillNo = ""
    private var purchaseCreatedDate = ""
    private var purchaseBillDate = ""
    /**
     * Original sale bill reference. These three fields are read only when billType is SALE_RETURN.
     */
    private var saleBillNo = ""
    private var saleCreatedDate = ""
    private var saleBillDate = ""

    /**
     * Nested sections of billData. createBody replaces a missing section with an empty container,
     * so later opt lookups simply return defaults.
     */
    private var items = JSONArray()
    private var user = JSONObject()
    private var partyPrimary = JSONObject()
    private var partySecondary = JSONObject()
    private var moneyInOut = JSONObject()

    /**
     * Seller details from the user section. bankUpi also decides whether a payment QR code is
     * drawn, and businessName becomes the payee name in it.
     */
    private var businessName = ""
    private var bankName = ""
    private var bankAccountHolderName = ""
    private var bankAccountNo = ""
    private var bankAccountType = ""
    private var bankIfscCode = ""
    private var bankUpi = ""

    /**
     * First party listed under the party label in buildBillDetails.
     */
    private var partyPrimaryBusinessName = ""
    private var partyPrimaryGstNo = ""
    private var partyPrimaryName = ""
    private var partyPrimaryPhone = ""
    private var partyPrimaryEmail = ""
    private var partyPrimaryAddress = ""
    private var partyPrimaryDeliveryAddress = ""

    /**
     * Second party listed after the first one in the same column. Its delivery address falls back
     * to its billing address.
     */
    private var partySecondaryBusinessName = ""
    private var partySecondaryGstNo = ""
    private var partySecondaryName = ""
    private var partySecondaryPhone = ""
    private var partySecondaryEmail = ""
    private var partySecondaryAddress = ""
    private var partySecondaryDeliveryAddress = ""

    private var transporterName = ""
    private var vehicleNumber = ""

    private var note = ""

    /**
     * Display strings for the amount rows. An empty value hides the matching row in
     * buildAmountSummary.
     */
    private var totalQuantity = ""
    private var subTotal = ""
    private var serviceCharge = ""
    private var serviceChargePercentage = ""
    private var cashDiscount = ""
    private var additionalDiscount = ""
    private var gst = ""
    private var igst = ""
    private var cgst = ""
    private var sgst = ""
    /**
     * Label used for the SGST row. It defaults to "SGST" when calculations gives none.
     */
    private var sgstTitle = ""
    private var cess = ""
    private var transportAmount = ""
    private var roundOff = ""
    private var total = ""
    private var saving = ""
    private var receivedOrPaid = ""
    private var balance = ""
    private var partyPreviousBalance = ""

    /**
     * Payment mode text shown in the "Txn Mode" row. It is built only when receivedOrPaid is
     * non-empty.
     */
    private var paymentText = ""

    /**
     * Raw stamps kept next to the formatted dates. A value of 0 means absent, and buildBillDetails
     * tests these numbers (> 0), not the strings, when deciding whether to show a date row.
     */
    private var createdStamp = 0L
    private var billDateStamp = 0L
    private var dueDateStamp = 0L
    private var eWayDateStamp = 0L
    private var deliveryDateStamp = 0L
    private var purchaseCreatedStamp = 0L
    private var purchaseBillDateStamp = 0L
    private var saleCreatedStamp = 0L
    private var saleBillDateStamp = 0L

    /**
     * Chooses the title, the labels, which reference fields are read, and whether the item table
     * and QR code appear. It defaults to SALE.
     */
    var billType = BillType.SALE

    /**
     * Fills every display field from billData, then assembles the page from top to bottom and
     * returns it. Extraction has to come first, because buildBillDetails, buildAmountSummary and
     * the QR and bank blocks read only fields, never billData itself.
     */
    fun createBody(): PDFBody{
        // Each string passes through orEmpty and emptyIfZero, so the isNotEmpty checks further
        // down alone decide whether a row is printed.
        billNo = billData.optString("billNo").orEmpty().emptyIfZero()
        purchaseOrderNo = billData.optString("purOrderNo").orEmpty().emptyIfZero()
        eWayBillNo = billData.optString("eWayNo").orEmpty().emptyIfZero()
        createdStamp = billData.optLong("createdStamp")
        // A 0 stamp skips the formatter and leaves the string empty. The created date uses the
        // date-time formatter, while the bill and other dates use the short formatter;
        // buildBillDetails later compares the first seven characters of the two.
        createdDate = (if (createdStamp != 0L) Utils.convertDateTime(createdStamp) else "").emptyIfZero()
        billDateStamp = billData.optLong("billDateStamp")
        billDate = (if (billDateStamp != 0L) Utils.convertDateShort(billDateStamp) else "").emptyIfZero()
        dueDateStamp = billData.optLong("dueDateStamp")
        dueDate = (if (dueDateStamp != 0L) Utils.convertDateShort(dueDateStamp) else "").emptyIfZero()
        eWayDateStamp = billData.optLong("eWayDateStamp")
        eWayDate = (if (eWayDateStamp != 0L) Utils.convertDateShort(eWayDateStamp) else "").emptyIfZero()
        deliveryDateStamp = billData.optLong("deliveryDateStamp")
        deliveryDate = (if (deliveryDateStamp != 0L) Utils.convertDateShort(deliveryDateStamp) else "").emptyIfZero()
        val billCompleteStamp = billData.optLong("billCompleteStamp")
        val billCompleteDate = (if (billCompleteStamp != 0L) Utils.convertDateTime(billCompleteStamp) else "").emptyIfZero()

        // Only return bills read the original bill's number and dates. PURCHASE_RETURN fills the
        // purchase fields and SALE_RETURN fills the sale fields; every other type leaves both sets
        // untouched.
        if(billType == BillType.PURCHASE_RETURN){
            purchaseBillNo = billData.optString("purchaseBillNo").orEmpty().emptyIfZero()
            purchaseCreatedStamp = billData.optLong("purchaseCreatedStamp")
            purchaseCreatedDate = (if (purchaseCreatedStamp != 0L) Utils.convertDateTime(purchaseCreatedStamp) else "").emptyIfZero()
            purchaseBillDateStamp = billData.optLong("purchaseBillDateStamp")
            purchaseBillDate = (if (purchaseBillDateStamp != 0L) Utils.convertDateShort(purchaseBillDateStamp) else "").emptyIfZero()
        }else if(billType == BillType.SALE_RETURN){
            saleBillNo = billData.optString("saleBillNo").orEmpty().emptyIfZero()
            saleCreatedStamp = billData.optLong("saleCreatedStamp")
            saleCreatedDate = (if (saleCreatedStamp != 0L) Utils.convertDateTime(saleCreatedStamp) else "").emptyIfZero()
            saleBillDateStamp = billData.optLong("saleBillDateStamp")
            saleBillDate = (if (saleBillDateStamp != 0L) Utils.convertDateShort(saleBillDateStamp) else "").emptyIfZero()
        }

        // Missing sections fall back to empty containers, so every opt* call below works without
        // null checks.
        items = billData.optJSONArray("items") ?: JSONArray()
        user = billData.optJSONObject("user") ?: JSONObject()
        partyPrimary = billData.optJSONObject("partyPrimary") ?: JSONObject()
        partySecondary = billData.optJSONObject("partySecondary") ?: JSONObject()
        moneyInOut = billData.optJSONObject("moneyInOut") ?: JSONObject()
        // Local because only this extraction step reads it. Quantity, tax split, total, saving,
        // received and balance come from here, and the remaining amounts come from billData
        // directly.
        val calculations = billData.optJSONObject("calculations") ?: JSONObject()

        businessName = user.optString("businessName").orEmpty().emptyIfZero()
        bankName = user.optString("bankName").orEmpty().emptyIfZero()
        bankAccountHolderName = user.optString("bankAccountHolderName").orEmpty().emptyIfZero()
        bankAccountNo = user.optString("bankAccountNo").orEmpty().emptyIfZero()
        bankAccountType = user.optString("bankAccountType").orEmpty().emptyIfZero()
        bankIfscCode = user.optString("bankIfscCode").orEmpty().emptyIfZero()
        bankUpi = user.optString("bankUpi").orEmpty().emptyIfZero()

        partyPrimaryBusinessName = partyPrimary.optString("businessName").orEmpty().emptyIfZero()
        partyPrimaryGstNo = partyPrimary.optString("gstNo").orEmpty().emptyIfZero()
        partyPrimaryName = partyPrimary.optString("name").orEmpty().emptyIfZero()
        partyPrimaryPhone = partyPrimary.optString("phone").orEmpty().emptyIfZero()
        partyPrimaryEmail = partyPrimary.optString("email").orEmpty().emptyIfZero()
        partyPrimaryAddress = partyPrimary.optString("address").orEmpty().emptyIfZero()
        partyPrimaryDeliveryAddress = partyPrimary.optString("addressDelivery").orEmpty().emptyIfZero()

        partySecondaryBusinessName = partySecondary.optString("businessName").orEmpty().emptyIfZero()
        partySecondaryGstNo = partySecondary.optString("gstNo").orEmpty().emptyIfZero()
        partySecondaryName = partySecondary.optString("name").orEmpty().emptyIfZero()
        partySecondaryPhone = partySecondary.optString("phone").orEmpty().emptyIfZero()
        partySecondaryEmail = partySecondary.optString("email").orEmpty().emptyIfZero()
        partySecondaryAddress = partySecondary.optString("address").orEmpty().emptyIfZero()
        partySecondaryDeliveryAddress = partySecondary.optString("addressDelivery").orEmpty().emptyIfZero()

        transporterName = billData.optString("transporterName").orEmpty().emptyIfZero()
        vehicleNumber = billData.optString("vehicleNumber").orEmpty().emptyIfZero()
        note = billData.optString("note").orEmpty().emptyIfZero()

        // Quantity is formatted with three decimals, unlike the amounts below, which go through
        // formatStringAmount.
        totalQuantity = Utils.formatAmountThreeDecimals(calculations.optString("totalQuantity").orEmpty().emptyIfZero())
        // Each amount is read as a raw string, reformatted by Utils.formatStringAmount and then
        // passed through emptyIfZero. The result is stored as a string and only parsed back to a
        // number where arithmetic is needed.
        subTotal = calculations.optString("subTotal").orEmpty()
        subTotal = Utils.formatStringAmount(subTotal).emptyIfZero()
        // Service charge, discounts, transport, round off and previous balance sit at the top
        // level of billData, not inside calculations.
        serviceCharge = billData.optString("serviceCharge")
        serviceCharge = Utils.formatStringAmount(serviceCharge).emptyIfZero()
        serviceChargePercentage = billData.optString("serviceChargePercentage")
        serviceChargePercentage = Utils.formatStringAmount(serviceChargePercentage).emptyIfZero()
        cashDiscount = billData.optString("cashDiscount")
        cashDiscount = Utils.formatStringAmount(cashDiscount).emptyIfZero()
        additionalDiscount = billData.optString("additionalDiscount")
        additionalDiscount = Utils.formatStringAmount(additionalDiscount).emptyIfZero()
        gst = calculations.optString("gst").orEmpty()
        gst = Utils.formatStringAmount(gst).emptyIfZero()
        igst = calculations.optString("igst").orEmpty()
        igst = Utils.formatStringAmount(igst).emptyIfZero()
        cgst = calculations.optString("cgst").orEmpty()
        cgst = Utils.formatStringAmount(cgst).emptyIfZero()
        sgst = calculations.optString("sgst").orEmpty()
        sgst = Utils.formatStringAmount(sgst).emptyIfZero()
        // Only this label is not passed through formatStringAmount. A missing title falls back to
        // "SGST" on the next line.
        sgstTitle = calculations.optString("sgstTitle").orEmpty()
        if (sgstTitle.isEmpty()) sgstTitle = "SGST"
        cess = calculations.optString("cess").orEmpty()
        cess = Utils.formatStringAmount(cess).emptyIfZero()
        transportAmount = billData.optString("transportAmount")
        transportAmount = Utils.formatStringAmount(transportAmount).emptyIfZero()
        roundOff = billData.optString("roundOff")
        roundOff = Utils.formatStringAmount(roundOff).emptyIfZero()
        total = calculations.optString("total").orEmpty()
        total = Utils.formatStringAmount(total).emptyIfZero()
        saving = calculations.optString("saving").orEmpty()
        saving = Utils.formatStringAmount(saving).emptyIfZero()
        receivedOrPaid = calculations.optString("receivedOrPaid").orEmpty()
        receivedOrPaid = Utils.formatStringAmount(receivedOrPaid).emptyIfZero()
        balance = calculations.optString("balance").orEmpty()
        balance = Utils.formatStringAmount(balance).emptyIfZero()
        partyPreviousBalance = billData.optString("partyPreviousBalance")
        partyPreviousBalance = Utils.formatStringAmount(partyPreviousBalance).emptyIfZero()
        // Reset before each bill, so a repeat call does not carry the previous bill's payment mode
        // over to a bill with nothing received.
        paymentText = ""
        // Payment details are shown only when something was received or paid. optString gives an
        // empty string for a missing paymentMode, so the isEmpty check below is what applies the
        // "cash" default.
        if (receivedOrPaid.isNotEmpty()) {
            var modePay = (moneyInOut.optString("paymentMode") ?: "cash").emptyIfZero()
            if (modePay.isEmpty()) modePay = "cash"
            paymentText = StringUtils2.appendPairToString(StringBuilder(), paymentText, modePay)
            // An optional payment reference is appended in parentheses. For example, a reference
            // of 123 adds " (123)" to the end of the mode text.
            val refId = moneyInOut.optString("paymentId").orEmpty().emptyIfZero()
            if (refId.isNotEmpty()) paymentText += " ($refId)"
        }


        // Every field used below has been set by this point. Sections are appended to body in the
        // order of the addView calls that follow.
        val body = PDFBody()
        // Original Copy
        body.addView(pdfLib.buildOriginalCopyLabel(Gravity.START))
        // Line separators
        pdfLib.addLineSeparators(body, 2)
        // Invoice Header
        body.addView(pdfLib.buildInvoiceHeader(headerText, billData))

        // Line separators
        pdfLib.addLineSeparators(body, 2)
        // TITLE SubTitle
        val subTitle = when(billType){
            // This when has no else branch, so it must list every BillType. Adding a type means
            // adding its title here, or the expression will not compile.
            BillType.ESTIMATE -> "ESTIMATE"
            BillType.EXPENSE -> "EXPENSE"
            BillType.PURCHASE -> "PURCHASE"
            BillType.SALE -> "INVOICE"
            BillType.PURCHASE_RETURN -> "PURCHASE RETURN"
            BillType.SALE_RETURN -> "SALE RETURN"
        }
        body.addView(pdfLib.buildSubTitle(subTitle))

        // Line separators
        pdfLib.addLineSeparators(body, 2)
        // Invoice To and details
        val invoiceDetailsLayout = buildBillDetails()
        // Party and bill-reference block, built entirely from the fields filled above.
        body.addView(invoiceDetailsLayout)

        // Expense bills get no item table. For every other type, the columns are chosen by
        // PDFLib.filterColumnsWithData from the template and the items, and that same list is used
        // for the data rows, the footer and the widths.
        if(billType!=BillType.EXPENSE){
            // Invoice Items
            val visibleColumns = PDFLib.filterColumnsWithData(templateObject, items)
            val itemsTable = pdfLib.buildInvoiceDataTable(items, visibleColumns)
            // Items total
            val taxTotal = doubleToDisplayString(
                (gst.let { if (it.isNotEmpty()) it.toDouble() else 0.0 } +
                        cess.let { if (it.isNotEmpty()) it.toDouble() else 0.0 })
            )
            // The footer row labelled TOTAL carries totalQuantity, the tax sum and total. It
            // receives visibleColumns so its cells follow the same column set as the item rows.
            val footer = pdfLib.buildItemRow(
                visibleColumns, true,
                "TOTAL", totalQuantity, taxTotal, total
            )
            itemsTable.addRow(footer, "ALL")
            // Widths are set only after every row, including the footer, has been added to the
            // table.
            PDFLib.setColumnWidths(itemsTable, visibleColumns)
            body.addView(itemsTable)
        }

        // Calculation
        val mainTotalsLayout = buildAmountSummary()
        // Total in words on the left and the amount rows on the right.
        body.addView(mainTotalsLayout)

        // buildTaxTable can return null. The table and the separators before it are added only
        // when a table comes back.
        val taxTable = PDFLib.buildTaxTable(pdfLib, billData)
        if (taxTable != null) {
            // Line separators
            pdfLib.addLineSeparators(body, 8)
            body.addView(taxTable)
        }

        // Line separators
        pdfLib.addLineSeparators(body, 8)
        // 2. Bottom section: Bank & Signature side by side
        val bottomRow = pdfLib.newHorizontalViewWithWidth(2f, false)
        val bankRow = pdfLib.createHorizontalView(false, arrayOf(1, 1, 1, 1))
        val rightLayout = pdfLib.newHorizontalView(false, arrayOf(0, 1, 1, 1), arrayOf(0, 0, 0, 0))

        //--Left Side--//
        // QR
        val qrCode = PDFImageView(context)
        // The image view is always created and added to bankRow. Only its size differs, depending
        // on whether a QR code is drawn.
        qrCode.setScaleType2(ScaleType.CENTER_INSIDE)
        val qrCodeParams: LinearLayout.LayoutParams
        // A QR code is drawn only when a UPI id is present, is not the literal text "null", and
        // the bill is neither PURCHASE nor EXPENSE. Otherwise the view gets 0 by 0 params, so it
        // takes no space.
        if(bankUpi.isNotEmpty() && bankUpi!="null" && billType!=BillType.PURCHASE && billType!=BillType.EXPENSE){
            // The QR amount is the balance when one exists, else the full total. For example,
            // total 1000.00 with balance 600.00 encodes 600.00; a bill with an empty balance
            // encodes 1000.00.
            if(balance.isNotEmpty()){
                // UPI payment URI: pa is the payee id (bankUpi), pn the payee name (businessName),
                // am the amount, cu the INR currency and tn the bill number as the note. The field
                // values are inserted as they are.
                val upiString = "upi://pay?pa=$bankUpi&pn=$businessName&am=$balance&cu=INR&tn=$billNo"
                // The QR bitmap is generated at 1024 pixels and then laid out in a 96 by 96 box
                // with CENTER_INSIDE scaling.
                val qrGenerator = QRGEncoder(upiString, null, "TEXT_TYPE", 1024)
                qrCode.setImage(qrGenerator.getBitmap(0))
                qrCodeParams = LinearLayout.LayoutParams(96, 96, 0f)
                qrCodeParams.setMargins(4, 4, 8, 0)
            }else{
                val upiString = "upi://pay?pa=$bankUpi&pn=$businessName&am=$total&cu=INR&tn=$billNo"
                val qrGenerator = QRGEncoder(upiString, null, "TEXT_TYPE", 1024)
                qrCode.setImage(qrGenerator.getBitmap(0))
                qrCodeParams = LinearLayout.LayoutParams(96, 96, 0f)
                qrCodeParams.setMargins(4, 4, 8, 0)
            }
        }else{
            // Zero size with zero weight collapses the QR slot, and the bank text takes its place
            // beside nothing.
            qrCodeParams = LinearLayout.LayoutParams(0, 0, 0F)
            qrCodeParams.setMargins(4, 4, 8, 0)
        }

        qrCode.applyLayoutParams(qrCodeParams)

        // Bank details
        val bankDetails = PDFVerticalView(context)
        // Each bank line is added only when its value is non-empty, so a seller with no bank data
        // gets an empty column.
        bankDetails.setPadding(0, 4, 4, 4)
        if (bankName.isNotEmpty()) {
            bankDetails.addView(pdfLib.createText(bankName, true))
        }
        if (bankAccountHolderName.isNotEmpty()) {
            bankDetails.addView(pdfLib.createText("Acc Holder: $bankAccountHolderName"))
        }
        if (bankAccountNo.isNotEmpty()) {
            bankDetails.addView(pdfLib.createText("Acc No: $bankAccountNo"))
        }
        if (bankAccountType.isNotEmpty()) {
            bankDetails.addView(pdfLib.createText("Acc Type: $bankAccountType"))
        }
        if (bankIfscCode.isNotEmpty()) {
            bankDetails.addView(pdfLib.createText("IFSC: $bankIfscCode"))
        }
        // The UPI line is printed whenever bankUpi is non-empty, even for bill types that skip the
        // QR code.
        if (bankUpi.isNotEmpty()) {
            bankDetails.addView(pdfLib.createText("UPI: $bankUpi"))
        }

        // Add bank column contents
        bankRow.addView(qrCode)
        bankRow.addView(bankDetails)



        //--RIGHT SIDE--//
        // --- Left: Customer Signature ---
        val customerSign = PDFVerticalView(context, 2f)
        // Width 0 with weight 1 on both signature columns makes them share rightLayout equally,
        // using standard LinearLayout weighting.
        customerSign.applyLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        // Five blank lines reserve writing space above the caption.
        customerSign.addView(pdfLib.createText(" "))
        customerSign.addView(pdfLib.createText(" "))
        customerSign.addView(pdfLib.createText(" "))
        customerSign.addView(pdfLib.createText(" "))
        customerSign.addView(pdfLib.createText(" "))
        customerSign.addView(pdfLib.createText("Customer Signature"))

        // --- Right: Authorized Signature ---
        val authorizedSign = PDFVerticalView(context, 2f)
        authorizedSign.applyLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))

        // With a signature, its image replaces the five blank lines, so the caption sits directly
        // under it. Base64.decode throws IllegalArgumentException on malformed input, which leaves
        // createBody, and BitmapFactory.decodeByteArray returns null for bytes that are not an
        // image.
        if (signatureBase64.isNotEmpty()) {
            val signatureImage = PDFImageView(context)
            signatureImage.setScaleType2(ScaleType.CENTER_INSIDE)
            if (signatureBase64.isNotEmpty()) {
                val decodedBytes = Base64.decode(signatureBase64, Base64.DEFAULT)
                val bmp = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                signatureImage.setImage(bmp)
            }
            // The signature is drawn at a fixed 128 by 128 box with no margins, scaled by
            // CENTER_INSIDE.
            val imageParams = LinearLayout.LayoutParams(128, 128, 0f)
            imageParams.setMargins(0, 0, 0, 0)
            signatureImage.applyLayoutParams(imageParams)
            authorizedSign.addView(signatureImage)
        }else{
            authorizedSign.addView(pdfLib.createText(" "))
            authorizedSign.addView(pdfLib.createText(" "))
            authorizedSign.addView(pdfLib.createText(" "))
            authorizedSign.addView(pdfLib.createText(" "))
            authorizedSign.addView(pdfLib.createText(" "))
        }
       // The caption is added in both branches, always as the last line of the column.
       authorizedSign.addView(pdfLib.createText("Authorized Signatory"))

        // Add signature column contents
        rightLayout.addView(customerSign)
        rightLayout.addView(authorizedSign)
        // --- Add columns to bottom row ---
        bottomRow.addView(bankRow)
        // The bank column is added before the signature column, so bank details sit on the left.
        bottomRow.addView(rightLayout)
        body.addView(bottomRow)

        // Notes (full width)
        if (note.isNotEmpty()) {
            val notesRow = pdfLib.newHorizontalViewWithWidth(1f, false)
            val notesBox = pdfLib.createVerticalView(false, arrayOf(1, 0, 1, 1))
            notesBox.addView(pdfLib.createText("NOTES", true))
            notesBox.addView(pdfLib.createText(note))
            notesRow.addView(notesBox)
            body.addView(notesRow)
        }

        // Terms
        val termsRow = pdfLib.buildTermsSection(footerText)
        body.addView(termsRow)

        // Fixed closing line at TS12, centered across the full width, with 8 units of top padding
        // from its parent row.
        val footer = PDFTextView(
            context,
            PDFTextSize.TS12,
            false,
            pdfLib.lineSpacing
        )
        footer.setText("This is computer generated invoice. Signature not required.")
        footer.view.setGravity(Gravity.CENTER_HORIZONTAL)
        footer.applyLayoutParams(
            LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT,
                0f
            )
        )
        val footerParent = PDFHorizontalView(context)
        footerParent.addView(footer)
        footerParent.setPadding(0, 8, 0, 0)
        body.addView(footerParent)

        return body

    }

    /**
     * Returns a two-column row. The left column lists the parties under a label chosen by
     * billType, and the right column lists label and value rows for each bill reference or date
     * that is present. It reads only fields set by createBody, so it must run after extraction.
     */
    private fun buildBillDetails(): PDFHorizontalView {
        //------Left side--------
        //------Bill To and details--------
        val result = pdfLib.newHorizontalViewWithWidth(2f, false)
        val billingLayout = pdfLib.createVerticalView(false)

        // BILL FROM
        val partyLabel = when (billType) {
            BillType.PURCHASE_RETURN -> "PR From"
            BillType.SALE_RETURN -> "SR From"
            else -> "Bill To"
        }

        val billingTitle = pdfLib.createText("$partyLabel:", true)

        billingLayout.addView(billingTitle)
        if (partyPrimaryBusinessName.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText(partyPrimaryBusinessName))
        }
        // The contact name is skipped when it equals the business name, so a party whose business
        // and contact names are identical prints that name once.
        if (partyPrimaryBusinessName != partyPrimaryName && partyPrimaryName.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText(partyPrimaryName, true))
        }
        if (partyPrimaryPhone.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText(partyPrimaryPhone))
        }
        if (partyPrimaryEmail.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText(partyPrimaryEmail))
        }
        if (partyPrimaryAddress.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText("Billing Address", true))
            billingLayout.addView(pdfLib.createText(partyPrimaryAddress))
        }
        if (partyPrimaryDeliveryAddress.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText("Delivery Address", true))
            billingLayout.addView(pdfLib.createText(partyPrimaryDeliveryAddress))
        }
        // GST numbers are shown uppercased, whatever case they were stored in.
        if (partyPrimaryGstNo.isNotEmpty()) {
            val gst= partyPrimaryGstNo.uppercase()
            billingLayout.addView(pdfLib.createText(gst))
        }

        // The second party follows the first in the same column. Its name is shown even when it
        // matches its business name.
        if (partySecondaryBusinessName.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText(partySecondaryBusinessName))
        }
        if (partySecondaryName.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText(partySecondaryName, true))
        }
        if (partySecondaryPhone.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText(partySecondaryPhone))
        }
        if (partySecondaryEmail.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText(partySecondaryEmail))
        }
        if (partySecondaryAddress.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText("Billing Address", true))
            billingLayout.addView(pdfLib.createText(partySecondaryAddress))
        }
        // Without a delivery address of its own, the second party's billing address is printed
        // again under the "Delivery Address" heading.
        if (partySecondaryDeliveryAddress.isNotEmpty()) {
            billingLayout.addView(pdfLib.createText("Delivery Address", true))
            billingLayout.addView(pdfLib.createText(partySecondaryDeliveryAddress))
        }else{
            if (partySecondaryAddress.isNotEmpty()) {
                billingLayout.addView(pdfLib.createText("Delivery Address", true))
                billingLayout.addView(pdfLib.createText(partySecondaryAddress))
            }
        }
        if (partySecondaryGstNo.isNotEmpty()) {
            val gst= partySecondaryGstNo.uppercase()
            billingLayout.addView(pdfLib.createText(gst))
        }

        //------Right side--------
        //------Bill details--------
        val rightLayout = pdfLib.createVerticalView(false)
        // Each right-hand row is a label and a value, each with width 0 and weight 1, so they
        // split the row evenly. The label text changes for return bills.
        if (billNo.isNotEmpty()) {
            val row = PDFHorizontalView(context, 2f)
            val label = when (billType) {
                BillType.PURCHASE_RETURN-> "PR No"
                BillType.SALE_RETURN-> "SR No"
                else -> "Bill No"
            }
            val billLabel = pdfLib.createText(label, true, 0)
            billLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            row.addView(billLabel)
            val billValue = pdfLib.createText(billNo, false, 2)
            billValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            row.addView(billValue)
            rightLayout.addView(row)
        }


        // The stamp, not the formatted string, gates this row, so a zero stamp hides it.
        if(createdStamp>0){
            // Create Date
            val createdRow = PDFHorizontalView(context, 2f)
            val label = when (billType) {
                BillType.PURCHASE_RETURN-> "PR Created On"
                BillType.SALE_RETURN-> "SR Created On"
                else -> "Created On"
            }
            val createdLabel = pdfLib.createText(label, true, 0)
            createdLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            createdRow.addView(createdLabel)
            val createdValue = pdfLib.createText(createdDate, false, 2)
            createdValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            createdRow.addView(createdValue)
            rightLayout.addView(createdRow)
        }

        // Bill Date
        if(createdStamp>0 && billDateStamp>0){
            val cRD = createdDate.substring(0,7)
            val bRD = billDate.substring(0,7)
            if(cRD!=bRD) {
                val dateRow = PDFHorizontalView(context, 2f)
                val label = when (billType) {
                    BillType.PURCHASE_RETURN-> "PR Date"
                    BillType.SALE_RETURN-> "SR Date"
                    else -> "Bill Date"
                }
                val dateLabel = pdfLib.createText(label, true, 0)
                dateLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                dateRow.addView(dateLabel)
                val dateValue = pdfLib.createText(billDate, false, 2)
                dateValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                dateRow.addView(dateValue)
                rightLayout.addView(dateRow)
            }
        }

        // Due Date
        if(dueDateStamp>0){
            val dateRow = PDFHorizontalView(context, 2f)
            val dateLabel = pdfLib.createText("Due Date", true, 0)
            dateLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            dateRow.addView(dateLabel)
            val dateValue = pdfLib.createText(dueDate, false, 2)
            dateValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            dateRow.addView(dateValue)
            rightLayout.addView(dateRow)
        }
        // Purchase Order No
        if(purchaseOrderNo.isNotEmpty()){
            val row = PDFHorizontalView(context, 2f)
            val label = pdfLib.createText("PO No", true, 0)
            label.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            row.addView(label)
            val value = pdfLib.createText(purchaseOrderNo, false, 2)
            value.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            row.addView(value)
            rightLayout.addView(row)
        }
        // E-Way Bill No
        if(eWayBillNo.isNotEmpty()){
            val row = PDFHorizontalView(context, 2f)
            val label = pdfLib.createText("E-Way Bill No", true, 0)
            label.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            row.addView(label)
            val value = pdfLib.createText(eWayBillNo, false, 2)
            value.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            row.addView(value)
            rightLayout.addView(row)
        }
        // E-Way bill Date
        if(eWayDateStamp>0){
            val dateRow = PDFHorizontalView(context, 2f)
            val dateLabel = pdfLib.createText("E-Way Bill Date", true, 0)
            dateLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            dateRow.addView(dateLabel)
            val dateValue = pdfLib.createText(eWayDate, false, 2)
            dateValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            dateRow.addView(dateValue)
            rightLayout.addView(dateRow)
        }

        // Vehicle Number
        if(vehicleNumber.isNotEmpty()){
            val row = PDFHorizontalView(context, 2f)
            val label = pdfLib.createText("Vehicle No", true, 0)
            label.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            row.addView(label)
            val value = pdfLib.createText(vehicleNumber, false, 2)
            value.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            row.addView(value)
            rightLayout.addView(row)
        }

        // Transporter Name
        if(transporterName.isNotEmpty()){
            val row = PDFHorizontalView(context, 2f)
            val label = pdfLib.createText("Transporter Name", true, 0)
            label.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            row.addView(label)
            val value = pdfLib.createText(transporterName, false, 2)
            value.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            row.addView(value)
            rightLayout.addView(row)
        }

        // Delivery Date
        if(deliveryDateStamp>0){
            val dateRow = PDFHorizontalView(context, 2f)
            val dateLabel = pdfLib.createText("Delivery Date", true, 0)
            dateLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            dateRow.addView(dateLabel)
            val dateValue = pdfLib.createText(deliveryDate, false, 2)
            dateValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            dateRow.addView(dateValue)
            rightLayout.addView(dateRow)
        }


        // Return bills add the original bill's reference. A single row object is reused: the
        // purchase number wins when present, otherwise the sale number is used, and with neither
        // the row is never added.
        if(billType==BillType.PURCHASE_RETURN || billType==BillType.SALE_RETURN){

            val row = PDFHorizontalView(context, 2f)
            // buy bill no
            if(purchaseBillNo.isNotEmpty()){
                val label = pdfLib.createText("Purchase No", true, 0)
                label.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                row.addView(label)
                val value = pdfLib.createText(purchaseBillNo, false, 2)
                value.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                row.addView(value)
                rightLayout.addView(row)
            }else if(saleBillNo.isNotEmpty()){
                // sale bill no
                val label = pdfLib.createText("Sale No", true, 0)
                label.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                row.addView(label)
                val value = pdfLib.createText(saleBillNo, false, 2)
                value.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                row.addView(value)
                rightLayout.addView(row)
            }


            // Purchase created date & time
            if(purchaseCreatedStamp>0){
                val createdRow = PDFHorizontalView(context, 2f)
                val createdLabel = pdfLib.createText("Purchase Created On", true, 0)
                createdLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                createdRow.addView(createdLabel)
                val createdValue = pdfLib.createText(purchaseCreatedDate, false, 2)
                createdValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                createdRow.addView(createdValue)
                rightLayout.addView(createdRow)
            }else if(saleCreatedStamp>0){
                // Sale created date & time
                val createdRow = PDFHorizontalView(context, 2f)
                val createdLabel = pdfLib.createText("Sale Created On", true, 0)
                createdLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                createdRow.addView(createdLabel)
                val createdValue = pdfLib.createText(saleCreatedDate, false, 2)
                createdValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                createdRow.addView(createdValue)
                rightLayout.addView(createdRow)
            }

            // Purchase Bill Date
            if(purchaseCreatedStamp>0 && purchaseBillDateStamp>0){
                val cRD = purchaseCreatedDate.substring(0,7)
                val bRD = purchaseBillDate.substring(0,7)
                if(cRD!=bRD) {
                    val dateRow = PDFHorizontalView(context, 2f)
                    val dateLabel = pdfLib.createText("Purchase Date", true, 0)
                    dateLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                    dateRow.addView(dateLabel)
                    val dateValue = pdfLib.createText(purchaseBillDate, false, 2)
                    dateValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                    dateRow.addView(dateValue)
                    rightLayout.addView(dateRow)
                    // After adding the purchase date row, the method finishes both columns and
                    // returns at once, so the sale date check below is not reached.
                    result.addView(billingLayout)
                    result.addView(rightLayout)
                    return result
                }
            }
            // Sale Bill Date
            if(saleCreatedStamp>0 && saleBillDateStamp>0){
                val cRD = saleCreatedDate.substring(0,7)
                val bRD = saleBillDate.substring(0,7)
                if(cRD!=bRD) {
                    val dateRow = PDFHorizontalView(context, 2f)
                    val dateLabel = pdfLib.createText("Sale Date", true, 0)
                    dateLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                    dateRow.addView(dateLabel)
                    val dateValue = pdfLib.createText(saleBillDate, false, 2)
                    dateValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
                    dateRow.addView(dateValue)
                    rightLayout.addView(dateRow)
                }
            }
        }
        // Left column first, so parties print on the left and bill references on the right.
        result.addView(billingLayout)
        result.addView(rightLayout)

        return result
    }
    /**
     * Returns a two-column row: the total in words on the left and a stack of label and value
     * amount rows on the right. Optional rows appear only when their string field is non-empty,
     * while TOTAL AMOUNT is always added. It reads the fields filled by createBody.
     */
    private fun buildAmountSummary(): PDFHorizontalView {
        val result = pdfLib.newHorizontalViewWithWidth(2f, false)
        // Left - Total in word
        val totalWordLayout = pdfLib.createVerticalView(false)
        totalWordLayout.addView(pdfLib.buildText("BILL AMOUNT IN WORDS", true, 0, PDFTextSize.TS14))
        // The words are built from the formatted total string that the TOTAL AMOUNT row also
        // shows.
        totalWordLayout.addView(pdfLib.buildText(CurrencyUtil.convertToWords(total), false, 0, PDFTextSize.TS14))

        // Right - Totals
        val rightNumberLayout = pdfLib.createVerticalView(false)

        if (subTotal.isNotEmpty()) {
            val totalRow = PDFHorizontalView(context, 2f)
            val totalLabel = pdfLib.buildText("Sub Total", false, 0, PDFTextSize.TS14)
            totalLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalLabel)
            val totalValue = pdfLib.buildText(subTotal, false, 2, PDFTextSize.TS14)
            totalValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalValue)
            rightNumberLayout.addView(totalRow)
        }

        if (serviceCharge.isNotEmpty()) {
            val totalRow = PDFHorizontalView(context, 2f)
            val totalLabel = pdfLib.buildText("Service Charge", false, 0, PDFTextSize.TS14)
            totalLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalLabel)
            // The value joins the percentage and the amount. For example, percentage 10.00 and
            // charge 50.00 print "(10.00%)50.00".
            val totalValue = pdfLib.buildText(
                "(" + serviceChargePercentage + "%)" + serviceCharge,
                false,
                2,
                PDFTextSize.TS14
            )
            totalValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalValue)
            rightNumberLayout.addView(totalRow)
        }

        if (cashDiscount.isNotEmpty()) {
            val totalRow = PDFHorizontalView(context, 2f)
            val totalLabel = pdfLib.buildText("Cash Discount", false, 0, PDFTextSize.TS14)
            totalLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalLabel)
            val totalValue = pdfLib.buildText(cashDiscount, false, 2, PDFTextSize.TS14)
            totalValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalValue)
            rightNumberLayout.addView(totalRow)
        }

        if (additionalDiscount.isNotEmpty()) {
            val totalRow = PDFHorizontalView(context, 2f)
            val totalLabel = pdfLib.buildText("Additional Discount", false, 0, PDFTextSize.TS14)
            totalLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalLabel)
            val totalValue = pdfLib.buildText(additionalDiscount, false, 2, PDFTextSize.TS14)
            totalValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalValue)
            rightNumberLayout.addView(totalRow)
        }

        // The tax split rows (IGST, CGST, SGST, CESS) each show only when non-empty. The combined
        // gst figure itself appears only in the item table footer.
        if (igst.isNotEmpty()) {
            val totalRow = PDFHorizontalView(context, 2f)
            val totalLabel = pdfLib.buildText("IGST", false, 0, PDFTextSize.TS14)
            totalLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalLabel)
            val totalValue = pdfLib.buildText(igst, false, 2, PDFTextSize.TS14)
            totalValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalValue)
            rightNumberLayout.addView(totalRow)
        }

        if (cgst.isNotEmpty()) {
            val totalRow = PDFHorizontalView(context, 2f)
            val totalLabel = pdfLib.buildText("CGST", false, 0, PDFTextSize.TS14)
            totalLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalLabel)
            val totalValue = pdfLib.buildText(cgst, false, 2, PDFTextSize.TS14)
            totalValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalValue)
            rightNumberLayout.addView(totalRow)
        }

        if (sgst.isNotEmpty()) {
            val totalRow = PDFHorizontalView(context, 2f)
            // This label comes from calculations, with the "SGST" default applied in createBody.
            val totalLabel = pdfLib.buildText(sgstTitle, false, 0, PDFTextSize.TS14)
            totalLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalLabel)
            val totalValue = pdfLib.buildText(sgst, false, 2, PDFTextSize.TS14)
            totalValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalValue)
            rightNumberLayout.addView(totalRow)
        }

        if (cess.isNotEmpty()) {
            val totalRow = PDFHorizontalView(context, 2f)
            val totalLabel = pdfLib.buildText("CESS", false, 0, PDFTextSize.TS14)
            totalLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalLabel)
            val totalValue = pdfLib.buildText(cess, false, 2, PDFTextSize.TS14)
            totalValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalValue)
            rightNumberLayout.addView(totalRow)
        }

        if (transportAmount.isNotEmpty()) {
            val totalRow = PDFHorizontalView(context, 2f)
            // The transport amount is labelled "Delivery" on the printed bill.
            val totalLabel = pdfLib.buildText("Delivery", false, 0, PDFTextSize.TS14)
            totalLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalLabel)
            val totalValue = pdfLib.buildText(transportAmount, false, 2, PDFTextSize.TS14)
            totalValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalValue)
            rightNumberLayout.addView(totalRow)
        }

        if (roundOff.isNotEmpty()) {
            val totalRow = PDFHorizontalView(context, 2f)
            val totalLabel = pdfLib.buildText("Round Off", false, 0, PDFTextSize.TS14)
            totalLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalLabel)
            val totalValue = pdfLib.buildText(roundOff, false, 2, PDFTextSize.TS14)
            totalValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalRow.addView(totalValue)
            rightNumberLayout.addView(totalRow)
        }

        // Always present, even when total is empty, in the larger TS18 size.
        val totalRow = PDFHorizontalView(context, 2f)
        val sLabel = pdfLib.buildText("TOTAL AMOUNT", true, 0, PDFTextSize.TS18)
        sLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        totalRow.addView(sLabel)
        val sValue = pdfLib.buildText(total, true, 2, PDFTextSize.TS18)
        sValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        totalRow.addView(sValue)
        rightNumberLayout.addView(totalRow)

        if (receivedOrPaid.isNotEmpty()) {
            val receivedPaidRow = PDFHorizontalView(context, 2f)
            // The label depends on the direction of money. PURCHASE and SALE_RETURN print "Paid
            // Amount", SALE and PURCHASE_RETURN print "Received Amount", and ESTIMATE and EXPENSE
            // fall through to "AMOUNT".
            val rpText = when (billType) {
                BillType.PURCHASE, BillType.SALE_RETURN -> "Paid Amount"
                BillType.SALE, BillType.PURCHASE_RETURN -> "Received Amount"
                else -> "AMOUNT"
            }
            val receivedPaidLabel = pdfLib.buildText(rpText, false, 0, PDFTextSize.TS14)
            receivedPaidLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            receivedPaidRow.addView(receivedPaidLabel)
            val receivedPaidValue = pdfLib.buildText(receivedOrPaid, false, 2, PDFTextSize.TS14)
            receivedPaidValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            receivedPaidRow.addView(receivedPaidValue)
            rightNumberLayout.addView(receivedPaidRow)
        }

        if (balance.isNotEmpty()) {
            val balanceAmountRow = PDFHorizontalView(context, 2f)
            val balanceAmountLabel = pdfLib.buildText("Balance", false, 0, PDFTextSize.TS14)
            balanceAmountLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            balanceAmountRow.addView(balanceAmountLabel)
            val balanceAmountValue = pdfLib.buildText(balance, false, 2, PDFTextSize.TS14)
            balanceAmountValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            balanceAmountRow.addView(balanceAmountValue)
            rightNumberLayout.addView(balanceAmountRow)
        }

        // Shows the mode text built in createBody, which is non-empty only when receivedOrPaid is.
        if (paymentText.isNotEmpty()) {
            val paymentTypeRow = PDFHorizontalView(context, 2f)
            val paymentTypeLabel = pdfLib.buildText("Txn Mode :", false, 0, PDFTextSize.TS14)
            paymentTypeLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            paymentTypeRow.addView(paymentTypeLabel)
            val paymentTypeValue = pdfLib.buildText(paymentText, false, 2, PDFTextSize.TS14)
            paymentTypeValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            paymentTypeRow.addView(paymentTypeValue)
            rightNumberLayout.addView(paymentTypeRow)
        }

        // Prv. Balance & Total Balance
        if (partyPreviousBalance.isNotEmpty()) {
            val prvBalanceRow = PDFHorizontalView(context, 2f)
            val prvBalanceLabel = pdfLib.buildText("Prv. Balance", false, 0, PDFTextSize.TS14)
            prvBalanceLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            prvBalanceRow.addView(prvBalanceLabel)
            val prvBalanceValue = pdfLib.buildText(partyPreviousBalance, false, 2, PDFTextSize.TS14)
            prvBalanceValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            prvBalanceRow.addView(prvBalanceValue)
            rightNumberLayout.addView(prvBalanceRow)
        }

        // Total Balance
        if (balance.isNotEmpty() && partyPreviousBalance.isNotEmpty()) {
            val totalBalanceRow = PDFHorizontalView(context, 2f)
            val totalBalanceLabel = pdfLib.buildText("Total Balance", false, 0, PDFTextSize.TS14)
            totalBalanceLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalBalanceRow.addView(totalBalanceLabel)
            val tb: Double = balance.toDouble() + partyPreviousBalance.toDouble()
            val totalBalanceValue = pdfLib.buildText(formatDouble(tb), false, 2, PDFTextSize.TS14)
            totalBalanceValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            totalBalanceRow.addView(totalBalanceValue)
            rightNumberLayout.addView(totalBalanceRow)
        }

        // The saving row uses the same TS18 size as TOTAL AMOUNT and closes the column.
        if (saving.isNotEmpty()) {
            val savingRow = PDFHorizontalView(context, 2f)
            val sLabel = pdfLib.buildText("TOTAL SAVINGS", true, 0, PDFTextSize.TS18)
            sLabel.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            savingRow.addView(sLabel)
            val sValue = pdfLib.buildText(saving, true, 2, PDFTextSize.TS18)
            sValue.setLayoutParams(LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            savingRow.addView(sValue)
            rightNumberLayout.addView(savingRow)
        }

        // The words column is added before the numbers, so amounts print on the right.
        result.addView(totalWordLayout)
        result.addView(rightNumberLayout)

        return result
    }

}
