/*
 * Backs a profile edit form. fetchProfile loads the stored profile on the IO dispatcher and posts
 * each field into LiveData the form binds to, with most missing text turned into empty strings.
 * The logo, signature and lucky-image links are kept as bare identifiers and exposed as full
 * addresses by prefixing imageBaseUrl. saveProfileImage stores a picked image and repoints the one
 * link chosen by pickedImage. saveProfile hands a finished Profile to the repository. Until
 * fetchProfile completes, profile is null and the links are empty.
 */
package `in`.co.cynotix.ui.viewModel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Image
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.ui.view.FormProfile
import `in`.co.cynotix.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FormProfileVM  @Inject constructor(val preferenceRepo: PreferenceRepo,
    private val imageRepo: ImageRepo, private val profileRepo: ProfileRepo) : BaseViewModel() {

    /**
     * Set only by fetchProfile, after the access check; stays null when no profile matches the
     * stored profile id.
     */
    var profile: Profile? = null
    var placeholderText: String = ""
    /**
     * The three links are bare identifiers without imageBaseUrl. fetchProfile fills them, turning
     * null into empty. saveProfileImage replaces one of them with the saved image's local UUID.
     */
    var logoLink : String = ""
    var signatureLink : String = ""
    var luckyImageLink : String = ""

    /**
     * This is imageBaseUrl followed by logoLink, and only fetchProfile posts it, so picking a new
     * logo changes logoLink but not this value.
     */
    @JvmField val logoUrl: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts true. fetchProfile overwrites it with the flag of each access entry whose userId
     * equals the current user, so the last matching entry wins; with no match it stays true.
     */
    val viewProfile: MutableLiveData<Boolean> = MutableLiveData(true)
    val disableSaveButton: MutableLiveData<Boolean> = MutableLiveData(true)
    /** The picker's target, set by the tapped control: 1 logo, 2 signature, 3 lucky image. */
    var pickedImage: Int = 1
    val ezoIndustry: MutableLiveData<String> = MutableLiveData("")
    @JvmField val profileName: MutableLiveData<String> = MutableLiveData()
    @JvmField val legalName: MutableLiveData<String> = MutableLiveData()
    @JvmField val contactPersonName: MutableLiveData<String> = MutableLiveData()
    @JvmField val contactPersonPhone: MutableLiveData<String> = MutableLiveData()
    @JvmField val contactPersonEmail: MutableLiveData<String> = MutableLiveData()
    @JvmField val gstin: MutableLiveData<String> = MutableLiveData()
    @JvmField val fssaiNumber: MutableLiveData<String> = MutableLiveData()
    @JvmField val licenseNumber: MutableLiveData<String> = MutableLiveData()
    @JvmField val addressLine1: MutableLiveData<String> = MutableLiveData()
    @JvmField val addressProvince: MutableLiveData<String> = MutableLiveData()
    @JvmField val addressPostalCode: MutableLiveData<String> = MutableLiveData()

    /**
     * fetchProfile only ever sets one of these to true and never posts false. Only the exact
     * string "current" selects current; "Current", null or any other value selects savings.
     */
    @JvmField val bankCurrentSelected: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val bankSavingsSelected: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val bankAccountNo: MutableLiveData<String> = MutableLiveData()
    @JvmField val bankIfsc: MutableLiveData<String> = MutableLiveData()
    @JvmField val bankAccountHolderName: MutableLiveData<String> = MutableLiveData()
    @JvmField val bankName: MutableLiveData<String> = MutableLiveData()
    @JvmField val bankUpi: MutableLiveData<String> = MutableLiveData()
    @JvmField val signatureUrl:  MutableLiveData<String> = MutableLiveData()
    @JvmField val luckyImageUrl: MutableLiveData<String> = MutableLiveData()
    @JvmField val additionalInputFieldTitle1 : MutableLiveData<String> = MutableLiveData()
    @JvmField val additionalInputFieldValue1 : MutableLiveData<String> = MutableLiveData()
    @JvmField val additionalInputFieldTitle2 : MutableLiveData<String> = MutableLiveData()
    @JvmField val additionalInputFieldValue2 : MutableLiveData<String> = MutableLiveData()
    @JvmField val additionalInputFieldTitle3 : MutableLiveData<String> = MutableLiveData()
    @JvmField val additionalInputFieldValue3 : MutableLiveData<String> = MutableLiveData()
    @JvmField val additionalInputFieldTitle4 : MutableLiveData<String>  = MutableLiveData()
    @JvmField val additionalInputFieldValue4 : MutableLiveData<String> = MutableLiveData()
    @JvmField val additionalInputFieldTitle5 : MutableLiveData<String> = MutableLiveData()
    @JvmField val additionalInputFieldValue5 : MutableLiveData<String> = MutableLiveData()
    /**
     * Computed once when the view model is built from the stored user identifier and profile id;
     * later changes to those preferences do not alter it.
     */
    val imageBaseUrl = getItemImageUrl(preferenceRepo.getUserIdentifier(), preferenceRepo.getProfileId())

    /**
     * Every update inside the IO block uses postValue, because LiveData setValue is not allowed
     * off the main thread.
     */
    fun fetchProfile() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // A null result skips the whole block, so no field is posted and the links
                    // keep their earlier values.
                    profileRepo.findProfile(preferenceRepo.getProfileId())?.let {
                        it.accessTo.forEach { accessTo ->
                            if(accessTo.userId == preferenceRepo.getUserId()){
                                viewProfile.postValue(accessTo.viewProfile)
                            }
                        }
                        profile = it
                        logoLink = it.logoLink ?: ""
                        signatureLink = it.signatureLink ?: ""
                        luckyImageLink = it.luckyImageLink ?: ""
                        // With an empty logoLink the posted address is imageBaseUrl alone; the
                        // signature and lucky image addresses follow the same rule.
                        logoUrl.postValue(imageBaseUrl + logoLink)
                        ezoIndustry.postValue(it.ezoIndustry)
                        profileName.postValue(it.profileName ?: "")
                        legalName.postValue(it.legalName ?: "")
                        contactPersonName.postValue(it.contactPersonName ?: "")
                        contactPersonPhone.postValue(it.contactPersonPhone ?: "")
                        contactPersonEmail.postValue(it.contactPersonEmail ?: "")
                        gstin.postValue(it.gstin ?: "")
                        fssaiNumber.postValue(it.fssaiNumber ?: "")
                        licenseNumber.postValue(it.licenseNumber ?: "")
                        addressLine1.postValue(it.addressLine1 ?: "")
                        // The province falls back to "SELECT" rather than empty, unlike the other
                        // text fields.
                        addressProvince.postValue(it.addressProvience ?: "SELECT")
                        addressPostalCode.postValue(it.addressPostalCode ?: "")
                        if(it.bankAccountType == "current")
                            bankCurrentSelected.postValue(true)
                        else
                            bankSavingsSelected.postValue(true)
                        bankAccountNo.postValue(it.bankAccountNo ?: "")
                        bankIfsc.postValue(it.bankIFSC ?: "")
                        bankAccountHolderName.postValue(it.bankAccountHolderName ?: "")
                        bankName.postValue(it.bankName ?: "")
                        bankUpi.postValue(it.bankUPI ?: "")
                        additionalInputFieldTitle1.postValue(it.additionalInputFieldTitle1 ?: "")
                        additionalInputFieldValue1.postValue(it.additionalInputFieldValue1 ?: "")
                        additionalInputFieldTitle2.postValue(it.additionalInputFieldTitle2 ?: "")
                        additionalInputFieldValue2.postValue(it.additionalInputFieldValue2 ?: "")
                        additionalInputFieldTitle3.postValue(it.additionalInputFieldTitle3 ?: "")
                        additionalInputFieldValue3.postValue(it.additionalInputFieldValue3 ?: "")
                        additionalInputFieldTitle4.postValue(it.additionalInputFieldTitle4 ?: "")
                        additionalInputFieldValue4.postValue(it.additionalInputFieldValue4 ?: "")
                        additionalInputFieldTitle5.postValue(it.additionalInputFieldTitle5 ?: "")
                        additionalInputFieldValue5.postValue(it.additionalInputFieldValue5 ?: "")
                        signatureUrl.postValue( imageBaseUrl + signatureLink)
                        luckyImageUrl.postValue(imageBaseUrl + luckyImageLink)
                    }
                }
            } catch (e: CancellationException) {
                // cancellation is ignored
            } catch (e: Exception) {
                // Any other failure is logged and swallowed. Values posted before the failure
                // stay, so the form can show part of a profile.
                Utils.logError(e, "FormProfileVM :  "," fetchProfile : ")
            }
        }
    }

    /** Stores the picked image and points the picked slot's link at it, as OnBoardingBusiness does for the logo. */
    fun saveProfileImage(imageBase64: String, context: FormProfile, bitmap: Bitmap) {
        val image = Image()
        image.imageBase64 = imageBase64
        // The save runs on the calling thread. If saveImage returns null or the saved image has no
        // local UUID, no link, view or delete button changes.
        imageRepo.saveImage(image)?._localUUID?.let {
            // Any value other than 2 or 3, including the default 1, targets the logo. Only the
            // link and the shown bitmap change; logoUrl, signatureUrl and luckyImageUrl keep their
            // earlier addresses.
            when (pickedImage) {
                2 -> { signatureLink = it; context.binding.ivUserSignature.setImageBitmap(bitmap) }
                3 -> { luckyImageLink = it; context.binding.ivLuckyImage.setImageBitmap(bitmap) }
                else -> { logoLink = it; context.binding.ivUserPicture.setImageBitmap(bitmap) }
            }
            // Runs only after a link has been replaced, so the form checks its delete buttons
            // against the new link.
            context.checkDeleteButtonVisibility()
        }
    }

    /**
     * Passes data to the repository unchanged. It reads neither the LiveData fields nor the links,
     * so the caller has to copy them into data first.
     */
    fun saveProfile(data: Profile) = profileRepo.updateProfile(data)

}
