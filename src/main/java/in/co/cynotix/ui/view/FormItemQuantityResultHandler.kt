/*
 * Applies a quantity returned from another screen to one bill item, recalculates that item with
 * the sale's cash discount percentage, and re-renders it on the sale form.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ResultCode

internal class FormItemQuantityResultHandler(
    private val sale: FormSale,
    private val billItem: BillItem,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != ResultCode.SUCCESS.value) {
            return
        }

        val data = result.data ?: return
        // Edit mode ends on any successful result that carries data, even when the ID check below
        // fails.
        sale.viewModel.isItemEditMode = false

        val id = data.getStringExtra("ID") ?: ""
        val quantity = data.getDoubleExtra("QUANTITY", 0.0)
        // The quantity is applied only when the returned ID equals this bill item's local UUID, so
        // a result for another item changes nothing.
        if (billItem.item?._localUUID == id) {
            billItem.quantity = quantity
            val item = with(sale.viewModel.billCalculation) { billItem.calculateBillItem(sale.viewModel.cashDiscountPercentage) }
            sale.renderBillItem(item, 4)
        }
    }
}
