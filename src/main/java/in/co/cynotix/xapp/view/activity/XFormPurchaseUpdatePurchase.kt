package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.data.remote.model.XPurchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This file contains the supporting function for persisting an updated purchase
 * from the purchase form.
 */

/**
 * This function saves the updated purchase and its money-out data
 * on the IO dispatcher.
 *
 * @param xPurchase The updated purchase model.
 * @param moneyOut The related money-out model.
 */

internal suspend fun XFormPurchase.persistUpdatedPurchase(xPurchase: XPurchase, moneyOut: XMoneyOut?) {
    // The call is moved onto IO and awaited, so callers resume on their own dispatcher only after
    // the update returns.
    withContext(Dispatchers.IO) {
        saveUpdatedPurchase(xPurchase, moneyOut)
    }
}
