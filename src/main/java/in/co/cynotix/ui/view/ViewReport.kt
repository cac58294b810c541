/*
 * Shows one report page as an HTML table in a WebView, with a title, duration, an optional header
 * and up to six key/value summary slots, and lets the user page through it or turn it into a
 * spreadsheet to open or share. onCreate copies intent extras into ViewReportVM, sets up the app
 * bar and the WebView, shows the loading view, observes loadingState and then asks for page 0.
 * Each emission rebuilds the table, the button states and the summary, then dismisses the loading
 * view. The previous and next buttons call fetchReport with page ∓1. The download and share paths
 * run createReport and EzoSheet on the IO dispatcher, expose the file through FileProvider and
 * dismiss the loading view in their finally blocks.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.EzoReport
import `in`.co.cynotix.databinding.ActivityViewReportBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.ViewReportVM
import `in`.co.cynotix.ui.viewModel.fetchReport
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.CellType
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.SharingType
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.interaction.UILoadingView
import `in`.co.cynotix.util.sheet.EzoSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ViewReport : Hilt_ViewReport() {

    /**
     * ZERO is passed as the action code of the download button's ViewReportActionClickListener.
     */
    companion object {
        const val ZERO = 0
    }

    lateinit var binding: ActivityViewReportBinding
    lateinit var appBarSecondaryBinding: LayoutAppBarSecondaryBinding
    /**
     * Assigned only inside the loadingState observer, so reading it before the first emission
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ezoReport: EzoReport

    val viewModel: ViewReportVM by viewModels()

    // HTML needed to prepare dynamic table
    private val htmlHead = "<!DOCTYPE html>\n" +
            "<html lang=\"en\">\n" +
            "\n" +
            "<head>\n" +
            "  <meta charset=\"UTF-8\">\n" +
            "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
            "  <title>Table</title>\n" +
            "</head>\n" +
            "<style>\n" +
            "  table {\n" +
            "    font-size: 11px;\n" +
            "    border-collapse: collapse;\n" +
            "    width: 100%;\n" +
            "    table-layout: auto; \n" +
            "  }\n" +
            "\n" +
            "  th {\n" +
            "    background: #ccc;\n" +
            "  }\n" +
            "    \n" +
            "  tr:first-child {\n" +
            "    background: #3e80ed;\n" +
            "    color: #fffafa;\n" +
            "  }\n" +
            "\n" +
            "  th,\n" +
            "  td {\n" +
            "    border: 1px solid #ccc;\n" +
            "    padding: 4px;\n" +
            "  }\n" +
            "\n" +
            "  tr:nth-child(even) {\n" +
            "    background: #efefef;\n" +
            "  }\n" +
            "\n" +
            "  tr:hover {\n" +
            "    background: #d1d1d1;\n" +
            "  }\n" +
            "  \n" +
            "  td {\n" +
            "    text-align: center;\n" +
            "  }\n" +
            "</style>\n" +
            "\n" +
            "<body>\n" +
            "  <table class=\"my_table\">\n" +
            "    <thead>"
    /**
     * Closes the thead opened at the end of htmlHead, so every generated row, data rows included,
     * sits inside that thead.
     */
    private val htmlTail = "</thead></table></body></html>"
    val emptyHtml = "<html><body></body></html>"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewReportBinding.inflate(layoutInflater)
        // The activity is locked to portrait orientation, whatever the device rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)

        try {
            // early stage data binding
            binding.vm = viewModel
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            binding.lifecycleOwner = this

            // The extra may be absent, so findReportByName receives a nullable name.
            viewModel.reportType = viewModel.findReportByName(intent.getStringExtra("REPORT"))

            viewModel.companyName = intent.getStringExtra("ID") ?: ""
            viewModel.businessAddress = intent.getStringExtra("NAME") ?: ""
            viewModel.contactInfo = intent.getStringExtra("CATEGORY") ?: ""

            configureAppBar()

        } catch (e: Exception) {
            Utils.logError(e, "ViewReport : ", " configureActivity : ")
        }

        binding.wvReport.settings.setSupportZoom(true)
        binding.wvReport.settings.builtInZoomControls = true
        binding.wvReport.settings.displayZoomControls = false
        binding.wvReport.settings.useWideViewPort = true
        binding.wvReport.settings.loadWithOverviewMode = true

        // The GST reports (GSTR1, GSTR2, GSTR3B) hide the standard container and show the
        // alternative one, whose title and duration views are filled in by the observer below.
        if (viewModel.reportType == Report.GSTR1 || viewModel.reportType == Report.GSTR2 || viewModel.reportType == Report.GSTR3B) {

            binding.containerReportView.visibility = View.GONE
            binding.containerReportAntiView.visibility = View.VISIBLE
        }

        // The loading view stays up until the observer's dismiss after a successful load, or until
        // fetchReport catches an exception.
        uiLoadingView.show()

        // Runs again on every emission, including each page change, so everything it sets has to
        // be reset or overwritten each time.
        viewModel.loadingState.observe(this) {
            ezoReport = it
            // Only the first entry of ezoReportList is rendered.
            val reportData = ezoReport.ezoReportList[0]
            val table = StringBuilder()
            table.append(htmlHead)
            if (!viewModel.reportEmpty) {
                for (row in reportData.reportRows) {
                    val sb = StringBuilder()
                    sb.append("<tr>")

                    for (cellData in row) {
                        // Header and SubHeader cells get an inline blue style. All other cell
                        // types are plain centred cells.
                        if (cellData.cellType != CellType.Header && cellData.cellType != CellType.SubHeader) {
                            sb.append("<td>${cellData.data}</td>")
                        } else {
                            sb.append("<td style=\"background-color: #3e80ed; color: white;\">${cellData.data}</td>")
                        }
                    }

                    sb.append("</tr>")
                    table.append(sb)
                }
                table.append(htmlTail)

                val html = table.toString()
                // Base64 encoding stops the WebView from reading characters such as the '#' in the
                // inline colours as URL syntax.
                val encodedHtml = Base64.encodeToString(html.encodeToByteArray(), Base64.NO_PADDING)
                binding.wvReport.loadData(encodedHtml, "text/html", "base64")
            } else {
                // When the result is empty, the page is reset to 0 and the no-record text is
                // shown. The table string is discarded and the WebView keeps whatever it showed
                // before.
                viewModel.page = 0
                binding.tvNoRecord.visibility = View.VISIBLE
            }

            try {
                val next = viewModel.page + 1
                // Worked example with 120 total rows. On page 0, next=1 and 50<120, so Next is
                // enabled. On page 2, next=3 and 150<120 is false, and remainder=2 with page<2
                // false, so Next is disabled. Previous is enabled only when page>0.
                val expenseTotalValue = viewModel.expenseTotal.value ?: 0
                // pages hold 50 rows each
                val remainder = expenseTotalValue / 50
                binding.fabPrv.isEnabled = viewModel.page > 0
                binding.fabNext.isEnabled =
                    (next * 50 < expenseTotalValue) ||
                            (expenseTotalValue > 0 && (remainder > 0) && viewModel.page < remainder)

                if (viewModel.reportEmpty) {
                    binding.fabNext.visibility = View.GONE
                    binding.fabPrv.visibility = View.GONE
                    binding.fabDownload.visibility = View.GONE
                    binding.fabShare.visibility = View.GONE
                } else {
                    binding.fabDownload.visibility = View.VISIBLE
                    binding.fabShare.visibility = View.VISIBLE

                    // DAY_BOOK, PARTY_RECEIVABLE_PAYABLE and ITEM_SALE hide the paging buttons
                    // even when there is data, although their enabled state was still computed
                    // above.
                    if (
                        viewModel.reportType == Report.DAY_BOOK ||
                        viewModel.reportType == Report.PARTY_RECEIVABLE_PAYABLE
                        ||  viewModel.reportType == Report.ITEM_SALE) {
                        binding.fabNext.visibility = View.GONE
                        binding.fabPrv.visibility = View.GONE
                    } else {
                        binding.fabNext.visibility = View.VISIBLE
                        binding.fabPrv.visibility = View.VISIBLE
                    }
                }

            } catch (e: Exception) {
                Utils.logError(e, "ViewReport : ", " updateBtnUi : ")
            }

            binding.tvTitle.text = reportData.title
            // substringAfter returns the whole title when it contains no "|". For example,
            // "GSTR1|Summary" becomes "Summary".
            binding.tvTitleAntiView.text = reportData.title.substringAfter("|")
            binding.tvDuration.text = reportData.duration
            binding.tvDurationAntiView.text = reportData.duration

            val isHeader = reportData.header.isNotEmpty()
            // The header container is only made visible here. An empty header leaves it in its
            // current state.
            if (isHeader) {
                binding.containerReportHeader.visibility = View.VISIBLE
                binding.tvHeader.text = reportData.header
            }

            // clean up this up
            binding.containerKeyValue1.visibility = View.GONE
            // The slots are cleared before they are refilled. Otherwise values from the previous
            // page would stay visible, and since filled slots are no longer GONE, the loop below
            // would skip them.
            binding.containerKeyValue2.visibility = View.GONE
            binding.containerKeyValue3.visibility = View.GONE
            binding.containerKeyValue4.visibility = View.GONE
            binding.containerKeyValue5.visibility = View.GONE
            binding.containerKeyValue6.visibility = View.GONE
            binding.tvKey1.text = ""
            binding.tvKey2.text = ""
            binding.tvKey3.text = ""
            binding.tvKey4.text = ""
            binding.tvKey5.text = ""
            binding.tvKey6.text = ""
            binding.tvValue1.text = ""
            binding.tvValue2.text = ""
            binding.tvValue3.text = ""
            binding.tvValue4.text = ""
            binding.tvValue5.text = ""
            binding.tvValue6.text = ""

            // Each number goes into the first slot that is still GONE, so slots fill in order from
            // 1 to 6, and any numbers after the sixth are not shown.
            for (number in reportData.reportNumbers) {
                if (binding.containerKeyValue1.visibility == View.GONE) {
                    binding.containerKeyValue1.visibility = View.VISIBLE
                    binding.tvKey1.text = number.key
                    binding.tvValue1.text = number.value
                } else if (binding.containerKeyValue2.visibility == View.GONE) {
                    binding.containerKeyValue2.visibility = View.VISIBLE
                    binding.tvKey2.text = number.key
                    binding.tvValue2.text = number.value
                } else if (binding.containerKeyValue3.visibility == View.GONE) {
                    binding.containerKeyValue3.visibility = View.VISIBLE
                    binding.tvKey3.text = number.key
                    binding.tvValue3.text = number.value

                } else if (binding.containerKeyValue4.visibility == View.GONE) {
                    binding.containerKeyValue4.visibility = View.VISIBLE
                    binding.tvKey4.text = number.key
                    binding.tvValue4.text = number.value
                } else if (binding.containerKeyValue5.visibility == View.GONE) {
                    binding.containerKeyValue5.visibility = View.VISIBLE
                    binding.tvKey5.text = number.key
                    binding.tvValue5.text = number.value
                } else if (binding.containerKeyValue6.visibility == View.GONE) {
                    binding.containerKeyValue6.visibility = View.VISIBLE
                    binding.tvKey6.text = number.key
                    binding.tvValue6.text = number.value
                }
            }

            uiLoadingView.dismiss()

            // Registered again on every emission. The FragmentManager replaces the previous
            // listener for the "filterUpdate" key rather than adding a second one.
            supportFragmentManager.setFragmentResultListener(
                "filterUpdate",
                this,
                BaseActivityListener(this, 0)
            )
        }

        // A null page is turned into page 0 inside fetchReport.
        fetchReport(null)

        //btns
        try {
            binding.fabDownload.setOnClickListener(
                ViewReportActionClickListener(
                    this,
                    ZERO
                )
            )

            // The safe click listener wraps the page request, and the page number comes from
            // viewModel.page at the time of the click.
            binding.fabNext.setSafeOnClickListenerDefault {
                try {
                    fetchReport(viewModel.page + 1)
                } catch (e: Exception) {
                    Utils.logError(e, "ViewReport : ", " initializeListeners : fabNext")
                }
            }

            binding.fabPrv.setSafeOnClickListenerDefault {
                try {
                    fetchReport(viewModel.page - 1)
                } catch (e: Exception) {
                    Utils.logError(e, "ViewReport : ", " initializeListeners : fabPrv ")
                }
            }
            binding.fabShare.setOnClickListener(
                ViewReportActionClickListener(
                    this,
                    1
                )
            )

        } catch (e: Exception) {
            Utils.logError(e, "ViewReport : ", " initializeListeners : ")
        }
    }

    /**
     * Both createReport and EzoSheet run on the IO dispatcher. A null result from either ends the
     * method with a toast, and the finally block dismisses the loading view on every exit, early
     * returns included.
     */
    suspend fun downloadReportExcel() {
        try {

            val report = withContext(Dispatchers.IO) {
                viewModel.createReport()
            }

            if (report == null) {
                showToast(this@ViewReport, "Failed to generate report.")
                return
            }

            // Generate the Excel file in the background
            val excelFile = withContext(Dispatchers.IO) {
                EzoSheet(this@ViewReport).e(report)
            }

            if (excelFile == null) {
                showToast(this@ViewReport, "Failed to save Excel file.")
                return
            }

            // filepath
            val excelUri =
                FileProvider.getUriForFile(
                    this@ViewReport,
                    applicationContext.packageName + ".fileprovider",
                    excelFile
                )

            val opnFileIntent = Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(excelUri, "application/vnd.ms-excel")
                // Grants the receiving app temporary read access to the content URI. Without it,
                // the viewer could not open the file.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Checking resolveActivity first avoids an ActivityNotFoundException when no app
            // handles this MIME type.
            if (opnFileIntent.resolveActivity(packageManager) != null) {
                startActivity(opnFileIntent)
            } else {
                showToast(this@ViewReport, "No suitable app found to open Excel files.")
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReport:", "downloadReportExcel:")
            // Every exception in this method, including a failure in createReport or FileProvider,
            // ends up with this same message.
            showToast(this@ViewReport, "Please install app to open 'Excel Files'.")
        } finally {
            uiLoadingView.dismiss()
        }
    }

    /**
     * Follows the same steps as downloadReportExcel up to the URI, then builds a share intent
     * instead of a view intent. Like that method, it dismisses the loading view in finally.
     */
    private suspend fun shareReportExcel() {
        try {
            val report = withContext(Dispatchers.IO) {
                viewModel.createReport()
            }

            if (report == null) {
                showToast(this@ViewReport, "Failed to generate report.")
                return
            }

            // Generate the Excel file in the background
            val excelFile = withContext(Dispatchers.IO) {
                EzoSheet(this@ViewReport).e(report)
            }

            if (excelFile == null) {
                showToast(this@ViewReport, "Failed to create Excel file.")
                return
            }

            // Create Uri for sharing
            val authority = "${applicationContext.packageName}.fileprovider"
            val excelUri = FileProvider.getUriForFile(this@ViewReport, authority, excelFile)

            // Create WhatsApp-specific intent
            val shareIntent = Utils.getShareIntentWA(excelUri, SharingType.XLS, "", viewModel.emptyText)
            // Two package names are passed along with the share intent to Utils.getSuperIntent.
            val superChooserIntent = Utils.getSuperIntent(
                this@ViewReport,
                "SHARE",
                shareIntent,
                mutableListOf("com.whatsapp.w4b","com.whatsapp")
            )
            // A null chooser from getSuperIntent fails the safe-call check and falls through to
            // the toast.
            if (superChooserIntent?.resolveActivity(packageManager) != null) {
                startActivity(superChooserIntent)
            } else {
                showToast(this@ViewReport, "No suitable app found to share Excel files.")
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReport:", "shareReportExcel:")
            showToast(this@ViewReport, "An error occurred while sharing the report.")
        } finally {
            uiLoadingView.dismiss()
        }
    }

    /**
     * Returns right after launching, without waiting for the share to finish. The new coroutine
     * belongs to lifecycleScope, so it is cancelled if the activity is destroyed, and the loading
     * view is dismissed by shareReportExcel.
     */
    suspend fun shareExcelInBackground() {
        uiLoadingView.show()
        lifecycleScope.launch {
            shareReportExcel()
        }
    }

    /**
     * The request runs on the IO dispatcher. On success the loading view is dismissed by the
     * loadingState observer, not here, so a load that completes without emitting leaves it
     * showing.
     */
    fun fetchReport(pageNumber: Int?) {
        uiLoadingView.show()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                viewModel.fetchReport(true, pageNumber ?: 0)
            } catch (e: Exception) {
                uiLoadingView.dismiss()
                Utils.logError(e, "ViewReport : ", " fetchReport :")
            }
        }
    }

    fun configureAppBar() {
        try {
            // Must run after binding is inflated in onCreate, because the app bar binding comes
            // from the activity binding.
            appBarSecondaryBinding = binding.appBarSecondary

            appBarSecondaryBinding.toolBarHeading.text = getString(R.string.str_report)
            // The footer text is built from the stored user id and profile id.
            appBarSecondaryBinding.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // When the signed-in user differs from the owner, the user has restricted access
            // and gets the distinct app bar colour.
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                // restricted user access
                appBarSecondaryBinding.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ViewReport,
                        R.color.color_app_bar_sales_background
                    )
                )
            }

            // Action code 2 is passed for the back button.
            appBarSecondaryBinding.toolBarBack.setOnClickListener(
                ViewReportActionClickListener(
                    this,
                    2
                )
            )

            // The second toolbar action only gets its icon, its click listener with code 3 and
            // VISIBLE for non-GST reports. For GST reports it keeps the layout's own setting.
            if (viewModel.reportType != Report.GSTR1 && viewModel.reportType != Report.GSTR2 && viewModel.reportType != Report.GSTR3B) {
                appBarSecondaryBinding.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ViewReport,
                        R.drawable.outline_picture_as_pdf_24
                    )
                )
                appBarSecondaryBinding.toolBarActionTwo.setOnClickListener(
                    ViewReportActionClickListener(
                        this,
                        3
                    )
                )
                appBarSecondaryBinding.toolBarActionTwo.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReport : ", " configureAppBar : ")
        }
    }
}
