package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.BillType

import kotlinx.coroutines.delay

/**
 * Deletes the current bill through the repository that matches its type; unlisted types delete
 * nothing but still wait.
 */
suspend fun deleteBill(viewBill: ViewBill) {
    when (viewBill.viewModel.billType) {
        BillType.ESTIMATE -> {
            viewBill.viewModel.estimateRepo.delete(viewBill.viewModel.billNumber)
        }
        BillType.EXPENSE -> {
            viewBill.viewModel.expenseRepo.delete(viewBill.viewModel.billNumber)
        }
        BillType.PURCHASE -> {
            viewBill.viewModel.purchaseRepo.delete(viewBill.viewModel.billNumber)
        }
        BillType.PURCHASE_RETURN -> {
            viewBill.viewModel.purchaseReturnRepo.delete(viewBill.viewModel.billNumber)
        }
        BillType.SALE -> {
            viewBill.viewModel.saleRepo.delete(viewBill.viewModel.billNumber)
        }
        BillType.SALE_RETURN -> {
            viewBill.viewModel.saleReturnRepo.delete(viewBill.viewModel.billNumber)
        }
        else -> {}
    }

    // The half-second pause runs after every call, keeping the caller suspended before it carries
    // on.
    delay(500)
}
