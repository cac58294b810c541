/*
 * Saves a picked image and links it into the profile form. The saved image's local UUID goes into
 * the view-model field chosen by imageType, and the bitmap goes into the matching preview.
 */
package `in`.co.cynotix.ui.view

import android.graphics.Bitmap
import `in`.co.cynotix.data.model.Image

internal class ProfileImageResultUpdate(
    private val imageBase64: String,
    private val profile: FormProfile,
    private val bitmap: Bitmap,
) {

    fun update() {
        val image = Image()
        image.setImageBase64(imageBase64)
        val savedImage = profile.viewModel.imageRepository.save(image)
        // If saving returns null or the saved image has no local UUID, nothing changes, including
        // the delete button state.
        savedImage?.get_localUUID()?.let {
            when (profile.viewModel.imageType) {
                "PROFILE" -> {
                    profile.viewModel.profileImageUUID = it
                    profile.binding.ivUserPicture.setImageBitmap(bitmap)
                }
                "SIGNATURE" -> {
                    profile.viewModel.signatureImageUUID = it
                    profile.binding.ivUserSignature.setImageBitmap(bitmap)
                }
                "LUCKY_IMAGE" -> {
                    profile.viewModel.luckyImageUUID = it
                    profile.binding.ivLuckyImage.setImageBitmap(bitmap)
                }
            }
            // This also runs for an imageType that matches no branch, as long as a UUID exists.
            FormProfile.checkDeleteButtonVisibility(profile)
        }
    }
}
