/*
 * Reloads the purchase return data in a coroutine launched on the screen whenever the watched text
 * changes. If the current party has uid -1, it is first replaced by a fresh uid -1 party named
 * QUICK_SALE. initializeData then runs without clearing data, and in edit mode when deliveryIds
 * has any element.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.data.model.Party
import kotlinx.coroutines.launch

class ReloadTextWatcher(
    private val purchaseReturn: FormPurchaseReturn
) : TextWatcher {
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
                isEdit = purchaseReturn.deliveryIds.any()
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
