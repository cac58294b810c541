/*
 * Routes each profile-screen click by the selector the listener was built with. 0 opens
 * onboarding, 1–3 pick an image, 8–10 delete one, 4–6 and 11 open or close a section, 7 saves, and
 * any other value closes the screen. The image pickers store the selector in viewModel.pickedImage
 * before ImagePicker starts, because the picked image comes back later in a separate
 * activity-result callback.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.view.View
import com.github.dhaval2404.imagepicker.ImagePicker
import `in`.co.cynotix.util.enumeration.AuthAction

class FormProfileClickListener(private var profile: FormProfile,private var selector:Int): View.OnClickListener{

    override fun onClick(v: View?) {

        // Editing actions (1–3, 7–10) go through performAuthorized with ProfileEdit and act only
        // when it answers allowed, while viewing, toggling sections and closing do not.
        when (selector) {
            0 -> {
                // FormProfile is not finished here, so it stays in the back stack under
                // OnBoardingProfile.
                val intent = Intent(profile, OnBoardingProfile::class.java)
                intent.putExtra("EXTRA_FROM_LOCATION", "FROM_LOCATION_CHANGE_PROFILE")
                profile.startActivity(intent)

            }
            1 -> {
                // 1-3 pick the logo, signature or lucky image (the controls FormProfile attaches
                // them to); onActivityResult stores the pick through saveProfileImage.
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) { allowed ->
                    if (!allowed) return@performAuthorized
                    // Stores 1, 2 or 3 so the later result can be matched to the logo, the
                    // signature or the lucky image.
                    profile.viewModel.pickedImage = selector
                    // Opens the gallery only and crops the image square. The output is compressed
                    // to about 512 KB and capped at 256×256 pixels.
                    ImagePicker.with(profile).galleryOnly().cropSquare().compress(512).maxResultSize(256, 256).start()
                }
            }
            2 -> {
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) { allowed ->
                    if (!allowed) return@performAuthorized
                    profile.viewModel.pickedImage = selector
                    ImagePicker.with(profile).galleryOnly().cropSquare().compress(512).maxResultSize(256, 256).start()
                }
            }
            3 -> {
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) { allowed ->
                    if (!allowed) return@performAuthorized
                    profile.viewModel.pickedImage = selector
                    ImagePicker.with(profile).galleryOnly().cropSquare().compress(512).maxResultSize(256, 256).start()
                }
            }
            4 -> {
                // GONE becomes VISIBLE, and any other state becomes GONE, so a section that is
                // INVISIBLE closes on the first click instead of opening.
                if (profile.binding.containerBusinessDetails.visibility == View.GONE) profile.binding.containerBusinessDetails.visibility =
                    View.VISIBLE
                else profile.binding.containerBusinessDetails.visibility = View.GONE
            }
            5 -> {
                //Bank Details
                if (profile.binding.containerBankDetails.visibility == View.GONE) profile.binding.containerBankDetails.visibility =
                    View.VISIBLE
                else profile.binding.containerBankDetails.visibility = View.GONE
            }
            6 -> {
                if (profile.binding.containerUpiDetails.visibility == View.GONE) profile.binding.containerUpiDetails.visibility =
                    View.VISIBLE
                else profile.binding.containerUpiDetails.visibility = View.GONE
            }
            7 -> {
                // fabSave: the form's fields are written back to the stored profile.
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) { allowed ->
                    if (!allowed) return@performAuthorized
                    // If getProfile() returns null, nothing is saved and no message is shown.
                    profile.getProfile()?.let { profile.viewModel.saveProfile(it) }
                }
            }
            8 -> {
                // 8-10 are the delete buttons of the logo, signature and lucky image.
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) { allowed ->
                    if (!allowed) return@performAuthorized
                    // Clearing the link drops the stored logo reference, and the shown URL falls
                    // back to imageBaseUrl alone. checkDeleteButtonVisibility then refreshes which
                    // delete buttons appear.
                    profile.viewModel.logoLink = ""
                    profile.viewModel.logoUrl.value = profile.viewModel.imageBaseUrl
                    profile.checkDeleteButtonVisibility()
                }
            }
            9 -> {
                // Asks first (SignatureDeleteConfirmListener); its YES clears the signature.
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit, SignatureDeleteConfirmListener(profile))
            }
            10 -> {
                BaseActivity.performAuthorized(profile, AuthAction.ProfileEdit) { allowed ->
                    if (!allowed) return@performAuthorized
                    // Same steps as the logo delete, applied to the lucky image fields.
                    profile.viewModel.luckyImageLink = ""
                    profile.viewModel.luckyImageUrl.value = profile.viewModel.imageBaseUrl
                    profile.checkDeleteButtonVisibility()
                }
            }
            11 -> {
                // Uses the same toggle rule as the other sections: only GONE opens.
                if (profile.binding.containerCustomFieldsDetails.visibility == View.GONE) profile.binding.containerCustomFieldsDetails.visibility =
                    View.VISIBLE
                else profile.binding.containerCustomFieldsDetails.visibility = View.GONE
            }
            else -> {
                // Any selector not handled above, such as 12 or -1, closes the screen without
                // saving.
                profile.finish()
            }
        }
    }
}
