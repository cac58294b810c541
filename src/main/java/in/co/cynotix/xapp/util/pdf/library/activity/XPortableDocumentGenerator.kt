/*
 * Abstract activity that builds a bill's header, body and footer views inside a container sized to
 * the page, has XPDFUtil turn them into a PDF file, and then shows that file one page bitmap at a
 * time. Subclasses supply the three view builders and the action hooks. The ActionClickListener
 * instances created in onCreate read and change the shared state here: pageIndex, pageBitmaps,
 * pdfFile, billData and billType. onCreate must run before generatePortableDocument, because it
 * sets binding and pdfUtil. Generation waits for a global layout pass so the views have measured
 * sizes before conversion.
 */
package `in`.co.cynotix.xapp.util.pdf.library.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.databinding.ActivityXPortableDocumentGeneratorBinding
import `in`.co.cynotix.xapp.util.XStorageUtil
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XPDFPageSize
import `in`.co.cynotix.xapp.util.pdf.library.model.XPortableDocumentConfig
import `in`.co.cynotix.xapp.util.pdf.library.utils.XPDFUtil
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFBody
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFFooterView
import `in`.co.cynotix.xapp.util.pdf.library.views.XPDFHeaderView
import `in`.co.cynotix.xapp.util.toDoubleSafe
import java.io.File
import java.util.Locale
import org.json.JSONObject

@SuppressLint("SetTextI18n")
abstract class XPortableDocumentGenerator : AppCompatActivity() {

    /**
     * Set to this activity in onCreate and passed to XPDFUtil when generating.
     */
    lateinit var context: XPortableDocumentGenerator
    lateinit var binding: ActivityXPortableDocumentGeneratorBinding

    lateinit var storageUtil: XStorageUtil
    lateinit var pdfUtil: XPDFUtil

    /**
     * Zero-based index into pageBitmaps of the page on screen. It is reset to 0 after each
     * successful generation and moved by the next and previous listeners.
     */
    var pageIndex: Int = 0
    var pendingCount: Int = 0
    var retryCount: Int = 0
    /**
     * Holds one bitmap per rendered page. It is cleared and refilled on each successful
     * generation.
     */
    val pageBitmaps: ArrayList<Bitmap> = ArrayList()
    /**
     * Stays null until a generation succeeds; after that it holds the last generated file.
     */
    var pdfFile: File? = null

    /**
     * The bill JSON from the latest generatePortableDocument call. BALANCE_AMOUNT is read from it
     * for the action buttons.
     */
    var billData: JSONObject? = null
    var billType: XBillType? = null

    /**
     * Compares the string with each constant's value. Null or unknown strings fall back to SALE,
     * so the result is never null.
     */
    private fun parseBillType(billType: String?): XBillType {
        return when (billType) {
            XBillType.SALE.value -> XBillType.SALE
            XBillType.PURCHASE.value -> XBillType.PURCHASE
            XBillType.SALE_RETURN.value -> XBillType.SALE_RETURN
            XBillType.PURCHASE_RETURN.value -> XBillType.PURCHASE_RETURN
            XBillType.MONEY_IN.value -> XBillType.MONEY_IN
            XBillType.MONEY_OUT.value -> XBillType.MONEY_OUT
            XBillType.ESTIMATE.value -> XBillType.ESTIMATE
            else -> XBillType.SALE
        }
    }

