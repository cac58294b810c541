/*
 * Handles the return from an item screen: the app bar heading is restored on every result, but
 * items are refetched only on a success code.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

internal class FormSaleReturnItemResult(
    private val formSaleReturn: FormSaleReturn
) : Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult) {
        formSaleReturn.showAppBarHeading()
        if (result.resultCode == ResultCode.SUCCESS.value) {
            formSaleReturn.viewModel.fetchItems()
        }
    }
}
