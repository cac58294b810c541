/*
 * Base activity that renders a document's views into a PDF, turns the result into page bitmaps for
 * on-screen paging, and sets up the toolbar and action buttons according to the document type.
 * onCreate inflates the layout, gets the PDFUtil instance and attaches numbered click listeners. A
 * subclass then calls initializePDF. That call stores the data, configures the app bar and
 * buttons, adds the subclass's PDFBody content to containerRaw and asks PDFUtil to generate the
 * file. On success the pages go into pageBitmaps, the first page is shown, and the file is kept
 * and passed back.
 */
package `in`.co.cynotix.util.pdf.library.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.PortableDocumentData
import `in`.co.cynotix.databinding.ActivityPortableDocumentGeneratorBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.view.BaseActivity
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.PDFPageSize
import `in`.co.cynotix.util.enumeration.ReceiptType
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.pdf.library.model.PortableDocumentConfig
import `in`.co.cynotix.util.pdf.library.utils.PDFUtil
import `in`.co.cynotix.util.pdf.library.utils.PDFUtil.GeneratorListener
import `in`.co.cynotix.util.pdf.library.views.PDFBody

import java.io.File
import java.util.Locale

import org.json.JSONException

abstract class PortableDocumentGenerator : BaseActivity() {

    /**
     * Set in onCreate, and every other method here reads it, so none of them may run before
     * onCreate.
     */
    lateinit var binding: ActivityPortableDocumentGeneratorBinding
    lateinit var appBarSecondaryBinding: LayoutAppBarSecondaryBinding

    lateinit var pdfUtil: PDFUtil

    var portableDocumentFile: File? = null
    /**
     * Holds the rendered pages of the last generated file and is refilled on each success.
     * currentPage indexes into it, starting at DEFAULT_FLAG, which is 0, the first page.
     */
    val pageBitmaps: ArrayList<Bitmap> = ArrayList()
    var currentPage: Int = DEFAULT_FLAG

