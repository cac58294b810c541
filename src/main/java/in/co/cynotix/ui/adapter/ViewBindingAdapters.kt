package `in`.co.cynotix.ui.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import `in`.co.cynotix.R

@BindingAdapter("loadBase64")
fun AppCompatImageView.loadBase64Image(base64: String?) {
    // Check if the Base64 string is not empty
    if (!base64.isNullOrEmpty()) {
        var image: Bitmap? = null
        try {
            val decodedString = Base64.decode(base64, Base64.DEFAULT)
            image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        } catch (e: Exception) {
            // Invalid image data: nothing to show
        }
        image?.let {
            // Only a successfully decoded bitmap is shown; on bad data the view keeps its previous
            // image.
            loadImage(it)
        }
    }
}

@BindingAdapter("loadItemImage", "baseUrl", "imageList", "index")
fun AppCompatImageView.loadImageFromItemImages(itemName: String, baseUrl: String, imageList: List<String>?, index: Int) {
    // Try the images in order, falling back to a placeholder when none is left
    if (!imageList.isNullOrEmpty() && index < imageList.size) {
        val item = imageList[index]
        val url = baseUrl + item
        if (item.isEmpty()) {
            // Empty entries are skipped by moving to the next index; once the index passes the
            // end, the placeholder branch runs.
            loadImageFromItemImages(itemName, baseUrl, imageList, index + 1)
        } else {
            run {
                val request = ImageRequest.Builder(this.context)
                    .data(url)
                    .target(this)
                    .listener(object : ImageRequest.Listener {
                        override fun onCancel(request: ImageRequest) {
                            // Cancelled when the view is rebound to another item (or detached,
                            // and restarted on attach): nothing of this item to load into it.
                        }

                        // A failed load retries with the next image, so each image is tried at
                        // most once before falling back.
                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            loadImageFromItemImages(itemName, baseUrl, imageList, index + 1)
                        }
                    })
                    .build()
                context.imageLoader.enqueue(request)
            }
        }
    } else {
        // Exact, case-sensitive match on the name; every other item gets the generic placeholder.
        if (itemName == "Samosa") {
            loadImage(resource = R.drawable.img_samosa)
        } else {
            loadImage(resource = R.drawable.outline_image_24)
        }
    }
}

@BindingAdapter("loadImageUrl")
fun AppCompatImageView.loadImageUrl(url: String?) {
    // A null or empty url leaves the view unchanged, so a recycled view may keep an older image.
    if (!url.isNullOrEmpty()) {
        loadImageTrending(url)
    }
}
