/*
 * Shows a paged, searchable list of sales and sends row actions to other screens after an
 * authorization check. A change to the include-deleted flag, the sales count, the search text or a
 * "filterUpdate" fragment result calls updateData, which restarts collection of the view model's
 * paged sales into the paging adapter. Text typed in the app bar's search field is emitted to the
 * view model and triggers the same refresh only after a 500 ms pause. Toolbar and button clicks
 * all go to ListSaleClickListener, with a separate numeric code for each control.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.databinding.ActivityListSaleBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.SalePagingAdapter
import `in`.co.cynotix.ui.listener.SaleAdapterListener
import `in`.co.cynotix.ui.viewModel.ListSaleVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListSale : Hilt_ListSale(), SaleAdapterListener {

    lateinit var binding: ActivityListSaleBinding
    /**
     * Assigned in configureAppBar from binding; clearSearchBar and onResume read it, so it has to
     * be set before they run.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    val viewModel: ListSaleVM by viewModels()

    /**
     * Holds the running paged-data collection so updateData can cancel it before starting another,
     * which keeps two collections from submitting to the same adapter.
     */
    private var dataJob: Job? = null
    /**
     * Created in onCreate before any observer is registered; while it is null, updateData collects
     * but submits nothing.
     */
    private var pagingAdapter: SalePagingAdapter? = null

    /**
     * Leaves search mode. It acts only when the heading is hidden, meaning the search field is
     * showing: it hides the keyboard, shows the heading again and empties the field. Emptying a
     * field that held text fires the text watcher, which emits an empty search.
     */
    fun clearSearchBar(){
        try {
            if (bindingAppBarSecondary.containerAppBarHeading.visibility ==  View.GONE) {
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.containerRoot.windowToken,0)
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                bindingAppBarSecondary.etSearch.text?.clear()
                // Puts back the same search icon that configureAppBar sets at start.
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.outline_search_24))
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListSale : "," clearSearchBar : ")
        }
    }

    /**
     * Sets up the secondary app bar: heading, footer text built from the user and profile ids,
     * background colour, the search field and the overflow "Sale Report" entry. Its click handlers
     * pass codes 2 to 5 to ListSaleClickListener.
     */
    private fun configureAppBar(){
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_sale_list)
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(
                viewModel.preferenceRepo.getUserId(),
                viewModel.preferenceRepo.getProfileId())
            // The sales background colour marks a signed-in user other than the owner.
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this,R.color.color_app_bar_sales_background))
            bindingAppBarSecondary.toolBarBack.setOnClickListener(ListSaleClickListener(this, 2))
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.outline_search_24))
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(ListSaleClickListener(this, 3))
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            // Each keystroke emits the whole current text, with null becoming an empty string; no
            // refresh runs here, because the collector in onCreate debounces these values.
            bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
                launch {
                    viewModel.searchText.emit(text?.toString() ?: "")
                }
            }

            bindingAppBarSecondary.toolBarMore.setOnClickListener(
                ListSaleClickListener(
                    this@ListSale,
                    4
                )
            )
            bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener(
                ListSaleClickListener(
                    this@ListSale,
                    5
                )
            )
            bindingAppBarSecondary.toolBarMoreActionOne.text = "Sale Report"
            bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(e, "ListSale : ", " configureAppBar : ")
        }
    }

    /**
     * Cancels the previous collection, then collects a fresh pagedSales flow in lifecycleScope.
     * collectLatest abandons a submission still in progress when a newer PagingData arrives.
     */
    fun updateData() {
        dataJob?.cancel()
        dataJob = lifecycleScope.launch {
            viewModel.pagedSales().collectLatest {
                pagingAdapter?.submitData(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListSaleBinding.inflate(layoutInflater)
        // Orientation is taken from the application object and is set before the content view is
        // attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // Each setup block has its own try, so a failure is logged and the later blocks still run.
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "ListSale : ", " configureActivity : ")
        }

        pagingAdapter = SalePagingAdapter(this)
        binding.rvSaleList.adapter = pagingAdapter

        try {
            // Both observers, the fragment result and the search collector all lead to updateData.
            // Several may fire close together, and each call cancels the previous collection.
            viewModel.includeDeleted.observe(this) { updateData() }
            viewModel.salesCount.observe(this) { updateData() }

            viewModel.pullSales()
            viewModel.startSalesListener()

            // A fragment that posts a result under "filterUpdate" to this activity's fragment
            // manager triggers a refresh; the result bundle is ignored.
            supportFragmentManager.setFragmentResultListener(
                "filterUpdate",
                this
            ) { _, _ -> updateData() }
        } catch (e: Exception) {
            Utils.logError(e, "ListSale : ", " initializeData : ")
        }

        try {
            binding.swBinList.setOnClickListener(ListSaleClickListener(this, 0))
            binding.fabNewSale.setOnClickListener(ListSaleClickListener(this, 1))
        } catch (e: Exception) {
            Utils.logError(e, "ListSale : ", " initializeListeners : ")
        }

        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and ends only
            // when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.searchText.collectLatest {
                    // collectLatest cancels this delay when newer text arrives, so a refresh
                    // happens only after 500 ms with no input. Typing "a" and then "ab" 200 ms
                    // apart gives one updateData call, 500 ms after "ab".
                    delay(500)
                    updateData()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dataJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Show latest sync stamp
            val runStampModified = viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampSale)
            // A stamp of zero or less means no sync has been recorded, so the info bar keeps its
            // current visibility; this code only ever shows the bar and never hides it.
            if (runStampModified > 0){
                bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
                bindingAppBarSecondary.tvRunStampSync.text = Utils.convertDateTimeSeconds(runStampModified)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListSale : ", " updateLatestSyncStamp : ")
        }
    }

    /**
     * Handles row actions from SalePagingAdapter. The branches that open a screen first call
     * performAuthorized and act only when the callback reports allowed.
     */
    override fun onSaleAction(action: ClickAction, sale: Sale) {
        try {
            when(action){
                ClickAction.VIEW_RETURN -> {
                    performAuthorized(AuthAction.SaleReturnView) { allowed ->
                        if (allowed) {
                            val returnUUID = sale.linkedSaleReturnUUID
                            // A sale with no linked return opens nothing, even when the action is
                            // allowed.
                            if (returnUUID != null) {
                                val intent = Intent(this, ViewBill::class.java)
                                intent.putExtra("VIEW_STATUS", true)
                                intent.putExtra("UUID", returnUUID)
                                intent.putExtra("BILL_TYPE", BillType.SALE_RETURN.value)
                                startActivity(intent)
                            }
                        }
                    }
                }
                ClickAction.RETURN -> {
                    performAuthorized(AuthAction.SaleReturnCreate) { allowed ->
                        if (allowed) {
                            val saleId = sale._localUUID
                            // The sale's local UUID is passed under the ESTIMATE_ID key; a sale
                            // without one opens nothing.
                            if (saleId != null) {
                                val intent = Intent(this, FormSaleReturn::class.java)
                                intent.putExtra("ESTIMATE_ID", saleId)
                                startActivity(intent)
                            }
                        }
                    }
                }
                ClickAction.NEW_MONEY_IN -> {
                    performAuthorized(AuthAction.MoneyInCreate) { allowed ->
                        if (allowed) {
                            // The balance is computed here and passed to the form. A missing sale
                            // or party UUID is sent as an empty string, and the screen still
                            // opens.
                            val balanceAmount = viewModel.saleCalculation.calculateBalanceAmount(sale)
                            val intent = Intent(this, FormMoneyIn::class.java)
                            intent.putExtra("SALE_ID", sale._localUUID ?: "")
                            intent.putExtra("PARTY_ID", sale.party?._localUUID ?: "")
                            intent.putExtra("BALANCE_AMOUNT", balanceAmount)
                            startActivity(intent)
                        }
                    }
                }
                ClickAction.SEND_PAYMENT_REMINDER -> {
                }
                // Upload runs with no authorization check.
                ClickAction.UPLOAD_DATA -> viewModel.ezoConnect.uploadData()
                else -> {
                    performAuthorized(AuthAction.SaleView) { allowed ->
                        if (allowed) {
                            val intent = Intent(this, ViewBill::class.java)
                            intent.putExtra("VIEW_STATUS", true)
                            // Unlike the return view, which is given a UUID, ViewBill receives the
                            // whole sale as print JSON built together with the view model's
                            // profile.
                            intent.putExtra("BILL_JSON", viewModel.saleToPrintJson(sale, viewModel.profile, true).toString())
                            intent.putExtra("BILL_TYPE", BillType.SALE.value)
                            startActivity(intent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListSale : ", " onSaleAdapterClick : ")
        }
    }
}
