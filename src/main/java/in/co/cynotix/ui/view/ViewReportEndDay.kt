/*
 * Builds and shows an end-of-day report for a cutoff time window, and prints it as an image on a
 * bill printer. onCreate sizes the text and fills the cutoff dropdowns. It then registers an
 * observer on the view model's reportData and calls buildReport. buildReport sums sales,
 * purchases, money-ins and money-outs from the repositories for the window in cutOffStartMillis
 * and cutOffEndMillis, and posts the formatted result back to that observer. The dropdown text
 * watchers write those two window fields, so the next buildReport uses the chosen stamps. Printer
 * callbacks from the base class toggle isEndDayRunning, and printThermalView turns the print
 * container into sharpened PNG bytes for the printer service.
 */
package `in`.co.cynotix.ui.view

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicConvolve3x3
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.data.omodel.ReportEndDayData
import `in`.co.cynotix.data.omodel.SalePurchaseItem
import `in`.co.cynotix.ui.viewModel.ViewReportEndDayVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.StampKey
import `in`.co.cynotix.util.extension.withRupeeSymbol
import `in`.co.cynotix.xapp.util.XUtils
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point that extends the generated Hilt_ base directly; the printer flags,
 * sendPrinterServiceCommand and the printer callbacks overridden below come from that base.
 */
@AndroidEntryPoint
class ViewReportEndDay : Hilt_ViewReportEndDay() {

    /**
     * The viewModels() delegate creates the view model on first access and scopes it to this
     * activity, so the cutoff window, date maps and report data live there rather than in the
     * activity.
     */
    private val reportViewModel: ViewReportEndDayVM by viewModels()
    /**
     * Every method here reads shared state through this accessor, so the window fields, date maps
     * and reportData all belong to one view model instance.
     */
    fun getViewModel(): ViewReportEndDayVM = reportViewModel

    /**
     * Requests connection setup only when all three requirement flags are exactly true; a null
     * flag counts as not met, so nothing is sent until each one has been reported.
     */
    override fun onPrinterStatesUpdated() {
        try {
            if (bluetoothPermissionGranted == true && bluetoothEnabled == true && locationPermissionGranted == true) {
                sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportEndDay : ", " onRequirementsChange : ")
        }
    }

    /**
     * Reacts to a printer status report. An error report only shows its message. Otherwise a
     * connected bill printer marks the end-day run as active and stops there. A missing,
     * unconfigured or disconnected printer falls through to the reconfigure check and clears the
     * flag. Any other status leaves everything unchanged.
     */
    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?
    ) {
        try {
            // When an exception is flagged, the toast shows printActivityString as the message and
            // none of the status handling below runs.
            if (isExceptionEncountered == true) {
                Toast.makeText(this, printActivityString, Toast.LENGTH_SHORT).show()
            } else {
                when (billPrinterStatus) {
                    null, PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, PrinterConnectionStatus.PRINTER_DISCONNECTED -> {}
                    PrinterConnectionStatus.PRINTER_CONNECTED -> {
                        getViewModel().isEndDayRunning = true
                        // The early return skips both the reconfigure request and the reset to
                        // false below.
                        return
                    }

                    else -> {
                        // Any status not listed above returns here without touching
                        // isEndDayRunning.
                        return
                    }
                }
                try {
                    // Reconfiguration is requested only when the finished task was a connection
                    // check, so other task reports with a lost printer just clear the flag.
                    if (printActivityString == "TASK_CHECK_CONNECTIONS") {
                        sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
                    }
                } catch (e: Exception) {
                    Utils.logError(
                        e, "ViewReportEndDay : ", " checkForReconfiguration : "
                    )
                }
                // Reached only for the null, not-configured and disconnected statuses.
                getViewModel().isEndDayRunning = false
            }
        } catch (e: Exception) {
            Utils.logError(
                e, "ViewReportEndDay : ", " onPrintServiceBroadcastReceiver : "
            )
        }
    }

