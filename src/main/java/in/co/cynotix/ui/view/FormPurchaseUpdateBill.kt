/*
 * Rebuilds the purchase's money-outs and items from the viewModel maps and updates it at most
 * once. It then redirects to the bill view with STOP unless something throws.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import io.realm.kotlin.ext.toRealmList

/**
 * Updates the purchase bill in the database, then redirects to the bill view.
 */
internal fun FormPurchase.updateBill() {
    try {
        val purchase = getPurchase()
        // Money-outs are replaced, not merged. amountPaid is their sum with null totals counted as
        // 0, so 100.0 and null give 100.0.
        purchase.moneyOuts.clear()
        var amountPaid = 0.0
        viewModel.moneyOutsByUuid.forEach { moneyOut ->
            amountPaid += moneyOut.value.totalAmount?:0.0
            purchase.moneyOuts.add(moneyOut.value)
        }
        purchase.amountPaid = amountPaid
        purchase.billItems = viewModel.billItemsByUuid.filter {
                (it.value.quantity?:0.0) > 0.0
            }.values.sortedBy {
                it.item?.itemName?:""
            }.toRealmList()
        // The isBillSubmitted flag stops a repeated call from updating twice, while the redirect
        // still runs.
        if (!viewModel.isBillSubmitted) {
            viewModel.isBillSubmitted = true
            viewModel.repository.updatePurchase(purchase)
            BaseActivity.showToast(this, "Bill updated successfully!")
        }
        redirectToViewBill(
            viewModel.getBillJson(purchase, viewModel.billOptions, viewModel.preferences.getMontserratBoldTypeface()),
            ViewRedirectAction.STOP
        )
    }
    catch (exception: Exception) {
        Utils.logError(exception, "FormPurchase : ", " updateBill : ")
        BaseActivity.showToast(this, "Something went wrong. Please try again.")
    }
}
