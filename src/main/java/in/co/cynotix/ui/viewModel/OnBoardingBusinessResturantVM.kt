/*
 * Holds Double-typed LiveData for delivery charges and the AC and non-AC table counts; the
 * injected repositories are plain constructor parameters that are not kept as properties, so the
 * class has no behaviour beyond these holders.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import javax.inject.Inject

@HiltViewModel
class OnBoardingBusinessResturantVM @Inject constructor(
    preferenceRepo: PreferenceRepo,
    partyCategoryRepo: PartyCategoryRepo,
    partyRepo: PartyRepo
) : BaseViewModel()  {
    val deliveryCharges = MutableLiveData<Double>()
    val acTableCount = MutableLiveData<Double>()
    val nonAcTableCount = MutableLiveData<Double>()
}
