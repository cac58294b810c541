/*
 * Hilt-injected view model that only exposes its preference and network repositories; it defines
 * no behavior of its own.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import javax.inject.Inject

@HiltViewModel
class GoogleMyBusinessVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo
) : BaseViewModel() {

}
