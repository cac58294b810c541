package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.util.enums.XBillType

class DeleteBillAction(private val pdf: XViewBillPDF) {
    suspend fun run() {
        // With no bill loaded there is nothing to delete, so the function returns quietly.
        val bill = pdf.vm.billObject ?: return
        // Estimates and purchases get their own delete, and every other bill type is deleted as a
        // sale.
        when (pdf.vm.billType) {
            XBillType.ESTIMATE -> pdf.vm.repository.deleteEstimate(bill)
            XBillType.PURCHASE -> pdf.vm.repository.deletePurchase(bill)
            else -> pdf.vm.repository.deleteSale(bill)
        }
    }
}
