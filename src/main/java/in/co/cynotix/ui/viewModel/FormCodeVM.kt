/*
 * Holds code-entry form state: the current and previous code, its length, four LiveData fields,
 * and a prefix taken from the user identifier.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo

import javax.inject.Inject

@HiltViewModel
class FormCodeVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val networkRepo: NetworkRepo
) : BaseViewModel() {

    var codeLength = 0
    var code = ""
    var previousCode = ""

    /**
     * Seeded with empty strings so that observers receive a value straight away.
     */
    @JvmField val codeLiveData = MutableLiveData("")
    @JvmField val nameLiveData = MutableLiveData("")
    @JvmField val statusLiveData = MutableLiveData("")
    @JvmField val messageLiveData = MutableLiveData("")

    val codePrefix: String = preferenceRepo.getUserIdentifier()
}
