/*
 * Two ways of producing report PDFs share this abstract activity. The first is a previewer that
 * pages through bitmaps of a PDF built by PDFUtil from views supplied by getPdfBody. The second,
 * generatePdf, draws a table report straight onto PdfDocument canvases from EzoReportData and
 * saves it. initializePdf adds the body views to containerRaw, waits for a posted callback, has
 * PDFUtil write a file, and turns that file into bitmaps held in pages. The Next and Previous
 * buttons move currentPage, showPage redraws the image, label and button states, and
 * onPagesExhausted tells the subclass when paging nears or hits the end. Subclasses supply the
 * body, the loading state and the handling of saved or shared files.
 */
package `in`.co.cynotix.util.pdf.library.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.EzoReportData
import `in`.co.cynotix.data.omodel.PortableDocumentData
import `in`.co.cynotix.databinding.ActivityPortableDocumentReportGeneratorBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.view.BaseActivity
import `in`.co.cynotix.util.StorageHelper
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.PDFPageSize
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.pdf.library.model.PortableDocumentConfig
import `in`.co.cynotix.util.pdf.library.utils.PDFUtil
import `in`.co.cynotix.util.pdf.library.views.PDFBody
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * onCreate must run before initializePdf, since setupAppBar and the page views read binding and
 * the posted generation uses pdfUtil.
 */
abstract class PortableDocumentReportGenerator : BaseActivity() {

    //region class-variables
    private lateinit var binding: ActivityPortableDocumentReportGeneratorBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    private lateinit var pdfUtil: PDFUtil
    /**
     * Until currentPage reaches this value, showPage does not treat the last bitmap as the final
     * page, so the label keeps its trailing dots and Next stays enabled.
     */
    var pageLimit = 0
    /**
     * Filled in initializePdf's onSuccess by appending the bitmaps of the generated file; nothing
     * here clears it.
     */
    private val pages = arrayListOf<Bitmap>()
    /**
     * Zero-based index into pages, changed only by the Next and Previous handlers.
     */
    private var currentPage = defaultValue
    private var isFirstPage = false
    private var isLastPage = false
    //endregion

