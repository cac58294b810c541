/*
 * Builds one bill's printable layout from a bill JSON object by stacking XPDF views into an
 * XPDFBody. The page runs top to bottom: a title strip, then a header with the logo, merchant
 * details and invoice, order and transport fields. After that come the bill-to and ship-to blocks,
 * the items table, an optional HSN tax table, amount in words with bank details and an optional
 * UPI QR code, notes and signature labels, terms, and an optional computer-generated footer.
 * buildBody drives the whole page and calls buildItemTable and buildPaymentSection. All three read
 * the same billObject and share the repository, appSettings and pdfLib fields created at
 * construction. Views appear on the page in the order they are added, so moving an addView call
 * moves that block.
 */
package `in`.co.cynotix.xapp.util.pdf.templates

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.XCurrencyUtil
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XPDFTextSize
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.pdf.XPDFLib
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFBody
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFTableView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFHorizontalView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFImageView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFLineSeparatorView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFTextView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFVerticalView
import `in`.co.cynotix.xapp.util.pdf.library.views.basic.XPDFView
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each instance is bound to one bill object and one bill type. Every call to buildBody,
 * buildItemTable or buildPaymentSection creates new view objects from that data rather than
 * reusing earlier ones.
 */
class XBillTallyHSN(
    val context: Context,
    val billObject: JSONObject,
    val billType: XBillType
) {
    /**
     * The cast requires the application object to be an Ezo instance. Otherwise constructing this
     * class throws ClassCastException before any layout work starts.
     */
    val repository: XRepository = (context.applicationContext as Ezo).getXRepository()
    /**
     * Fetched once at construction. The same reference is read by all three builders and handed to
     * pdfLib, so column filtering, theme colour and text styling all come from one config.
     */
    val appSettings: JSONObject = repository.getTemplateConfig()
    /**
     * pdfLib supplies the layout helpers, text views, table rows and separators used throughout.
     * It shares context and appSettings with this class.
     */
    val pdfLib = XPDFLib(context, appSettings)

    /**
     * Assembles the whole page and returns a new XPDFBody. Each section is finished before it is
     * added to pdfBody, and the add order is the printed order.
     */
    fun buildBody(): XPDFBody {
        val pdfBody = XPDFBody()

        /* Title - Original for Recipient */
        val pdfTxtBillTitle = if (billType == XBillType.ESTIMATE) {
            // Only ESTIMATE bills use the estimate title preference. Every other bill type falls
            // through to the invoice title. The stored text is uppercased, so a saved "Tax
            // Invoice" prints as "TAX INVOICE".
            repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoEstimateTitle.value, "ESTIMATE").uppercase()
        } else {
            repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoInvoiceTitle.value, "INVOICE").uppercase()
        }

        // The title is followed by a fixed suffix. With the default "INVOICE", the result is
        // "INVOICE ORIGINAL FOR RECIPIENT", which is 30 characters long.
        val billTitle =  "${pdfTxtBillTitle} ORIGINAL FOR RECIPIENT"
        val ssTextOriginal = SpannableString(billTitle)
        // Colours characters 0 up to the title length black. For "INVOICE" that is indices 0 to 7,
        // the word itself. The span indices assume the title is the exact prefix of billTitle, so
        // changing the string template shifts the colour boundary.
        ssTextOriginal.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            pdfTxtBillTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colours the rest of the string light grey, from the end of the title to the end. For
        // "INVOICE" that is indices 7 to 30, which includes the space before ORIGINAL.
        ssTextOriginal.setSpan(
            ForegroundColorSpan(Color.LTGRAY),
            pdfTxtBillTitle.length,
            ssTextOriginal.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val pdfTextOrigihsn = XPDFTextView(context, XPDFTextSize.TS12)
        pdfTextOrigihsn.getTextView().text = ssTextOriginal
        pdfTextOrigihsn.getTextView().gravity = Gravity.CENTER_VERTICAL
        // Bold is applied on top of the text view's current typeface, so the typeface chosen for
        // TS12 is kept.
        pdfTextOrigihsn.getTextView().setTypeface(pdfTextOrigihsn.getTextView().typeface, Typeface.BOLD)

        val horizontalViewOrigihsnal = XPDFHorizontalView(context)
        horizontalViewOrigihsnal.addView(pdfTextOrigihsn)
        pdfBody.addView(horizontalViewOrigihsnal)
        // Two separators give a small vertical gap between the title strip and the header row.
        pdfLib.addLineSeparators(pdfBody, 2)

        /* Header */
        val spacedRowHeader = pdfLib.createSpacedRow(2f, true)

        /* Header-Left */
        val pdfHorizontalHeaderLeftView = pdfLib.createHorizontalView(true)
        // The right half of the header is a vertical stack of three horizontal rows: invoice
        // fields, order fields and transport fields. Blank separators are placed between the rows
        // below.
        val pdfVerticalHeaderRightView = pdfLib.createVerticalView(true, arrayOf(0, 1, 1, 1))
        /* Logo */
        val pdfImageView = XPDFImageView(context)
        (pdfImageView.imageView as ImageView).scaleType =   ImageView.ScaleType.FIT_CENTER
        val senderLogoBase64 = repository.getSenderLogoBase64()
        // The logo view is always added to the header. With no stored logo it gets 0 by 0 params,
        // so it takes no width and the merchant details sit at the left edge.
        val lpLogo = if (senderLogoBase64.isNotEmpty()) {
            // Base64.decode throws IllegalArgumentException on malformed input, and nothing here
            // catches it. If the bytes are not an image, decodeByteArray returns null and the view
            // shows no bitmap but still reserves 160 by 160.
            val decodedString: ByteArray = Base64.decode(senderLogoBase64, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

            (pdfImageView.imageView as ImageView).setImageBitmap(decodedByte)
            // A fixed 160 by 160 box with FIT_CENTER scales any logo to fit while keeping its
            // aspect ratio.
            val lpLogoVisible = LinearLayout.LayoutParams(160, 160, 0f)
            lpLogoVisible.setMargins(8, 8, 8, 0)
            lpLogoVisible
        } else {
            val lpLogoHidden = LinearLayout.LayoutParams(0, 0, 0f)
            lpLogoHidden.setMargins(8, 8, 0, 0)
            lpLogoHidden
        }
        pdfImageView.applyLayoutParams(lpLogo)
        /* Logo - END*/
        /* Merchant Details */
        val pdfLayoutMerchantDetails = XPDFVerticalView(context)
        // optJSONObject returns null when "user" is missing, and the elvis then supplies an empty
        // name. optString returns an empty string for a missing key.
        val merchantBusinessName = billObject.optJSONObject("user")?.optString("businessName") ?: ""
        // optString gives "" for a missing themeColor, which falls back to "#3498db".
        val themeHexColorCode = appSettings.optString("themeColor").ifEmpty { "#3498db" }
        // The business name is always added as a coloured strip, even when empty. The theme colour
        // is the background and the text is white.
        pdfLayoutMerchantDetails.addView(pdfLib.createColoredText(merchantBusinessName, themeHexColorCode, "#FFFFFF", true, 0, XPDFTextSize.TS14))
        val merchantAddressL1 = billObject.optJSONObject("user")?.optString("address") ?: ""
        // Each later merchant line is added only when it has text, so missing fields leave no
        // blank rows.
        if (merchantAddressL1.isNotEmpty()) {
            pdfLayoutMerchantDetails.addView(pdfLib.createTextView(merchantAddressL1))
        }
        val merchantMobile = billObject.optJSONObject("user")?.optString("phone") ?: ""
        if (merchantMobile.isNotEmpty()) {
            pdfLayoutMerchantDetails.addView(pdfLib.createTextView(merchantMobile))
        }
        val merchantGstin = billObject.optJSONObject("user")?.optString("gstNo") ?: ""
        if (merchantGstin.isNotEmpty()) {
            // The GSTIN is printed uppercased and in bold.
            val merchantGstinTxt = "${merchantGstin.uppercase()}"
            pdfLayoutMerchantDetails.addView(pdfLib.createTextView(merchantGstinTxt, true))
        }
        /* Merchant Details - END */
        pdfHorizontalHeaderLeftView.addView(pdfImageView)
        // Logo first, then the details column, so the details sit to the right of the logo.
        pdfHorizontalHeaderLeftView.addView(pdfLayoutMerchantDetails)
        /* Header-Left - END */
        /* Header-Right */
        val pdfHorizontalHeaderRightView = XPDFHorizontalView(context, 3f)
            /* Invoice-No */
            val pdfVerticalInvoiceNoView = XPDFVerticalView(context, 2f)
            // A width of 0 with weight 1 makes each of the three columns in this row take an equal
            // share of its width. The same pattern is used for every column in the three header
            // rows.
            pdfVerticalInvoiceNoView.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            pdfVerticalInvoiceNoView.addView(pdfLib.createTextView("Invoice No"))
            // optString returns "" rather than null when the key is missing, so the elvis fallback
            // does not change the result.
            val billNo = billObject.optString("invoiceNo") ?: ""
            pdfVerticalInvoiceNoView.addView(pdfLib.createTextView(billNo, true))
            /* Invoice-No - END */
            /* Invoice-Date */
            val pdfVerticalInvoiceDateView = XPDFVerticalView(context, 2f)
            pdfVerticalInvoiceDateView.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            pdfVerticalInvoiceDateView.addView(pdfLib.createTextView("Bill Date"))
            // optLong returns 0 for a missing or non-numeric key. The bill date line is added
            // whatever the value is, with formatDate deciding what 0 looks like.
            val invoiceDate = billObject.optLong("invoiceDateStamp")
            pdfVerticalInvoiceDateView.addView(pdfLib.createTextView(XUtils.formatDate(invoiceDate), true))
            /* Invoice-Date - END */
            /* Due-Date */
            val pdfVerticalDueDateView = XPDFVerticalView(context, 2f)
            pdfVerticalDueDateView.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            val invoiceDueDate = billObject.optLong("dueDateStamp")
            // The due date is shown only for a positive stamp. Otherwise two empty text views fill
            // the column, so it keeps the same two-line height as its neighbours and the row stays
            // aligned.
            if (invoiceDueDate > 0) {
                pdfVerticalDueDateView.addView(pdfLib.createTextView("Due Date"))
                pdfVerticalDueDateView.addView(pdfLib.createTextView(XUtils.formatDate(invoiceDueDate), true))
            } else {
                pdfVerticalDueDateView.addView(pdfLib.createTextView(""))
                pdfVerticalDueDateView.addView(pdfLib.createTextView("", true))
            }
            /* Due-Date - END*/
        pdfHorizontalHeaderRightView.addView(pdfVerticalInvoiceNoView)
        // The three columns are added left to right: invoice number, bill date, due date.
        pdfHorizontalHeaderRightView.addView(pdfVerticalInvoiceDateView)
        pdfHorizontalHeaderRightView.addView(pdfVerticalDueDateView)
        /* Header-Right - END */
        /* Extra Header Right */
        /* E-Way Bill */
        val pdfHorizontalHeaderRightOrderView = XPDFHorizontalView(context, 3f)
            /* PO No*/
            val pdfVerticalHeaderLeftPoNoView = XPDFVerticalView(context, 2f)
            pdfVerticalHeaderLeftPoNoView.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            // The PO number must be non-empty and must not be the literal text "null". That text
            // is what optString returns when the key holds a JSON null.
            val poNo = billObject.optString("purOrderNo") ?: ""
            when {
                poNo.isNotEmpty() && poNo != "null" -> {
                    pdfVerticalHeaderLeftPoNoView.addView(pdfLib.createTextView("PO No"))
                    pdfVerticalHeaderLeftPoNoView.addView(pdfLib.createTextView(poNo, true))
                }
                else -> {
                    pdfVerticalHeaderLeftPoNoView.addView(pdfLib.createTextView(""))
                    pdfVerticalHeaderLeftPoNoView.addView(pdfLib.createTextView("", true))
                }
            }
            /* PO No - END*/
            /* E-Way Bill No*/
            val pdfVerticalHeaderRightEwayBillNoView = XPDFVerticalView(context, 2f)
            pdfVerticalHeaderRightEwayBillNoView.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            // Uses the same rule as the PO number: blank or "null" gives two empty lines instead
            // of a label and value.
            val eWayBillNo = billObject.optString("eWayNo") ?: ""
            when {
                eWayBillNo.isNotEmpty() && eWayBillNo != "null" -> {
                    pdfVerticalHeaderRightEwayBillNoView.addView(pdfLib.createTextView("E-Way Bill No"))
                    pdfVerticalHeaderRightEwayBillNoView.addView(pdfLib.createTextView(eWayBillNo, true))
                }
                else -> {
                    pdfVerticalHeaderRightEwayBillNoView.addView(pdfLib.createTextView(""))
                    pdfVerticalHeaderRightEwayBillNoView.addView(pdfLib.createTextView("", true))
                }
            }
            /* E-Way Bill No - END*/
            /* E-Way Bill Date*/
            val pdfVerticalHeaderRightEwayBillDateView = XPDFVerticalView(context, 2f)
                pdfVerticalHeaderRightEwayBillDateView.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                // A missing or zero stamp gives 0 from optLong, which takes the empty branch
                // below.
                val eWayBillDate = billObject.optLong("eWayDateStamp")
            when {
                eWayBillDate > 0L -> {
                    pdfVerticalHeaderRightEwayBillDateView.addView(pdfLib.createTextView("E-Way Bill Date"))
                    pdfVerticalHeaderRightEwayBillDateView.addView(pdfLib.createTextView(XUtils.formatDate(eWayBillDate), true))
                }
                else -> {
                    pdfVerticalHeaderRightEwayBillDateView.addView(pdfLib.createTextView(""))
                    pdfVerticalHeaderRightEwayBillDateView.addView(pdfLib.createTextView("", true))
                }
            }
            /* E-Way Bill Date - END*/
        pdfHorizontalHeaderRightOrderView.addView(pdfVerticalHeaderLeftPoNoView)
        // The order row's columns are added left to right: PO number, e-way bill number, e-way
        // bill date.
        pdfHorizontalHeaderRightOrderView.addView(pdfVerticalHeaderRightEwayBillNoView)
        pdfHorizontalHeaderRightOrderView.addView(pdfVerticalHeaderRightEwayBillDateView)
        /* E-Way Bill - END */
        /* Transport Details */
        val pdfHorizontalHeaderRightTransView = XPDFHorizontalView(context, 3f)
            /* Vehicle-No */
            val pdfVerticalTransVehicleNoView = XPDFVerticalView(context, 2f)
            pdfVerticalTransVehicleNoView.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))

            // Uses the same blank-or-"null" rule as the PO number.
            val vehicleNo = billObject.optString("vehicleNumber") ?: ""
            when {
                vehicleNo.isNotEmpty() && vehicleNo != "null" -> {
                    pdfVerticalTransVehicleNoView.addView(pdfLib.createTextView("Vehicle No"))
                    pdfVerticalTransVehicleNoView.addView(pdfLib.createTextView(vehicleNo, true))
                }
                else -> {
                    pdfVerticalTransVehicleNoView.addView(pdfLib.createTextView(""))
                    pdfVerticalTransVehicleNoView.addView(pdfLib.createTextView("", true))
                }
            }
            /* Vehicle-No - END */
            /* Transporter Name */
            val pdfVerticalTransporterNameView = XPDFVerticalView(context, 2f)
            pdfVerticalTransporterNameView.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            // Uses the same blank-or-"null" rule. Long transporter names wrap inside the one-third
            // column width.
            val transporterName = billObject.optString("transporterName") ?: ""
            when {
                transporterName.isNotEmpty() && transporterName != "null" -> {
                    pdfVerticalTransporterNameView.addView(pdfLib.createTextView("Transporter Name"))
                    pdfVerticalTransporterNameView.addView(pdfLib.createTextView(transporterName, true))
                }
                else -> {
                    pdfVerticalTransporterNameView.addView(pdfLib.createTextView(""))
                    pdfVerticalTransporterNameView.addView(pdfLib.createTextView("", true))
                }
            }
            /* Transporter Name - END */
            /* Delivery-Date */
            val pdfVerticalDepartureDateView = XPDFVerticalView(context, 2f)
            pdfVerticalDepartureDateView.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            // Only a positive delivery stamp prints the label and date. Zero or a missing key
            // leaves two empty lines.
            val departureDate = billObject.optLong("deliveryDateStamp")
            when {
                departureDate > 0L -> {
                    pdfVerticalDepartureDateView.addView(pdfLib.createTextView("Delivery Date"))
                    pdfVerticalDepartureDateView.addView(pdfLib.createTextView(XUtils.formatDate(departureDate), true))
                }
                else -> {
                    pdfVerticalDepartureDateView.addView(pdfLib.createTextView(""))
                    pdfVerticalDepartureDateView.addView(pdfLib.createTextView("", true))
                }
            }
            /* Delivery-Date - END */
        pdfHorizontalHeaderRightTransView.addView(pdfVerticalTransVehicleNoView)
        // The transport row's columns are added left to right: vehicle number, transporter name,
        // delivery date.
        pdfHorizontalHeaderRightTransView.addView(pdfVerticalTransporterNameView)
        pdfHorizontalHeaderRightTransView.addView(pdfVerticalDepartureDateView)
        /* Transport Details - END */
        /* Extra Header Right - END */
        pdfVerticalHeaderRightView.addView(pdfHorizontalHeaderRightView)
        // Spacing between the header rows
        for (i in 0 until 4) {
            // Each pass adds one separator. Four of them form a small gap between the invoice row
            // and the order row.
            val lineSeparatorView: XPDFView = XPDFLineSeparatorView(pdfLib.context)
            // -1 is the ARGB value of Color.WHITE, so on a white page the separators read as blank
            // space rather than lines.
            lineSeparatorView.setBackgroundColor(-1)
            pdfVerticalHeaderRightView.addView(lineSeparatorView)
        }
        // The order row is added between the two groups of four blank separators.
        pdfVerticalHeaderRightView.addView(pdfHorizontalHeaderRightOrderView)
        for (i in 0 until 4) {
            val lineSeparatorView: XPDFView = XPDFLineSeparatorView(pdfLib.context)
            // These four separators space the order row from the transport row in the same way as
            // the first group.
            lineSeparatorView.setBackgroundColor(-1)
            pdfVerticalHeaderRightView.addView(lineSeparatorView)
        }
        // The transport row is the last of the three stacked rows in the right half of the header.
        pdfVerticalHeaderRightView.addView(pdfHorizontalHeaderRightTransView)
        // Left half first, right half second. createSpacedRow(2f, ...) is the row that holds both
        // halves.
        spacedRowHeader.addView(pdfHorizontalHeaderLeftView)
        spacedRowHeader.addView(pdfVerticalHeaderRightView)
        pdfBody.addView(spacedRowHeader)
        /* Header - END */

        /* Parties */
        val jsonPartyPrimary = billObject.optJSONObject("partyPrimary") ?: JSONObject()
        val partyBusinessName = jsonPartyPrimary.optString("businessName") ?: ""
        val partyFName = jsonPartyPrimary.optString("name") ?: ""
        val partyMobile = jsonPartyPrimary.optString("phone") ?: ""
        val partyEmail = jsonPartyPrimary.optString("email") ?: ""
        val partyAddr = jsonPartyPrimary.optString("address") ?: ""
        val partyGSTIN = jsonPartyPrimary.optString("gstNo") ?: ""

        // Section: Party Secondary Details
        val jsonPartySecondary = billObject.optJSONObject("partySecondary") ?: JSONObject()
        val deliveryPartyLegalName = jsonPartySecondary.optString("legalName") ?: ""
        val deliveryPartyName = jsonPartySecondary.optString("name") ?: ""
        val deliveryPartyMobile = jsonPartySecondary.optString("phone") ?: ""
        // This has no elvis, but optString on a non-null JSONObject returns a String, so the later
        // isNotEmpty call is valid.
        val deliveryPartyAddr = jsonPartySecondary.optString("address")
        val deliveryPartyGstin = jsonPartySecondary.optString("gstNo") ?: ""
        val deliveryPartyEmail = jsonPartySecondary.optString("email") ?: ""

        // Party View Layout-Group
        val spacedRowParty = pdfLib.createSpacedRow(2f, true)

        /* Party */
        val gstinViewParty = pdfLib.createVerticalView(true, arrayOf(1, 0, 1, 0))
        // The second column holds the ship-to block. It sits beside the bill-to column in
        // spacedRowParty.
        val gstinViewParty2 = pdfLib.createVerticalView(true, arrayOf(0, 0, 1, 0))

        // Bill-to lines follow a fixed order: heading, business name, contact name in bold, phone,
        // email, address, GSTIN, and then the secondary party's details.
        gstinViewParty.addView(pdfLib.createTextView("Bill To:", true))
        if (partyBusinessName.isNotEmpty())
            gstinViewParty.addView(pdfLib.createTextView(partyBusinessName))

        if (partyFName.isNotEmpty())
            gstinViewParty.addView(pdfLib.createTextView(partyFName, true))

        if (partyMobile.isNotEmpty())
            gstinViewParty.addView(pdfLib.createTextView(partyMobile))

        if(partyEmail.isNotEmpty())
            gstinViewParty.addView(pdfLib.createTextView(partyEmail))

        // Billing-Address
        if (partyAddr.isNotEmpty()) {
            gstinViewParty.addView(pdfLib.createTextView(partyAddr))
        }
        // Adds a bold Billing Address heading followed by the address text. It runs under the same
        // condition as the block just above.
        if(partyAddr.isNotEmpty()) {
            gstinViewParty.addView(pdfLib.createTextView("Billing Address", true))
            gstinViewParty.addView(pdfLib.createTextView(partyAddr))
        }
        if(partyGSTIN.isNotEmpty()) {
            // The GSTIN is uppercased, so a value stored in lower case prints in capitals.
            val partyBillAddrOut = partyGSTIN.uppercase()
            gstinViewParty.addView(pdfLib.createTextView(partyBillAddrOut))
        }

        // From here the secondary party's legal name, name, phone, email, address and GSTIN are
        // appended to the same bill-to column, each only when non-empty.
        if (deliveryPartyLegalName.isNotEmpty())
            gstinViewParty.addView(pdfLib.createTextView(deliveryPartyLegalName))

        if (deliveryPartyName.isNotEmpty())
            gstinViewParty.addView(pdfLib.createTextView(deliveryPartyName, true))

        if (deliveryPartyMobile.isNotEmpty())
            gstinViewParty.addView(pdfLib.createTextView(deliveryPartyMobile))

        if (deliveryPartyEmail.isNotEmpty())
            gstinViewParty.addView(pdfLib.createTextView(deliveryPartyEmail))

        // The secondary address also goes under a Billing Address heading.
        if (deliveryPartyAddr.isNotEmpty()) {
            gstinViewParty.addView(pdfLib.createTextView("Billing Address", true))
            gstinViewParty.addView(pdfLib.createTextView(deliveryPartyAddr))
        }
        if (deliveryPartyGstin.isNotEmpty()) {
            gstinViewParty.addView(pdfLib.createTextView(deliveryPartyGstin.uppercase()))
        }
        /* Party - END */

        /* Delivery Party */
         gstinViewParty2.addView(pdfLib.createTextView("Ship To:", true))
        // In the ship-to column the business name is prefixed with "M/s. ". The other primary
        // party lines repeat the bill-to values.
        if (partyBusinessName.isNotEmpty())
            gstinViewParty2.addView(pdfLib.createTextView("M/s. " + partyBusinessName))

        if (partyFName.isNotEmpty())
            gstinViewParty2.addView(pdfLib.createTextView(partyFName, true))

        if (partyMobile.isNotEmpty())
            gstinViewParty2.addView(pdfLib.createTextView(partyMobile))

        if (partyEmail.isNotEmpty())
            gstinViewParty2.addView(pdfLib.createTextView(partyEmail))

        // Delivery Address
        val deliveryAddress = jsonPartyPrimary.optString("addressDelivery")
        // Ship-to prefers the primary party's addressDelivery and falls back to its billing
        // address. For example, an empty addressDelivery with address "12 Main Rd" prints "12 Main
        // Rd".
        if (deliveryAddress.isNotEmpty()) {
            gstinViewParty2.addView(pdfLib.createTextView(deliveryAddress))
        } else {
            if (partyAddr.isNotEmpty()) {
                gstinViewParty2.addView(pdfLib.createTextView(partyAddr))
            }
        }
        val deliveryAddress2 = jsonPartySecondary.optString("addressDelivery")
        // The secondary party uses the same fallback: its addressDelivery if set, otherwise its
        // address.
        if (deliveryAddress2.isNotEmpty()) {
            gstinViewParty2.addView(pdfLib.createTextView(deliveryAddress2))
        } else {
            if (deliveryPartyAddr.isNotEmpty()) {
                gstinViewParty2.addView(pdfLib.createTextView(deliveryPartyAddr))
            }
        }

        // GSTINs in the ship-to column are printed as stored, with no uppercasing.
        if(partyGSTIN.isNotEmpty()) {
            gstinViewParty2.addView(pdfLib.createTextView(partyGSTIN))
        }

        if(deliveryPartyGstin.isNotEmpty()) {
            gstinViewParty2.addView(pdfLib.createTextView(deliveryPartyGstin))
        }

        /* Delivery Party - END */
        spacedRowParty.addView(gstinViewParty)
        spacedRowParty.addView(gstinViewParty2)
        // The party row is added after both columns are complete, directly below the header.
        pdfBody.addView(spacedRowParty)
        /* Parties - END */

        /* Item-Table */
        val itemTable: XPDFTableView = buildItemTable()
        // The items table also contains the extra charge rows, total rows and balance rows built
        // in buildItemTable.
        pdfBody.addView(itemTable)
        /* Item-Table - END */

        /* Tax-Table */
        val pdfTableTax = XPDFLib.buildHsnTable(pdfLib, billObject)
        // buildHsnTable can return null. The eight separators are added only together with the
        // table, so no gap is left when there is no tax table.
        if (pdfTableTax != null) {
            pdfLib.addLineSeparators(pdfBody, 8)
            pdfBody.addView(pdfTableTax)
        }
        /* Tax-Table - END */

        pdfLib.addLineSeparators(pdfBody, 8)
        /* Bank Details & Notes */

        val pdfLayoutBank =  XPDFVerticalView(context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The container spans the full width and is
        // as tall as its contents.
        pdfLayoutBank.setLayout(LinearLayout.LayoutParams(-1,-2, 0f))
        // The amount-in-words and bank row goes in first, so it prints above the notes and
        // signature row added later.
        pdfLayoutBank.addView(buildPaymentSection())

        /* Payment */
        val spacedRowPayment = pdfLib.createSpacedRow(2f, true)
        val paymentViewItems = pdfLib.createVerticalView(true, arrayOf(1, 0, 1, 1))
        val paymentViewSection = pdfLib.createHorizontalView(true, arrayOf(0, 0, 1, 1))

        val cusNotes = billObject.optString("note") ?: ""
        // The customer signature label appears only when the customer-sign setting is on and the
        // bill is not computer generated. The authorized label depends only on the latter. An
        // empty string still adds a text view, so both slots keep their height.
        val cusSignText = if (repository.isCustomerSignStatus() && !repository.isComputerGenerated()) "Customer Signature" else ""
        val authSignText = if (!repository.isComputerGenerated()) "Authorized Signatory" else ""

        // Customer Notes
        if (cusNotes != "null" && cusNotes.isNotEmpty()) {
            paymentViewItems.addView(pdfLib.createTextView("NOTES", true))
            paymentViewItems.addView(pdfLib.createTextView(cusNotes, false))
        }

        /* Authorised/Customer Sign */
        val paymentViewItemAuth = XPDFVerticalView(context, 2f)
        paymentViewItemAuth.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        // The two single-space lines leave vertical room above the label for a handwritten
        // signature.
        paymentViewItemAuth.addView(pdfLib.createTextView(" "))
        paymentViewItemAuth.addView(pdfLib.createTextView(" "))
        paymentViewItemAuth.addView(pdfLib.createTextView(cusSignText))
        val paymentViewItemCust= XPDFVerticalView(context, 2f)
        paymentViewItemCust.setLayout(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        paymentViewItemCust.addView(pdfLib.createTextView(" "))
        paymentViewItemCust.addView(pdfLib.createTextView(" "))
        paymentViewItemCust.addView(pdfLib.createTextView(authSignText))
        paymentViewSection.addView(paymentViewItemAuth)
        paymentViewSection.addView(paymentViewItemCust)
        /* Authorised/Customer Sign - END */
        spacedRowPayment.addView(paymentViewItems)
        spacedRowPayment.addView(paymentViewSection)
        pdfLayoutBank.addView(spacedRowPayment)
        val pdfLayoutBuild = pdfLayoutBank
        // The bank, notes and signature container is added to the body before the terms row.
        pdfBody.addView(pdfLayoutBuild)
        /* Payment - END */
        /* Bank Details & Notes - END */

        /* Terms and Conditions */
        val bankTermsSpacedRow = pdfLib.createSpacedRow(1f, true)
        // The terms text comes from the repository as one string and is placed under a bold
        // heading in a full-width row.
        val tCTxNView = pdfLib.createVerticalView(true, arrayOf(1, 0, 1, 1))
        tCTxNView.addView(pdfLib.createTextView("TERMS AND CONDITION", true))
        tCTxNView.addView(pdfLib.createTextView(
            repository.getTermsAndConditionPDF()))

        bankTermsSpacedRow.addView(tCTxNView)
        pdfBody.addView(bankTermsSpacedRow)
        /* Terms and Conditions - END */

        /* Footer-Computer-Generated */
        if (repository.isComputerGenerated()) {
            // The footer appears only for computer-generated bills. This is the same condition
            // that blanks both signature labels above.
            val pdfViewFooterText = XPDFTextView(context, XPDFTextSize.TS12)
            pdfViewFooterText.setText("This is computer generated invoice. Signature not required.")
            pdfViewFooterText.getTextView().gravity = Gravity.CENTER_HORIZONTAL
            val footerTxtParams = LinearLayout.LayoutParams(-1, -2, 0f)
            pdfViewFooterText.applyLayoutParams(footerTxtParams)
            val horizontalViewFooter = XPDFHorizontalView(context)
            horizontalViewFooter.addView(pdfViewFooterText)
            // Eight units of top padding separate the footer text from the terms block above it.
            horizontalViewFooter.setPadding(0, 8, 0, 0)
            pdfBody.addView(horizontalViewFooter)
            /* Footer-Computer-Generated - END */
        }
        return pdfBody
    }

    /**
     * Builds the price table.
     */
    fun buildItemTable(): XPDFTableView {
        // A missing items array becomes empty, so the table is still built with its summary rows.
        // The columns come from appSettings and the items together, and the same filteredColumns
        // list is passed to every buildTableRow and to applyColumnSizes so each row has matching
        // cells.
        val itemsArray = billObject.optJSONArray("items") ?: JSONArray()
        val filteredColumns = XPDFLib.filterColumnConfig(appSettings, itemsArray)
        val pdfTableItems = XPDFLib.buildItemsTable(pdfLib, itemsArray, filteredColumns)
        // Additional LABOUR/DELIVERY-CHARGES
        val labourDeliveryCharges = XUtils.formatAmount(billObject.optJSONObject("calculations")?.optString("additionalAmount") ?: 0.0)
        // The charges row is added unless the formatted amount is "null", empty or "0". The amount
        // goes in the last argument, with the quantity and tax cells left blank.
        if (labourDeliveryCharges != "null" && labourDeliveryCharges != "" && labourDeliveryCharges != "0")
            pdfTableItems.addRow(
                pdfLib.buildTableRow(
                    filteredColumns, false, "LABOUR/DELIVERY CHARGES", "", "", labourDeliveryCharges),
                "ALL"
            )
        // Additional CASH DISCOUNT
        val additionalDiscount = XUtils.formatAmount(billObject.optJSONObject("calculations")?.optString("discountAmount") ?: 0.0)
        // Uses the same skip rule for the cash discount. The row is placed after any labour or
        // delivery charges row.
        if (additionalDiscount != "null" && additionalDiscount != "" && additionalDiscount != "0")
            pdfTableItems.addRow(
                pdfLib.buildTableRow(
                    filteredColumns, false, "CASH DISCOUNT", "", "", additionalDiscount),
                "ALL"
            )

        /* Total-Row */
        val jsonCalculations = billObject.optJSONObject("calculations") ?: JSONObject()
        // A formatted value of "null" is replaced by an empty cell, so a JSON null total prints as
        // blank rather than as text.
        var totalQuantity = XUtils.formatAmount(jsonCalculations.optString("totalQty"))
        if (totalQuantity == "null")
            totalQuantity = ""
        var totalTax = XUtils.formatAmount(jsonCalculations.optString("totalTax"))
        if (totalTax == "null")
            totalTax = ""
        var totalAmount = XUtils.formatAmount(jsonCalculations.optString("totalAmount"))
        if (totalAmount == "null")
            totalAmount = ""
        // The total row is always added, with the bold flag set. It carries the quantity, tax and
        // amount totals in their own cells.
        pdfTableItems.addRow(
            pdfLib.buildTableRow(
                filteredColumns,
                true,"TOTAL AMOUNT", totalQuantity, totalTax, XUtils.formatAmount(totalAmount)
            ),
            "ALL"
        )

        // The received or paid row needs three things: a bill that is not an estimate, the
        // repository setting enabled, and an amount that is not blank, "null", "0" or "0.0".
        if (billType != XBillType.ESTIMATE  && repository.isReceivedAmountStatusPdf()) {
            val receivedOrPaidAmount = jsonCalculations.optString("receivedOrPaidAmt") ?: ""
            if (receivedOrPaidAmount != "null" && receivedOrPaidAmount != "" && receivedOrPaidAmount != "0" && receivedOrPaidAmount != "0.0") {
                // SALE and PURCHASE_RETURN print "RECEIVED AMOUNT", and PURCHASE and SALE_RETURN
                // print "PAID AMOUNT". Any other non-estimate type falls back to "AMOUNT".
                val amtHeadingText = when (billType) {
                    XBillType.SALE, XBillType.PURCHASE_RETURN -> "RECEIVED AMOUNT"
                    XBillType.PURCHASE, XBillType.SALE_RETURN -> "PAID AMOUNT"
                    else -> "AMOUNT"
                }
                pdfTableItems.addRow(pdfLib.buildTableRow(filteredColumns, true,
                    amtHeadingText, "", "", XUtils.formatAmount(receivedOrPaidAmount)
                ), "ALL" )
            }
        }

        // The balance row follows the same rules as the received row and comes after it in the
        // table.
        if (billType != XBillType.ESTIMATE  &&  repository.isBalanceAmountStatusPdf()) {
            val balanceAmount = jsonCalculations.optString("balance") ?: ""
            if (balanceAmount != "null" && balanceAmount != "" && balanceAmount != "0" && balanceAmount != "0.0") {
                pdfTableItems.addRow(
                    pdfLib.buildTableRow(
                        filteredColumns,
                        true,
                        "BALANCE", "", "",
                        XUtils.formatAmount(balanceAmount)
                    ), "ALL"
                )
            }
        }

        // The total saving row is last among the optional rows. It is gated by its own repository
        // setting and the same zero and blank checks.
        if (billType != XBillType.ESTIMATE  &&   repository.getSavingsAmountStatusPdf()) {
            val totalSaving = jsonCalculations.optString("totalSaving") ?: ""
            if (totalSaving != "null" && totalSaving != "" && totalSaving != "0" && totalSaving != "0.0") {
                pdfTableItems.addRow(
                    pdfLib.buildTableRow(
                        filteredColumns,
                        true, "TOTAL SAVING", "", "",
                        XUtils.formatAmount(totalSaving)
                    ), "ALL"
                )
            }
        }

        // Runs after every row has been added, including the optional summary rows.
        XPDFLib.applyColumnSizes(pdfTableItems, filteredColumns)
        return pdfTableItems
    }

    /**
     * Builds the bank details section.
     */
    fun buildPaymentSection(): XPDFHorizontalView {
        // Returns one row with two halves. The left holds the amount in words, and the right holds
        // the optional QR code beside the bank text.
        val spacedRow = pdfLib.createSpacedRow(2f, true)
        val bankViewItems = pdfLib.createVerticalView(true, arrayOf(1, 1, 1, 1))
        val bankViewSection = pdfLib.createHorizontalView(true, arrayOf(0, 1, 1, 1), arrayOf(0, 0, 0, 0))

        // Invoice Amount in Words
        bankViewItems.addView(pdfLib.createTextView("INVOICE AMOUNT IN WORDS",true))
        // This reads the top-level "totalAmount", not the one in "calculations". A JSON null
        // becomes "0", so the words and the QR code both get a number; exponent text such as
        // "1.2345678E7" is written out in full.
        var totalAmount = (billObject.optString("totalAmount") ?: "").let { if (it.contains("E")) it.toBigDecimalOrNull()?.toPlainString() ?: it else it }
        if (totalAmount == "null")
            totalAmount = "0"
        // The same totalAmount string feeds both the words here and the am parameter of the UPI
        // link below.
        bankViewItems.addView(pdfLib.createTextView(XCurrencyUtil.toRupeesWords(totalAmount), false))

        val invoiceNo = billObject.optString("invoiceNo") ?: ""
        val upiId = billObject.optJSONObject("user")?.optString("upi") ?: ""
        val merchant = billObject.optJSONObject("user")?.optString("businessName") ?: ""

        /* UPI QR-Code */
        val qrCodeImageView = XPDFImageView(context)
        (qrCodeImageView.imageView as ImageView).scaleType =   ImageView.ScaleType.FIT_CENTER

        // The QR code is built only when the UPI id is non-empty and not "null". Otherwise the
        // image view gets 0 by 0 params and takes no space.
        val layoutParamsQr = if (upiId.isNotEmpty() && upiId != "null") {
            // The note field joins the invoice number, active profile id and createdStamp with
            // dots. For example, invoice "INV-7", profile "p1" and stamp "1700" give
            // tn=INV-7.p1.1700.
            val uri = "upi://pay?pa=$upiId&pn=$merchant&am=$totalAmount&cu=INR&tn=$invoiceNo.${repository.getActiveProfileId()}.${billObject.optString("createdStamp")}"
            // The bitmap is encoded at 1024 pixels and then scaled down by FIT_CENTER into the 160
            // by 160 box.
            val qrgEncoder = QRGEncoder(uri, null, QRGContents.Type.TEXT, 1024)
            val qrCodeBitmap = qrgEncoder.bitmap

            (qrCodeImageView.imageView as ImageView).setImageBitmap(qrCodeBitmap)
            LinearLayout.LayoutParams(160, 160, 0f)
        }
        else {
            LinearLayout.LayoutParams(0, 0, 0f)
        }
        // The margins apply to both branches. The negative left and top values pull the image
        // slightly outward.
        layoutParamsQr.setMargins(-4, -4, 8, 0)
        qrCodeImageView.applyLayoutParams(layoutParamsQr)
        /* UPI QR-Code - END */

        // Bank-Details
        val bankTxtView = XPDFVerticalView(context)
        // Padding keeps the bank lines off the QR image and the row edges. There is no left
        // padding because the QR margin already provides that gap.
        bankTxtView.setPadding(0,4,4,4)
        val bankName = billObject.optJSONObject("user")?.optString("bankName") ?: ""
        if (bankName.isNotEmpty()){
            // Bank lines are added only for non-empty fields, starting with the bank name in bold.
            bankTxtView.addView(pdfLib.createTextView(bankName, true))
        }

        val accountNo = billObject.optJSONObject("user")?.optString("bankAccountNo") ?: ""
        if (accountNo.isNotEmpty()){
            bankTxtView.addView(pdfLib.createTextView("Acc No: " + accountNo))
        }

        val accountType = billObject.optJSONObject("user")?.optString("accountType") ?: ""
        if (accountNo.isNotEmpty()){
            bankTxtView.addView(pdfLib.createTextView("Acc Type: " + accountType))
        }

        val ifsc = billObject.optJSONObject("user")?.optString("ifscCode") ?: ""
        if (ifsc.isNotEmpty()){
            bankTxtView.addView(pdfLib.createTextView("IFSC: " + ifsc))
        }

        if (upiId.isNotEmpty()){
            bankTxtView.addView(pdfLib.createTextView("UPI: " + upiId))
        }

        // QR image first, bank text second, so the code sits to the left of the account details.
        bankViewSection.addView(qrCodeImageView)
        bankViewSection.addView(bankTxtView)
        // Bank-Details - END
        spacedRow.addView(bankViewItems)
        // The words column and the bank section are the two halves of the 2f spaced row. buildBody
        // places this row at the top of the bank and notes container.
        spacedRow.addView(bankViewSection)
        return spacedRow
    }
}
