/*
 * Builds the header, address, payment and footer blocks of a bill as nested PDF layout views,
 * using fields that the caller sets beforehand. Each build method reads the shared mutable fields
 * when it is called and returns a new independent PDFHorizontalView, so every field a section
 * needs must be assigned before that section is built. All views come from one PDFLib made from
 * the same context and template object, and the company name's theme colour is read from that
 * template. The billType field changes labels across sections, adds an extra row to the header for
 * purchase and sale returns, and turns off the UPI QR code for purchases and expenses.
 */
package `in`.co.cynotix.util.pdf.templates

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout

import androidmads.library.qrgenearator.QRGEncoder

import `in`.co.cynotix.util.CurrencyUtil
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.PDFTextSize
import `in`.co.cynotix.util.pdf.PDFLib
import `in`.co.cynotix.util.pdf.library.views.basic.PDFHorizontalView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFImageView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFVerticalView

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the sections of the Tally HSN bill template.
 *
 * @param context        Android context passed to create views.
 * @param templateObject Template configuration (theme colour and other settings).
 */
class BillTallyHSN(val context: Context, val templateObject: JSONObject) {
    /**
     * Shared view factory that every build method uses to create text, containers and separators,
     * so all sections share the template's settings.
     */
    val pdfLib: PDFLib = PDFLib(context, templateObject)
    /**
     * Controls the wording of labels, for example "PR No" versus "Bill No". It also adds the
     * returns row to the header and hides the payment QR code for PURCHASE and EXPENSE. It
     * defaults to SALE when the caller never sets it.
     */
    var billType: BillType = BillType.SALE
    var extraData = JSONObject()
    var printHeader = ""
    var signatureImage = ""
    var internalRemarks: String = ""
    var billNumber = ""
    var poNumber = ""
    var eWayNumber = ""
    /**
     * Formatted date strings printed as they are. Apart from billCreatedOn, which the header
     * always prints, each one appears only when its matching *Millis field is above zero. The
     * bill, purchase and sale dates also need their month prefix to differ from the created-on
     * string.
     */
    var billCreatedOn = ""
    var billDate = ""
    var dueDate = ""
    var eWayDate = ""
    var deliveryDate = ""
    var purchaseNumber = ""
    var purchaseCreatedOn = ""
    var purchaseDate = ""
    var saleNumber = ""
    var saleCreatedOn = ""
    var saleDate = ""
    /**
     * The code only checks these timestamps with "> 0" to decide whether a date is present, and
     * never formats them. Zero, the default, means absent, and so does any negative value.
     */
    var billCreatedMillis: Long = 0
    var billDateMillis: Long = 0
    var dueDateMillis: Long = 0
    var eWayDateMillis: Long = 0
    var deliveryDateMillis: Long = 0
    var purchaseCreatedMillis: Long = 0
    var purchaseDateMillis: Long = 0
    var saleCreatedMillis: Long = 0
    var saleDateMillis: Long = 0
    var items = JSONArray()
    var headerJson = JSONObject()
    var summaryJson = JSONObject()
    var partyJson = JSONObject()
    var taxJson = JSONObject()
    var settingsJson = JSONObject()
    var companyName = ""
    var companyAddress = ""
    var fssaiNumber = ""
    var licenseNumber = ""
    var companyLine1 = ""
    var companyLine2 = ""
    var companyLine3 = ""
    /**
     * Payee address for the UPI QR code. An empty string or the literal text "null" suppresses the
     * QR image.
     */
    var upiId = ""
    /**
     * Label and value pairs for up to five extra header lines. A line is printed as "label: value"
     * only when both parts of its pair are non-empty.
     */
    var headerField1Label = ""
    var headerField1Value = ""
    var headerField2Label = ""
    var headerField2Value = ""

    var headerField3Label = ""
    var headerField3Value = ""
    var headerField4Label = ""
    var headerField4Value = ""
    var headerField5Label = ""
    var headerField5Value = ""
    /**
     * Printed exactly as given in the bill-to column, with no currency formatting.
     */
    var partialAmount = ""
    var billToName = ""
    var billToGstin = ""
    var shipToName = ""
    var billToAddressLine1 = ""
    var billToAddressLine2 = ""
    var billToAddressLine3 = ""
    var shipToAddressLine1 = ""
    var shipToAddressLine2 = ""
    var shipToCity = ""
    var shipToGstin = ""
    var billToContact = ""
    var billToPhone = ""
    var billToEmail = ""
    var transporterName = ""
    var vehicleNumber = ""
    var paymentTerms = ""
    var notes = ""
    var bankName = ""
    var bankAccountNumber = ""
    var bankIfscCode = ""
    var bankBranch = ""
    var bankHolderName = ""
    var declarationText = ""
    var footerNote = ""
    var termsAndConditions = ""
    var receivedBy = ""
    var preparedBy = ""
    var checkedBy = ""
    var dispatchBy = ""
    /**
     * Used as the QR payment amount when upiAmount is empty. It is also passed to
     * CurrencyUtil.convertToWords for the amount-in-words line.
     */
    var totalAmount = ""
    var roundOffAmount = ""
    var taxableAmount = ""
    /**
     * When non-empty, this replaces totalAmount as the amount encoded in the UPI QR code.
     */
    var upiAmount = ""
    var grandTotalText = ""
    var discountAmount = ""

