/*
 * Shows the QR payments that have a positive transferStamp within a chosen time range, with their
 * total amount, their count and a free-text search. A preset dropdown or the date pickers set
 * fromTime and toTime, and then initializeData asks the view model to listen for that range. Each
 * update from paymentsLiveData goes to onUpdateData, which rebuilds the shared payments list,
 * recomputes the summary and sorts the list. filterPayments then passes the rows matching the
 * current search text to the adapter. onDestroy removes the view model's listener and cancels the
 * coroutine job.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXListSettlementsBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XQRPayment
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.view.adapter.XPaymentsAdapter
import `in`.co.cynotix.xapp.view.listener.XPaymentAdapterListener
import `in`.co.cynotix.xapp.viewModel.XListSettlementsViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * The activity passes itself to XPaymentsAdapter as its listener. It also acts as a coroutine
 * scope on the main dispatcher, tied to coroutineJob.
 */
@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class XListSettlements : Hilt_XListSettlements(), XPaymentAdapterListener, CoroutineScope {

    /**
     * Holds this activity so that code inside apply blocks, where this is a binding, can still
     * reach a Context. It is only valid after onCreate assigns it.
     */
    lateinit var context: XListSettlements

    /**
     * Created in onCreate, so coroutineContext must not be read before then.
     */
    private lateinit var coroutineJob: CompletableJob
    lateinit var binding       : ActivityXListSettlementsBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    private lateinit var vm : XListSettlementsViewModel

    private lateinit var settlementAdapter : XPaymentsAdapter

    private lateinit var calendar      : Calendar
    private lateinit var datePicker    : DatePickerDialog

    /**
     * Reset to zero on every data update, then summed from the kept payments, with a null amount
     * counting as 0.
     */
    private var totalAmount    : Double = DEFAULT_VALUE.toDouble()

    /**
     * Owned by the activity and rebuilt in onUpdateData. The adapter is built on it but only
     * receives filtered copies through setList.
     */
    private val payments : ArrayList<XQRPayment> = ArrayList()

    /**
     * The default range is today: from midnight to the last millisecond of the day, which is start
     * + 86,400,000 − 1.
     */
    private var fromTime       : Long = XUtils.startOfToday()
    private var toTime         : Long = XUtils.startOfToday() + DateUtils.DAY_IN_MILLIS - 1

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXListSettlementsBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        context = this
        coroutineJob = Job()
        vm = ViewModelProvider(this)[XListSettlementsViewModel::class.java]

        calendar = Calendar.getInstance()

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.apply {
            toolBarHeading.text = "QR Payment List"
            // Collects the text for the version label, which the DaoHelpersX calls append to from
            // the repository.
            val builder = StringBuilder("EZO v37.0 | ")
            DaoHelpersX.appendRepositoryValue(vm.repository, builder, '.')
            DaoHelpersX.appendRepositoryText(vm.repository, builder, toolBarEzoVersion)
            toolBar.setBackgroundColor(
                ContextCompat.getColor(context, when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }))
            toolBarBack.setOnClickListener { finish() }
            toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.outline_search_24))
            // Toggles between the heading and the search field
            toolBarActionOne.setOnClickListener {
                // Hiding the field does not clear its text, so any search already typed stays
                // applied to the list.
                if (etSearch.visibility == View.VISIBLE) {
                    etSearch.visibility = View.GONE
                    toolBarHeading.visibility = View.VISIBLE
                } else {
                    etSearch.visibility = View.VISIBLE
                    toolBarHeading.visibility = View.GONE
                }
            }
            toolBarActionOne.visibility = View.VISIBLE
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                               after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                           count: Int) {
                    // Each keystroke filters the in-memory payments again without querying the
                    // view model.
                    filterPayments(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // The summary of total and count is shown to every access type except SALES.
        if (vm.repository.getUserAccessType() != XAccessType.SALES)
            binding.containerSummary.visibility = View.VISIBLE

        // The order of these entries gives the positions 0–3 that the item click listener maps to
        // ranges.
        val adapter = ArrayList<String>().apply {
            add("Today")
            add("Last Week")
            add("Last Month")
            add("Last Year")
        }

        binding.ddTimeFilter.setText("Today")
        binding.ddTimeFilter.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, adapter))
        binding.ddFromDate.setText(XUtils.formatDate(fromTime))
        binding.ddToDate.setText(XUtils.formatDate(toTime))
        settlementAdapter = XPaymentsAdapter(payments, this)
        binding.adapterSettlements = settlementAdapter
        binding.executePendingBindings()

        // The first load uses today's range.
        initializeData()

        binding.ddTimeFilter.setOnItemClickListener { _, _, position, _ ->
            toTime = XUtils.startOfToday() + DateUtils.DAY_IN_MILLIS - 1
            fromTime = when (position) {
                1 -> XUtils.startOfToday() - 7 * DateUtils.DAY_IN_MILLIS
                2 -> XUtils.startOfToday() - 30 * DateUtils.DAY_IN_MILLIS
                3 -> XUtils.startOfToday() - 365 * DateUtils.DAY_IN_MILLIS
                else -> XUtils.startOfToday()
            }
            binding.ddFromDate.setText(XUtils.formatDate(fromTime))
            binding.ddToDate.setText(XUtils.formatDate(toTime))
            initializeData()
        }
        binding.ddFromDate.setOnClickListener { showDatePicker("FROM_DATE") }
        binding.ddToDate.setOnClickListener { showDatePicker("TO_DATE") }
        binding.rvSettlementList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A downward scroll hides the top container, but only while the list is idle or
                // settling. An upward scroll shows it only when dy is below -10, so small upward
                // movements leave it as it is.
                if (dy > 0) {   // going down
                    if (binding.rvSettlementList.scrollState == RecyclerView.SCROLL_STATE_IDLE
                        || binding.rvSettlementList.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                        binding.containerTop.visibility = View.GONE
                    }
                } else if (dy < -10) {  // going up
                    binding.containerTop.visibility = View.VISIBLE
                }
            }
        })
        // Checking this button closes the activity instead of switching the list in place.
        binding.rbPaymentList.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) finish()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    private fun initializeData() {
        // The view model restarts its listener for the new range before the LiveData is observed
        // again.
        vm.initializePaymentsListener(fromTime, toTime)
        vm.paymentsLiveData.observe(this, ::onUpdateData)
    }

    private fun onUpdateData(settlementList: List<XQRPayment>) {
        payments.clear()
        totalAmount = DEFAULT_VALUE.toDouble()
        settlementList.forEach { settlement ->
            if (settlement.transferStamp != null && (settlement.transferStamp ?: 0L) > 0L) {
                payments.add(settlement)
                totalAmount += (settlement.amount ?: 0.0)
            }
        }
        binding.tvAmount.text = "\u20B9 " + XUtils.parseAmount(totalAmount)
        binding.tvCount.text = payments.size.toString()
        // The sort puts the most recent transfer first. The total and count set above are not
        // affected by it.
        if (payments.size > 1) payments.sortByDescending { it.transferStamp }
        // Applies the current search text again, so a new data snapshot keeps the user's filter.
        filterPayments(bindingAppBarSecondary.etSearch.text.toString())
    }

    /**
     * Matches paymentFrom or paymentId without regard to case, or the amount's string form with
     * case. An empty text matches every payment. For example, "50" matches an amount of 150.0
     * because "150.0" contains "50".
     */
    fun filterPayments(text : String) {
        val filterList = ArrayList<XQRPayment>()
        payments.forEach { settlement ->
            if ((settlement.paymentFrom ?: "").lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT)))
                filterList.add(settlement)
            else if ((settlement.paymentId ?: "").lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT)))
                filterList.add(settlement)
            else if ((settlement.amount).toString().contains(text))
                filterList.add(settlement)
        }
        // The adapter receives a new list on each call and is then refreshed in full.
        settlementAdapter.setList(filterList)
        settlementAdapter.notifyDataSetChanged()
    }

    /**
     * The dialog is built once and reused. Its date bounds are set again on each call, according
     * to which field was tapped.
     */
    fun showDatePicker(tag : String) {
        try {
            if (!this::datePicker.isInitialized) {
                datePicker = DatePickerDialog.newInstance(
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        val picked = Calendar.getInstance().apply {
                            set(year, monthOfYear, dayOfMonth, 0, 0, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        // The tag tells a from-date pick apart from a to-date pick.
                        if (view.tag == "FROM_DATE") {
                            fromTime = picked.timeInMillis
                            binding.ddFromDate.setText(XUtils.formatDate(fromTime))
                        } else {
                            // Extends the picked midnight to the end of that day, picked +
                            // 86,400,000 − 1, so payments made on that day are included.
                            toTime = picked.timeInMillis + DateUtils.DAY_IN_MILLIS - 1
                            binding.ddToDate.setText(XUtils.formatDate(toTime))
                        }
                        // Reloads the data for the new range right after the field is updated.
                        initializeData()
                    },
                    calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
                datePicker.apply {
                    isThemeDark = false
                    accentColor  = ContextCompat.getColor(this@XListSettlements.context, R.color.color_primary)
                }
            }
            // A from date may not be later than the current toTime, and a to date may not be
            // earlier than the current fromTime. The other end of each range uses a fixed bound.
            if (tag == "FROM_DATE" && toTime > 0) {
                datePicker.minDate = Calendar.getInstance().also { it.timeInMillis = 31516200000L }
                datePicker.maxDate = Calendar.getInstance().also { it.timeInMillis = toTime }
            } else if (tag == "TO_DATE" && fromTime > 0) {
                datePicker.minDate = Calendar.getInstance().also { it.timeInMillis = fromTime }
                datePicker.maxDate = Calendar.getInstance().also { it.timeInMillis = 1924972200000L }
            }
        } catch (e : Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
        // Showing the dialog is in its own try block. If building the dialog failed, datePicker is
        // still uninitialized, and the exception thrown here is recorded as well.
        try { datePicker.show(supportFragmentManager, tag) }
        catch (e : Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
    }

    override fun onDestroy() {
        // The view model's listener is removed before the activity is torn down.
        vm.removeSettlementListener()
        super.onDestroy()
        // Any coroutines still running in this activity's scope are cancelled after
        // super.onDestroy.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }
}
