package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.databinding.ActivityListMoneyInBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.MoneyInAdapter
import `in`.co.cynotix.ui.listener.MoneyInAdapterListener
import `in`.co.cynotix.ui.viewModel.ListMoneyInVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.ReceiptType
import `in`.co.cynotix.util.extension.getTrimmedText
import java.util.Locale

@AndroidEntryPoint
class ListMoneyIn : Hilt_ListMoneyIn(), MoneyInAdapterListener {

    lateinit var binding: ActivityListMoneyInBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    private lateinit var moneyInAdapter: MoneyInAdapter
    val viewModel: ListMoneyInVM by viewModels()

    companion object {
        const val NO_OP_CODE = 0
        private const val TAG = "ListMoneyIn : "
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListMoneyInBinding.inflate(layoutInflater) // Initialize binding
        // Orientation is applied before the layout is set, taking the app-wide horizontal view
        // setting.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // Order matters: configureActivity sets viewModel.query and bindingAppBarSecondary, which
        // initializeData and clearSearchBar then read.
        configureActivity()
        initializeData()
        initializeListeners()
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreate, so bindingAppBarSecondary is already set by configureAppBar.
        updateLatestSyncStamp()
        // The list listener is restarted on every resume, not only on first start.
        viewModel.restartListener()
    }

    private fun configureActivity() {
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            // Null when the extra is absent. Otherwise the dropdown shows this value once, when it
            // is first built.
            viewModel.query = intent.getStringExtra("PAYMENT_MODE")
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, TAG, " configureActivity : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_money_in_list)
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The toolbar takes a different background whenever the active user is not the owner.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }

            bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_search_24)
            )
            // The same button toggles between the heading and the search field, swapping its icon
            // to match.
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
                /* Check if the heading container is currently visible */
                if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.VISIBLE) {
                    /* Show the search container and hide the heading container */
                    bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                    bindingAppBarSecondary.etSearch.requestFocus() // Focus the search field
                    /* Show the keyboard */
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(bindingAppBarSecondary.etSearch, InputMethodManager.SHOW_IMPLICIT)

                    bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.baseline_close_24
                        )
                    )   // Change the icon to indicate close
                } else {
                    /* Hide the search container and show the heading container */
                    clearSearchBar()
                }
            }
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            bindingAppBarSecondary.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke re-runs the free-text search. An empty query keeps every
                    // item, because any string contains "".
                    filterMoneyInList(s.toString(), false)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            bindingAppBarSecondary.toolBarMore.setOnClickListener {
                if (bindingAppBarSecondary.toolBarMoreActionOne.visibility == View.GONE) {
                    bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
                } else {
                    bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.GONE
                }
            }
            bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE

            bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener {
                bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
                startActivity(
                    Intent(
                        this,
                        ViewReport::class.java
                    ).putExtra("REPORT", Report.MONEY_IN.key)
                )
            }
            bindingAppBarSecondary.toolBarMoreActionOne.text = "MoneyIn Report"
            // The report entry starts visible, so the first tap on the more button hides it.
            bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(e, TAG, " configureAppBar : ")

        }
    }

    fun clearSearchBar() {
        try {
            // Hide the search container and show the heading container
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
                // Hide keyboard using InputMethodManager
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                // Clearing the text fires the watcher with an empty query, which puts the full
                // list back in the adapter.
                bindingAppBarSecondary.etSearch.text?.clear()

                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.outline_search_24
                    )
                )
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " clearSearchBar : ")
        }
    }

    private fun initializeData() {
        /**
         * Initialize the money-in list screen
         * 1. Set Adapter List to binding object
         * 2. Create the Dropdown list data
         * 3. Initialize the LiveData observers
         */

        moneyInAdapter = MoneyInAdapter(this@ListMoneyIn, ArrayList(), this@ListMoneyIn)
        binding.adapterMoneyIn = moneyInAdapter
        setFilterMoneyInListDropdown(ArrayList())

        try {
            // Observe the summaryItem LiveData which contains the list of filter options (e.g., payment modes)
            viewModel.summaryItems.observe(this, Observer { summaryItems ->
                // Call to update the dropdown list with the new summary items
                setFilterMoneyInListDropdown(summaryItems)
            })
            // Observe the filterFlag LiveData
            /* If the flag value changes, it triggers the listener restart */
            viewModel.filterFlag.observe(this) {
                // Any change to filterFlag restarts the list listener.
                viewModel.restartListener()
            }

            viewModel.refreshMoneyIns().observe(this) { LiveRawList ->
                /* Remove search bar */
                clearSearchBar()
                moneyInAdapter.moneyInList = LiveRawList
                moneyInAdapter.selectionMode = false
                moneyInAdapter.notifyDataSetChanged()
                /* Re-apply the selected filter to the refreshed list */
                if (binding.filterDropdown.getTrimmedText().isNotEmpty()) {
                    // Apply the query filter
                    filterMoneyInList(
                        binding.filterDropdown.getTrimmedText().substringBefore("(")
                            .trim(), true
                    )
                }
            }

            supportFragmentManager.setFragmentResultListener(
                "filterUpdate", this@ListMoneyIn
            ) { key, bundle ->
                when (key) {
                    "filterUpdate" -> {
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeData : ")
        }
    }

    private fun initializeListeners() {
        try {
            binding.swBinList.setOnClickListener {
                // The bin flag lives on the application, so it survives the relaunch. Both
                // branches recreate this screen to reload in the other mode.
                if ((application as Ezo).isEzoBin) {
                    (application as Ezo).isEzoBin = false
                    finish()
                    startActivity(Intent(this, ListMoneyIn::class.java))
                } else {
                    (application as Ezo).isEzoBin = true
                    finish()
                    startActivity(Intent(this, ListMoneyIn::class.java))
                }
            }

            binding.filterDropdown.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, _, _ ->
                }

            binding.fabNewMoneyIn.setOnClickListener {
                // The form opens only if the create action is authorized.
                performAuthorized(this, AuthAction.MoneyInCreate, FormLaunchListener(this))
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " initializeListeners : ")
        }
    }

    private fun setFilterMoneyInListDropdown(summaryItems: List<String>) {
        try {
            // Store the current text from the filter dropdown
            val currentText = binding.filterDropdown.getTrimmedText()

            // Create a mutable list to hold the dropdown options
            val spinnerItem = mutableListOf<String>()

            // Add the "ALL" option to the spinner
            spinnerItem.add("ALL") // Always add the "ALL" option as the first item

            // Iterate through the provided summary items and add them to the spinner
            for (paymentMode in summaryItems) {
                // Modes are uppercased to match the "CASH", "CHEQUE" and "BANK" cases in
                // filterMoneyInList.
                spinnerItem.add(paymentMode.uppercase())
            }

            // Update the text in the filter dropdown
            if (viewModel.query != null) {
                binding.filterDropdown.setText(viewModel.query)
                viewModel.query = null  // Reset the query after usage
            } else {
                // If no query is set, keep the current text
                binding.filterDropdown.setText(currentText)
            }

            // Set up the custom ArrayAdapter for the spinner
            val spinnerAdapter = ArrayAdapter(this@ListMoneyIn, R.layout.view_spinner, spinnerItem)
            binding.adapterFilterMoneyInList = spinnerAdapter  // Bind the adapter to the filter dropdown list

        } catch (e: Exception) {
            // Log any error that occurs during the method execution
            Utils.logError(e, TAG, " setFilterMoneyInListDropdown : ")
        }
    }

    /**
     * Filters the list of receipts based on the provided query and filter flag.
     * This function applies either the predefined filter criteria (payment modes)
     * or a user-specified search query to the receipt list.
     *
     * @param query The search query or payment mode selected for filtering.
     * @param isFilter A flag to determine if the filter is for predefined modes (cash, cheque, etc.)
     */
    fun filterMoneyInList(query: String, isFilter: Boolean) {
        try {
            // Each call starts again from viewModel.moneyIns rather than the adapter list, so
            // filters never stack. If that value is null, the list becomes empty.
            val filteredList = ArrayList<MoneyIn>()

            // Iterate over the original list of receipts
            viewModel.moneyIns.value?.forEach { moneyIn ->
                if (isFilter) {
                    // If filter is applied, check for specific payment mode or general search
                    when (query) {
                        "ALL" -> filteredList.add(moneyIn)  // Add all items when "ALL" is selected
                        "CASH" -> if (moneyIn.paymentMode == null || moneyIn.paymentMode == "" || moneyIn.paymentMode.equals(
                                "cash"
                            )
                        ) filteredList.add(moneyIn)  // Match "CASH" filter
                        "CHEQUE" -> if (moneyIn.paymentMode.equals("cheque")) filteredList.add(moneyIn)  // Match "CHEQUE" filter
                        "BANK" -> if (moneyIn.paymentMode.equals("bank")) filteredList.add(moneyIn)  // Match "BANK" filter
                    }
                } else {
                    // Apply search filter on moneyIn party name, phone, or totalAmount
                    when {
                        // Check if party name matches the search query (case insensitive)
                        (moneyIn.party?.name?.lowercase(Locale.ROOT)?.trim() ?: "").contains(
                            query.lowercase(
                                Locale.ROOT
                            ).trim()
                        ) -> {
                            filteredList.add(moneyIn)
                        }

                        // Check if party phone matches the search query (case insensitive)
                        (moneyIn.party?.phone?.lowercase(Locale.ROOT)?.trim() ?: "").contains(
                            query.lowercase(
                                Locale.ROOT
                            ).trim()
                        ) -> {
                            filteredList.add(moneyIn)
                        }

                        // Check if the total amount contains the search query (as string match)
                        moneyIn.totalAmount.toString().lowercase(Locale.ROOT)
                            .contains(query.lowercase(Locale.ROOT).trim()) -> {
                            filteredList.add(moneyIn)
                        }

                        // Check if the bill number contains the search query (as string match)
                        (moneyIn.billNo?.lowercase(Locale.ROOT)?.trim() ?: "").contains(
                            query.lowercase(
                                Locale.ROOT
                            ).trim()
                        ) -> {
                            filteredList.add(moneyIn)
                        }
                    }
                }
            }
            // Update the adapter with the filtered list and refresh the UI
            moneyInAdapter.moneyInList = filteredList
            // Selection mode is dropped whenever the visible list changes.
            moneyInAdapter.selectionMode = false
            moneyInAdapter.notifyDataSetChanged()

        } catch (e: Exception) {
            // Log error if filtering fails
            Utils.logError(e, TAG, " filterMoneyInList : ")
        }
    }

    override fun onMoneyInAction(clickAction: ClickAction, moneyIn: MoneyIn) {
        try {
            when (clickAction) {
                ClickAction.UPLOAD_DATA -> {
                    // Upload runs without the view authorization check.
                    viewModel.ezoConnect.uploadData()
                }

                else -> {
                    // Every other click action opens the receipt viewer, but only after
                    // authorization.
                    performAuthorized(this, AuthAction.MoneyInView) { authorized ->
                        if (authorized) {
                            val intent = Intent(this, ViewReceipt::class.java)
                            intent.putExtra(
                                "RECEIPT_JSON",
                                viewModel.buildMoneyInPrintJson(moneyIn, viewModel.profile).toString()
                            )
                            intent.putExtra("RECEIPT_TYPE", ReceiptType.MONEY_IN.value)
                            // The receipt type is passed too, so the viewer knows the JSON
                            // describes a money-in.
                            intent.putExtra("VIEW_STATUS", true)
                            startActivity(intent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " onMoneyInAdapterClick : ")
        }
    }

    private fun updateLatestSyncStamp() {
        try {
            val latestLoaded = viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampMoneyIn)
            // A stamp of zero or below means no sync has been recorded. The info bar is then left
            // as it is.
            if (latestLoaded > 0) {
                bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
                bindingAppBarSecondary.tvRunStampSync.text =
                    Utils.convertDateTimeSeconds(latestLoaded)
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " updateLatestSyncStamp : ")
        }
    }
}
