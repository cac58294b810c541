/*
 * Completes a new sale return from the form, stores it and moves to printing. The bill is built
 * from the form and stamped with its completion time. It gets an optional payment, the items with
 * positive quantity and any matching staff. It is saved at most once, guarded by the view model's
 * isSaved flag. Its print JSON is then uploaded when online, optionally spoken and passed to the
 * print step. It must be called from a coroutine because it switches to the IO dispatcher.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.extension.getTrimmedText
import io.realm.kotlin.ext.toRealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormSaleReturnSaveBill(private val formSaleReturn: FormSaleReturn) {

    suspend fun run() {
        val binding = formSaleReturn.binding
        val viewModel = formSaleReturn.viewModel
        val bill = formSaleReturn.buildSaleReturn()
        bill.billCompleteStamp = System.currentTimeMillis()
        // The previous balance is carried into the bill only while its checkbox is ticked;
        // otherwise it is recorded as 0.0.
        bill.partyPreviousBalance = if (binding.cbPreviousBalance.isChecked) viewModel.partyPreviousBalance else 0.0
        // A payment record exists only for a positive amount received; any exception while
        // building it is logged and treated as no payment, so the bill still saves.
        val moneyOut = try {
            if (viewModel.amountReceived > 0) {
                MoneyOutLocal().apply {
                    billDateStamp = viewModel.billDateStamp
                    billNo = viewModel.billNoLive.value
                    party = viewModel.party
                    // An empty search query falls back to "cash" as the payment mode.
                    paymentMode = viewModel.searchQuery.ifEmpty { "cash" }
                    paymentId = viewModel.paymentIdLive.value ?: ""
                    totalAmount = viewModel.amountReceived
                }
            } else null
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " getMoneyIn : ")
            null
        }
        if (moneyOut != null) {
            bill.moneyOuts.add(moneyOut)
            bill.amountPaid = moneyOut.totalAmount ?: 0.0
        }

        // Items with a null or zero quantity are dropped, e.g. quantities 2, 0 and null leave one
        // item; calculator billing keeps the map's order while other modes sort by item name.
        val billItems: Collection<BillItem> = if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING)
            viewModel.billItemsByUuid.values.filter { (it.quantity ?: 0.0) > 0 }
        else
            viewModel.billItemsByUuid.filter { (it.value.quantity ?: 0.0) > 0 }.values
                .sortedWith(FormSaleReturnItemNameComparator())

        bill.billItems = billItems.toRealmList()
        // staff
        if (viewModel.assignStaffToInvoice) {
            val staffName = binding.tvSelectStaffName.getTrimmedText()
            if (staffName.isNotEmpty()) {
                // Every staff entry whose name or user id matches the entered text overwrites the
                // creator fields, so the last match in the list wins.
                viewModel.profile?.accessTo?.forEach { staff ->
                    if (staff.name == staffName || staff.userId == staffName) {
                        bill.createdBy = staff.userId
                        bill.lastModifiedBy = staff.userId
                        bill.createdByName = staff.name
                        bill.lastModifiedByName = staff.name
                    }
                }
            }
        }

        // Setting the flag before saving keeps a repeated run from storing the bill twice, while
        // later steps such as printing still run.
        if (!viewModel.isSaved) {
            viewModel.isSaved = true
            viewModel.saleReturnRepo.save(bill)
        }

        val billJson = viewModel.toSaleReturnPrintJson(bill, viewModel.profile, true)
        // The JSON is uploaded only when the connection check passes; printing goes ahead either
        // way.
        if (viewModel.networkRepo.checkInternetConnection()) {
            withContext(Dispatchers.IO) {
                billJson.saveBillJson(formSaleReturn)
            }
        }
        // With "Bill amount sound" on, the return's total is spoken before the print step, as a
        // sale's is.
        if (viewModel.preferenceRepo.getBillAmountSoundStatus()) {
            withContext(Dispatchers.IO) { FormSaleReturnTotalSpeech(billJson, formSaleReturn).speakTotal() }
        }
        formSaleReturn.redirectToPrint(billJson)
    }
}
