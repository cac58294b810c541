/*
 * Shows the sales for a date range that the view model holds, with a search filter, summary totals
 * and actions on each sale. onCreate wires the toolbar, the time filter, the date fields and an
 * observer on the view model's sales LiveData. Every load goes through loadSales, which passes the
 * view model's current start and end stamps. The full loaded list stays in sales, while
 * filterSales gives the adapter a narrowed copy, so searching never drops loaded data. Sale clicks
 * arrive in onSaleAction, the report picker calls back onReportDateRangeSelected, and the new-sale
 * button goes through a result callback before the sale form opens.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXListSaleBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.XUtils.Companion.createShareChooser
import `in`.co.cynotix.xapp.util.XUtils.Companion.createWhatsAppTextIntent
import `in`.co.cynotix.xapp.util.XUtils.Companion.formatAmount
import `in`.co.cynotix.xapp.util.XUtils.Companion.formatDate
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.util.enums.XReportDate
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.adapter.XSaleAdapter
import `in`.co.cynotix.xapp.view.listener.XReportDatePickerListener
import `in`.co.cynotix.xapp.view.listener.XSaleAdapterListener
import `in`.co.cynotix.xapp.viewModel.XListSaleViewModel
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Acts as the adapter's listener, the report picker's listener and a coroutine scope tied to
 * coroutineJob.
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
@AndroidEntryPoint
class XListSale : Hilt_XListSale(), XSaleAdapterListener,
    CoroutineScope, XReportDatePickerListener {
    /**
     * Holds this activity and serves as the Context in listeners and inner classes.
     */
    lateinit var context: XListSale
    /**
     * Created in onCreate and cancelled in onDestroy. coroutineContext reads it, so using the
     * scope before onCreate would throw on the uninitialised property.
     */
    private lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXListSaleBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XListSaleViewModel
    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    private lateinit var saleAdapter: XSaleAdapter

    private lateinit var calendar: Calendar
    private lateinit var datePicker: DatePickerDialog

    /**
     * Holds the full result of the latest load. It starts empty so the adapter can be built before
     * any data arrives, and filtering never writes back to it.
     */
    private var sales: List<XSale> = ArrayList()

    /**
     * Coroutines launched in this scope run on the main thread and stop once coroutineJob is
     * cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    companion object {
        /**
         * Outer bounds in epoch milliseconds for the date picker. The lower one applies when
         * picking a from date and the upper one when picking a to date.
         */
        private const val MIN_DATE_STAMP = 31516200000L
        private const val MAX_DATE_STAMP = 1924972200000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityXListSaleBinding.inflate(layoutInflater)
        // The cast requires the application object to be Ezo, which supplies the orientation.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        context = this
        coroutineJob = Job()
        vm = ViewModelProvider(this).get(XListSaleViewModel::class.java)
        activityResult = XEzoActivityResult.create(context)
        calendar = Calendar.getInstance()

        bindingAppBarSecondary = binding.appBarSecondary

        // tool bar
        bindingAppBarSecondary.toolBarHeading.text = "Sale List"
        bindingAppBarSecondary.toolBarEzoVersion.text =
            "APP v37.0 | ${vm.repository.getActiveUserId()}.${vm.repository.getActiveProfileId()}"
        // The when covers every access type, so each role gets its own toolbar colour.
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(context, when (vm.repository.getUserAccessType()) {
                XAccessType.OWNER -> R.color.color_primary
                XAccessType.SALES -> R.color.color_staff
                XAccessType.PARTNER -> R.color.color_partner
            })
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener {
            finish()
        }
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.outline_autorenew_24)
        )
        // Refresh forces a server load, whereas the time filter reads from the cache.
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
            loadSales(Source.SERVER)
        }
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.outline_search_24)
        )
        bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
            // toggle search view
            if (bindingAppBarSecondary.containerAppBarSearch.visibility == View.GONE) {
                // show it
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                // While the search bar is open the icon shows close, and opening clears any
                // earlier query. Closing only hides the bar and keeps the text, so the list stays
                // filtered while the bar is hidden.
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.outline_close_24)
                )
                // clear search text
                bindingAppBarSecondary.etSearch.text?.clear()
            } else {
                // hide it
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.outline_search_24)
                )
            }
        }
        bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
        bindingAppBarSecondary.etSearch.addTextChangedListener(
            SearchTextWatcher(this@XListSale)
        )
        bindingAppBarSecondary.toolBarMore.setOnClickListener {
            // toggle more view
            if (bindingAppBarSecondary.containerAppBarMore.visibility == View.GONE) {
                bindingAppBarSecondary.containerAppBarMore.visibility = View.VISIBLE
            } else {
                bindingAppBarSecondary.containerAppBarMore.visibility = View.GONE
            }
        }
        bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener {
            bindingAppBarSecondary.containerAppBarMore.visibility = View.GONE
            // The menu closes first. The picker reports back through onReportDateRangeSelected on
            // this activity, and XReport.SALE.key serves as the fragment tag.
            XReportDatePicker(XReport.SALE, this@XListSale).show(supportFragmentManager, XReport.SALE.key)
        }
        bindingAppBarSecondary.toolBarMoreActionOne.text = "Sale Report"
        bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE

        // The count and amount summary appear for every access type except SALES.
        if (vm.repository.getUserAccessType() != XAccessType.SALES) {
            binding.containerSummary.visibility = View.VISIBLE
        }

        // set the time filters
        val timeFilters = arrayListOf<String>().apply {
            add("Today")
            add("Last Week")
            add("Last Month")
            add("Last Year")
        }

        // The field starts on the first entry, Today, while the date fields below show whatever
        // range the view model already holds.
        binding.ddTimeFilter.setText(timeFilters[0])
        binding.ddTimeFilter.setAdapter(
            ArrayAdapter(context, R.layout.x_view_spinner, timeFilters)
        )
        binding.ddFromDate.setText(formatDate(vm.startStamp))
        binding.ddToDate.setText(formatDate(vm.endStamp))

        // setup adapter
        saleAdapter = XSaleAdapter(sales, vm.staffNames, this@XListSale)
        // The adapter starts with the empty list and vm.staffNames. filterSales swaps in later
        // lists.
        binding.setAdapter(saleAdapter)

        // The observer keeps the full list in sales and the search filter works from it. A new
        // load is filtered again by any search text still entered.
        vm.salesLiveData.observe(this) {
            sales = it
            filterSales(bindingAppBarSecondary.etSearch.text.toString())
            // set sales count and amount
            binding.tvCount.text = sales.size.toString()

            /**
             *
             * Sales count and amount
             *
             */
            var saleTotal = 0.0
            // The count and total come from the full sales list, not the filtered one, so
            // searching doesn't change them. A null amount counts as zero, so totals 100.0, null
            // and 50.5 give 150.5.
            sales.forEach {
                saleTotal += (it.totalAmount ?: 0.0)
            }
            binding.tvAmount.text = "₹ ${formatAmount(saleTotal)}"
        }

        // Each entry sets a preset range in the view model, shows the new start and end in the
        // date fields, then loads from the cache. The match is on the label text, so these labels
        // must equal the entries added to timeFilters.
        binding.ddTimeFilter.setOnItemClickListener { _, _, p, _ ->
            when (timeFilters[p]) {
                "Today" -> {
                    // today
                    vm.setDate(XReportDate.TODAY)
                    // set from and to date
                    binding.ddFromDate.setText(formatDate(vm.startStamp))
                    binding.ddToDate.setText(formatDate(vm.endStamp))
                    loadSales(Source.CACHE)
                }
                "Last Week" -> {
                    // last week
                    vm.setDate(XReportDate.LAST_WEEK)
                    // set from and to date
                    binding.ddFromDate.setText(formatDate(vm.startStamp))
                    binding.ddToDate.setText(formatDate(vm.endStamp))
                    loadSales(Source.CACHE)
                }
                "Last Month" -> {
                    // last month
                    vm.setDate(XReportDate.LAST_MONTH)
                    // set from and to date
                    binding.ddFromDate.setText(formatDate(vm.startStamp))
                    binding.ddToDate.setText(formatDate(vm.endStamp))
                    loadSales(Source.CACHE)
                }
                "Last Year" -> {
                    // last year
                    vm.setDate(XReportDate.LAST_YEAR)
                    // set from and to date
                    binding.ddFromDate.setText(formatDate(vm.startStamp))
                    binding.ddToDate.setText(formatDate(vm.endStamp))
                    loadSales(Source.CACHE)
                }
            }
        }

        // The tag tells the shared date picker which field it is editing.
        binding.ddFromDate.setOnClickListener {
            showDatePicker("FROM_DATE")
        }

        binding.ddToDate.setOnClickListener {
            showDatePicker("TO_DATE")
        }

        binding.fabNewInvoice.setOnClickListener {
            // check if pro is enabled or not
            activityResult.launch(
                Intent(context, XProActivity::class.java).putExtra("WHERE_TO", "NEW_SALE").putExtra("SKIP_ACTIVE", true),
                CheckEzoProStatusCallback(this@XListSale)
            )
        }
    }

    /**
     * Each return to the screen reloads from the server, including after a sale or money in is
     * added on a screen opened from here.
     */
    override fun onResume() {
        super.onResume()
        // load sales
        loadSales(Source.SERVER)
    }

    /**
     * Always uses the view model's current range, so callers must update the range before calling.
     */
    fun loadSales(source: Source) {
        vm.loadSales(vm.startStamp, vm.endStamp, source)
    }

    /**
     * Builds the dialog once and reuses it for both fields. Its callback reads the dialog's tag,
     * which is the tag passed to show, to decide whether it sets the start or the end. Before each
     * show, the other stamp limits the range: a from date can't pass the current end and a to date
     * can't precede the current start, and each limit applies only when that other stamp is above
     * zero. Setup and showing record errors separately, so a failure in setup still lets an
     * already built picker show.
     */
    fun showDatePicker(tag: String) {
        try {
            if (!::datePicker.isInitialized) {
                datePicker = DatePickerDialog.newInstance(
                    { view, piYear, piMonthOfYear, piDayOfMonth ->
                        calendar.set(Calendar.YEAR, piYear)
                        calendar.set(Calendar.MONTH, piMonthOfYear)
                        calendar.set(Calendar.DAY_OF_MONTH, piDayOfMonth)
                        // convert calendar to epoch time
                        val selectedDate = calendar.timeInMillis
                        when (view.tag) {
                            "FROM_DATE" -> {
                                binding.ddFromDate.setText(formatDate(selectedDate))
                                // The view model only stores the new stamp here. The list reloads
                                // with it on the next loadSales call, such as a refresh or
                                // onResume.
                                vm.setStartDate(selectedDate)
                            }
                            "TO_DATE" -> {
                                binding.ddToDate.setText(formatDate(selectedDate))
                                vm.setEndDate(selectedDate)
                            }
                        }
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                datePicker.isThemeDark = false
                datePicker.accentColor = ContextCompat.getColor(context, R.color.color_primary)
            }
            // validate from date
            if (tag == "FROM_DATE" && vm.endStamp > 0) {
                val minDate = Calendar.getInstance()
                minDate.timeInMillis = MIN_DATE_STAMP
                datePicker.minDate = minDate
                val maxDate = Calendar.getInstance()
                maxDate.timeInMillis = vm.endStamp // to date
                datePicker.maxDate = maxDate
            }
            // validate to date
            if (tag == "TO_DATE" && vm.startStamp > 0) {
                val minDate = Calendar.getInstance()
                minDate.timeInMillis = vm.startStamp // from date
                datePicker.minDate = minDate
                val maxDate = Calendar.getInstance()
                maxDate.timeInMillis = MAX_DATE_STAMP
                datePicker.maxDate = maxDate
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            datePicker.show(supportFragmentManager, tag)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onSaleAction(action: XClickAction, sale: XSale) {
        // billJson is built for every action, but only the view branch below uses it.
        val billJson = vm.saleToJson(sale, vm.profile)
        // Money in and the payment reminder are handled here, and every other action opens the
        // bill viewer.
        when (action) {
            XClickAction.NEW_MONEY_IN -> {
                // The balance is the total minus the direct money in and every reconciled one,
                // with nulls counted as zero. For example, a total of 1000.0 with money in of
                // 300.0 and reconciled amounts of 200.0 and null leaves 500.0 as BALANCE_AMOUNT.
                var receivedAmount = sale.moneyIn?.amount ?: 0.0
                sale.reconciledMoneyIns?.forEach {
                    receivedAmount += it.amount ?: 0.0
                }
                val balanceAmount = (sale.totalAmount ?: 0.0) - receivedAmount
                startActivity(
                    Intent(context, XFormMoneyIn::class.java).apply {
                        putExtra("INVOICE_LOCAL_ID", sale.localId ?: "")
                        putExtra("PARTY_LOCAL_ID", sale.partyIdLocal ?: "")
                        // createdByUid is sent as a string whatever its type, and null becomes an
                        // empty string.
                        putExtra("CREATED_BY_UID", (sale.createdByUid ?: "").toString())
                        putExtra("BALANCE_AMOUNT", balanceAmount)
                    }
                )
            }
            XClickAction.SEND_PAYMENT_REMINDER -> {
                try {
                    val url =
                        "http://pay.example/i/${vm.repository.getActiveUserId()}/${vm.repository.getActiveProfileId()}/${sale.localId}"
                    // The pending amount here is the total minus amountReceived, each null counted
                    // as zero. The message ends with the active user's name and phone.
                    val msg = "Hi,\n" +
                            "This is payment 💰 reminder 📣 for Bill No ${sale.invoiceNo}\n" +
                            "Bill Total 💰- ${sale.totalAmount}\n" +
                            "Amount Pending - ${
                                (sale.totalAmount ?: 0.0) - (sale.amountReceived ?: 0.0)
                            }\n\n" +
                            "Now you can pay online with UPI, NetBanking and CARD\n\n" +
                            "Click on the link below:\n" +
                            "${url}\n\n" +
                            "Regards\n" +
                            "- ${vm.repository.getActiveName()} ${vm.repository.getActivePhone()}"
                    // Wraps the text intent in a chooser limited to the two listed packages. Any
                    // exception is caught and dropped without feedback, so the list stays open.
                    startActivity(
                        createWhatsAppTextIntent("", msg).run {
                            createShareChooser(
                                context,
                                "SEND",
                                this,
                                mutableListOf(
                                    "com.whatsapp.w4b", // WA Business
                                    "com.whatsapp"
                                )
                            )
                        }
                    )
                } catch (e: Exception) {
                    // WA failing silently
                }
            }
            else -> {
                // Opens the bill in view mode with the sale's JSON, its local id and the sale bill
                // type.
                startActivity(
                    Intent(context, XViewBill::class.java).apply {
                        putExtra("VIEW_STATUS", true)
                        putExtra("BILL_JSON", billJson.toString())
                        putExtra("LOCAL_ID", sale.localId)
                        putExtra("BILL_TYPE", XBillType.SALE.value)
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel co-routine job if it is active
        if (coroutineJob.isActive) {
            // Cancelling stops any coroutine still running in this scope.
            coroutineJob.cancel()
        }
    }

    /**
     * Runs when the pro screen returns. Only a SUCCESS result that carries a WHERE_TO extra goes
     * on to handleWhereTo, and any other result does nothing.
     */
    inner class CheckEzoProStatusCallback(
        private val listSale: XListSale
    ) : (ActivityResult) -> Unit {
        override fun invoke(result: ActivityResult) {
            if (result.resultCode == XResultCode.SUCCESS.value) {
                result.data?.getStringExtra("WHERE_TO")?.let { whereTo: String ->
                    listSale.handleWhereTo(whereTo)
                }
            }
        }
    }

    /**
     * Re-filters on each text change, using the whole text typed so far.
     */
    private inner class SearchTextWatcher(
        private val listSale: XListSale
    ) : TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence?, start: Int, count: Int, after: Int
        ) {}
        override fun onTextChanged(
            sequence: CharSequence?, start: Int, before: Int, count: Int
        ) {
            listSale.filterSales(sequence.toString())
        }
        override fun afterTextChanged(editable: Editable?) {}
    }

    /**
     * Matches invoice number or party name ignoring case, or the amount's text as it is, and adds
     * a sale only once even when several fields match. An empty query keeps every sale, since
     * every string contains the empty string. For example, "ab" matches invoice "INV-AB7", and
     * "125" matches amount 1250.0.
     */
    fun filterSales(query: String) {
        val filteredList = arrayListOf<XSale>().apply {
            sales.forEach {
                if ((it.invoiceNo ?: "").lowercase().contains(
                        query.lowercase()
                    )) {
                    add(it)
                } else if ((it.partyName ?: "").lowercase().contains(
                        query.lowercase()
                    )) {
                    add(it)
                } else if (it.totalAmount.toString().contains(query)){
                    add(it)
                }
            }
        }
        // Only the adapter's list changes, while sales and the summary stay as loaded.
        saleAdapter.saleList = filteredList
        saleAdapter.notifyDataSetChanged()
    }

    /**
     * Only NEW_SALE leads anywhere, and other values are ignored.
     */
    fun handleWhereTo(whereTo: String) {
        when (whereTo) {
            "NEW_SALE" -> {
                startActivity(Intent(context, XFormSale::class.java))
            }
        }
    }

    /**
     * Opens the sale report through an ACTION_VIEW intent whose address carries the user id, the
     * profile id, both stamps and a download flag. The stamps go into the query through string
     * templates, so a null stamp appears as the text null.
     */
    override fun onReportDateRangeSelected(report: XReport, startStamp: Long?, endStamp: Long?) {
        startActivity(
            Intent(Intent.ACTION_VIEW,
                Uri.parse(
                    "https://reports.example:5001/api/v2/reports/saleReport/${vm.repository.getActiveUserId()}/${vm.repository.getActiveProfileId()}/app${
                        "?startStamp=$startStamp${
                            "&endStamp=$endStamp"
                        }"
                    }&download=true"
                )
            )
        )
    }
}
