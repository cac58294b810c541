/*
 * Acts as a Boolean callback for the FormProfile screen. On true it opens the image picker with
 * the view model tagged for a signature image. On false nothing happens.
 */
package `in`.co.cynotix.ui.view

import com.github.dhaval2404.imagepicker.ImagePicker
import `in`.co.cynotix.ui.viewModel.FormProfileVM

class FormProfileImageListener14(private val formProfile: FormProfile) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            val viewModel: FormProfileVM = formProfile.viewModel

            // The tag is written before start() so that it is set by the time the picked image
            // comes back to the screen.
            viewModel.imageType = "SIGNATURE"
            // Only JPEG or PNG can be picked, from the gallery only. The result is cropped square,
            // compressed to about 512 KB and at most 256 by 256 pixels.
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
