/*
 * Holds the values of a stock adjustment form for one item. It has no loading or saving logic,
 * only setters for the direction of the change.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.ItemStockAdjustRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import javax.inject.Inject

@HiltViewModel
class FormItemStockVM @Inject constructor(
    val preferenceRepo: PreferenceRepo, val itemStockAdjustRepo: ItemStockAdjustRepo,
) : BaseViewModel() {

    var quantity: Double = 0.0
    var currentStock: Double = 0.0
    /**
     * Starts at 0.0, which is neither direction, until increase or decrease runs.
     */
    var adjustment: Double = 0.0
    var itemUuid: String = ""
    var itemName: String = ""
    var sellPrice: Double = 0.0
    var purchasePrice: Double = 0.0
    var unit: String = ""

    var remarks: String = ""
    var reference: String = ""

    /** The radio buttons pick the direction of the adjustment: 1.0 adds, -1.0 reduces. */
    fun increase() {
        adjustment = 1.0
    }

    fun decrease() {
        adjustment = -1.0
    }
}
