/*
 * Hides the lucky image card for a null or empty URL, otherwise shows it and loads the URL through
 * Coil's shared loader into a custom target.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import `in`.co.cynotix.ui.adapter.LuckyImageTarget

/**
 * Observer for lucky image URL changes
 */
class LuckyImageVisibilityUpdater(val home: Home) : Function1<String?, Unit> {
    override fun invoke(imageUrl: String?) {
        val isUrlNullOrEmpty = imageUrl.isNullOrEmpty()

        if (isUrlNullOrEmpty) {
            home.binding.materialCardForLuckyImage.visibility = View.GONE
        } else {
            home.binding.materialCardForLuckyImage.visibility = View.VISIBLE
            val imageView = home.binding.ivLuckyImage
            // Hidden before the load starts; nothing here makes it visible again.
            imageView.visibility = View.GONE
            if (!imageUrl.isNullOrEmpty()) {
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .apply {
                        crossfade(true)
                        // Hardware bitmaps are turned off, so the decoded bitmap stays in software
                        // memory.
                        allowHardware(false)
                        // This target replaces the plain view target set above, since the builder
                        // keeps only the last target.
                        target(
                            LuckyImageTarget(imageView)
                        )
                    }
                    .build()
                imageLoader.enqueue(request)
            }
        }
    }
}
