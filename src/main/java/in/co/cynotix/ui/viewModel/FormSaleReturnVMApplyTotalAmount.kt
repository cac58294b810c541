/*
 * Builds the save button label after a 500 ms pause, using the given name, or NEXT when printing
 * is off and any of the discount, option, party or GST flags is true. The bill total is appended
 * in brackets with a rupee symbol.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.withRupeeSymbol
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits 500 ms, then posts the save button text with the bill total.
 *
 * @param buttonName the text of the button.
 */
internal fun FormSaleReturnVM.applyTotalAmount(buttonName: String) {
    var isActive = buttonName
    viewModelScope.launch {
        try {
            delay(500)

            // A null LiveData value counts as false, so only flags set to true switch the label.
            if (!isPrintEnabled && (isDiscountEnabled.value == true || isOptionVisible.value == true
                        || isPartyEnabled.value == true || isGstEnabled.value == true)
            ) {
                isActive = "NEXT"
            }

            saveButtonLiveData.postValue(
                "$isActive (${billTotal.withRupeeSymbol()})"
            )
        } catch (_: CancellationException){

        } catch (e: Exception) {
            Utils.logError(e, "FormSaleReturnVM :  ", " applyTotalAmount : ")
        }
    }
}
