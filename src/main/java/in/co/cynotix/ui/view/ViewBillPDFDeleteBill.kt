package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType

suspend fun ViewBillPDF.deleteBill()
{
    try
    {
        val type = billViewModel.billType

        // Bill types not listed here are ignored, and nothing is deleted.
        when(type)
        {
            BillType.ESTIMATE -> billViewModel.estimateRepository.delete(billViewModel.uuid)
            BillType.PURCHASE -> billViewModel.purchaseRepository.delete(billViewModel.uuid)
            BillType.SALE -> billViewModel.saleRepository.delete(billViewModel.uuid)
            BillType.PURCHASE_RETURN -> billViewModel.purchaseReturnRepository.delete(billViewModel.uuid)
            BillType.SALE_RETURN -> billViewModel.saleReturnRepository.delete(billViewModel.uuid)
            BillType.EXPENSE -> billViewModel.expenseRepository.delete(billViewModel.uuid)
            else -> { }
        }
    }
    catch (e: Exception){ Utils.logError(e, "ViewBillPDF : ", " deleteBill : ") }
}
