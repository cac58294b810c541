/*
 * Handles the return from the item screen. The search bar is cleared on every result, but the item
 * list is fetched again only on success.
 */
package `in`.co.cynotix.ui.view

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.util.enumeration.ResultCode

internal class FormSaleFormItemResultHandler(
    private val sale: FormSale,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        sale.clearSearchBar()
        if (result.resultCode == ResultCode.SUCCESS.value) {
            sale.viewModel.fetchItems()
        }
    }
}