    /**
     * Builds the top block. On the left are the logo and a text column with the company name,
     * business lines and custom header lines. On the right is a grid of rows: bill number,
     * created-on, an optional bill date and due date, then PO and E-Way details, then vehicle,
     * transporter and delivery details. A further row with the source purchase or sale details is
     * added for returns. Throws JSONException, as declared.
     */
    @Throws(JSONException::class)
    fun buildHeader(logo: String): PDFHorizontalView {
        // Outer horizontal container that places the logo block and the detail grid side by side.
        val mainContainer = pdfLib.newHorizontalViewWithWidth(2.0f, true)

        val logoAndVerticalViewContainer = pdfLib.createHorizontalView(true)

        val showMargins =
            arrayOf(0, 1, 1, 1)
        val verticalView = pdfLib.createVerticalView(true, showMargins)

        // 1. Company logo (zero-sized when no logo is given)
        val imageView = PDFImageView(context)
        imageView.setScaleType2(ImageView.ScaleType.FIT_CENTER)

        val imageViewLayoutParams: LinearLayout.LayoutParams

        // The logo arrives as Base64 text, which is decoded to bytes and then to a bitmap.
        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null for bytes it cannot decode.
        if (logo.isNotEmpty()) {
            val decodedAngle = Base64.decode(logo, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(
                decodedAngle, 0, decodedAngle.size
            )
            imageView.setImage(decodedByte)

            imageViewLayoutParams = LinearLayout.LayoutParams(
                160,
                160,
                0.0f
            )
            imageViewLayoutParams.setMargins(8, 8, 8, 0)
        } else {
            // Without a logo the image view is still added but given a 0 by 0 size, so the text
            // column keeps the same place in the container.
            imageViewLayoutParams = LinearLayout.LayoutParams(
                0,
                0,
                0.0f
            )
            imageViewLayoutParams.setMargins(8, 8, 0, 0)
        }

        imageView.applyLayoutParams(imageViewLayoutParams)

        // Vertical text container inside logo block
        val verticalView1 = PDFVerticalView(context)

        // The company name uses the template's "themeColor", falling back to a fixed hex colour
        // when the key is missing or empty. optString returns an empty string for a missing key,
        // which triggers ifEmpty.
        val companyNameTextView = pdfLib.buildStyledText(
            companyName,
            templateObject.optString("themeColor").ifEmpty { "#3498DB" },
            "#FFFFFF",
            true,
            0,
            PDFTextSize.TS14
        )
        verticalView1.addView(companyNameTextView)

        // The text column is attached before the remaining lines are added to it. This still works
        // because later addView calls change the same view object that is already in the
        // container.
        logoAndVerticalViewContainer.addView(imageView)
        logoAndVerticalViewContainer.addView(verticalView1)

        // Business details below the company name
        if (companyLine1.isNotEmpty()) {
            val companyLine1TextView = pdfLib.createText(companyLine1)
            verticalView1.addView(companyLine1TextView)
        }
        if (companyLine2.isNotEmpty()) {
            val companyLine2TextView = pdfLib.createText(companyLine2)
            verticalView1.addView(companyLine2TextView)
        }
        if (companyLine3.isNotEmpty()) {
            val companyLine3TextView = pdfLib.createText(companyLine3)
            verticalView1.addView(companyLine3TextView)
        }
        if (companyAddress.isNotEmpty()) {
            // Locale.ROOT keeps upper-casing independent of the device language, so letters like
            // "i" do not change under locale-specific rules.
            val upperCased = companyAddress.uppercase(Locale.ROOT)
            val companyBillingAddress = pdfLib.createText(upperCased)
            verticalView1.addView(companyBillingAddress)
        }
        if (fssaiNumber.isNotEmpty()) {
            val upperCased = fssaiNumber.uppercase(Locale.ROOT)
            val fssaiNumberTextView = pdfLib.createText("FSSAI No. : $upperCased")
            verticalView1.addView(fssaiNumberTextView)
        }
        if (licenseNumber.isNotEmpty()) {
            val upperCased = licenseNumber.uppercase(Locale.ROOT)
            val licenseNumberTextView = pdfLib.createText("License No. : $upperCased")
            verticalView1.addView(licenseNumberTextView)
        }
        // Lines with an empty label or an empty value are skipped entirely, not printed
        // half-blank.
        if (headerField1Label.isNotEmpty() && headerField1Value.isNotEmpty()) {
            val textLabel = headerField1Label
            val headerField1TextView = pdfLib.createText("$textLabel: $headerField1Value")
            verticalView1.addView(headerField1TextView)
        }
        if (headerField2Label.isNotEmpty() && headerField2Value.isNotEmpty()) {
            val textLabel = headerField2Label
            val headerField2TextView = pdfLib.createText("$textLabel: $headerField2Value")
            verticalView1.addView(headerField2TextView)
        }
        if (headerField3Label.isNotEmpty() && headerField3Value.isNotEmpty()) {
            val textLabel1 = headerField3Label
            val headerField3TextView = pdfLib.createText("$textLabel1: $headerField3Value")
            verticalView1.addView(headerField3TextView)
        }
        if (headerField4Label.isNotEmpty() && headerField4Value.isNotEmpty()) {
            val textLabel1 = headerField4Label
            val headerField4TextView = pdfLib.createText("$textLabel1: $headerField4Value")
            verticalView1.addView(headerField4TextView)
        }
        if (headerField5Label.isNotEmpty() && headerField5Value.isNotEmpty()) {
            val textLabel1 = headerField5Label
            val headerField5TextView = pdfLib.createText("$textLabel1: $headerField5Value")
            verticalView1.addView(headerField5TextView)
        }

        // 3. Construct Column Rows (Bill No, Date, Due Date)
        val horizontalView = PDFHorizontalView(context, 4.0f)

        // Bill Number Column
        val verticalViewBillNumber = PDFVerticalView(context, 2.0f)
        // Each column has width 0, height WRAP_CONTENT and weight 1, so columns share the row
        // width equally. With a due date and a separate bill date the first row has four columns,
        // each taking a quarter. Without the bill date it has three, each taking a third.
        verticalViewBillNumber.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        // Return bills get "PR"/"SR" wording. Every other BillType falls through to the generic
        // "Bill No".
        val billNumberTextView = pdfLib.createText(
            when (billType) {
                BillType.PURCHASE_RETURN -> "PR No"
                BillType.SALE_RETURN -> "SR No"
                else -> "Bill No"
            }
        )
        verticalViewBillNumber.addView(billNumberTextView)

        val billNumberValueTextView = pdfLib.createText(billNumber, true)
        verticalViewBillNumber.addView(billNumberValueTextView)

        horizontalView.addView(verticalViewBillNumber)

        // Bill Date Column

        val verticalViewBillDate = PDFVerticalView(context, 2.0f)
        verticalViewBillDate.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )
        val billDateTextView = pdfLib.createText(
            when (billType) {
                BillType.PURCHASE_RETURN -> "PR Created On"
                BillType.SALE_RETURN -> "SR Created On"
                else -> "Created On"
            }
        )
        verticalViewBillDate.addView(billDateTextView)

        // The created-on value is printed whether or not billCreatedMillis is set. An empty string
        // produces a bold, empty line.
        val billCreatedOnTextView = pdfLib.createText(billCreatedOn, true)
        verticalViewBillDate.addView(billCreatedOnTextView)

        horizontalView.addView(verticalViewBillDate)

        // 2. Bill Date Container (only if different from creation month)
        var verticalViewShowBillDate: PDFVerticalView? = null
        // A separate bill date column is made only when both timestamps are set and the two
        // formatted strings differ in their first seven characters. When those prefixes match, the
        // created-on column already stands for the bill date.
        if (billCreatedMillis > 0 && billDateMillis > 0) {
            // This expects both billCreatedOn and billDate to have at least seven characters. A
            // shorter string makes substring throw StringIndexOutOfBoundsException.
            val createdMonth = billCreatedOn.substring(0, 7)
            val invoiceMonth = billDate.substring(0, 7)

            if (createdMonth != invoiceMonth) {
                val billDateLabel = when (billType) {
                    BillType.PURCHASE_RETURN -> "PR Date"
                    BillType.SALE_RETURN -> "SR Date"
                    else -> "Bill Date"
                }

                verticalViewShowBillDate = PDFVerticalView(context, 2.0f)
                verticalViewShowBillDate.applyLayoutParams(
                    LinearLayout.LayoutParams(
                        0,
                        WRAP_CONTENT,
                        1.0f
                    )
                )

                val billDateLabelTextView = pdfLib.createText(billDateLabel)
                verticalViewShowBillDate.addView(billDateLabelTextView)

                val billDateValueTextView = pdfLib.createText(billDate, true)
                verticalViewShowBillDate.addView(billDateValueTextView)
            }
        }

        // Due Date Column (blank when there is no due date)
        val verticalViewDueDate = PDFVerticalView(context, 2.0f)
        verticalViewDueDate.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        // When there is no due date, the column still gets two empty texts, a plain label and a
        // bold value. This keeps the same two-line structure as a filled column, and the column
        // keeps its equal share of the row.
        if (dueDateMillis > 0) {
            val dueDateTextView = pdfLib.createText("Due Date")
            verticalViewDueDate.addView(dueDateTextView)

            val dueDateValueTextView = pdfLib.createText(dueDate, true)
            verticalViewDueDate.addView(dueDateValueTextView)
        } else {
            val emptyDueDateTextView = pdfLib.createText("")
            verticalViewDueDate.addView(emptyDueDateTextView)

            val emptyDueDateValueTextView = pdfLib.createText("", true)
            verticalViewDueDate.addView(emptyDueDateValueTextView)
        }

        // The bill date column is inserted here so that it sits between created-on and due date.
        // This happens even though it was built before the due date column.
        if (verticalViewShowBillDate != null) {
            horizontalView.addView(verticalViewShowBillDate)
        }

        horizontalView.addView(verticalViewDueDate)

        // 4. Construct Column Rows (PO No, EWay No and EWay Date)
        val horizontalView1Company = PDFHorizontalView(
            context,
            3.0f
        )

        // PO Details Column
        val verticalViewPoNumber = PDFVerticalView(context, 2.0f)
        verticalViewPoNumber.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        // The PO, E-Way number, E-Way date, vehicle and delivery columns all follow the same
        // pattern. A label and a bold value are shown when the data is present, and two empty
        // texts are shown otherwise.
        if (poNumber.isNotEmpty()) {
            val poLabelTextView = pdfLib.createText("PO No")
            verticalViewPoNumber.addView(poLabelTextView)

            val poValueTextView = pdfLib.createText(poNumber, true)
            verticalViewPoNumber.addView(poValueTextView)
        } else {
            val emptyPoLabelTextView = pdfLib.createText("")
            verticalViewPoNumber.addView(emptyPoLabelTextView)

            val emptyPoValueTextView = pdfLib.createText("", true)
            verticalViewPoNumber.addView(emptyPoValueTextView)
        }
        horizontalView1Company.addView(verticalViewPoNumber)

        // EWay Details Column
        val verticalViewEwayNumber = PDFVerticalView(context, 2.0f)
        verticalViewEwayNumber.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (eWayNumber.isNotEmpty()) {
            val ewayLabelTextView = pdfLib.createText("E-Way No")
            verticalViewEwayNumber.addView(ewayLabelTextView)

            val ewayValueTextView = pdfLib.createText(eWayNumber, true)
            verticalViewEwayNumber.addView(ewayValueTextView)
        } else {
            val emptyEwayLabelTextView = pdfLib.createText("")
            verticalViewEwayNumber.addView(emptyEwayLabelTextView)

            val emptyEwayValueTextView = pdfLib.createText("", true)
            verticalViewEwayNumber.addView(emptyEwayValueTextView)
        }
        horizontalView1Company.addView(verticalViewEwayNumber)

        // EWay Date Column
        val verticalViewEwayDate = PDFVerticalView(context, 2.0f)
        verticalViewEwayDate.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (eWayDateMillis > 0) {
            val ewayDateLabelTextView = pdfLib.createText("E-Way Date")
            verticalViewEwayDate.addView(ewayDateLabelTextView)

            val ewayDateValueTextView = pdfLib.createText(eWayDate, true)
            verticalViewEwayDate.addView(ewayDateValueTextView)
        } else {
            val emptyEwayDateLabelTextView = pdfLib.createText("")
            verticalViewEwayDate.addView(emptyEwayDateLabelTextView)

            val emptyEwayDateValueTextView = pdfLib.createText("", true)
            verticalViewEwayDate.addView(emptyEwayDateValueTextView)
        }
        horizontalView1Company.addView(verticalViewEwayDate)

        // 5. Construct Column Rows (Vehicle No, Transporter Name and Delivery Date)
        val horizontalView2Company = PDFHorizontalView(
            context,
            3.0f
        )

        // vehicleNumber Details Column
        val verticalViewVehicleNumber = PDFVerticalView(context, 2.0f)
        verticalViewVehicleNumber.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (vehicleNumber.isNotEmpty()) {
            val vehicleLabelTextView = pdfLib.createText("Vehicle No")
            verticalViewVehicleNumber.addView(vehicleLabelTextView)

            val vehicleValueTextView = pdfLib.createText(vehicleNumber, true)
            verticalViewVehicleNumber.addView(vehicleValueTextView)
        } else {
            val emptyVehicleLabelTextView = pdfLib.createText("")
            verticalViewVehicleNumber.addView(emptyVehicleLabelTextView)

            val emptyVehicleValueTextView = pdfLib.createText("", true)
            verticalViewVehicleNumber.addView(emptyVehicleValueTextView)
        }
        horizontalView2Company.addView(verticalViewVehicleNumber)

        // Transporter Name Column
        val verticalViewTransporterNumber = PDFVerticalView(context, 2.0f)
        verticalViewTransporterNumber.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        // Besides an empty string, the literal text "null" also counts as no transporter.
        if (transporterName.isNotEmpty() && transporterName != "null") {
            val transporterLabelTextView = pdfLib.createText("Transporter Name")
            verticalViewTransporterNumber.addView(transporterLabelTextView)

            val transporterValueTextView = pdfLib.createText(transporterName, true)
            verticalViewTransporterNumber.addView(transporterValueTextView)
        } else {
            val emptyTransporterLabelTextView = pdfLib.createText("")
            verticalViewTransporterNumber.addView(emptyTransporterLabelTextView)

            val emptyTransporterValueTextView = pdfLib.createText("", true)
            verticalViewTransporterNumber.addView(emptyTransporterValueTextView)
        }
        horizontalView2Company.addView(verticalViewTransporterNumber)

        // Delivery Date Column
        val verticalViewDeliveryDate = PDFVerticalView(context, 2.0f)
        verticalViewDeliveryDate.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (deliveryDateMillis > 0) {
            val deliveryDateLabelTextView = pdfLib.createText("Delivery Date")
            verticalViewDeliveryDate.addView(deliveryDateLabelTextView)

            val deliveryDateValueTextView = pdfLib.createText(deliveryDate, true)
            verticalViewDeliveryDate.addView(deliveryDateValueTextView)
        } else {
            val emptyDeliveryLabelTextView = pdfLib.createText("")
            verticalViewDeliveryDate.addView(emptyDeliveryLabelTextView)

            val emptyDeliveryValueTextView = pdfLib.createText("", true)
            verticalViewDeliveryDate.addView(emptyDeliveryValueTextView)
        }
        horizontalView2Company.addView(verticalViewDeliveryDate)

        // 6. Construct Column Rows for returns (Purchase/Sale No, Created On and Date)
        val horizontalView3Company = PDFHorizontalView(
            context,
            3.0f
        )

        // The returns row is only filled for PURCHASE_RETURN and SALE_RETURN. For other types it
        // is built but left empty and never attached.
        if (billType == BillType.PURCHASE_RETURN || billType == BillType.SALE_RETURN) {
            // Purchase/Sale Number Column
            val verticalViewStatement1 = PDFVerticalView(
                context,
                2.0f
            )
            verticalViewStatement1.applyLayoutParams(
                LinearLayout.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1.0f
                )
            )

            // Purchase details take priority over sale details. If both the purchase number and
            // the sale number are empty, this column stays empty while still taking its share of
            // the row width.
            if (purchaseNumber.isNotEmpty()) {
                val purchaseLabelTextView = pdfLib.createText("Purchase No")
                verticalViewStatement1.addView(purchaseLabelTextView)

                val purchaseValueTextView = pdfLib.createText(purchaseNumber, true)
                verticalViewStatement1.addView(purchaseValueTextView)
            } else if (saleNumber.isNotEmpty()) {
                val saleLabelTextView = pdfLib.createText("Sale No")
                verticalViewStatement1.addView(saleLabelTextView)

                val saleValueTextView = pdfLib.createText(saleNumber, true)
                verticalViewStatement1.addView(saleValueTextView)
            }
            horizontalView3Company.addView(verticalViewStatement1)

            // Purchase/Sale Created On Column
            val verticalViewPurchaseDate = PDFVerticalView(
                context,
                2.0f
            )
            verticalViewPurchaseDate.applyLayoutParams(
                LinearLayout.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1.0f
                )
            )

