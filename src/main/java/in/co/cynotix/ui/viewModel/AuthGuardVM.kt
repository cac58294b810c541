/*
 * Holds the network and preference repositories for an authentication guard screen, together with
 * a mutable authAction that starts as AuthAction.Nothing.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.enumeration.AuthAction

import javax.inject.Inject

@HiltViewModel
class AuthGuardVM @Inject constructor(
    val networkRepo: NetworkRepo,
    val preferenceRepo: PreferenceRepo
) : BaseViewModel() {
    var authAction: AuthAction = AuthAction.Nothing
}
