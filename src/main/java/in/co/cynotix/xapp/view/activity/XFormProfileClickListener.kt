/*
 * Handles taps on the profile form screen. The action code fixed for each listener instance
 * decides what a tap does. Codes 1 and 3 to 7 set the activity's uploadTag and then open the same
 * gallery image picker. Code 2 copies the form fields into the activity's profile and saves it in
 * a coroutine. Codes 8, 9 and any unlisted code show or hide a details section, and code 0 closes
 * the screen. All state this listener reads or writes lives on the activity; the listener itself
 * holds only the code.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.Toast
import com.github.dhaval2404.imagepicker.ImagePicker
import `in`.co.cynotix.xapp.data.remote.model.XProfileData
import `in`.co.cynotix.xapp.util.toLongSafe
import kotlinx.coroutines.launch

class XFormProfileClickListener(private val activity: XFormProfile, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {

            1 -> {
                // pick profile image
                activity.uploadTag = "EzoAppProfile"
                // The picker is limited to the gallery, crops to a square, compresses with a limit
                // of 512 and caps the result at 256 by 256; branches 3 to 7 repeat this exact
                // chain.
                ImagePicker.with(activity)
                    .galleryOnly()
                    .cropSquare()
                    .compress(512)
                    .maxResultSize(256, 256)
                    .start()
            }

            2 -> {
                // collect profile fields from the form and save them
                var hasUpdate = false
                activity.profile?.let { profile ->
                    val data = profile.profileData ?: XProfileData()

                    data.industryName = activity.binding.ddIndustry.text.toString()
                    data.legalName = activity.binding.etBusinessName.text.toString()
                    data.contactPersonName = activity.binding.etContactPersonName.text.toString()
                    data.contactPersonPhone = activity.binding.etPhoneNumber.text.toString()
                    data.gstNumber = activity.binding.etGstNumber.text.toString()
                    data.addressLine1 = activity.binding.etBusinessAddress.text.toString()
                    data.addressState = activity.binding.etBillingState.text.toString()
                    // The pincode is the only field converted, through toLongSafe; every other
                    // field stores the raw, untrimmed EditText text.
                    data.addressPincode = activity.binding.etPinCode.text.toString().toLongSafe()

                    data.bankAccountNo = activity.binding.etBankAccountNumber.text.toString()
                    data.ifscCode = activity.binding.etIFSC.text.toString()
                    data.accountHolderName = activity.binding.etAccountHolderName.text.toString()
                    data.bankName = activity.binding.etBankName.text.toString()
                    // The checkboxes are tested in order, so current wins when both are ticked,
                    // and with neither ticked the type is stored as an empty string.
                    data.accountType = when {
                        activity.binding.cbCurrent.isChecked -> "current"
                        activity.binding.cbSaving.isChecked -> "saving"
                        else -> ""
                    }
                    data.upi = activity.binding.etUPI.text.toString()
                    data.additionalNote = activity.binding.etAboutBusiness.text.toString()
                    // Business type is lowercased, so Retail is stored as retail.
                    data.businessType = activity.binding.etBusinessType.text.toString().lowercase()

                    profile.profileData = data
                    hasUpdate = true

                    // The save runs in a coroutine launched on the activity, after every field has
                    // already been copied on the UI thread.
                    activity.launch {
                        SaveProfileTask(activity, profile)
                    }
                }
                if (!hasUpdate) {
                    Toast.makeText(activity.context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                // pick Aadhaar card front image
                activity.uploadTag = "EzoAppAadhaarCardFront"
                ImagePicker.with(activity)
                    .galleryOnly()
                    .cropSquare()
                    .compress(512)
                    .maxResultSize(256, 256)
                    .start()
            }
            4 -> {
                // pick Aadhaar card back image
                activity.uploadTag = "EzoAppAadhaarCardBack"
                ImagePicker.with(activity)
                    .galleryOnly()
                    .cropSquare()
                    .compress(512)
                    .maxResultSize(256, 256)
                    .start()
            }
            5 -> {
                // pick PAN card image
                activity.uploadTag = "EzoAppPanCard"
                ImagePicker.with(activity)
                    .galleryOnly()
                    .cropSquare()
                    .compress(512)
                    .maxResultSize(256, 256)
                    .start()
            }
            6 -> {
                // pick signature image
                activity.uploadTag = "EzoAppSignature"
                ImagePicker.with(activity)
                    .galleryOnly()
                    .cropSquare()
                    .compress(512)
                    .maxResultSize(256, 256)
                    .start()
            }
            7 -> {
                // pick welcome image
                activity.uploadTag = "EzoAppWelcome"
                ImagePicker.with(activity)
                    .galleryOnly()
                    .cropSquare()
                    .compress(512)
                    .maxResultSize(256, 256)
                    .start()
            }
            8 -> {
                // Only GONE counts as hidden here: a section that is VISIBLE or INVISIBLE is set
                // to GONE, and a GONE one is shown; code 9 and the fallback branch use the same
                // rule.
                if (activity.binding.containerBusinessDetails.visibility == View.GONE) activity.binding.containerBusinessDetails.visibility = View.VISIBLE
                else activity.binding.containerBusinessDetails.visibility = View.GONE
            }

            9 -> {
                if (activity.binding.containerBankDetails.visibility == View.GONE) activity.binding.containerBankDetails.visibility = View.VISIBLE
                else activity.binding.containerBankDetails.visibility = View.GONE
            }

            0 -> {
                activity.finish()
            }

            else -> {
                // Any action code not matched above, such as 10, lands here and shows or hides the
                // UPI section.
                if (activity.binding.containerUpiDetails.visibility == View.GONE) activity.binding.containerUpiDetails.visibility = View.VISIBLE
                else activity.binding.containerUpiDetails.visibility = View.GONE
            }
        }
    }
}
