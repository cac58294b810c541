/*
 * Rebuilds a bill item from JSON returned by another screen, recalculates it with the cash
 * discount percentage and renders it on the sale form. Cancelled results, missing or unparsable
 * JSON and items without a local UUID are dropped before edit mode is touched.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ResultCode

internal class FormSaleBillItemResultHandler(
    private val sale: FormSale,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != ResultCode.SUCCESS.value) {
            return
        }

        val billItemJson = result.data?.getStringExtra("BILL_ITEM_JSON") ?: return
        val billItem = BillItem().fromJson(billItemJson) ?: return
        if (billItem.item?._localUUID == null) {
            return
        }

        val item = with(sale.viewModel.billCalculation) { billItem.calculateBillItem(sale.viewModel.cashDiscountPercentage) }
        sale.viewModel.isItemEditMode = false
        sale.renderBillItem(item, 4)
    }
}
