/*
 * Builds the Android view tree for an invoice PDF from JSON bill data and a JSON template config.
 * Small factory methods make themed text cells and weighted horizontal and vertical containers.
 * The section builders (header, subtitle, terms, label, data row, item table) assemble those
 * pieces into larger blocks. The companion supplies three helpers: one trims the template's column
 * list to columns that hold data, one builds the HSN tax summary table, and one sizes table
 * columns. Every builder reads theme colours from the shared templateConfig and spacing from the
 * instance's lineSpacing, so set both before building.
 */
package `in`.co.cynotix.util.pdf

import brisato.ccid.StringUtils2
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PDFTextSize
import `in`.co.cynotix.util.pdf.library.views.PDFBody
import `in`.co.cynotix.util.pdf.library.views.PDFTableView
import `in`.co.cynotix.util.pdf.library.views.PDFTableView.PDFTableRowView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFHorizontalView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFImageView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFLineSeparatorView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFTextView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFVerticalView
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the Context that every view constructor needs and the template JSON whose theme keys
 * colour most views. getString throws JSONException when a key is absent, so templateConfig must
 * carry every theme key read by the builders that are called.
 */
class PDFLib(val context: Context, val templateConfig: JSONObject) {

    /**
     * Passed to every PDFTextView built by buildText, buildDataRow, buildItemRow,
     * buildInvoiceDataTable and buildOriginalCopyLabel. A change affects only views built after
     * it.
     */
    var lineSpacing = 2;

    /**
     * Appends qty white separator views to the body in order. A qty of zero or less gives an empty
     * range, so nothing is added.
     */
    fun addLineSeparators(pdfBody: PDFBody, qty: Int) {
        for (i in 0 until qty) {
            val separator = PDFLineSeparatorView(this.context)
            separator.setBackgroundColor(Color.WHITE)
            pdfBody.addView(separator)
        }
    }

    /**
     * Unlike addLineSeparators, the count is fixed at four white separators, appended to the end
     * of the given vertical view.
     */
    fun addVerticalSeparators(pdfVerticalView: PDFVerticalView) {
        var qty = 4;
        for (i in 0 until qty) {
            val separator = PDFLineSeparatorView(this.context)
            separator.setBackgroundColor(Color.WHITE)
            pdfVerticalView.addView(separator)
        }
    }

    /**
     * The layout uses width 0 with weight 1, so sibling containers in the same LinearLayout split
     * the width equally. The background is always set from themeBackgroundColor, whatever the flag
     * says.
     */
    fun newHorizontalView(backgroundColor: Boolean, margin: Array<Int>, padding: Array<Int>): PDFHorizontalView {
        val hView = PDFHorizontalView(this.context)
        hView.setBackgroundColor(Color.parseColor(this.templateConfig.getString("themeBackgroundColor") ?: "#FFFFFF"))
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        // The flag only decides whether margins are applied; it does not change the colour. The
        // margin array is read as left, top, right, bottom and must have at least four entries, or
        // indexing throws ArrayIndexOutOfBoundsException.
        if (backgroundColor) {
            layoutParams.setMargins(
                margin[0], // left
                margin[1], // top
                margin[2], // right
                margin[3], // bottom
            )
        }
        hView.applyLayoutParams(layoutParams)
        // Padding is applied whatever the flag is. It uses the same left, top, right, bottom order
        // and needs four entries.
        hView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        return hView
    }

    /**
     * Vertical counterpart of newHorizontalView with the same rules: an equal-share weight of 1, a
     * theme background, margins only when the flag is true, and padding always.
     */
    fun newVerticalView(backgroundColor: Boolean, margin: Array<Int>, padding: Array<Int>): PDFVerticalView {
        val vView = PDFVerticalView(this.context)
        vView.setBackgroundColor(Color.parseColor(this.templateConfig.getString("themeBackgroundColor") ?: "#FFFFFF"))
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        if (backgroundColor) {
            layoutParams.setMargins(
                margin[0], // left
                margin[1], // top
                margin[2], // right
                margin[3], // bottom
            )
        }
        vView.applyLayoutParams(layoutParams)
        vView.setPadding(padding[0], padding[1], padding[2], padding[3])
        return vView
    }

    /**
     * Unlike newHorizontalView, this one spans the full parent width, wraps its height and has
     * layout weight 0. The weight argument goes only to the PDFHorizontalView constructor. When
     * the flag is true, the background comes from themeBorderColor.
     */
    fun newHorizontalViewWithWidth(weight: Float, backgroundColor: Boolean): PDFHorizontalView {
        val hView = PDFHorizontalView(this.context, weight)
        if (backgroundColor) {
            hView.setBackgroundColor(Color.parseColor(this.templateConfig.getString("themeBorderColor") ?: "#000000"))
        }
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
        hView.applyLayoutParams(layoutParams)
        return hView
    }

    /**
     * Defaults give a margin of 1 and a padding of 4 on every side. The margins take effect only
     * when backgroundColor is true, as newVerticalView decides.
     */
    fun createVerticalView(
        backgroundColor: Boolean,
        margin: Array<Int> = arrayOf(1, 1, 1, 1),
        padding: Array<Int> = arrayOf(4, 4, 4, 4),
    ): PDFVerticalView {
        return this.newVerticalView(backgroundColor, margin, padding)
    }

    /**
     * Same defaults and the same margin rule as createVerticalView, delegated to
     * newHorizontalView.
     */
    fun createHorizontalView(
        backgroundColor: Boolean,
        margin: Array<Int> = arrayOf(1, 1, 1, 1),
        padding: Array<Int> = arrayOf(4, 4, 4, 4)
    ): PDFHorizontalView {
        return this.newHorizontalView(backgroundColor, margin, padding)
    }

    /**
     * Builds a plain cell with buildText, then overrides its white background and black text.
     * Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on others, such as "#FFF" or "".
     */
    fun buildStyledText(text: String, textColor: String, backgroundColor: String = "#FFFFFF", bold: Boolean = false, alignment: Int = 0, textSize: PDFTextSize = PDFTextSize.TS10): PDFTextView {
        val pdfText = this.buildText(text, bold, alignment, textSize)
        pdfText.setBackgroundColor(Color.parseColor(backgroundColor))
        pdfText.view.setTextColor(Color.parseColor(textColor))
        return pdfText
    }

