/*
 * Acts as a Boolean callback for the FormProfile screen. On true it tags the view model with
 * LUCKY_IMAGE and launches the image picker; a false value is ignored.
 */
package `in`.co.cynotix.ui.view

import com.github.dhaval2404.imagepicker.ImagePicker
import `in`.co.cynotix.ui.viewModel.FormProfileVM

class FormProfileImageListener15(private val formProfile: FormProfile) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            val viewModel: FormProfileVM = formProfile.viewModel

            // The tag is assigned before start() so that it is in place when the picker's result
            // arrives.
            viewModel.imageType = "LUCKY_IMAGE"
            // The gallery offers only JPEG or PNG. The chosen image is cropped square, compressed
            // to about 512 KB and capped at 256 by 256 pixels.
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
