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

internal suspend fun XFormPurchase.saveUpdatedPurchase(xPurchase: XPurchase, moneyOut: XMoneyOut?) {
    // The quantities the purchase held when it was opened and the money-out number are read at
    // call time.
    vm.repository.updatePurchase(
        xPurchase,
        LinkedHashMap<String, Any>(vm.itemQuantities),
        moneyOut,
        vm.latestMoneyInNo
    )
}