    var documentData: PortableDocumentData? = null
    /**
     * Empty by default. A non-empty saleRef or purchaseRef hides the edit action in the app bar,
     * and the matching ref also suppresses the payment button in configureActions.
     */
    var saleRef = ""
    var purchaseRef = ""

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Fills the toolbar texts, wires the back, delete and edit controls, and picks their
     * visibility from documentData, so documentData must be set before this is called.
     */
    fun setupAppBar(heading: String, ezoVersion: String) {
        appBarSecondaryBinding = binding.appBarSecondary
        appBarSecondaryBinding.toolBarHeading.text = heading
        appBarSecondaryBinding.toolBarEzoVersion.text = ezoVersion
        // The back, delete and edit controls get codes 0, 1 and 2, and each listener receives its
        // code together with this activity.
        appBarSecondaryBinding.toolBarBack.setOnClickListener(PortableDocumentGeneratorClickListener(this, 0))

        appBarSecondaryBinding.toolBarActionOne.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.outline_delete_24
            )
        )
        appBarSecondaryBinding.toolBarActionOne.setOnClickListener(
            PortableDocumentGeneratorClickListener(
                this,
                1
            )
        )
        appBarSecondaryBinding.toolBarActionOne.visibility = View.VISIBLE

        appBarSecondaryBinding.toolBarActionTwo.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.outline_edit_24
            )
        )
        appBarSecondaryBinding.toolBarActionTwo.setOnClickListener(
            PortableDocumentGeneratorClickListener(
                this,
                2
            )
        )
        // Edit is hidden for sale and purchase returns. For other types it shows only while both
        // refs are empty, so a sale with no saleRef and no purchaseRef shows it.
        appBarSecondaryBinding.toolBarActionTwo.visibility = when (documentData?.docType) {
            BillType.SALE_RETURN.value,
            BillType.PURCHASE_RETURN.value -> {
                View.GONE
            }

            else -> {
                if (saleRef.isNotEmpty() || purchaseRef.isNotEmpty())
                    View.GONE else View.VISIBLE
            }
        }

        // Template customisation is offered for every type except money-in and money-out receipts.
        // A null documentData falls to else and shows it.
        binding.btnCustomiseTemplate.visibility = when (documentData?.docType) {
            ReceiptType.MONEY_OUT.value,
            ReceiptType.MONEY_IN.value -> View.GONE

            else -> View.VISIBLE
        }
    }

    /**
     * Runs the whole generation flow and reports the outcome through generatorListener, either the
     * file or an error.
     */
    fun initializePDF(documentData: PortableDocumentData, generatorListener: GeneratorListener) {
        try {
            // Stored first because setupAppBar and configureActions read docType through this
            // field.
            this.documentData = documentData

            setupAppBar(documentData.header, documentData.subHeader)
            configureActions()

            val documentName = documentData.docName
            // The when covers both PDFPageSize values, passing the document name and that size's
            // fixed numbers to PortableDocumentConfig.
            val portableDocumentConfig = when (documentData.docSize) {
                PDFPageSize.A4 -> PortableDocumentConfig(
                    documentName,
                    2480,
                    3508,
                    0
                )

                PDFPageSize.A5 -> PortableDocumentConfig(
                    documentName,
                    932,
                    1322,
                    16
                )
            }

            val viewList: ArrayList<View> = ArrayList()
            // Each child's content view is tagged, collected in child order for the generator, and
            // attached to containerRaw so it is part of the view hierarchy.
            for (pdfBodyView in getPdfBody().children)
                with(pdfBodyView.content) {
                    this.tag = "PDFBody"
                    viewList.add(this)
                    binding.containerRaw.addView(this)
                }

            val listener = object : GeneratorListener {
                override fun onError(exception: Exception) {
                    generatorListener.onError(exception)
                }

                override fun onSuccess(portableDocument: File) {
                    try {
                        // Clearing first makes a repeated generation replace the old pages instead
                        // of appending to them.
                        pageBitmaps.clear()
                        pageBitmaps.addAll(PDFUtil.toBitmaps(portableDocument))
                        binding.containerRaw.visibility = View.VISIBLE
                        // The page scroller appears only for multi-page files. The label then
                        // reads, for example, 1 OF 3 for a three-page file.
                        binding.boxScroller.visibility =
                            if (pageBitmaps.size > 1) View.VISIBLE else View.GONE

                        currentPage = DEFAULT_FLAG
                        binding.ivPortableDocument.setImageBitmap(pageBitmaps[currentPage])
                        binding.tvPageNumber.text = String.format(
                            Locale.getDefault(), "%d OF %d", currentPage + 1, pageBitmaps.size
                        )
                    } catch (e: Exception) {
                    }
                    // These run after the display try block, so a failure while showing pages
                    // still records the file and reports success.
                    this@PortableDocumentGenerator.portableDocumentFile = portableDocument
                    generatorListener.onSuccess(portableDocument)
                }
            }

            try {
                // Posting to the last collected view defers generation to a later turn of the UI
                // thread, instead of running it while the views are still being added.
                viewList[viewList.size - 1].post {
                    pdfUtil.generatePDF(this@PortableDocumentGenerator, viewList, portableDocumentConfig, listener)
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            // Any exception from setup, including a JSONException from getPdfBody, is reported as
            // a generic Invalid Data error.
            generatorListener.onError(Exception("Invalid Data!"))
        }
    }

    /**
     * Supplies the views to render, and each child's content becomes one entry in the list passed
     * to PDFUtil.
     */
    @Throws(JSONException::class)
    abstract fun getPdfBody(): PDFBody

    abstract fun onCustomiseTemplate()

    abstract fun onPrintView()

    abstract fun onActionOne()

    abstract fun onActionTwo()

    abstract fun onNewDocument()

    abstract fun onDownload(file: File?)

    abstract fun onActionDelete()
    abstract fun shareFile(file: File?)
    abstract fun onActionEdit()

    /**
     * Relabels or hides the bottom buttons by docType. btnActionOne is only ever shown here, never
     * hidden, so outside these cases it keeps whatever visibility it already had.
     */
    fun configureActions() {
        when (documentData?.docType) {
            BillType.ESTIMATE.value -> {
                binding.btnNew.text = getString(R.string.str_estimate_new)
                binding.btnActionOne.text = "Create Sale"
                binding.btnActionOne.visibility = View.VISIBLE
            }

            BillType.PURCHASE.value -> {
                binding.btnNew.text = getString(R.string.str_purchase_new)
                // The payment button shows only with a positive balance and no purchaseRef. A null
                // balance or a balance of 0 leaves it untouched.
                documentData?.balance?.let { balance ->
                    if (balance > 0 && purchaseRef.isEmpty()) {
                        binding.btnActionOne.text =
                            "Add Payment (Rs. ${doubleToDisplayString(balance)})"
                        binding.btnActionOne.visibility = View.VISIBLE
                    }
                }
            }

            BillType.SALE.value -> {
                binding.btnNew.text = getString(R.string.str_sale_new)
                documentData?.balance?.let { balance ->
                    if (balance > 0 && saleRef.isEmpty()) {
                        binding.btnActionOne.text =
                            "Add Payment (Rs. ${doubleToDisplayString(balance)})"
                        binding.btnActionOne.visibility = View.VISIBLE
                        // The reminder button is labelled here but set GONE, so it stays hidden.
                        binding.btnActionTwo.text = "Send Reminder"
                        binding.btnActionTwo.visibility = View.GONE
                    }
                }
            }

            BillType.SALE_RETURN.value ->
                binding.btnNew.visibility = View.GONE

            BillType.PURCHASE_RETURN.value ->
                binding.btnNew.visibility = View.GONE

            BillType.EXPENSE.value ->
                binding.btnNew.text = getString(R.string.str_expense_new)

            // Returns and receipts hide btnNew, while any unlisted type changes nothing.
            ReceiptType.MONEY_IN.value,
            ReceiptType.MONEY_OUT.value ->
                binding.btnNew.visibility = View.GONE

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortableDocumentGeneratorBinding.inflate(layoutInflater)
        // The orientation comes from the application object, which must be an Ezo for this cast to
        // succeed.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // Must be set before initializePDF runs, since the posted task calls generatePDF on this
        // instance.
        pdfUtil = PDFUtil.getInstance()

        // The bottom buttons get codes 3 to 11, continuing after the app bar's 0 to 2.
        binding.btnCustomiseTemplate.setOnClickListener(PortableDocumentGeneratorClickListener(this, 3))
        binding.btnPrintView.setOnClickListener(PortableDocumentGeneratorClickListener(this, 4))
        binding.btnActionOne.setOnClickListener(PortableDocumentGeneratorClickListener(this, 5))
        binding.btnActionTwo.setOnClickListener(PortableDocumentGeneratorClickListener(this, 6))
        binding.btnNew.setOnClickListener(PortableDocumentGeneratorClickListener(this, 7))
        binding.btnDownload.setOnClickListener(PortableDocumentGeneratorClickListener(this, 8))
        binding.btnShare.setOnClickListener(PortableDocumentGeneratorClickListener(this, 9))
        binding.btnNext.setOnClickListener(PortableDocumentGeneratorClickListener(this, 10))
        binding.btnPrevious.setOnClickListener(PortableDocumentGeneratorClickListener(this, 11))
    }
}