    /**
     * This method only ever makes buttons visible and sets their text. Estimates show one button.
     * Sales show two, and only when the balance is positive; for example, 120.0 shows an
     * add-payment label with that amount. Other types leave the buttons as they are.
     */
    private fun updateActionButtons() {
        when (billType) {
            XBillType.ESTIMATE -> {
                binding.btnActionOne.text = "To Invoice"
                binding.btnActionOne.visibility = View.VISIBLE
            }

            XBillType.SALE -> {
                billData?.let { billData ->
                    val balanceAmount: Double = billData.getDouble("BALANCE_AMOUNT")
                    if (balanceAmount > 0) {
                        binding.btnActionOne.text =
                            "Add Payment (Rs. ${balanceAmount.toDoubleSafe()})"
                        binding.btnActionOne.visibility = View.VISIBLE
                        binding.btnActionTwo.text = "Send Reminder"
                        binding.btnActionTwo.visibility = View.VISIBLE
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Requires the string keys FILE_TYPE, PAGE_SIZE and FILE_NAME. A missing key throws
     * JSONException, which is recorded to Crashlytics without calling pdfUtilListener. A PAGE_SIZE
     * other than A5 or A4 reports failure with "INVALID DATA!".
     */
    fun generatePortableDocument(
        pageData: JSONObject,
        pdfUtilListener: XPDFUtil.PDFUtilListener
    ) {
        try {
            this.billData = pageData

            billType = parseBillType(pageData.getString("FILE_TYPE"))
            var pageSize: XPDFPageSize? = when (pageData.getString("PAGE_SIZE")) {
                XPDFPageSize.A5.value -> XPDFPageSize.A5
                XPDFPageSize.A4.value -> XPDFPageSize.A4
                else -> null
            }

            if (billType == null || pageSize == null) {
                pdfUtilListener.onFailure(Exception("INVALID DATA!"))
                return
            }

            updateActionButtons()
            val fileName = pageData.getString("FILE_NAME")
            // A5 uses a 932 by 1322 container and A4 uses 1322 by 1870, both with the same last
            // argument of 32.
            val portableDocumentConfig: XPortableDocumentConfig = when (pageSize) {
                XPDFPageSize.A5 -> XPortableDocumentConfig(fileName, 932, 1322, 32)
                XPDFPageSize.A4 -> XPortableDocumentConfig(fileName, 1322, 1870, 32)
            }

            // Sizing the container to the document makes the added views lay out at page width.
            binding.containerRaw.layoutParams =
                RelativeLayout.LayoutParams(
                    portableDocumentConfig.documentWidth,
                    portableDocumentConfig.documentHeight
                )

            val headerTag = "XPDFHeaderView"
            val bodyTag = "XPDFBody"
            val footerTag = "XPDFFooterView"

            val bodyViews: MutableList<View> = mutableListOf()

            // The header is attached and counted only when it has more than one child. It then
            // goes first in bodyViews, so the list order is header followed by body parts.
            val headerView = (getHeaderView().getView() as LinearLayout).apply {
                if (this.childCount > 1) {
                    this.tag = headerTag
                    bodyViews.add(this)
                    binding.containerRaw.addView(this)
                }
            }

            getBodyView().getViews().forEach {
                it.getView().apply {
                    this.tag = bodyTag
                    bodyViews.add(this)
                    binding.containerRaw.addView(this)
                }
            }

            // The footer joins the container but not bodyViews; it is passed to generateDocument
            // separately. The header and footer are passed even when they were not attached.
            val footerView = (getFooterView().getView() as LinearLayout).apply {
                if (this.childCount > 1) {
                    this.tag = footerTag
                    binding.containerRaw.addView(this)
                }
            }

            // Wraps the caller's listener. On success it renders the pages, shows navigation only
            // when there is more than one page, and displays page 1. A rendering error is
            // recorded, yet pdfFile is still set and the caller is still told of success.
            val listener = object : XPDFUtil.PDFUtilListener {
                override fun onSuccess(portableDocument: File) {
                    try {
                        pageBitmaps.clear()
                        pageBitmaps.addAll(XPDFUtil.renderPageBitmaps(portableDocument))
                        binding.containerView.visibility = View.VISIBLE
                        binding.containerNavigation.visibility =
                            if (pageBitmaps.size > 1) View.VISIBLE else View.GONE
                        pageIndex = 0
                        binding.ivPortableDocument.setImageBitmap(pageBitmaps[pageIndex])
                        // For example, 3 pages shows "1 OF 3".
                        binding.tvPageNumber.text = String.format(Locale.getDefault(), "%d OF %d", (pageIndex + 1), pageBitmaps.size)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    pdfFile = portableDocument
                    pdfUtilListener.onSuccess(portableDocument)
                    binding.containerBottom.visibility = View.VISIBLE
                }

                override fun onFailure(exception: Exception) {
                    pdfUtilListener.onFailure(exception)
                }
            }

            try {
                // The document is rendered once the last added view has been laid out
                run {
                    // If bodyViews is empty, this index throws, the inner catch swallows it, and
                    // no document is generated and no listener is called.
                    val viewTreeObserver: ViewTreeObserver =
                        bodyViews[bodyViews.size - 1].viewTreeObserver
                    viewTreeObserver.addOnGlobalLayoutListener (object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Runs on the first layout pass after the views are added, when their
                            // sizes are known.
                            pdfUtil.generateDocument(
                                listener,
                                context,
                                portableDocumentConfig,
                                headerView,
                                footerView,
                                bodyViews
                            )
                            // Removing the listener after its first callback means each call
                            // generates the document once, even if later layout passes occur.
                            bodyViews[bodyViews.size - 1].viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                        }
                    })
                }
            } catch (ignored: Exception) {
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXPortableDocumentGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
        this.storageUtil = XStorageUtil.instance
        this.pdfUtil = XPDFUtil.getInstance()

        // Each code here must match a branch in ActionClickListener.onClick; 8 falls through to
        // its new-bill branch.
        binding.btnCustomiseTemplate.setOnClickListener(ActionClickListener(this, 0))

        binding.btnPrintView.setOnClickListener(ActionClickListener(this, 1))

        binding.btnActionOne.setOnClickListener(ActionClickListener(this, 2))

        binding.btnActionTwo.setOnClickListener(ActionClickListener(this, 3))

        binding.btnNext.setOnClickListener(ActionClickListener(this, 4))

        binding.btnPrevious.setOnClickListener(ActionClickListener(this, 5))

        binding.btnDownload.setOnClickListener(ActionClickListener(this, 6))

        binding.btnShare.setOnClickListener(ActionClickListener(this, 7))

        binding.btnNewBill.setOnClickListener(ActionClickListener(this, 8))
    }

    /**
     * The header and footer builders must return views that are LinearLayouts, or the casts in
     * generatePortableDocument throw and the error is only recorded.
     */
    abstract fun getHeaderView(): XPDFHeaderView
    abstract fun getBodyView(): XPDFBody
    abstract fun getFooterView(): XPDFFooterView
    abstract fun onPrintView()
    abstract fun onActionOne(data: JSONObject)
    abstract fun onActionTwo(data: JSONObject)
    abstract fun onDownloadDocument(portableDocument: File?)
    abstract fun onShareDocument(portableDocument: File?)
    abstract fun onNewBill()
}