    /**
     * The result is a row with business details stacked on the left and a logo box on the right.
     * Each detail line is added only when its value in billObject.user is present. The outer row
     * is full width with weight 2 and has no border background.
     */
    fun buildInvoiceHeader(logoBase64: String, billObject: JSONObject): PDFHorizontalView {
        // region create pdf views
        val invoicePdfHorizontalView = this.newHorizontalViewWithWidth(2f, false)
        val recordDetailsVerticalView = this.newVerticalView(false, arrayOf(0, 0, 0, 0), arrayOf(0, 20, 0, 0))
        val recordLogoHorizontalView = this.newHorizontalView(false, arrayOf(0, 0, 0, 0), arrayOf(0, 0, 0, 0))
        // endregion create pdf views

        // region add user details

        var displayData = billObject.optJSONObject("user")

        val businessName = displayData?.optString("businessName") ?: ""
        // optString returns "null" for a stored JSON null, so each field is skipped both when
        // empty and when it is that literal text. The business name gets themeColor, bold, at
        // TS24; the other lines are black.
        if (businessName.isNotEmpty() && businessName != "null")
            recordDetailsVerticalView.addView(this.buildStyledText(businessName, this.templateConfig.getString("themeColor") ?: "#3498db", "#FFFFFF", true, 0, PDFTextSize.TS24))

        val address = displayData?.optString("address") ?: ""
        if (address.isNotEmpty() && address != "null")
            recordDetailsVerticalView.addView(this.buildText(address, false, 0, PDFTextSize.TS16))

        val phone = displayData?.optString("phone") ?: ""
        if (phone.isNotEmpty() && phone != "null")
            recordDetailsVerticalView.addView(this.buildText(phone, false, 0, PDFTextSize.TS16))

        val email = displayData?.optString("email") ?: ""
        if (email.isNotEmpty() && email != "null")
            recordDetailsVerticalView.addView(this.buildText(email, false, 0, PDFTextSize.TS16))

        val gstNo = displayData?.optString("gstNo") ?: ""
        if (gstNo.isNotEmpty() && gstNo != "null")
            // The GST number is shown uppercased and bold with no label, while the FSSAI and
            // license lines below get a text prefix.
            recordDetailsVerticalView.addView(this.buildText(gstNo.uppercase(), true, 0, PDFTextSize.TS16))

        val fssaiNo = displayData?.optString("fssaiNo") ?: ""
        if (fssaiNo.isNotEmpty() && fssaiNo != "null")
            recordDetailsVerticalView.addView(this.buildText("FSSAI No. : " + fssaiNo.uppercase(), true, 0, PDFTextSize.TS16))

        val licenseNo = displayData?.optString("licenseNo") ?: ""
        if (licenseNo.isNotEmpty() && licenseNo != "null")
            recordDetailsVerticalView.addView(this.buildText("License No. : " + licenseNo.uppercase(), true, 0, PDFTextSize.TS16))

        // Five numbered title/value pairs, each added only when both its title and its value are
        // non-empty and not "null". The line is built by StringUtils2.concat3 from the title, ": "
        // and the value, in bold at TS16.
        if (
            (displayData?.optString("additionalInputFieldTitle1") ?: "").isNotEmpty()
            && (displayData?.optString("additionalInputFieldTitle1") ?: "") != "null"
            && (displayData?.optString("additionalInputFieldValue1") ?: "").isNotEmpty()
            && (displayData?.optString("additionalInputFieldValue1") ?: "") != "null"
        ) {
            recordDetailsVerticalView.addView(this.buildText(StringUtils2.concat3(displayData?.optString("additionalInputFieldTitle1") ?: "", ": ", displayData?.optString("additionalInputFieldValue1") ?: ""), true, 0, PDFTextSize.TS16))
        }

        // Second extra pair, with the same presence checks and line format as the first.
        if (
            (displayData?.optString("additionalInputFieldTitle2") ?: "").isNotEmpty()
            && (displayData?.optString("additionalInputFieldTitle2") ?: "") != "null"
            && (displayData?.optString("additionalInputFieldValue2") ?: "").isNotEmpty()
            && (displayData?.optString("additionalInputFieldValue2") ?: "") != "null"
        ) {
            recordDetailsVerticalView.addView(this.buildText(StringUtils2.concat3(displayData?.optString("additionalInputFieldTitle2") ?: "", ": ", displayData?.optString("additionalInputFieldValue2") ?: ""), true, 0, PDFTextSize.TS16))
        }

        // Third extra pair; a title without a value, or the reverse, adds nothing.
        if (
            (displayData?.optString("additionalInputFieldTitle3") ?: "").isNotEmpty()
            && (displayData?.optString("additionalInputFieldTitle3") ?: "") != "null"
            && (displayData?.optString("additionalInputFieldValue3") ?: "").isNotEmpty()
            && (displayData?.optString("additionalInputFieldValue3") ?: "") != "null"
        ) {
            recordDetailsVerticalView.addView(this.buildText(StringUtils2.concat3(displayData?.optString("additionalInputFieldTitle3") ?: "", ": ", displayData?.optString("additionalInputFieldValue3") ?: ""), true, 0, PDFTextSize.TS16))
        }

        // Fourth extra pair, checked and formatted like the others.
        if (
            (displayData?.optString("additionalInputFieldTitle4") ?: "").isNotEmpty()
            && (displayData?.optString("additionalInputFieldTitle4") ?: "") != "null"
            && (displayData?.optString("additionalInputFieldValue4") ?: "").isNotEmpty()
            && (displayData?.optString("additionalInputFieldValue4") ?: "") != "null"
        ) {
            recordDetailsVerticalView.addView(this.buildText(StringUtils2.concat3(displayData?.optString("additionalInputFieldTitle4") ?: "", ": ", displayData?.optString("additionalInputFieldValue4") ?: ""), true, 0, PDFTextSize.TS16))
        }

        // Fifth extra pair. The pairs are added in order 1 to 5, so missing ones leave no gaps.
        if (
            (displayData?.optString("additionalInputFieldTitle5") ?: "").isNotEmpty()
            && (displayData?.optString("additionalInputFieldTitle5") ?: "") != "null"
            && (displayData?.optString("additionalInputFieldValue5") ?: "").isNotEmpty()
            && (displayData?.optString("additionalInputFieldValue5") ?: "") != "null"
        ) {
            recordDetailsVerticalView.addView(this.buildText(StringUtils2.concat3(displayData?.optString("additionalInputFieldTitle5") ?: "", ": ", displayData?.optString("additionalInputFieldValue5") ?: ""), true, 0, PDFTextSize.TS16))
        }

        (recordLogoHorizontalView.content as LinearLayout).setGravity(Gravity.END)
        // The logo container's gravity was set to END just above, so the image sits at the far
        // edge. CENTER_INSIDE keeps the whole bitmap visible inside the fixed box.
        val pdfImageView = PDFImageView(this.context)
        pdfImageView.setScaleType2(ImageView.ScaleType.CENTER_INSIDE);
        // With an empty logo string, the image view is still added without a bitmap, so the 160 by
        // 160 box keeps its space. Base64.decode throws IllegalArgumentException on malformed
        // input.
        if (logoBase64.isNotEmpty()) {
            // logo is base64 encoded
            val imageBytes = Base64.decode(logoBase64, Base64.DEFAULT)
            // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image,
            // and that result is passed straight to setImage.
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            pdfImageView.setImage(bitmap)
        }
        // A fixed 160 by 160 box with weight 0, so the logo does not stretch with the container.
        val imgViewParam: LinearLayout.LayoutParams = LinearLayout.LayoutParams(160, 160, 0f)
        imgViewParam.setMargins(0, 0, 0, 0)
        pdfImageView.applyLayoutParams(imgViewParam)
        recordLogoHorizontalView.addView(pdfImageView)

        // endregion add user details

        // region process pdf views

        invoicePdfHorizontalView.addView(recordDetailsVerticalView)
        // The details are added before the logo, so the text takes the first half and the logo the
        // second, as both children have weight 1.
        invoicePdfHorizontalView.addView(recordLogoHorizontalView)

        // endregion process pdf views

        return invoicePdfHorizontalView
    }

