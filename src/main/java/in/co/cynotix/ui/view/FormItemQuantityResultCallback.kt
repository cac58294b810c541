/*
 * Sets a quantity returned by the quantity input on one bill item, then recalculates the item with
 * the cash discount and refreshes the adapters with false.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ResultCode

/**
 * Result callback for Quantity input.
 */
class FormItemQuantityResultCallback(
    private val item: BillItem,
    private val purchase: FormPurchase
) {
    operator fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value) {
            result.data?.let { intent ->
                val localId = intent.getStringExtra("ID").orEmpty()
                val value = intent.getDoubleExtra("QUANTITY", 0.0)
                // The returned ID must equal this item's UUID, so a result meant for another item
                // is ignored; a missing QUANTITY extra still gives 0.0.
                if (item.item?._localUUID == localId) {

                    item.apply { quantity = value }
                    purchase.updateAdapters(
                        with(purchase.viewModel.billCalculation) { item.calculateBillItem(purchase.viewModel.cashDiscountPercentage) },
                        false
                    )
                }
            }
        }
    }
}
