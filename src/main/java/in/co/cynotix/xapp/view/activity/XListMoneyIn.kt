/*
 * Shows the money-in entries for a chosen date range, with search, a grand total and ways to open
 * new entries, receipts and reports. The view model holds the range in fromStamp and toStamp. The
 * time dropdown, the date pickers, the refresh button and onResume set or reuse that range and
 * call loadMoneyIn, and the view model's moneyIns LiveData then feeds onUpdateData. onUpdateData
 * keeps the full sorted list in moneyInList, totals it and hands a query-filtered copy to the
 * adapter through filterMoneyIn. All toolbar and button clicks go through one nested listener that
 * switches on an integer id.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXListMoneyInBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.util.enums.XTimeUnit
import `in`.co.cynotix.xapp.view.adapter.XMoneyInAdapter
import `in`.co.cynotix.xapp.view.listener.XMoneyInAdapterListener
import `in`.co.cynotix.xapp.view.listener.XReportDatePickerListener
import `in`.co.cynotix.xapp.viewModel.XListMoneyInViewModel
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@AndroidEntryPoint
@SuppressLint(
    "SetTextI18n",
    "NotifyDataSetChanged"
)

/**
 * Acts as the adapter's row listener, as the report date picker listener and as its own coroutine
 * scope, whose job is created in onCreate and cancelled in onDestroy.
 */
