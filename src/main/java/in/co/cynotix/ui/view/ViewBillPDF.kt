/*
 * Builds, shows and acts on the PDF of one bill. onCreate copies the same intent extras as the
 * thermal screen into ViewBillPdfVM and hands each loaded profile to
 * ViewBillPDFInitializeDataLambda. generateBillObject turns either the stored id or the passed
 * JSON into bill JSON. getPdfBody lays out the JSON held in the view model's settings with the
 * Modern or the Tally HSN template, as templateType says. The action overrides map the bill type
 * to an AuthAction and run their lambda through performAuthorized, while download and share also
 * need an active premium plan.
 */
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
import `in`.co.cynotix.util.enumeration.PDFTemplateType
import `in`.co.cynotix.util.enumeration.SharingType
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.emptyIfZero
import `in`.co.cynotix.util.pdf.PDFLib
import `in`.co.cynotix.util.pdf.library.views.PDFBody
import `in`.co.cynotix.util.pdf.templates.BillTallyHSN
import `in`.co.cynotix.util.pdf.templates.Modern
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * PDF of a bill: built from the bill JSON with the template the stored config names (Modern or Tally HSN),
 * previewed page by page, and downloaded, shared, edited or deleted from here. Takes the same extras as ViewBill.
 */
@AndroidEntryPoint
class ViewBillPDF : Hilt_ViewBillPDF() {
    /**
     * Filled from the extras in onCreate; generateBillObject and the template builders read the
     * bill's id, type and data from it.
     */
    val billViewModel: ViewBillPdfVM by viewModels()

