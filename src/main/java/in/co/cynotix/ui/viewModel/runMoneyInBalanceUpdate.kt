package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.delay

/**
 * Debounced due-date update: shows the reconcile and billing-term views when the party and
 * payment state allow a due date and the money-in amount differs from the total; otherwise
 * clears the due date and billing term and hides both views.
 */
internal suspend fun FormSaleVM.runMoneyInBalanceUpdate() {
    delay(500)
    try {
        val notCashSaleParty = party?.isCashSaleParty() == false
        val isMoneyIn = isBillingTermVisible
        val reconcile = isReconcileVisible
        // A null party counts as a cash-sale party here. A null moneyInApplied is neither true nor
        // false. So a cash-sale party with null moneyInApplied always takes the clearing branch.
        if ((notCashSaleParty || (moneyInApplied.value == false || (moneyInApplied.value == true && remainingBalance > 0)))
            && moneyInAmount != totalAmount
        ) {
            reconcile.postValue(true)
            isMoneyIn.postValue(true)
        } else {
            // Reset the stamp along with the visible text so no stale due date remains.
            dueDateStamp = 0L
            dueDateText.postValue("")
            reconcile.postValue(false)
            billingTerm.postValue("")
            isMoneyIn.postValue(false)
        }
    } catch (e: Exception) {
        Utils.logError(e, "FormSaleVM :  ", " updateDueDateStatus : ")
    }
}
