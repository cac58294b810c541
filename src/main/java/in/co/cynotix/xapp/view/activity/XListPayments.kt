/*
 * Shows QR payments whose createdStamp falls inside a chosen date range, with a total amount and a
 * count. onCreate wires the app bar, the search box, the range dropdown, the two date fields,
 * scroll hiding and the radio toggle. Each range change updates fromDate and toDate, then calls
 * initializeData, which swaps the view model's Firestore snapshot listener and observes
 * vm.paymentsLiveData. The observer rebuilds payments, skipping transferred ones, sums the amounts
 * and sorts newest first. It then passes the list through filterPayments, which gives the adapter
 * a filtered copy. The snapshot listener is kept on the view model and removed in onDestroy.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXListPaymentsBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XQRPayment
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.view.adapter.XPaymentsAdapter
import `in`.co.cynotix.xapp.view.listener.XPaymentAdapterListener
import `in`.co.cynotix.xapp.viewModel.XListPaymentsViewModel
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The activity is its own adapter listener and acts as a coroutine scope bound to coroutineJob on
 * the main dispatcher.
 */
@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class XListPayments : Hilt_XListPayments(), XPaymentAdapterListener, CoroutineScope {

    lateinit var context: XListPayments
    lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXListPaymentsBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    lateinit var vm: XListPaymentsViewModel

    lateinit var paymentAdapter: XPaymentsAdapter

    /**
     * Holds every untransferred payment in the current range, sorted newest first; the adapter
     * only ever receives filtered copies, so this list stays whole for the next search.
     */
    val payments = ArrayList<XQRPayment>()

    var fromDate: Long = XUtils.startOfToday()
    /**
     * DAY_IN_MILLIS is 86,400,000, so toDate is 86,399,999 ms after the value
     * XUtils.startOfToday() returns, the last millisecond before the next day begins.
     */
    var toDate: Long = XUtils.startOfToday() + (DateUtils.DAY_IN_MILLIS - 1)
    var totalAmount: Double = 0.0

    lateinit var calendar: Calendar
    lateinit var datePicker: DatePickerDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXListPaymentsBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        coroutineJob = Job()
        vm = ViewModelProvider(context)[XListPaymentsViewModel::class.java]
        calendar = Calendar.getInstance()
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "QR Payment List"
        val versionBuilder = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(vm.repository, versionBuilder, '.')
        DaoHelpersX.appendRepositoryText(vm.repository, versionBuilder, bindingAppBarSecondary.toolBarEzoVersion)
        // The when has no else branch, so it must name every XAccessType value; a new value needs
        // a colour here before this compiles.
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context, when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.PARTNER -> R.color.color_partner
                    XAccessType.SALES -> R.color.color_staff
                }
            )
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener {
            finish()
        }
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.outline_search_24
            )
        )
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
            // Each tap toggles the search bar; hiding it keeps any typed text, and that text still
            // filters the list.
            bindingAppBarSecondary.containerAppBarSearch.isVisible = bindingAppBarSecondary.containerAppBarSearch.isVisible.not()
        }
        bindingAppBarSecondary.toolBarActionOne.isVisible = true
        bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterPayments(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The amount and count summary shows for every access type except SALES.
        if (vm.repository.getUserAccessType() != XAccessType.SALES) {
            binding.containerSummary.isVisible = true
        }


        // The position of each label here is the position handled by the ddTimeFilter click
        // listener below, so both must keep the same order.
        val timeFilters = ArrayList<String>()
        timeFilters.add("Today")
        timeFilters.add("Last Week")
        timeFilters.add("Last Month")
        timeFilters.add("Last Year")
        binding.ddTimeFilter.setText("Today")
        binding.ddTimeFilter.setAdapter(
            ArrayAdapter(
                context, R.layout.x_view_spinner, timeFilters
            )
        )

        binding.ddFromDate.setText(XUtils.formatDate(fromDate))
        binding.ddToDate.setText(XUtils.formatDate(toDate))

        paymentAdapter = XPaymentsAdapter(payments, this)

        binding.setAdapterPayments(paymentAdapter)
        binding.executePendingBindings()

        initializeData()

        // Every choice keeps the same end and moves the start back by 0, 7, 30 or 365 days; e.g.
        // "Last Week" starts 604,800,000 ms before startOfToday(), covering seven earlier days
        // plus the current one, and initializeData then re-queries.
        binding.ddTimeFilter.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> {
                    fromDate = XUtils.startOfToday()
                    toDate = XUtils.startOfToday() + (DateUtils.DAY_IN_MILLIS - 1)
                    binding.ddFromDate.setText(XUtils.formatDate(fromDate))
                    binding.ddToDate.setText(XUtils.formatDate(toDate))
                }

                1 -> {
                    fromDate = XUtils.startOfToday() - (7 * DateUtils.DAY_IN_MILLIS)
                    toDate = XUtils.startOfToday() + (DateUtils.DAY_IN_MILLIS - 1)
                    binding.ddFromDate.setText(XUtils.formatDate(fromDate))
                    binding.ddToDate.setText(XUtils.formatDate(toDate))
                }

                2 -> {
                    fromDate = XUtils.startOfToday() - (30 * DateUtils.DAY_IN_MILLIS)
                    toDate = XUtils.startOfToday() + (DateUtils.DAY_IN_MILLIS - 1)
                    binding.ddFromDate.setText(XUtils.formatDate(fromDate))
                    binding.ddToDate.setText(XUtils.formatDate(toDate))
                }

                3 -> {
                    fromDate = XUtils.startOfToday() - (365 * DateUtils.DAY_IN_MILLIS)
                    toDate = XUtils.startOfToday() + (DateUtils.DAY_IN_MILLIS - 1)
                    binding.ddFromDate.setText(XUtils.formatDate(fromDate))
                    binding.ddToDate.setText(XUtils.formatDate(toDate))
                }

            }
            initializeData()
        }

        binding.ddFromDate.setOnClickListener { showDatePicker("FROM_DATE") }
        binding.ddToDate.setOnClickListener { showDatePicker("TO_DATE") }
        // Downward content scrolls hide the filter area only while the list is idle or settling.
        // It reappears only on an upward step of more than 10 pixels, so smaller upward moves
        // leave it hidden.
        binding.rvPaymentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && (binding.rvPaymentList.scrollState == RecyclerView.SCROLL_STATE_IDLE || binding.rvPaymentList.scrollState == RecyclerView.SCROLL_STATE_SETTLING)) {
                    binding.containerTop.isVisible = false
                } else if (dy < -10) {
                    binding.containerTop.isVisible = true
                }
            }
        })

        // Toggling the radio button re-runs initializeData with the same date range.
        binding.rbSettlementList.setOnCheckedChangeListener { _, _ ->
            initializeData()
        }
    }

    /**
     * The previous snapshot listener is removed first, so only the current range feeds the view
     * model. If the reference is null, the safe-call chain stores null and no listener is
     * registered. Firestore comparisons here are strict, so a payment whose createdStamp equals
     * fromDate or toDate exactly is not returned.
     */
    fun initializeData() {
        vm.paymentsListener?.remove()
        vm.paymentsListener = vm.repository.getQrPaymentsReference()?.whereGreaterThan(
            "createdStamp", fromDate
        )?.whereLessThan(
            "createdStamp", toDate
        )?.addSnapshotListener(XFirestoreEventListener(vm, 3))
        // Each emission rebuilds the list from scratch and resets the total, so no amount is
        // counted twice.
        vm.paymentsLiveData.observe(context, { payments ->
            this.payments.clear()
            totalAmount = 0.0
            payments.forEach { payment ->
                // Payments that were already transferred are left out of the list
                if ((payment.transferStamp ?: 0L) > 0L) return@forEach
                this.payments.add(payment)
                // A null amount adds nothing to the total.
                totalAmount += payment.amount ?: 0.0
            }
            binding.tvAmount.text =
                "\u20B9 ${XUtils.parseAmount(totalAmount)}"
            // The count covers all untransferred payments before any search filter, so it can
            // differ from the number of rows shown.
            binding.tvCount.text = "${this.payments.size}"
            if (this.payments.size > 1) {
                this.payments.sortByDescending { item -> item.paymentStamp }
            }
            // The adapter gets the list filtered by any active search text.
            filterPayments(bindingAppBarSecondary.etSearch.text.toString())
        })
    }

    /**
     * A payment is kept if its payer text or payment id contains the query, ignoring case.
     * Lowercasing uses Locale.ROOT, so results don't depend on the device language. Otherwise it
     * is kept if the amount's string form contains the query as typed, e.g. an amount of 250.0
     * matches "50". The else-if chain adds each payment at most once.
     */
    fun filterPayments(query: String) {
        val mPayments = ArrayList<XQRPayment>()
        payments.forEach { payment ->
            if ((payment.paymentFrom ?: "").lowercase(Locale.ROOT)
                    .contains(query.lowercase(Locale.ROOT))
            ) {
                mPayments.add(payment)
            } else if ((payment.paymentId ?: "").lowercase(Locale.ROOT)
                    .contains(query.lowercase(Locale.ROOT))
            ) {
                mPayments.add(payment)
            } else if (payment.amount.toString()
                    .contains(query)
            ) {
                mPayments.add(payment)
            }
        }
        // The adapter gets a new list, leaving the full payments list untouched.
        paymentAdapter.paymentList = mPayments
        paymentAdapter.notifyDataSetChanged()
    }

    /**
     * The picker is built once, on first use, starting at the date held in calendar since
     * onCreate; later calls only update its bounds and show it under the given tag.
     */
    fun showDatePicker(tag: String) {
        try {
            if (!::datePicker.isInitialized) {
                datePicker = DatePickerDialog.newInstance(
                    { view, year, month, day ->
                        val displayMonth = month + 1
                        var newMonth = displayMonth.toString()
                        var newDay = day.toString()
                        if (displayMonth < 10) newMonth = "0$displayMonth"
                        if (day < 10) newDay = "0$day"
                        // The picker is reused, so the tag it was shown with tells which date is being set
                        if (view.tag == "FROM_DATE") {
                            binding.ddFromDate.setText("$newDay-$newMonth-$year")
                            val cal = Calendar.getInstance().apply {
                                // Resetting to 0 clears the seconds and milliseconds. The hour and
                                // minute are set to local midnight, and the day, month and year are
                                // set from the picker.
                                timeInMillis = 0
                                set(Calendar.HOUR_OF_DAY, 0)
                                set(Calendar.MINUTE, 0)
                                set(Calendar.DAY_OF_MONTH, day)
                                set(Calendar.MONTH, month)
                                set(Calendar.YEAR, year)
                            }
                            // fromDate becomes local midnight of the chosen day.
                            fromDate = cal.timeInMillis
                            initializeData()
                        } else if (view.tag == "TO_DATE") {
                            binding.ddToDate.setText("$newDay-$newMonth-$year")
                            val cal = Calendar.getInstance().apply {
                                timeInMillis = 0
                                set(Calendar.HOUR_OF_DAY, 0)
                                set(Calendar.MINUTE, 0)
                                set(Calendar.DAY_OF_MONTH, day)
                                set(Calendar.MONTH, month)
                                set(Calendar.YEAR, year)
                            }
                            // toDate becomes the last millisecond of the chosen day, matching the
                            // ranges the time filter builds.
                            toDate = cal.timeInMillis + (DateUtils.DAY_IN_MILLIS - 1)
                            initializeData()
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                )
                datePicker.setThemeDark(false)
                datePicker.setAccentColor(ContextCompat.getColor(context, R.color.color_primary))
            }
            // The bounds keep the range ordered: the FROM picker can't go past toDate and the TO
            // picker can't go before fromDate. The other side of each is held at a fixed
            // epoch-millisecond limit.
            if (tag == "FROM_DATE" && toDate > 0) {
                datePicker.setMinDate(
                    Calendar.getInstance().apply { timeInMillis = 31516200000 })
                datePicker.setMaxDate(
                    Calendar.getInstance().apply { timeInMillis = toDate })
            } else if (tag == "TO_DATE" && fromDate > 0) {
                datePicker.setMinDate(
                    Calendar.getInstance().apply { timeInMillis = fromDate })
                datePicker.setMaxDate(
                    Calendar.getInstance().apply { timeInMillis = 1924972200000 })
            }
        } catch (e: Exception) {
            // Setup errors go to Crashlytics instead of crashing. If creation failed, the show
            // call below throws because datePicker is uninitialized, and that is recorded too.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            datePicker.show(supportFragmentManager, tag)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Removing the listener stops snapshot updates to the view model once the screen is gone;
     * cancelling the job ends any coroutines launched in this scope.
     */
    override fun onDestroy() {
        vm.paymentsListener?.remove()
        super.onDestroy()
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    /**
     * Coroutines started in this scope run on the main thread as children of coroutineJob.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
