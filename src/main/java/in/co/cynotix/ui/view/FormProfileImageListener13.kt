/*
 * Acts as a Boolean callback for the FormProfile screen. On true it tags the pending pick as the
 * profile image and opens the image picker; on false it does nothing.
 */
package `in`.co.cynotix.ui.view

import com.github.dhaval2404.imagepicker.ImagePicker
import `in`.co.cynotix.ui.viewModel.FormProfileVM

class FormProfileImageListener13(private val formProfile: FormProfile) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            val viewModel: FormProfileVM = formProfile.viewModel

            // The tag is set before start() so that it is already stored when the picker later
            // returns its result.
            viewModel.imageType = "PROFILE"
            // Only JPEG or PNG can be picked from the gallery. The picked image is cropped square,
            // compressed to about 512 KB and capped at 256 by 256 pixels.
            ImagePicker.with(formProfile)
                .galleryMimeTypes(  //Exclude video mimeTypes
                    arrayOf(
                        "image/jpeg",
                        "image/png"
                    )
                )
                .galleryOnly()
                .cropSquare()
                .compress(512)
                .maxResultSize(
                    256,
                    256
                )
                .start()
        }
    }
}
