/*
 * Handles the bill item screen's result: on success it rebuilds a BillItem from the returned JSON,
 * recalculates it with the view model's calculation options and passes it to the form's adapters.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ResultCode

internal class FormEstimateBillItemResultHandler(private val formEstimate: FormEstimate) :
    (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value) {

            // Despite its name, this holds the item's JSON text, not an index.
            val billItemIndex = result.data?.getStringExtra("BILL_ITEM_JSON")

            if (billItemIndex != null) {
                val billItem = BillItem().fromJson(billItemIndex)
                // Returns without updating when the JSON yields no bill item, no inner item or no
                // local UUID.
                if (billItem?.item == null || billItem.item?._localUUID == null) return
                formEstimate.updateAdapters(
                    with(formEstimate.formEstimateVM.billCalculation) { billItem.calculateBillItem(formEstimate.formEstimateVM.calculationOptions) }
                )
            }
        }
    }
}
