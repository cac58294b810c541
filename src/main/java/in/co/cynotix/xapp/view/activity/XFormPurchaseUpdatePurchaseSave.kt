package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XPurchase

/**
 * This file contains the supporting function for saving an updated purchase
 * and related money-out data.
 */

/**
 * This function saves the updated purchase details through the repository.
 *
 * @param xPurchase The updated purchase model.
 * @param moneyOut The related money-out model.
 */

internal suspend fun XFormPurchase.saveUpdatedPurchase(xPurchase: XPurchase, moneyOut: XMoneyOut) {
    // The current vm.itemMap and vm.purchaseNo are read at call time, so they must hold the edited
    // values before this runs.
    vm.repository.updatePurchase(
        xPurchase,
        vm.itemMap,
        moneyOut,
        vm.purchaseNo
    )
}
