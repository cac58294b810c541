/*
 * Shows the expenses for a date range with a count and a total, and lets the user narrow the list
 * by text, change the range and start a new expense. The dates live in XListExpenseViewModel, and
 * each change to them calls fetchExpenses. The view model's expenses LiveData feeds the observer
 * in setupList, which sorts, re-filters, counts and totals. filterExpenses reads the last observed
 * list and hands the matching subset to XExpenseAdapter, so both the search box and the observer
 * go through it. onCreate must run its setup steps in order because later steps read bindings, the
 * view model and the adapter made by earlier ones, and onResume fetches from the server each time
 * the screen returns.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XTimeUnit
import `in`.co.cynotix.data.dao.DaoHelpersX
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.Source
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXListExpenseBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XExpenseAdapter
import `in`.co.cynotix.xapp.view.listener.XExpenseAdapterListener
import `in`.co.cynotix.xapp.viewModel.XListExpenseViewModel
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@AndroidEntryPoint
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class XListExpense : Hilt_XListExpense(), XExpenseAdapterListener, CoroutineScope {

    /**
     * Captured once in onCreate; its year, month and day only seed the date picker when it is
     * first built, so they do not follow later selections.
     */
    private lateinit var calendar: Calendar
    lateinit var context: XListExpense
    lateinit var viewModel: XListExpenseViewModel
    private lateinit var expenseAdapter: XExpenseAdapter
    lateinit var binding: ActivityXListExpenseBinding
    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    /**
     * Parent of every coroutine started through this activity's scope; it is created in onCreate
     * and cancelled in onDestroy.
     */
    private lateinit var coroutineJob: CompletableJob
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    private lateinit var datePicker: DatePickerDialog
    /**
     * Last list received from the view model, newest first; filterExpenses always filters this
     * full list, not what the adapter currently shows.
     */
    private var expenses: MutableList<XExpense> = ArrayList()

    /**
     * Reading this before onCreate assigns coroutineJob throws, since the job is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXListExpenseBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this@XListExpense
        coroutineJob = Job()
        // The view model must exist before setupAppBar, which reads its repository, and before
        // setupFilters, which reads its dates.
        viewModel = ViewModelProvider(this@XListExpense)[XListExpenseViewModel::class.java]
        activityResult = XEzoActivityResult.create(this)
        calendar = Calendar.getInstance()
        // setupAppBar must run before setupList because the list observer reads etSearch from
        // bindingAppBarSecondary, and setupList must run before the text listener is added because
        // filterExpenses writes to expenseAdapter.
        setupAppBar()
        setupFilters()
        setupList()
        // Every keystroke re-filters the last loaded list; typing fetches nothing.
        bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ -> filterExpenses(text.toString()) }
        // The count and amount summary is made visible only for access types other than SALES;
        // nothing here hides it again.
        if (viewModel.repository.getUserAccessType() != XAccessType.SALES) {
            binding.containerSummary.visibility = View.VISIBLE
        }
    }

    private fun setupAppBar() {
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Expense List"
        val versionText = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(viewModel.repository, versionText, '.')
        DaoHelpersX.appendRepositoryText(viewModel.repository, versionText, bindingAppBarSecondary.toolBarEzoVersion)
        // This when is used as an expression without else, so it must cover every XAccessType
        // value, and a new value needs a colour here before the code compiles.
        val toolBarColor = when (viewModel.repository.getUserAccessType()) {
            XAccessType.OWNER -> { R.color.color_primary }
            XAccessType.SALES -> { R.color.color_staff }
            XAccessType.PARTNER -> { R.color.color_partner }
        }
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, toolBarColor))
        // Each toolbar button gets its own ExpenseListClickListener, and its ActionType selects
        // the branch taken in onClick.
        bindingAppBarSecondary.toolBarBack.setOnClickListener(ExpenseListClickListener(this@XListExpense,
            ActionType.BACK
        ))
        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
            ContextCompat.getDrawable(
            this@XListExpense,
            R.drawable.outline_autorenew_24
        ))
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener(ExpenseListClickListener(this@XListExpense,
            ActionType.REFRESH
        ))
        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
            ContextCompat.getDrawable(
            this@XListExpense,
            R.drawable.outline_search_24
        ))
        bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(ExpenseListClickListener(this@XListExpense,
            ActionType.SEARCH)
        )
        bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
    }

    private fun setupFilters() {
        // The order of these labels must match the positions handled by the ddTimeFilter listener
        // in setupList: 0 today, 1 week, 2 month, 3 year.
        val timeFilter = arrayListOf("Today", "Last Week", "Last Month", "Last Year")
        // Only the label is set here; the view model's initial fromDate and toDate are shown as
        // they are and are not recomputed from this choice.
        binding.ddTimeFilter.setText("Today")
        binding.ddTimeFilter.setAdapter(
            ArrayAdapter(this@XListExpense, R.layout.x_view_spinner, timeFilter)
        )
        binding.ddFromDate.setText(XUtils.formatDate(viewModel.fromDate))
        binding.ddToDate.setText(XUtils.formatDate(viewModel.toDate))
    }

    private fun setupList() {
        // The adapter starts with the empty list; filterExpenses later replaces its expenses
        // property with each filtered list.
        expenseAdapter = XExpenseAdapter(expenses, viewModel.staffNames, this)
        binding.setAdapter(expenseAdapter)
        viewModel.expenses.observe(this) { current ->
            expenses = current
            // The sort runs in place on the list the LiveData delivered, putting the newest
            // createdStamp first.
            if (expenses.size>1) {
                expenses.sortByDescending { it.createdStamp }
            }
            // Re-applying the current search text keeps the visible list filtered after each
            // reload; an empty box matches every expense because contains of an empty string is
            // true.
            filterExpenses(bindingAppBarSecondary.etSearch.text.toString())
            // The count and total use the full loaded list, not the filtered one, so a search does
            // not change them; a null totalAmount counts as 0.0, so amounts of 120.5, null and
            // 79.5 give 200.0.
            DaoHelpers.showListSize(expenses, binding.tvCount)
            var amount = 0.0
            expenses.map {
                amount += it.totalAmount ?: 0.0
            }
            binding.tvAmount.text = "₹ ${XUtils.parseAmount(amount)}"
        }
        binding.ddTimeFilter.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val fromDate = when (position) {
                    // The position picks the start of the range, e.g. Last Week takes the start of
                    // the day one week before now, while the end is always the end of today; an
                    // unknown position returns before any date changes, so nothing is fetched.
                    0 -> XUtils.startOfToday()
                    1 -> XUtils.startOfDay(XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.WEEK))
                    2 -> XUtils.startOfDay(XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.MONTH))
                    3 -> XUtils.startOfDay(XUtils.millisSince(System.currentTimeMillis(), XTimeUnit.YEAR))
                    else -> return@OnItemClickListener
                }
                // Both dates are stored in the view model before fetchExpenses runs, because it
                // reads them from there.
                viewModel.updateFromDate(fromDate)
                binding.ddFromDate.setText(XUtils.formatDate(fromDate))
                binding.ddFromDate.clearFocus()
                viewModel.updateToDate(XUtils.endOfDay(System.currentTimeMillis()))
                binding.ddToDate.setText(XUtils.formatDate(viewModel.toDate))
                binding.ddToDate.clearFocus()
                // Source.DEFAULT lets Firestore fall back to its cache when the server cannot be
                // reached, unlike the refresh and from-date paths, which ask for SERVER.
                fetchExpenses(Source.DEFAULT)
            }
        binding.ddFromDate.setOnClickListener(ExpenseListClickListener(this@XListExpense,
            ActionType.FROM_DATE_SELECTOR
        ))
        binding.ddToDate.setOnClickListener(ExpenseListClickListener(this@XListExpense,
            ActionType.TO_DATE_SELECTOR
        ))
        binding.rvExpenseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down while idle or settling hides the filter area, but scrolling up
                // shows it again only past 10 pixels, so a small upward move such as dy of -5
                // leaves it hidden.
                if (dy > 0 && (binding.rvExpenseList.scrollState == RecyclerView.SCROLL_STATE_IDLE
                        || binding.rvExpenseList.scrollState == RecyclerView.SCROLL_STATE_SETTLING)) {
                    binding.containerTop.visibility = View.GONE
                } else if (dy < -10) {
                    binding.containerTop.visibility = View.VISIBLE
                }
            }
        })
        binding.fabNewExpense.setOnClickListener(ExpenseListClickListener(this@XListExpense,
            ActionType.NEW_EXPENSE
        ))
    }

    /**
     * Keeps an expense when the search text appears, ignoring case with Locale.ROOT, in its
     * invoice number or party name, or appears in the text of its totalAmount; the else-if chain
     * adds each expense at most once.
     */
    fun filterExpenses(value: String) {
        val filteredList = mutableListOf<XExpense>()
        expenses.map {
            if (it.invoiceNo.orEmpty().lowercase(Locale.ROOT).contains(value.lowercase(Locale.ROOT))) {
                filteredList.add(it)
            } else if (it.partyName.orEmpty().lowercase(Locale.ROOT).contains(value.lowercase(Locale.ROOT))) {
                filteredList.add(it)
            } else if (it.totalAmount.toString().contains(value)) {
                filteredList.add(it)
            }
        }
        // The whole list is redrawn because the adapter is told only that its data changed, not
        // which rows.
        expenseAdapter.expenses = filteredList
        expenseAdapter.notifyDataSetChanged()
    }

    /**
     * The action value is not consulted: any action opens the form for that expense, and an
     * expense without a localId is ignored.
     */
    override fun onExpenseAction(action: XClickAction, expense: XExpense) {
        expense.localId?.let {
            startActivity(Intent(this@XListExpense, XFormExpense::class.java).apply {
                putExtra("LOCAL_ID", it)
            })
        }
    }

    /**
     * Returns whatever the view model's fetchExpenses returns; the loaded expenses arrive through
     * the expenses LiveData observed in setupList.
     */
    fun fetchExpenses(source: Source) = viewModel.fetchExpenses(viewModel.fromDate, viewModel.toDate, source)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops coroutines launched in this scope, so they do not touch views
        // after the activity is gone.
        if (coroutineJob.isActive) coroutineJob.cancel() }

    /**
     * The tag must be FROM_DATE or TO_DATE; any other tag shows the picker with its earlier
     * bounds, and the callback then ignores the selection.
     */
    fun showDatePicker(tag: String) {
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        try {
            if (!::datePicker.isInitialized) {
                // The picker is created once; the fragment tag tells which date is being picked
                datePicker = DatePickerDialog.newInstance({ view, selectedYear, selectedMonth, selectedDay ->
                        when (view.tag) {
                            "FROM_DATE" -> {
                                // A picked from-date covers its whole day, and if it falls after
                                // the current to-date, the to-date moves to the end of that same
                                // day so the range is never reversed.
                                val date = XUtils.startOfDay(XUtils.dateStamp(selectedYear, selectedMonth, selectedDay))
                                val formattedValue = XUtils.formatDate(date)
                                viewModel.updateFromDate(date)
                                binding.ddFromDate.setText(formattedValue)
                                binding.ddFromDate.clearFocus()
                                if (viewModel.toDate < viewModel.fromDate) {
                                    viewModel.updateToDate(XUtils.endOfDay(XUtils.dateStamp(selectedYear, selectedMonth, selectedDay)))
                                    binding.ddToDate.setText(XUtils.formatDate(viewModel.toDate))
                                }
                                fetchExpenses(Source.SERVER)
                            }

                            "TO_DATE" -> {
                                // A picked to-date is stretched to the end of its day, so expenses
                                // created later that day still fall inside the range.
                                val date = XUtils.endOfDay(XUtils.dateStamp(selectedYear, selectedMonth, selectedDay))
                                val formattedValue = XUtils.formatDate(date)
                                viewModel.updateToDate(date)
                                binding.ddToDate.setText(formattedValue)
                                binding.ddToDate.clearFocus()
                                fetchExpenses(Source.DEFAULT)
                            }

                            else -> return@newInstance
                        }
                    }, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePicker.setThemeDark(false)
                datePicker.setAccentColor(ContextCompat.getColor(context, R.color.color_primary))
            }
            when (tag) {
                "FROM_DATE" -> {
                    // Bounds are set only once the other date is known, meaning above 0, and each
                    // call resets both min and max because the same picker instance keeps them
                    // between uses.
                    if (viewModel.toDate > 0) {
                        // Earliest selectable date
                        minDate.timeInMillis = 31516200000L
                        datePicker.minDate = minDate
                        // Capping the picker at the current to-date stops a start after the end
                        // from being picked.
                        maxDate.timeInMillis = viewModel.toDate
                        datePicker.maxDate = maxDate
                    }
                }

                "TO_DATE" -> {
                    if (viewModel.fromDate > 0) {
                        // The end cannot be picked before the current start.
                        minDate.timeInMillis = viewModel.fromDate
                        datePicker.minDate = minDate
                        // Latest selectable date
                        maxDate.timeInMillis = 1924972200000L
                        datePicker.maxDate = maxDate
                    }
                }
            }
        } catch (e: Exception) {
            // Errors while building or bounding the picker are recorded and swallowed, and the
            // show below is still attempted; if creation itself failed, reading datePicker there
            // throws and is recorded as well.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        try {
            // Showing a dialog fragment can throw, for example after the activity's state is
            // saved, so this call is guarded separately.
            datePicker.show(supportFragmentManager, tag)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only the NEW_EXPENSE destination opens a blank expense form; any other value passed by
     * CheckEzoProStatusCallback does nothing.
     */
    fun openNewExpense(destination: String) {
        if (destination == "NEW_EXPENSE") {
            startActivity(Intent(this@XListExpense, XFormExpense::class.java))
        }
    }

    private enum class ActionType {
        FROM_DATE_SELECTOR,
        TO_DATE_SELECTOR,
        NEW_EXPENSE,
        BACK,
        REFRESH,
        SEARCH
    }

    /**
     * Being inner gives it direct access to the activity's bindings and methods; the type defaults
     * to REFRESH when omitted.
     */
    private inner class ExpenseListClickListener(val context: XListExpense, private val type: ActionType = ActionType.REFRESH) : View.OnClickListener {
        override fun onClick(view: View) {
            when (type) {
                ActionType.FROM_DATE_SELECTOR -> showDatePicker("FROM_DATE")
                ActionType.TO_DATE_SELECTOR -> showDatePicker("TO_DATE")
                ActionType.REFRESH -> { fetchExpenses(Source.SERVER) }
                ActionType.SEARCH -> {
                    // The search button's activated state records whether the search bar is open,
                    // so each tap toggles between the heading and the search field.
                    if (view.isActivated) {
                        view.isActivated = false
                        bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                        bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                        // Closing the bar hides the keyboard but keeps the typed text, so the list
                        // stays filtered.
                        XUtils.hideKeyboard(bindingAppBarSecondary.etSearch)
                    } else {
                        view.isActivated = true
                        bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                        bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                        bindingAppBarSecondary.etSearch.requestFocus()
                        XUtils.showKeyboard(context, bindingAppBarSecondary.etSearch)
                    }
                }
                ActionType.BACK -> context.onBackPressed()
                ActionType.NEW_EXPENSE -> {
                    // A new expense does not open the form directly: XProActivity is launched with
                    // WHERE_TO, and its result goes to CheckEzoProStatusCallback, which calls
                    // openNewExpense on success.
                    val intent = Intent(context, XProActivity::class.java)
                    intent.putExtra("WHERE_TO", "NEW_EXPENSE")
                    activityResult.launch(intent, CheckEzoProStatusCallback(this@XListExpense))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreate and again each time the screen returns, for example from
        // XFormExpense, so saved changes show up; it always asks the server.
        fetchExpenses(Source.SERVER)
    }

}
