/*
 * Handles clicks on the FormSale save/next button inside a coroutine launched on the sale. Non-pro
 * users with three or more sales today are sent to the pro check first. Otherwise the bill is
 * validated directly in two cases: when auto-print applies, or when the secondary party selector
 * is already showing. In the remaining case the party searcher is opened and the button label is
 * changed from the next text to the save text.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.Utils
import android.view.View
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import kotlinx.coroutines.launch

class FormSaleSaveOrNextClickListener(private val sale: FormSale): Function1<View, Unit> {
    override fun invoke(v: View) {
        sale.launch {
            // Non-pro users who already have three or more sales in the range are sent to the pro check
            if (!sale.viewModel.preferenceRepo.isProActive() && (sale.viewModel.saleRepo.getTodaySaleCount(Utils.getTodayStartTimeStamp(), sale.viewModel.todayEndStamp) ?: 0) >= 3) {
                sale.viewModel.checkPro()
            } else {
                // Auto-print must be on, and either staff is not tracked or the current user is
                // not the same user.
                if (sale.viewModel.preferenceRepo.getAutoPrintStatus() && (!sale.viewModel.isStaffTracked || !sale.viewModel.sameUser)) {
                    var refreshDelay = 0L
                    if (sale.binding.etCashDiscountCalcMode.hasFocus()) {
                        // Calling the listener with hasFocus false runs the field's focus-loss
                        // handling while it still has focus. validateBill then receives 500
                        // instead of 0.
                        sale.binding.etCashDiscountCalcMode.onFocusChangeListener.onFocusChange(
                            null,
                            false
                        )
                        refreshDelay = 500L
                    } else if (sale.binding.etCashDiscountPercentCalcMode.hasFocus()) {
                        sale.binding.etCashDiscountPercentCalcMode.onFocusChangeListener.onFocusChange(
                            null,
                            false
                        )
                        refreshDelay = 500L
                    }
                    sale.validateBill(refreshDelay)
                } else {
                    // When the secondary selector is already visible, the bill is validated with
                    // no delay.
                    if (sale.binding.containerSecondaryPartySelector.visibility == View.VISIBLE) {
                        sale.validateBill(0L)
                    } else {
                        sale.showPartySearcher()
                        // Only the part of the label that matches the next string is swapped. If
                        // that string is absent, the text stays the same.
                        sale.binding.btnSave.text =
                            sale.binding.btnSave.text.toString().replace(
                                ContextCompat.getString(
                                    sale,
                                    R.string.str_btn_next_cap
                                ), ContextCompat.getString(
                                    sale,
                                    R.string.str_btn_save_cap
                                )
                            )
                    }
                }
            }
        }
    }
}
