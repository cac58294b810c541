/*
 * Coil request listener that shows the loaded bitmap in the view and writes it to a file as a PNG,
 * or shows a placeholder when the load fails.
 */
package `in`.co.cynotix.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.AppCompatImageView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import `in`.co.cynotix.R
import java.io.File
import java.io.FileOutputStream

class CacheItemImageListener(val view: AppCompatImageView, val file: File) : ImageRequest.Listener {

    override fun onError(request: ImageRequest, result: ErrorResult) {
        view.loadImageTrending(resource = R.drawable.outline_image_24)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        val drawable = result.drawable
        val bitmap = (drawable as BitmapDrawable).bitmap
        bitmap?.also {
            view.loadImage(it)
            val fos = FileOutputStream(file)
            // PNG is lossless, so quality 100 has no effect. FileOutputStream truncates the file,
            // so each successful load overwrites it.
            it.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        }
    }
}
