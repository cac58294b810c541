package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits 500 ms, then enables the due date and days left fields while the amount
 * received differs from the bill total, or clears them otherwise.
 */
internal fun FormSaleReturnVM.applyMoneyInBalanceAmount() {
    viewModelScope.launch {
        delay(500)
        try {
            // A null party counts as a cash-sale party.
            val nonCashParty = party?.isCashSaleParty()?.not() ?: false
            // A null auto money-in flag passes neither flag test, so then only a non-cash party
            // can enable the fields.
            if ((nonCashParty || isAutoMoneyInEnabled.value == false || (isAutoMoneyInEnabled.value == true && autoMoneyInAmount > 0.0))
                && amountReceived != billTotal
            ) {
                isDueDateEnabled.postValue(true)
                isDaysLeftEnabled.postValue(true)
            } else {
                // Disabling the fields also resets the stamp and clears both texts.
                todayStamp = 0L
                dueDate.postValue("")
                isDueDateEnabled.postValue(false)
                daysLeft.postValue("")
                isDaysLeftEnabled.postValue(false)
            }

        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " updateDueDateStatus : ")
        }
    }
}
