/*
 * Turns one receipt into a PDF and answers the document actions for it. onCreate reads the intent
 * extras and parses RECEIPT_JSON into receiptJson. It then passes file name, bill type and page
 * size to the inherited generatePortableDocument. receiptJson and receiptType are both set before
 * that call, and getBodyView reads them to lay out the title, business block and label/value rows.
 * The other overrides cover download, share, print (handing back to XViewReceipt) and starting a
 * new money in or money out form.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XSharingType
import `in`.co.cynotix.xapp.util.pdf.XPDFLib
import `in`.co.cynotix.xapp.util.pdf.library.utils.XPDFUtil
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFBody
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFFooterView
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFHeaderView
import java.io.File
import org.json.JSONObject

/**
 * The PDF of a money in or money out receipt, from the receipt JSON that XViewReceipt passes on:
 * business, party, receipt number, amount and mode.
 */
@AndroidEntryPoint
class XViewReceiptPDF : Hilt_XViewReceiptPDF() {

    lateinit var repository: XRepository
    /**
     * Stays an empty object when the extra is missing, since onCreate finishes before parsing.
     */
    var receiptJson: JSONObject = JSONObject()
    /**
     * MONEY_IN unless the RECEIPT_TYPE extra exactly equals MONEY_OUT's value; a missing or
     * unknown value also gives MONEY_IN.
     */
    var receiptType: XBillType = XBillType.MONEY_IN
    var fileName: String = ""
    var phone: String = ""
    var viewStatus: Boolean = false
    /**
     * Not used for the PDF itself; it is only handed back to XViewReceipt in onPrintView.
     */
    var action: String = "OPEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository = (application as Ezo).getXRepository()
        requestedOrientation = (application as Ezo).screenOrientation
        receiptType = if (intent.getStringExtra("RECEIPT_TYPE") == XBillType.MONEY_OUT.value) XBillType.MONEY_OUT else XBillType.MONEY_IN
        // The fallback name embeds the current time in milliseconds, so each run without FILE_NAME
        // gets a different name.
        fileName = intent.getStringExtra("FILE_NAME") ?: "acme_receipt_${System.currentTimeMillis()}"
        phone = intent.getStringExtra("PHONE") ?: ""
        viewStatus = intent.getBooleanExtra("VIEW_STATUS", false)
        action = intent.getStringExtra("ACTION") ?: "OPEN"
        val json = intent.getStringExtra("RECEIPT_JSON").orEmpty()
        // Also rejects the literal text "null", which a serialized null receipt would produce; the
        // return stops the rest of onCreate after finish.
        if (json.isEmpty() || json == "null") {
            Toast.makeText(this, "Missing Data! Please try again!", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        receiptJson = JSONObject(json)
        val data = JSONObject()
        data.put("FILE_NAME", fileName)
        data.put("FILE_TYPE", receiptType.value)
        data.put("PAGE_SIZE", repository.getPageSizePdf().value)
        generatePortableDocument(data, object : XPDFUtil.PDFUtilListener {
            // Nothing is done on success; only a failure is reported.
            override fun onSuccess(portableDocument: File) {}

            override fun onFailure(exception: Exception) {
                Toast.makeText(context, "PDF GENERATION FAILED", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun getBodyView(): XPDFBody {
        val body = XPDFBody()
        val pdfLib = XPDFLib(context, repository.getTemplateConfig())
        // Missing objects become empty ones, so optString yields "" and those rows are dropped by
        // the filter below.
        val user = receiptJson.optJSONObject("user") ?: JSONObject()
        val party = receiptJson.optJSONObject("partyPrimary") ?: JSONObject()
        body.addView(pdfLib.buildSubTitle(if (receiptType == XBillType.MONEY_OUT) "PAYMENT VOUCHER" else "PAYMENT RECEIPT"))
        pdfLib.addLineSeparators(body, 2)
        body.addView(pdfLib.createTextView(user.optString("businessName"), true, Gravity.CENTER))
        // The phone line is added only when it is non-empty and not the text "null".
        user.optString("phone").takeIf { it.isNotEmpty() && it != "null" }?.let { body.addView(pdfLib.createTextView(it, false, Gravity.CENTER)) }
        pdfLib.addLineSeparators(body, 2)
        // Rows whose value is empty or "null" are left out. Mode defaults to "cash", so that row
        // always appears. Date always goes through formatDate, with optLong giving 0 when
        // dateStamp is missing.
        listOf(
            "Receipt No" to receiptJson.optString("receiptNo"),
            "Date" to XUtils.formatDate(receiptJson.optLong("dateStamp")),
            (if (receiptType == XBillType.MONEY_OUT) "Paid To" else "Received From") to party.optString("name"),
            "Phone" to party.optString("phone"),
            "Amount" to receiptJson.optString("totalAmount"),
            "Mode" to receiptJson.optString("txnMode").ifEmpty { "cash" },
        ).filter { it.second.isNotEmpty() && it.second != "null" }.forEach { (label, value) ->
            val row = pdfLib.createSpacedRow(2.0f, false)
            row.addView(pdfLib.createTextView(label, true))
            // The label sits first in the row and the value is aligned to its end.
            row.addView(pdfLib.createTextView(value, false, Gravity.END))
            body.addView(row)
        }
        return body
    }

    override fun getHeaderView(): XPDFHeaderView = XPDFHeaderView(context)

    override fun getFooterView(): XPDFFooterView = XPDFFooterView(context)

    /**
     * Printing is done from the receipt screen, which this one replaces.
     */
    override fun onPrintView() {
        // Passes back the extras this screen read, except FILE_NAME, so XViewReceipt can rebuild
        // the same receipt.
        val intent = Intent(context, XViewReceipt::class.java).apply {
            putExtra("VIEW_STATUS", viewStatus)
            putExtra("RECEIPT_JSON", receiptJson.toString())
            putExtra("RECEIPT_TYPE", receiptType.value)
            putExtra("PHONE", phone)
            putExtra("ACTION", action)
        }
        startActivity(intent)
        // Finished so that back from the receipt screen doesn't return to this PDF screen.
        finish()
    }

    override fun onActionOne(data: JSONObject) {}

    override fun onActionTwo(data: JSONObject) {}

    /**
     * With no generated document, nothing is shown.
     */
    override fun onDownloadDocument(portableDocument: File?) {
        if (portableDocument != null) XUtils.showDownloadNotification(context, fileName, portableDocument)
    }

    override fun onShareDocument(portableDocument: File?) {
        if (portableDocument == null) return
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(context, "in.co.cynotix.fileprovider", portableDocument) else Uri.fromFile(portableDocument)
        val intent = XUtils.createShareIntent(fileUri, XSharingType.PDF, "", phone)
        // The chooser helper receives two package names; the share intent also carries phone.
        startActivity(XUtils.createShareChooser(context, "SHARE", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp")))
    }

    override fun onNewBill() {
        // Opens an empty form of the same kind as this receipt, then finishes this screen.
        startActivity(Intent(context, if (receiptType == XBillType.MONEY_OUT) XFormMoneyOut::class.java else XFormMoneyIn::class.java))
        finish()
    }
}