    /**
     * Returns a horizontal row whose content is centred, holding a single bold TS16 subtitle in
     * themeColor on themeBackgroundColor. The alignment code 1 also centres the text inside its
     * cell.
     */
    fun buildSubTitle(subTitle: String): PDFHorizontalView {
        // region create pdf views
        val invoicePdfHorizontalView = PDFHorizontalView(this.context)
        (invoicePdfHorizontalView.content as LinearLayout).setGravity(Gravity.CENTER_HORIZONTAL)
        // endregion create pdf views

        invoicePdfHorizontalView.addView(this.buildStyledText(subTitle, this.templateConfig.getString("themeColor") ?: "#3498db", this.templateConfig.getString("themeBackgroundColor") ?: "#FFFFFF", true, 1, PDFTextSize.TS16))
        return invoicePdfHorizontalView
    }

    /**
     * Returns a weighted row holding a vertical stack of a fixed bold heading and the caller's
     * terms text, both start-aligned at the default TS10.
     */
    fun buildTermsSection(termsAndConditions: String): PDFHorizontalView {
        // region create pdf constants
        val invoicePdfTermsPadding: Array<Int> = arrayOf(1, 0, 1, 1)
        // endregion create pdf constants

        // region create pdf views
        val invoicePdfHorizontalView = this.newHorizontalViewWithWidth(1.0f, false)
        val invoicePdfTermsVerticalView = this.createVerticalView(false, invoicePdfTermsPadding)
        // endregion create pdf views
        invoicePdfTermsVerticalView.addView(this.createText("TERMS AND CONDITION",true, 0))
        invoicePdfTermsVerticalView.addView(this.createText(termsAndConditions, false, 0))
        invoicePdfHorizontalView.addView(invoicePdfTermsVerticalView)
        return invoicePdfHorizontalView
    }

