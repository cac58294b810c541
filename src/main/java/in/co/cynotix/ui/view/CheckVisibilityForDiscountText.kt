/*
 * Plays the discount label with a spoken discount notice when a label exists and the bill is not
 * complete; a null completion value counts as incomplete.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils

internal suspend fun FormSale.checkVisibilityForDiscountText() {
    val discountLabel = viewModel.discountLabel
    if (discountLabel.isNotEmpty() && viewModel.isBillComplete.value != true) {
        Utils.playAmountAndSpeech(this, discountLabel, R.raw.speech_percent_discount_applied)
    }
}
