/*
 * Keeps the item uuid and price kind a price form edits, and writes a new price for them through
 * the item repository in the background. Set itemUuid and priceType before calling
 * replaceItemPrice, because the coroutine reads both.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PriceType
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FormItemPriceVM @Inject constructor(
    val preferenceRepo: PreferenceRepo, val itemRepo: ItemRepo,
) : BaseViewModel() {

    @JvmField
    var itemUuid: String = ""
    var priceType: PriceType = PriceType.SELL_PRICE

    fun replaceItemPrice(price: Double) {
        viewModelScope.launch {
            try {
                itemRepo.updateItemPrice(itemUuid, priceType, price)
            } catch (e: CancellationException) {
                // Ignore
            } catch (e: Exception) {
                // Failures are only logged, so the form gets no error back.
                Utils.logError(e, "FormItemPriceVM : ", " replaceItemPrice : ")
            }
        }
    }
}