    /**
     * Builds one bold TS12 line with fixed wording, wrapped in a horizontal row. A
     * ForegroundColorSpan over the whole string sets its colour instead of setTextColor.
     */
    fun buildOriginalCopyLabel(alignment: Int): PDFHorizontalView {
        val originalCopyString = SpannableString("ORIGINAL FOR RECIPIENT");
        originalCopyString.setSpan(
            ForegroundColorSpan(0xFFCCCCCC.toInt()),
            0,
            originalCopyString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val originalCopyStringText = PDFTextView(this.context, PDFTextSize.TS12, false, lineSpacing)
        originalCopyStringText.view.text = originalCopyString
        // setAlignment(2) is called, then the text view's gravity and the row's content gravity
        // are both set from the argument. Here alignment is an android Gravity value such as
        // Gravity.END, not the 0/1/2 code that buildText takes.
        originalCopyStringText.setAlignment(2)
        originalCopyStringText.view.gravity = alignment
        originalCopyStringText.view.setTypeface(originalCopyStringText.view.typeface, android.graphics.Typeface.BOLD)
        val originalCopyStringTextHorizontal = PDFHorizontalView(this.context)
        originalCopyStringTextHorizontal.addView(originalCopyStringText)
        (originalCopyStringTextHorizontal.content as LinearLayout).gravity = alignment;
        return originalCopyStringTextHorizontal
    }

    /**
     * Base factory for body text: a white background, black text, and no theme colours. Alignment
     * 0 maps to text start, 1 to centre and 2 to text end; any other value leaves the view's
     * default alignment.
     */
    fun buildText(text: String, bold: Boolean = false, alignment: Int = 0, textSize: PDFTextSize = PDFTextSize.TS10): PDFTextView {
        val pdfText = PDFTextView(this.context, textSize, false, this.lineSpacing)
        pdfText.setBackgroundColor(Color.parseColor("#FFFFFF"))
        pdfText.setText(text)
        pdfText.view.setTextColor(Color.parseColor("#000000"))
        when (alignment) {
            0 -> { pdfText.view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START }
            1 -> { pdfText.view.textAlignment = View.TEXT_ALIGNMENT_CENTER }
            2 -> { pdfText.view.textAlignment = View.TEXT_ALIGNMENT_TEXT_END }
        }
        // The bold style is applied on top of the current typeface, so the family set by
        // PDFTextView is kept.
        if (bold) {
            pdfText.view.setTypeface(pdfText.view.typeface, Typeface.BOLD)
        }
        return pdfText
    }

    /**
     * Alias that forwards to buildStyledText with the same arguments; only the last parameter is
     * named size instead of textSize.
     */
    fun createStyledText(text: String, textColor: String, backgroundColor: String = "#FFFFFF", bold: Boolean = false, alignment: Int = 0, size: PDFTextSize = PDFTextSize.TS10): PDFTextView {
        return this.buildStyledText(text, textColor, backgroundColor, bold, alignment, size)
    }

    /**
     * Alias that forwards to buildText; the tax table and the item table call it.
     */
    fun createText(text: String, bold: Boolean = false, alignment: Int = 0, size: PDFTextSize = PDFTextSize.TS10): PDFTextView {
        return this.buildText(text, bold, alignment, size)
    }

    /**
     * Builds a two-cell table row: the title at start and the value at end, both bold TS10 in
     * themeTextColor on themeBackgroundColor. Both cells get 2 units of padding on each side.
     */
    fun buildDataRow(dataTitle: String, dataValue: String): PDFTableRowView {
        // region create pdf constants
        val invoicePadding: Array<Int> = arrayOf(2, 2, 2, 2)
        val underline = 2
        // endregion create pdf constants

        val invoiceTableRow = PDFTableRowView(this.context)
        invoiceTableRow.setBackgroundColor(Color.parseColor(this.templateConfig.getString("themeBorderColor") ?: "#000000"))
        // The row's background is the border colour. Its 2-unit bottom padding leaves a strip of
        // that colour below the theme-coloured cells, which draws the underline.
        invoiceTableRow.setPadding(0, 0, 0, underline)

        val pdfText1 = PDFTextView(this.context, PDFTextSize.TS10, false, this.lineSpacing)
        pdfText1.setAlignment(0)
        pdfText1.setText(dataTitle)
        pdfText1.view.setTypeface(pdfText1.view.typeface, Typeface.BOLD)
        pdfText1.setBackgroundColor(Color.parseColor((this.templateConfig.getString("themeBackgroundColor") ?: "#FFFFFF")))
        pdfText1.view.setTextColor(Color.parseColor(this.templateConfig.getString("themeTextColor") ?: "#000000"))
        pdfText1.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
        invoiceTableRow.addView(pdfText1)

        val pdfText2 = PDFTextView(this.context, PDFTextSize.TS10, false, this.lineSpacing)
        pdfText2.setAlignment(2)
        pdfText2.setText(dataValue)
        pdfText2.view.setTypeface(pdfText2.view.typeface, Typeface.BOLD)
        pdfText2.setBackgroundColor(Color.parseColor(this.templateConfig.getString("themeBackgroundColor") ?: "#FFFFFF"))
        pdfText2.view.setTextColor(Color.parseColor(this.templateConfig.getString("themeTextColor") ?: "#000000"))
        pdfText2.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
        invoiceTableRow.addView(pdfText2)

        return invoiceTableRow
    }

    /**
     * Builds one row with a cell for each entry in columnConfig. The cell text is picked from the
     * four given strings by each column's key. When isHeader is true, every cell is bold.
     */
    fun buildItemRow(columnConfig: JSONArray, isHeader: Boolean, title: String, quantity: String, tax: String, amount: String): PDFTableRowView {
        // region create pdf constants
        val invoicePadding: Array<Int> = arrayOf(2, 2, 2, 2)
        val underline = 2
        // endregion create pdf constants

        // region create pdf views
        val invoiceTableRow = PDFTableRowView(this.context)
        invoiceTableRow.setBackgroundColor(Color.parseColor(this.templateConfig.getString("themeBorderColor") ?: "#000000"))
        invoiceTableRow.setPadding(0, 0, 0, underline)
        // endregion create pdf views

        // region add data to pdf table row view

        for (colIdx in 0 until columnConfig.length()) {
            val column = columnConfig.get(colIdx) as JSONObject
            val columnKey = column.optString("key") ?: ""
            val pdfText = PDFTextView(this.context, PDFTextSize.TS10, false, this.lineSpacing)
            // Alignment follows the column's position, not its key: the first column is centred,
            // the second starts at the leading edge, and every later column aligns to the end.
            when (colIdx) {
                0 -> {pdfText.setAlignment(1)}
                1 -> {pdfText.setAlignment(0)}
                else -> {pdfText.setAlignment(2)}
            }
            var columnData = ""
            // Only the keys name, quantity, tax and total get text. Any other key still adds a
            // cell, but an empty one, so the cell count always equals columnConfig.length().
            when (columnKey) {
                "name" -> {columnData = title}
                "quantity" -> {columnData = quantity}
                "tax" -> {columnData = tax}
                "total" -> {columnData = amount}
            }
            pdfText.setText(columnData)
            if (isHeader) {
                pdfText.view.setTypeface(pdfText.view.typeface, Typeface.BOLD)
            }
            pdfText.setBackgroundColor(Color.parseColor((this.templateConfig.getString("themeBackgroundColor") ?: "#FFFFFF")))
            pdfText.view.setTextColor(Color.parseColor(this.templateConfig.getString("themeTextColor") ?: "#000000"))
            pdfText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
            invoiceTableRow.addView(pdfText)
        }

        // endregion add data to pdf table row view

        return invoiceTableRow
    }

    /**
     * Builds the item table. A header row of column titles is followed by one row per bill item,
     * each with one cell per column in columnConfig order. The same columnConfig should later go
     * to setColumnWidths so the widths line up with the cells.
     */
    fun buildInvoiceDataTable(billItems: JSONArray, columnConfig: JSONArray): PDFTableView {
        // region create pdf constants
        val invoicePadding: Array<Int> = arrayOf(2, 0, 2, 0)
        val underline = 2
        // endregion create pdf constants

        // region create pdf views
        val rows: ArrayList<PDFTableRowView> = ArrayList()
        // This header row is handed to the PDFTableView constructor below. The item rows declared
        // inside the loop reuse the name but are separate views.
        val tableRowView = PDFTableRowView(this.context)
        tableRowView.setBackgroundColor(Color.parseColor(this.templateConfig.getString("themeBorderColor") ?: "#000000"))

        for (colIdx in 0 until columnConfig.length()) {
            val column = columnConfig.get(colIdx) as JSONObject
            val columnTitle = column.optString("title")
            // Header cells are bold TS10, with themeTextColor text on a themeColor background.
            // Their alignment codes follow the same position rule as the body cells, and
            // CENTER_VERTICAL keeps titles centred when cells differ in height.
            val pdfText = this.createStyledText(columnTitle, this.templateConfig.optString("themeTextColor") ?: "#000000", this.templateConfig.optString("themeColor") ?: "#3498db", true, when (colIdx) {
                0 -> {1}
                1 -> {0}
                else -> {2}
            }, PDFTextSize.TS10)
            pdfText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
            pdfText.view.gravity = Gravity.CENTER_VERTICAL
            tableRowView.addView(pdfText)
        }

        // Each bill item must be a JSONObject; otherwise the cast throws ClassCastException.
        for (itemIdx in 0 until billItems.length()) {
            val item = billItems.get(itemIdx) as JSONObject
            val quantityText = item.optString("quantity")
            // The quantity is formatted once per item with three decimals and reused later in the
            // quantity column, apart from the generic column formatting.
            val quantityText2 = Utils.formatAmountThreeDecimals(quantityText)

            // This per-item row shadows the header row's name, so inside this loop tableRowView
            // always means the current item's row.
            val tableRowView = PDFTableRowView(this.context)

            for (colKey in 0 until columnConfig.length()) {
                
                val column = columnConfig.get(colKey) as JSONObject

                val columnTitle = column.optString("title") ?: ""
                val columnKey = column.optString("key") ?: ""
                val columnType = column.optString("type") ?: ""

                var columnData = ""
                
                // A column titled "#" shows the 1-based item position, so the third item shows
                // "3". This check runs before the type is looked at, so it wins over any type.
                if (columnTitle == "#") {
                    columnData = (itemIdx + 1).toString()
                } else if (columnType == "timestamp") {
                    // optLong returns 0 when the key is missing or not numeric, and that 0 is
                    // passed to convertDateShort.
                    columnData = Utils.convertDateShort(item.optLong(columnKey))
                } else if (columnType == "string") {
                    columnData = item.optString(columnKey)
                } else {
                    // Columns of any type other than timestamp or string are treated as amounts.
                    // Price is formatted to three decimals; every other key goes through
                    // formatStringAmount.
                    columnData = item.optString(columnKey)
                    if (columnKey == "price") {
                        columnData = Utils.formatAmountThreeDecimals(columnData)
                    } else {
                        columnData = Utils.formatStringAmount(columnData)
                    }
                }
                
                // Exact "0", "0.0" and "null" values become blank. The quantity, discount and tax
                // blocks below act only on non-blank data, so a zero value stays an empty cell in
                // those columns too.
                columnData = if (columnData == "0" || columnData == "0.0" || columnData == "null") "" else columnData

                // data stylish

                var columnData2: SpannableString? = null

                // The name cell can grow into name, then description, then a bracketed bill note,
                // each joined by StringUtils2.concatWithChar with a newline. The offsets below
                // mark which span gets which style.
                if (columnKey == "name") {
                    val nameEndIndex = columnData.length;
                    var nameText = columnData;
                    var noteEndIndex = 0;
                    // A description of "0" is replaced by an empty string, but it has already
                    // passed the isNotEmpty check, so the join still runs with an empty part.
                    if(item.has("description")) {
                        val descriptionValue = item.optString("description");
                        if(descriptionValue.isNotEmpty()) {
                            val tempdescs = item.optString("description", "");
                            val description = if (tempdescs == "0") "" else tempdescs
                            val descriptionEndIndex = description.length
                            // noteEndIndex holds the description's length. It is 0 when there is
                            // no description, so the bold start offset below drops back to just
                            // past the name.
                            noteEndIndex = descriptionEndIndex;
                            nameText = StringUtils2.concatWithChar(nameText, '\n', description)
                        }
                    }
                    var billNoteEndIndex = 0;
                    if(item.has("billNote")) {
                        val billNoteValue = item.optString("billNote");
                        if(billNoteValue.isNotEmpty()) {
                            // The bill note is wrapped in parentheses before joining, so
                            // billNoteEndIndex counts the two brackets as well.
                            val billNote = "(" + item.optString("billNote", "") + ")";
                            billNoteEndIndex = billNote.length
                            nameText = StringUtils2.concatWithChar(nameText, '\n', billNote)
                        }
                    }

                    // NORMAL style covers only the original name characters, from 0 up to
                    // nameEndIndex.
                    val spannable2 = SpannableString(nameText);
                    spannable2.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        0,
                        nameEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The bold span starts at nameEndIndex + noteEndIndex + 1. For
                    // "Tea\nGreen\n(Hot)" that is 3+5+1 = 9, the newline before "(Hot)", and it
                    // runs to the end at 15. For "Tea\n(Hot)" it is 3+0+1 = 4, which is exactly
                    // "(".
                    if(billNoteEndIndex > 0) {
                        spannable2.setSpan(
                            StyleSpan(Typeface.BOLD),
                            nameEndIndex + noteEndIndex + 1,
                            nameText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // This styled text is applied after the cell is created, replacing its plain
                    // columnData.
                    columnData2 = spannable2
                }
                // Non-blank quantity cells show the three-decimal quantity and, when present and
                // not "null", the unit after a space, built by concatWithChar. For example,
                // quantity 2 with unit "kg" becomes the formatted 2, a space, and "kg".
                if(columnKey == "quantity") {
                    if (columnData != "") {
                        val unit = item.optString("unit") ?: ""
                        if (unit.isNotEmpty() && unit != "null") {
                            columnData = StringUtils2.concatWithChar(quantityText2, ' ', unit)
                        } else {
                            columnData = quantityText2
                        }
                    }
                }
                // The discount cell combines discountPercentage and cashDiscountPercentage. If
                // both format to non-empty and not "0", say 5 and 2, it shows "(5+2)%". If only
                // one is set, it shows "(5)%". If neither is set, the cell is blank.
                if (columnKey == "discountPercentage") {
                    if (columnData != "") {
                        val tempDiscPercentage1 = item.optString("discountPercentage") ?: ""
                        val tempDiscPercentage12 = Utils.formatStringAmount(tempDiscPercentage1)
                        val tempDiscPercentage2 = item.optString("cashDiscountPercentage") ?: ""
                        val tempDiscPercentage22 = Utils.formatStringAmount(tempDiscPercentage2)
                        if (tempDiscPercentage12.isNotEmpty() && tempDiscPercentage12 != "0" && tempDiscPercentage22.isNotEmpty() && tempDiscPercentage22 != "0") {
                            columnData = "(" + tempDiscPercentage12 + "+" + tempDiscPercentage22 + ")%"
                        } else if (tempDiscPercentage12.isNotEmpty() && tempDiscPercentage12 != "0" && (tempDiscPercentage22.isEmpty() || tempDiscPercentage22 == "0")) {
                            columnData = StringUtils2.concat3("(", tempDiscPercentage12, ")%")
                        } else if ((tempDiscPercentage12.isEmpty() || tempDiscPercentage12 == "0") && (tempDiscPercentage22.isNotEmpty() && tempDiscPercentage22 != "0")) {
                            columnData = StringUtils2.concat3("(", tempDiscPercentage22, ")%")
                        } else {
                            columnData = ""
                        }
                    }
                }
                // The tax cell combines taxPercentage and cessPercentage the same way. Unlike the
                // discount rules, "0.0" also counts as unset here, so tax 18 with cess 0.0 gives
                // "(18)%".
                if (columnKey == "taxPercentage") {
                    if (columnData != "") {
                        val tempTaxPercentage1 = item.optString("taxPercentage") ?: ""
                        val tempTaxPercentage12 = Utils.formatStringAmount(tempTaxPercentage1)
                        val tempTaxPercentage2 = item.optString("cessPercentage") ?: ""
                        val tempTaxPercentage22 = Utils.formatStringAmount(tempTaxPercentage2)
                        if (tempTaxPercentage12.isNotEmpty() && tempTaxPercentage12 != "0" && tempTaxPercentage12 != "0.0" && tempTaxPercentage22.isNotEmpty() && tempTaxPercentage22 != "0" && tempTaxPercentage22 != "0.0") {
                            columnData = "(" + tempTaxPercentage12 + "+" + tempTaxPercentage22 + ")%"
                        } else if (tempTaxPercentage12.isNotEmpty() && tempTaxPercentage12 != "0" && tempTaxPercentage12 != "0.0" && (tempTaxPercentage22.isEmpty() || tempTaxPercentage22 == "0" || tempTaxPercentage22 == "0.0")) {
                            columnData = StringUtils2.concat3("(", tempTaxPercentage12, ")%")
                        } else if ((tempTaxPercentage12.isEmpty() || tempTaxPercentage12 == "0" || tempTaxPercentage12 == "0.0") && (tempTaxPercentage22.isNotEmpty() && tempTaxPercentage22 != "0" && tempTaxPercentage22 != "0.0")) {
                            columnData = StringUtils2.concat3("(", tempTaxPercentage22, ")%")
                        } else {
                            columnData = ""
                        }
                    }

                }
                
                // The cell is built with createText using the same position-based alignment as the
                // header, so a heading and its values line up.
                val pdfText = this.createText(columnData, false, when (colKey) {
                    0 -> {1}
                    1 -> {0}
                    else -> {2}
                }, PDFTextSize.TS10)

                // For the name column, the spannable replaces the plain text set by createText,
                // which keeps the newlines and the bold note.
                if(columnKey == "name" && columnData2 != null) {
                    pdfText.view.text = columnData2
                }

                // The total column is the only body column shown in bold.
                if(columnKey == "total") {
                    pdfText.view.setTypeface(pdfText.view.typeface, Typeface.BOLD)
                }

                pdfText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                tableRowView.addView(pdfText)
            }

            // Only the last item row gets a 2-unit bottom padding that shows the border colour as
            // a closing line. Every other row gets 0, so item rows sit flush against each other.
            var lastIndex = billItems.length() - 1

            tableRowView.setBackgroundColor(Color.parseColor(this.templateConfig.getString("themeBorderColor") ?: "#000000"))

            if (itemIdx == lastIndex) {
                tableRowView.setPadding(0, 0, 0, 2)
            } else {
                tableRowView.setPadding(0, 0, 0, if ("NONE" == "ALL") underline else 0)
            }
            // Rows are collected first and added to the table only after the loop, in bill order.
            rows.add(tableRowView)
        }
        // endregion create pdf views

        // region add data to pdf table view

        val pdfTableView = PDFTableView(this.context, tableRowView)

        // The header row built before the loop went to the PDFTableView constructor. Each item row
        // is then added with the "ALL" argument, in the order it was collected.
        for (row in rows) {
            pdfTableView.addRow(row, "ALL")
        }

        return pdfTableView

        // endregion add data to pdf table view

    }

    companion object {

        /**
         * Returns the subset of tableConfig.columnConfig worth showing, in the original order. A
         * missing tableConfig or columnConfig gives an empty array. Each entry must be a
         * JSONObject, or the cast throws.
         */
        fun filterColumnsWithData(templateConfig: JSONObject, invoiceItems: JSONArray): JSONArray {
            val tableConfig = templateConfig.optJSONObject("tableConfig")
            val columnConfig = tableConfig?.optJSONArray("columnConfig") ?: JSONArray()

            val validColumns = JSONArray()
            var validColIdx = 0

            for (colIdx in 0 until columnConfig.length()) {
                val column = columnConfig.get(colIdx) as JSONObject
                val columnKey = column.optString("key") ?: ""

                // Columns without a key cannot be checked against item data, so they are always
                // kept. The "#" row-number column can be kept this way.
                if (columnKey == "") {
                    // keep columns without key
                    validColumns.put(column)
                    validColIdx++
                    continue
                }

                var hasData = false

                for (invIdx in 0 until invoiceItems.length()) {
                    val item = invoiceItems.get(invIdx) as JSONObject
                    // The default "" covers items that lack the key entirely; a stored JSON null
                    // comes back as the text "null".
                    val value = item.optString(columnKey, "")

                    // A column is kept as soon as one item holds a value other than "", "null",
                    // "0" or "0.0". For example, a discountPercentage column where every item has
                    // "0" is dropped.
                    if (value != "" && value != "null" && value != "0" && value != "0.0") {
                        hasData = true
                        break
                    }
                }

                if (hasData) {
                    // validColIdx always equals validColumns.length(), because both branches
                    // increment it. So put at that index appends, just like put(column) does.
                    validColumns.put(validColIdx++, column)
                }
            }

            return validColumns
        }

        /**
         * A static builder that takes a PDFLib for its context, theme and text factories. It reads
         * billObject.calculations and returns an HSN-wise tax summary table, or null when there
         * are no rows.
         */
        fun buildTaxTable(lib: PDFLib, billObject: JSONObject): PDFTableView? {
            // region create pdf constants
            val invoicePadding: Array<Int> = arrayOf(2, 0, 2, 0)
            val underline = 0
            // endregion create pdf constants

            val customObjects = billObject.optJSONObject("calculations");
            // When calculations is missing, both flags are false, so the SGST/CGST layout is used.
            // isUTGST only renames the state columns.
            val isIntegratedGST = customObjects?.optBoolean("isIntegratedGST", false) ?: false
            val isUTGST = customObjects?.optBoolean("isUTGST", false) ?: false

            // region create pdf views
            val invoiceHSNCodeHeaderTableRow = PDFTableRowView(lib.context)
            invoiceHSNCodeHeaderTableRow.setBackgroundColor(Color.parseColor(lib.templateConfig.getString("themeBorderColor") ?: "#000000"))
            // Every row uses full width, wrap height and a right margin of -1.
            invoiceHSNCodeHeaderTableRow.applyLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f).apply {
                setMargins(0, 0, -1, 0)
            })

            val hsnHeaderText = lib.createStyledText("HSN/SAC", "#000000", "#FFFFFF", true, 1)
            hsnHeaderText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
            hsnHeaderText.view.gravity = Gravity.CENTER_VERTICAL
            invoiceHSNCodeHeaderTableRow.addView(hsnHeaderText)
            val taxableValueHeaderText = lib.createStyledText("TAXABLE VALUE", "#000000", "#FFFFFF", true, 1)
            taxableValueHeaderText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
            taxableValueHeaderText.view.gravity = Gravity.CENTER_VERTICAL
            invoiceHSNCodeHeaderTableRow.addView(taxableValueHeaderText)

            // The integrated path gives five columns: HSN, taxable value, IGST rate, IGST amount
            // and total tax. The other path gives seven, with a rate and amount for both SGST (or
            // UTGST) and CGST.
            if (isIntegratedGST) {
                val igstRateHeaderText = lib.createStyledText("IGST RATE", "#000000", "#FFFFFF", true, 1)
                igstRateHeaderText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                igstRateHeaderText.view.gravity = Gravity.CENTER_VERTICAL
                invoiceHSNCodeHeaderTableRow.addView(igstRateHeaderText)
                val igstAmtHeaderText = lib.createStyledText("IGST AMT", "#000000", "#FFFFFF", true, 1)
                igstAmtHeaderText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                igstAmtHeaderText.view.gravity = Gravity.CENTER_VERTICAL
                invoiceHSNCodeHeaderTableRow.addView(igstAmtHeaderText)
            } else {
                val sgstRateHeaderText = lib.createStyledText(if (isUTGST) "UTGST RATE" else "SGST RATE", "#000000", "#FFFFFF", true, 1)
                sgstRateHeaderText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                sgstRateHeaderText.view.gravity = Gravity.CENTER_VERTICAL
                invoiceHSNCodeHeaderTableRow.addView(sgstRateHeaderText)
                val sgstAmtHeaderText = lib.createStyledText(if (isUTGST) "UTGST AMT" else "SGST AMT", "#000000", "#FFFFFF", true, 1)
                sgstAmtHeaderText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                sgstAmtHeaderText.view.gravity = Gravity.CENTER_VERTICAL
                invoiceHSNCodeHeaderTableRow.addView(sgstAmtHeaderText)
                val cgstRateHeaderText = lib.createStyledText("CGST RATE", "#000000", "#FFFFFF", true, 1)
                cgstRateHeaderText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                cgstRateHeaderText.view.gravity = Gravity.CENTER_VERTICAL
                invoiceHSNCodeHeaderTableRow.addView(cgstRateHeaderText)
                val cgstAmtHeaderText = lib.createStyledText("CGST AMT", "#000000", "#FFFFFF", true, 1)
                cgstAmtHeaderText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                cgstAmtHeaderText.view.gravity = Gravity.CENTER_VERTICAL
                invoiceHSNCodeHeaderTableRow.addView(cgstAmtHeaderText)
            }

            val totalTaxHeaderText = lib.createStyledText("TOTAL TAX", "#000000", "#FFFFFF", true, 1)
            totalTaxHeaderText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
            totalTaxHeaderText.view.gravity = Gravity.CENTER_VERTICAL
            invoiceHSNCodeHeaderTableRow.addView(totalTaxHeaderText)

            val invoiceHSNCodeTableRow: ArrayList<PDFTableRowView> = ArrayList()
            // Each key of hsnTable is an HSN code mapped to an array of objects, and each object
            // becomes one row. Every array entry must be an object, or getJSONObject throws.
            val hsnTable = customObjects?.optJSONObject("hsnTable") ?: JSONObject()
            val hsnKeys = hsnTable.keys()
            while (hsnKeys.hasNext()) {

                var hsnKey = hsnKeys.next()
                val hsnList = hsnTable.optJSONArray(hsnKey) ?: JSONArray()

                // The key "noHsn" is shown as an empty HSN cell. The lookup above used the
                // original key, so the data is still found.
                if (hsnKey == "noHsn") {
                    hsnKey = ""
                }

                for (hsnIndex in 0 until hsnList.length()) {
                    val hsnObj = hsnList.getJSONObject(hsnIndex)

                    val hsnListTableRow = PDFTableRowView(lib.context)
                    hsnListTableRow.applyLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f).apply {
                        setMargins(0, 0, -1, 0)
                    })

                    val hsnKeyText = lib.createText(hsnKey, false, 1)
                    hsnKeyText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                    hsnListTableRow.addView(hsnKeyText)

                    val hsnListTableRowData1 = hsnObj.optString("taxableValue")
                    val hsnListTableRowFData1 = Utils.formatStringAmount(hsnListTableRowData1)
                    val taxableValueText = lib.createText(hsnListTableRowFData1, false, 1)
                    taxableValueText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                    hsnListTableRow.addView(taxableValueText)

                    if (isIntegratedGST) {
                        // Rates are shown raw with a "%" appended and no number formatting. A
                        // missing rate shows only "%".
                        val hsnListTableRowData4 = hsnObj.optString("igstPercentage") + "%"
                        val igstRateText = lib.createText(hsnListTableRowData4, false, 1)
                        igstRateText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                        hsnListTableRow.addView(igstRateText)
                        val hsnListTableRowData6 = hsnObj.optString("igstAmt")
                        val hsnListTableRowFData6 = Utils.formatStringAmount(hsnListTableRowData6)
                        val igstAmtText = lib.createText(hsnListTableRowFData6, false, 1)
                        igstAmtText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                        hsnListTableRow.addView(igstAmtText)
                    } else {
                        val hsnListTableRowData2 = hsnObj.optString("sgstPercentage") + "%"
                        val sgstRateText = lib.createText(hsnListTableRowData2, false, 1)
                        sgstRateText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                        hsnListTableRow.addView(sgstRateText)
                        val hsnListTableRowData5 = hsnObj.optString("sgstAmt")
                        val hsnListTableRowFData5 = Utils.formatStringAmount(hsnListTableRowData5)
                        val sgstAmtText = lib.createText(hsnListTableRowFData5, false, 1)
                        sgstAmtText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                        hsnListTableRow.addView(sgstAmtText)

                        val hsnListTableRowData3 = hsnObj.optString("cgstPercentage") + "%"
                        val cgstRateText = lib.createText(hsnListTableRowData3, false, 1)
                        cgstRateText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                        hsnListTableRow.addView(cgstRateText)
                        val hsnListTableRowData7 = hsnObj.optString("cgstAmt")
                        val hsnListTableRowFData7 = Utils.formatStringAmount(hsnListTableRowData7)
                        val cgstAmtText = lib.createText(hsnListTableRowFData7, false, 1)
                        cgstAmtText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                        hsnListTableRow.addView(cgstAmtText)
                    }

                    val hsnListTableRowData8 = hsnObj.optString("taxAmount")
                    val hsnListTableRowFData8 = Utils.formatStringAmount(hsnListTableRowData8)
                    val taxAmountText = lib.createText(hsnListTableRowFData8, false, 1)
                    taxAmountText.setPadding(invoicePadding[0], invoicePadding[1], invoicePadding[2], invoicePadding[3])
                    hsnListTableRow.addView(taxAmountText)

                    // Rows get the border colour as their background, so the padding set later can
                    // show it as a line.
                    hsnListTableRow.setBackgroundColor(Color.parseColor(lib.templateConfig.getString("themeBorderColor") ?: "#000000"))
                    invoiceHSNCodeTableRow.add(hsnListTableRow)
                }
            }
            // endregion create pdf views

            // region add data to pdf views

            if (invoiceHSNCodeTableRow.size > 0) {

                // A table is built only when at least one HSN row exists, with the header row
                // built above passed to the constructor.
                val pdfTableView = PDFTableView(lib.context, invoiceHSNCodeHeaderTableRow)

                for (row in invoiceHSNCodeTableRow.indices) {
                    val pdfTableRowView = invoiceHSNCodeTableRow[row]
                    // Only the last row gets a 2-unit bottom border line; the others use
                    // underline, which is 0, so inner rows sit flush.
                    if (row == invoiceHSNCodeTableRow.size - 1) {
                        pdfTableRowView.setPadding(0, 0, 0, 2)
                    } else {
                        pdfTableRowView.setPadding(0, 0, 0, underline)
                    }
                    pdfTableView.addRow(pdfTableRowView, "ALL")
                }

                if (isIntegratedGST) {
                    // The width counts match the header: five columns of 20 each in the integrated
                    // case, and seven columns of 15+14×5+15 = 100 otherwise.
                    pdfTableView.setColumnWidths(20,20,20,20,20)
                } else {
                    pdfTableView.setColumnWidths(15,14,14,14,14,14,15)
                }

                return pdfTableView
            } else {
                // Callers must handle null, which stands for a bill with no HSN entries.
                return null // indicates empty hsn table
            }

            // endregion add data to pdf views
        }

