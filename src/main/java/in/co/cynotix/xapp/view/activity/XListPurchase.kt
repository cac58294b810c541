/*
 * Shows a list of purchases for a chosen date range, lets the user filter it by text and sums the
 * results. The range lives in the view model's startStamp and endStamp, which the time-filter
 * dropdown sets. fetchPurchases passes that range to the view model, whose purchasesLiveData feeds
 * onUpdateData, which in turn reapplies the search text before handing rows to the adapter. The
 * screen also opens bill details, downloads a purchase report and starts the new-purchase form,
 * first passing through the pro screen when the pro stamp has lapsed.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XTimeUnit
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXListPurchaseBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.view.adapter.XPurchaseAdapter
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker
import `in`.co.cynotix.xapp.view.listener.XPurchaseAdapterListener
import `in`.co.cynotix.xapp.view.listener.XReportDatePickerListener
import `in`.co.cynotix.xapp.viewModel.XListPurchaseViewModel
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Acts as the adapter's row-click listener, the report picker's range listener and a coroutine
 * scope tied to this activity's lifetime.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n","NotifyDataSetChanged")
internal class XListPurchase : Hilt_XListPurchase(), XPurchaseAdapterListener,
    XReportDatePickerListener, CoroutineScope{

    /**
     * Points back to this activity, for calls that need a Context inside lambdas.
     */
    lateinit var context: XListPurchase
    /**
     * Created in onCreate and cancelled in onDestroy, so coroutineContext must not be read before
     * onCreate runs.
     */
    private lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXListPurchaseBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XListPurchaseViewModel
    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    private lateinit var purchaseAdapter: XPurchaseAdapter
    private lateinit var calendar: Calendar
    private lateinit var datePicker: DatePickerDialog
    /**
     * Holds the full, unfiltered list from the last data update; the adapter only ever receives a
     * filtered copy or this same list.
     */
    private var purchases: MutableList<XPurchase> = mutableListOf()

    /**
     * Combines the activity's job with the main dispatcher, so work in this scope runs on the UI
     * thread and stops when the job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXListPurchaseBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        coroutineJob = Job()
        vm = ViewModelProvider(this)[XListPurchaseViewModel::class.java]
        activityResult = XEzoActivityResult.create(this)
        calendar = Calendar.getInstance()
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Purchase List"

        // Builds a label that joins the active user id and profile id with a dot.
        bindingAppBarSecondary.toolBarEzoVersion.text = buildString {
            append("NOVA v37.0 | ")
            append(vm.repository.getActiveUserId())
            append('.')
            append(vm.repository.getActiveProfileId())
        }

        // Set Toolbar Configurations
        //----------------------------
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, when (vm.repository.getUserAccessType()) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }))
        bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }

        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_autorenew_24))
        // Forces a fresh read from the server instead of the local Firestore cache.
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener { fetchPurchases(Source.SERVER) }
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.outline_search_24))
        bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
            bindingAppBarSecondary.containerAppBarSearch.visibility = if (bindingAppBarSecondary.containerAppBarSearch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
        // Reruns the filter on every keystroke against the already loaded list, without
        // refetching.
        bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
            filterPurchases(text.toString())
        }

        bindingAppBarSecondary.toolBarMore.setOnClickListener {
            if (bindingAppBarSecondary.containerAppBarMore.visibility == View.VISIBLE) bindingAppBarSecondary.containerAppBarMore.visibility = View.GONE else bindingAppBarSecondary.containerAppBarMore.visibility = View.VISIBLE
        }
        bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener {
            XReportDatePicker(XReport.PURCHASE, this).show(supportFragmentManager, XReport.PURCHASE.key)
        }
        bindingAppBarSecondary.toolBarMoreActionOne.text = "Purchase Report"
        bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE

        // Hides the count and total summary from SALES users; every other access type sees it.
        if (vm.repository.getUserAccessType() != XAccessType.SALES) binding.containerSummary.visibility = View.VISIBLE

        val timeFilterList: MutableList<String> = mutableListOf()
        timeFilterList.add("Today")
        timeFilterList.add("Last Week")
        timeFilterList.add("Last Month")
        timeFilterList.add("Last Year")
        // Only sets the displayed label; the actual range comes from the view model's stamps,
        // which are shown in the date fields below.
        binding.ddTimeFilter.setText("Today")
        binding.ddTimeFilter.setAdapter(ArrayAdapter(this, R.layout.x_view_spinner, timeFilterList))
        binding.ddFromDate.setText(XUtils.formatDate(vm.startStamp))
        binding.ddToDate.setText(XUtils.formatDate(vm.endStamp))

        // The adapter starts with the initial empty list, and filterPurchases later replaces its
        // list on each update.
        purchaseAdapter = XPurchaseAdapter(purchases, vm.staffNames, this)
        binding.setAdapter(purchaseAdapter)

        // Each result that fetchPurchases posts arrives here through onUpdateData, as long as the
        // activity is at least started.
        vm.purchasesLiveData.observe(this, ::onUpdateData)

        // Positions follow the order of timeFilterList; any other position returns early, so
        // neither the stamps nor the data change.
        binding.ddTimeFilter.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> {
                    binding.ddFromDate.setText(XUtils.formatDate(XUtils.startOfToday()))
                    binding.ddToDate.setText(XUtils.formatDate(XUtils.endOfDay(System.currentTimeMillis())))
                }
                1 -> {
                    binding.ddFromDate.setText(XUtils.formatDate(XUtils.startOfDay(XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.WEEK))))
                    // The ranges other than Today end at the end of the previous day, 86400000 ms
                    // (one day) before now.
                    binding.ddToDate.setText(XUtils.formatDate(XUtils.endOfDay(System.currentTimeMillis() - 86400000L)))
                }
                2 -> {
                    binding.ddFromDate.setText(XUtils.formatDate(XUtils.startOfDay(XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.MONTH))))
                    binding.ddToDate.setText(XUtils.formatDate(XUtils.endOfDay(System.currentTimeMillis() - 86400000L)))
                }
                3 -> {
                    binding.ddFromDate.setText(XUtils.formatDate(XUtils.startOfDay(XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.YEAR))))
                    binding.ddToDate.setText(XUtils.formatDate(XUtils.endOfDay(System.currentTimeMillis() - 86400000L)))
                }
                else -> { return@setOnItemClickListener }
            }
            // The stamps are parsed back from the text just written, so the view model's range
            // matches exactly what the two fields show.
            vm.startStamp = XUtils.formatDate(binding.ddFromDate.text.toString())
            vm.endStamp = XUtils.formatDate(binding.ddToDate.text.toString(), 1)
            fetchPurchases(Source.SERVER)
        }

        binding.ddFromDate.setOnClickListener { openDatePicker("FROM_DATE") }
        binding.ddToDate.setOnClickListener { openDatePicker("TO_DATE") }
        // If the pro stamp is still in the future, the form opens directly; otherwise the pro
        // screen opens with a WHERE_TO extra that is read back from its result.
        binding.fabNewPurchase.setOnClickListener {
            if (vm.repository.getProStamp() > System.currentTimeMillis()) navigateTo("NEW_PURCHASE")
            else checkEzoProStatus(Intent(context, XProActivity::class.java).putExtra("WHERE_TO", "NEW_PURCHASE").putExtra("SKIP_ACTIVE", true))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops any coroutines still running in this scope, so they cannot
        // touch views after the activity is gone.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the server every time the screen comes back, for example after returning
        // from the new-purchase form.
        fetchPurchases(Source.SERVER)
    }

    /**
     * Only OPEN is handled; the bill is serialised to JSON with the profile and passed as a string
     * extra along with its local id.
     */
    override fun onPurchaseAction(action: XClickAction, purchase: XPurchase) {
        val billJson = vm.purchaseToJson(purchase, vm.profile)
        if (action == XClickAction.OPEN) {
            val intent = Intent(context, XViewBill::class.java)
            intent.putExtra("BILL_JSON", billJson.toString())
            intent.putExtra("LOCAL_ID", purchase.localId)
            intent.putExtra("BILL_TYPE", XBillType.PURCHASE.value)
            intent.putExtra("VIEW_STATUS", true)
            startActivity(intent)
        }
    }

    /**
     * Builds a report URL from the active user and profile ids and the chosen stamps, then hands
     * it to whichever app handles ACTION_VIEW so that it can download the report.
     */
    override fun onReportDateRangeSelected(report: XReport, startStamp: Long?, endStamp: Long?) {
        val downloadUrl: String = "https://api.nova.example:5001/api/v2/reports/purchaseReport/" + vm.repository.getActiveUserId() + '/' +
                vm.repository.getActiveProfileId() + "/nova?startStamp=" + startStamp + "&endStamp=" + endStamp + "&download=true"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
    }

    /**
     * The tag selects which bound the dialog takes from the view model: FROM_DATE is capped at
     * endStamp and TO_DATE starts at startStamp.
     */
    private fun openDatePicker(tag: String) {
        try {
            // The dialog is built once and reused; later calls only change its bounds, so bounds
            // set for one tag stay until the other tag overwrites them.
            if (!this::datePicker.isInitialized) {
                datePicker = DatePickerDialog.newInstance({ _: DatePickerDialog?, year: Int, month: Int, dayOfMonth: Int ->
                    binding.ddFromDate.setText(
                        buildString {
                            append(dayOfMonth)
                            append('/')
                            // Calendar months are zero-based, so a month value of 0 is written as
                            // 1.
                            append(month + 1)
                            append('/')
                            append(year)
                        }
                    )
                }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
                datePicker.isThemeDark = false
                datePicker.accentColor = ContextCompat.getColor(context, R.color.color_primary)
            }
            // Bounds change only when the opposite stamp is positive; otherwise the previous
            // bounds are kept.
            if (tag == "FROM_DATE" && vm.endStamp > 0) {
                val minDate = Calendar.getInstance()
                // 01 Jan 1971, 00:00 IST
                minDate.timeInMillis = 31516200000L
                datePicker.minDate = minDate
                val maxDate = Calendar.getInstance()
                maxDate.timeInMillis = vm.endStamp
                datePicker.maxDate = maxDate
            } else if (tag == "TO_DATE" && vm.startStamp > 0) {
                val minDate = Calendar.getInstance()
                minDate.timeInMillis = vm.startStamp
                datePicker.minDate = minDate
                val maxDate = Calendar.getInstance()
                // 01 Jan 2031, 00:00 IST
                maxDate.timeInMillis = 1924972200000L
                datePicker.maxDate = maxDate
            }
        } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
        // Kept apart from the setup block so that showing is still attempted after a setup
        // failure; an exception from either block is recorded in Crashlytics rather than crashing.
        try { datePicker.show(supportFragmentManager, tag) } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
    }

    /**
     * A row matches if its invoice number or party name contains the text, ignoring case, or if
     * its amount's string form contains it; for example, "250" matches an amount of 1250.0. Empty
     * text matches every row.
     */
    fun filterPurchases(text: String) {
        val filteredList = ArrayList<XPurchase>()
        for (item in purchases) {
            if ((item.invoiceNo ?: "").lowercase().contains(text.lowercase())) {
                filteredList.add(item)
            } else if ((item.partyName ?: "").lowercase().contains(text.lowercase())) {
                filteredList.add(item)
            } else if (item.totalAmount.toString().contains(text)) {
                filteredList.add(item)
            }
        }
        // The adapter gets a new list, so later filters never shrink the full purchases list.
        purchaseAdapter.purchaseList = filteredList
        purchaseAdapter.notifyDataSetChanged()
    }

    /**
     * Runs on each LiveData update; the new list replaces the old one, and the current search text
     * is reapplied so any filter survives a refresh.
     */
    private fun onUpdateData(list: MutableList<XPurchase>) {
        purchases = list
        // Sorting in place also sorts purchases, since both names refer to the same list, so the
        // newest createdStamp comes first.
        if (list.size > 1) list.sortByDescending { it.createdStamp }
        filterPurchases(bindingAppBarSecondary.etSearch.text.toString())
        // The count and total cover all loaded purchases, not just the rows the search leaves
        // visible.
        binding.tvCount.text = purchases.size.toString()
        var totalAmount = 0.0
        // A missing amount counts as 0.0, so amounts of 100.0, null and 50.5 give a total of
        // 150.5.
        for (xPurchase in purchases) totalAmount += xPurchase.totalAmount ?: 0.0
        binding.tvAmount.text = "₹ " + XUtils.parseAmount(totalAmount)
    }

    /**
     * The callback acts only on the SUCCESS code and a non-null WHERE_TO extra; any other result
     * leaves the user on this screen.
     */
    private fun checkEzoProStatus(intent: Intent) {
        activityResult.launch(intent) { result ->
            if (result.resultCode == XResultCode.SUCCESS.value) {
                result.data?.getStringExtra("WHERE_TO")?.let { whereTo -> navigateTo(whereTo) }
            }
        }
    }

    /**
     * Only NEW_PURCHASE leads anywhere; any other value does nothing.
     */
    private fun navigateTo(whereTo: String) {
        if (whereTo == "NEW_PURCHASE") startActivity(Intent(context, XFormPurchase::class.java))
    }

    /**
     * Always uses the view model's current stamps, so callers change the range by setting those
     * stamps first.
     */
    fun fetchPurchases(source: Source) {
        vm.fetchPurchases(vm.startStamp, vm.endStamp, source)
    }
}
