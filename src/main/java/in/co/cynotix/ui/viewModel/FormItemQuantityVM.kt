/*
 * Holds a quantity form's values and item uuid, with no loading or saving of its own.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.PreferenceRepo
import javax.inject.Inject

@HiltViewModel
class FormItemQuantityVM @Inject constructor(val preferenceRepo: PreferenceRepo) : BaseViewModel() {

    var quantity: Double = 0.0
    var quantityValue: Double = 0.0
    var itemUuid: String = ""
    var decimalEnabled: Boolean = preferenceRepo.getLockNegativeStockStatus()
}