    private fun setupAppBar(heading: String, reportsFor: String) {
        bindingAppBarSecondary = binding.appBarSecondary

        bindingAppBarSecondary.toolBarHeading.text = heading
        bindingAppBarSecondary.toolBarEzoVersion.text = reportsFor

        // Action code 0 goes to the shared click listener; onCreate uses 1 for download and 2 for
        // share.
        bindingAppBarSecondary.toolBarBack.setOnClickListener(
            PortableDocumentReportGeneratorClickListener(
                this, 0
            )
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showPage() {
        try {
            isFirstPage = currentPage == defaultValue
        } catch (_: Exception) {
            return
        }

        try {
            // Example: with 3 bitmaps and pageLimit 5, index 2 is not the last page, so the label
            // reads "Page 3..." and pressing Next calls onPagesExhausted.
            isLastPage = pages.lastIndex == currentPage && pageLimit <= currentPage
            // With pages empty this indexing throws, and the catch leaves the view unchanged.
            binding.ivPortableDocument.setImageBitmap(pages[currentPage])
            binding.tvPageNumber.text =
                String.format(
                    Locale.getDefault(), "%s", if (isLastPage) {
                        "Page ${currentPage + 1}"
                    } else {
                        "Page ${currentPage + 1}..."
                    }
                )
            binding.btnPrevious.isEnabled = !isFirstPage
            binding.btnNext.isEnabled = !isLastPage
        } catch (_: Exception) {
        }
    }

    abstract fun setLoading(loading: Boolean)

    abstract fun getPdfBody(): PDFBody

    abstract fun onPagesExhausted()

    suspend fun generatePdf(data: EzoReportData?, isShared: Boolean, filename: String) {
        // All drawing and file writing run on the IO dispatcher, and only the final callbacks
        // switch back to Main.
        withContext(Dispatchers.IO) {
            val pdfDocument = PdfDocument()
            try {
                // Set page size
                val pageWidth = when (data?.title) {
                    // Party and item reports get wider pages so more columns fit; any other title,
                    // or null data, uses 2480.
                    Report.PARTY_DETAILS.title -> 4340
                    Report.ITEM_DETAILS.title -> 6440
                    else -> 2480 // A4 width at 300 DPI
                }
                val pageHeight = 3508 // A4 height at 300 DPI
                var pageNumber = 1
                var pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
                var page = pdfDocument.startPage(pageInfo)
                var canvas = page.canvas
                val paint = Paint().apply { isAntiAlias = true }

                // Margins and spacing
                val margin = 20f
                val startX = margin
                var startY = 50f
                val spacing = 10f
                val contentWidth = pageWidth - 2 * margin
                // Despite the name, this is a count of columns per line: an A4 width of 2480 gives
                // 2440 / 210 = 11 columns, a width of 4340 gives 20 and 6440 gives 30.
                val maxColumnWidth = (contentWidth / (200f + spacing)).toInt() // Columns that fit in the content width
                val columnWidth = 200f

                // Extract headers and row data
                val headers =
                    data?.reportRows?.flatten()?.filter { it.cellType == CellType.Header }?.map { it.data }
                        ?.distinct().orEmpty()
                // Each row keeps its non-header cells in order; a row made only of headers becomes
                // empty but still advances startY.
                val rows =
                    data?.reportRows?.map { row -> row.filter { it.cellType != CellType.Header } }.orEmpty()

                // Calculate header cell widths based on header content
                val headerCellWidths = headers.map { header -> paint.measureText(header) }

                // Draw title, header, duration and report numbers
                if (data != null) {
                    paint.textSize = 18f
                    paint.isFakeBoldText = true
                    canvas.drawText(data.title, startX, startY, paint)
                    startY += 30f
                    paint.textSize = 14f
                    paint.isFakeBoldText = false
                    canvas.drawText(data.header, startX, startY, paint)
                    startY += 20f
                    canvas.drawText(data.duration, startX, startY, paint)
                    startY += 20f
                    data.reportNumbers.forEach {
                        canvas.drawText("${it.key}: ${it.value}", startX, startY, paint)
                        startY += 20f
                    }
                }
                startY += 30f

                // Draw table headers with calculated widths
                fun drawTableHeader() {
                    paint.textSize = 14f
                    paint.isFakeBoldText = true
                    var headerX = startX

                    headers.forEachIndexed { index, header ->
                        val cellWidth = headerCellWidths[index]
                        // Example: a header measuring 80 starts 60 px into its column.
                        val textX = headerX + (columnWidth - cellWidth) / 2 // Center header text

                        paint.color = ContextCompat.getColor(this@PortableDocumentReportGenerator, R.color.light_blue_A800)
                        canvas.drawRect(headerX, startY - 20f, headerX + columnWidth, startY, paint)
                        paint.color = Color.WHITE
                        canvas.drawText(header, textX, startY - 5f, paint)
                        headerX += columnWidth + spacing
                    }
                    startY += 20f
                }

                drawTableHeader()

                // The header loop leaves paint white and bold, so row text is reset to black,
                // regular 12.
                paint.textSize = 12f
                paint.color = Color.BLACK
                paint.isFakeBoldText = false

                // PdfDocument allows one open page, so the current page is finished before the
                // next is started; the new page restarts at the 50 px top offset.
                fun startNewPage() {
                    pdfDocument.finishPage(page)
                    pageNumber++
                    pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
                    page = pdfDocument.startPage(pageInfo)
                    canvas = page.canvas
                    startY = 50f
                }

                // Draw table rows
                rows.forEach { row ->
                    if (startY + 20f > pageHeight - 50f) {
                        // The break is checked once per row, before drawing, against 3458 (3508 -
                        // 50); wrapped lines inside a row are not checked.
                        startNewPage()
                    }

                    startY += spacing * 0.8f
                    var nextCellTop = startX
                    var cellIndex = 0

                    row.forEach { cell ->
                        if (cellIndex >= maxColumnWidth) {
                            startY += 20f
                            cellIndex = 0
                            nextCellTop = startX
                        }

                        // Cells of type Row are drawn as 14 px bold in the accent colour, and
                        // other cells as 12 px black.
                        paint.color = if (cell.cellType == CellType.Row) ContextCompat.getColor(this@PortableDocumentReportGenerator, R.color.light_blue_A800) else Color.BLACK
                        paint.textSize = if (cell.cellType == CellType.Row) 14f else 12f
                        paint.isFakeBoldText = cell.cellType == CellType.Row

                        canvas.drawText(cell.data, nextCellTop, startY - 5f, paint)
                        nextCellTop += columnWidth + spacing
                        cellIndex++
                    }
                    startY += spacing
                }
                // The last page is still open and must be finished before writeTo.
                pdfDocument.finishPage(page)

                // Save the document
                val file = StorageHelper.getReportFile(this@PortableDocumentReportGenerator, "${filename}.pdf")
                // use closes the stream once the document has been written, even if writing
                // throws.
                FileOutputStream(file).use { pdfDocument.writeTo(it) }

                // Exactly one of the two subclass callbacks runs on Main, chosen by isShared.
                withContext(Dispatchers.Main) {
                    if (isShared) {
                        onPdfShared(file)
                    } else {
                        onPdfSaved(file)
                    }
                }
            } catch (exception: Exception) {
                // On failure the error is only logged, and neither onPdfSaved nor onPdfShared is
                // called.
                Utils.logError(exception, "PortableDocumentReportGenerator:", "generatePdf")
            } finally {
                // Runs on success and failure alike, releasing the document and dismissing the
                // loading view.
                pdfDocument.close()
                uiLoadingView.dismiss()
            }
        }
    }

    fun initializePdf(data: PortableDocumentData, generatorListener: PDFUtil.GeneratorListener) {
        try {
            setupAppBar(data.header, data.subHeader)
            val docSize = data.docSize
            // These widths are separate from generatePdf's: item and party reports use 7440 here
            // and everything else uses 2480.
            val pdfWidth = if (data.header == Report.ITEM_DETAILS.title || data.header == Report.PARTY_DETAILS.title) 7440 else 2480
            val pdfHeight = 3508

            // A4 uses the width above with no padding, while A5 uses fixed 932 x 1322 with padding
            // 16 whatever the report type.
            val pdfConfig = when (docSize) {
                PDFPageSize.A4 -> {
                    val horizontalPadding = 0
                    PortableDocumentConfig(data.docName, pdfWidth, pdfHeight, horizontalPadding)
                }

                PDFPageSize.A5 -> {
                    val horizontalPadding = 16
                    PortableDocumentConfig(data.docName, 932, 1322, horizontalPadding)
                }
            }

            val viewRawPdfBodyList: ArrayList<View> = arrayListOf()

            // Views are added to containerRaw and to the list in the same order, and PDFUtil gets
            // them in that order.
            getPdfBody().children.forEach { pdfBodyItem ->
                val view = pdfBodyItem.getContent()
                view.tag = "PDFBody"
                viewRawPdfBodyList.add(view)
                binding.containerRaw.addView(view)
            }

            try {
                // With no body items this indexing throws and the inner catch swallows it, so
                // neither listener callback runs.
                val linearLayout = viewRawPdfBodyList[viewRawPdfBodyList.size - 1]
                // Posting to the last added view delays generation until the UI thread has
                // processed the additions.
                linearLayout.post {
                    pdfUtil.generatePDF(
                        this@PortableDocumentReportGenerator,
                        viewRawPdfBodyList,
                        pdfConfig,
                        object : PDFUtil.GeneratorListener {

                            override fun onError(exception: Exception) {
                                generatorListener.onError(exception)
                            }

                            override fun onSuccess(file: File) {
                                try {
                                    // Bitmaps are appended and the page at currentPage (0 at
                                    // first) is shown.
                                    pages.addAll(PDFUtil.toBitmaps(file))
                                    binding.containerRaw.visibility = View.VISIBLE
                                    showPage()
                                } catch (_: Exception) {
                                }
                                // The caller is told of success even if converting to bitmaps
                                // failed above.
                                generatorListener.onSuccess(file)
                            }
                        }
                    )
                }
            } catch (_: Exception) {
            }
        } catch (_: Exception) {
            // Any failure during setup is reported as a generic "Invalid Data!" error.
            generatorListener.onError(Exception("Invalid Data!"))
        }
    }

    //region override-methods
    abstract fun onPdfSaved(file: File)

    abstract fun onPdfShared(file: File)

    /**
     * The download and share buttons: writes the report, then shares it when isShared is set.
     */
    abstract fun onDownload(isShared: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPortableDocumentReportGeneratorBinding.inflate(layoutInflater)
        // The orientation comes from the application object and is applied before the content view
        // is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        pdfUtil = PDFUtil.getInstance()

        binding.btnDownload.setOnClickListener(PortableDocumentReportGeneratorClickListener(this, 1))
        binding.btnShare.setOnClickListener(PortableDocumentReportGeneratorClickListener(this, 2))

        binding.btnNext.setSafeOnClickListenerDefault {
            if (currentPage < pages.lastIndex) {
                currentPage++
                showPage()
                // Example: with 5 bitmaps (lastIndex 4), moving from index 2 to 3 calls
                // onPagesExhausted one page before the end.
                if (currentPage == pages.lastIndex - 1) {
                    onPagesExhausted()
                }
            } else {
                // This branch also runs when pages is empty, since lastIndex is then -1.
                onPagesExhausted()
            }
        }

        binding.btnPrevious.setSafeOnClickListenerDefault {
            // Index 0 is the lower bound, so Previous does nothing on the first page.
            if (currentPage > 0) {
                currentPage--
                showPage()
            }
        }
    }
    //endregion

    companion object {

        /**
         * Both the starting page index and the value that marks the first page in showPage.
         */
        private const val defaultValue = 0
    }
}
