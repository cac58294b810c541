package `in`.co.cynotix.ui.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import coil.load

/**
 * Shows a bitmap, or else a drawable resource, in the view through Coil.
 */
fun ImageView.loadImage(bitmap: Bitmap? = null, resource: Int? = null) {
    load(bitmap ?: resource)
}

/**
 * Loads a picture from a url, or else a drawable resource, into the view through Coil.
 */
fun ImageView.loadImageTrending(url: String? = null, resource: Int? = null) {
    load(url ?: resource)
}