class XListMoneyIn : Hilt_XListMoneyIn(), XMoneyInAdapterListener, XReportDatePickerListener,
    CoroutineScope {

    /**
     * Set to this in onCreate and passed wherever a Context is needed, including from the nested
     * click listener.
     */
    lateinit var context: XListMoneyIn
    /**
     * Created in onCreate; the new-entry button launches through it with a callback that receives
     * the result.
     */
    lateinit var ezoActivityResult: XEzoActivityResult<Intent, ActivityResult>

    private lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXListMoneyInBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XListMoneyInViewModel
    private lateinit var moneyInAdapter: XMoneyInAdapter
    /**
     * Holds the whole list from the latest LiveData update, sorted newest first; the adapter only
     * ever gets the filtered subset.
     */
    private var moneyInList: MutableList<XMoneyIn> = ArrayList()

    /**
     * Captured once in onCreate, so the date picker first opens on the day the screen was created.
     */
    private lateinit var calendar: Calendar
    private lateinit var datePicker: DatePickerDialog
    /**
     * Records which date field opened the picker; the shared dialog callback reads it to decide
     * whether the start or the end of the range changes.
     */
    private var datePickerTag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView because its root becomes the content view.
        binding = ActivityXListMoneyInBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        coroutineJob = Job()

        // The view model must exist before the header, the date fields and the adapter below,
        // because they all read from it.
        vm = ViewModelProvider(this)[XListMoneyInViewModel::class.java]
        ezoActivityResult = XEzoActivityResult.create(this)
        calendar = Calendar.getInstance()

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "MoneyIn List"
        val versionBuilder = StringBuilder("ACME v37.0 | ")
        // Repository values are appended to the fixed label, and the result is shown in the
        // toolbar's version text view.
        DaoHelpersX.appendRepositoryValue(vm.repository, versionBuilder, '.')
        DaoHelpersX.appendRepositoryText(vm.repository, versionBuilder, bindingAppBarSecondary.toolBarEzoVersion)

        // Because this when is used as an expression, it must cover every access type, so a new
        // enum value will not compile until it gets a colour.
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            when (vm.repository.getUserAccessType()) {
                XAccessType.OWNER -> ContextCompat.getColor(context, R.color.color_primary)
                XAccessType.SALES -> ContextCompat.getColor(context, R.color.color_staff)
                XAccessType.PARTNER -> ContextCompat.getColor(context, R.color.color_partner)
            }
        )

        // Every clickable element gets its own listener instance, which carries one of the ids
        // from XListMoneyInClickListener.
        bindingAppBarSecondary.toolBarBack.setOnClickListener(
            XListMoneyInClickListener(
                this,
                XListMoneyInClickListener.BT_BACK
            )
        )

        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.outline_autorenew_24
            )
        )
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener(
            XListMoneyInClickListener(
                this, XListMoneyInClickListener.BT_TOOL_ACTION_ONE
            )
        )
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE

        bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.outline_search_24
            )
        )
        bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(
            XListMoneyInClickListener(
                this, XListMoneyInClickListener.BT_TOOL_ACTION_TWO
            )
        )
        bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
        // Each keystroke refilters the current list; only the adapter's copy changes, so clearing
        // the query shows every entry again.
        bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterMoneyIn(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        bindingAppBarSecondary.toolBarMore.setOnClickListener(
            XListMoneyInClickListener(
                this,
                XListMoneyInClickListener.BT_TOOL_MORE
            )
        )
        bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE

        bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener(
            XListMoneyInClickListener(
                this,
                XListMoneyInClickListener.BT_TOOL_MORE_ACTION_ONE
            )
        )
        bindingAppBarSecondary.toolBarMoreActionOne.text = "MoneyIn Report"
        bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE

        // The summary container is shown to every access type except sales.
        if (vm.repository.getUserAccessType() != XAccessType.SALES) {
            binding.containerSummary.visibility = View.VISIBLE
        }

        val spinnerList = ArrayList<String>()
        spinnerList.add("Today")
        spinnerList.add("Last Week")
        spinnerList.add("Last Month")
        spinnerList.add("Last Year")

        // Only the label is set here; the date fields below show whatever range the view model
        // already holds.
        binding.ddTimeFilter.setText("Today")
        val adapter = ArrayAdapter(
            context, R.layout.x_view_spinner, spinnerList
        )
        binding.ddTimeFilter.setAdapter(adapter)

        binding.ddFromDate.setText(XUtils.formatDate(vm.fromStamp))
        binding.ddToDate.setText(XUtils.formatDate(vm.toStamp))

        // Created before initializeData because the first LiveData update calls filterMoneyIn,
        // which writes to this adapter.
        moneyInAdapter = XMoneyInAdapter(moneyInList, vm.staffNames, this)
        binding.adapter = moneyInAdapter

        initializeData()
        binding.ddTimeFilter.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>,
                                              _: View?,
                                              position: Int,
                                              _: Long ->
                val item = parent.getItemAtPosition(position).toString()
                // Every preset ends the range at the end of today and loads from the cache. Today
                // starts the range at startOfToday; the other presets start it at midnight of the
                // day XUtils.millisSince gives one week, month or year back.
                when (item) {
                    "Today" -> {
                        vm.fromStamp = XUtils.startOfToday()
                        vm.toStamp = XUtils.endOfDay(System.currentTimeMillis())
                        loadMoneyIn()
                    }
                    "Last Week" -> {
                        // The new start is measured back one week from today.
                        vm.fromStamp =
                            XUtils.startOfDay(XUtils.millisSince(
                                System.currentTimeMillis(), XTimeUnit.WEEK))
                        vm.toStamp = XUtils.endOfDay(System.currentTimeMillis())
                        loadMoneyIn()
                    }
                    "Last Month" -> {
                        // The new start is measured back one month from today.
                        vm.fromStamp =
                            XUtils.startOfDay(
                                XUtils.millisSince(
                                    System.currentTimeMillis(), XTimeUnit.MONTH))
                        vm.toStamp = XUtils.endOfDay(System.currentTimeMillis())
                        loadMoneyIn()
                    }
                    "Last Year" -> {
                        // Steps back one year from today, then snaps to midnight.
                        vm.fromStamp =
                            XUtils.startOfDay(
                                XUtils.millisSince(
                                    System.currentTimeMillis(), XTimeUnit.YEAR))
                        vm.toStamp = XUtils.endOfDay(System.currentTimeMillis())
                        loadMoneyIn()
                    }
                }
                // The date fields are rewritten after every pick, even for a label not listed
                // above; in that case the range itself is left unchanged.
                binding.ddFromDate.setText(XUtils.formatDate(vm.fromStamp))
                binding.ddToDate.setText(XUtils.formatDate(vm.toStamp))
            }

        binding.ddFromDate.setOnClickListener(
            XListMoneyInClickListener(
                this,
                XListMoneyInClickListener.DD_FROM_DATE
            )
        )

        binding.ddToDate.setOnClickListener(
            XListMoneyInClickListener(
                this,
                XListMoneyInClickListener.DD_TO_DATE
            )
        )

        // Hides the top area while the list moves down and shows it again only on an upward step
        // of more than 10 pixels, so small upward moves (dy from -10 to -1) leave it as it is.
        binding.rvMoneyInList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                when {
                    // Downward movement hides the area only while the list is idle or settling, as
                    // after a fling, and not during a finger drag.
                    dy > 0 && (binding.rvMoneyInList.scrollState == RecyclerView.SCROLL_STATE_IDLE
                            || binding.rvMoneyInList.scrollState == RecyclerView.SCROLL_STATE_SETTLING) -> {
                        binding.containerTop.visibility = View.GONE
                    }
                    dy < -10 -> {
                        binding.containerTop.visibility = View.VISIBLE
                    }
                }
            }
        })

        binding.fabNewMoneyIn.setOnClickListener(
            XListMoneyInClickListener(
                this,
                XListMoneyInClickListener.BT_NEW_MONEY_IN
            )
        )
    }

    /**
     * One listener class serves every button. The id selects the branch and must be one of the
     * companion constants; any other id makes a click do nothing.
     */
    private class XListMoneyInClickListener(private val activity: XListMoneyIn, val id: Int) :
        View.OnClickListener {
        override fun onClick(p0: View?) {
            when (id) {
                BT_BACK -> {
                    activity.finish()
                }
                BT_TOOL_ACTION_ONE -> {
                    // Refresh forces a server read, unlike the dropdown and date pickers, which
                    // use the default cache source.
                    activity.loadMoneyIn(Source.SERVER)
                }
                BT_TOOL_ACTION_TWO -> {
                    // Toggles search mode: showing the search box hides the heading, the refresh
                    // button and the version text, and hiding it restores them.
                    with(activity.bindingAppBarSecondary) {
                        when (etSearch.visibility) {
                            View.GONE -> {
                                etSearch.visibility = View.VISIBLE
                                toolBarHeading.visibility = View.GONE
                                toolBarActionOne.visibility = View.GONE
                                toolBarEzoVersion.visibility = View.GONE
                            }
                            else -> {
                                etSearch.visibility = View.GONE
                                toolBarHeading.visibility = View.VISIBLE
                                toolBarActionOne.visibility = View.VISIBLE
                                toolBarEzoVersion.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Toggles the visibility of the report entry, which onCreate first makes visible.
                BT_TOOL_MORE -> {
                    with(activity.bindingAppBarSecondary) {
                        when (toolBarMoreActionOne.visibility) {
                            View.GONE -> {
                                toolBarMoreActionOne.visibility = View.VISIBLE
                            }
                            else -> {
                                toolBarMoreActionOne.visibility = View.GONE
                            }
                        }
                    }
                }
                BT_TOOL_MORE_ACTION_ONE -> {
                    activity.startMoneyInReport()
                }
                BT_NEW_MONEY_IN -> {
                    // Opens XProActivity with NEW_MONEY_IN as its destination; on success,
                    // EzoProStatusCallback hands the returned WHERE_TO back to handleWhereTo.
                    activity.ezoActivityResult.launch(Intent(activity.context, XProActivity::class.java)
                        .putExtra("WHERE_TO", "NEW_MONEY_IN").putExtra("SKIP_ACTIVE", true), EzoProStatusCallback(activity))
                }
                DD_FROM_DATE -> {
                    // The tag names the field being edited and is also used as the dialog's
                    // fragment tag.
                    activity.showDatePicker("FROM_DATE")
                }
                DD_TO_DATE -> {
                    activity.showDatePicker("TO_DATE")
                }
            }
        }

        companion object {
            const val DD_FROM_DATE = 0
            const val DD_TO_DATE = 1
            const val BT_NEW_MONEY_IN = 2
            const val BT_BACK = 3
            const val BT_TOOL_ACTION_ONE = 4
            const val BT_TOOL_ACTION_TWO = 5
            const val BT_TOOL_MORE = 6
            const val BT_TOOL_MORE_ACTION_ONE = 7
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops any coroutine still running in this activity's scope.
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    private fun initializeData() {
        // Observing with the activity as owner ties updates to its lifecycle; each emitted list
        // goes to onUpdateData.
        vm.moneyIns.observe(this, ::onUpdateData)
    }

    private fun onUpdateData(list: MutableList<XMoneyIn>) {
        // The received list itself is kept and sorted in place, newest createdStamp first; lists
        // with zero or one entries skip the sort.
        moneyInList = list
        if (moneyInList.size > 1) {
            // ORDER BY createdStamp DESC
            moneyInList.sortByDescending {
                it.createdStamp
            }
        }
        // Reapplies the current search text, so a reload does not undo the user's filter.
        filterMoneyIn(bindingAppBarSecondary.etSearch.text.toString())
        DaoHelpers.showListSize(moneyInList, binding.tvCount)

        // Null amounts count as zero, so amounts of 100.0, null and 50.5 give 150.5. The total
        // covers all entries, not just the filtered ones.
        var grandTotal = 0.0
        for (moneyIn in moneyInList) {
            grandTotal += moneyIn.amount ?: 0.0
        }
        binding.tvAmount.text = "₹ ${XUtils.parseAmount(grandTotal)}"
    }

    fun filterMoneyIn(query: String) {
        val filterList: MutableList<XMoneyIn> = ArrayList()

        // An empty query matches every row, since every string contains the empty string. A row is
        // added at most once, because the amount check only runs when the name check fails.
        for (p in moneyInList) {
            // The name match ignores case under Locale.ROOT and treats a null name as empty; for
            // example, the query Ram matches the name ram traders.
            when {
                (p.partyName ?: "").lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) -> {
                    filterList.add(p)
                }
                // The amount is matched as its printed text, so the query 250 matches an amount of
                // 1250.0, whose text 1250.0 contains 250.
                p.amount.toString().contains(query) -> {
                    filterList.add(p)
                }
            }
        }
        // The adapter gets the filtered copy while moneyInList keeps everything; the next LiveData
        // update is filtered again by the typed query.
        moneyInAdapter.moneyIns = filterList
        moneyInAdapter.notifyDataSetChanged()
    }

    private fun startMoneyInReport() {
        // Builds the download link from a repository value, the active profile id and the current
        // fromStamp and toStamp, then hands it to whatever app handles ACTION_VIEW.
        val builder = StringBuilder("https://acme.example:5001/api/v2/reports/moneyInReport/")
        DaoHelpersX.appendRepositoryValue(vm.repository, builder, '/')
        val urlEzoReport = builder.append(vm.repository.getActiveProfileId()).append("/acme?startStamp=")
            .append(vm.fromStamp).append("&endStamp=").append(vm.toStamp).append("&download=true").toString()
        val webPage = Uri.parse(urlEzoReport)
        startActivity(Intent(Intent.ACTION_VIEW, webPage))
    }

    fun handleWhereTo(whereTo: String) {
        // Only NEW_MONEY_IN leads anywhere; any other value is ignored.
        if (whereTo == "NEW_MONEY_IN") {
            startActivity(Intent(context, XFormMoneyIn::class.java))
        }
    }

    override fun onMoneyInAction(action: XClickAction, moneyIn: XMoneyIn?) {
        // The return inside apply exits onMoneyInAction itself, so a null moneyIn opens nothing.
        // Otherwise the entry is sent as JSON built together with the profile.
        val addIntent = Intent(context, XViewReceipt::class.java).apply {
            putExtra(
                "RECEIPT_JSON", vm.moneyInToJson(
                    moneyIn ?: return, vm.profile
                ).toString()
            )
            putExtra("RECEIPT_TYPE", XBillType.MONEY_IN.value)
            putExtra("VIEW_STATUS", true)
        }
        startActivity(addIntent)
    }

    /**
     * Coroutines in this scope run on the main thread and end when coroutineJob is cancelled in
     * onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    /**
     * Reads through the view model using the range it holds, so callers set fromStamp and toStamp
     * first; the cache is the default source.
     */
    fun loadMoneyIn(where: Source = Source.CACHE) {
        vm.fetchMoneyIns(
            vm.fromStamp, vm.toStamp, where
        )
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen refetches from the server, including the first one after
        // onCreate.
        loadMoneyIn(Source.SERVER)
    }

    fun showDatePicker(tag: String) {
        // Set before the dialog is shown because the reused callback reads it when a date is
        // chosen.
        datePickerTag = tag
        try {
            // The dialog and its date callback are built only once; the later shows reuse it and
            // the callback reads the tag of the latest call from datePickerTag.
            if (!this::datePicker.isInitialized) {
                datePicker = DatePickerDialog.newInstance({ _: DatePickerDialog,
                                                            year: Int,
                                                            monthOfYear: Int,
                                                            dayOfMonth: Int ->

                    val selectedDate =
                        LocalDate.of(year, monthOfYear + 1, dayOfMonth)

                    when (datePickerTag) {
                        "FROM_DATE" -> {
                            // A new start also resets the end to the end of today and clears the
                            // dropdown label, since the range no longer matches a preset.
                            vm.fromStamp =
                                XUtils.startOfDay(
                                    XUtils.toMillis(
                                        selectedDate
                                    ))
                            vm.toStamp = XUtils.endOfDay(System.currentTimeMillis())
                            // Passing false sets the text without triggering the dropdown's
                            // filtering.
                            binding.ddTimeFilter.setText("", false)
                            binding.ddFromDate.setText(XUtils.formatDate(vm.fromStamp))
                            // The end field shows the word Today rather than a date, matching the
                            // end of today set above.
                            binding.ddToDate.setText("Today")
                        }
                        "TO_DATE" -> {
                            // Picking an end date also sets the start one month before the newly
                            // selected end date.
                            vm.fromStamp = XUtils.startOfDay(
                                XUtils.millisSince(
                                    XUtils.toMillis(selectedDate), XTimeUnit.MONTH))
                            vm.toStamp = XUtils.endOfDay(
                                XUtils.toMillis(
                                    selectedDate
                                ))
                            binding.ddTimeFilter.setText("", false)
                            binding.ddFromDate.setText(XUtils.formatDate(vm.fromStamp))
                            binding.ddToDate.setText(XUtils.formatDate(vm.toStamp))
                        }
                    }
                    // Both branches reload from the cache with the range just set.
                    loadMoneyIn()
                },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePicker.isThemeDark = false
                datePicker.accentColor = ContextCompat.getColor(context, R.color.color_primary)
            }

            // Bounds change only when the other end of the range is above zero; otherwise the
            // reused dialog keeps the bounds from an earlier call.
            when (tag) {
                "FROM_DATE" -> {
                    // Start dates are limited to no later than the current end.
                    if (vm.toStamp > 0) {
                        val minCalendar = Calendar.getInstance()
                        // 01/01/1971 12:00 AM (IST)
                        minCalendar.timeInMillis = 31516200000L
                        datePicker.minDate = minCalendar

                        val maxCalendar = Calendar.getInstance()
                        maxCalendar.timeInMillis = vm.toStamp
                        datePicker.maxDate = maxCalendar
                    }
                }
                "TO_DATE" -> {
                    // End dates may not fall before the current start.
                    if (vm.fromStamp > 0) {
                        val minCalendar = Calendar.getInstance()
                        minCalendar.timeInMillis = vm.fromStamp
                        datePicker.minDate = minCalendar

                        val maxCalendar = Calendar.getInstance()
                        // 01/01/2031 12:00 AM (IST)
                        maxCalendar.timeInMillis = 1924972200000L
                        datePicker.maxDate = maxCalendar
                    }
                }
            }
        } catch (e: Exception) {
            // A failure while building or bounding the dialog is only recorded, and showing the
            // dialog is still tried below.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            // If the dialog was never built, reading datePicker throws here and the exception is
            // only recorded, so no dialog appears.
            datePicker.show(supportFragmentManager, tag)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    override fun onReportDateRangeSelected(report: XReport, startStamp: Long?, endStamp: Long?) {
        // Builds the same download link as startMoneyInReport, but with the range chosen in the
        // report date picker instead of the view model's range.
        val builder = StringBuilder("https://acme.example:5001/api/v2/reports/moneyInReport/")
        DaoHelpersX.appendRepositoryValue(vm.repository, builder, '/')
        val urlEzoReport = builder.append(vm.repository.getActiveProfileId()).append("/acme?startStamp=")
            .append(startStamp).append("&endStamp=").append(endStamp).append("&download=true").toString()
        val webPage = Uri.parse(urlEzoReport)
        startActivity(Intent(Intent.ACTION_VIEW, webPage))
    }
}
