/*
 * Builds a thumbnail with a delete button for one stored image and appends it to the form's image
 * container. The image is looked up by uuid, and nothing is added when none is found. The
 * thumbnail shows decoded Base64 data when present, and otherwise loads from the view model's base
 * URL joined with the image's local UUID. The delete button carries the uuid as its tag, so its
 * click clears that image in the repository and removes its own container. Any exception is
 * logged.
 */
package `in`.co.cynotix.ui.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import coil.load
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils

internal suspend fun FormItem.loadImageScroller(uuid: String) {
    try {
        // A null result means no image is stored for this uuid, and nothing is built.
        val image = viewModel.imageRepo.getByUuid(uuid)
        if (image != null) {
            val subRelContainer = RelativeLayout(ContextThemeWrapper(this@loadImageScroller, R.style.EzoTheme_Default))
            val productImage = AppCompatImageView(ContextThemeWrapper(this@loadImageScroller, R.style.EzoTheme_Default))
            // The thumbnail is 100 by 100 units, converted by Utils.getDimenInPixel, with a margin
            // of 8 on every side.
            val imgParams = LinearLayout.LayoutParams(
                Utils.getDimenInPixel(
                    this@loadImageScroller,
                    100
                ),
                Utils.getDimenInPixel(
                    this@loadImageScroller,
                    100
                )
            )
            imgParams.setMargins(
                Utils.getDimenInPixel(
                    this@loadImageScroller,
                    8
                ),
                Utils.getDimenInPixel(
                    this@loadImageScroller,
                    8
                ),
                Utils.getDimenInPixel(
                    this@loadImageScroller,
                    8
                ),
                Utils.getDimenInPixel(
                    this@loadImageScroller,
                    8
                )
            )
            productImage.layoutParams = imgParams
            productImage.background = ContextCompat.getDrawable(this@loadImageScroller, R.drawable.custom_image_button_cornered_border)
            productImage.scaleType = ImageView.ScaleType.FIT_CENTER

            val btnDelete = AppCompatImageView(ContextThemeWrapper(this@loadImageScroller, R.style.EzoTheme_Default))
            // The delete button is 20 by 20 with no margins. It is added second to the same
            // RelativeLayout, so it draws on top of the thumbnail at the default position.
            val btnLayoutParams = LinearLayout.LayoutParams(
                Utils.getDimenInPixel(
                    this@loadImageScroller,
                    20
                ),
                Utils.getDimenInPixel(
                    this@loadImageScroller,
                    20
                )
            )
            btnDelete.layoutParams = btnLayoutParams
            btnDelete.background = ContextCompat.getDrawable(this@loadImageScroller, R.drawable.custom_image_button_cornered_border)
            btnDelete.scaleType = ImageView.ScaleType.FIT_CENTER
            // The tag holds the uuid, so the click handler clears the same image this container
            // shows.
            btnDelete.tag = uuid
            btnDelete.setImageDrawable(ContextCompat.getDrawable(this@loadImageScroller, R.drawable.outline_delete_24))
            btnDelete.backgroundTintList = ContextCompat.getColorStateList(this@loadImageScroller, R.color.color_red)
            btnDelete.setColorFilter(ContextCompat.getColor(this@loadImageScroller, R.color.color_white))

            // removes the image and its container from the scroller
            btnDelete.setOnClickListener {
                // The handler walks up two levels, first to the RelativeLayout and then to the
                // LinearLayout that holds it. The image is cleared only if the first parent is a
                // RelativeLayout, and the view is removed only if the second is a LinearLayout.
                val container = btnDelete.parent
                if (container is RelativeLayout) {
                    val containerParent = container.parent
                    viewModel.imageRepo.clearImage(btnDelete.tag.toString())
                    if (containerParent is LinearLayout) {
                        containerParent.removeView(container)
                    }
                }
            }
            subRelContainer.addView(productImage)
            subRelContainer.addView(btnDelete)

            // Stored Base64 data takes precedence, and the URL is used only when it is null or
            // empty.
            if(!image.imageBase64.isNullOrEmpty()) {
                productImage.let {
                    // A decoding failure yields null, so bad data skips the thumbnail instead of
                    // reaching the outer catch.
                    val decodedImage: Bitmap? = try {
                        val imageBytes = Base64.decode(image.imageBase64, 0)
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    } catch (e: Exception) {
                        null
                    }
                    // The container is added only when decoding produced a bitmap, so undecodable
                    // data leaves the scroller unchanged.
                    decodedImage?.let {
                        it.let {
                            productImage.load(it) {
                                // Hardware bitmaps are turned off, so Coil delivers a software
                                // bitmap.
                                allowHardware(false)
                            }
                        }
                        this@loadImageScroller.binding.containerImages.addView(subRelContainer)
                    }
                }
            } else {
                productImage.let {
                    (viewModel.imageBaseUrl + image._localUUID).let {
                        productImage.load(it) {
                            allowHardware(false)
                        }
                        this@loadImageScroller.binding.containerImages.addView(subRelContainer)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Errors are logged rather than rethrown, so one failed image does not stop the caller.
        Utils.logError(e,  "FormItem : ", " generateImageScroller : ")
    }
}
