/*
 * Small Kotlin extensions: copying a content Uri into the app cache, reading its MIME type,
 * lenient string and number conversions, a MaterialButton click listener wrapped in
 * XSafeClickListener, and trimmed EditText text. The copy helper names the cache file from the
 * provider's display name or, failing that, from the extension for the Uri's MIME type.
 */
package `in`.co.cynotix.xapp.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText

import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.co.cynotix.xapp.view.common.XSafeClickListener

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

////////////////////////////////////////////////////////////////////////////////////////////////////
// Extensions
////////////////////////////////////////////////////////////////////////////////////////////////////
// File
fun Context.copyUriToCache(uri: Uri): File? {
    val cacheDir = cacheDir

    // A null cursor, a missing DISPLAY_NAME column or an empty result leads to the MIME-based
    // name.
    val fileName = contentResolver?.query(uri, null, null, null, null)?.let { cursor ->
        cursor.use { c ->
            val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && c.moveToFirst()) c.getString(nameIndex) else null
        }
    } ?: run {
        val mimeType = getMimeType(uri)
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        "temp_file_name.${ext ?: ""}"
    }

    // File(fileName).name drops any directory parts of the provider's name.
    val file = File(cacheDir, File(fileName).name)
    return try {
        // Returns null when the canonical path lies outside the cache directory, e.g. for the name
        // "..".
        if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
            return null
        }
        // If openInputStream returns null, the file is still created empty and returned.
        FileOutputStream(file).use { outputStream ->
            contentResolver.openInputStream(uri)?.use { inputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        file
    } catch (ex: FileNotFoundException) {
        ex.printStackTrace()
        null
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

fun Context.getMimeType(uri: Uri): String? {
    return contentResolver.getType(uri)
}

// String
fun String.emptyIfZero(): String {
    var newString = this
    if (newString == "0" || newString == "0.0" || newString == "null") {
        newString = ""
    }
    return newString
}

// Button
fun MaterialButton.xSetSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = XSafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

// Any
fun Any?.toDoubleSafe(): Double {
    var value = 0.0
    try {
        // A null receiver is parsed as "0"; any failure is sent to Crashlytics and leaves 0.0.
        value = XUtils.parseAmount(this?.toString() ?: "0")
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
    }
    return value
}

fun Any.toIntSafe(): Int {
    if (toString() != "") {
        try {
            // Cuts at the first dot, so "12.9" gives 12 with no rounding; unparsable text gives 0.
            return toString().substringBefore(".").toInt()
        } catch (ignored: Exception) {
        }
    }
    return 0
}

fun Any?.toLongSafe(): Long {
    var value = 0L
    try {
        var valString = this?.toString() ?: "0"
        // Empty text, a lone dot and "null" are read as 0 rather than reported; other bad input is
        // recorded and gives 0.
        if (valString == "" || valString == "." || valString == "null") valString = "0"
        value = valString.substringBefore(".").toLong()
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
    }
    return value
}

// EditText
fun EditText.getTrimmedText(): String {
    return this.text.toString().trim()
}
