/*
 * For the clothing-store style, this first shows the item selector. It then waits half a second,
 * shows the form details, and scrolls smoothly so that the selected-items container comes into
 * view.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import kotlinx.coroutines.delay

internal class ItemSelectionScroller(
    private val sale: FormSale,
) {
    suspend fun play() {
        if (sale.viewModel.itemSelectorStyle == ItemSelectorStyle.ClothingStore) {
            sale.viewModel.isItemSelectorVisible.postValue(true)
        }
        delay(500)
        sale.showFormDetails()

        // Scroll so the selected items section comes into view
        val y = sale.binding.tvBillItems.top + sale.binding.containerItemSelected.top + 16
        sale.binding.containerFormRoot.smoothScrollTo(0, y)
    }
}
