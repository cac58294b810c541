package `in`.co.cynotix.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.ui.viewModel.ViewBillPdfVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.SharingType
import `in`.co.cynotix.util.pdf.library.views.PDFBody
import `in`.co.cynotix.util.pdf.templates.Modern
import org.json.JSONObject
import java.io.File

/**
 * PDF of a bill: built from the bill JSON with the Modern template, previewed page by page, and
 * downloaded, shared, edited or deleted from here. Takes the same extras as ViewBill.
 */
@AndroidEntryPoint
class ViewBillPDF : Hilt_ViewBillPDF() {
    val billViewModel: ViewBillPdfVM by viewModels()

    companion object {
        const val ZERO = 0
        /**
         * The bill JSON: looked up by its stored id when one is given, else parsed from the passed
         * JSON, whose "uuid" then becomes the id. Null when neither gives a bill.
         */
        fun generateBillObject(pdf: ViewBillPDF): JSONObject? {
            try {
                val vm = pdf.billViewModel
                val profile = vm.profileData.value
                if (vm.billNumber.isNotEmpty()) {
                    return when (vm.billType) {
                        BillType.EXPENSE -> vm.expenseRepo.getExpense(vm.billNumber)?.let { vm.buildExpenseJson(it, profile) }
                        BillType.ESTIMATE -> vm.estimateRepo.getEstimate(vm.billNumber)?.let { vm.buildEstimatePrintJson(it, profile, true) }
                        BillType.PURCHASE -> vm.purchaseRepo.getPurchase(vm.billNumber)?.let { vm.buildPurchasePrintJson(it, profile, true) }
                        BillType.PURCHASE_RETURN -> vm.purchaseReturnRepo.findPurchaseReturn(vm.billNumber)?.let { vm.purchaseReturnToJson(it, profile, true) }
                        BillType.SALE_RETURN -> vm.saleReturnRepo.getSaleReturnByUuid(vm.billNumber)?.let { vm.toSaleReturnPrintJson(it, profile, true) }
                        BillType.SALE -> vm.saleRepo.getSale(vm.billNumber)?.let { vm.saleToPrintJson(it, profile, true) }
                    }
                } else if (vm.notes.isNotEmpty()) {
                    val data = JSONObject(vm.notes)
                    vm.billNumber = data.optString("uuid")
                    return data
                }
            } catch (e: Exception) {
                Utils.logError(e, "ViewBillPDF : ", " generateBillObject : ")
            }
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            billViewModel.billNumber = intent.getStringExtra("UUID") ?: ""
            billViewModel.notes = intent.getStringExtra("BILL_JSON") ?: ""
            val billType = intent.getStringExtra("BILL_TYPE")
            billViewModel.billType = BillType.entries.firstOrNull { it.value == billType } ?: BillType.SALE
            billViewModel.fileName = intent.getStringExtra("FILE_NAME") ?: "ezo_bill_${System.currentTimeMillis()}"
            billViewModel.shareText = intent.getStringExtra("PHONE") ?: ""
            billViewModel.viewStatus = intent.getBooleanExtra("VIEW_STATUS", false)
            billViewModel.savedPath = intent.getStringExtra("ACTION") ?: "OPEN"
        } catch (e: Exception) {
            Utils.logError(e, "ViewBillPDF : ", " configureActivity : ")
        }
        billViewModel.loadProfile().observe(this, ViewBillPDFObserverWrapper<Profile> { ViewBillPDFInitializeDataLambda(this).invoke(it as Profile) })
    }

    override fun getPdfBody(): PDFBody {
        val modern = Modern(this, billViewModel.preferenceRepo.getPdfTemplateConfig())
        modern.billData = billViewModel.settings ?: JSONObject()
        modern.billType = billViewModel.billType
        return modern.createBody()
    }

    override fun onCustomiseTemplate() {
        activityLauncherForResult.launch(Intent(this, FormTemplatePDF::class.java), ViewBillPDFCustomizeView1(this))
    }

    override fun onPrintView() {
        performAuthorized(viewAction(), ViewBillPDFPrintView1(this))
    }

