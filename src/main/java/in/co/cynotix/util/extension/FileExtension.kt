/*
 * Converts a Bitmap to Base64 text by compressing it to JPEG at quality 100 in memory, returning
 * null if any exception occurs.
 */
package `in`.co.cynotix.util.extension

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

fun Bitmap.bitmapToBase64(): String? {
    val base64: String? = try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        @Suppress("BlockingMethodInNonBlockingContext")
        compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        // Base64.DEFAULT wraps long output with line breaks.
        Base64.encodeToString(byteArray, Base64.DEFAULT)
    } catch (ex: Exception) {
        null
    }
    return base64
}
