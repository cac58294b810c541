/*
 * A Hilt-injected ViewModel with no body. Of its three injected repositories, only preferenceRepo
 * is kept as a property.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import javax.inject.Inject

@HiltViewModel
class OnBoardingBusinessKiranaVM @Inject constructor(val preferenceRepo: PreferenceRepo,
    imageRepo: ImageRepo,
    profileRepo: ProfileRepo
): BaseViewModel()
