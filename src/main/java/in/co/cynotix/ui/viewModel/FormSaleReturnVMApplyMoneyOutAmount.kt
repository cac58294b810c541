package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits 500 ms, then applies the payment mode.
 */
internal fun FormSaleReturnVM.applyMoneyOutAmount() {
    viewModelScope.launch {
        // applyPaymentMode runs only after the 500 ms delay, never at once.
        delay(500)
        applyPaymentMode()
    }
}
