/*
 * Adds a name to the current profile's ingredient categories. Once the profile update returns, it
 * passes the updated profile and the name to a callback.
 */
package `in`.co.cynotix.ui.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils

import javax.inject.Inject

@HiltViewModel
class FormIngredientCategoryVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val profileRepo: ProfileRepo
) : BaseViewModel() {

    /**
     * Read once at construction.
     */
    private val profileId = preferenceRepo.getProfileId()
    var id: String = ""

    /**
     * cb is not called when the profile is missing, the update returns null, or any step throws.
     * In that last case the exception is only logged.
     */
    fun saveCategory(categoryName: String, cb: (Profile, String) -> Unit) {
        try {
            val profile = profileRepo.findProfile(profileId)
            if (profile != null) {
                profile.ingredientCategories.add(categoryName)
                val updatedProfile = profileRepo.updateProfile(profile)
                if (updatedProfile != null) {
                    cb(updatedProfile, categoryName)
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormIngCategoryVM : ", " saveCategory : ")
        }
    }
}
