/*
 * Handles the save-or-next button of the sale return form. Without pro access, today's bill count
 * gates the click first. After that, the click takes one of three paths: the cash-discount focus
 * handler, which then validates the bill; direct validation when the secondary party selector is
 * showing; or opening the party searcher and relabelling the button from NEXT to SAVE.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import kotlinx.coroutines.launch

class FormSaleReturnSaveOrNextClickListener<T : View>(private val formSaleReturn: FormSaleReturn) : (T) -> Unit {

    override fun invoke(view: T) {
        formSaleReturn.apply {
            viewModel.run {
                // Bill limit for accounts without pro access
                if (!preferenceRepo.isProActive()) {
                    // A null count counts as zero. At three or more bills today, for example a
                    // count of 3, checkPro runs and the click stops here.
                    val billCount = saleRepo.getTodaySaleCount(todayStartStamp, todayEndStamp) ?: 0
                    if (billCount >= 3) {
                        checkPro()
                        return
                    }
                }
                // This path is taken only when printing is on and either staff assignment is off
                // or the two user ids differ.
                if (isPrintEnabled.value == true && (!assignStaffToInvoice || preferenceRepo.getUserId() != preferenceRepo.getUserIdentifier())) {
                    launch {
                        handleCashDiscountFocus(formSaleReturn)
                    }
                } else {
                    if (binding.containerSecondaryPartySelector.visibility == View.VISIBLE) {
                        launch {
                            validateBill()
                        }
                    } else {
                        showPartySearcher()
                        binding.btnSave.text = binding.btnSave.text.toString().replace("NEXT", "SAVE")
                    }
                }
            }
        }
    }
}
