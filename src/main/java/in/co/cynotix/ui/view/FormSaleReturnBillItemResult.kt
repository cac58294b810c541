/*
 * Handles the result of an activity that edits a bill item. On a success code it reads the item
 * back from the BILL_ITEM_JSON string extra, runs calculateBillItem on it under the view model's
 * calculation settings and mode, and passes the outcome to the form's updateBillItem.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ResultCode

internal class FormSaleReturnBillItemResult(
    private val formSaleReturn: FormSaleReturn
) : Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value) {
            result.data?.let { data ->
                val billItemStr = data.getStringExtra("BILL_ITEM_JSON")
                if (billItemStr != null) {
                    val billItem = BillItem().fromJson(billItemStr)
                    // Items that fail to parse or lack a local UUID are dropped, so the form keeps
                    // its current item.
                    if (billItem?.item?._localUUID != null) {
                        formSaleReturn.updateBillItem(
                            with(formSaleReturn.viewModel.calculationSettings) { billItem.calculateBillItem(formSaleReturn.viewModel.calculationMode) }
                        )
                    }
                }
            }
        }
    }
}
