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
    val pdfLib: PDFLib = PDFLib(context, templateObject)
    var billType: BillType = BillType.SALE
    var extraData = JSONObject()
    var printHeader = ""
    var signatureImage = ""
    var internalRemarks: String = ""
    var billNumber = ""
    var poNumber = ""
    var eWayNumber = ""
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
    var upiId = ""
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
    var totalAmount = ""
    var roundOffAmount = ""
    var taxableAmount = ""
    var upiAmount = ""
    var grandTotalText = ""
    var discountAmount = ""

    @Throws(JSONException::class)
    fun buildHeader(logo: String): PDFHorizontalView {
        val mainContainer = pdfLib.newHorizontalViewWithWidth(2.0f, true)

        val logoAndVerticalViewContainer = pdfLib.createHorizontalView(true)

        val showMargins =
            arrayOf<Int?>(0, 1, 1, 1)
        val verticalView = pdfLib.createVerticalView(true, showMargins)

        // 1. Company logo (zero-sized when no logo is given)
        val imageView = PDFImageView(context)
        imageView.g(ImageView.ScaleType.FIT_CENTER)

        val imageViewLayoutParams: LinearLayout.LayoutParams

        // An empty logo gives a zero-sized image so the company name block keeps its place in the
        // row without a picture.
        if (logo.isNotEmpty()) {
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null when the bytes are not a known image format.
            val decodedAngle = Base64.decode(logo, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(
                decodedAngle, 0, decodedAngle.size
            )
            imageView.f(decodedByte)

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

        imageView.h(imageViewLayoutParams)

        // Vertical text container inside logo block
        val verticalView1 = PDFVerticalView(context)

        val companyNameTextView = pdfLib.buildStyledText(
            companyName,
            templateObject.optString("themeColor") ?: "#3498DB",
            "#FFFFFF",
            true,
            0,
            PDFTextSize.TS14
        )
        verticalView1.f(companyNameTextView)

        logoAndVerticalViewContainer.f(imageView)
        logoAndVerticalViewContainer.f(verticalView1)

        // Business details below the company name
        if (companyLine1.isNotEmpty()) {
            val companyLine1TextView = pdfLib.createText(companyLine1)
            verticalView1.f(companyLine1TextView)
        }
        if (companyLine2.isNotEmpty()) {
            val companyLine2TextView = pdfLib.createText(companyLine2)
            verticalView1.f(companyLine2TextView)
        }
        if (companyLine3.isNotEmpty()) {
            val companyLine3TextView = pdfLib.createText(companyLine3)
            verticalView1.f(companyLine3TextView)
        }
        if (companyAddress.isNotEmpty()) {
            val upperCased = companyAddress.uppercase(Locale.ROOT)
            val companyBillingAddress = pdfLib.createText(upperCased)
            verticalView1.f(companyBillingAddress)
        }
        if (fssaiNumber.isNotEmpty()) {
            val upperCased = fssaiNumber.uppercase(Locale.ROOT)
            val fssaiNumberTextView = pdfLib.createText("FSSAI No. : $upperCased")
            verticalView1.f(fssaiNumberTextView)
        }
        if (licenseNumber.isNotEmpty()) {
            val upperCased = licenseNumber.uppercase(Locale.ROOT)
            val licenseNumberTextView = pdfLib.createText("License No. : $upperCased")
            verticalView1.f(licenseNumberTextView)
        }
        if (headerField1Label.isNotEmpty() && headerField1Value.isNotEmpty()) {
            val textLabel = headerField1Label
            val headerField1TextView = pdfLib.createText("$textLabel: $headerField1Value")
            verticalView1.f(headerField1TextView)
        }
        if (headerField2Label.isNotEmpty() && headerField2Value.isNotEmpty()) {
            val textLabel = headerField2Label
            val headerField2TextView = pdfLib.createText("$textLabel: $headerField2Value")
            verticalView1.f(headerField2TextView)
        }
        if (headerField3Label.isNotEmpty() && headerField3Value.isNotEmpty()) {
            val textLabel1 = headerField3Label
            val headerField3TextView = pdfLib.createText("$textLabel1: $headerField3Value")
            verticalView1.f(headerField3TextView)
        }
        if (headerField4Label.isNotEmpty() && headerField4Value.isNotEmpty()) {
            val textLabel1 = headerField4Label
            val headerField4TextView = pdfLib.createText("$textLabel1: $headerField4Value")
            verticalView1.f(headerField4TextView)
        }
        if (headerField5Label.isNotEmpty() && headerField5Value.isNotEmpty()) {
            val textLabel1 = headerField5Label
            val headerField5TextView = pdfLib.createText("$textLabel1: $headerField5Value")
            verticalView1.f(headerField5TextView)
        }

        // 3. Construct Column Rows (Bill No, Date, Due Date)
        val horizontalView = PDFHorizontalView(context, 4.0f)

        // Bill Number Column
        val verticalViewBillNumber = PDFVerticalView(context, 2.0f)
        verticalViewBillNumber.h(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        val billNumberTextView = pdfLib.createText(
            when (billType) {
                BillType.PURCHASE_RETURN -> "PR No"
                BillType.SALE_RETURN -> "SR No"
                else -> "Bill No"
            }
        )
        verticalViewBillNumber.f(billNumberTextView)

        val billNumberValueTextView = pdfLib.createText(billNumber, true)
        verticalViewBillNumber.f(billNumberValueTextView)

        horizontalView.f(verticalViewBillNumber)

        // Bill Date Column

        val verticalViewBillDate = PDFVerticalView(context, 2.0f)
        verticalViewBillDate.h(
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
        verticalViewBillDate.f(billDateTextView)

        val billCreatedOnTextView = pdfLib.createText(billCreatedOn, true)
        verticalViewBillDate.f(billCreatedOnTextView)

        horizontalView.f(verticalViewBillDate)

        // 2. Bill Date Container (only if different from creation month)
        var verticalViewShowBillDate: PDFVerticalView? = null
        if (billCreatedMillis > 0 && billDateMillis > 0) {
            // Both strings must hold at least seven characters whenever their millis are positive,
            // or substring throws; the first seven characters are compared as the month, e.g.
            // "2024-03-05" and "2024-04-01" give "2024-03" and "2024-04", which differ, so the
            // extra date column is added.
            val createdMonth = billCreatedOn.substring(0, 7)
            val invoiceMonth = billDate.substring(0, 7)

            if (createdMonth != invoiceMonth) {
                val billDateLabel = when (billType) {
                    BillType.PURCHASE_RETURN -> "PR Date"
                    BillType.SALE_RETURN -> "SR Date"
                    else -> "Bill Date"
                }

                verticalViewShowBillDate = PDFVerticalView(context, 2.0f)
                verticalViewShowBillDate.h(
                    LinearLayout.LayoutParams(
                        0,
                        WRAP_CONTENT,
                        1.0f
                    )
                )

                val billDateLabelTextView = pdfLib.createText(billDateLabel)
                verticalViewShowBillDate.f(billDateLabelTextView)

                val billDateValueTextView = pdfLib.createText(billDate, true)
                verticalViewShowBillDate.f(billDateValueTextView)
            }
        }

        // Due Date Column (blank when there is no due date)
        val verticalViewDueDate = PDFVerticalView(context, 2.0f)
        verticalViewDueDate.h(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (dueDateMillis > 0) {
            val dueDateTextView = pdfLib.createText("Due Date")
            verticalViewDueDate.f(dueDateTextView)

            val dueDateValueTextView = pdfLib.createText(dueDate, true)
            verticalViewDueDate.f(dueDateValueTextView)
        } else {
            // Blank label and value keep this column the same height and width as its neighbours,
            // so the other columns stay in place when there is no due date.
            val emptyDueDateTextView = pdfLib.createText("")
            verticalViewDueDate.f(emptyDueDateTextView)

            val emptyDueDateValueTextView = pdfLib.createText("", true)
            verticalViewDueDate.f(emptyDueDateValueTextView)
        }

        // The bill date column is added between created-on and due date, so the row holds three or
        // four columns depending on the month check.
        if (verticalViewShowBillDate != null) {
            horizontalView.f(verticalViewShowBillDate)
        }

        horizontalView.f(verticalViewDueDate)

        // 4. Construct Column Rows (PO No, EWay No and EWay Date)
        val horizontalView1Company = PDFHorizontalView(
            context,
            3.0f
        )

        // PO Details Column
        val verticalViewPoNumber = PDFVerticalView(context, 2.0f)
        verticalViewPoNumber.h(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (poNumber.isNotEmpty()) {
            val poLabelTextView = pdfLib.createText("PO No")
            verticalViewPoNumber.f(poLabelTextView)

            val poValueTextView = pdfLib.createText(poNumber, true)
            verticalViewPoNumber.f(poValueTextView)
        } else {
            // Empty placeholders keep the three-column grid aligned when there is no PO number;
            // the E-Way, vehicle, transporter and delivery columns below do the same.
            val emptyPoLabelTextView = pdfLib.createText("")
            verticalViewPoNumber.f(emptyPoLabelTextView)

            val emptyPoValueTextView = pdfLib.createText("", true)
            verticalViewPoNumber.f(emptyPoValueTextView)
        }
        horizontalView1Company.f(verticalViewPoNumber)

        // EWay Details Column
        val verticalViewEwayNumber = PDFVerticalView(context, 2.0f)
        verticalViewEwayNumber.h(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (eWayNumber.isNotEmpty()) {
            val ewayLabelTextView = pdfLib.createText("E-Way No")
            verticalViewEwayNumber.f(ewayLabelTextView)

            val ewayValueTextView = pdfLib.createText(eWayNumber, true)
            verticalViewEwayNumber.f(ewayValueTextView)
        } else {
            val emptyEwayLabelTextView = pdfLib.createText("")
            verticalViewEwayNumber.f(emptyEwayLabelTextView)

            val emptyEwayValueTextView = pdfLib.createText("", true)
            verticalViewEwayNumber.f(emptyEwayValueTextView)
        }
        horizontalView1Company.f(verticalViewEwayNumber)

        // EWay Date Column
        val verticalViewEwayDate = PDFVerticalView(context, 2.0f)
        verticalViewEwayDate.h(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (eWayDateMillis > 0) {
            val ewayDateLabelTextView = pdfLib.createText("E-Way Date")
            verticalViewEwayDate.f(ewayDateLabelTextView)

            val ewayDateValueTextView = pdfLib.createText(eWayDate, true)
            verticalViewEwayDate.f(ewayDateValueTextView)
        } else {
            val emptyEwayDateLabelTextView = pdfLib.createText("")
            verticalViewEwayDate.f(emptyEwayDateLabelTextView)

            val emptyEwayDateValueTextView = pdfLib.createText("", true)
            verticalViewEwayDate.f(emptyEwayDateValueTextView)
        }
        horizontalView1Company.f(verticalViewEwayDate)

        // 5. Construct Column Rows (Vehicle No, Transporter Name and Delivery Date)
        val horizontalView2Company = PDFHorizontalView(
            context,
            3.0f
        )

        // vehicleNumber Details Column
        val verticalViewVehicleNumber = PDFVerticalView(context, 2.0f)
        verticalViewVehicleNumber.h(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (vehicleNumber.isNotEmpty()) {
            val vehicleLabelTextView = pdfLib.createText("Vehicle No")
            verticalViewVehicleNumber.f(vehicleLabelTextView)

            val vehicleValueTextView = pdfLib.createText(vehicleNumber, true)
            verticalViewVehicleNumber.f(vehicleValueTextView)
        } else {
            val emptyVehicleLabelTextView = pdfLib.createText("")
            verticalViewVehicleNumber.f(emptyVehicleLabelTextView)

            val emptyVehicleValueTextView = pdfLib.createText("", true)
            verticalViewVehicleNumber.f(emptyVehicleValueTextView)
        }
        horizontalView2Company.f(verticalViewVehicleNumber)

        // Transporter Name Column
        val verticalViewTransporterNumber = PDFVerticalView(context, 2.0f)
        verticalViewTransporterNumber.h(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        // The literal text "null" is treated like an empty value, so a null that was turned into a
        // string is not printed as a name.
        if (transporterName.isNotEmpty() && transporterName != "null") {
            val transporterLabelTextView = pdfLib.createText("Transporter Name")
            verticalViewTransporterNumber.f(transporterLabelTextView)

            val transporterValueTextView = pdfLib.createText(transporterName, true)
            verticalViewTransporterNumber.f(transporterValueTextView)
        } else {
            val emptyTransporterLabelTextView = pdfLib.createText("")
            verticalViewTransporterNumber.f(emptyTransporterLabelTextView)

            val emptyTransporterValueTextView = pdfLib.createText("", true)
            verticalViewTransporterNumber.f(emptyTransporterValueTextView)
        }
        horizontalView2Company.f(verticalViewTransporterNumber)

        // Delivery Date Column
        val verticalViewDeliveryDate = PDFVerticalView(context, 2.0f)
        verticalViewDeliveryDate.h(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (deliveryDateMillis > 0) {
            val deliveryDateLabelTextView = pdfLib.createText("Delivery Date")
            verticalViewDeliveryDate.f(deliveryDateLabelTextView)

            val deliveryDateValueTextView = pdfLib.createText(deliveryDate, true)
            verticalViewDeliveryDate.f(deliveryDateValueTextView)
        } else {
            val emptyDeliveryLabelTextView = pdfLib.createText("")
            verticalViewDeliveryDate.f(emptyDeliveryLabelTextView)

            val emptyDeliveryValueTextView = pdfLib.createText("", true)
            verticalViewDeliveryDate.f(emptyDeliveryValueTextView)
        }
        horizontalView2Company.f(verticalViewDeliveryDate)

        // 6. Construct Column Rows for returns (Purchase/Sale No, Created On and Date)
        val horizontalView3Company = PDFHorizontalView(
            context,
            3.0f
        )

        if (billType == BillType.PURCHASE_RETURN || billType == BillType.SALE_RETURN) {
            // Purchase/Sale Number Column
            val verticalViewStatement1 = PDFVerticalView(
                context,
                2.0f
            )
            verticalViewStatement1.h(
                LinearLayout.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1.0f
                )
            )

            // Purchase details take priority; the sale number is shown only when the purchase
            // number is empty, and the column stays empty when both are.
            if (purchaseNumber.isNotEmpty()) {
                val purchaseLabelTextView = pdfLib.createText("Purchase No")
                verticalViewStatement1.f(purchaseLabelTextView)

                val purchaseValueTextView = pdfLib.createText(purchaseNumber, true)
                verticalViewStatement1.f(purchaseValueTextView)
            } else if (saleNumber.isNotEmpty()) {
                val saleLabelTextView = pdfLib.createText("Sale No")
                verticalViewStatement1.f(saleLabelTextView)

                val saleValueTextView = pdfLib.createText(saleNumber, true)
                verticalViewStatement1.f(saleValueTextView)
            }
            horizontalView3Company.f(verticalViewStatement1)

            // Purchase/Sale Created On Column
            val verticalViewPurchaseDate = PDFVerticalView(
                context,
                2.0f
            )
            verticalViewPurchaseDate.h(
                LinearLayout.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1.0f
                )
            )

            // A positive millis value means the date is set; purchase wins over sale when both are
            // set.
            if (purchaseCreatedMillis > 0) {
                val purchaseDateLabelTextView = pdfLib.createText("Purchase Created On")
                verticalViewPurchaseDate.f(purchaseDateLabelTextView)

                val purchaseDateValueTextView = pdfLib.createText(purchaseCreatedOn, true)
                verticalViewPurchaseDate.f(purchaseDateValueTextView)
            } else if (saleCreatedMillis > 0) {
                val saleDateLabelTextView = pdfLib.createText("Sale Created On")
                verticalViewPurchaseDate.f(saleDateLabelTextView)

                val saleDateValueTextView = pdfLib.createText(saleCreatedOn, true)
                verticalViewPurchaseDate.f(saleDateValueTextView)
            }
            horizontalView3Company.f(verticalViewPurchaseDate)

            // Purchase/Sale Date Column (only if different from creation month)
            val verticalViewEwayDate1 = PDFVerticalView(
                context,
                2.0f
            )
            verticalViewEwayDate1.h(
                LinearLayout.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1.0f
                )
            )

            var purchaseDateShown = false
            if (purchaseCreatedMillis > 0 && purchaseDateMillis > 0) {
                // Same seven-character month comparison as the bill date; purchaseCreatedOn and
                // purchaseDate must hold at least seven characters when their millis are positive.
                val createdMonth = purchaseCreatedOn.substring(0, 7)
                val invoiceMonth = purchaseDate.substring(0, 7)

                if (createdMonth != invoiceMonth) {
                    val ewayDateLabelTextView = pdfLib.createText("Purchase Date")
                    verticalViewEwayDate1.f(ewayDateLabelTextView)

                    val ewayDateValueTextView = pdfLib.createText(purchaseDate, true)
                    verticalViewEwayDate1.f(ewayDateValueTextView)
                    purchaseDateShown = true
                }
            }
            // The sale date is tried only when no purchase date was written, so this column holds
            // at most one label and value pair.
            if (!purchaseDateShown && saleCreatedMillis > 0 && saleDateMillis > 0) {
                // Same seven-character month comparison; saleCreatedOn and saleDate must hold at
                // least seven characters when their millis are positive.
                val createdMonth = saleCreatedOn.substring(0, 7)
                val invoiceMonth = saleDate.substring(0, 7)

                if (createdMonth != invoiceMonth) {
                    val saleDateLabelTextView = pdfLib.createText("Sale Date")
                    verticalViewEwayDate1.f(saleDateLabelTextView)

                    val saleDateValueTextView = pdfLib.createText(saleDate, true)
                    verticalViewEwayDate1.f(saleDateValueTextView)
                }
            }
            horizontalView3Company.f(verticalViewEwayDate1)
        }

        verticalView.f(horizontalView)
        pdfLib.addVerticalSeparators(verticalView)
        verticalView.f(horizontalView1Company)
        pdfLib.addVerticalSeparators(verticalView)
        verticalView.f(horizontalView2Company)
        // The return row and its separator are added only for purchase and sale returns, matching
        // the condition under which that row was filled.
        if (billType == BillType.PURCHASE_RETURN || billType == BillType.SALE_RETURN) {
            pdfLib.addVerticalSeparators(verticalView)
            verticalView.f(horizontalView3Company)
        }

        mainContainer.f(logoAndVerticalViewContainer)
        mainContainer.f(verticalView)

        return mainContainer
    }

    @Throws(JSONException::class)
    fun buildAddressSection(): PDFHorizontalView {
        val horizontalView = pdfLib.newHorizontalViewWithWidth(2.0f, true)

        val showMargins = arrayOf<Int?>(1, 0, 1, 0)
        val billToVerticalView = pdfLib.createVerticalView(true, showMargins)
        val shipToVerticalView = pdfLib.createVerticalView(
            true, arrayOf<Int?>(0, 0, 1, 0)
        )

        val billToTitle = when (billType) {
            BillType.PURCHASE_RETURN -> "PR From"
            BillType.SALE_RETURN -> "SR From"
            else -> "Bill To"
        }

        val billToTextView = pdfLib.createText(billToTitle, true)
        billToVerticalView.f(billToTextView)

        if (billToName.isNotEmpty()) {
            val billToNameTextView = pdfLib.createText(billToName)
            billToVerticalView.f(billToNameTextView)
        }
        // The ship-to name is repeated under the bill-to name only when it is set and differs, so
        // the same name is not shown twice.
        if (billToName != shipToName && shipToName.isNotEmpty()) {
            val shipToNameTextView = pdfLib.createText(shipToName)
            billToVerticalView.f(shipToNameTextView)
        }
        if (billToAddressLine1.isNotEmpty()) {
            val addressLine1TextView = pdfLib.createText(billToAddressLine1)
            billToVerticalView.f(addressLine1TextView)
        }
        if (billToAddressLine2.isNotEmpty()) {
            val addressLine2TextView = pdfLib.createText(billToAddressLine2)
            billToVerticalView.f(addressLine2TextView)
        }
        if (billToAddressLine3.isNotEmpty()) {
            val addressLine3TextView = pdfLib.createText(billToAddressLine3)
            billToVerticalView.f(addressLine3TextView)
        }
        // When a third address line exists it is printed twice: once above and once under a
        // "Billing Address" heading.
        if (billToAddressLine3.isNotEmpty()) {
            val billingAddressTextView = pdfLib.createText("Billing Address", true)
            billToVerticalView.f(billingAddressTextView)

            val billToAddressLine3TextView = pdfLib.createText(billToAddressLine3)
            billToVerticalView.f(billToAddressLine3TextView)
        }
        if (billToGstin.isNotEmpty()) {
            val upperCased = billToGstin.uppercase(Locale.ROOT)
            val billToGstinTextView = pdfLib.createText(upperCased)
            billToVerticalView.f(billToGstinTextView)
        }
        if (partialAmount.isNotEmpty()) {
            val billToPartialTextView =
                pdfLib.createText(partialAmount)
            billToVerticalView.f(billToPartialTextView)
        }
        if (billToContact.isNotEmpty()) {
            val billToContactTextView =
                pdfLib.createText(billToContact, true)
            billToVerticalView.f(billToContactTextView)
        }
        if (billToPhone.isNotEmpty()) {
            val billToPhoneTextView = pdfLib.createText(billToPhone)
            billToVerticalView.f(billToPhoneTextView)
        }
        if (billToEmail.isNotEmpty()) {
            val billToEmailTextView = pdfLib.createText(billToEmail)
            billToVerticalView.f(billToEmailTextView)
        }

        if (shipToCity.isNotEmpty()) {
            val billingAddressTextView1 = pdfLib.createText("Billing Address", true)
            billToVerticalView.f(billingAddressTextView1)

            val shipToCityTextView = pdfLib.createText(shipToCity)
            billToVerticalView.f(shipToCityTextView)
        }
        if (shipToGstin.isNotEmpty()) {
            val upperCasedGstin = shipToGstin.uppercase(Locale.ROOT)
            val shipToGstinTextView = pdfLib.createText(upperCasedGstin)
            billToVerticalView.f(shipToGstinTextView)
        }

        val shipToTitleTextView = pdfLib.createText("Ship To:", true)
        shipToVerticalView.f(shipToTitleTextView)

        if (billToName.isNotEmpty()) {
            // The bill-to name appears on the ship-to side with an "M/s." prefix, e.g. "ABC
            // Traders" becomes "M/s. ABC Traders".
            val shipToPartyName = "M/s. $billToName"
            val shipToPartyNameTextView = pdfLib.createText(shipToPartyName)
            shipToVerticalView.f(shipToPartyNameTextView)
        }
        if (shipToName.isNotEmpty()) {
            val shipToNameTextView = pdfLib.createText(shipToName, true)
            shipToVerticalView.f(shipToNameTextView)
        }
        if (billToAddressLine1.isNotEmpty()) {
            val idTextView = pdfLib.createText(billToAddressLine1)
            shipToVerticalView.f(idTextView)
        }
        if (billToAddressLine2.isNotEmpty()) {
            val addressLine2TextView = pdfLib.createText(billToAddressLine2)
            shipToVerticalView.f(addressLine2TextView)
        }
        if (shipToAddressLine1.isNotEmpty()) {
            val addressLine1TextView = pdfLib.createText(shipToAddressLine1)
            shipToVerticalView.f(addressLine1TextView)
        }
        // The city is shown here only when the second ship-to line is empty.
        if (shipToAddressLine2.isNotEmpty()) {
            val addressLine2TextView = pdfLib.createText(shipToAddressLine2)
            shipToVerticalView.f(addressLine2TextView)
        } else if (shipToCity.isNotEmpty()) {
            val cityTextView = pdfLib.createText(shipToCity)
            shipToVerticalView.f(cityTextView)
        }
        // GSTINs are printed as given on this side; the bill-to side upper-cases them.
        if (billToGstin.isNotEmpty()) {
            val billGstTextView = pdfLib.createText(billToGstin)
            shipToVerticalView.f(billGstTextView)
        }
        if (shipToGstin.isNotEmpty()) {
            val shipGstTextView = pdfLib.createText(shipToGstin)
            shipToVerticalView.f(shipGstTextView)
        }

        horizontalView.f(billToVerticalView)
        horizontalView.f(shipToVerticalView)

        return horizontalView
    }

    @Throws(JSONException::class)
    fun buildPaymentSection(): PDFHorizontalView {
        val mainContainer = pdfLib.newHorizontalViewWithWidth(
            2.0f,
            true
        )

        val showMargins = arrayOf<Int?>(1, 1, 1, 1)
        val verticalView =
            pdfLib.createVerticalView(true, showMargins)

        val horizontalView = pdfLib.newHorizontalView(
            true,
            arrayOf<Int?>(0, 1, 1, 1),
            arrayOf<Int?>(0, 0, 0, 0)
        )

        verticalView.f(
            pdfLib.createText("INVOICE AMOUNT IN WORDS", true)
        )

        // The words are built from totalAmount, never from upiAmount, even when the QR code
        // requests a partial amount.
        verticalView.f(
            pdfLib.createText(CurrencyUtil.convertToWords(totalAmount), false)
        )

        // 1. UPI QR code image (zero-sized when no QR code is shown)
        val imageView = PDFImageView(context)
        imageView.g(ImageView.ScaleType.FIT_CENTER)

        val imageViewLayoutParams: LinearLayout.LayoutParams
        // A QR code is drawn only for a real UPI id and never for purchases or expenses, since
        // those are paid out rather than collected.
        if (upiId.isNotEmpty() && upiId != "null" && billType != BillType.PURCHASE && billType != BillType.EXPENSE) {
            // A non-empty upiAmount takes precedence over totalAmount as the amount requested in
            // the QR code.
            if (upiAmount.isNotEmpty()) {
                // Values are concatenated without URL encoding, so a company name or bill number
                // containing spaces or & goes into the URI unchanged, e.g.
                // pa=shop@upi&pn=Shop&am=150.00&cu=INR&tn=INV1.
                val upiIntent = "upi://pay?pa=" +
                        upiId +
                        "&pn=" +
                        companyName +
                        "&am=" +
                        upiAmount +
                        "&cu=INR&tn=" +
                        billNumber

                // The QR code is rendered at 1024 pixels and then fitted into the 160 by 160 view
                // by FIT_CENTER.
                val upiQrCodeBitmap = QRGEncoder(
                    upiIntent, null, "TEXT_TYPE", 1024
                ).getBitmap(0)
                imageView.f(upiQrCodeBitmap)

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
                imageView.f(upiQrCodeBitmap)

                imageViewLayoutParams = LinearLayout.LayoutParams(
                    160,
                    160,
                    0.0f
                )
            }
        } else {
            imageViewLayoutParams = LinearLayout.LayoutParams(
                0,
                0,
                0.0f
            )
        }

        // Negative top and left margins pull the QR code outward by 4 pixels on each of those
        // sides.
        imageViewLayoutParams.setMargins(-4, -4, 8, 0)
        imageView.h(imageViewLayoutParams)

        // 2. UPI id text next to the QR code
        val verticalView2 = PDFVerticalView(context)
        verticalView2.e(0, 4, 4, 4)

        // Unlike the QR check, this only tests for emptiness, so the id is printed for purchases
        // and expenses, and the literal "null" is printed as is.
        if (upiId.isNotEmpty()) {
            val upiIdTextView = pdfLib.createText("UPI: $upiId")
            verticalView2.f(upiIdTextView)
        }

        // 3. Assemble the section
        horizontalView.f(imageView)
        horizontalView.f(verticalView2)

        mainContainer.f(verticalView)
        mainContainer.f(horizontalView)

        return mainContainer
    }

    @Throws(JSONException::class)
    fun buildFooterSection(): PDFHorizontalView {
        val mainContainer = pdfLib.newHorizontalViewWithWidth(
            2.0f,
            true
        )

        val showMargins = arrayOf<Int?>(1, 0, 1, 1)
        val verticalView =
            pdfLib.createVerticalView(true, showMargins)
        val horizontalView1 =
            pdfLib.createHorizontalView(
                true, arrayOf<Int?>(0, 0, 1, 1)
            )

        // The notes block is left out when notes is empty or holds the literal text "null".
        if (notes != "null" && notes.isNotEmpty()) {
            val title = pdfLib.createText("NOTES", true)
            verticalView.f(title)

            val content = pdfLib.createText(notes, false)
            verticalView.f(content)
        }

        val verticalView2 = PDFVerticalView(context, 2.0f)
        verticalView2.h(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        // Two blank lines leave room above the label for a handwritten customer signature.
        val customerSigSpaceTextView = pdfLib.createText(" ")
        verticalView2.f(customerSigSpaceTextView)

        val customerSigTextView = pdfLib.createText(" ")
        verticalView2.f(customerSigTextView)

        val customerSignatureLabelTextView = pdfLib.createText("Customer Signature")
        verticalView2.f(customerSignatureLabelTextView)

        val verticalView1 = PDFVerticalView(context, 2.0f)
        verticalView1.h(
            LinearLayout.LayoutParams(
                0,
                WRAP_CONTENT,
                1.0f
            )
        )

        if (signatureImage.isNotEmpty()) {
            val imageView = PDFImageView(context)
            imageView.g(ImageView.ScaleType.FIT_CENTER)
            val imageViewLayoutParams: LinearLayout.LayoutParams

            // This inner test always passes because the outer test already checked the same
            // condition, so the zero-sized branch is never reached.
            if (signatureImage.isNotEmpty()) {
                val decodedAngle = Base64.decode(signatureImage, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(
                    decodedAngle, 0, decodedAngle.size
                )
                imageView.f(decodedByte)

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
            imageView.h(imageViewLayoutParams)
            verticalView1.f(imageView)
        } else {
            // Without a signature image, two blank lines keep the authorized signatory label level
            // with the customer signature label.
            val authorizedSigSpaceTextView = pdfLib.createText(" ")
            verticalView1.f(authorizedSigSpaceTextView)

            val customerSigTextViewRight = pdfLib.createText(" ")
            verticalView1.f(customerSigTextViewRight)
        }

        val authorizedSignatoryLabelTextView = pdfLib.createText("Authorized Signatory")
        verticalView1.f(authorizedSignatoryLabelTextView)

        horizontalView1.f(verticalView2)
        horizontalView1.f(verticalView1)

        mainContainer.f(verticalView)
        mainContainer.f(horizontalView1)

        return mainContainer
    }
}
