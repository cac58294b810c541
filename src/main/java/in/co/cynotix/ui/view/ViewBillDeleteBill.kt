/*
 * Deletes the current bill through the repository that matches viewModel.billType, keyed by
 * viewModel.billNumber, then waits 500 ms before returning. Because it suspends, it must be called
 * from a coroutine; bill types without a branch delete nothing but still wait.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.BillType

import kotlinx.coroutines.delay

suspend fun deleteBill(viewBill: ViewBill) {
    when (viewBill.viewModel.billType) {
        BillType.ESTIMATE -> {
            viewBill.viewModel.estimateRepo.deleteEstimate(viewBill.viewModel.billNumber)
        }
        BillType.EXPENSE -> {
            viewBill.viewModel.expenseRepo.deleteExpense(viewBill.viewModel.billNumber)
        }
        BillType.PURCHASE -> {
            viewBill.viewModel.purchaseRepo.deletePurchase(viewBill.viewModel.billNumber)
        }
        BillType.PURCHASE_RETURN -> {
            viewBill.viewModel.purchaseReturnRepo.deletePurchaseReturn(viewBill.viewModel.billNumber)
        }
        BillType.SALE -> {
            viewBill.viewModel.saleRepo.deleteSale(viewBill.viewModel.billNumber)
        }
        BillType.SALE_RETURN -> {
            viewBill.viewModel.saleReturnRepo.deleteSaleReturn(viewBill.viewModel.billNumber)
        }
        else -> {}
    }

    delay(500)
}
