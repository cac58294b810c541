/*
 * Saves an edited sale by passing it and its payment to the repository, together with the view
 * model's current items, sale number and extras.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XSale

internal suspend fun XFormSale.refreshSaleAfterUpdate(
    inputSale: XSale,
    inputMoneyIn: XMoneyIn
) {
    vm.repository.updateSale(
        inputSale,
        vm.invoiceItemMap,
        inputMoneyIn,
        vm.saleNo,
        vm.extras.value as Map<String, Any>
    )
}