    /**
     * Reads every record created inside the current cutoff window from four repositories and
     * totals each group. It posts one formatted ReportEndDayData to reportData and then rebuilds
     * the dropdowns. resetDatePickers runs after the catch block, so the dropdowns are rebuilt
     * even when a query or the formatting throws.
     */
    fun buildReport() {
        val viewModel = getViewModel()
        try {
            /**
             *
             * Compute Sale Report
             **/
            val saleItems: List<Sale>? =
                viewModel.saleRepo.getAllByTimeByProfile(StampKey.CreatedStamp, viewModel.cutOffStartMillis, viewModel.cutOffEndMillis)
            // The header total comes from each sale's totalAmount, while the per-item rows below
            // come from bill item totals, so the two figures are summed separately.
            var totalSales: Double = 0.0
            val saleItemsMap = mutableMapOf<String, SalePurchaseItem>()
            saleItems?.forEach {
                totalSales += (it.totalAmount ?: 0.0)
                // Bill items with a null item or a null _localUUID still count in totalSales
                // through the sale's totalAmount, but they get no per-item row.
                it.billItems.forEach { billItem ->
                    billItem.item?.run {
                        _localUUID?.run {
                            // Items are merged by _localUUID. For example, quantity 2 with total
                            // 50 in one sale and quantity 1 with total 25 in another become one
                            // row with quantity 3 and amount 75. The name is taken from the last
                            // bill item seen.
                            val item = (saleItemsMap[this] ?: SalePurchaseItem()).apply {
                                this.itemName = billItem.item?.itemName ?: ""
                                this.itemQuantity = this.itemQuantity + (billItem.quantity ?: 0.0)
                                this.itemAmount = this.itemAmount + ((billItem.total ?: 0.0))
                            }
                            saleItemsMap[this] = item
                        }
                    }
                }
            }

            /**
             * Compute Money In Report
             **/
            var totalMoneyIns: Double = 0.0
            var totalMoneyInsCash: Double = 0.0
            var totalMoneyInsCheque: Double = 0.0
            var totalMoneyInsBank: Double = 0.0
            val moneyIns = viewModel.moneyInRepo.getMoneyInsByStamp(
                StampKey.CreatedStamp, viewModel.cutOffStartMillis, viewModel.cutOffEndMillis
            )
            // A null list from the repository leaves all four money-in totals at zero.
            moneyIns?.forEach {
                totalMoneyIns += (it.totalAmount ?: 0.0)
                // Only the exact strings "bank" and "cheque" get their own totals; any other mode,
                // including null, is added to cash. For example, bank 100, cheque 50, upi 30 and
                // null 20 give bank 100, cheque 50, cash 50 and total 200.
                when (it.paymentMode) {
                    "bank" -> {
                        totalMoneyInsBank += (it.totalAmount ?: 0.0)
                    }

                    "cheque" -> {
                        totalMoneyInsCheque += (it.totalAmount ?: 0.0)
                    }

                    else -> {
                        totalMoneyInsCash += (it.totalAmount ?: 0.0)
                    }
                }
            }

            /**
             * Compute Purchase Report
             **/
            val purchaseItems: List<Purchase>? = viewModel.purchaseRepo.getPurchasesByTime(
                StampKey.CreatedStamp, viewModel.cutOffStartMillis, viewModel.cutOffEndMillis
            )
            var totalPurchase: Double = 0.0
            val purchaseItemsMap = mutableMapOf<String, SalePurchaseItem>()
            // Same merge as the sales block, but into a separate map, so sale and purchase rows
            // never mix even when they share a UUID.
            purchaseItems?.forEach { purchaseItem ->
                totalPurchase += (purchaseItem.totalAmount ?: 0.0)
                purchaseItem.billItems.forEach { billItem ->
                    billItem.item?.run {
                        _localUUID?.run {
                            val item = (purchaseItemsMap[this] ?: SalePurchaseItem()).apply {
                                this.itemName = billItem.item?.itemName ?: ""
                                this.itemQuantity = this.itemQuantity + (billItem.quantity ?: 0.0)
                                this.itemAmount = this.itemAmount + (billItem.total ?: 0.0)
                            }
                            purchaseItemsMap[this] = item
                        }
                    }
                }
            }

            /**
             * Compute Money Out Report
             **/
            var totalMoneyOuts: Double = 0.0
            var totalMoneyOutsCash: Double = 0.0
            var totalMoneyOutsCheque: Double = 0.0
            var totalMoneyOutsBank: Double = 0.0
            val moneyOuts = viewModel.moneyOutRepo.getAllByTimeByProfile(
                StampKey.CreatedStamp, viewModel.cutOffStartMillis, viewModel.cutOffEndMillis
            )
            moneyOuts?.forEach {
                totalMoneyOuts += (it.totalAmount ?: 0.0)
                // Split by payment mode with the same rule as money-ins: unmatched or null modes
                // count as cash.
                when (it.paymentMode) {
                    "bank" -> {
                        totalMoneyOutsBank += (it.totalAmount ?: 0.0)
                    }

                    "cheque" -> {
                        totalMoneyOutsCheque += (it.totalAmount ?: 0.0)
                    }

                    else -> {
                        totalMoneyOutsCash += (it.totalAmount ?: 0.0)
                    }
                }
            }

            /**
             * Consolidate data
             */
            val data = ReportEndDayData()
            // Every total is turned into display text here, so the observer only assigns strings
            // and never formats numbers.
            data.totalSales = totalSales.withRupeeSymbol()
            data.totalMoneyIns = totalMoneyIns.withRupeeSymbol()
            data.totalMoneyInsBank = totalMoneyInsBank.withRupeeSymbol()
            data.totalMoneyInsCash = totalMoneyInsCash.withRupeeSymbol()
            data.totalMoneyInsCheque = totalMoneyInsCheque.withRupeeSymbol()
            data.totalPurchases = totalPurchase.withRupeeSymbol()
            data.totalMoneyOuts = totalMoneyOuts.withRupeeSymbol()
            data.totalMoneyOutsBank = totalMoneyOutsBank.withRupeeSymbol()
            data.totalMoneyOutsCash = totalMoneyOutsCash.withRupeeSymbol()
            data.totalMoneyOutsCheque = totalMoneyOutsCheque.withRupeeSymbol()
            // Rows keep the map's insertion order, which is the order in which each item first
            // appeared in the fetched records.
            data.saleItems = saleItemsMap.values.toMutableList()
            data.purchaseItems = purchaseItemsMap.values.toMutableList()

            /**
             * Post data
             * **/
            viewModel.reportData.postValue(data)
        } catch (e: Exception) {
            // The tag strings name the view model and fetchProfile, not this method.
            Utils.logError(e, "ViewReportEndDayVM :  ", " fetchProfile : ")
        }
        resetDatePickers()
    }

