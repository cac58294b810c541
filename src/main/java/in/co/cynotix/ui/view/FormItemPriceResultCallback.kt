/*
 * Sets a returned price on one bill item and resets its quantity to 1, then recalculates the item
 * with the cash discount and refreshes the adapters with their default second argument.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.enumeration.ResultCode

/**
 * Result callback for Price input.
 */
class FormItemPriceResultCallback(
    private val item: BillItem,
    private val purchase: FormPurchase
) {
    operator fun invoke(result: ActivityResult) {
        if (result.resultCode == ResultCode.SUCCESS.value) {
            // A missing PRICE extra yields 0.0, so any success result that carries data sets a
            // price.
            result.data?.getDoubleExtra("PRICE", 0.0)?.let {

                item.apply {
                    price = it
                    quantity = 1.0
                }
                purchase.updateAdapters(
                    with(purchase.viewModel.billCalculation) { item.calculateBillItem(purchase.viewModel.cashDiscountPercentage) }
                )
            }
        }
    }
}
