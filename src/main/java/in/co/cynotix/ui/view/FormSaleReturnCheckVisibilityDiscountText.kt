/*
 * Announces viewModel.emptyText with the percent-discount speech clip when that text is present
 * and money-in has not finished.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils

private suspend fun checkVisibilityForDiscountText(formSaleReturn: FormSaleReturn) {
    with(formSaleReturn) {
        if (viewModel.emptyText.isNotEmpty()) {
            // A null flag counts as not finished.
            if (viewModel.isMoneyInDone.value != true) {
                Utils.playAmountAndSpeech(
                    formSaleReturn,
                    viewModel.emptyText,
                    R.raw.speech_percent_discount_applied
                )
            }
        }
    }
}