    /**
     * Rebuilds both cutoff dropdowns from the stored cutoff days. Each formatted start stamp maps
     * to its millis in summaryByKey and each end stamp in detailByKey, so the text watchers can
     * turn a picked label back into a time. The maps are only added to, never cleared here. Two
     * stamps with the same formatted label keep the later one.
     */
    fun resetDatePickers() {
        try {
            val items = getViewModel().cutOffDayRepo.getAllByProfile()
            // With a null or empty list, the loop body never runs and both dropdowns keep their
            // current text and adapters.
            items?.forEachIndexed { _, cutOffDay ->
                cutOffDay.startStamp?.let {
                    getViewModel().summaryByKey[Utils.convertDateTime(it)] = it
                }
                cutOffDay.endStamp?.let {
                    getViewModel().detailByKey[Utils.convertDateTime(it)] = it
                }
                getViewModel().let {
                    // This block runs once per cutoff day, so the adapters are rebuilt after each
                    // entry and the last pass lists all keys gathered so far.
                    findViewById<AppCompatAutoCompleteTextView>(R.id.ddStartDate)!!.run {
                        // Clearing the text fires the text watchers once they are registered. They
                        // keep the current cutoff when the text matches no key, so this does not
                        // move the window.
                        this.setText("")
                        this.setAdapter(
                            ArrayAdapter(this@ViewReportEndDay, R.layout.view_spinner,
                                it.summaryByKey.keys.toMutableList())
                        )
                    }
                }
                getViewModel().let {
                    findViewById<AppCompatAutoCompleteTextView>(R.id.ddEndDate)!!.run {
                        this.setText("")
                        this.setAdapter(
                            ArrayAdapter(this@ViewReportEndDay, R.layout.view_spinner,
                                it.detailByKey.keys.toMutableList())
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportEndDay : ", " resetDatePickers : ")
        }
    }

    /**
     * Runs on the activity's lifecycle scope, so the work is cancelled if the activity is
     * destroyed during the delay. The whole flow is render, sharpen, compress and send.
     */
    fun printThermalView() {
        lifecycleScope.launch {
            try {
                // The one-second wait gives the latest report time to reach the views before they
                // are captured.
                delay(1000)

                findViewById<View>(R.id.containerPrintRoot)!!.let { containerPrint: View ->
                    containerPrint.drawToBitmap().let {
                        sharpenBitmap(it)
                    }?.let { bitmap ->
                        val stream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        val imageInByte: ByteArray = stream.toByteArray()

                        // The image goes only through arrayToPrint; dataToPrint is left empty.
                        sendPrinterServiceCommand(
                            "TASK_PRINT_REGIONAL_BILL", dataToPrint = "", arrayToPrint = imageInByte
                        )
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "ViewReportEndDay : ", " printThermalView : ")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to portrait, so the print container is always captured at the same
        // width.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContentView(R.layout.activity_view_report_end_day)

        try {
            /**
             * AppBar configurations
             */
            findViewById<TextView>(R.id.toolBarHeading)!!.run {
                this.text = "End Day Report"
            }
            findViewById<TextView>(R.id.toolBarEzoVersion)!!.run {
                // The footer text is built by the view model from the stored user and profile ids.
                this.text = getViewModel().buildFooterText(getViewModel().preferenceRepo.getUserId(), getViewModel().preferenceRepo.getProfileId())
            }
            // The toolbar turns the sales colour only when the stored user identifier and user id
            // differ.
            if (getViewModel().preferenceRepo.getUserIdentifier() != getViewModel().preferenceRepo.getUserId()) {
                findViewById<Toolbar>(R.id.toolBar)!!.let {
                    it.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                    )
                }
            }
            findViewById<ImageButton>(R.id.toolBarBack)!!.run {
                // Back click listener
                this.setOnClickListener(ViewReportEndDayClickListener(this@ViewReportEndDay, 2))
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportEndDay : ", " configureAppBar : ")
        }
        try {
            findViewById<TextView>(R.id.tvTitle)!!.run {
                // Every size is multiplied by amountScale. For example, a scale of 1.5 gives the
                // title 45sp and each row 30sp.
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 30.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvStartTimeTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvStartTimeDivider)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvStartTime)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
                // This first label uses XUtils.formatDateTime, but the observer later rewrites it
                // with Utils.convertDateTime, the same format used for the dropdown keys.
                this.text = XUtils.formatDateTime(getViewModel().cutOffStartMillis)
            }
            findViewById<TextView>(R.id.tvEndTimeTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvEndTimeDivider)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvEndTime)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvEndTime)!!.run {
                this.text = XUtils.formatDateTime(getViewModel().cutOffEndMillis)
            }
            findViewById<TextView>(R.id.tvTotalAmountsTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }

            findViewById<TextView>(R.id.tvTotalSaleTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvTotalSaleTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvTotalSaleTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }

            findViewById<TextView>(R.id.tvTotalMoneyInsTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvTotalMoneyInsTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvTotalMoneyInsTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }

            findViewById<TextView>(R.id.tvTotalMoneyInsInCashTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvTotalMoneyInsInCashTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvTotalMoneyInsInCashTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }

            findViewById<TextView>(R.id.tvTotalMoneyInsInChequeTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvTotalMoneyInsInChequeTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvTotalMoneyInsInChequeTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }

            findViewById<TextView>(R.id.tvTotalMoneyInsInUpiTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvTotalMoneyInsInUpiTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            findViewById<TextView>(R.id.tvTotalMoneyInsInUpiTitle)!!.run {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20.0f*getViewModel().amountScale)
            }
            // Runs before the text watchers are attached, so clearing the dropdowns here cannot
            // change the cutoff window.
            resetDatePickers()
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportEndDay : ", " initializeUI : ")
        }
        try {
            // Observe changes
            getViewModel().reportData.observe(this) { data ->
                findViewById<TextView>(R.id.tvStartTime)!!.run {
                    this.text = Utils.convertDateTime(getViewModel().cutOffStartMillis)
                }
                findViewById<TextView>(R.id.tvEndTime)!!.run {
                    this.text = Utils.convertDateTime(getViewModel().cutOffEndMillis)
                }
                findViewById<TextView>(R.id.tvTotalSale)!!.run {
                    this.text = data.totalSales
                }

                findViewById<TextView>(R.id.tvTotalMoneyIns)!!.run {
                    this.text = data.totalMoneyIns
                }
                findViewById<TextView>(R.id.tvTotalMoneyInsInCash)!!.run {
                    this.text = data.totalMoneyInsCash
                }
                findViewById<TextView>(R.id.tvTotalMoneyInsInCheque)!!.run {
                    this.text = data.totalMoneyInsCheque
                }
                findViewById<TextView>(R.id.tvTotalMoneyInsInUpi)!!.run {
                    // The bank total is shown in the views whose ids say Upi; no separate UPI
                    // total exists in the data.
                    this.text = data.totalMoneyInsBank
                }

                findViewById<TextView>(R.id.tvTotalPurchase)!!.run {
                    this.text = data.totalPurchases
                }

                findViewById<TextView>(R.id.tvTotalMoneyOuts)!!.run {
                    this.text = data.totalMoneyOuts
                }
                findViewById<TextView>(R.id.tvTotalMoneyOutsInCash)!!.run {
                    this.text = data.totalMoneyOutsCash
                }
                findViewById<TextView>(R.id.tvTotalMoneyOutsInCheque)!!.run {
                    this.text = data.totalMoneyOutsCheque
                }
                findViewById<TextView>(R.id.tvTotalMoneyOutsInUpi)!!.run {
                    this.text = data.totalMoneyOutsBank
                }
            }
            // The first report uses the cutoff window the view model already holds, before any
            // dropdown choice.
            buildReport()
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportEndDay : ", " initializeData : ")
        }
        try {
            /**
             * Add click listener & text watcher
             */
            findViewById<TextView>(R.id.ddStartDate)!!.run {
                this.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Looks the dropdown text up in summaryByKey. Text that is not a stored
                        // label, such as a half-typed value, keeps the previous start time instead
                        // of clearing it.
                        getViewModel().cutOffStartMillis = getViewModel().summaryByKey[findViewById<AppCompatAutoCompleteTextView>(R.id.ddStartDate)!!.text.toString()] ?: getViewModel().cutOffStartMillis
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
            findViewById<TextView>(R.id.ddEndDate)!!.run {
                this.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Same lookup for the end time against detailByKey. The new window takes
                        // effect only on the next buildReport.
                        getViewModel().cutOffEndMillis = getViewModel().detailByKey[findViewById<AppCompatAutoCompleteTextView>(R.id.ddEndDate)!!.text.toString()] ?: getViewModel().cutOffEndMillis
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
            findViewById<MaterialButton>(R.id.btnGenerate)!!.run {
                // Codes 0 and 1 let the shared click listener tell the generate and print buttons
                // apart.
                this.setOnClickListener(ViewReportEndDayClickListener(this@ViewReportEndDay, 0))
            }
            findViewById<TextView>(R.id.btnPrint)!!.run {
                this.setOnClickListener(ViewReportEndDayClickListener(this@ViewReportEndDay, 1))
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportEndDay : ", " initializeListeners : ")
        }
    }

    /**
     * Returns a sharpened copy of src, or null if RenderScript fails. The copy is an ARGB_8888
     * bitmap of the same size, and src is not changed.
     */
    private fun sharpenBitmap(src: Bitmap): Bitmap? {
        var dest: Bitmap? = null
        try {
            val SHARPNESS: Float = 10.0f
            val negative: Float = -SHARPNESS
            // The kernel is a centre of 41 with four neighbours of -10 and zero corners. Its
            // weights sum to 1, so a flat area keeps its input value in each
            // 8-bit channel.
            val center: Float = SHARPNESS * 4.0f + 1.0f
            // Row-major 3x3 coefficients with the centre at index 4. At an edge such as a pixel of
            // 120 beside neighbours of 100, the result is 41 × 120 − 10 × 400 = 920, so small
            // differences are amplified strongly.
            val sharpConfig: FloatArray = floatArrayOf(
                0.0f, negative, 0.0f, negative, center, negative, 0.0f, negative, 0.0f
            )

            dest = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
            val rs: RenderScript = RenderScript.create(this)
            val scriptIntrinsicConvolve3x3: ScriptIntrinsicConvolve3x3 =
                ScriptIntrinsicConvolve3x3.create(rs, Element.U8_4(rs))
            val allocIn: Allocation = Allocation.createFromBitmap(rs, src)
            val allocOut: Allocation = Allocation.createFromBitmap(rs, dest)

            scriptIntrinsicConvolve3x3.run {
                this.setInput(allocIn)
                this.setCoefficients(sharpConfig)
                this.forEach(allocOut)
            }
            // The convolution writes only into the allocation, so dest holds no pixels until this
            // copy.
            allocOut.copyTo(dest)
            rs.destroy()
        } catch (e: Exception) {
            Utils.logError(e, "ViewReportEndDay : ", " doSharpen : ")
            // Any failure returns null instead of a half-written bitmap, and printThermalView then
            // skips printing.
            dest = null
        }
        return dest
    }
}