    companion object {
        const val ZERO = 0
        /**
         * The bill JSON: looked up by its stored id when one is given, else parsed from the passed
         * JSON, whose "uuid" then becomes the id. Null when neither gives a bill.
         */
        fun generateBillObject(pdf: ViewBillPDF): JSONObject? {
            // Every path that finds no bill, or that throws, ends at the final return null;
            // exceptions are only logged.
            try {
                val vm = pdf.billViewModel
                // The current profile value, possibly null before it has loaded, is passed to each
                // JSON builder as is.
                val profile = vm.profileData.value
                // A stored id takes precedence, so when both an id and JSON are passed, the JSON
                // is ignored.
                if (vm.billNumber.isNotEmpty()) {
                    // Exhaustive over BillType; a type whose record is not found yields null
                    // through ?.let.
                    return when (vm.billType) {
                        BillType.EXPENSE -> vm.expenseRepo.getExpense(vm.billNumber)?.let { vm.buildExpenseJson(it, profile) }
                        BillType.ESTIMATE -> vm.estimateRepo.getEstimate(vm.billNumber)?.let { vm.buildEstimatePrintJson(it, profile, true) }
                        BillType.PURCHASE -> vm.purchaseRepo.getPurchase(vm.billNumber)?.let { vm.buildPurchasePrintJson(it, profile, true) }
                        BillType.PURCHASE_RETURN -> vm.purchaseReturnRepo.findPurchaseReturn(vm.billNumber)?.let { vm.purchaseReturnToJson(it, profile, true) }
                        BillType.SALE_RETURN -> vm.saleReturnRepo.getSaleReturnByUuid(vm.billNumber)?.let { vm.toSaleReturnPrintJson(it, profile, true) }
                        BillType.SALE -> vm.saleRepo.getSale(vm.billNumber)?.let { vm.saleToPrintJson(it, profile, true) }
                    }
                } else if (vm.notes.isNotEmpty()) {
                    // Malformed JSON throws here and ends in the logged null return.
                    val data = JSONObject(vm.notes)
                    // The id is taken from the JSON's uuid and stays empty when the key is absent,
                    // since optString then returns an empty string.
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
            // The PHONE extra is kept as shareText and later becomes the message text in
            // shareFile.
            billViewModel.shareText = intent.getStringExtra("PHONE") ?: ""
            billViewModel.viewStatus = intent.getBooleanExtra("VIEW_STATUS", false)
            // ACTION is kept in savedPath and is "OPEN" when absent.
            billViewModel.savedPath = intent.getStringExtra("ACTION") ?: "OPEN"
        } catch (e: Exception) {
            Utils.logError(e, "ViewBillPDF : ", " configureActivity : ")
        }
        // Each profile delivered to this lifecycle owner runs ViewBillPDFInitializeDataLambda with
        // it, cast to Profile.
        billViewModel.loadProfile().observe(this, ViewBillPDFObserverWrapper<Profile> { ViewBillPDFInitializeDataLambda(this).invoke(it as Profile) })
    }

    override fun getPdfBody(): PDFBody {
        // The template config is read from preferences on each call, so every body is built from
        // the config stored at that moment.
        val config = billViewModel.preferenceRepo.getPdfTemplateConfig()
        // Only TALLY_HSN has its own builder; every other template type falls through to Modern,
        // and a missing bill becomes an empty JSON object.
        if (billViewModel.templateType == PDFTemplateType.TALLY_HSN) return tallyHsnBody(config, billViewModel.settings ?: JSONObject())
        val modern = Modern(this, config)
        modern.billData = billViewModel.settings ?: JSONObject()
        modern.billType = billViewModel.billType
        return modern.createBody()
    }

    /**
     * The Tally HSN template's body: header, parties, items with their totals row, HSN tax table, payment and
     * signatures, its fields filled from the bill JSON's keys as Modern reads them.
     */
    private fun tallyHsnBody(config: JSONObject, bill: JSONObject): PDFBody {
        // Missing sections become empty objects, so each field below ends up empty instead of
        // throwing.
        val user = bill.optJSONObject("user") ?: JSONObject()
        val party = bill.optJSONObject("partyPrimary") ?: JSONObject()
        val calculations = bill.optJSONObject("calculations") ?: JSONObject()
        val items = bill.optJSONArray("items") ?: JSONArray()
        // The shared reader: optString gives an empty string for a missing key, and emptyIfZero is
        // applied to the result.
        fun text(json: JSONObject, key: String) = json.optString(key).orEmpty().emptyIfZero()
        val tally = BillTallyHSN(this, config).apply {
            billType = billViewModel.billType
            companyName = text(user, "businessName"); companyAddress = text(user, "address"); upiId = text(user, "bankUpi")
            companyLine1 = text(user, "gstNo"); companyLine2 = text(user, "phone"); companyLine3 = text(user, "email")
            fssaiNumber = text(user, "fssaiNo"); licenseNumber = text(user, "licenseNo")
            headerField1Label = text(user, "additionalInputFieldTitle1"); headerField1Value = text(user, "additionalInputFieldValue1")
            headerField2Label = text(user, "additionalInputFieldTitle2"); headerField2Value = text(user, "additionalInputFieldValue2")
            headerField3Label = text(user, "additionalInputFieldTitle3"); headerField3Value = text(user, "additionalInputFieldValue3")
            headerField4Label = text(user, "additionalInputFieldTitle4"); headerField4Value = text(user, "additionalInputFieldValue4")
            headerField5Label = text(user, "additionalInputFieldTitle5"); headerField5Value = text(user, "additionalInputFieldValue5")
            billNumber = text(bill, "billNo"); poNumber = text(bill, "purOrderNo"); eWayNumber = text(bill, "eWayNo")
            vehicleNumber = text(bill, "vehicleNumber"); transporterName = text(bill, "transporterName"); notes = text(bill, "note")
            // Each timestamp is read with optLong, 0 when absent, and stored next to its converted
            // text.
            billCreatedMillis = bill.optLong("createdStamp"); billCreatedOn = Utils.convertDateTime(billCreatedMillis)
            billDateMillis = bill.optLong("billDateStamp"); billDate = Utils.convertDateShort(billDateMillis)
            dueDateMillis = bill.optLong("dueDateStamp"); dueDate = Utils.convertDateShort(dueDateMillis)
            eWayDateMillis = bill.optLong("eWayDateStamp"); eWayDate = Utils.convertDateShort(eWayDateMillis)
            deliveryDateMillis = bill.optLong("deliveryDateStamp"); deliveryDate = Utils.convertDateShort(deliveryDateMillis)
            purchaseNumber = text(bill, "purchaseBillNo"); saleNumber = text(bill, "saleBillNo")
            purchaseCreatedMillis = bill.optLong("purchaseCreatedStamp"); purchaseCreatedOn = Utils.convertDateTime(purchaseCreatedMillis)
            purchaseDateMillis = bill.optLong("purchaseBillDateStamp"); purchaseDate = Utils.convertDateShort(purchaseDateMillis)
            saleCreatedMillis = bill.optLong("saleCreatedStamp"); saleCreatedOn = Utils.convertDateTime(saleCreatedMillis)
            saleDateMillis = bill.optLong("saleBillDateStamp"); saleDate = Utils.convertDateShort(saleDateMillis)
            // The party's business name wins, and its personal name is used only when that is
            // empty.
            billToName = text(party, "businessName").ifEmpty { text(party, "name") }; billToGstin = text(party, "gstNo"); billToPhone = text(party, "phone")
            billToEmail = text(party, "email"); billToAddressLine1 = text(party, "address"); shipToAddressLine1 = text(party, "addressDelivery")
            // totalAmount also feeds the totals row below, while upiAmount takes the balance, not
            // the total.
            totalAmount = Utils.formatStringAmount(calculations.optString("total")).emptyIfZero()
            upiAmount = Utils.formatStringAmount(calculations.optString("balance")).emptyIfZero()
        }
        val body = PDFBody()
        body.addView(tally.buildHeader(""))
        body.addView(tally.buildAddressSection())
        // Expense bills have no item table, as in Modern.
        if (billViewModel.billType != BillType.EXPENSE) {
            // One column list drives the item table, the totals row and the widths, so all three
            // line up.
            val columns = PDFLib.filterColumnsWithData(config, items)
            val table = tally.pdfLib.buildInvoiceDataTable(items, columns)
            // The tax in the totals row is gst plus cess, each 0 when absent; gst 18 and cess 2
            // give doubleToDisplayString(20.0).
            val tax = doubleToDisplayString(calculations.optDouble("gst", 0.0) + calculations.optDouble("cess", 0.0))
            val quantity = Utils.formatAmountThreeDecimals(text(calculations, "totalQuantity"))
            // Added after the items so it sits last, labelled TOTAL with the summed quantity, the
            // tax and the total amount.
            table.addRow(tally.pdfLib.buildItemRow(columns, true, "TOTAL", quantity, tax, tally.totalAmount), "ALL")
            // Widths are set only once every row, totals included, is in the table.
            PDFLib.setColumnWidths(table, columns)
            body.addView(table)
        }
        // buildTaxTable may return null, and then no tax table is added.
        PDFLib.buildTaxTable(tally.pdfLib, bill)?.let { body.addView(it) }
        body.addView(tally.buildPaymentSection())
        body.addView(tally.buildFooterSection())
        return body
    }

    override fun onCustomiseTemplate() {
        // The template editor opens for a result, which the lambda passed with it handles.
        activityLauncherForResult.launch(Intent(this, FormTemplatePDF::class.java), ViewBillPDFReopenAfterCustomiseLambda(this))
    }

    override fun onPrintView() {
        // Opening the print view needs the view permission for the bill type, taken from
        // viewAction.
        performAuthorized(viewAction(), ViewBillPDFOpenPrintViewLambda(this))
    }

    override fun onActionOne() {
        // Estimates lead to a sale; every other type leads to a money entry, inward for sales and
        // purchase returns and outward for purchases, expenses and sale returns.
        when (billViewModel.billType) {
            BillType.ESTIMATE -> performAuthorized(AuthAction.SaleCreate, ViewBillPDFOpenSaleFromEstimateLambda(this))
            BillType.SALE -> performAuthorized(AuthAction.MoneyInCreate, ViewBillPDFOpenMoneyInSaleLambda(this))
            BillType.PURCHASE -> performAuthorized(AuthAction.MoneyOutCreate, ViewBillPDFOpenMoneyOutPurchaseLambda(this))
            BillType.EXPENSE -> performAuthorized(AuthAction.MoneyOutCreate, ViewBillPDFOpenMoneyOutExpenseLambda(this))
            BillType.SALE_RETURN -> performAuthorized(AuthAction.MoneyOutCreate, ViewBillPDFOpenMoneyOutSaleReturnLambda(this))
            BillType.PURCHASE_RETURN -> performAuthorized(AuthAction.MoneyInCreate, ViewBillPDFOpenMoneyInPurchaseReturnLambda(this))
        }
    }

    // The reminder button stays hidden (configureActions), so it has no action.
    override fun onActionTwo() {}

    override fun onNewDocument() {
        // Each type asks for the create permission of its own kind before its lambda runs.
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
        // Exhaustive, so every type maps to its own delete permission before
        // ViewBillPDFDeleteDialogLambda runs.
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
        // Only estimates, sales, purchases and expenses have an edit permission; both return types
        // get null and a toast instead.
        val action = when (billViewModel.billType) {
            BillType.ESTIMATE -> AuthAction.EstimateEdit
            BillType.SALE -> AuthAction.SaleEdit
            BillType.PURCHASE -> AuthAction.PurchaseEdit
            BillType.EXPENSE -> AuthAction.ExpenseEdit
            else -> null
        }
        if (action == null) showToast("Action not available") else performAuthorized(action, ViewBillPDFEditLambda(this))
    }

    /**
     * An exhaustive mapping from bill type to its view permission, used by onPrintView.
     */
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
            // The premium check comes first, so a non-premium user gets the upgrade toast even
            // without a file; otherwise a null file shows "Invalid Document!".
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
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(this, "in.co.cynotix.fileprovider", file)
                } else {
                    Uri.fromFile(file)
                }
                val intent = Utils.getShareIntentWA(uri, SharingType.PDF, "", billViewModel.shareText)
                // The share intent carries the PDF URI and shareText, and getSuperIntent receives
                // it together with the two listed package names.
                startActivity(Utils.getSuperIntent(this, "SHARE", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp")))
            } else showToast("Invalid Document!")
        } catch (e: Exception) {
            Utils.logError(e, "ViewBillPDF : ", " onShare : ")
        }
    }
}
