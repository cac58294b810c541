/*
 * Renders a fetched report as a paged PDF inside an activity, and saves or shares the finished
 * file. onCreate copies intent extras into the view model, observes loadingState, and for each
 * report it receives builds document metadata and calls initializePdf. getPdfBody then reads that
 * same loadingState value to lay out a title block and a table. onPagesExhausted requests further
 * pages until the view model's page equals pageLimit, and that page value decides whether the
 * title block and header cells are drawn. onDownload builds a fresh report off the main thread for
 * generatePdf, and onPdfSaved or onPdfShared receive the resulting file.
 */
package `in`.co.cynotix.ui.view

import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.data.omodel.PortableDocumentData
import `in`.co.cynotix.ui.viewModel.ViewReportVM
import `in`.co.cynotix.ui.viewModel.fetchReport
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.PDFPageSize
import `in`.co.cynotix.util.enumeration.PDFTextSize
import `in`.co.cynotix.util.enumeration.SharingType
import `in`.co.cynotix.util.pdf.PDFLib
import `in`.co.cynotix.util.pdf.library.utils.PDFUtil
import `in`.co.cynotix.util.pdf.library.views.PDFBody
import `in`.co.cynotix.util.pdf.library.views.PDFTableView
import `in`.co.cynotix.util.pdf.library.views.basic.PDFVerticalView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@AndroidEntryPoint
class ViewReportPDF : Hilt_ViewReportPDF() {

    /**
     * The viewModels delegate creates the view model lazily and scopes it to this activity, so it
     * outlives configuration changes; getViewModel is the only accessor used below.
     */
    private val viewModelDelegate by viewModels<ViewReportVM>()
    fun getViewModel() = viewModelDelegate

