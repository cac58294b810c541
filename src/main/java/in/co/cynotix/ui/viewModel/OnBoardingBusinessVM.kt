/*
 * Loads the current profile into editable LiveData fields and writes the edited fields back to it.
 * fetchProfile looks the profile up by the stored profile id on the IO dispatcher and publishes
 * each field with postValue. saveProfile copies the current field values onto that same cached
 * profile object and passes it to the repository for update. saveProfile depends on fetchProfile
 * having found a profile first; without one it returns false.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class OnBoardingBusinessVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val imageRepo: ImageRepo,
    val profileRepo: ProfileRepo
) : BaseViewModel() {
    /**
     * Set only by fetchProfile, from a background thread; it stays null when no profile matches
     * the stored id.
     */
    var profile : Profile ?=null
    @JvmField val legalName = MutableLiveData<String>()
    @JvmField val contactPersonPhone = MutableLiveData<String>()
    @JvmField val addressLine1 = MutableLiveData<String>()
    @JvmField val addressProvince = MutableLiveData<String>("")
    @JvmField val bankUpi = MutableLiveData<String>()
    var logoLink = ""

    fun fetchProfile(
    ) {
        viewModelScope.launch {
            try {
                // postValue is used because these writes happen off the main thread, so observers
                // and .value get the new values only later, not straight after fetchProfile
                // returns.
                withContext(Dispatchers.IO) {
                    val profileExisting = profileRepo.findProfile(preferenceRepo.getProfileId())
                    if (profileExisting != null) {
                        profile = profileExisting
                        logoLink = profileExisting.logoLink.orEmpty()
                        legalName.postValue(profileExisting.legalName.orEmpty())
                        contactPersonPhone.postValue(profileExisting.contactPersonPhone.orEmpty())
                        addressLine1.postValue(profileExisting.addressLine1.orEmpty())
                        addressProvince.postValue(profileExisting.addressProvience.orEmpty())
                        bankUpi.postValue(profileExisting.bankUPI.orEmpty())
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is expected and not logged
            } catch (e: Exception) {
                Utils.logError(
                    e,
                    "OnBoardingBusinessVM : ",
                    " fetchProfile : "
                )
            }
        }
    }

    fun saveProfile(
    ):Boolean{
        var profileToSave: Profile?
        try{
            // Fields are written onto the fetched object itself, so profileToSave is that same
            // instance; a field whose LiveData was never set, such as legalName before a fetch,
            // writes null into the profile.
            profile?.logoLink = logoLink
            profile?.legalName = legalName.value
            profile?.contactPersonPhone = contactPersonPhone.value
            profile?.addressLine1 = addressLine1.value
            profile?.addressProvience = addressProvince.value
            profile?.bankUPI = bankUpi.value
            profileToSave = profile
        }catch (e: Exception){
            Utils.logError(
                e,
                "OnBoardingBusinessVM : ",
                " getUserProfile : "
            )
            profileToSave = null
        }
        try{
            if(profileToSave !=null){
                // Only a profile with a local UUID is updated; otherwise, or if updateProfile
                // throws, control falls through to return false.
                if(profileToSave._localUUID != null){
                    profileRepo.updateProfile(profileToSave)
                    return true
                }
            }
        }catch (e: Exception){
            Utils.logError(
                e,
                "OnBoardingBusinessVM : ",
                " save : "
            )
        }
        return false
    }
}
