/*
 * Shows the active profile's money-out records for a chosen date range, with a count, a total, a
 * live text filter and a way to open a report. The full list comes from the view model's moneyOuts
 * LiveData and is sorted newest first into moneyOuts. The adapter only receives filtered copies
 * built by filterMoneyOuts. Date-range changes write vm.fromDate and vm.toDate before calling
 * fetchMoneyOuts, and onResume refetches from the server with the current range, so the first load
 * happens there rather than in onCreate. Adding a record goes through XProActivity first, and
 * tapping a row opens the receipt viewer.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XTimeUnit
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
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.Source
import androidx.core.view.isVisible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXListMoneyOutBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.adapter.XMoneyOutAdapter
import `in`.co.cynotix.xapp.view.listener.XMoneyOutAdapterListener
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker
import `in`.co.cynotix.xapp.view.listener.XReportDatePickerListener
import `in`.co.cynotix.xapp.viewModel.XListMoneyOutViewModel
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Acts as list screen, row listener, report date-range listener and coroutine scope; the scope's
 * job is created in onCreate and cancelled in onDestroy.
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
@AndroidEntryPoint
class XListMoneyOut : Hilt_XListMoneyOut(), XMoneyOutAdapterListener,
    XReportDatePickerListener, CoroutineScope {
    /**
     * Holds this activity; used as the Context for views and intents and as the LiveData lifecycle
     * owner.
     */
    lateinit var context: XListMoneyOut
    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    /**
     * Lateinit, so reading coroutineContext before onCreate assigns it throws.
     */
    private lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXListMoneyOutBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XListMoneyOutViewModel
    private lateinit var moneyOutAdapter: XMoneyOutAdapter
    /**
     * The full, sorted, unfiltered list from the last LiveData emission; the count and total come
     * from it, not from the rows the adapter shows.
     */
    private var moneyOuts: MutableList<XMoneyOut> = ArrayList()

    // Date Picker
    private lateinit var calendar: Calendar
    /**
     * Built on the first showDatePicker call and reused for both FROM_DATE and TO_DATE.
     */
    private lateinit var datePicker: DatePickerDialog

    /**
     * Combines the activity's job with the Main dispatcher, so coroutines in this scope run on the
     * UI thread and stop when the job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init Binding
        binding = ActivityXListMoneyOutBinding.inflate(layoutInflater)
        // The orientation is read from the application object, so this cast requires the app to be
        // an Ezo instance.
        val app = application as Ezo
        requestedOrientation = app.screenOrientation
        setContentView(binding.root)
        // Init Context
        context = this@XListMoneyOut
        // Job backing this activity's coroutine scope
        coroutineJob = Job()
        // Init View Model
        vm = ViewModelProvider(this)[XListMoneyOutViewModel::class.java]
        // Activity result launcher
        activityResult = XEzoActivityResult.create(this)
        // Init Calendar
        calendar = Calendar.getInstance()
        // Look, Feel & Bindings
        bindingAppBarSecondary = binding.appBarSecondary
        // Set Toolbar
        bindingAppBarSecondary.toolBarHeading.text = "MoneyOut List"
        // The label ends with the active user id and profile id joined by a dot, so user 12 and
        // profile 3 show as "12.3".
        val version =
            "Acme v37.0 | " + "${vm.repository.getActiveUserId()}.${vm.repository.getActiveProfileId()}"
        bindingAppBarSecondary.toolBarEzoVersion.text = version
        // This when is an expression with no else branch, so it must cover every XAccessType
        // constant; a new constant needs a color here.
        val toolBarColor = when (vm.repository.getUserAccessType()) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context, toolBarColor
            )
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.outline_summarize_24
            )
        )
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
        }
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.outline_search_24
            )
        )
        // Moves focus and the keyboard to the search field and hides the search icon while the
        // field is shown.
        bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
            bindingAppBarSecondary.etSearch.requestFocus()
            XUtils.showKeyboard(context, bindingAppBarSecondary.etSearch)
            bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.GONE
        }
        bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
        bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Refilters on every change, including deletions, so clearing the text restores the
            // full list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterMoneyOuts(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        bindingAppBarSecondary.toolBarMore.setOnClickListener { bindingAppBarSecondary.containerAppBarMore.isVisible = bindingAppBarSecondary.containerAppBarMore.isVisible.not() }
        bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener {
            // The picker reports the chosen range back through onReportDateRangeSelected on this
            // activity; the report key also serves as the fragment tag.
            XReportDatePicker(XReport.MONEY_OUT, this).show(supportFragmentManager, XReport.MONEY_OUT.key)
        }
        bindingAppBarSecondary.toolBarMoreActionOne.text = "MoneyOut Report"
        bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        // Money Out Summary visibility
        if (vm.repository.getUserAccessType() != XAccessType.SALES) {
            binding.containerSummary.visibility = View.VISIBLE
        }
        // The order of these labels must match the index cases in the ddTimeFilter item listener
        // below.
        val timeFilterList = ArrayList<String>()
        timeFilterList.add("Today")
        timeFilterList.add("Last Week")
        timeFilterList.add("Last Month")
        timeFilterList.add("Last Year")
        binding.ddTimeFilter.setText("Today")
        binding.ddTimeFilter.setAdapter(
            ArrayAdapter(
                context, R.layout.x_view_spinner, timeFilterList
            )
        )
        binding.ddFromDate.setText(XUtils.formatDate(vm.fromDate))
        binding.ddToDate.setText(XUtils.formatDate(vm.toDate))
        // Adapter
        moneyOutAdapter = XMoneyOutAdapter(moneyOuts, vm.staffNames, this)
        binding.setAdapter(moneyOutAdapter)
        // Observers
        vm.moneyOuts.observe(context) { listMoneyOut ->
            moneyOuts = listMoneyOut
            // Sorts in place by createdStamp, newest first, before the list is filtered.
            if (moneyOuts.size > 1) {
                moneyOuts.sortByDescending {
                    it.createdStamp
                }
            }
            // Reapplies the current search text so a refresh keeps any active filter.
            filterMoneyOuts(bindingAppBarSecondary.etSearch.text.toString())
            // Show the Count and Amount of records
            binding.tvCount.text = "${moneyOuts.size}"
            // Null amounts count as zero: amounts 100.0, null and 50.5 give a total of 150.5.
            var totalAmount = 0.0
            moneyOuts.forEach {
                totalAmount += (it.amount ?: 0.0)
            }
            binding.tvAmount.text = "₹ ${XUtils.parseAmount(totalAmount)}"
        }
        // Each choice sets the range from the start of a day one unit back (or the start of today)
        // to the end of today, updates both date fields, then fetches with Source.DEFAULT.
        binding.ddTimeFilter.setOnItemClickListener { _, _, i, _ ->
            when (i) {
                0 -> {
                    vm.fromDate = XUtils.startOfToday()
                    vm.toDate = XUtils.endOfDay(System.currentTimeMillis())
                    binding.ddFromDate.setText(XUtils.formatDate(vm.fromDate))
                    binding.ddToDate.setText(XUtils.formatDate(vm.toDate))
                    fetchMoneyOuts(Source.DEFAULT)
                }

                1 -> {
                    // millisSince steps back one week from now, and startOfDay moves that time to
                    // the start of its day.
                    vm.fromDate = XUtils.startOfDay(XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.WEEK))
                    vm.toDate = XUtils.endOfDay(System.currentTimeMillis())
                    binding.ddFromDate.setText(XUtils.formatDate(vm.fromDate))
                    binding.ddToDate.setText(XUtils.formatDate(vm.toDate))
                    fetchMoneyOuts(Source.DEFAULT)
                }

                2 -> {
                    vm.fromDate = XUtils.startOfDay(XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.MONTH))
                    vm.toDate = XUtils.endOfDay(System.currentTimeMillis())
                    binding.ddFromDate.setText(XUtils.formatDate(vm.fromDate))
                    binding.ddToDate.setText(XUtils.formatDate(vm.toDate))
                    fetchMoneyOuts(Source.DEFAULT)
                }

                3 -> {
                    vm.fromDate = XUtils.startOfDay(XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.YEAR))
                    vm.toDate = XUtils.endOfDay(System.currentTimeMillis())
                    binding.ddFromDate.setText(XUtils.formatDate(vm.fromDate))
                    binding.ddToDate.setText(XUtils.formatDate(vm.toDate))
                    fetchMoneyOuts(Source.DEFAULT)
                }
            }
        }
        // The tag tells showDatePicker which bound to constrain.
        binding.ddFromDate.setOnClickListener {
            showDatePicker("FROM_DATE")
        }
        binding.ddToDate.setOnClickListener {
            showDatePicker("TO_DATE")
        }
        binding.rvMoneyOutList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Hides the top options while scrolling down. An upward scroll must exceed 10 pixels
            // in one callback before they reappear, so small reverse movements do not make them
            // flicker.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Hide Options
                if (dy > 0) {
                    // Only the idle or settling (fling) states hide the options, so a downward
                    // drag with the finger still down leaves them visible.
                    if (binding.rvMoneyOutList.scrollState == RecyclerView.SCROLL_STATE_IDLE || binding.rvMoneyOutList.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                        binding.containerTop.visibility = View.GONE
                    }
                } else if (dy < -10) {
                    // Show Options
                    binding.containerTop.visibility = View.VISIBLE
                }
            }
        })
        // Floating Action Button
        binding.fabNewMoneyOut.setOnClickListener {
            checkEzoProStatus("NEW_MONEY_OUT")
        }
    }

    /**
     * whereTo is sent to XProActivity as WHERE_TO. The WHERE_TO in the returned data is used only
     * on a SUCCESS result code; any other result, or missing data or extra, does nothing.
     */
    private fun checkEzoProStatus(whereTo: String) {
        activityResult.launch(
            Intent(context, XProActivity::class.java).putExtra("WHERE_TO", whereTo)
        ) { result ->
            if (result.resultCode == XResultCode.SUCCESS.value) {
                result.data?.getStringExtra("WHERE_TO")?.let {
                    openFormFromWhereTo(it)
                }
            }
        }
    }

    /**
     * Only NEW_MONEY_OUT opens a screen; any other value is ignored.
     */
    fun openFormFromWhereTo(whereTo: String) {
        if (whereTo == "NEW_MONEY_OUT") {
            startActivity(Intent(context, XFormMoneyOut::class.java))
        }
    }

    /**
     * A row matches when its party name contains the text, ignoring case, or when the string form
     * of its amount contains it; empty text matches every row. For example, amount 1500.0 becomes
     * "1500.0", so searching "500" matches it.
     */
    fun filterMoneyOuts(text: String) {
        val filteredInvoices: ArrayList<XMoneyOut> =
            moneyOuts.filterTo(ArrayList()) {
                (it.partyName ?: "").lowercase()
                    .contains(text.lowercase()) || it.amount.toString()
                    .contains(text)
            }
        // Gives the adapter a new ArrayList on each call, so moneyOuts itself is never cut down.
        moneyOutAdapter.moneyOuts = filteredInvoices
        moneyOutAdapter.notifyDataSetChanged()
    }

    /**
     * FROM_DATE caps the maximum at vm.toDate, and TO_DATE raises the minimum to vm.fromDate, each
     * with a fixed opposite bound. A bound is applied only when the other date is positive, and
     * bounds from an earlier call stay on the reused dialog.
     */
    fun showDatePicker(tag: String) {
        try {
            // Checks the lateinit so the dialog is created only once; its initial date is the
            // calendar captured in onCreate.
            if (!this::datePicker.isInitialized) {
                datePicker = DatePickerDialog.newInstance(
                    {
                        view,
                        year,
                        monthOfYear,
                        dayOfMonth -> },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePicker.isThemeDark = false
                datePicker.accentColor = ContextCompat.getColor(context, R.color.color_primary)
            }
            if (tag == "FROM_DATE") {
                if (vm.toDate > 0) {
                    val minCalendar = Calendar.getInstance()
                    // A fixed millisecond timestamp used as the earliest date that can be picked
                    // for the start field.
                    minCalendar.timeInMillis = 31516200000
                    datePicker.minDate = minCalendar
                    val maxCalendar = Calendar.getInstance()
                    maxCalendar.timeInMillis = vm.toDate
                    datePicker.maxDate = maxCalendar
                }
            } else if (tag == "TO_DATE") {
                if (vm.fromDate > 0) {
                    val minCalendar = Calendar.getInstance()
                    minCalendar.timeInMillis = vm.fromDate
                    datePicker.minDate = minCalendar
                    val maxCalendar = Calendar.getInstance()
                    maxCalendar.timeInMillis = 1924972200000
                    datePicker.maxDate = maxCalendar
                }
            }
        } catch (exception: Exception) {
            // Errors here are only recorded; showing is attempted in a separate block, so a
            // failure while setting bounds does not stop the dialog from opening.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
        try {
            datePicker.show(supportFragmentManager, tag)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Always uses the range stored in the view model, so callers must update vm.fromDate and
     * vm.toDate first.
     */
    private fun fetchMoneyOuts(source: Source) {
        vm.fetchMoneyOuts(vm.fromDate, vm.toDate, source)
    }

    /**
     * Also runs when returning from the form, receipt or report screens, so the list is refetched
     * from the server whenever the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        fetchMoneyOuts(Source.SERVER)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    /**
     * The action value is not checked, so every row action opens the receipt viewer. The record is
     * serialized with the view model's profile, marked as a money-out bill, and opened in view
     * mode.
     */
    override fun onMoneyOutAction(action: XClickAction, moneyOut: XMoneyOut) {
        startActivity(
            Intent(context, XViewReceipt::class.java).putExtra(
                "RECEIPT_JSON", vm.moneyOutToJson(
                    moneyOut,
                    vm.profile
                ).toString()
            ).putExtra(
                "RECEIPT_TYPE",
                XBillType.MONEY_OUT.value
            ).putExtra("VIEW_STATUS", true)
        )
    }

    /**
     * The report argument is not used. The address is built from the active user and profile ids
     * and the chosen stamps, then passed to ACTION_VIEW so another app on the device opens it.
     */
    override fun onReportDateRangeSelected(report: XReport, fromStamp: Long?, toStamp: Long?) {
        val url =
            "https://api.example:5001/api/v2/reports/moneyOutReport/${vm.repository.getActiveUserId()}/${vm.repository.getActiveProfileId()}/app?startStamp=$fromStamp&endStamp=$toStamp&download=true"
        val reportIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(reportIntent)
    }

}