    /**
     * Assigned only in onCreate; any read before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pdfLib: PDFLib

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The PDF builder takes the stored template config, and its line spacing takes the
            // numeric value of the stored font size preference.
            pdfLib = PDFLib(this, getViewModel().preferenceRepo.getPdfTemplateConfig())
            pdfLib.lineSpacing = getViewModel().preferenceRepo.getPdfFontSize().value

            // The REPORT extra may be null, and findReportByName receives it as it is.
            getViewModel().reportType =
                getViewModel().findReportByName(intent.getStringExtra("REPORT"))
            // A missing string extra becomes an empty string rather than null.
            getViewModel().companyName = intent.getStringExtra("ID") ?: ""
            getViewModel().businessAddress = intent.getStringExtra("NAME") ?: ""
            getViewModel().contactInfo = intent.getStringExtra("CATEGORY") ?: ""
            // getLongExtra falls back to the view model's current value, so a missing FROM or TO
            // keeps the existing range.
            getViewModel().fromDate = intent.getLongExtra("FROM", getViewModel().fromDate)
            getViewModel().toDate = intent.getLongExtra("TO", getViewModel().toDate)

        } catch (e: Exception) {
            Utils.logError(e, TAG, " configureActivity : ")
        }

        // This block has its own try, so a failure while reading extras above still lets the
        // loader, the observer and the first fetch run.
        try {
            uiLoadingView.show()

            // The observer is bound to this activity's lifecycle and runs for each value posted to
            // loadingState. The value is cast to EzoReport, which is how getPdfBody reads it too.
            getViewModel().loadingState.observe(this, Observer {
                val data = it as EzoReport

                val model = PortableDocumentData()
                // An empty report list hides the loader and skips rendering.
                if (data.ezoReportList.isEmpty()) {
                    uiLoadingView.dismiss()
                    return@Observer
                }
                // Only the first report entry supplies the title; any further entries are not used
                // here or in getPdfBody.
                model.header = data.ezoReportList.get(0).title
                // The sub header is built from the stored user ID and profile ID, not from report
                // data.
                model.subHeader = getViewModel().buildFooterText(getViewModel().preferenceRepo.getUserId(), getViewModel().preferenceRepo.getProfileId())
                model.docName = getViewModel().fileName
                model.docSize = PDFPageSize.A4

                // The page limit is the expense total divided by 50 with integer division, so a
                // total of 230 gives 4 and a null total gives 0. onPagesExhausted compares the current
                // page against this value.
                pageLimit = (getViewModel().expenseTotal.value ?: 0) / 50

                initializePdf(model, object : PDFUtil.GeneratorListener {

                    override fun onError(exception: Exception) {
                        // Every generation attempt, first page or later, ends here or in
                        // onSuccess, so both paths hide the loader shown before the
                        // fetch.
                        uiLoadingView.dismiss()
                        Toast.makeText(this@ViewReportPDF, "PDF Generation Failed!", Toast.LENGTH_SHORT)
                            .show()
                    }

                    override fun onSuccess(portableDocument: File) {
                        uiLoadingView.dismiss()
                        // Only page 0 shows the success toast, so later pages just hide the
                        // loader.
                        if (getViewModel().page == 0) {
                            Toast.makeText(this@ViewReportPDF, "PDF Generation Success!", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                })
            })
            // The first fetch asks for whatever page the view model currently holds, with the same
            // boolean flag as the follow-up fetches in onPagesExhausted.
            getViewModel().fetchReport(true, getViewModel().page)
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeData : ")
        }
    }

    /**
     * forShare is passed through to generatePdf; the finished file arrives in onPdfSaved or
     * onPdfShared.
     */
    override fun onDownload(forShare: Boolean) {
        uiLoadingView.show()

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val data = getViewModel().createReport()
                if (data != null) {
                    // An empty report list hides the loader without generating anything.
                    val reportData = data.ezoReportList.firstOrNull()
                    if (reportData != null) {
                        // The file name comes from the newly created report, while onPdfSaved
                        // labels its notification with the view model's fileName.
                        generatePdf(reportData, forShare, data.fileName)
                    } else {
                        uiLoadingView.dismiss()
                    }
                }
            } catch (e: Exception) {
                // Failures switch to the main thread before touching the loader and showing the
                // toast.
                withContext(Dispatchers.Main) {
                    uiLoadingView.dismiss()
                    showToast(this@ViewReportPDF, "Failed to generate PDF")
                }
            }
        }
    }

    override fun onPagesExhausted() {
        // Stop once the last page has been loaded
        if (getViewModel().page != pageLimit) {
            uiLoadingView.show()
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // The page number is not advanced here. The next page is requested, and the
                    // view model's page value drives the first-page checks in getPdfBody and
                    // onSuccess.
                    getViewModel().fetchReport(true, getViewModel().page + 1)
                } catch (e: Exception) {
                    // This runs on the IO dispatcher rather than the main thread, unlike the
                    // failure path in onDownload, which switches to Main first.
                    uiLoadingView.dismiss()
                    Utils.logError(e, TAG, " getReportPdfNextData :")
                }
            }
        }
    }

    override fun onPdfSaved(file: File) {
        try {
            uiLoadingView.dismiss()
            if (file != null) {
                // The notification is labelled with the view model's fileName and points at the
                // saved file.
                Utils.showFileDownloadNotification(
                    this,
                    getViewModel().fileName,
                    file
                )
            } else {
                showToast(this, "Invalid Document!")
            }
        } catch (e: Exception) {
            uiLoadingView.dismiss()
            Utils.logError(e, TAG, " onDownload : ")
        }
    }

    override fun onPdfShared(file: File) {
        try {
            uiLoadingView.dismiss()
            if (file != null) {
                val pdfUri: Uri

                // From N onward a content URI from FileProvider is shared. Before N a raw file URI
                // is used, and the authority string must match the provider declared for the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pdfUri = FileProvider.getUriForFile(
                        this,
                        "in.co.cynotix.fileprovider",
                        file
                    )
                } else {
                    pdfUri = Uri.fromFile(file)
                }

                // The PDF URI is wrapped as a PDF share intent, with empty strings for the two
                // text arguments.
                val shareIntent = Utils.getShareIntentWA(
                    pdfUri,
                    SharingType.PDF,
                    "",
                    ""
                )
                // The share intent is wrapped with the title SHARE and the two package names
                // listed, and the result is launched directly.
                val superIntent = Utils.getSuperIntent(
                    this,
                    "SHARE",
                    shareIntent,
                    mutableListOf("com.whatsapp.w4b", "com.whatsapp")
                )

                startActivity(superIntent)

            } else {
                showToast(this, "Invalid Document!")
            }
        } catch (e: Exception) {
            uiLoadingView.dismiss()
            Utils.logError(e, TAG, " onShare : ")
        }
    }

    /**
     * The body is returned empty when loadingState holds no value or when any step throws, because
     * the catch logs the error and falls through to the return.
     */
    override fun getPdfBody(): PDFBody {
        val body = PDFBody()

        try {
            val data = getViewModel().loadingState.value as EzoReport?
            if (data != null) {
                val vView = PDFVerticalView(this)
                // The title block is drawn only on page 0: a centered bold title, an optional
                // header line, the duration, and then one line per reportNumbers entry.
                if (getViewModel().page == 0) {
                    val headerText =
                        pdfLib.buildText(data.ezoReportList.get(0).title, false, Typeface.BOLD, PDFTextSize.TS16)
                    headerText.view.setGravity(Gravity.CENTER_HORIZONTAL)
                    vView.addView(headerText)
                    // An empty header string adds no header line.
                    if (data.ezoReportList.get(0).header.length > 0) {
                        val subHeaderText = pdfLib.buildStyledText(
                            data.ezoReportList.get(0).header,
                            "#000000",
                            "#FFFFFF",
                            true,
                            Typeface.BOLD,
                            PDFTextSize.TS16
                        )
                        subHeaderText.view.setGravity(Gravity.CENTER_HORIZONTAL)
                        vView.addView(subHeaderText)
                    }
                    vView.addView(
                        pdfLib.buildText(data.ezoReportList.get(0).duration, false, Typeface.BOLD, PDFTextSize.TS12)
                    )

                    // Each entry becomes a "key: value" line, in the map's iteration order.
                    for (entry in data.ezoReportList.get(0).reportNumbers.entries) {
                        vView.addView(
                            pdfLib.buildText(
                                "${entry.key}: ${entry.value}",
                                false,
                                Typeface.NORMAL,
                                PDFTextSize.TS12
                            )
                        )
                    }
                }
                // Every cell gets the same four padding values in the order setPadding takes them.
                val padding = arrayOf(2, 0, 2, 0)

                // A single header row collects Header cells from every report row. On pages after
                // 0 none are added, so later tables get an empty header row.
                val hView = PDFTableView.PDFTableRowView(this)
                val rows: ArrayList<PDFTableView.PDFTableRowView> = ArrayList()
                for (list in data.ezoReportList.get(0).reportRows) {
                    val rView = PDFTableView.PDFTableRowView(this)
                    for (cell in list) {
                        // Header cells go to the shared header row; SubHeader cells and every
                        // other type go to the current row, each with its own colour pair.
                        when (cell.cellType) {
                            CellType.Header -> {
                                if (getViewModel().page == 0) {
                                    val tv0View =
                                        pdfLib.buildStyledText(
                                            cell.data,
                                            "#FFFFFF",
                                            "#4834d4"
                                        )
                                    tv0View.setPadding(padding[0], padding[1], padding[2], padding[3])
                                    tv0View.view.setGravity(Gravity.CENTER_VERTICAL)
                                    hView.addView(tv0View)
                                }
                            }
                            CellType.SubHeader -> {
                                val tv1View =
                                    pdfLib.buildStyledText(
                                        cell.data,
                                        "#000000",
                                        "#F5F5F5"
                                    )
                                tv1View.setPadding(padding[0], padding[1], padding[2], padding[3])
                                tv1View.view.setGravity(Gravity.CENTER_VERTICAL)
                                rView.addView(tv1View)
                            }
                            else -> {
                                val tv2View =
                                    pdfLib.buildStyledText(
                                        cell.data,
                                        "#000000",
                                        "#FFFFFF"
                                    )
                                tv2View.setPadding(padding[0], padding[1], padding[2], padding[3])
                                tv2View.view.setGravity(Gravity.CENTER_VERTICAL)
                                rView.addView(tv2View)
                            }
                        }
                    }
                    // Rows left with no cells are dropped; for example, a row of three Header
                    // cells adds three cells to hView and no body row.
                    if (rView.children.isNotEmpty()) rows.add(rView)
                }

                val tView = PDFTableView(this, hView)
                for (list in rows) {
                    // Each collected row is added with the ALL argument.
                    tView.addRow(list, "ALL")
                }

                // The title block is placed before the table.
                body.addView(vView)
                body.addView(tView)
            }
        } catch (e: java.lang.Exception) {
            Utils.logError(e, TAG, " getBodyViews : ")
        }
        return body
    }

    /**
     * Maps the flag to showing or hiding the same loader used throughout this activity.
     */
    override fun setLoading(loading: Boolean) = if (loading) uiLoadingView.show() else uiLoadingView.dismiss()

    companion object {
        // Prefix passed to every logError call in this activity.
        private const val TAG = "ViewReportPDF : "
    }
}
