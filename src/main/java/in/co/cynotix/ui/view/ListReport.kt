/*
 * Shows a menu of report rows and opens the report the user taps. Each row, and the back arrow,
 * gets a click listener built with a numeric code, and the nested callback classes turn a boolean
 * into a call to one open method. Most open methods start ViewReport with only a REPORT key extra.
 * Item, party ledger and staff-wise reports first launch a selector screen, store the picked ID,
 * name and category in the activity's fields, and only then start ViewReport with those values as
 * extras. The day end report opens its own screen for premium users, and the business report opens
 * a web page covering the previous day.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityListReportBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.GeneralVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.Report
import `in`.co.cynotix.util.enumeration.ResultCode

@AndroidEntryPoint /* Implementation for Hilt Injection */
class ListReport : Hilt_ListReport() {

    /**
     * Set in onCreate; reading it from any method before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityListReportBinding
    /**
     * Assigned in configureAppBar from the binding's included app bar, so it is usable only after
     * that method has run.
     */
    private lateinit var appBarSecondaryBinding: LayoutAppBarSecondaryBinding
    /**
     * Builds GeneralVM from this activity's store, default factory and creation extras on the
     * first read of value, then keeps returning that same instance.
     */
    private val viewModelLazy = ViewModelLazy(GeneralVM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras },)

    /**
     * Shared hand-off between selector results and the report launches: a selector's result
     * callback writes these fields, then openPartyLedger, openItemReport or the staff handler copy
     * them into the ViewReport intent; an empty ID means nothing usable was picked.
     */
    private var selectedId = ""
    private var selectedName = ""
    /**
     * Only the party and item selectors write this; the staff handler leaves the earlier value in
     * place and does not send it.
     */
    private var selectedCategory = ""

    /**
     * Every call returns the one instance held by viewModelLazy, so repeated calls in the same
     * method do not create new models.
     */
    fun getViewModel(): GeneralVM { return viewModelLazy.value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListReportBinding.inflate(layoutInflater)
        // The cast throws ClassCastException if the running Application is not Ezo.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Must follow inflate, because it reads binding.appBarSecondary; listeners are wired after
        // the app bar.
        configureAppBar()
        initializeListeners()
    }

    private fun configureAppBar() {
        // Any exception is logged and swallowed, so a failure in an early step leaves the later
        // ones undone; for example, if the footer text throws, the back arrow gets no listener.
        try {
            appBarSecondaryBinding = binding.appBarSecondary
            appBarSecondaryBinding.toolBarHeading.text = getString(R.string.str_reports)
            // The footer text comes from the view model, built from the stored user ID and profile
            // ID.
            appBarSecondaryBinding.toolBarEzoVersion.text = getViewModel().buildFooterText(getViewModel().preferenceRepo.getUserId(), getViewModel().preferenceRepo.getProfileId())
            // The toolbar is recolored only when the stored user identifier differs from the user
            // ID; when they are equal, it keeps the layout's color.
            if (getViewModel().preferenceRepo.getUserIdentifier() != getViewModel().preferenceRepo.getUserId()) { appBarSecondaryBinding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background)) }
            // The back arrow gets code 17, which no report row uses.
            appBarSecondaryBinding.toolBarBack.setOnClickListener(ListReportClickListener(this, 17))
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," configureAppBar : ") }
    }

    private fun initializeListeners() {
        // The activity-bound listeners use codes 0 to 16 with no repeats, and the stateless ones
        // use 0 to 8 with no repeats, so the two families share numbers; a new row needs a code
        // not yet used within its own listener type.
        try {
            binding.containerBusinessReport.setOnClickListener(ListReportClickListener(this, 0))
            binding.containerBarcodeFile.setOnClickListener(ListReportStatelessClickListener(3))
            binding.containerDayBook.setOnClickListener(ListReportClickListener(this, 11))
            binding.containerDayEndReport.setOnClickListener(ListReportClickListener(this, 12))
            binding.containerExpenseCategoryWise.setOnClickListener(ListReportStatelessClickListener(7))
            binding.containerItem.setOnClickListener(ListReportClickListener(this, 13))
            binding.containerItemDetails.setOnClickListener(ListReportClickListener(this, 14))
            binding.containerItemOrder.setOnClickListener(ListReportStatelessClickListener(8))
            binding.containerItemSale.setOnClickListener(ListReportClickListener(this, 15))
            binding.containerMoneyIn.setOnClickListener(ListReportClickListener(this, 16))
            binding.containerMoneyOut.setOnClickListener(ListReportClickListener(this, 1))
            binding.containerOrder.setOnClickListener(ListReportStatelessClickListener(0))
            binding.containerPartyDetails.setOnClickListener(ListReportClickListener(this, 2))
            binding.containerPartyLedger.setOnClickListener(ListReportClickListener(this, 3))
            binding.containerStaffWiseSaleReport.setOnClickListener(ListReportClickListener(this, 4))
            binding.containerPartyReceivablePayable.setOnClickListener(ListReportClickListener(this, 5))
            binding.containerPendingInvoices.setOnClickListener(ListReportStatelessClickListener(1))
            binding.containerPurchase.setOnClickListener(ListReportClickListener(this, 6))
            binding.containerExpense.setOnClickListener(ListReportClickListener(this, 7))
            binding.containerPurchaseReturn.setOnClickListener(ListReportStatelessClickListener(2))
            binding.containerSale.setOnClickListener(ListReportClickListener(this, 8))
            binding.containerSalePersonWise.setOnClickListener(ListReportStatelessClickListener(4))
            binding.containerSalePersonWiseMoneyIn.setOnClickListener(ListReportStatelessClickListener(5))
            binding.containerSaleReturn.setOnClickListener(ListReportStatelessClickListener(6))
            binding.containerSaleWiseProfitAndLoss.setOnClickListener(ListReportClickListener(this, 9))
            binding.containerStockSummary.setOnClickListener(ListReportClickListener(this, 10))
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," initializeListeners : ") }
    }

    /**
     * # Money Out Report
     */
    private fun openMoneyOutReport() {
        // The REPORT extra is the only thing that tells these plain launches apart; a failed start
        // is logged, and the user sees nothing.
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.MONEY_OUT.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openMoneyOutReport : ") }
    }

    /**
     * # Party Details Report
     */
    private fun openPartyDetailsReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.PARTY_DETAILS.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openPartyDetailsReport : ") }
    }

    /**
     * # Party Selector
     *
     * Lets the user pick a party, then opens the given report for it.
     */
    private fun openPartySelector(report: Report) {
        try {
            // Cleared before launch so that, if the picker returns without success, selectedId
            // stays empty instead of holding an earlier pick; name and category are not cleared.
            selectedId = ""
            // The lambda runs later, when the selector finishes, so the fields are only filled
            // after this method has returned.
            activityLauncherForResult.launch(Intent(this, SelectorParty::class.java)) { result ->
                if (result.resultCode == ResultCode.SUCCESS.value) {
                    result.data?.let {
                        // A missing extra becomes an empty string; an empty ID then stops at the
                        // check below without any message.
                        selectedId = it.getStringExtra("ID") ?: ""
                        selectedName = it.getStringExtra("NAME") ?: ""
                        selectedCategory = it.getStringExtra("CATEGORY") ?: ""

                        if (selectedId.isNotEmpty()) {
                            // Only PARTY_LEDGER leads to a report; any other Report passed in
                            // shows the generic toast after a successful pick.
                            when (report) {
                                Report.PARTY_LEDGER -> openPartyLedger()
                                else -> { BaseActivity.showToast(this, "Something went wrong!") }
                            }
                        }
                    }
                }
            }
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openPartySelector : ") }
    }

    /**
     * # Party Ledger
     *
     * Opens the ledger of the selected party.
     */
    private fun openPartyLedger() {
        try {
            // Reads the shared fields, so it must run after the selector callback has filled them,
            // as openPartySelector arranges.
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.PARTY_LEDGER.key)
                putExtra("ID", selectedId)
                putExtra("NAME", selectedName)
                putExtra("CATEGORY", selectedCategory)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openPartyLedger : ") }
    }

    /**
     * # Party Receivable / Payable Report
     */
    private fun openPartyReceivablePayableReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.PARTY_RECEIVABLE_PAYABLE.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openPartyReceivablePayableReport : ") }
    }

    /**
     * # Purchase Report
     */
    private fun openPurchaseReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.PURCHASE.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openPurchaseReport : ") }
    }

    /**
     * # Expense Report
     */
    private fun openExpenseReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.EXPENSE.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openExpenseReport : ") }
    }

    /**
     * # Sale Report
     */
    private fun openSaleReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.SALE.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openSaleReport : ") }
    }

    /**
     * # Sale Wise Profit and Loss Report
     */
    private fun openSaleWiseProfitAndLossReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.SALE_WISE_PROFIT_AND_LOSS.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openSaleWiseProfitAndLoss : ") }
    }

    /**
     * # Stock Summary Report
     */
    private fun openStockSummaryReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.STOCK_SUMMARY.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openStockSummaryReport : ") }
    }

    /**
     * # Day Book Report
     */
    private fun openDayBookReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.DAY_BOOK.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openDayBookReport : ") }
    }

    /**
     * # Day End Report
     *
     * Available to premium users only; others are asked to upgrade.
     */
    private fun openDayEndReport() {
        // The premium check sits outside the try; non-premium users get the upgrade toast and no
        // screen opens.
        if (getViewModel().preferenceRepo.isProActive()) {
            // ViewReportEndDay is started with no extras, unlike the ViewReport launches.
            try { startActivity(Intent(this, ViewReportEndDay::class.java)) }
            catch (e : Exception) { Utils.logError(e, "ListReport : "," openItemSelector : ") }
        }
        else { BaseActivity.showToast(this, getString(R.string.str_upgrade_to_premium)) }
    }

    /**
     * # Item Selector
     *
     * Lets the user pick an item, then opens the given report for it.
     */
    private fun openItemSelector(report: Report) {
        try {
            // Cleared for the same reason as in openPartySelector: a cancelled pick leaves the ID
            // empty.
            selectedId = ""
            activityLauncherForResult.launch(Intent(this, SelectorItem::class.java)) { result ->
                if (result.resultCode == ResultCode.SUCCESS.value) {
                    result.data?.let {
                        selectedId = it.getStringExtra("ID") ?: ""
                        selectedName = it.getStringExtra("NAME") ?: ""
                        selectedCategory = it.getStringExtra("CATEGORY") ?: ""
                        // An empty or missing ID ends the flow silently, even after a successful
                        // result code.
                        if (selectedId.isNotEmpty()) {
                            when (report) {
                                // Only ITEM opens a report; any other Report shows the generic
                                // toast.
                                Report.ITEM -> openItemReport()
                                else -> { BaseActivity.showToast(this, "Something went wrong!") }
                            }
                        }
                    }
                }
            }
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openItemSelector : ") }
    }

    /**
     * # Item Report
     *
     * Opens the report of the selected item.
     */
    private fun openItemReport() {
        try {
            // Like openPartyLedger, it depends on the selector callback having set the three
            // fields first.
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.ITEM.key)
                putExtra("ID", selectedId)
                putExtra("NAME", selectedName)
                putExtra("CATEGORY", selectedCategory)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openItemReport : ") }
    }

    /**
     * # Item Details Report
     */
    private fun openItemDetailsReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.ITEM_DETAILS.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openItemDetailsReport : ") }
    }

    /**
     * # Item Sale Report
     */
    private fun openItemSaleReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.ITEM_SALE.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openItemSaleReport : ") }
    }

    /**
     * # Money In Report
     */
    private fun openMoneyInReport() {
        try {
            startActivity(Intent(this, ViewReport::class.java).apply {
                putExtra("REPORT", Report.MONEY_IN.key)
            })
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openMoneyInReport : ") }
    }

    /**
     * # Business Report
     *
     * Opens the online day book report in a web browser
     * for the previous day.
     */
    private fun openDayBookWebReport() {
        // There is no try block here, so exceptions from the preferences or from opening the URL
        // reach the caller.
        val ownerUserId = getViewModel().preferenceRepo.getUserId()
        val businessId = getViewModel().preferenceRepo.getProfileId()
        // Shifting today's start and end back by the same amount gives yesterday's range: if today
        // starts at T, fromDate is T minus 86,400,000 and toDate is today's end minus 86,400,000.
        val fromDate = Utils.getTodayStartTimeStamp() - 86_400_000L // one day in milliseconds
        val toDate = Utils.getTodayEndTimeStamp() - 86_400_000L
        // The user ID, profile ID and both millisecond timestamps go into the path as plain
        // segments.
        val url = "https://db.example/kappa/reports/dayBookReport/$ownerUserId/$businessId/$fromDate/$toDate"
        Utils.openUrlWithIntent(this, url)
    }

    /**
     * Public, unlike the other selectors, and it hands the result to a named handler class rather
     * than a lambda.
     */
    fun openStaffWiseSaleSelector(report: Report) {
        try {
            selectedId = ""
            // The handler gets this activity and the requested report, and writes the shared
            // fields through that reference when the result arrives.
            activityLauncherForResult.launch(Intent(this, SelectorStaff::class.java), StaffWiseSaleSelectorResultHandler(this, report))
        } catch (e : Exception) { Utils.logError(e, "ListReport : "," openStaffWiseSaleSelector : ") }
    }

    /**
     * A nested class rather than an inner one, so it holds the activity explicitly and still
     * reaches its private fields; it keeps a strong reference to the activity for as long as it is
     * held.
     */
    internal class StaffWiseSaleSelectorResultHandler(private val context: ListReport, private val reportType: Report) : (ActivityResult) -> Unit {
        override fun invoke(result: ActivityResult) {
            if (result.resultCode == ResultCode.SUCCESS.value) {
                result.data?.let {
                    // Only ID and NAME are read here; selectedCategory keeps whatever an earlier
                    // party or item pick left.
                    context.selectedId = it.getStringExtra("ID") ?: ""
                    context.selectedName = it.getStringExtra("NAME") ?: ""
                    if (context.selectedId.isNotEmpty()) {
                        when(reportType) {
                            // Only STAFF_WISE_SALE opens a report; any other Report shows the
                            // generic toast.
                            Report.STAFF_WISE_SALE -> {
                                try {
                                    // Unlike the other launches, this one sends ID and NAME but no
                                    // CATEGORY extra.
                                    context.startActivity(Intent(context, ViewReport::class.java).apply {
                                        putExtra("REPORT", Report.STAFF_WISE_SALE.key)
                                        putExtra("ID", context.selectedId)
                                        putExtra("NAME", context.selectedName)
                                    })
                                } catch (e : Exception) { Utils.logError(e, "ListReport : "," openStaffWiseSale : ") }
                            }
                            else -> { BaseActivity.showToast(context, "Something went wrong!") }
                        }
                    }
                }
            }
        }
    }

    // Callbacks used by the list's click listeners; each one acts only when it is passed true.

    class BusinessReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        /**
         * Opens the previous day's web page in a browser rather than an in-app screen; passing
         * false does nothing.
         */
        override fun invoke(allowed: Boolean) {
            if (allowed) { activity.openDayBookWebReport() }
        }
    }

    class DayBookReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            // Starts the in-app day book with no date or party extras.
            if (allowed) { activity.openDayBookReport() }
        }
    }

    class DayEndReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            // Even when passed true, the report opens only for premium users, because
            // openDayEndReport checks that first.
            if (allowed) { activity.openDayEndReport() }
        }
    }

    class ItemReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            // Passing true starts the item picker, not the report; the report opens only after a
            // successful pick with a non-empty ID.
            if (allowed) { activity.openItemSelector(Report.ITEM) }
        }
    }

    class ItemDetailsReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            // Opens without a selector, so no ID, name or category is sent.
            if (allowed) { activity.openItemDetailsReport() }
        }
    }

    class ItemSaleReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            if (allowed) { activity.openItemSaleReport() }
        }
    }

    class MoneyInReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            if (allowed) { activity.openMoneyInReport() }
        }
    }

    class MoneyOutReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            if (allowed) { activity.openMoneyOutReport() }
        }
    }

    class PartyDetailsReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            if (allowed) { activity.openPartyDetailsReport() }
        }
    }

    class PartyLedgerCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            // Passing true starts the party picker; the ledger opens only once the picker returns
            // a non-empty ID.
            if (allowed) { activity.openPartySelector(Report.PARTY_LEDGER) }
        }
    }

    class PartyReceivablePayableReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            if (allowed) { activity.openPartyReceivablePayableReport() }
        }
    }

    class PurchaseReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            if (allowed) { activity.openPurchaseReport() }
        }
    }

    class ExpenseReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            if (allowed) { activity.openExpenseReport() }
        }
    }

    class SaleReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            // A direct launch: passing true opens the sale report at once.
            if (allowed) { activity.openSaleReport() }
        }
    }

    class SaleWiseProfitAndLossCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            if (allowed) { activity.openSaleWiseProfitAndLossReport() }
        }
    }

    class StockSummaryReportCallback(private val activity: ListReport) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            // Like the other direct callbacks, passing false has no effect and true opens the
            // report at once.
            if (allowed) { activity.openStockSummaryReport() }
        }
    }

    companion object

}
