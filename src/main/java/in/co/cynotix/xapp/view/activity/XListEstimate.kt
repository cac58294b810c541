/*
 * Shows the estimates that fall in a date range, with text search, a count and total, and a
 * download of an order report. The view model's startStamp and endStamp hold the range and are the
 * state that all parts share. The refresh button, resuming the screen, the time filter and the
 * date pickers all set or reuse that range and call refreshEstimates. refreshEstimates asks the
 * view model to fetch, and the results come back through the vm.estimates observer rather than as
 * a return value. The observer stores the full list, and filterEstimates narrows it into the
 * adapter, so search never alters the stored list.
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
import android.widget.PopupMenu
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXListEstimateBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.enums.XTimeUnit
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.adapter.XEstimateAdapter
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker
import `in`.co.cynotix.xapp.view.listener.XEstimateAdapterListener
import `in`.co.cynotix.xapp.view.listener.XReportDatePickerListener
import `in`.co.cynotix.xapp.viewModel.XListEstimateViewModel
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Acts as its own adapter listener, report-picker listener and coroutine scope; every field below
 * is assigned in onCreate, so nothing may touch them before it runs.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class XListEstimate : Hilt_XListEstimate(), XEstimateAdapterListener,
    XReportDatePickerListener, CoroutineScope {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Holds this activity so lambdas can pass it as a Context where `this` means something else,
     * such as an apply receiver.
     */
    lateinit var context: XListEstimate

    private lateinit var coroutineJob: CompletableJob
    /**
     * Reads coroutineJob, which onCreate creates, so reading this earlier throws because the
     * lateinit is not set; the Main dispatcher runs launched work on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    lateinit var binding: ActivityXListEstimateBinding

    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    lateinit var vm: XListEstimateViewModel

    private lateinit var estimateAdapter: XEstimateAdapter

    /**
     * Full, unfiltered result of the latest update; it stays empty until the first emission, and
     * filterEstimates always reads from here.
     */
    private var estimates: List<XEstimate> = ArrayList()

    /**
     * Taken once in onCreate; it only supplies the date the picker first opens on.
     */
    private lateinit var calendar: Calendar
    private lateinit var datePicker: DatePickerDialog

    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityXListEstimateBinding.inflate(layoutInflater)
        // The cast requires the application object to be Ezo.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        context = this
        coroutineJob = Job()

        // The provider keeps the view model across configuration changes, so the chosen range
        // survives a rotation.
        vm = ViewModelProvider(this)[XListEstimateViewModel::class.java]
        activityResult = XEzoActivityResult.create(this)
        calendar = Calendar.getInstance()

        bindingAppBarSecondary = binding.appBarSecondary

        bindingAppBarSecondary.apply {
            toolBarHeading.text = "Estimate List"
            toolBarEzoVersion.text =
                "EZO v37.0 | ${vm.repository.getActiveUserId()}.${vm.repository.getActiveProfileId()}"
            // A `when` used as a value must cover every enum entry, so a new XAccessType entry
            // needs a colour branch here.
            toolBar.setBackgroundColor(
                ContextCompat.getColor(
                    context, when (vm.repository.getUserAccessType()) {
                        XAccessType.OWNER -> R.color.color_primary
                        XAccessType.SALES -> R.color.color_staff
                        XAccessType.PARTNER -> R.color.color_partner
                    }
                )
            )
            toolBarBack.setOnClickListener {
                finish()
            }
            toolBarActionOne.apply {
                setImageDrawable(ContextCompat.getDrawable(this@XListEstimate.context, R.drawable.outline_autorenew_24))
                // Passes Source.SERVER through to the view model for a forced reload.
                setOnClickListener { refreshEstimates(Source.SERVER) }
                visibility = View.VISIBLE
            }
            toolBarActionTwo.apply {
                setImageDrawable(ContextCompat.getDrawable(this@XListEstimate.context, R.drawable.outline_search_24))
                setOnClickListener {
                    // The button toggles between search mode and heading mode, swapping its icon
                    // to match.
                    if (etSearch.visibility == View.GONE) {
                        etSearch.visibility = View.VISIBLE
                        toolBarHeading.visibility = View.GONE

                        setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.baseline_close_24
                            )
                        )
                        etSearch.requestFocus()
                    } else {
                        // Clearing the text fires onTextChanged with "", and every string contains
                        // "", so the full list comes back before the box is hidden.
                        etSearch.setText("")

                        etSearch.visibility = View.GONE
                        toolBarHeading.visibility = View.VISIBLE
                        etSearch.clearFocus()

                        setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.outline_search_24
                            )
                        )
                    }
                }
                visibility = View.VISIBLE
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Re-filters on every keystroke, so results track the text as it is typed.
                    filterEstimates(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            toolBarMore.setOnClickListener {
                PopupMenu(context, it).apply {
                    setOnMenuItemClickListener {
                        true
                    }

                    // Menu items are inflated only for owners; for other users the popup opens
                    // with no items.
                    if (vm.repository.getUserAccessType() == XAccessType.OWNER) {
                        menuInflater.inflate(R.menu.menu_more_x, this@apply.menu)
                    }

                }.show()
            }
            toolBarMore.visibility = View.VISIBLE

            toolBarMoreActionOne.apply {
                setOnClickListener {
                    // Passes this activity as the listener, so the chosen range arrives in
                    // onReportDateRangeSelected.
                    XReportDatePicker(XReport.ORDER, this@XListEstimate).show(supportFragmentManager, XReport.ORDER.key)
                }
                text = "Order Report"
                visibility = View.VISIBLE
            }
        }

        // Because the colour `when` above covers exactly three access types, this shows the
        // summary to owners and partners only.
        if (vm.repository.getUserAccessType() != XAccessType.SALES) binding.containerSummary.visibility =
            View.VISIBLE

        binding.apply {
            ddTimeFilter.apply {
                // Item positions matter: the item click handler maps position 0 to today and
                // positions 1 to 3 to XTimeUnit entries 0 to 2.
                val temp: MutableList<String> = ArrayList()

                temp.add("Today")
                temp.add("Last Week")
                temp.add("Last Month")
                temp.add("Last Year")

                setText(temp[0])
                setAdapter(ArrayAdapter(this@XListEstimate.context, R.layout.x_view_spinner, temp))
            }

            ddFromDate.setText(XUtils.formatDate(vm.startStamp))
            ddToDate.setText(XUtils.formatDate(vm.endStamp))

            // The adapter starts with the empty list; filterEstimates later swaps in filtered
            // lists.
            estimateAdapter =
                XEstimateAdapter(estimates, vm.staffNames, this@XListEstimate).also { adapter ->
                    this.adapter = adapter
                }

            // This observer replaces the full list and recomputes the totals on each update, with
            // a null amount counted as 0.0. Any search text currently in the box is reapplied to
            // the new list.
            vm.estimates.observe(this@XListEstimate) { list ->
                estimates = list
                filterEstimates(bindingAppBarSecondary.etSearch.text.toString())

                // Count and total come from the full list, so they do not shrink while a search is
                // active. Example: amounts 100.0, null and 250.5 give a total of 350.5.
                tvCount.text = estimates.size.toString()

                var totalAmount = 0.0
                estimates.forEach { item -> totalAmount += (item.totalAmount ?: 0.0) }
                tvAmount.text = "\u20B9 ${XUtils.parseAmount(totalAmount)}"
            }

            ddTimeFilter.setOnItemClickListener { _, _, position, _ ->
                vm.apply {
                    // Example: picking "Last Week" (position 1) uses XTimeUnit.entries[0], so list
                    // order and enum order must stay aligned; the end is always the end of today.
                    this.startStamp = XUtils.startOfDay(if (position == 0) System.currentTimeMillis() else XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.entries[position - 1]))
                    this.endStamp = XUtils.endOfDay(System.currentTimeMillis())

                    ddFromDate.setText(XUtils.formatDate(startStamp))
                    ddToDate.setText(XUtils.formatDate(endStamp))

                    refreshEstimates(Source.SERVER)
                }
            }

            ddFromDate.setOnClickListener { showDatePicker("FROM_DATE") }
            ddToDate.setOnClickListener { showDatePicker("TO_DATE") }

            // Hides the header while scrolling down when the list is idle or settling, and shows
            // it again only on an upward move of more than 10 pixels per event. Example: dy = -5
            // leaves it hidden.
            rvEstimateList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        if (rvEstimateList.scrollState == RecyclerView.SCROLL_STATE_IDLE ||
                            rvEstimateList.scrollState == RecyclerView.SCROLL_STATE_SETTLING
                        ) containerTop.visibility = View.GONE
                    } else if (dy < -10) containerTop.visibility = View.VISIBLE
                }
            })

            fabNewEstimate.setOnClickListener { navigateTo("NEW_ESTIMATE") }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutines started in this scope when the screen goes away.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes back, so an estimate saved in the form screen shows
        // up on return.
        refreshEstimates(Source.SERVER)
    }

    /**
     * Only "NEW_ESTIMATE" is handled; any other value does nothing.
     */
    fun navigateTo(whereTo: String) {
        when (whereTo) {
            "NEW_ESTIMATE" -> {
                startActivity(Intent(context, XFormEstimate::class.java))
            }
        }
    }

    fun showDatePicker(pickerTag: String) {
        try {
            // One dialog and listener are built once and reused for both fields, so range limits
            // set by an earlier call stay on it unless this call replaces them.
            if (!this::datePicker.isInitialized) {
                val datePickerListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val selectedDate = Calendar.getInstance()
                    // Only the date is set here; the stored stamp is then moved to the start or
                    // the end of the chosen day.
                    selectedDate.set(year, monthOfYear, dayOfMonth)
                    // view.tag is the dialog's fragment tag, which is the pickerTag given to
                    // show(), so the same dialog knows which field it is editing.
                    when (view.tag) {
                        "FROM_DATE" -> {
                            vm.startStamp = XUtils.startOfDay(selectedDate.timeInMillis)
                            binding.ddFromDate.setText(XUtils.formatDate(vm.startStamp))
                        }
                        "TO_DATE" -> {
                            vm.endStamp = XUtils.endOfDay(selectedDate.timeInMillis)
                            binding.ddToDate.setText(XUtils.formatDate(vm.endStamp))
                        }
                    }
                    refreshEstimates(Source.SERVER)
                }

                datePicker = DatePickerDialog.newInstance(
                    datePickerListener, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                ).apply {
                    setThemeDark(false)
                    accentColor = ContextCompat.getColor(this@XListEstimate.context, R.color.color_primary)
                }
            }

            when(pickerTag) {
                "FROM_DATE" -> {
                    // Caps the from date at the current end stamp, so the range cannot be
                    // inverted; limits are set only when that stamp is positive.
                    if (vm.endStamp > 0L) {
                        // 1 Jan 1971, 00:00 IST
                        val minDate = Calendar.getInstance()
                        minDate.setTimeInMillis(31516200000L)
                        datePicker.minDate = minDate

                        val maxDate = Calendar.getInstance()
                        maxDate.setTimeInMillis(vm.endStamp)
                        datePicker.maxDate = maxDate
                    }
                }
                "TO_DATE" -> {
                    // Likewise keeps the to date at or after the current start stamp.
                    if (vm.startStamp > 0L) {
                        val minDate = Calendar.getInstance()
                        minDate.setTimeInMillis(vm.startStamp)
                        datePicker.minDate = minDate

                        // 1 Jan 2031, 00:00 IST
                        val maxDate = Calendar.getInstance()
                        maxDate.setTimeInMillis(1924972200000L)
                        datePicker.maxDate = maxDate
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only recorded, not rethrown, and the separate try below still attempts
            // to show the dialog.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            // If setup failed before the dialog was created, this throws an uninitialized-property
            // exception, which is caught and recorded.
            datePicker.show(supportFragmentManager, pickerTag)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onEstimateAction(action: XClickAction, estimate: XEstimate) {
        // The JSON is built with the view model's profile before branching, so every action that
        // opens the bill has it ready.
        val estimateJson = vm.estimateToJson(estimate, vm.profile)
        when (action) {
            XClickAction.CONVERT_TO_SALE -> {
            }

            else -> {
                // Opens the bill screen for viewing, passing the estimate as a JSON string along
                // with its local id and the ESTIMATE bill type.
                startActivity(Intent(context, XViewBill::class.java).apply {
                    putExtra("VIEW_STATUS", true)
                    putExtra("BILL_JSON", estimateJson.toString())
                    putExtra("LOCAL_ID", estimate.localId)
                    putExtra("BILL_TYPE", XBillType.ESTIMATE.value)
                })
            }
        }
    }

    /**
     * Always uses the range stored in the view model, so callers change the range there first.
     */
    fun refreshEstimates(source: Source) {
        vm.fetchEstimates(vm.startStamp, vm.endStamp, source)
    }

    /**
     * Matches invoice number and party name case-insensitively, treating null as empty, and
     * matches the amount's string form as typed; the else-if chain adds each estimate at most
     * once. Example: "25" matches an amount of 250.5 through "250.5".
     */
    fun filterEstimates(keyword: String) {
        val tempList: ArrayList<XEstimate> = ArrayList()
        estimates.forEach { estimate ->
            if ((estimate.invoiceNo ?: "").lowercase().contains(keyword.lowercase()))
                tempList.add(estimate)
            else if ((estimate.partyName ?: "").lowercase().contains(keyword.lowercase()))
                tempList.add(estimate)
            else if (estimate.totalAmount.toString().contains(keyword))
                tempList.add(estimate)
        }

        // Replaces the adapter's list and redraws it fully rather than diffing.
        estimateAdapter.estimates = tempList
        estimateAdapter.notifyDataSetChanged()
    }

    override fun onReportDateRangeSelected(
        reportType: XReport, startStamp: Long?, endStamp: Long?
    ) {
        // Builds the report URL from the active user and profile ids and the two stamps; a null
        // stamp is written into the query as "null" by string concatenation.
        val url: String =
            "https://api.example:5001/api/v2/reports/orderReport/" + vm.repository.getActiveUserId() + "/" + vm.repository.getActiveProfileId() + "/ezo" + "?startStamp=" + startStamp + "&endStamp=" + endStamp + "&download=true"
        // Hands the URL to whatever app handles ACTION_VIEW, so the download happens outside this
        // screen.
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    }

    // Opens the screen named by the WHERE_TO extra of a successful result
    internal class ProStatusResultHandler(private val context: XListEstimate) :
        (ActivityResult) -> Unit {
        override fun invoke(result: ActivityResult) {
            // A non-success code, missing data or a missing WHERE_TO extra is ignored.
            if (result.resultCode == XResultCode.SUCCESS.value) {
                result.data?.let {
                    it.getStringExtra("WHERE_TO")?.let { whereTo ->
                        context.navigateTo(whereTo)
                    }
                }
            }
        }

    }

}
