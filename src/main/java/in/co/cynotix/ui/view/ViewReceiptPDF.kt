/*
 * Renders a money-in or money-out payment receipt as a PDF and handles the edit, delete, download,
 * share and print-view actions for it. onCreate copies the intent extras into ViewReceiptPdfVM and
 * builds the PDFLib helper. Each time the profile LiveData emits, generateReceiptObject produces
 * the receipt JSON, stores it in the view model's settings and starts generation through
 * initializePDF. getPdfBody and the build*Box helpers read settings and pdfLib, so both must be
 * set first. Edit, delete and print view are gated by performAuthorized with the AuthAction
 * matching the receipt type, and download and share require an active pro state.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.FileProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.omodel.PortableDocumentData
import `in`.co.cynotix.ui.viewModel.ViewReceiptPdfVM
import `in`.co.cynotix.util.CurrencyUtil
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.PDFPageSize
import `in`.co.cynotix.util.enumeration.PDFTextSize
import `in`.co.cynotix.util.enumeration.ReceiptType
import `in`.co.cynotix.util.enumeration.SharingType
import `in`.co.cynotix.util.extension.emptyIfZero
import `in`.co.cynotix.util.pdf.PDFLib
import `in`.co.cynotix.util.pdf.library.utils.PDFUtil
import `in`.co.cynotix.util.pdf.library.views.PDFBody
import `in`.co.cynotix.util.pdf.library.views.basic.PDFHorizontalView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFTextView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFVerticalView

import java.io.File
import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONObject

@AndroidEntryPoint
class ViewReceiptPDF : Hilt_ViewReceiptPDF() {

    companion object {
        /**
         * Zero-based starting index exposed to other code; nothing in this class reads it.
         */
        const val INITIAL_INDEX = 0

        /**
         * Builds the receipt JSON in one of two ways: a non-empty billNumber loads the stored
         * entity for the receipt type, otherwise a non-empty notes string is parsed as ready-made
         * JSON. Returns null when both are empty, when the repository finds no record, or when
         * anything throws. It is a static helper that takes the activity, so its only inputs are
         * the view model's fields.
         */
        fun generateReceiptObject(pdf: ViewReceiptPDF): JSONObject? {
            try {
                val viewModel = pdf.getReceiptViewModel()
                // billNumber wins over notes, so a caller that passes both a UUID and RECEIPT_JSON
                // gets the freshly loaded record, not the passed JSON.
                return if (viewModel.billNumber.isNotEmpty()) {
                    when (viewModel.receiptType) {
                        ReceiptType.MONEY_IN -> viewModel.moneyInRepo.get(viewModel.billNumber)
                            ?.let { entity -> viewModel.buildMoneyInPrintJson(entity, viewModel.profileData.value as Profile?) }

                        ReceiptType.MONEY_OUT -> viewModel.moneyOutRepo.moneyOutDao.getByUUID(viewModel.billNumber)
                            ?.let { entity -> viewModel.buildMoneyOutPrintJson(entity, viewModel.profileData.value as Profile?) }
                    }
                } else if (viewModel.notes.isNotEmpty()) {
                    // A malformed notes string makes JSONObject throw, which lands in the catch
                    // and yields null.
                    val data = JSONObject(viewModel.notes)
                    // Writing the "uuid" field back into billNumber gives deleteReceipt and
                    // onActionEdit a record key even when the screen was opened only with JSON. A
                    // JSON without "uuid" leaves billNumber empty.
                    viewModel.billNumber = data.optString("uuid") ?: ""
                    return data
                } else {
                    null
                }
            } catch (e: Exception) {
                Utils.logError(e, "ViewReceiptPDF : ", " generateReceiptObject : ")
            }

            return null
        }
    }

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so its fields outlive configuration changes.
     */
    private val viewModelDelegate: ViewReceiptPdfVM by viewModels()
    /**
     * Public accessor so the companion's generateReceiptObject can reach the private delegate.
     */
    fun getReceiptViewModel(): ViewReceiptPdfVM = viewModelDelegate

    /**
     * Assigned in onCreate. If that step throws, any later access raises
     * UninitializedPropertyAccessException, and getPdfBody and the box builders catch and log it.
     */
    lateinit var pdfLib: PDFLib

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The template config and the font-size preference both come from preferences, so
            // every receipt follows the user's current PDF settings.
            pdfLib = PDFLib(this, getReceiptViewModel().preferenceRepo.getPdfTemplateConfig())
            pdfLib.lineSpacing = getReceiptViewModel().preferenceRepo.getPdfFontSize().value
            getReceiptViewModel().billNumber = intent.getStringExtra("UUID") ?: ""
            getReceiptViewModel().notes = intent.getStringExtra("RECEIPT_JSON") ?: ""

            val receiptTypeExtra = intent.getStringExtra("RECEIPT_TYPE")
            // Any RECEIPT_TYPE other than the MONEY_OUT value, including a missing extra, is
            // treated as MONEY_IN.
            getReceiptViewModel().receiptType =
                if (receiptTypeExtra == ReceiptType.MONEY_OUT.value) ReceiptType.MONEY_OUT else ReceiptType.MONEY_IN

            // Without FILE_NAME, the name gets a millisecond timestamp suffix, so two receipts
            // opened back to back get different names.
            getReceiptViewModel().fileName = intent.getStringExtra("FILE_NAME") ?: "ezo_receipt_${System.currentTimeMillis()}"
            getReceiptViewModel().shareText = intent.getStringExtra("PHONE") ?: ""
            getReceiptViewModel().viewStatus = intent.getBooleanExtra("VIEW_STATUS", false)
            // Defaults to "OPEN" when no ACTION extra is given. The value is forwarded unchanged
            // by onPrintView.
            getReceiptViewModel().savedPath = intent.getStringExtra("ACTION") ?: "OPEN"
        } catch (e: Exception) {
            // A failure here is only logged, and the profile observer below is still registered.
            Utils.logError(e, "ViewReceiptPDF : ", " configureActivity : ")
        }

        // Generation waits for the profile, because generateReceiptObject reads profileData. Every
        // later emission rebuilds settings and starts generation again.
        getReceiptViewModel().loadProfile().observe(this) {
            launch {
                try {
                    // Generate input data
                    getReceiptViewModel().settings = generateReceiptObject(this@ViewReceiptPDF)

                    // When settings is null, nothing is generated and the user sees "Invalid
                    // Data!".
                    getReceiptViewModel().settings?.let { data ->
                        val docData = PortableDocumentData().apply {
                            header = getReceiptViewModel().receiptType.value
                            // The sub-header is built from the stored user id and profile id.
                            subHeader = getReceiptViewModel().buildFooterText(getReceiptViewModel().preferenceRepo.getUserId(), getReceiptViewModel().preferenceRepo.getProfileId())
                            docType = getReceiptViewModel().receiptType.value
                            docName = getReceiptViewModel().fileName
                            docSize = PDFPageSize.A4
                            // Balance is taken from the nested "calculations" object. It falls
                            // back to 0.0 only when that object is absent.
                            balance = data.optJSONObject("calculations")?.optDouble("balance") ?: 0.0
                        }

                        // Initiate generation
                        initializePDF(docData, object : PDFUtil.GeneratorListener {
                            override fun onSuccess(portableDocument: File) {
                                Toast.makeText(this@ViewReceiptPDF, "PDF Generation Success!", Toast.LENGTH_SHORT).show()
                            }

                            override fun onError(exception: Exception) {
                                Toast.makeText(this@ViewReceiptPDF, "PDF Generation Failed!", Toast.LENGTH_SHORT).show()
                            }
                        })
                    } ?: showToast("Invalid Data!")
                } catch (e: Exception) {
                    Utils.logError(e, "ViewReceiptPDF : ", " initializeGeneration : ")
                }
            }
        }
    }

    /**
     * Adds the sections in a fixed top-to-bottom order: original-copy label, business header,
     * title, party box, amount box, signature box, terms and footer. Every section except the
     * signature box and terms is followed by a double line separator. If any step throws, the
     * exception is logged and the body is returned with the sections added so far.
     */
    override fun getPdfBody(): PDFBody {
        val pdfBody = PDFBody()
        try {
            val originalLbl = pdfLib.buildOriginalCopyLabel(Gravity.END)
            pdfBody.addView(originalLbl)

            pdfLib.addLineSeparators(pdfBody, 2)

            // An empty JSONObject stands in when settings is null, so the header builder always
            // receives a non-null object.
            val settings = getReceiptViewModel().settings ?: JSONObject()

            //Header View
            val headerInfoView = pdfLib.buildInvoiceHeader(getReceiptViewModel().preferenceRepo.getImageProfile(), settings)
            pdfBody.addView(headerInfoView)

            pdfLib.addLineSeparators(pdfBody, 2)

            val receiptTitle = pdfLib.buildSubTitle("Payment Receipt")
            pdfBody.addView(receiptTitle)

            pdfLib.addLineSeparators(pdfBody, 2)

            val partyBox = this.buildPartyBox()
            pdfBody.addView(partyBox)

            pdfLib.addLineSeparators(pdfBody, 2)

            val amountBox = this.buildAmountBox()
            pdfBody.addView(amountBox)

            pdfLib.addLineSeparators(pdfBody, 2)

            val signatureBox = this.buildSignatureBox()
            pdfBody.addView(signatureBox)

            val termsSection = pdfLib.buildTermsSection(getReceiptViewModel().preferenceRepo.getTermsAndConditions())
            pdfBody.addView(termsSection)

            // The footer text is centred within a full-width view. Weight 0 means it takes no
            // share of spare horizontal space.
            val defaultFooter = PDFTextView(this, PDFTextSize.TS12, false, pdfLib.lineSpacing).apply {
                setText("This is computer generated invoice. Signature not required.")
                view.gravity = Gravity.CENTER_HORIZONTAL
                applyLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f))
            }

            val defaultFooterView = PDFHorizontalView(this).apply {
                addView(defaultFooter)
                setPadding(0, 8, 0, 0)
            }

            pdfBody.addView(defaultFooterView)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReceiptPDF : ", " configureActivity : ")
        }

        return pdfBody
    }

    /* Show dialog for authentication to delete receipt */
    override fun onActionDelete() {
        try {
            // The when covers both ReceiptType values without an else, so adding a new type forces
            // this mapping to be updated.
            val action = when (getReceiptViewModel().receiptType) {
                ReceiptType.MONEY_IN -> AuthAction.MoneyInDelete
                ReceiptType.MONEY_OUT -> AuthAction.MoneyOutDelete
            }

            // The confirmation dialog is shown only after authorization succeeds. A failed
            // authorization does nothing, with no message.
            performAuthorized(action) { success ->
                if (success) {
                    try {
                        // Create a dialog to confirm delete the items
                        MaterialAlertDialogBuilder(this@ViewReceiptPDF).apply {
                            setBackgroundInsetBottom(10)
                            setTitle(R.string.str_alert)
                            setMessage(R.string.str_are_you_sure_delete_item_question)
                            // The delete runs in a coroutine launched from the dialog callback.
                            // The screen stays open after deletion.
                            setPositiveButton(R.string.str_btn_yes) { _, _ ->
                                launch { deleteReceipt() }
                            }
                            setNegativeButton(R.string.str_btn_cancel_cap) { dialog, _ ->
                                dialog.dismiss()
                            }
                        }.create().show()
                    } catch (e: Exception) {
                        Utils.logError(e, "ViewReceiptPDF : ", " showDeleteConfirmationDialog : ")
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReceiptPDF : ", " onActionDelete : ")
        }
    }

    // Delete the receipt through its repository
    fun deleteReceipt() {
        try {
            when (getReceiptViewModel().receiptType) {
                ReceiptType.MONEY_IN -> getReceiptViewModel().moneyInRepo.delete(getReceiptViewModel().billNumber)
                ReceiptType.MONEY_OUT -> getReceiptViewModel().moneyOutRepo.deleteMoneyOut(getReceiptViewModel().billNumber)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReceiptPDF : ", " deleteReceipt : ")
        }
    }

    override fun onActionEdit() {
        try {
            val action = when (getReceiptViewModel().receiptType) {
                ReceiptType.MONEY_IN -> AuthAction.MoneyInEdit
                ReceiptType.MONEY_OUT -> AuthAction.MoneyOutEdit
            }

            // After authorization, the matching form is opened with the record key as "ID" and
            // this screen finishes, so going back skips the now-stale PDF.
            performAuthorized(action) { success ->
                if (success) {
                    try {
                        when (getReceiptViewModel().receiptType) {
                            ReceiptType.MONEY_IN -> {
                                // billNumber is the same key used to load the receipt, so the form
                                // edits the record being shown.
                                val intent = Intent(this@ViewReceiptPDF, FormMoneyIn::class.java).apply { putExtra("ID", getReceiptViewModel().billNumber) }
                                startActivity(intent)
                                finish()
                            }

                            ReceiptType.MONEY_OUT -> {
                                val intent = Intent(this@ViewReceiptPDF, FormMoneyOut::class.java).apply { putExtra("ID", getReceiptViewModel().billNumber) }
                                startActivity(intent)
                                finish()
                            }
                        }
                    } catch (e: Exception) {
                        Utils.logError(e, "ViewReceiptPDF : ", " editReceipt : ")
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReceiptPDF : ", " onActionEdit : ")
        }
    }

    override fun onActionOne() {}

    override fun onActionTwo() {}

    override fun onNewDocument() {}

    override fun onCustomiseTemplate() {}

    /**
     * Saving requires an active pro state. Non-pro users get the upgrade message even when the
     * file exists, and pro users with a null file see "Invalid Document!".
     */
    override fun onDownload(file: File?) {
        try {
            if (getReceiptViewModel().preferenceRepo.isProActive()) {
                if (file != null) {
                    // The notification uses the view model's fileName, which comes from the intent
                    // or is the timestamped default, not from the file on disk.
                    Utils.showFileDownloadNotification(this@ViewReceiptPDF, getReceiptViewModel().fileName, file)
                } else {
                    showToast("Invalid Document!")
                }
            } else {
                val msg = getString(R.string.str_upgrade_to_premium)
                showToast(msg)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReceiptPDF : ", " onDownload : ")
        }
    }

    override fun onPrintView() {
        try {
            val action = when (getReceiptViewModel().receiptType) {
                ReceiptType.MONEY_IN -> AuthAction.MoneyInView
                ReceiptType.MONEY_OUT -> AuthAction.MoneyOutView
            }

            // Hands the same extras to ViewReceipt, except "UUID", so that screen works from the
            // receipt JSON.
            performAuthorized(action) { success ->
                if (success) {
                    val intent = Intent(this@ViewReceiptPDF, ViewReceipt::class.java).apply {
                        // The serialized settings take priority. Raw notes are sent only when
                        // settings is null, for example before the profile has emitted.
                        putExtra("RECEIPT_JSON", getReceiptViewModel().settings?.toString() ?: getReceiptViewModel().notes)
                        putExtra("RECEIPT_TYPE", getReceiptViewModel().receiptType.value)
                        putExtra("PHONE", getReceiptViewModel().shareText)
                        putExtra("VIEW_STATUS", getReceiptViewModel().viewStatus)
                        putExtra("ACTION", getReceiptViewModel().savedPath)
                    }

                    startActivity(intent)
                    finish()
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReceiptPDF : ", " onPrintView : ")
        }
    }

    /**
     * Uses the same pro and null-file gating as onDownload, then builds a PDF share intent
     * addressed to the phone number from the PHONE extra.
     */
    override fun shareFile(file: File?) {
        try {
            if (getReceiptViewModel().preferenceRepo.isProActive()) {
                if (file != null) {
                    // From API 24 on, a content URI from the app's FileProvider authority is used;
                    // older versions get a plain file URI.
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The authority string must match the provider declared in the app
                        // manifest, or getUriForFile throws and the share is only logged.
                        FileProvider.getUriForFile(this@ViewReceiptPDF, "in.co.cynotix.fileprovider", file)
                    } else {
                        Uri.fromFile(file)
                    }

                    val intent = Utils.getShareIntentWA(uri, SharingType.PDF, "", getReceiptViewModel().shareText)
                    // The chooser-style intent is built by Utils with two specific package names
                    // passed as a list.
                    startActivity(Utils.getSuperIntent(this@ViewReceiptPDF, "SHARE", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp")))
                } else {
                    showToast("Invalid Document!")
                }
            } else {
                val msg = getString(R.string.str_upgrade_to_premium)
                showToast(msg)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReceiptPDF : ", " onShare : ")
        }
    }

    /**
     * Two-column block: the left column lists the payer's details and the right column lists the
     * receipt number and date. Missing fields drop their rows instead of leaving blank lines. If
     * reading settings throws, the empty box is still returned.
     */
    fun buildPartyBox(): PDFHorizontalView {
        val boxView = pdfLib.newHorizontalViewWithWidth(2f, false)

        try {
            val settings = getReceiptViewModel().settings
            val billNo = settings?.optString("billNo") ?: ""
            // optLong with default 0 covers a missing or non-numeric "createdStamp". A null
            // settings gives 0 through the elvis.
            val billTS = settings?.optLong("createdStamp", 0L) ?: 0L
            // The formatter is skipped for 0, so a missing stamp never turns into a formatted
            // epoch date.
            val billDate = (if (billTS != 0L) Utils.convertDateTime(billTS) else "").emptyIfZero()

            // A missing "partyPrimary" becomes an empty object, and each field below then reads as
            // empty.
            val party = settings?.optJSONObject("partyPrimary") ?: JSONObject()
            val gstNo = (party.optString("gstNo") ?: "").emptyIfZero()
            val partyName = (party.optString("name") ?: "").emptyIfZero()
            val partyMobile = (party.optString("phone") ?: "").emptyIfZero()
            val partyEmail = (party.optString("email") ?: "").emptyIfZero()
            val partyAddress = (party.optString("address") ?: "").emptyIfZero()
            val deliveryAddress = (party.optString("addressDelivery") ?: "").emptyIfZero()

            // Create view
            val createdFromView = pdfLib.createVerticalView(false)
            val invoiceDetailsView = pdfLib.createVerticalView(false)

            // Bill From Address
            run {
                // The "Received From:" label is always printed, even when every party field is
                // empty.
                val addressLabel = pdfLib.createText("Received From:", true)
                createdFromView.addView(addressLabel)

                if (partyName.isNotEmpty()) {
                    val nameLabel = pdfLib.createText(partyName, true)
                    createdFromView.addView(nameLabel)
                }

                if (partyMobile.isNotEmpty()) {
                    val numberLabel = pdfLib.createText(partyMobile)
                    createdFromView.addView(numberLabel)
                }

                if (partyEmail.isNotEmpty()) {
                    val emailLabel = pdfLib.createText(partyEmail)
                    createdFromView.addView(emailLabel)
                }

                if (gstNo.isNotEmpty()) {
                    val gstLabel = pdfLib.createText(gstNo)
                    createdFromView.addView(gstLabel)
                }

                // Each address heading is added only together with a non-empty address, so a
                // heading never appears alone.
                if (partyAddress.isNotEmpty()) {
                    val billingAddressLabel = pdfLib.createText("Billing Address:", true)
                    createdFromView.addView(billingAddressLabel)

                    val bFromView = pdfLib.createText(partyAddress)
                    createdFromView.addView(bFromView)
                }

                if (deliveryAddress.isNotEmpty()) {
                    val deliveryAddressLabel = pdfLib.createText("Delivery Address:", true)
                    createdFromView.addView(deliveryAddressLabel)

                    val bFromView = pdfLib.createText(deliveryAddress)
                    createdFromView.addView(bFromView)
                }
            }

            // Receipt Details
            run {
                if (billNo.isNotEmpty()) {
                    // Both cells use width 0 with weight 1, so LinearLayout gives the label and
                    // the value equal shares of the row.
                    val dateTimeView = PDFHorizontalView(this@ViewReceiptPDF, 2f)

                    val dateTimeHeaderView = pdfLib.createText("Receipt No :", true, 0)
                    dateTimeHeaderView.applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                    dateTimeView.addView(dateTimeHeaderView)

                    val dateTimeValueView = pdfLib.createText(billNo, false, 2)
                    dateTimeValueView.applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                    dateTimeView.addView(dateTimeValueView)

                    invoiceDetailsView.addView(dateTimeView)
                }

                // The date row requires a positive stamp. A negative stamp is formatted above but
                // never shown.
                if (billTS > 0L) {
                    val dateTimeView = PDFHorizontalView(this@ViewReceiptPDF, 2f)

                    val dateTimeHeaderView = pdfLib.createText("Date :", true, 0)
                    dateTimeHeaderView.applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                    dateTimeView.addView(dateTimeHeaderView)

                    val dateTimeValueView = pdfLib.createText(billDate, false, 2)
                    dateTimeValueView.applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                    dateTimeView.addView(dateTimeValueView)

                    invoiceDetailsView.addView(dateTimeView)
                }
            }

            // Add stack views
            boxView.addView(createdFromView)
            boxView.addView(invoiceDetailsView)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReceiptPDF : ", " getBoxView2 : ")
        }

        return boxView
    }

    /**
     * Two-column block: the amount in words on the left, and the total, payment mode and optional
     * transaction number on the right. The layout rules match the receipt-details rows in
     * buildPartyBox.
     */
    fun buildAmountBox(): PDFHorizontalView {
        val boxView = pdfLib.newHorizontalViewWithWidth(2f, false)

        try {
            // Create view
            val invoiceDetailsView = pdfLib.createVerticalView(false)
            val transactionDetailsView = pdfLib.createVerticalView(false)

            // The words on the left and the figure on the right both come from this one formatted
            // value, so they always describe the same string.
            val totalAmount = Utils.formatStringAmount(getReceiptViewModel().settings?.optString("totalAmount") ?: "").emptyIfZero()

            // Word to amount info
            run {
                val receivedInWordHeaderLbl = pdfLib.createText("Amount In Words", true, 0)
                invoiceDetailsView.addView(receivedInWordHeaderLbl)
                val receivedInWordValueLbl = pdfLib.createText(CurrencyUtil.convertToWords(totalAmount), false, 0)
                invoiceDetailsView.addView(receivedInWordValueLbl)
            }

            // Total amount info
            run {
                val dateTimeView = PDFHorizontalView(this@ViewReceiptPDF, 2f)
                // Only the label depends on the receipt type. The amount value is the same field
                // for both types.
                val totalTitle = when (getReceiptViewModel().receiptType) {
                    ReceiptType.MONEY_IN -> "Received :"
                    ReceiptType.MONEY_OUT -> "Paid :"
                }
                val dateTimeHeaderView = pdfLib.createText(totalTitle, true, 0)
                dateTimeHeaderView.applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                dateTimeView.addView(dateTimeHeaderView)
                val dateTimeValueView = pdfLib.createText(totalAmount, false, 2)
                dateTimeValueView.applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                dateTimeView.addView(dateTimeValueView)

                transactionDetailsView.addView(dateTimeView)
            }

            // Payment method info
            run {
                val dateTimeView = PDFHorizontalView(this@ViewReceiptPDF, 2f)

                // The "cash" fallback applies only when settings is null, because optString
                // returns an empty string for a missing key. Locale.ROOT keeps the uppercasing
                // independent of the device language.
                val paymentMethod = (getReceiptViewModel().settings?.optString("paymentMode") ?: "cash")
                    .uppercase(Locale.ROOT)
                val dateTimeHeaderView = pdfLib.createText("Mode :", true, 0)
                dateTimeHeaderView.applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                dateTimeView.addView(dateTimeHeaderView)
                val dateTimeValueView = pdfLib.createText(paymentMethod, false, 2)
                dateTimeValueView.applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                dateTimeView.addView(dateTimeValueView)

                transactionDetailsView.addView(dateTimeView)
            }

            // Txn No info
            run {
                val txnNo = getReceiptViewModel().settings?.optString("paymentId") ?: ""
                // A missing "paymentId" gives an empty string, so the row is left out.
                if (txnNo.isNotEmpty()) {
                    val dateTimeView = PDFHorizontalView(this@ViewReceiptPDF, 2f)
                    val dateTimeHeaderView = pdfLib.createText("Txn No :", true, 0)
                    dateTimeHeaderView.applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                    dateTimeView.addView(dateTimeHeaderView)
                    val dateTimeValueView = pdfLib.createText(txnNo, false, 2)
                    dateTimeValueView.applyLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                    dateTimeView.addView(dateTimeValueView)

                    transactionDetailsView.addView(dateTimeView)
                }
            }

            boxView.addView(invoiceDetailsView)
            boxView.addView(transactionDetailsView)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReceiptPDF : ", " getBoxView3 : ")
        }
        return boxView
    }

    /**
     * The left view stays empty, and the right view holds the customer and authorized-signatory
     * columns side by side, each weighted 1. Both columns use the same stack of spacer lines to
     * leave room for a handwritten signature above the caption.
     */
    fun buildSignatureBox(): PDFHorizontalView {
        val boxView = pdfLib.newHorizontalViewWithWidth(2f, false)

        try {
            val termsView = pdfLib.createHorizontalView(false, arrayOf(1, 1, 1, 1))
            val signView = pdfLib.newHorizontalView(false, arrayOf(0, 1, 1, 1), arrayOf(0, 0, 0, 0))

            // Customer Signature View
            run {
                val customerSignatureView = PDFVerticalView(this@ViewReceiptPDF, 2f).apply {
                    setLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                }

                // Gap
                customerSignatureView.addView(pdfLib.createText(" "))
                customerSignatureView.addView(pdfLib.createText(" "))
                customerSignatureView.addView(pdfLib.createText(" "))
                customerSignatureView.addView(pdfLib.createText(" "))
                customerSignatureView.addView(pdfLib.createText(" "))

                customerSignatureView.addView(pdfLib.createText("Customer Signature"))

                signView.addView(customerSignatureView)
            }

            // Authorise Signature View
            run {
                val authSignatureView = PDFVerticalView(this@ViewReceiptPDF, 2f).apply {
                    setLayoutParams(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                }

                // Gap
                authSignatureView.addView(pdfLib.createText(" "))
                authSignatureView.addView(pdfLib.createText(" "))
                authSignatureView.addView(pdfLib.createText(" "))
                authSignatureView.addView(pdfLib.createText(" "))
                authSignatureView.addView(pdfLib.createText(" "))

                authSignatureView.addView(pdfLib.createText("Authorized Signatory"))

                signView.addView(authSignatureView)
            }

            // termsView gets no children here, so it only takes up the left part of the row.
            boxView.addView(termsView)
            boxView.addView(signView)
        } catch (e: Exception) {
            Utils.logError(e, "ViewReceiptPDF : ", " getBoxView4 : ")
        }

        return boxView
    }
}
