/*
 * Deletes the bill open in ViewBillPDF by sending billViewModel's bill number to the repository
 * for its bill type. Any exception is only logged and not rethrown, so the caller is not told when
 * a delete fails.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType

suspend fun ViewBillPDF.deleteBill()
{
    try
    {
        val type = billViewModel.billType

        // Bill types not listed here go to the empty branch, so no repository is called for them.
        when(type)
        {
            BillType.ESTIMATE -> billViewModel.estimateRepo.deleteEstimate(billViewModel.billNumber)
            BillType.PURCHASE -> billViewModel.purchaseRepo.deletePurchase(billViewModel.billNumber)
            BillType.SALE -> billViewModel.saleRepo.deleteSale(billViewModel.billNumber)
            BillType.PURCHASE_RETURN -> billViewModel.purchaseReturnRepo.deletePurchaseReturn(billViewModel.billNumber)
            BillType.SALE_RETURN -> billViewModel.saleReturnRepo.deleteSaleReturn(billViewModel.billNumber)
            BillType.EXPENSE -> billViewModel.expenseRepo.deleteExpense(billViewModel.billNumber)
            else -> { }
        }
    }
    catch (e: Exception){ Utils.logError(e, "ViewBillPDF : ", " deleteBill : ") }
}
