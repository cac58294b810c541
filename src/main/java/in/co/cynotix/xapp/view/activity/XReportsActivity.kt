/*
 * Builds the reports menu: onCreate reads the active user and profile ids from the application's
 * repository, styles the toolbar by access type and gives every report container a click handler
 * with an index. Chosen reports arrive in onReportDateRangeSelected, which builds a download URL
 * from the report, those ids and the optional start and end stamps, then opens it with an
 * ACTION_VIEW intent, or shows a toast when the report has no URL. Party and item reports also
 * need partyLocalId or itemLocalId, which the result handler classes in this package set before
 * they open the date picker.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXReportsBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker
import `in`.co.cynotix.xapp.view.listener.XReportDatePickerListener

/**
 * SetTextI18n is suppressed because literal text such as the toolbar heading is set straight on
 * views.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XReportsActivity : Hilt_XReportsActivity(), XReportDatePickerListener {

    companion object {
        /**
         * Index given to ReportsClickListener for the toolbar back button.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Inflated in onCreate before setContentView; every container lookup goes through it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityXReportsBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    /**
     * Holds this same activity, assigned in onCreate, and is the object handed to the click
     * binders and the date picker.
     */
    lateinit var context: XReportsActivity

    /**
     * Built from this activity in onCreate through XEzoActivityResult.create.
     */
    lateinit var ezoActivityResult: XEzoActivityResult<Intent, ActivityResult>
    /**
     * Both stay empty until onCreate fills them, and each is written into every report URL path,
     * so a report picked before then would carry empty segments.
     */
    var ezoCompanyId = ""; var ezoBranchId = ""
    /**
     * Filled by the XReportsActivityInitializeListeners result handlers: 15_1 and 17_1 store the
     * returned PARTY_LOCAL_ID, 21_1 the ITEM_LOCAL_ID, and each opens the matching picker only if
     * the value is not empty.
     */
    var partyLocalId = ""; var itemLocalId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityXReportsBinding.inflate(layoutInflater)
        // Orientation is taken from the application object and set before the content view is
        // attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        context = this@XReportsActivity
        ezoActivityResult = XEzoActivityResult.create(context)
        ezoCompanyId = (application as Ezo).getXRepository().getActiveUserId()
        ezoBranchId = (application as Ezo).getXRepository().getActiveProfileId()

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Reports"
        // The ids are read again here rather than from the fields; with active user id u1 and
        // profile id p2 the text ends in "| u1.p2".
        bindingAppBarSecondary.toolBarEzoVersion.text = "Acme v37.0 | ${(application as Ezo).getXRepository().getActiveUserId()}.${(application as Ezo).getXRepository().getActiveProfileId()}"
        // The when is used as an expression, so it must cover every access type; adding a new
        // XAccessType value stops this compiling until a color is given for it.
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, when ((application as Ezo).getXRepository().getUserAccessType()) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }))

        bindingAppBarSecondary.toolBarBack.setOnClickListener(ReportsClickListener(context, INITIAL_INDEX))

        // Each container gets the click handler with the given index
        DaoHelpersX.bindReportClick(context, 1, binding.containerGSTR1)
        DaoHelpersX.bindReportClick(context, 12, binding.containerGSTR2)
        DaoHelpersX.bindReportClick(context, 18, binding.containerGSTR3B)

        DaoHelpersX.bindReportClick(context, 19, binding.containerSale)
        DaoHelpersX.bindReportClick(context, 20, binding.containerSaleReturn)
        DaoHelpersX.bindReportClick(context, 21, binding.containerSaleWiseProfitAndLoss)

        DaoHelpersX.bindReportClick(context, 22, binding.containerPurchase)
        DaoHelpersX.bindReportClick(context, 23, binding.containerPurchaseReturn)

        DaoHelpersX.bindReportClick(context, 24, binding.containerMoneyIn)
        DaoHelpersX.bindReportClick(context, 25, binding.containerMoneyOut)

        DaoHelpersX.bindReportClick(context, 2, binding.containerOrder)
        DaoHelpersX.bindReportClick(context, 3, binding.containerSalePersonWise)
        DaoHelpersX.bindReportClick(context, 4, binding.containerSalePersonWiseMoneyIn)
        DaoHelpersX.bindReportClick(context, 5, binding.containerExpenseCategoryWise)

        DaoHelpersX.bindReportClick(context, 6, binding.containerPartyLedger)
        DaoHelpersX.bindReportClick(context, 7, binding.containerPartyReceivablePayable)
        DaoHelpersX.bindReportClick(context, 8, binding.containerPendingInvoices)
        DaoHelpersX.bindReportClick(context, 9, binding.containerPartyDetails)

        DaoHelpersX.bindReportClick(context, 10, binding.containerStockSummary)
        DaoHelpersX.bindReportClick(context, 11, binding.containerItemSale)
        DaoHelpersX.bindReportClick(context, 13, binding.containerItem)
        DaoHelpersX.bindReportClick(context, 14, binding.containerItemOrder)
        DaoHelpersX.bindReportClick(context, 15, binding.containerBarcodeFile)
        DaoHelpersX.bindReportClick(context, 16, binding.containerItemDetails)

        // The day-end container gets ReportsClickListener directly with index 17 instead of going
        // through bindReportClick.
        binding.containerDayEndReport.setOnClickListener(ReportsClickListener(context, 17))

        // Owners and partners see the extra reports; for SALES users the container keeps whatever
        // visibility the layout gives it.
        if ((application as Ezo).getXRepository().getUserAccessType() != XAccessType.SALES) {
            binding.containerNonSalesReports.visibility = View.VISIBLE
        }

        // Checking savedInstanceState keeps the picker from being opened again when the activity
        // is recreated with saved state; any OPEN_REPORT value other than the receivable/payable
        // key is ignored.
        if (savedInstanceState == null && intent.hasExtra("OPEN_REPORT")) {
            val report = intent.getStringExtra("OPEN_REPORT")
            if (report == XReport.PARTY_RECEIVABLE_PAYABLE.key) {
                // The report key doubles as the fragment tag, the same pattern the result handlers
                // use for their pickers.
                XReportDatePicker(XReport.PARTY_RECEIVABLE_PAYABLE, context).show(supportFragmentManager, XReport.PARTY_RECEIVABLE_PAYABLE.key)
            }
        }
    }

    /**
     * Stamps are interpolated as they are, so startStamp 100 with a null endStamp yields the query
     * text startStamp=100&endStamp=null.
     */
    override fun onReportDateRangeSelected(report: XReport, startStamp: Long?, endStamp: Long?) {
        // Exhaustive when over XReport: DAY_BOOK and PROFIT_AND_LOSS give null, which falls
        // through to the toast below, and a new enum value must get a branch here.
        val url = when (report) {
            XReport.DAY_BOOK -> null
            XReport.GSTR1 -> {
                "https://acme.example:5001/api/v2/reports/gstReturns1Report/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.GSTR2 -> {
                "https://acme.example:5001/api/v2/reports/gstReturns2Report/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.GSTR3B -> {
                "https://acme.example:5001/api/v2/reports/gstReturns3BReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.SALE -> {
                "https://acme.example:5001/api/v2/reports/saleReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.SALE_RETURN -> {
                "https://acme.example:5001/api/v2/reports/saleReturnReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.SALE_WISE_PROFIT_AND_LOSS -> {
                "https://acme.example:5001/api/v2/reports/pnlSaleWiseReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.PROFIT_AND_LOSS -> null
            XReport.PURCHASE -> {
                "https://acme.example:5001/api/v2/reports/purchaseReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.PURCHASE_RETURN -> {
                "https://acme.example:5001/api/v2/reports/purchaseReturnReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.MONEY_IN -> {
                "https://acme.example:5001/api/v2/reports/moneyInReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.MONEY_OUT -> {
                "https://acme.example:5001/api/v2/reports/moneyOutReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.ORDER -> {
                "https://acme.example:5001/api/v2/reports/orderReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.SALE_PERSON_WISE -> {
                "https://acme.example:5001/api/v2/reports/salePersonWiseReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.SALE_PERSON_WISE_MONEY_IN -> {
                "https://acme.example:5001/api/v2/reports/salePersonWiseMoneyInReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.EXPENSE_CATEGORY_WISE -> {
                "https://acme.example:5001/api/v2/reports/expenseWiseReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            // Adds partyLocalId as an extra path segment and asks for detailed output; the id
            // comes from the 15_1 handler, which opens this picker only after storing a non-empty
            // value.
            XReport.PARTY_LEDGER -> {
                "https://acme.example:5001/api/v2/reports/partyStatementReport/$ezoCompanyId/$ezoBranchId/$partyLocalId/acme?startStamp=$startStamp&endStamp=$endStamp&detailed=true&download=true"
            }
            // Takes no stamps, so any range chosen in the picker is left out of the request;
            // STOCK_SUMMARY and BARCODE_FILE behave the same way.
            XReport.PARTY_RECEIVABLE_PAYABLE -> {
                "https://acme.example:5001/api/v2/reports/payableReceivableReport/$ezoCompanyId/$ezoBranchId/acme"
            }
            // Uses the same partyLocalId field as the ledger, here set by the 17_1 handler, so it
            // holds whichever party was picked last.
            XReport.PENDING_INVOICES_FOR_CUSTOMERS -> {
                "https://acme.example:5001/api/v2/reports/partyPaymentStatusReport/$ezoCompanyId/$ezoBranchId/$partyLocalId/acme?startStamp=$startStamp&endStamp=$endStamp&detailed=true&download=true"
            }
            XReport.PARTY_DETAILS -> {
                "https://acme.example:5001/api/v2/reports/partyDetailsReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.STOCK_SUMMARY -> {
                "https://acme.example:5001/api/v2/reports/stockValueReport/$ezoCompanyId/$ezoBranchId/acme"
            }
            XReport.ITEM_SALE -> {
                "https://acme.example:5001/api/v2/reports/itemSaleReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            // Needs itemLocalId, stored by the 21_1 handler just before it opens this picker.
            XReport.ITEM -> {
                "https://acme.example:5001/api/v2/reports/itemReport/$ezoCompanyId/$ezoBranchId/$itemLocalId/acme?startStamp=$startStamp&endStamp=$endStamp&detailed=true&download=true"
            }
            XReport.ITEM_ORDER -> {
                "https://acme.example:5001/api/v2/reports/itemOrderReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
            XReport.BARCODE_FILE -> {
                "https://acme.example:5001/api/v2/reports/barcodeFileReport/$ezoCompanyId/$ezoBranchId/acme"
            }
            XReport.ITEM_DETAILS -> {
                "https://acme.example:5001/api/v2/reports/itemDetailsReport/$ezoCompanyId/$ezoBranchId/acme?startStamp=$startStamp&endStamp=$endStamp&download=true"
            }
        }

        // The URL is handed to whatever app handles ACTION_VIEW for it; this activity does no
        // download itself.
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } else {
            // Reached only for the report types that map to null above.
            Toast.makeText(context, "Coming Soon : Requested report is under development!", Toast.LENGTH_SHORT).show()
        }
    }

}
