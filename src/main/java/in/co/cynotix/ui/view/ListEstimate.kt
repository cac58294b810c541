/*
 * An Android screen that lists estimates, filters them locally from a search box in the app bar,
 * and sends a tapped estimate to the viewer, the sale form or the upload call. onCreate runs three
 * steps in order: initializeUi builds the app bar and the adapter, initializeData subscribes to
 * the view model's estimate stream, and initializeListeners wires the remaining buttons.
 * initializeUi has to run before initializeData, because the observers write to estimateAdapter
 * and call clearSearchBar. Estimates come from viewModel.observeEstimates() into the adapter.
 * Search rebuilds the adapter list from viewModel.estimates, and onResume restarts the view
 * model's listener each time.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.databinding.ActivityListEstimateBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.EstimateAdapter
import `in`.co.cynotix.ui.listener.EstimateAdapterListener
import `in`.co.cynotix.ui.viewModel.ListEstimateVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import java.util.Locale

/**
 * The adapter calls back into onEstimateAction through the EstimateAdapterListener interface,
 * because the activity passes itself to the adapter's constructor.
 */
@AndroidEntryPoint
class ListEstimate : Hilt_ListEstimate(), EstimateAdapterListener {

    // region [PRIVATE_FIELDS]
    val viewModel: ListEstimateVM by viewModels()
    // endregion

    // region [PROPERTIES]
    lateinit var binding: ActivityListEstimateBinding
    /**
     * This is assigned in configureAppBar from binding.appBarSecondary. If it is used before then,
     * the lateinit throws, and the try blocks around each use log that error.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * This is created with an empty list. Both the estimate observer and onSearchData replace its
     * estimates as a whole rather than merging into it.
     */
    lateinit var estimateAdapter: EstimateAdapter
    // endregion

