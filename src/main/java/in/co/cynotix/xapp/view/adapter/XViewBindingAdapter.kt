/*
 * Supplies the "image" data-binding attribute, loading a URL into an image view with Coil.
 */
package `in`.co.cynotix.xapp.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import coil.load
import `in`.co.cynotix.R

@BindingAdapter("image")
fun loadImage(view: AppCompatImageView, url: String?) {
    // A null or empty URL makes no load request, so the view keeps whatever it already showed.
    if (!url.isNullOrEmpty()) {
        // Drop the image proxy prefix when it wraps an app-hosted URL
        val modifiedUrl = if (url.contains("https://img.cdn.example/https://app.example/")) url.replace("https://img.cdn.example/", "") else url
        // The literal DEFAULT selects the bundled placeholder drawable instead of loading a URL.
        if (modifiedUrl == "DEFAULT") view.load(R.drawable.outline_image_24) {
            crossfade(true)
            allowHardware(false)
        } else view.load(modifiedUrl) {
            crossfade(true)
            allowHardware(false)
        }
    }
}
