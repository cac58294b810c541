package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import io.realm.kotlin.ext.toRealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the bill and conditionally syncs it in the background.
 *
 * The method:
 * 1. Retrieves and builds the purchase return object
 * 2. Adds payment information to money-ins
 * 3. Processes and filters valid bill items
 * 4. Saves the bill through the repository with duplicate prevention
 * 5. Syncs the bill data in the background if enabled
 * 6. Passes the bill data on to the redirect decision
 * 7. Handles all errors with logging and user notification
 *
 * Business Logic:
 * - Prevents duplicate saves using the isSaving flag
 * - Conditionally syncs based on settings
 */
internal suspend fun saveBill(activity: FormPurchaseReturn) {
    try {
        val purchaseReturn = buildPurchase(activity)

        // Add payment money-in to purchase return if provided
        val moneyIn = buildMoneyIn(activity)
        // With no money-in, moneyIns and amountReceived stay as buildPurchase left them; a null
        // totalAmount records 0.0.
        moneyIn?.let {
            purchaseReturn.moneyIns.add(it)
            purchaseReturn.amountReceived = moneyIn.totalAmount ?: 0.0
        }

        // Process and filter bill items
        purchaseReturn.billItems = activity.viewModel.billItems
            .filter { (_, billItem) ->
                (billItem.quantity ?: 0.0) > 0.0
            }
            .values
            .sortedBy { it.item?.itemName ?: "" }
            .toRealmList()

        // The flag is set before the repository call and is not cleared here, so a repeated call
        // on the same view model skips the save but still builds the JSON, syncs and redirects.
        if (!activity.viewModel.isSaving) {
            activity.viewModel.isSaving = true
            activity.viewModel.repo.savePurchaseReturn(purchaseReturn)
            showToast(activity, "Bill saved successfully!")
        }

        // Build JSON representation of the bill
        val data = activity.viewModel.buildBillJson(
            purchaseReturn,
            activity.viewModel.billType,
            activity.viewModel.settings.accountUuid
        )

        // Conditionally sync in background
        if (activity.viewModel.settings.isSyncEnabled) {
            // This runs on the IO dispatcher and the function waits for it, so the redirect
            // happens only after the sync returns.
            withContext(Dispatchers.IO) {
                saveBillJson(data, activity)
            }
        }

        // Redirect after successful save
        redirectDecision(activity, data)

    } catch (e: Exception) {
        // Any exception from building, saving, syncing or redirecting ends here, and the user sees
        // one generic message.
        Utils.logError(e, "PurchaseReturn:", " saveBill : ")
        showToast(activity, "Something went wrong. Please try again.")
    }
}
