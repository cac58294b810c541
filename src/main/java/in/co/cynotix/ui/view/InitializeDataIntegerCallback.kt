/*
 * When the count is positive, recalculates the bill in the view model and then the bill items;
 * zero or negative values do nothing.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask

class InitializeDataIntegerCallback(private val formSaleReturn: FormSaleReturn) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (value > 0) {
            formSaleReturn.viewModel.calculateBill(CalculateBillTask.CALCULATE)
            formSaleReturn.recalculateBillItems()
        }
    }
}
