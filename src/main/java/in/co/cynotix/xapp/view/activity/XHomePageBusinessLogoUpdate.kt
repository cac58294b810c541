/*
 * Shows a business logo, circle-cropped, in the drawer header's profile picture and caches it in
 * preferences. Data longer than 256 characters is treated as Base64 image bytes, and shorter data
 * as an image URL. The URL branch also fetches the image again on the IO dispatcher, re-encodes it
 * as a Base64 PNG and stores both the URL and that copy.
 */
package `in`.co.cynotix.xapp.view.activity

import android.graphics.Bitmap
import android.util.Base64
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Empty logoData does nothing. Only exceptions thrown before this function returns reach the
 * catch; the launched download runs after the try block has exited.
 */
private fun CoroutineScope.updateBusinessLogo(page: XHomePage, logoData: String) {
    try {
        if (logoData.isNotEmpty()) {
            // Long values are Base64 image data, short ones are image URLs
            if (logoData.length > 256) {
                // Malformed Base64 throws IllegalArgumentException, which goes to the catch below
                // and shows the toast.
                val logoHash = Base64.decode(logoData, Base64.DEFAULT)
                val imageLoader = Coil.imageLoader(page.bindingDrawerHeader.drawerProfilePicture.context)
                val request = ImageRequest.Builder(page.bindingDrawerHeader.drawerProfilePicture.context)
                    .data(logoHash)
                    .target(page.bindingDrawerHeader.drawerProfilePicture)
                    .crossfade(true)
                    .transformations(CircleCropTransformation())
                    .allowHardware(false)
                    .build()
                // enqueue returns at once, and the image loads into the view asynchronously.
                imageLoader.enqueue(request)
                // The URL key is cleared so that no earlier URL stays paired with this Base64
                // logo.
                page.viewModel.repository.localDataSource.preferenceProvider.writeString(
                    XPreferenceKey.EzoSenderLogoString.value,
                    ""
                )
                page.viewModel.repository.localDataSource.preferenceProvider.writeString(
                    XPreferenceKey.EzoSenderLogoBase64.value,
                    logoData
                )

            } else {
                val imageLoader = Coil.imageLoader(page.bindingDrawerHeader.drawerProfilePicture.context)
                val request = ImageRequest.Builder(page.bindingDrawerHeader.drawerProfilePicture.context)
                    .data(logoData)
                    .target(page.bindingDrawerHeader.drawerProfilePicture)
                    .crossfade(true)
                    .transformations(CircleCropTransformation())
                    .allowHardware(false)
                    .build()
                imageLoader.enqueue(request)

                // This second request has no view target, so the result comes back as a drawable
                // that can be turned into bytes.
                val relaodRequest = ImageRequest.Builder(page)
                    .data(logoData)
                    .build()

                // Runs as a child of the receiver scope, so it stops if that scope is cancelled.
                launch {
                    withContext(Dispatchers.IO) {
                        // execute suspends until the load finishes. A failed load gives a null
                        // drawable, and then nothing is stored.
                        ImageLoader(page).execute(relaodRequest).drawable?.toBitmap()?.let {
                            val stream = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value of 100 has no effect.
                            it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            val byteArray = stream.toByteArray()
                            val logoBitmap = Base64.encodeToString(byteArray, Base64.DEFAULT)
                            // Both keys are written together, so the stored URL and its Base64
                            // copy describe the same image.
                            page.viewModel.repository.localDataSource.preferenceProvider.writeString(
                                XPreferenceKey.EzoSenderLogoString.value,
                                logoData
                            )
                            page.viewModel.repository.localDataSource.preferenceProvider.writeString(
                                XPreferenceKey.EzoSenderLogoBase64.value,
                                logoBitmap
                            )
                        }
                    }

                }

            }
        }
    }catch (exception: Exception) {
        Toast.makeText(page, "Profile Picture Image is too large. Please check uploaded image.", Toast.LENGTH_SHORT).show()
    }
}