        /**
         * Passes each column's "size" to tableView.setColumnWidths, in config order, as separate
         * arguments. optInt gives 0 when "size" is missing, and every entry must be a JSONObject
         * or the cast throws.
         */
        fun setColumnWidths(
            tableView: PDFTableView,
            columnConfig: JSONArray
        ) {
            // Only counts from 1 to 12 are handled. With 0 or more than 12 columns, no widths are
            // set at all.
            when (columnConfig.length()) {
                1 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1)
                }
                2 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2)
                }
                3 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    val colSize3 = (columnConfig.get(2) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2, colSize3)
                }
                4 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    val colSize3 = (columnConfig.get(2) as JSONObject).optInt("size")
                    val colSize4 = (columnConfig.get(3) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2, colSize3, colSize4)
                }
                5 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    val colSize3 = (columnConfig.get(2) as JSONObject).optInt("size")
                    val colSize4 = (columnConfig.get(3) as JSONObject).optInt("size")
                    val colSize5 = (columnConfig.get(4) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2, colSize3, colSize4, colSize5)
                }
                6 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    val colSize3 = (columnConfig.get(2) as JSONObject).optInt("size")
                    val colSize4 = (columnConfig.get(3) as JSONObject).optInt("size")
                    val colSize5 = (columnConfig.get(4) as JSONObject).optInt("size")
                    val colSize6 = (columnConfig.get(5) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2, colSize3, colSize4, colSize5, colSize6)
                }
                7 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    val colSize3 = (columnConfig.get(2) as JSONObject).optInt("size")
                    val colSize4 = (columnConfig.get(3) as JSONObject).optInt("size")
                    val colSize5 = (columnConfig.get(4) as JSONObject).optInt("size")
                    val colSize6 = (columnConfig.get(5) as JSONObject).optInt("size")
                    val colSize7 = (columnConfig.get(6) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2, colSize3, colSize4, colSize5, colSize6, colSize7)
                }
                8 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    val colSize3 = (columnConfig.get(2) as JSONObject).optInt("size")
                    val colSize4 = (columnConfig.get(3) as JSONObject).optInt("size")
                    val colSize5 = (columnConfig.get(4) as JSONObject).optInt("size")
                    val colSize6 = (columnConfig.get(5) as JSONObject).optInt("size")
                    val colSize7 = (columnConfig.get(6) as JSONObject).optInt("size")
                    val colSize8 = (columnConfig.get(7) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2, colSize3, colSize4, colSize5, colSize6, colSize7, colSize8)
                }
                9 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    val colSize3 = (columnConfig.get(2) as JSONObject).optInt("size")
                    val colSize4 = (columnConfig.get(3) as JSONObject).optInt("size")
                    val colSize5 = (columnConfig.get(4) as JSONObject).optInt("size")
                    val colSize6 = (columnConfig.get(5) as JSONObject).optInt("size")
                    val colSize7 = (columnConfig.get(6) as JSONObject).optInt("size")
                    val colSize8 = (columnConfig.get(7) as JSONObject).optInt("size")
                    val colSize9 = (columnConfig.get(8) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2, colSize3, colSize4, colSize5, colSize6, colSize7, colSize8, colSize9)
                }
                10 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    val colSize3 = (columnConfig.get(2) as JSONObject).optInt("size")
                    val colSize4 = (columnConfig.get(3) as JSONObject).optInt("size")
                    val colSize5 = (columnConfig.get(4) as JSONObject).optInt("size")
                    val colSize6 = (columnConfig.get(5) as JSONObject).optInt("size")
                    val colSize7 = (columnConfig.get(6) as JSONObject).optInt("size")
                    val colSize8 = (columnConfig.get(7) as JSONObject).optInt("size")
                    val colSize9 = (columnConfig.get(8) as JSONObject).optInt("size")
                    val colSize10 = (columnConfig.get(9) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2, colSize3, colSize4, colSize5, colSize6, colSize7, colSize8, colSize9, colSize10)
                }
                11 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    val colSize3 = (columnConfig.get(2) as JSONObject).optInt("size")
                    val colSize4 = (columnConfig.get(3) as JSONObject).optInt("size")
                    val colSize5 = (columnConfig.get(4) as JSONObject).optInt("size")
                    val colSize6 = (columnConfig.get(5) as JSONObject).optInt("size")
                    val colSize7 = (columnConfig.get(6) as JSONObject).optInt("size")
                    val colSize8 = (columnConfig.get(7) as JSONObject).optInt("size")
                    val colSize9 = (columnConfig.get(8) as JSONObject).optInt("size")
                    val colSize10 = (columnConfig.get(9) as JSONObject).optInt("size")
                    val colSize11 = (columnConfig.get(10) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2, colSize3, colSize4, colSize5, colSize6, colSize7, colSize8, colSize9, colSize10, colSize11)
                }
                12 -> {
                    val colSize1 = (columnConfig.get(0) as JSONObject).optInt("size")
                    val colSize2 = (columnConfig.get(1) as JSONObject).optInt("size")
                    val colSize3 = (columnConfig.get(2) as JSONObject).optInt("size")
                    val colSize4 = (columnConfig.get(3) as JSONObject).optInt("size")
                    val colSize5 = (columnConfig.get(4) as JSONObject).optInt("size")
                    val colSize6 = (columnConfig.get(5) as JSONObject).optInt("size")
                    val colSize7 = (columnConfig.get(6) as JSONObject).optInt("size")
                    val colSize8 = (columnConfig.get(7) as JSONObject).optInt("size")
                    val colSize9 = (columnConfig.get(8) as JSONObject).optInt("size")
                    val colSize10 = (columnConfig.get(9) as JSONObject).optInt("size")
                    val colSize11 = (columnConfig.get(10) as JSONObject).optInt("size")
                    val colSize12 = (columnConfig.get(11) as JSONObject).optInt("size")
                    tableView.setColumnWidths(colSize1, colSize2, colSize3, colSize4, colSize5, colSize6, colSize7, colSize8, colSize9, colSize10, colSize11, colSize12)
                }
            }
        }
    }
}