            // Created-on uses the same priority: a set purchaseCreatedMillis hides any sale
            // created-on value.
            if (purchaseCreatedMillis > 0) {
                val purchaseDateLabelTextView = pdfLib.createText("Purchase Created On")
                verticalViewPurchaseDate.addView(purchaseDateLabelTextView)

                val purchaseDateValueTextView = pdfLib.createText(purchaseCreatedOn, true)
                verticalViewPurchaseDate.addView(purchaseDateValueTextView)
            } else if (saleCreatedMillis > 0) {
                val saleDateLabelTextView = pdfLib.createText("Sale Created On")
                verticalViewPurchaseDate.addView(saleDateLabelTextView)

                val saleDateValueTextView = pdfLib.createText(saleCreatedOn, true)
                verticalViewPurchaseDate.addView(saleDateValueTextView)
            }
            horizontalView3Company.addView(verticalViewPurchaseDate)

            // Purchase/Sale Date Column (only if different from creation month)
            val verticalViewEwayDate1 = PDFVerticalView(
                context,
                2.0f
            )
            verticalViewEwayDate1.applyLayoutParams(
                LinearLayout.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1.0f
                )
            )

            // This flag makes sure that at most one of the purchase date and the sale date goes
            // into this column. The sale date is tried only when the purchase date was not added.
            var purchaseDateShown = false
            // Same seven-character prefix test as the bill date: purchaseCreatedOn and
            // purchaseDate must each have at least seven characters when both timestamps are set.
            if (purchaseCreatedMillis > 0 && purchaseDateMillis > 0) {
                val createdMonth = purchaseCreatedOn.substring(0, 7)
                val invoiceMonth = purchaseDate.substring(0, 7)

                if (createdMonth != invoiceMonth) {
                    val ewayDateLabelTextView = pdfLib.createText("Purchase Date")
                    verticalViewEwayDate1.addView(ewayDateLabelTextView)

                    val ewayDateValueTextView = pdfLib.createText(purchaseDate, true)
                    verticalViewEwayDate1.addView(ewayDateValueTextView)
                    purchaseDateShown = true
                }
            }
            // The sale date is also tried when purchase timestamps are set but their month
            // prefixes match, because the flag is only raised when a purchase date is actually
            // added.
            if (!purchaseDateShown && saleCreatedMillis > 0 && saleDateMillis > 0) {
                val createdMonth = saleCreatedOn.substring(0, 7)
                val invoiceMonth = saleDate.substring(0, 7)

                if (createdMonth != invoiceMonth) {
                    val saleDateLabelTextView = pdfLib.createText("Sale Date")
                    verticalViewEwayDate1.addView(saleDateLabelTextView)

                    val saleDateValueTextView = pdfLib.createText(saleDate, true)
                    verticalViewEwayDate1.addView(saleDateValueTextView)
                }
            }
            horizontalView3Company.addView(verticalViewEwayDate1)
        }

        // Rows are stacked top to bottom with pdfLib.addVerticalSeparators called between them.
        // The order is: bill row, PO/E-Way row, then the transport row.
        verticalView.addView(horizontalView)
        pdfLib.addVerticalSeparators(verticalView)
        verticalView.addView(horizontalView1Company)
        pdfLib.addVerticalSeparators(verticalView)
        verticalView.addView(horizontalView2Company)
        // This check repeats the one used to build the returns row, so the row is attached only
        // when it was filled.
        if (billType == BillType.PURCHASE_RETURN || billType == BillType.SALE_RETURN) {
            pdfLib.addVerticalSeparators(verticalView)
            verticalView.addView(horizontalView3Company)
        }

        mainContainer.addView(logoAndVerticalViewContainer)
        mainContainer.addView(verticalView)

        return mainContainer
    }

    /**
     * Builds two side-by-side columns, the billing party on the left and the shipping party on the
     * right. Many fields appear in both columns. Lines are added only for non-empty fields, so the
     * height of each column depends on how much data is set. Throws JSONException, as declared.
     */
    @Throws(JSONException::class)
    fun buildAddressSection(): PDFHorizontalView {
        val horizontalView = pdfLib.newHorizontalViewWithWidth(2.0f, true)

        val showMargins = arrayOf(1, 0, 1, 0)
        val billToVerticalView = pdfLib.createVerticalView(true, showMargins)
        val shipToVerticalView = pdfLib.createVerticalView(
            true, arrayOf(0, 0, 1, 0)
        )

        // The left column's heading switches to "PR From" or "SR From" for returns. Otherwise it
        // reads "Bill To".
        val billToTitle = when (billType) {
            BillType.PURCHASE_RETURN -> "PR From"
            BillType.SALE_RETURN -> "SR From"
            else -> "Bill To"
        }

        val billToTextView = pdfLib.createText(billToTitle, true)
        billToVerticalView.addView(billToTextView)

        if (billToName.isNotEmpty()) {
            val billToNameTextView = pdfLib.createText(billToName)
            billToVerticalView.addView(billToNameTextView)
        }
        // The ship-to name is also printed in the bill-to column, but only when it is non-empty
        // and differs from the bill-to name.
        if (billToName != shipToName && shipToName.isNotEmpty()) {
            val shipToNameTextView = pdfLib.createText(shipToName)
            billToVerticalView.addView(shipToNameTextView)
        }
        if (billToAddressLine1.isNotEmpty()) {
            val addressLine1TextView = pdfLib.createText(billToAddressLine1)
            billToVerticalView.addView(addressLine1TextView)
        }
        if (billToAddressLine2.isNotEmpty()) {
            val addressLine2TextView = pdfLib.createText(billToAddressLine2)
            billToVerticalView.addView(addressLine2TextView)
        }
        if (billToAddressLine3.isNotEmpty()) {
            val addressLine3TextView = pdfLib.createText(billToAddressLine3)
            billToVerticalView.addView(addressLine3TextView)
        }
        // When billToAddressLine3 is set, it is followed by a bold "Billing Address" heading and
        // then the same text printed a second time.
        if (billToAddressLine3.isNotEmpty()) {
            val billingAddressTextView = pdfLib.createText("Billing Address", true)
            billToVerticalView.addView(billingAddressTextView)

            val billToAddressLine3TextView = pdfLib.createText(billToAddressLine3)
            billToVerticalView.addView(billToAddressLine3TextView)
        }
        // GSTINs are upper-cased in the bill-to column. The ship-to column below prints them as
        // they were given.
        if (billToGstin.isNotEmpty()) {
            val upperCased = billToGstin.uppercase(Locale.ROOT)
            val billToGstinTextView = pdfLib.createText(upperCased)
            billToVerticalView.addView(billToGstinTextView)
        }
        if (partialAmount.isNotEmpty()) {
            val billToPartialTextView =
                pdfLib.createText(partialAmount)
            billToVerticalView.addView(billToPartialTextView)
        }
        if (billToContact.isNotEmpty()) {
            val billToContactTextView =
                pdfLib.createText(billToContact, true)
            billToVerticalView.addView(billToContactTextView)
        }
        if (billToPhone.isNotEmpty()) {
            val billToPhoneTextView = pdfLib.createText(billToPhone)
            billToVerticalView.addView(billToPhoneTextView)
        }
        if (billToEmail.isNotEmpty()) {
            val billToEmailTextView = pdfLib.createText(billToEmail)
            billToVerticalView.addView(billToEmailTextView)
        }

        // When a ship-to city is set, another bold "Billing Address" heading and the city follow
        // the contact lines.
        if (shipToCity.isNotEmpty()) {
            val billingAddressTextView1 = pdfLib.createText("Billing Address", true)
            billToVerticalView.addView(billingAddressTextView1)

            val shipToCityTextView = pdfLib.createText(shipToCity)
            billToVerticalView.addView(shipToCityTextView)
        }
        if (shipToGstin.isNotEmpty()) {
            val upperCasedGstin = shipToGstin.uppercase(Locale.ROOT)
            val shipToGstinTextView = pdfLib.createText(upperCasedGstin)
            billToVerticalView.addView(shipToGstinTextView)
        }

        // The ship-to column always starts with a bold "Ship To:" heading, even when every ship-to
        // field is empty.
        val shipToTitleTextView = pdfLib.createText("Ship To:", true)
        shipToVerticalView.addView(shipToTitleTextView)

        if (billToName.isNotEmpty()) {
            // The party name carries a "M/s." prefix, unlike the plain name in the bill-to column.
            val shipToPartyName = "M/s. $billToName"
            val shipToPartyNameTextView = pdfLib.createText(shipToPartyName)
            shipToVerticalView.addView(shipToPartyNameTextView)
        }
        if (shipToName.isNotEmpty()) {
            val shipToNameTextView = pdfLib.createText(shipToName, true)
            shipToVerticalView.addView(shipToNameTextView)
        }
        // The first two bill-to address lines are repeated here, above the ship-to address lines.
        if (billToAddressLine1.isNotEmpty()) {
            val idTextView = pdfLib.createText(billToAddressLine1)
            shipToVerticalView.addView(idTextView)
        }
        if (billToAddressLine2.isNotEmpty()) {
            val addressLine2TextView = pdfLib.createText(billToAddressLine2)
            shipToVerticalView.addView(addressLine2TextView)
        }
        if (shipToAddressLine1.isNotEmpty()) {
            val addressLine1TextView = pdfLib.createText(shipToAddressLine1)
            shipToVerticalView.addView(addressLine1TextView)
        }
        // The city is a fallback that is used only when shipToAddressLine2 is empty.
        if (shipToAddressLine2.isNotEmpty()) {
            val addressLine2TextView = pdfLib.createText(shipToAddressLine2)
            shipToVerticalView.addView(addressLine2TextView)
        } else if (shipToCity.isNotEmpty()) {
            val cityTextView = pdfLib.createText(shipToCity)
            shipToVerticalView.addView(cityTextView)
        }
        // Both GSTINs can appear in this column, the bill-to one first, with no upper-casing.
        if (billToGstin.isNotEmpty()) {
            val billGstTextView = pdfLib.createText(billToGstin)
            shipToVerticalView.addView(billGstTextView)
        }
        if (shipToGstin.isNotEmpty()) {
            val shipGstTextView = pdfLib.createText(shipToGstin)
            shipToVerticalView.addView(shipGstTextView)
        }

        // Bill-to goes on the left and ship-to on the right. This follows the addView order.
        horizontalView.addView(billToVerticalView)
        horizontalView.addView(shipToVerticalView)

        return horizontalView
    }

    /**
     * Builds the payment block. On the left is the invoice total in words. On the right is an
     * optional UPI QR code with the UPI ID next to it. Throws JSONException, as declared.
     */
    @Throws(JSONException::class)
    fun buildPaymentSection(): PDFHorizontalView {
        val mainContainer = pdfLib.newHorizontalViewWithWidth(
            2.0f,
            true
        )

        val showMargins = arrayOf(1, 1, 1, 1)
        val verticalView =
            pdfLib.createVerticalView(true, showMargins)

        val horizontalView = pdfLib.newHorizontalView(
            true,
            arrayOf(0, 1, 1, 1),
            arrayOf(0, 0, 0, 0)
        )

        verticalView.addView(
            pdfLib.createText("INVOICE AMOUNT IN WORDS", true)
        )

        // The words come from passing totalAmount, as a string, to CurrencyUtil.convertToWords.
        // upiAmount does not affect this line.
        verticalView.addView(
            pdfLib.createText(CurrencyUtil.convertToWords(totalAmount), false)
        )

        // 1. UPI QR code image (zero-sized when no QR code is shown)
        val imageView = PDFImageView(context)
        imageView.setScaleType2(ImageView.ScaleType.FIT_CENTER)

        val imageViewLayoutParams: LinearLayout.LayoutParams
        // The QR code is drawn only when a usable UPI ID exists and the bill is not a PURCHASE or
        // an EXPENSE. Every other BillType, including both return types, gets a code.
        if (upiId.isNotEmpty() && upiId != "null" && billType != BillType.PURCHASE && billType != BillType.EXPENSE) {
            // upiAmount, when set, replaces totalAmount as the encoded payment amount. The two
            // branches differ only in which amount goes into "am".
            if (upiAmount.isNotEmpty()) {
                // This builds a UPI payment URI. pa is the payee address, pn the payee name, am
                // the amount, cu the currency (fixed to INR) and tn the transaction note (set to
                // the bill number). The values are joined into the string directly, without
                // URL-encoding.
                val upiIntent = "upi://pay?pa=" +
                        upiId +
                        "&pn=" +
                        companyName +
                        "&am=" +
                        upiAmount +
                        "&cu=INR&tn=" +
                        billNumber

                // QRGEncoder turns the URI text into a QR bitmap, which is then shown at a fixed
                // 160 by 160 layout size.
                val upiQrCodeBitmap = QRGEncoder(
                    upiIntent, null, "TEXT_TYPE", 1024
                ).getBitmap(0)
                imageView.setImage(upiQrCodeBitmap)

                imageViewLayoutParams = LinearLayout.LayoutParams(
                    160,
                    160,
                    0.0f
                )
            } else {
                // Constructs unified payment URI scheme encoding bill ID and totals
                val upiIntent = "upi://pay?pa=" +
                        upiId +
                        "&pn=" +
                        companyName +
                        "&am=" +
                        totalAmount +
                        "&cu=INR&tn=" +
                        billNumber

                val upiQrCodeBitmap = QRGEncoder(
                    upiIntent, null, "TEXT_TYPE", 1024
                ).getBitmap(0)
                imageView.setImage(upiQrCodeBitmap)

                imageViewLayoutParams = LinearLayout.LayoutParams(
                    160,
                    160,
                    0.0f
                )
            }
        } else {
            // For the no-QR case, the image view has a 0 by 0 size, so the row keeps the same
            // children in the same order.
            imageViewLayoutParams = LinearLayout.LayoutParams(
                0,
                0,
                0.0f
            )
        }

        // These margins are applied in both the QR and the no-QR case, after the size has been
        // chosen.
        imageViewLayoutParams.setMargins(-4, -4, 8, 0)
        imageView.applyLayoutParams(imageViewLayoutParams)

        // 2. UPI id text next to the QR code
        val verticalView2 = PDFVerticalView(context)
        verticalView2.setPadding(0, 4, 4, 4)

        // The UPI text depends only on upiId being non-empty. It is printed even when the QR code
        // is hidden, for example for a PURCHASE bill.
        if (upiId.isNotEmpty()) {
            val upiIdTextView = pdfLib.createText("UPI: $upiId")
            verticalView2.addView(upiIdTextView)
        }

        // 3. Assemble the section
        horizontalView.addView(imageView)
        horizontalView.addView(verticalView2)

        // The amount-in-words column goes on the left and the QR/UPI row on the right.
        mainContainer.addView(verticalView)
        mainContainer.addView(horizontalView)

        return mainContainer
    }

    /**
     * Builds the bottom block. It has an optional notes column and a row with two equal-width
     * signature columns: the customer's on the left and the authorized signatory's on the right.
     * Throws JSONException, as declared.
     */
    @Throws(JSONException::class)
    fun buildFooterSection(): PDFHorizontalView {
        val mainContainer = pdfLib.newHorizontalViewWithWidth(
            2.0f,
            true
        )

        val showMargins = arrayOf(1, 0, 1, 1)
        val verticalView =
            pdfLib.createVerticalView(true, showMargins)
        val horizontalView1 =
            pdfLib.createHorizontalView(
                true, arrayOf(0, 0, 1, 1)
            )

        // The notes heading and text appear only when notes is non-empty and is not the literal
        // text "null". Otherwise the left column of the outer container stays empty.
        if (notes != "null" && notes.isNotEmpty()) {
            val title = pdfLib.createText("NOTES", true)
            verticalView.addView(title)

            val content = pdfLib.createText(notes, false)
            verticalView.addView(content)
        }

        val verticalView2 = PDFVerticalView(context, 2.0f)
        // Weight 1 with width 0 gives the customer and signatory columns equal halves of the
        // signature row.
        verticalView2.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        // Two single-space lines leave blank room above the caption for a handwritten customer
        // signature.
        val customerSigSpaceTextView = pdfLib.createText(" ")
        verticalView2.addView(customerSigSpaceTextView)

        val customerSigTextView = pdfLib.createText(" ")
        verticalView2.addView(customerSigTextView)

        val customerSignatureLabelTextView = pdfLib.createText("Customer Signature")
        verticalView2.addView(customerSignatureLabelTextView)

        val verticalView1 = PDFVerticalView(context, 2.0f)
        verticalView1.applyLayoutParams(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        // A Base64 signature image, decoded the same way as the header logo, replaces the two
        // blank lines in the signatory column.
        if (signatureImage.isNotEmpty()) {
            val imageView = PDFImageView(context)
            imageView.setScaleType2(ImageView.ScaleType.FIT_CENTER)
            val imageViewLayoutParams: LinearLayout.LayoutParams

            if (signatureImage.isNotEmpty()) {
                val decodedAngle = Base64.decode(signatureImage, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(
                    decodedAngle, 0, decodedAngle.size
                )
                imageView.setImage(decodedByte)

                imageViewLayoutParams = LinearLayout.LayoutParams(
                    160,
                    160,
                    0.0f
                )
                imageViewLayoutParams.setMargins(8, 8, 8, 0)
            } else {
                imageViewLayoutParams = LinearLayout.LayoutParams(
                    0,
                    0,
                    0.0f
                )
                imageViewLayoutParams.setMargins(8, 8, 0, 0)
            }
            imageView.applyLayoutParams(imageViewLayoutParams)
            verticalView1.addView(imageView)
        } else {
            // With no signature image, two blank lines keep the signatory column's blank space
            // equal to the customer column's.
            val authorizedSigSpaceTextView = pdfLib.createText(" ")
            verticalView1.addView(authorizedSigSpaceTextView)

            val customerSigTextViewRight = pdfLib.createText(" ")
            verticalView1.addView(customerSigTextViewRight)
        }

        // The "Authorized Signatory" caption is added in both cases, below either the image or the
        // blank lines.
        val authorizedSignatoryLabelTextView = pdfLib.createText("Authorized Signatory")
        verticalView1.addView(authorizedSignatoryLabelTextView)

        // The customer column is added first, so it is on the left and the signatory column is on
        // the right.
        horizontalView1.addView(verticalView2)
        horizontalView1.addView(verticalView1)

        // The notes column and the signature row are placed side by side inside the outer
        // horizontal container.
        mainContainer.addView(verticalView)
        mainContainer.addView(horizontalView1)

        return mainContainer
    }
}
