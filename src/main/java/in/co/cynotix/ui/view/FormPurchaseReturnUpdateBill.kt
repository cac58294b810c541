package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import io.realm.kotlin.ext.toRealmList

/**
 * Updates an existing bill with changes to data and payment information.
 *
 * The method:
 * 1. Retrieves and builds the purchase return object
 * 2. Clears existing money-ins and recalculates payment totals
 * 3. Processes and filters valid bill items
 * 4. Updates the bill through the repository with duplicate prevention
 * 5. Redirects to view screen with STOP action
 * 6. Handles all errors with logging and user notification
 *
 * Business Logic:
 * - Prevents duplicate updates using the isSaving flag
 * - Recalculates total payments from all money-in entries
 */
internal suspend fun updateBill(activity: FormPurchaseReturn) {
    try {
        val purchaseReturn = buildPurchase(activity)

        // Clear existing money-ins and recalculate from current state
        purchaseReturn.moneyIns.clear()
        var totalMoneyIn = 0.0

        // The view model's money-ins replace the stored list entirely; for example, entries of
        // 200.0, null and 50.0 give amountReceived 250.0.
        activity.viewModel.moneyIns.forEach { (_, moneyInValue) ->
            totalMoneyIn += moneyInValue.totalAmount ?: 0.0
            purchaseReturn.moneyIns.add(moneyInValue)
        }
        purchaseReturn.amountReceived = totalMoneyIn

        // Process and filter bill items
        purchaseReturn.billItems = activity.viewModel.billItems
            .filter { (_, billItem) ->
                (billItem.quantity ?: 0.0) > 0.0
            }
            .values
            .sortedBy { it.item?.itemName ?: "" }
            .toRealmList()

        // The flag is not cleared here, so a repeated call skips the update, yet the redirect
        // below still runs with this state.
        if (!activity.viewModel.isSaving) {
            activity.viewModel.isSaving = true
            activity.viewModel.repo.updatePurchaseReturn(purchaseReturn)
            showToast(activity, "Bill updated successfully!")
        }

        // Redirect to view screen with stop action
        activity.redirectToViewBill(
            activity.viewModel.buildBillJson(
                purchaseReturn,
                activity.viewModel.billType,
                activity.viewModel.settings.accountUuid
            ),
            ViewRedirectAction.STOP
        )

    } catch (e: Exception) {
        // Any failure in building, updating or redirecting lands here, and the user sees one
        // generic message.
        Utils.logError(e, "PurchaseReturn:", " updateBill : ")
        showToast(activity, "Something went wrong. Please try again.")
    }
}
