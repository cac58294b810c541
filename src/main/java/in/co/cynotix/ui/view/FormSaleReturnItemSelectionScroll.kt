/*
 * Brings the chosen-items area into view. For the clothing-store selector style it first posts the
 * item list as visible, then waits half a second, shows the form details and smooth-scrolls the
 * form root.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import kotlinx.coroutines.delay

internal class FormSaleReturnItemSelectionScroll(
    private val formSaleReturn: FormSaleReturn
) {
    suspend fun scrollToSelection() {
        if (formSaleReturn.viewModel.itemSelectorStyle == ItemSelectorStyle.ClothingStore) {
            formSaleReturn.viewModel.isItemListVisible.postValue(true)
        }
        delay(500)
        formSaleReturn.showFormDetails()

        val yItemSelector = formSaleReturn.binding.tvBillItems.top
        val yChosenItems = formSaleReturn.binding.containerItemSelected.top
        // The offset adds the tops of both views plus 16 pixels, e.g. tops of 200 and 40 give 256.
        val scrollY = yItemSelector + yChosenItems + 16
        formSaleReturn.binding.containerFormRoot.smoothScrollTo(0, scrollY)
    }
}
