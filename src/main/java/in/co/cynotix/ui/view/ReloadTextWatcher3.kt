/*
 * Reloads the purchase return data in a coroutine launched on the screen on every text change. A
 * current party with uid -1 is first reselected as a new uid -1 QUICK_SALE party. initializeData
 * then runs without clearing data, with edit mode set when deliveryIds is non-empty and
 * isExcludeExpiringMoreFrom30Days set.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.data.model.Party
import kotlinx.coroutines.launch

class ReloadTextWatcher3(private val purchaseReturn: FormPurchaseReturn) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        purchaseReturn.launch {
            if (purchaseReturn.viewModel.party?.uid == (-1).toLong()) {
                purchaseReturn.selectParty(
                    Party(
                        uid = -1,
                        name = QUICK_SALE
                    )
                )
            }

            purchaseReturn.viewModel.initializeData(
                isClearData = false,
                isEdit = purchaseReturn.deliveryIds.any(),
                isExcludeExpiringMoreFrom30Days = true
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
