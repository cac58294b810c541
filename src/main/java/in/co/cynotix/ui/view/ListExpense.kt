/*
 * Shows the expense list from ListExpenseVM through ExpenseAdapter and lets the user search it,
 * open the expense report, create an expense, record money out against one, or view it as a bill.
 * Reloads come from onResume, the view model's dataChanged signal and the "filterUpdate" fragment
 * result, and each delivered list closes search mode and replaces the adapter contents. Search
 * filters the view model's current list on the client and swaps the adapter's list directly.
 * configureAppBar must run before clearSearchBar or onResume, because it assigns the lateinit
 * bindingAppBarSecondary they both use.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.databinding.ActivityListExpenseBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.ExpenseAdapter
import `in`.co.cynotix.ui.listener.ExpenseAdapterListener
import `in`.co.cynotix.ui.viewModel.ListExpenseVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.Report

@AndroidEntryPoint
class ListExpense : Hilt_ListExpense(), ExpenseAdapterListener {

    lateinit var binding: ActivityListExpenseBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    lateinit var expenseAdapter: ExpenseAdapter
    val viewModelDelegate: ListExpenseVM by viewModels()
    /**
     * Acts only while search mode is open, which is when the heading container is GONE. Clearing
     * the text fires the TextWatcher, so onSearchData("") runs; every item contains the empty
     * string, so the adapter gets back the full expenseList value.
     */
    fun clearSearchBar() {
        try {
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                bindingAppBarSecondary.etSearch.text?.clear()
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.outline_search_24
                    )
                )
            }

        } catch (ex: Exception) {
            // An unassigned bindingAppBarSecondary throws UninitializedPropertyAccessException at
            // the first access above; it is caught and logged here.
            Utils.logError(ex, TAG, " clearSearchBar : ")
        }
    }

    fun configureAppBar() {
        try {
            // Must come first, since every later step in this method and the other methods read
            // this lateinit field.
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_expense_list)
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModelDelegate.buildFooterText(viewModelDelegate.preference.getUserId(), viewModelDelegate.preference.getProfileId())
            // The app bar gets a different background whenever the stored user id differs from the
            // user identifier preference.
            if (viewModelDelegate.preference.getUserId() != viewModelDelegate.preference.getUserIdentifier()) {
                bindingAppBarSecondary
                    .toolBar
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            // Closes search and hides the keyboard before the activity finishes.
            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                clearSearchBar()
                finish()
            }
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.outline_search_24
                )
            )
            // Opens search mode by swapping which container is visible; clearSearchBar later swaps
            // them back and resets the icon.
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                bindingAppBarSecondary.etSearch.requestFocus()
            }

            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            // Filters on every keystroke, and also when clearSearchBar empties the field.
            bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onSearchData(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            bindingAppBarSecondary.toolBarMore.setOnClickListener {
                // The two extra actions are shown and hidden together. Action one is set VISIBLE
                // below, so the first tap takes the else branch and hides both.
                if (bindingAppBarSecondary.toolBarMoreActionOne.visibility == View.GONE) {
                    bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
                    bindingAppBarSecondary.toolBarMoreActionTwo.visibility = View.VISIBLE
                } else {
                    bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.GONE
                    bindingAppBarSecondary.toolBarMoreActionTwo.visibility = View.GONE
                }
            }
            bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener {
                clearSearchBar()
                startActivity(Intent(this, ViewReport::class.java).putExtra("REPORT", Report.EXPENSE.key))
            }
            bindingAppBarSecondary.toolBarMoreActionOne.text = "Expense Report"
            bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " configureAppBar : ")
        }
    }

    /**
     * Keeps an item if the trimmed, lowercased query is a substring of its bill number, party
     * name, party phone or total amount. The else-if chain adds each item at most once. Example:
     * query " 12 " becomes "12", and a total of 1200.0 gives "1200.0", so the item is kept.
     */
    fun onSearchData(query: String) {
        try {
            val filteredList = arrayListOf<Expense>()
            // Reads the view model's list, not the adapter's, so each query filters the full list
            // rather than the previous result. A null list leaves filteredList empty.
            val listExpense: List<Expense>? = viewModelDelegate.expenseList.value
            listExpense?.let {
                for (item in it) {
                    val search = query.lowercase().trim()
                    // A missing field becomes "" and can only match an empty query.
                    val billNo = item.billNo?.lowercase()?.trim() ?: ""
                    val partyName = item.party?.name?.lowercase()?.trim() ?: ""
                    val partyPhoneNumber = item.party?.phone?.lowercase()?.trim() ?: ""
                    // A null total turns into the text "null", so a query such as "nul" matches
                    // those items.
                    val balanceAmount = item.totalAmount.toString().lowercase()
                    if (billNo.contains(search)) {
                        filteredList.add(item)
                    } else if (partyName.contains(search)) {
                        filteredList.add(item)
                    } else if (partyPhoneNumber.contains(search)) {
                        filteredList.add(item)
                    } else if (balanceAmount.contains(search)) {
                        filteredList.add(item)
                    }
                }
            }
            // Assigns the adapter list directly rather than through setExpenseList, and the full
            // notify redraws every row.
            expenseAdapter.expenses = filteredList
            expenseAdapter.notifyDataSetChanged()

        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " onSearchData : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListExpenseBinding.inflate(layoutInflater)
        // The orientation comes from the application object and is set before the content view.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        try {
            binding.vm = viewModelDelegate
            // Setting the lifecycle owner lets LiveData expressions in the layout bound to vm
            // update the views.
            binding.lifecycleOwner = this
            configureAppBar()
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " configureActivity : ")
        }
        /**
         * Adapter
         */
        expenseAdapter = ExpenseAdapter(this, ArrayList(), this)
        // The layout receives the adapter through data binding.
        binding.adapterExpense = expenseAdapter
        try {
            // Any change signal from the view model triggers a full reload.
            viewModelDelegate.dataChanged.observe(this) {
                viewModelDelegate.loadExpenses()
            }
            // Each delivered list closes search mode first, then replaces the adapter contents, so
            // a reload never shows a stale filter.
            viewModelDelegate.getExpenseLiveData().observe(this) {
                clearSearchBar()
                expenseAdapter.setExpenseList(it)
                expenseAdapter.notifyDataSetChanged()
            }
            // A fragment posting the "filterUpdate" result on this fragment manager triggers a
            // reload; the result bundle is ignored.
            supportFragmentManager.setFragmentResultListener("filterUpdate", this) { _, _ ->
                viewModelDelegate.loadExpenses()
            }
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " initializeData : ")
        }
        /**
         * Set Click Listeners
         */
        try {
            // The bin switch flips its icon and the deleted-entries filter together.
            binding.swBinList.setOnClickListener { binding.swBinList.setIconEnabled(!binding.swBinList.isIconEnabled, true); viewModelDelegate.includeDeletedEntries.postValue(binding.swBinList.isIconEnabled) }
            // NewExpenseAction opens FormExpense only when authorization reports success.
            binding.fabNewExpense.setOnClickListener { performAuthorized(this, AuthAction.ExpenseCreate, NewExpenseAction(this)) }
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " initializeListeners : ")
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            // Shows the info bar with the formatted stamp only when it is positive; a zero stamp
            // leaves the bar as the layout set it.
            val runStamp: Long = viewModelDelegate.preference.getLongPreference(PreferenceKey.RunStampExpense)
            if (runStamp > 0L) {
                bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
                val formattedDate: String = Utils.convertDateTimeSeconds(runStamp)
                bindingAppBarSecondary.tvRunStampSync.text = formattedDate
            }
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " updateLatestSyncStamp : ")
        }
        // Reloads on every resume, so the list refreshes after returning from the forms opened
        // here.
        viewModelDelegate.loadExpenses()
    }

    override fun onExpenseAction(action: ClickAction, expense: Expense) {
        try {
            when (action) {
                ClickAction.UPLOAD_DATA -> {
                    // Starts an upload through the sync manager; the expense argument is not used
                    // in this branch.
                    viewModelDelegate.syncManager.uploadData()
                }

                ClickAction.NEW_MONEY_OUT -> {
                    performAuthorized(this, AuthAction.MoneyOutCreate) { success ->
                        if (success) {
                            // The balance is clamped at zero, and null amounts count as 0.0.
                            // Example: total 500.0 with 650.0 paid gives -150.0, which is passed
                            // as 0.0.
                            val runningBalance = (expense.totalAmount ?: 0.0) - (expense.amountPaid ?: 0.0)
                            val balanceAmount = if (runningBalance > 0) runningBalance else 0.0
                            startActivity(Intent(this, FormMoneyOut::class.java).apply {
                                // Missing ids are sent as empty strings instead of being left out.
                                putExtra("EXPENSE_ID", expense._localUUID ?: "")
                                putExtra("PARTY_ID", expense.party?._localUUID ?: "")
                                putExtra("BALANCE_AMOUNT", balanceAmount)
                            })
                        }
                    }
                }

                else -> {
                    // Every other action opens the expense read-only in the bill viewer after the
                    // view permission check.
                    performAuthorized(this, AuthAction.ExpenseView) { success ->
                        if (success) {
                            startActivity(Intent(this, ViewBill::class.java).apply {
                                putExtra("VIEW_STATUS", true)
                                // The expense and the view model's profile are serialized to JSON
                                // text for the intent extra.
                                putExtra("BILL_JSON", viewModelDelegate.buildExpenseJson(expense, viewModelDelegate.profile).toString())
                                putExtra("BILL_TYPE", BillType.EXPENSE.value)
                            })
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " onExpenseAdapterClick : ")
        }
    }

    companion object {
        /**
         * Used as the log tag in each Utils.logError call above.
         */
        private const val TAG = "ListExpense : "
    }
}
