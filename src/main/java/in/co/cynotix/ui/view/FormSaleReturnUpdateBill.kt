/*
 * Rewrites an existing sale return from the form, updates it and moves to printing. Payments are
 * rebuilt from the view model's money-outs, and items are filtered and ordered the same way as for
 * a new save. Any exception is logged and shown as a generic error toast, and printing is skipped.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingMode
import io.realm.kotlin.ext.toRealmList

class FormSaleReturnUpdateBill(private val formSaleReturn: FormSaleReturn) {

    suspend fun run() {
        try {
            val viewModel = formSaleReturn.viewModel
            val bill = formSaleReturn.buildSaleReturn()
            bill.billCompleteStamp = System.currentTimeMillis()
            // Clearing first stops earlier payments from doubling up; e.g. money-outs of 100, 50
            // and null give an amountPaid of 150.
            bill.moneyOuts.clear()
            var totalAmt = 0.0
            viewModel.moneyOutsByUuid.entries.forEach { moneyOutEntry ->
                totalAmt += moneyOutEntry.value.totalAmount ?: 0.0
                bill.moneyOuts.add(moneyOutEntry.value)
            }
            bill.amountPaid = totalAmt
            val billItems: Collection<BillItem> = if (viewModel.billingMode == BillingMode.CALCULATOR_BILLING)
                viewModel.billItemsByUuid.values.filter { (it.quantity ?: 0.0) > 0 }
            else
                viewModel.billItemsByUuid.filter { (it.value.quantity ?: 0.0) > 0 }.values
                    .sortedWith(FormSaleReturnItemNameComparator())
            bill.billItems = billItems.toRealmList()

            val billJson = viewModel.toSaleReturnPrintJson(bill, viewModel.profile, true)
            // The update and the success toast happen only while isSaved is false; repeat calls go
            // straight to print.
            if (!viewModel.isSaved) {
                viewModel.isSaved = true
                viewModel.saleReturnRepo.update(bill)
                BaseActivity.showToast(formSaleReturn, "Bill updated successfully!")
            }
            formSaleReturn.redirectToPrint(billJson)
        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturn : ", " updateBill : ")
            BaseActivity.showToast(formSaleReturn, "Something went wrong. Please try again.")
        }
    }
}
