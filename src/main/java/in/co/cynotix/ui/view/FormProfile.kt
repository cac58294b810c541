/*
 * Backs the screen where a business edits its profile: trading details, state, industry, bank and
 * UPI data, five custom title/value pairs, and three images (logo, signature, lucky image).
 * onCreate inflates the binding, attaches the view model and then builds the app bar, dropdowns,
 * observers and listeners in that order. Speech results come back through onRecognizedSpeech and
 * are routed to view-model LiveData by the tag of the input layout. Picked images arrive in
 * onActivityResult and go to the view model as Base64. getProfile copies the current form contents
 * into the view model's Profile.
 */
package `in`.co.cynotix.ui.view

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.databinding.ActivityFormProfileBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.FormProfileVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.IndianState
import `in`.co.cynotix.util.extension.bitmapToBase64
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.tagToInteger
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormProfile : Hilt_FormProfile() {
    /**
     * Assigned first thing in onCreate; every other method reads it, so none of them may run
     * before onCreate.
     */
    lateinit var binding: ActivityFormProfileBinding
    /**
     * Assigned only inside configureAppBar, from the binding's included app-bar layout.
     */
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * Activity-scoped, so it outlives configuration changes; the binding, observers and getProfile
     * all share its state.
     */
    val viewModel: FormProfileVM by viewModels()

    /**
     * Routes recognised speech to the field whose layout tag equals the given tag, using postValue
     * so the result can come from any thread. The first matching branch wins, so if two layouts
     * had the same tag only the earlier one would get the text. Layouts with no integer tag never
     * match, and an unknown tag changes nothing.
     */
    override fun onRecognizedSpeech(tag: Int, result: String) {
        try {
            when {
                binding.tilContactPersonName.tagToInteger() != null && tag == binding.tilContactPersonName.tagToInteger() -> viewModel.contactPersonName.postValue(result)
                binding.tilBusinessAddress.tagToInteger() != null && tag == binding.tilBusinessAddress.tagToInteger() -> viewModel.addressLine1.postValue(result)
                binding.tilBusinessName.tagToInteger() != null && tag == binding.tilBusinessName.tagToInteger() -> viewModel.legalName.postValue(result)
                binding.tilAccountHolderName.tagToInteger() != null && tag == binding.tilAccountHolderName.tagToInteger() -> viewModel.bankAccountHolderName.postValue(result)
                binding.tilBankName.tagToInteger() != null && tag == binding.tilBankName.tagToInteger() -> viewModel.bankName.postValue(result)
            }
        } catch (e: java.lang.Exception) {
            Utils.logError(e, "FormProfile : ", " onRecognizedSpeech : ")
        }
    }


    /**
     * Fills the industry dropdown from a fixed list and shows the stored industry, or blank when
     * there is none.
     */
    fun setIndustryAdapter() {
        try {
            val industries: ArrayList<String?> = arrayListOf()
            industries.add("Food/Restaurant/Hotel")
            industries.add("Bakery/Cake Shop")
            industries.add("Kirana/Super Mart")
            industries.add("Clothing Shop")
            industries.add("FMCG/Distributor")
            industries.add("Mobile/Computer")
            industries.add("Arts and Design")
            industries.add("Automobile")
            industries.add("Agriculture")
            industries.add("Carpentry")
            industries.add("Construction")
            industries.add("Dairy")
            industries.add("Doctor/Clinic/Hospital")
            industries.add("Electronics")
            industries.add("Engineering")
            industries.add("Fruits and Vegetable")
            industries.add("General Store")
            industries.add("Gift Shop")
            industries.add("Hotel")
            industries.add("Ice Cream Parlour")
            industries.add("Interior Designer or Architect")
            industries.add("IT Services")
            industries.add("Jewellery")
            industries.add("Kirana Mart")
            industries.add("laundry")
            industries.add("Meat")
            industries.add("Medicine (Pharma)")
            industries.add("NGO Charity")
            industries.add("Others")
            industries.add("Photography")
            industries.add("Plumbing")
            industries.add("Printing")
            industries.add("Salon/Beauty Parlour")
            industries.add("School/Coaching")
            industries.add("Security Services")
            industries.add("Service")
            industries.add("Staffing")
            industries.add("Stationary")
            industries.add("Sweet Mart")
            industries.add("Tailoring/Boutique")
            industries.add("Textile")
            industries.add("Tiffin Service")
            industries.add("Tours & Travel")
            industries.add("Transportation")
            binding.ddIndustry.setText(viewModel.ezoIndustry.value ?: "")
            binding.adapterIndustry = ArrayAdapter(this, R.layout.view_spinner, industries)
            // Once an industry is stored, the dropdown and its layout are both disabled, so the
            // user cannot change it from this screen.
            if (viewModel.ezoIndustry.value.isNullOrEmpty().not()) {
                binding.ddIndustry.isEnabled = false
                binding.tilIndustry.isEnabled = false
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormProfile : ", " setIndustryAdapter : ")
        }
    }

    /**
     * Builds the state dropdown from IndianState in declaration order, then inserts the
     * placeholder "SELECT" at index 0. With 36 enum entries the adapter holds 37 items and the
     * first real state sits at index 1.
     */
    fun setStateAdapter() {
        try {
            val indianStates: MutableList<String?> = mutableListOf()
            for (indianState in IndianState.values()) {
                indianStates.add(indianState.state)
            }
            // getProfile and initializeListeners compare against this exact text, so renaming it
            // here means changing it there too.
            indianStates.add(0, "SELECT")
            binding.adapterState = ArrayAdapter(this, R.layout.view_spinner, indianStates)
        } catch (e: Exception) {
            Utils.logError(e, "FormProfile : ", " setStateAdapter : ")
        }
    }

    /**
     * Only RESULT_OK with a non-null data URI is handled as a picked image. ImagePicker errors
     * show the library's message as a toast. Any other result code, such as a cancel, does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data != null) {
                    try {
                        val uri = data.data
                        if (uri != null) {
                            // The image is decoded at full size and then Base64-encoded, so memory
                            // use grows with the pixel count of the picked file.
                            val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
                            val base64 = bitmap.bitmapToBase64()
                            // A null Base64 result stops here with a toast and nothing is sent to
                            // the view model.
                            if (base64 == null) {
                                showToast(this, "Something went wrong, please try again.")
                                return
                            }
                            // The bitmap is passed along with its Base64 form, and the activity is
                            // passed as context for the save.
                            launch { viewModel.saveProfileImage(base64, context = this@FormProfile, bitmap) }
                        }
                    } catch (e: Exception) {
                        Utils.logError(e, "FormProfile : ", " onActivityResult : ")
                    }
                }
            }

            ImagePicker.RESULT_ERROR -> {
                showToast(this, ImagePicker.getError(data))
            }
        }
    }

    /**
     * Sets the toolbar title and footer and wires the back button with listener code 12.
     */
    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = this.getString(R.string.str_profile)
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // When the user id differs from the user identifier, the toolbar gets the sales
            // background colour instead of the default one.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener(FormProfileClickListener(this, 12))
        } catch (e: Exception) {
            Utils.logError(e, "FormProfile : ", " configureAppBar : ")
        }
    }

    /**
     * Registers the ezoIndustry observer before fetchProfile runs, so an industry loaded by the
     * fetch is written into the dropdown. The logo observer then loads logoUrl into the picture
     * view, showing the camera icon as the placeholder.
     */
    private fun initializeData() {
        try {
            viewModel.ezoIndustry.observe(this) {
                binding.ddIndustry.setText(viewModel.ezoIndustry.value ?: "")
                (binding.ddIndustry.adapter as? ArrayAdapter<String?>)?.notifyDataSetChanged()
            }
            viewModel.fetchProfile()
            viewModel.logoUrl.observe(this) {
                Glide.with(this).load(viewModel.logoUrl.value).placeholder(R.drawable.ic_camera_primary).into(binding.ivUserPicture)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormProfile : ", " initializeData : ")
        }
    }

    private fun initializeListeners() {
        try {
            // Each time viewProfile becomes true, the save button is enabled when the chosen state
            // differs from the stored one. For example, with no stored state and "Kerala" chosen,
            // the first check passes. With stored "Goa" and "Kerala" chosen, the second check
            // passes. A false value does nothing.
            viewModel.viewProfile.observe(this) {
                when (it) {
                    true -> {
                        if ((viewModel.profile?.addressProvience.isNullOrEmpty()) && binding.etBillingState.getTrimmedText() != "SELECT") viewModel.disableSaveButton.value = false
                        if ((viewModel.profile?.addressProvience.isNullOrEmpty()).not() && binding.etBillingState.getTrimmedText() != viewModel.profile?.addressProvience) viewModel.disableSaveButton.value = false
                    }
                    else -> {}
                }
            }
            // Each FormProfileClickListener gets this activity plus an integer that tells the
            // views apart. Codes 0 through 12 each appear once in this file, with 12 used in
            // configureAppBar.
            binding.btnChangeProfile.setOnClickListener(FormProfileClickListener(this, 0))
            // A mic listener is attached only when the layout's tag parses to an integer; that tag
            // is the value onRecognizedSpeech matches on.
            binding.tilBusinessName.tagToInteger()?.let { binding.tilBusinessName.setEndIconOnClickListener(FormProfileSpeechClickListener(this, it, 1)) }
            binding.tilContactPersonName.tagToInteger()?.let { binding.tilContactPersonName.setEndIconOnClickListener(FormProfileSpeechClickListener(this, it, 2)) }
            binding.tilBusinessAddress.tagToInteger()?.let { binding.tilBusinessAddress.setEndIconOnClickListener(FormProfileSpeechClickListener(this, it, 3)) }
            binding.tilAccountHolderName.tagToInteger()?.let { binding.tilAccountHolderName.setEndIconOnClickListener(FormProfileSpeechClickListener(this, it, 4)) }
            binding.tilBankName.tagToInteger()?.let { binding.tilBankName.setEndIconOnClickListener(FormProfileSpeechClickListener(this, it, 5)) }
            binding.tilBusinessName.tagToInteger()?.let { binding.tilBusinessName.setEndIconOnClickListener(FormProfileSpeechClickListener(this, it, 6)) }
            binding.tilContactPersonName.tagToInteger()?.let { binding.tilContactPersonName.setEndIconOnClickListener(FormProfileSpeechClickListener(this, it, 7)) }
            binding.tilBusinessAddress.tagToInteger()?.let { binding.tilBusinessAddress.setEndIconOnClickListener(FormProfileSpeechClickListener(this, it, 8)) }
            binding.tilAccountHolderName.tagToInteger()?.let { binding.tilAccountHolderName.setEndIconOnClickListener(FormProfileSpeechClickListener(this, it, 9)) }
            binding.tilBankName.tagToInteger()?.let { binding.tilBankName.setEndIconOnClickListener(FormProfileSpeechClickListener(this, it, 0)) }
            binding.ivUserPicture.setOnClickListener(FormProfileClickListener(this, 1))
            binding.containerSignature.setOnClickListener(FormProfileClickListener(this, 2))
            binding.containerLuckyImage.setOnClickListener(FormProfileClickListener(this,3))
            // The billing-state watcher and the ten custom-field watchers below each get their own
            // watcher class bound to this activity.
            binding.etBillingState.addTextChangedListener(FormProfileBillingStateWatcher(this))
            binding.btnToggleBusinessDetails.setOnClickListener(FormProfileClickListener(this, 4))
            binding.btnToggleBankDetails.setOnClickListener(FormProfileClickListener(this, 5))
            binding.btnToggleUpiDetails.setOnClickListener(FormProfileClickListener(this, 6))
            binding.fabSave.setOnClickListener(FormProfileClickListener(this, 7))
            binding.btnDeleteProfilePicture.setOnClickListener(FormProfileClickListener(this, 8))
            binding.btnDeleteUserSignature.setOnClickListener(FormProfileClickListener(this,9))
            binding.btnDeleteLuckyImage.setOnClickListener(FormProfileClickListener(this, 10))
            binding.btnToggleCustomFieldsDetails.setOnClickListener(FormProfileClickListener(this, 11))
            binding.etAdditionalInputFieldTitle1.addTextChangedListener(FormProfileTitle1Watcher(this))
            binding.etAdditionalInputFieldValue1.addTextChangedListener(FormProfileValue1Watcher(this))
            binding.etAdditionalInputFieldTitle2.addTextChangedListener(FormProfileTitle2Watcher(this))
            binding.etAdditionalInputFieldValue2.addTextChangedListener(FormProfileValue2Watcher(this))
            binding.etAdditionalInputFieldTitle3.addTextChangedListener(FormProfileTitle3Watcher(this))
            binding.etAdditionalInputFieldValue3.addTextChangedListener(FormProfileValue3Watcher(this))
            binding.etAdditionalInputFieldTitle4.addTextChangedListener(FormProfileTitle4Watcher(this))
            binding.etAdditionalInputFieldValue4.addTextChangedListener(FormProfileValue4Watcher(this))
            binding.etAdditionalInputFieldTitle5.addTextChangedListener(FormProfileTitle5Watcher(this))
            binding.etAdditionalInputFieldValue5.addTextChangedListener(FormProfileValue5Watcher(this))
        } catch (e: Exception) {
            Utils.logError(e, "FormProfile : ", " initializeListeners : ")
        }
    }

    /**
     * The binding must be inflated before anything else, and the view model and lifecycle owner
     * must be set before the helpers run, so that LiveData-bound views update. Orientation comes
     * from the application object's screenOrientation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormProfileBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        configureAppBar()
        setIndustryAdapter()
        setStateAdapter()
        initializeData()
        initializeListeners()
    }

    /**
     * Reuses the view model's Profile, creating one if absent, and overwrites it with the image
     * links and the trimmed text of every field. The returned object is that same shared instance,
     * not a copy. null comes back only when an exception is thrown while filling it.
     */
    fun getProfile(): Profile? {
        try {
            if (viewModel.profile == null) {
                viewModel.profile = Profile()
            }
            viewModel.profile?.apply {
                logoLink = viewModel.logoLink
                signatureLink = viewModel.signatureLink
                luckyImageLink = viewModel.luckyImageLink
                ezoIndustry = binding.ddIndustry.getTrimmedText()
                legalName = binding.etBusinessName.getTrimmedText()
                contactPersonName = binding.etContactPersonName.getTrimmedText()
                contactPersonPhone = binding.etContactPersonPhone.getTrimmedText()
                contactPersonEmail = binding.etContactPersonEmail.getTrimmedText()
                gstin = binding.etGstNumber.getTrimmedText()
                fssaiNumber = binding.etFssaiNumber.getTrimmedText()
                licenseNumber = binding.etLicenseNumber.getTrimmedText()
                addressLine1 = binding.etBusinessAddress.getTrimmedText()
                val stateName = binding.etBillingState.getTrimmedText()
                // The "SELECT" placeholder from setStateAdapter is stored as null, so "no state
                // chosen" is never saved as text.
                addressProvience = if (stateName == "SELECT") null else stateName
                addressPostalCode = binding.etPinCode.getTrimmedText()
                bankAccountNo = binding.etBankAccountNumber.getTrimmedText()
                bankIFSC = binding.etIFSC.getTrimmedText()
                bankAccountHolderName = binding.etAccountHolderName.getTrimmedText()
                bankName = binding.etBankName.getTrimmedText()
                // If both radio buttons were somehow checked, "current" would win. With neither
                // checked, an empty string is stored rather than null.
                bankAccountType = when {
                    binding.rbCurrent.isChecked -> "current"
                    binding.rbSaving.isChecked -> "saving"
                    else -> ""
                }
                bankUPI = binding.etUPI.getTrimmedText()
                additionalInputFieldTitle1 = binding.etAdditionalInputFieldTitle1.getTrimmedText()
                additionalInputFieldValue1 = binding.etAdditionalInputFieldValue1.getTrimmedText()
                additionalInputFieldTitle2 = binding.etAdditionalInputFieldTitle2.getTrimmedText()
                additionalInputFieldValue2 = binding.etAdditionalInputFieldValue2.getTrimmedText()
                additionalInputFieldTitle3 = binding.etAdditionalInputFieldTitle3.getTrimmedText()
                additionalInputFieldValue3 = binding.etAdditionalInputFieldValue3.getTrimmedText()
                additionalInputFieldTitle4 = binding.etAdditionalInputFieldTitle4.getTrimmedText()
                additionalInputFieldValue4 = binding.etAdditionalInputFieldValue4.getTrimmedText()
                additionalInputFieldTitle5 = binding.etAdditionalInputFieldTitle5.getTrimmedText()
                additionalInputFieldValue5 = binding.etAdditionalInputFieldValue5.getTrimmedText()
                // This return sits inside the inline apply block, so it returns from getProfile
                // itself.
                return viewModel.profile
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormProfile : ", " getProfile : ")
        }
        return null
    }

    /**
     * Shows each image's delete button only when the matching link in the view model is non-empty;
     * an empty link hides the button with GONE so it takes no space.
     */
    fun checkDeleteButtonVisibility() {
        try {
            when(viewModel.logoLink.length > 0) {
                true -> binding.btnDeleteProfilePicture.visibility = View.VISIBLE // Show when image is available
                false -> binding.btnDeleteProfilePicture.visibility = View.GONE // Hide when no image
            }
            when(viewModel.signatureLink.length > 0) {
                true -> binding.btnDeleteUserSignature.visibility = View.VISIBLE // Show when image is available
                false -> binding.btnDeleteUserSignature.visibility = View.GONE // Hide when no image
            }
            when(viewModel.luckyImageLink.length > 0) {
                true -> binding.btnDeleteLuckyImage.visibility = View.VISIBLE // Show when image is available
                false -> binding.btnDeleteLuckyImage.visibility = View.GONE // Hide when no image
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormProfile : ", " checkDeleteButtonVisibility : ")
        }
    }

    companion object {
        /**
         * Equals the index where setStateAdapter inserts the "SELECT" placeholder.
         */
        const val DEFAULT_STATE = 0
    }
}
