/*
 * Shows and edits a business profile. onCreate fills the dropdowns, colours the toolbar by access
 * type and loads the stored profile through repository.getProfile, trying the Firestore cache
 * first and the server only when the cache returns null, then copies its fields and image URLs
 * into the form. Taps go to XFormProfileClickListener instances, each carrying its own numeric
 * code. A picked image comes back in onActivityResult, is re-encoded as PNG into a local file and
 * uploaded under the current uploadTag, and the returned path is written into the matching profile
 * field. All coroutines run on the main dispatcher under one job, which onCreate creates and
 * onDestroy cancels.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import coil.load

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.firestore.Source

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormProfileBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.XStorageUtil
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XIndianState
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The activity is its own CoroutineScope, so every launch {} below is a child of coroutineJob and
 * is cancelled with it.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XFormProfile : Hilt_XFormProfile(), CoroutineScope {

    /**
     * Assigned to this in onCreate and used as the Context for adapters, colours and toasts.
     */
    lateinit var context: XFormProfile
    lateinit var coroutineJob: CompletableJob
    /**
     * Rebuilt on every access from coroutineJob plus Main, so launched bodies start on the main
     * thread; any launch before onCreate assigns coroutineJob throws
     * UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main
    lateinit var binding: ActivityXFormProfileBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    /**
     * Taken from the application object in onCreate rather than injected.
     */
    lateinit var repository: XRepository
    /**
     * Stays null until initializeData gets a result; upload handlers write into it with safe
     * calls, so an upload that finishes first only updates the image view.
     */
    var profile: XProfile? = null
    /**
     * Picks which profile field an uploaded URL is stored in, by exact string match in
     * onActivityResult; starts as the logo tag.
     */
    var uploadTag: String = "EzoAppProfile"

    companion object {
        /**
         * Code for the toolbar back listener; the other listeners in onCreate use 1 to 10.
         */
        const val defaultCode = 0
    }

    private fun populateBusinessType(businessType: String) {
        val list = arrayListOf<String>()
        list.add("Freelancer")
        list.add("Manufacturer")
        list.add("Others")
        list.add("Retailer/Trader")
        list.add("Services")
        list.add("Wholesaler")
        // Only the first character is title-cased with the default locale, so a stored
        // "retailer/trader" shows as "Retailer/Trader", matching a list entry; an empty value
        // leaves the field as it is.
        if (businessType.isNotEmpty()) {
            binding.etBusinessType.setText(
                businessType.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
            )
        }
        // The text is set before the adapter is attached, so at that moment there is no adapter to
        // filter against.
        binding.etBusinessType.setAdapter(
            ArrayAdapter(
                context, R.layout.x_view_spinner,
                list
            )
        )
    }

    private fun populateBillingState(state: String) {
        val list = arrayListOf<String>()
        // Entries follow the enum's declaration order and show each constant's value string.
        XIndianState.values().forEach { list.add(it.value) }
        if (state.isNotEmpty()) binding.etBillingState.setText(state)
        binding.etBillingState.setAdapter(
            ArrayAdapter(
                context, R.layout.x_view_spinner,
                list
            )
        )
    }

    /**
     * finish runs only after saveProfile returns; if saveProfile throws, the activity stays open.
     */
    suspend fun saveProfileAndFinish(profile: XProfile) {
        repository.saveProfile(profile)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with a non-null intent and URI leads to an upload; any failure inside the
        // outer try is swallowed there.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    // Leaves without a toast when the result carries no URI.
                    val imageUri: Uri = data.data ?: return
                    // The name joins user id, profile id and the current millis, e.g. user 12 and
                    // profile 3 give "12_3_<millis>", so each pick gets a distinct file.
                    val fileName = "${repository.getActiveUserId()}_${repository.getActiveProfileId()}_${System.currentTimeMillis()}"
                    val baos = ByteArrayOutputStream()
                    // The picked image is decoded and re-encoded as PNG, which ignores the quality
                    // argument; if decoding yields null, the call throws and the outer catch drops
                    // the image.
                    BitmapFactory.decodeStream(contentResolver.openInputStream(imageUri)).compress(Bitmap.CompressFormat.PNG, 100, baos)
                    var outputFile: File = XStorageUtil().getFile("upload_image.jpg")
                    // Removes any upload_image.jpg left in storage before the output name is
                    // chosen.
                    if (outputFile.exists()) outputFile.delete()
                    var fos: FileOutputStream? = null
                    try {
                        // After that delete the file normally no longer exists, so the data goes
                        // to "<fileName>.png" instead.
                        if (!outputFile.exists()) outputFile = XStorageUtil().getFile("$fileName.png")
                        fos = FileOutputStream(outputFile)
                        fos.write(baos.toByteArray())
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        fos?.close()
                    }
                    // Runs on the main thread under coroutineJob, so a pending upload is cancelled
                    // if the activity is destroyed.
                    launch {
                        when (val response = repository.uploadFile(uploadTag, outputFile)) {
                            is XRetrofitResponse.Success -> {
                                // An HTTP success still needs status "success" and a non-empty
                                // file path; otherwise the same toast appears.
                                if (response.body.status == "success") {
                                    val url = response.body.file?.path
                                    if (!url.isNullOrEmpty()) {
                                        // The returned relative path is turned into a full URL by
                                        // adding a fixed prefix.
                                        val imageUrl = "https://uploads.example/kfi/file/" + url
                                        // Stores the URL in the field for the current tag and
                                        // shows the local URI, so the image is not downloaded
                                        // again; any tag not listed changes nothing.
                                        when (uploadTag) {
                                            "EzoAppSignature" -> {
                                                profile?.profileData?.signature = imageUrl
                                                binding.ivUserSignature.setImageURI(imageUri)
                                            }
                                            "EzoAppWelcome" -> {
                                                profile?.welcomeImage = imageUrl
                                                binding.ivWelcome.setImageURI(imageUri)
                                            }
                                            "EzoAppProfile" -> {
                                                profile?.profileData?.logo = imageUrl
                                                binding.ivUserPicture.setImageURI(imageUri)
                                            }
                                            "EzoAppAadhaarCardFront" -> {
                                                profile?.profileData?.aadharCardFrontImg = imageUrl
                                                binding.ivAadhaarCardFront.setImageURI(imageUri)
                                            }
                                            "EzoAppAadhaarCardBack" -> {
                                                profile?.profileData?.aadharCardBackImg = imageUrl
                                                binding.ivAadhaarCardBack.setImageURI(imageUri)
                                            }
                                            "EzoAppPanCard" -> {
                                                profile?.profileData?.panCardImg = imageUrl
                                                binding.ivPanCard.setImageURI(imageUri)
                                            }
                                        }
                                    } else {
                                        Toast.makeText(
                                            context,
                                            "Something went wrong! Please try again!",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    Toast.makeText(
                                        context,
                                        "Something went wrong! Please try again!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            is XRetrofitResponse.Failure, is XRetrofitResponse.NetworkError, is XRetrofitResponse.UnknownError -> {
                                Toast.makeText(
                                    context,
                                    "Something went wrong! Please try again!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The picked image could not be read or stored; it is ignored
                }
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // Shows ImagePicker's error text; other result codes, such as a cancel, do nothing.
            Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormProfileBinding.inflate(layoutInflater)
        // The orientation comes from the application object and is applied before the content view
        // is set.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this@XFormProfile
        // The job must exist before the first launch in this method, because coroutineContext
        // reads it.
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Profile"
        bindingAppBarSecondary.toolBarEzoVersion.text =
            "EZO v37.0 | ${repository.getActiveUserId()}.${repository.getActiveProfileId()}"
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context, when (repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener(XFormProfileClickListener(this, defaultCode))

        val listIndustry = arrayListOf<String>()
        listIndustry.add("Food/Restaurant/Hotel")
        listIndustry.add("Bakery/Cake Shop")
        listIndustry.add("Kirana/Super Mart")
        listIndustry.add("Clothing Shop")
        listIndustry.add("FMCG/Distributor")
        listIndustry.add("Mobile/Computer")
        listIndustry.add("Arts and Design")
        listIndustry.add("Automobile")
        listIndustry.add("Agriculture")
        listIndustry.add("Carpentry")
        listIndustry.add("Construction")
        listIndustry.add("Dairy")
        listIndustry.add("Doctor/Clinic/Hospital")
        listIndustry.add("Electronics")
        listIndustry.add("Engineering")
        listIndustry.add("Fruits and Vegetable")
        listIndustry.add("General Store")
        listIndustry.add("Gift Shop")
        listIndustry.add("Hotel")
        listIndustry.add("Ice Cream Parlour")
        listIndustry.add("Interior Designer or Architect")
        listIndustry.add("IT Services")
        listIndustry.add("Jewellery")
        listIndustry.add("Kirana Mart")
        listIndustry.add("laundry")
        listIndustry.add("Meat")
        listIndustry.add("Medicine (Pharma)")
        listIndustry.add("NGO Charity")
        listIndustry.add("Others")
        listIndustry.add("Photography")
        listIndustry.add("Plumbing")
        listIndustry.add("Printing")
        listIndustry.add("Salon/Beauty Parlour")
        listIndustry.add("School/Coaching")
        listIndustry.add("Security Services")
        listIndustry.add("Service")
        listIndustry.add("Staffing")
        listIndustry.add("Stationary")
        listIndustry.add("Sweet Mart")
        listIndustry.add("Tailoring/Boutique")
        listIndustry.add("Textile")
        listIndustry.add("Tiffin Service")
        listIndustry.add("Tours & Travel")
        listIndustry.add("Transportation")
        // The industry comes only from preferences, never from the loaded profile; with no stored
        // value the dropdown is disabled and left empty.
        val spIndustry = repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoIndustry.value, "")
        if (spIndustry.isNotEmpty()) {
            binding.ddIndustry.setText(spIndustry)
        } else {
            binding.ddIndustry.isEnabled = false
        }
        binding.ddIndustry.setAdapter(ArrayAdapter(context, R.layout.x_view_spinner, listIndustry))

        // Fills both dropdowns with empty values first, so they work before the profile arrives;
        // initializeData fills them again with stored values.
        populateBillingState("")
        populateBusinessType("")

        // Local suspend function: with a profile from the given source it fills the form, and with
        // null from the cache it launches itself once more against the server.
        suspend fun initializeData(source: Source) {
            val result = repository.getProfile(source)
            result?.let {
                profile = it
                // Each image loads only when its URL is non-null; allowHardware(false) asks Coil
                // for software bitmaps instead of hardware ones.
                it.profileData?.logo?.let { url ->
                    binding.ivUserPicture.load(url) {
                        crossfade(true)
                        allowHardware(false)
                    }
                }
                it.profileData?.aadharCardFrontImg?.let { url ->
                    binding.ivAadhaarCardFront.load(url) {
                        crossfade(true)
                        allowHardware(false)
                    }
                }
                it.profileData?.aadharCardBackImg?.let { url ->
                    binding.ivAadhaarCardBack.load(url) {
                        crossfade(true)
                        allowHardware(false)
                    }
                }
                it.profileData?.panCardImg?.let { url ->
                    binding.ivPanCard.load(url) {
                        crossfade(true)
                        allowHardware(false)
                    }
                }
                it.profileData?.signature?.let { url ->
                    binding.ivUserSignature.load(url) {
                        crossfade(true)
                        allowHardware(false)
                    }
                }
                it.welcomeImage?.let { url ->
                    binding.ivWelcome.load(url) {
                        crossfade(true)
                        allowHardware(false)
                    }
                }
                // A missing profileData or field turns into an empty string, which clears anything
                // typed before the load finished.
                binding.etBusinessName.setText(it.profileData?.legalName ?: "")
                binding.etContactPersonName.setText(it.profileData?.contactPersonName ?: "")
                binding.etPhoneNumber.setText(it.profileData?.contactPersonPhone ?: "")
                binding.etGstNumber.setText(it.profileData?.gstNumber ?: "")
                binding.etBusinessAddress.setText(it.profileData?.addressLine1 ?: "")
                populateBillingState(it.profileData?.addressState ?: "")
                // The pincode may not be a String, so it is converted; null shows as empty.
                binding.etPinCode.setText((it.profileData?.addressPincode ?: "").toString())
                binding.etBankAccountNumber.setText(it.profileData?.bankAccountNo ?: "")
                // The hidden copies get the same value as the visible bank account and IFSC
                // fields.
                binding.etBankAccountNumberHidden.setText(it.profileData?.bankAccountNo ?: "")
                binding.etIFSC.setText(it.profileData?.ifscCode ?: "")
                binding.etIFSCHidden.setText(it.profileData?.ifscCode ?: "")
                binding.etAccountHolderName.setText(it.profileData?.accountHolderName ?: "")
                binding.etBankName.setText(it.profileData?.bankName ?: "")
                // Only lowercase "current" or "saving" ticks a box; any other value, including
                // null, clears both.
                when (it.profileData?.accountType ?: "") {
                    "current" -> {
                        binding.cbCurrent.isChecked = true
                        binding.cbSaving.isChecked = false
                    }
                    "saving" -> {
                        binding.cbCurrent.isChecked = false
                        binding.cbSaving.isChecked = true
                    }
                    else -> {
                        binding.cbCurrent.isChecked = false
                        binding.cbSaving.isChecked = false
                    }
                }
                binding.etUPI.setText(it.profileData?.upi ?: "")
                binding.etAboutBusiness.setText(it.profileData?.additionalNote ?: "")
                populateBusinessType(it.profileData?.businessType ?: "")
            }
            // Nothing cached yet: ask the server instead
            if (result == null && source == Source.CACHE) launch { initializeData(Source.SERVER) }
        }
        // Starts with the cache; the server is asked only if that returns null.
        launch { initializeData(Source.CACHE) }

        // Each view gets its own listener with a distinct code: 1 and 3 to 7 for the image areas,
        // 2 for save, 8 to 10 for the section toggles.
        binding.ivUserPicture.setOnClickListener(XFormProfileClickListener(this, 1))
        binding.containerAadhaarCardFront.setOnClickListener(XFormProfileClickListener(this, 3))
        binding.containerAadhaarCardBack.setOnClickListener(XFormProfileClickListener(this, 4))
        binding.containerPanCard.setOnClickListener(XFormProfileClickListener(this, 5))
        binding.containerSignature.setOnClickListener(XFormProfileClickListener(this, 6))
        binding.containerWelcome.setOnClickListener(XFormProfileClickListener(this, 7))
        binding.btnToggleBusinessDetails.setOnClickListener(XFormProfileClickListener(this, 8))
        binding.btnToggleBankDetails.setOnClickListener(XFormProfileClickListener(this, 9))
        binding.btnToggleUpiDetails.setOnClickListener(XFormProfileClickListener(this, 10))
        binding.fabSave.setOnClickListener(XFormProfileClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the uploads and profile loads still running, so they stop before touching views
        // after destroy.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

}