    // region [PUBLIC_FUNCTION]
    // region [ADAPTER_LISTENER]
    override fun onEstimateAction(action: ClickAction, estimate: Estimate) {
        // Any exception from the navigation or the JSON building is logged, so a failing click
        // does not crash the screen.
        try {
            when (action) {
                ClickAction.UPLOAD_DATA -> {
                    // This branch does not use the estimate argument or check authorisation.
                    viewModel.ezoConnect.uploadData()
                }

                ClickAction.CONVERT_TO_SALE -> {
                    performAuthorized(AuthAction.SaleCreate) { granted ->
                        if (!granted) return@performAuthorized

                        // If the estimate has no local UUID, no intent is built and the callback
                        // returns quietly.
                        val localId = estimate._localUUID ?: return@performAuthorized
                        val intent = Intent(this, FormSale::class.java)
                        intent.putExtra("ESTIMATE_ID", localId)
                        startActivity(intent)
                        // Finishing removes the list from the back stack, so pressing back from
                        // the sale form does not come back here.
                        finish()
                    }
                }

                else -> {
                    // Every action other than upload and convert opens the read-only viewer, after
                    // an EstimateView check.
                    performAuthorized(AuthAction.EstimateView) { granted ->
                        if (!granted) return@performAuthorized

                        val intent = Intent(this, ViewBill::class.java)
                        intent.putExtra("VIEW_STATUS", true)
                        intent.putExtra(
                            "BILL_JSON",
                            viewModel.buildEstimatePrintJson(
                                estimate,
                                viewModel.profile,
                                true
                            ).toString()
                        )
                        intent.putExtra("BILL_TYPE", BillType.ESTIMATE.value)
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(
                e,
                "ListEstimate : ",
                " onEstimateAdapterClick : "
            )
        }
    }
    // endregion
    // endregion

    // region [CLEAR-SEARCH-BAR]
    fun clearSearchBar() {
        try {
            // A GONE heading is how search mode is detected. When the heading is visible, the call
            // does nothing.
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
                val inputMethodManager: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.etSearch.clearFocus()
                // Clearing the text fires doOnTextChanged, which calls onSearchData(""). Every
                // string contains "", so that call puts the full list from viewModel.estimates
                // back in the adapter.
                bindingAppBarSecondary.etSearch.text?.clear()
                bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ListEstimate,
                        R.drawable.outline_search_24
                    )
                )
            }
        } catch (e: Exception) {
            Utils.logError(
                e,
                "ListEstimate : ",
                " clearSearchBar : "
            )
        }
    }
    // endregion

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_estimate_list)
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // Staff sessions get a distinct app bar colour
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId())
                // This runs only when the user identifier differs from the user id. Otherwise the
                // toolbar keeps the colour set in its layout.
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )

            // Back
            bindingAppBarSecondary.toolBarBack.setOnClickListener(
                ListEstimateClickListener(this, 2)
            )
            // Search
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.outline_search_24
                )
            )
            // Each clickable view gets its own ListEstimateClickListener, told apart by an integer
            // code. Codes 0 to 5 are used in this file.
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener(
                ListEstimateClickListener(this, 3)
            )
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE

            // This runs on every change, including the clear done by clearSearchBar, so the list
            // is filtered on each keystroke.
            bindingAppBarSecondary.etSearch.doOnTextChanged { text, start, before, count ->
                onSearchData(text.toString())
            }

            // more
            bindingAppBarSecondary.toolBarMore.setOnClickListener(
                ListEstimateClickListener(this, 4)
            )
            bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE

            bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener(
                ListEstimateClickListener(this, 5)
            )
            bindingAppBarSecondary.toolBarMoreActionOne.text = "Estimate Report"
            bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        } catch (e: Exception) {
            Utils.logError(
                e,
                "ListEstimate : ",
                " configureAppBar : "
            )
        }
    }

    /**
     * The two try blocks are separate, so a failure while setting up the app bar still lets the
     * adapter be created and bound.
     */
    private fun initializeUi() {
        try {
            // Setting the lifecycle owner lets LiveData-backed expressions in the layout update
            // while the screen is active.
            binding.vm = viewModel
            binding.lifecycleOwner = this
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(
                e,
                "ListEstimate : ",
                " configureActivity : "
            )
        }

        try {
            estimateAdapter = EstimateAdapter(this, ArrayList(), this)
            binding.adapterEstimate = estimateAdapter
        } catch (e: Exception) {
            Utils.logError(
                e,
                "ListEstimate : ",
                " initializeUi : "
            )
        }
    }

    // region [INITIALIZE]
    private fun initializeData() {
        try {
            // The filter value itself is ignored. Any change only restarts the estimate listener.
            viewModel.convertedFilter.observe(this) { filter ->
                viewModel.restartEstimatesListener()
            }
            // On each new list, clearSearchBar runs first. Its text clear may briefly load
            // viewModel.estimates into the adapter, and the lines below then replace that with
            // estimateList, so the emitted list always wins.
            viewModel
                .observeEstimates()
                .observe(this) { estimateList ->
                    clearSearchBar()
                    estimateAdapter.estimates = estimateList
                    estimateAdapter.notifyDataSetChanged()
                }

            // A fragment result under "filterUpdate" restarts the listener. Its bundle is not
            // read.
            supportFragmentManager.setFragmentResultListener("filterUpdate", this) { key, bundle ->
                viewModel.restartEstimatesListener()
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListEstimate : ", " initializeData : ")
        }
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListEstimateBinding.inflate(layoutInflater)
        // The orientation is taken from the Ezo application object before the content view is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        initializeUi()
        initializeData()
        initializeListeners()
    }

    /**
     * This is a granted-callback of the same shape as those passed to performAuthorized. On a
     * grant it leaves search mode and opens FormEstimate without finishing this screen.
     */
    class OpenFormEstimateListener(
        private val activity: ListEstimate
    ) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            if (!granted) return
            activity.clearSearchBar()
            activity.startActivity(
                Intent(
                    activity,
                    FormEstimate::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            val lastSyncLong: Long =
                viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampEstimate)
            // A stamp of zero or less leaves the info bar in whatever state it already has. The
            // bar is not hidden here.
            if (lastSyncLong > 0) {
                bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
                bindingAppBarSecondary.tvRunStampSync.text =
                    Utils.convertDateTimeSeconds(lastSyncLong)
            }
        } catch (e: Exception) {
            Utils.logError(
                e,
                "ListEstimate : ",
                " updateLatestSyncStamp : "
            )
        }

        // This sits outside the try, so the listener restarts even when showing the sync stamp
        // fails.
        viewModel.restartEstimatesListener()
    }

    // region [LISTENERS]
    private fun initializeListeners() {
        try {
            // Codes 0 and 1 go to the bin switch and the new-estimate button.
            binding.swBinList.setOnClickListener(
                ListEstimateClickListener(this, 0)
            )
            binding.fabNewEstimate.setOnClickListener(
                ListEstimateClickListener(this, 1)
            )
        } catch (e: Exception) {
            Utils.logError(
                e,
                "ListEstimate : ",
                " initializeListeners : "
            )
        }
    }
    // endregion

    /** search-data-set-on-recycler-view */
    fun onSearchData(query: String) {
        // The query is lower-cased and trimmed, and then each estimate is tested against its bill
        // number, party name, party phone and total amount in that order. An estimate is added at
        // its first match only, so it never appears twice. For example, the query " AB " becomes
        // "ab" and matches a bill number of "EST-Ab1".
        try {
            val filteredList: ArrayList<Estimate> = ArrayList()
            // Search always filters the view model's full list, not the list the adapter currently
            // shows. A null source leaves the result empty.
            val source = viewModel.estimates.value
            source?.forEach { estimate ->

                val normalizedQuery = query.lowercase(Locale.ROOT).trim()

                if ((estimate.billNo?.lowercase(Locale.ROOT)
                        ?.trim() ?: "").contains(normalizedQuery)
                ) {
                    filteredList.add(estimate)
                } else if ((estimate.party?.name?.lowercase(Locale.ROOT)
                        ?.trim() ?: "").contains(normalizedQuery)
                ) {
                    filteredList.add(estimate)
                } else if ((estimate.party?.phone?.lowercase(Locale.ROOT)
                        ?.trim() ?: "").contains(normalizedQuery)
                ) {
                    filteredList.add(estimate)
                } else if ("${estimate.totalAmount}".lowercase(Locale.ROOT)
                        .contains(normalizedQuery)
                ) {
                    filteredList.add(estimate)
                }
            }
            // The filtered list replaces the adapter's data, and notifyDataSetChanged redraws
            // every row.
            estimateAdapter.estimates = filteredList
            estimateAdapter.notifyDataSetChanged()

        } catch (e: Exception) {
            Utils.logError(
                e,
                "ListEstimate : ",
                " onSearchData : "
            )
        }
    }
}
