/*
 * Takes the bill item form's result and, on success, parses the returned BILL_ITEM_JSON into a
 * BillItem. It then recalculates the item with the current cash discount percentage and passes it
 * to the purchase form's adapters with false.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ResultCode

/**
 * Handles the result of the bill item form.
 */
class FormBillItemResultCallback(private val purchase: FormPurchase) {

    operator fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value) {
            result.data?.getStringExtra("BILL_ITEM_JSON")?.let { json ->
                BillItem().fromJson(json)?.takeIf {
                    // Results whose item or item UUID is null are dropped without any message.
                    it.item != null && it.item!!._localUUID != null
                }?.let { billItem ->
                    purchase.updateAdapters(
                        with(purchase.viewModel.billCalculation) { billItem.calculateBillItem(purchase.viewModel.cashDiscountPercentage) },
                        false
                    )
                }
            }
        }
    }
}
