/*
 * Fetches the barcode's item from the global repository and either stores it as the selected bill
 * item or updates the bill directly, then shows a toast.
 */
package `in`.co.cynotix.ui.view

internal suspend fun FormSaleReturn.addGlobalItemByBarcode(barcode: String) {
    addItemFromGlobalRepository(barcode)?.apply {
        if (viewModel.isDirty || viewModel.selectedBillItem != null) {
            viewModel.selectedBillItem = this
        } else {
            isModifySelf = true
            updateBillItem(this, 6)
        }
        BaseActivity.showToast(this@addGlobalItemByBarcode, "Item has been fetched from Global Repository!")
    }
}
