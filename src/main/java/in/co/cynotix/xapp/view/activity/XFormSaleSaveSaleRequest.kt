/*
 * Saves the given sale through the repository along with the view model's current prefix, sale
 * number and payments.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XSale

internal suspend fun XFormSale.saveSaleRequest(sale: XSale) =
    vm.repository.saveSale(
        xSale = sale,
        prefix = vm.prefixFlow.value,
        strSaleNumber = vm.saleNumber,
        saleReturnPayment = vm.paymentsFlow.value
    )
