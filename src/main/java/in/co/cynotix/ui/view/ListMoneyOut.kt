/*
 * Shows money-out records from the view model's live data in a MoneyOutAdapter and narrows them by
 * a payment-mode dropdown or by text typed into the app-bar search field. onCreate binds the view
 * model, sets up the app bar, creates the adapter, then observes the payment-mode summaries, the
 * bin switch and the loaded records. Each fresh load closes the search bar and reapplies the
 * current dropdown choice. A "PAYMENT_MODE" intent extra is kept in viewModel.searchText until the
 * dropdown setup uses it once. Opening a record or the new-record form first goes through
 * performAuthorized.
 */
package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.databinding.ActivityListMoneyOutBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.MoneyOutAdapter
import `in`.co.cynotix.ui.listener.MoneyOutAdapterListener
import `in`.co.cynotix.ui.viewModel.ListMoneyOutVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.ReceiptType
import `in`.co.cynotix.util.extension.getTrimmedText

@AndroidEntryPoint
class ListMoneyOut : Hilt_ListMoneyOut(), MoneyOutAdapterListener {
    companion object {}

    lateinit var binding: ActivityListMoneyOutBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    val viewModel: ListMoneyOutVM by viewModels<ListMoneyOutVM>()

    /**
     * Assigned in onCreate's initializeUI block; the filter and load observers write into it, so
     * they rely on that block having run.
     */
    lateinit var moneyOutAdapter: MoneyOutAdapter
    /**
     * Needs binding to be inflated already, and assigns bindingAppBarSecondary, which
     * clearSearchBar and onResume read afterwards.
     */
    fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary

            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_money_out_list)

            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // The toolbar is tinted only when the stored user id differs from the stored user
            // identifier; otherwise the layout's own colour stays.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }

            bindingAppBarSecondary.apply {
                toolBarBack.setOnClickListener {
                    finish()
                }

                toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ListMoneyOut,
                        R.drawable.outline_search_24
                    )
                )
                // A second press goes through clearSearchBar, which also empties the field and so
                // restores the full list.
                toolBarActionTwo.setOnClickListener {
                    // Toggle between the heading and the search field
                    if (containerAppBarHeading.visibility == View.VISIBLE) {
                        containerAppBarHeading.visibility = View.GONE
                        containerAppBarSearch.visibility = View.VISIBLE
                        etSearch.requestFocus()
                    } else {
                        clearSearchBar()
                    }
                }
                toolBarActionTwo.visibility = View.VISIBLE
                etSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Each keystroke filters the full live-data list again, not the last
                        // filtered result, so deleting characters widens the results.
                        filterMoneyOutList(s.toString(), false)
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                })
                // Toggles the report action; it starts out visible, so the first tap hides it.
                toolBarMore.setOnClickListener {
                    toolBarMoreActionOne.visibility =
                        if (toolBarMoreActionOne.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

                toolBarMore.visibility = View.VISIBLE

                toolBarMoreActionOne.setOnClickListener {
                    startActivity(Intent(this@ListMoneyOut, ViewReport::class.java).putExtra("REPORT", Report.MONEY_OUT.key))
                }
                toolBarMoreActionOne.text = "MoneyOut Report"
                toolBarMoreActionOne.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOut : ", " configureAppBar : ")
        }
    }

    /**
     * Works in two modes. With dropdownFilter true, query must be an exact label: "CASH" also
     * takes records with a null or empty paymentMode, and any label other than the four handled
     * adds nothing, which leaves the list empty. Otherwise it does a case-insensitive substring
     * match on party name, party phone, total amount and bill number. The first field that matches
     * adds the record, so no record is added twice. For example, the query "12" matches a record
     * whose totalAmount prints as "120.0".
     */
    fun filterMoneyOutList(query: String, dropdownFilter: Boolean) {
        try {
            // Before the first load the live data is null, so the adapter gets an empty list.
            val moneyOutList: List<MoneyOut> = viewModel.moneyOutsLiveData.value ?: mutableListOf()

            // Filter money out list
            val filteredList = mutableListOf<MoneyOut>()

            if (moneyOutList.isNotEmpty()) {
                for (m in moneyOutList) {
                    if (dropdownFilter) {
                        when (query) {
                            "ALL" -> {
                                filteredList.add(m)
                            }

                            "CASH" -> {
                                if (m.paymentMode.isNullOrEmpty() || m.paymentMode == "cash") {
                                    filteredList.add(m)
                                }
                            }

                            "BANK" -> {
                                if (m.paymentMode == "bank") {
                                    filteredList.add(m)
                                }
                            }

                            "CHEQUE" -> {
                                if (m.paymentMode == "cheque") {
                                    filteredList.add(m)
                                }
                            }
                        }
                    } else {
                        val party = m.party

                        // An empty query is contained in every string, so clearing the search
                        // field matches every record here.
                        if ((party?.name ?: "").lowercase().trim()
                                .contains(query.lowercase().trim())
                        ) {
                            filteredList.add(m)
                        } else if ((party?.phone ?: "").lowercase()
                                .trim()
                                .contains(query.lowercase().trim())
                        ) {
                            filteredList.add(m)
                        } else if (m.totalAmount.toString()
                                .lowercase()
                                .contains(query.lowercase().trim())
                        ) {
                            filteredList.add(m)
                        } else if ((m.billNo ?: "").lowercase()
                                .trim()
                                .contains(query.lowercase().trim())
                        ) {
                            filteredList.add(m)
                        }
                    }
                }
            }

            // Replaces the adapter's list outright, turns selection mode off and then redraws
            // everything.
            moneyOutAdapter.moneyOuts = filteredList

            // Disable selection mode
            moneyOutAdapter.selectionMode = false

            // Notify the adapter
            moneyOutAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOut : ", " filterMoneyOutList : ")
        }
    }

    /**
     * Builds "ALL" followed by each mode in upper case; for example, ["cash", "bank"] gives
     * ["ALL", "CASH", "BANK"].
     */
    fun setFilterMoneyOutListDropdown(moneyOutPaymentModes: List<String>) {
        try {
            val existingText: String = binding.filterDropdown.getTrimmedText()

            val dropdownItems = mutableListOf<String>()

            dropdownItems.add("ALL")

            for (paymentModes in moneyOutPaymentModes) {
                dropdownItems.add(paymentModes.uppercase())
            }

            val searchTextValue = viewModel.searchText

            // A pending PAYMENT_MODE value is applied once and then cleared. Later rebuilds from
            // summary updates keep whatever text the field already shows.
            if (searchTextValue != null) {
                binding.filterDropdown.setText(searchTextValue)

                viewModel.searchText = null
            } else {
                binding.filterDropdown.setText(existingText)
            }

            binding.setAdapterFilterMoneyOutList(
                ArrayAdapter(
                    this,
                    R.layout.view_spinner,
                    dropdownItems
                )
            )

        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOut : ", " setFilterMoneyOutListDropdown : ")
        }
    }

    /**
     * Does nothing unless the search field is open, that is, unless the heading is hidden. It is
     * also called when records load and before the new-record form opens.
     */
    fun clearSearchBar() {
        try {
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {

                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)

                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE

                bindingAppBarSecondary.etSearch.clearFocus()
                // Clearing the text fires the TextWatcher, which filters with an empty query and
                // so shows every record again.
                bindingAppBarSecondary.etSearch.text?.clear()

                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ListMoneyOut, R.drawable.outline_search_24
                    )
                )
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOut : ", " clearSearchBar : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityListMoneyOutBinding.inflate(layoutInflater)

        val ezo = application as Ezo

        // The screen orientation comes from the Ezo application object before the content view is
        // set.
        requestedOrientation = ezo.screenOrientation

        setContentView(binding.root)

        //region === configureActivity ===
        try {
            // Lets the layout's data-binding expressions read the view model. The lifecycle owner
            // lets those bindings follow LiveData changes.
            binding.vm = viewModel
            binding.lifecycleOwner = this

            val paymentMode = intent.getStringExtra("PAYMENT_MODE")

            // Stored as null when the extra is absent, so the dropdown then keeps its existing
            // text.
            viewModel.searchText = paymentMode

            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOut : ", " configureActivity : ")
        }
        //endregion

        //region === initializeUI ===
        try {
            // This activity is passed as the listener, so record clicks arrive in
            // onMoneyOutAction.
            moneyOutAdapter = MoneyOutAdapter(this, mutableListOf(), this)

            binding.setAdapterMoneyOut(moneyOutAdapter)

            // Until summaries arrive, the dropdown offers only "ALL".
            setFilterMoneyOutListDropdown(mutableListOf())
        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOut : ", " initializeUI : ")
        }
        //endregion

        //region === initializeData ===
        try {
            viewModel.paymentModeSummaries.observe(this) { paymentModeSummaries ->
                setFilterMoneyOutListDropdown(paymentModeSummaries!!)
            }

            // Each change of the bin switch restarts the records listener.
            viewModel.filterEnabled.observe(this) {
                viewModel.startMoneyOutsListener()
            }

            val liveDate = viewModel.loadMoneyOuts()
            // After each load the full list is shown first. If the dropdown holds a choice, that
            // filter is applied on top; otherwise every record stays visible.
            liveDate.observe(this) { moneyOuts ->
                clearSearchBar()

                moneyOutAdapter.moneyOuts = moneyOuts!!

                moneyOutAdapter.selectionMode = false

                moneyOutAdapter.notifyDataSetChanged()

                if (binding.filterDropdown.getTrimmedText().isNotEmpty()) {
                    // Drops anything from the first "(" onward, so "CASH (3)" becomes "CASH" and
                    // matches the dropdown filter labels.
                    val dropdownValue = binding.filterDropdown.getTrimmedText()
                        .substringBefore("(").trim()

                    filterMoneyOutList(dropdownValue, true)
                }
            }

            // A "filterUpdate" fragment result restarts the records listener.
            supportFragmentManager.setFragmentResultListener(
                "filterUpdate",
                this@ListMoneyOut
            ) { _, _ ->
                viewModel.startMoneyOutsListener()
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOut : ", " initializeData : ")
        }
        //endregion

        //region === initializeListeners ===
        try {
            binding.apply {
                swBinList.setOnClickListener {
                    viewModel.filterEnabled.value = swBinList.isChecked
                }

                filterDropdown.setOnItemClickListener { _, _, _, _ ->
                    filterMoneyOutList(
                        filterDropdown.getTrimmedText().substringBefore("(").trim(),
                        true
                    )
                }

                // OpenFormMoneyOutCallback runs with the authorization result and opens the form
                // only when it is granted.
                fabNewMoneyOut.setOnClickListener {
                    performAuthorized(
                        AuthAction.MoneyOutCreate,
                        OpenFormMoneyOutCallback(this@ListMoneyOut)
                    )
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOut : ", " initializeListeners : ")
        }
        //endregion
    }

    /**
     * Runs each time the screen returns to the foreground, so the sync stamp is refreshed and the
     * records listener is restarted every time.
     */
    override fun onResume() {
        super.onResume()

        //region === updateLatestSyncStamp ===
        try {
            val runStampMoneyOut =
                viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampMoneyOut)

            // A stamp of zero or less leaves the info bar as it is.
            if (runStampMoneyOut > 0) {
                bindingAppBarSecondary.apply {
                    containerInfoBar.visibility = View.VISIBLE

                    tvRunStampSync.text = Utils.convertDateTimeSeconds(runStampMoneyOut)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOut : ", " updateLatestSyncStamp : ")
        }
        //endregion

        viewModel.startMoneyOutsListener()
    }

    /**
     * UPLOAD_DATA starts an upload and ignores the record. Every other action needs MoneyOutView
     * authorization and then opens ViewReceipt with the record's receipt JSON built against the
     * current profile, the money-out receipt type and VIEW_STATUS set to true.
     */
    override fun onMoneyOutAction(clickAction: ClickAction, moneyOut: MoneyOut) {
        try {
            when (clickAction) {
                ClickAction.UPLOAD_DATA -> {
                    viewModel.ezoConnect.uploadData()
                }

                else -> {
                    performAuthorized(AuthAction.MoneyOutView) { viewMoneyOutAuthorized ->
                        if (viewMoneyOutAuthorized) {
                            val intent = Intent(this, ViewReceipt::class.java)

                            intent.putExtra(
                                "RECEIPT_JSON",
                                viewModel.buildMoneyOutPrintJson(moneyOut, viewModel.profile).toString()
                            )

                            intent.putExtra(
                                "RECEIPT_TYPE",
                                ReceiptType.MONEY_OUT.value
                            )

                            intent.putExtra(
                                "VIEW_STATUS",
                                true
                            )

                            startActivity(intent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListMoneyOut : ", " onMoneyOutAdapterClick : ")
        }
    }
}
