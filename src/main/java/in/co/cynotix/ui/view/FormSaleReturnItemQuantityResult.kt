/*
 * Handles the result of a quantity-entry activity for the one bill item given at construction. On
 * a success code, the returned ID must equal that item's local UUID; only then is the returned
 * quantity stored and the item recalculated and passed to updateBillItem.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ResultCode

internal class FormSaleReturnItemQuantityResult(
    private val billItem: BillItem,
    private val formSaleReturn: FormSaleReturn
) : Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value) {
            result.data?.let { data ->
                val itemLocalUUID = data.getStringExtra("ID") ?: ""
                // Without a QUANTITY extra this falls back to 0.0, and that zero is stored.
                val quantity = data.getDoubleExtra("QUANTITY", 0.0)
                if (billItem.item?._localUUID == itemLocalUUID) {
                    // The item is changed in place before recalculation, so the held object
                    // carries the new quantity.
                    billItem.quantity = quantity
                    formSaleReturn.updateBillItem(
                        with(formSaleReturn.viewModel.calculationSettings) { billItem.calculateBillItem(formSaleReturn.viewModel.calculationMode) }
                    )
                }
            }
        }
    }
}
