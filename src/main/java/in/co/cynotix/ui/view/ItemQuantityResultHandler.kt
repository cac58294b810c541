/*
 * Applies a quantity returned from the quantity screen to one bill item. On success it reads the
 * returned ID and quantity, and only when the ID matches this item's local UUID does it set the
 * quantity, recalculate the item and update the adapters.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ResultCode

class ItemQuantityResultHandler(
    private val item: BillItem, private val formEstimate: FormEstimate
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Check for the resultCode and then fetch data
        if (result.resultCode == ResultCode.SUCCESS.value) {
            // With no returned intent, nothing changes.
            result.data?.let {
                // Get ID of item
                val id = it.getStringExtra("ID") ?: ""
                // Get quantity of item
                val quantity = it.getDoubleExtra("QUANTITY", 0.0)
                // Check if item re-selected
                if (item.item?._localUUID == id) {
                    // Changes the BillItem given at construction in place, so every holder of that
                    // reference sees the new quantity.
                    item.quantity = quantity
                    formEstimate.updateAdapters(
                        with(formEstimate.formEstimateVM.billCalculation) { item.calculateBillItem(formEstimate.formEstimateVM.calculationOptions) }
                    )
                }
            }
        }
    }
}
