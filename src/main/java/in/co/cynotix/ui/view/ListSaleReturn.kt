/*
 * Shows the sale returns held by the view model in a list and filters them locally from a search
 * field in the app bar. The list is reloaded by restarting the view model's listener in three
 * cases: when the completed filter changes, when a filter fragment reports an update, and on every
 * resume. Each emission from that listener replaces the adapter's rows and calls showHeading,
 * which swaps the app bar back from search mode to heading mode. Row taps come back through
 * onSaleReturnAction, and most of them open another screen only after performAuthorized grants the
 * matching action.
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
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.databinding.ActivityListSaleReturnBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.SaleReturnAdapter
import `in`.co.cynotix.ui.listener.SaleReturnAdapterListener
import `in`.co.cynotix.ui.viewModel.ListSaleReturnVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.Report

@AndroidEntryPoint
class ListSaleReturn : Hilt_ListSaleReturn(), SaleReturnAdapterListener {

    val viewModel: ListSaleReturnVM by viewModels()

    lateinit var binding: ActivityListSaleReturnBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    lateinit var adapter: SaleReturnAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListSaleReturnBinding.inflate(layoutInflater)
        // The orientation comes from the application object and is applied before setContentView,
        // so the layout is inflated in that orientation.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Sale Return List"
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // A user identifier that differs from the user id gives the toolbar the sales
            // background colour; if the two match, the layout's default colour is kept.
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId())
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))

            // While the search bar is open, back first closes the search and restores the heading;
            // only a back press with the heading visible leaves the screen.
            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.VISIBLE)
                    onBackPressedDispatcher.onBackPressed()
                else
                    showHeading()
            }

            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_search_24))
            bindingAppBarSecondary.toolBarActionTwo.setOnClickListener {
                if (bindingAppBarSecondary.containerAppBarSearch.visibility == View.VISIBLE) {
                    showHeading()
                }
                else {
                    bindingAppBarSecondary.etSearch.requestFocus()
                    bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
                    bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                }
            }
            bindingAppBarSecondary.toolBarActionTwo.visibility = View.VISIBLE
            // Every text change refilters the list. Because showHeading clears this text, it also
            // fires here with an empty string, and contains("") is true for every row, so the full
            // list is restored.
            bindingAppBarSecondary.etSearch.doOnTextChanged { text, start, before, count ->
                filterSaleReturns(text.toString())
            }

            bindingAppBarSecondary.toolBarMore.setOnClickListener {
                // The more-menu toggle works only while the heading is shown, and it reads the
                // first action's own visibility to decide which way to flip it.
                if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.VISIBLE) {
                    bindingAppBarSecondary.toolBarMoreActionOne.visibility =
                        if (bindingAppBarSecondary.toolBarMoreActionOne.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            bindingAppBarSecondary.toolBarMore.visibility = View.VISIBLE
            bindingAppBarSecondary.toolBarMoreActionOne.setOnClickListener{
                val intent = Intent(this, ListReport::class.java).apply { putExtra("REPORT", Report.SALE_RETURN.key) }
                startActivity(intent)
            }
            bindingAppBarSecondary.toolBarMoreActionOne.text = "Sale Return Report"
            bindingAppBarSecondary.toolBarMoreActionOne.visibility = View.VISIBLE
        } catch (err: Exception) {
            // Any exception while setting up the app bar is logged, and onCreate goes on to build
            // the adapter and observers.
            Utils.logError(err, "ListPurchaseReturn:", " configureAppBar : ")
        }

        // The adapter starts with an empty list; rows arrive only through the onChangeSaleReturns
        // observer below.
        adapter = SaleReturnAdapter(this, arrayListOf(), this)
        binding.adapterSaleReturn = adapter

        viewModel.completedFilter.observe(this) {
            viewModel.startSaleReturnListener()
        }
        // Each emission calls showHeading, which clears any search text, and then hands the full
        // unfiltered list to the adapter, so an active search does not survive a data refresh.
        viewModel.onChangeSaleReturns().observe(this) { mSaleReturns ->
            showHeading()
            adapter.saleReturns = mSaleReturns
            adapter.notifyDataSetChanged()
        }

        // A result under "filterUpdate" restarts the listener only if its bundle carries the
        // "filterUpdated" key; other results are ignored.
        supportFragmentManager.setFragmentResultListener("filterUpdate", this) {requestKey, bundle ->
            if (bundle.containsKey("filterUpdated")) {
                viewModel.startSaleReturnListener()
            }
        }
        binding.swBinList.setOnClickListener {
            // A null or false value is switched to true, and true is switched to false; the
            // completedFilter observer then restarts the listener.
            if (viewModel.completedFilter.value == true)
                viewModel.completedFilter.value = false
            else
                viewModel.completedFilter.value = true
        }
        binding.fabNew.setOnClickListener {
            performAuthorized(this, AuthAction.SaleReturnCreate) { authorized ->
                if (authorized) {
                    // The search is collapsed before the form opens, so this screen shows its
                    // heading when the user returns.
                    showHeading()
                    startActivity(Intent(this, FormSaleReturn::class.java))
                }
            }
        }
    }

    /** Brings the heading back while the search bar is shown: hides the
     * keyboard, clears the search text and resets the search icon. */
    fun showHeading() {
        if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.GONE) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.containerRoot.windowToken, 0)

            bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
            bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
            bindingAppBarSecondary.etSearch.clearFocus()
            bindingAppBarSecondary.etSearch.text?.clear()
            bindingAppBarSecondary.toolBarActionTwo.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_search_24))
        }
    }

    override fun onResume() {
        super.onResume()
        // A stored stamp greater than zero reveals the info bar with the formatted time; zero or
        // less leaves the info bar's visibility unchanged.
        val runStampSale = viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampSale)
        if (runStampSale > 0) {
            bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
            bindingAppBarSecondary.tvRunStampSync.text = Utils.convertDateTimeSeconds(runStampSale)
        }
        // Restarting here refreshes the list each time the user returns from a form or a viewer
        // screen.
        viewModel.startSaleReturnListener()
    }

    override fun onSaleReturnAction(action: ClickAction, saleReturn: SaleReturn) {
        when(action) {
            ClickAction.VIEW_SALE -> performAuthorized(this, AuthAction.SaleView) { authorized ->
                if (authorized) {
                    // A return with no linked sale does nothing, and no message is shown.
                    val saleUUID = saleReturn.linkedSaleUUID ?: return@performAuthorized
                    val sale = viewModel.saleRepo.getSale(saleUUID)
                    // A sale that is missing from the repository counts as deletedStamp 0, so the
                    // viewer still opens with that UUID.
                    if ((sale?.deletedStamp ?: 0) > 0) {
                        showToast(this, "This record is Deleted !")
                        return@performAuthorized
                    }

                    val intent = Intent(this, ViewBill::class.java)
                    intent.putExtra("VIEW_STATUS", true)
                    intent.putExtra("UUID", saleUUID)
                    intent.putExtra("BILL_TYPE", BillType.SALE.value)
                    startActivity(intent)
                }
            }
            ClickAction.NEW_MONEY_OUT -> performAuthorized(this, AuthAction.MoneyOutCreate) { authorized ->
                if (authorized) {
                    // The balance still due on this return goes to the money-out form. A missing
                    // return or party UUID is sent as an empty string instead of being left out.
                    val remainingAmount = viewModel.saleReturnCalculation.calculateBalanceDue(saleReturn)
                    val intent = Intent(this, FormMoneyOut::class.java).apply {
                        putExtra("SALE_RETURN_ID", saleReturn._localUUID ?: "")
                        putExtra("PARTY_ID", saleReturn.party?._localUUID ?: "")
                        putExtra("BALANCE_AMOUNT", remainingAmount)
                    }
                    startActivity(intent)
                }
            }
            ClickAction.UPLOAD_DATA -> {
                // Upload runs straight away, with no performAuthorized check, unlike the other
                // actions.
                viewModel.ezoConnect.uploadData()
            }
            else -> performAuthorized(this, AuthAction.SaleReturnView) { authorized ->
                if (authorized) {
                    // Every other action opens the viewer with the bill already serialised as
                    // JSON, whereas VIEW_SALE passes only the sale's UUID.
                    val intent = Intent(this, ViewBill::class.java).apply {
                        putExtra("VIEW_STATUS", true)
                        putExtra("BILL_JSON", viewModel.toSaleReturnPrintJson(saleReturn, viewModel.profile, true).toString())
                        putExtra("BILL_TYPE", BillType.SALE_RETURN.value)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /** Filters the list of sale returns based on the given search string. */
    fun filterSaleReturns(s: String) {
        try {
            val filter = arrayListOf<SaleReturn>()
            // Each search starts from the view model's complete list rather than the adapter's
            // current rows, so narrowing and widening a query both work; a null list yields no
            // rows.
            viewModel.saleReturns.value?.forEach { saleReturn ->
                val billNo = saleReturn.billNo?.lowercase()?.trim() ?: ""
                val partyName = saleReturn.party?.name?.lowercase()?.trim() ?: ""
                val partyPhone = saleReturn.party?.phone?.lowercase()?.trim() ?: ""
                // Bill number, party name and phone are lower-cased and trimmed before the
                // lowercase, trimmed query is matched against them. The total is compared with the
                // raw query, so "150" matches a total whose string form contains "150", but " 150"
                // with a leading space does not.
                val total = saleReturn.totalAmount.toString()
                if (
                    billNo.contains(s.lowercase().trim()) ||
                    partyName.contains(s.lowercase().trim()) ||
                    partyPhone.contains(s.lowercase().trim()) ||
                    total.contains(s)
                )
                    filter.add(saleReturn)
            }
            adapter.saleReturns = filter
            adapter.notifyDataSetChanged()
        } catch (err: Exception) {
            // If filtering fails, the error is logged and the adapter keeps the rows it showed
            // before.
            Utils.logError(err, "ListSale : ", " onSearchData : ")
        }
    }
}