    override fun onActionOne() {
        when (billViewModel.billType) {
            BillType.ESTIMATE -> performAuthorized(AuthAction.SaleCreate, ViewBillPDFOpenSaleFromEstimateLambda(this))
            BillType.SALE -> performAuthorized(AuthAction.MoneyInCreate, ViewBillPDFOpenMoneyInSaleLambda(this))
            BillType.PURCHASE -> performAuthorized(AuthAction.MoneyOutCreate, ViewBillPDFOpenMoneyOutPurchaseLambda(this))
            BillType.EXPENSE -> performAuthorized(AuthAction.MoneyOutCreate, ViewBillPDFOpenMoneyOutExpenseLambda(this))
            BillType.SALE_RETURN -> performAuthorized(AuthAction.MoneyOutCreate, ViewBillPDFActionOne6(this))
            BillType.PURCHASE_RETURN -> performAuthorized(AuthAction.MoneyInCreate, ViewBillPDFOpenMoneyInPurchaseReturnLambda(this))
        }
    }

    // The reminder button stays hidden (configureActions), so it has no action.
    override fun onActionTwo() {}

    override fun onNewDocument() {
        when (billViewModel.billType) {
            BillType.ESTIMATE -> performAuthorized(AuthAction.EstimateCreate, ViewBillPDFNewEstimateLambda(this))
            BillType.SALE -> performAuthorized(AuthAction.SaleCreate, ViewBillPDFNewSaleLambda(this))
            BillType.PURCHASE -> performAuthorized(AuthAction.PurchaseCreate, ViewBillPDFNewPurchaseLambda(this))
            BillType.EXPENSE -> performAuthorized(AuthAction.ExpenseCreate, ViewBillPDFNewExpenseLambda(this))
            BillType.SALE_RETURN -> performAuthorized(AuthAction.SaleReturnCreate, ViewBillPDFNewSaleReturnLambda(this))
            BillType.PURCHASE_RETURN -> performAuthorized(AuthAction.PurchaseReturnCreate, ViewBillPDFNewPurchaseReturnLambda(this))
        }
    }

    override fun onActionDelete() {
        val action = when (billViewModel.billType) {
            BillType.ESTIMATE -> AuthAction.EstimateDelete
            BillType.SALE -> AuthAction.SaleDelete
            BillType.PURCHASE -> AuthAction.PurchaseDelete
            BillType.EXPENSE -> AuthAction.ExpenseDelete
            BillType.SALE_RETURN -> AuthAction.SaleReturnDelete
            BillType.PURCHASE_RETURN -> AuthAction.PurchaseReturnDelete
        }
        performAuthorized(action, ViewBillPDFDeleteDialogLambda(this))
    }

    override fun onActionEdit() {
        val action = when (billViewModel.billType) {
            BillType.ESTIMATE -> AuthAction.EstimateEdit
            BillType.SALE -> AuthAction.SaleEdit
            BillType.PURCHASE -> AuthAction.PurchaseEdit
            BillType.EXPENSE -> AuthAction.ExpenseEdit
            else -> null
        }
        if (action == null) showToast("Action not available") else performAuthorized(action, ViewBillPDFEditLambda(this))
    }

    private fun viewAction() = when (billViewModel.billType) {
        BillType.ESTIMATE -> AuthAction.EstimateView
        BillType.SALE -> AuthAction.SaleView
        BillType.PURCHASE -> AuthAction.PurchaseView
        BillType.EXPENSE -> AuthAction.ExpenseView
        BillType.SALE_RETURN -> AuthAction.SaleReturnView
        BillType.PURCHASE_RETURN -> AuthAction.PurchaseReturnView
    }

    /**
     * Download and share are premium-only, as for receipts.
     */
    override fun onDownload(file: File?) {
        try {
            if (!billViewModel.preferenceRepo.isProActive()) showToast(getString(R.string.str_upgrade_to_premium))
            else if (file != null) Utils.showFileDownloadNotification(this, billViewModel.fileName, file)
            else showToast("Invalid Document!")
        } catch (e: Exception) {
            Utils.logError(e, "ViewBillPDF : ", " onDownload : ")
        }
    }

    override fun shareFile(file: File?) {
        try {
            if (!billViewModel.preferenceRepo.isProActive()) showToast(getString(R.string.str_upgrade_to_premium))
            else if (file != null) {
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    FileProvider.getUriForFile(this, "in.co.cynotix.fileprovider", file)
                } else {
                    Uri.fromFile(file)
                }
                val intent = Utils.getShareIntentWA(uri, SharingType.PDF, "", billViewModel.shareText)
                startActivity(Utils.getSuperIntent(this, "SHARE", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp")))
            } else showToast("Invalid Document!")
        } catch (e: Exception) {
            Utils.logError(e, "ViewBillPDF : ", " onShare : ")
        }
    }
}
