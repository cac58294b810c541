/*
 * Handles the greeting screen's buttons. Action 0 draws the greeting container to a bitmap, writes
 * it as a JPEG through XStorageUtil and opens a share chooser with that image and the trimmed
 * message text. Any other action closes the screen. Any exception on the sharing path is caught
 * and shown as a short toast.
 */
package `in`.co.cynotix.xapp.view.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import `in`.co.cynotix.xapp.util.XStorageUtil
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XSharingType
import `in`.co.cynotix.xapp.util.getTrimmedText
import java.io.FileOutputStream
import java.io.IOException

class XFormGreetingClickListener : View.OnClickListener {
    private val greeting: XFormGreeting
    private val action: Int

    constructor(greeting: XFormGreeting, action: Int) {
        this.greeting = greeting
        this.action = action
    }

    override fun onClick(view: View) {
        if (action == 0) {
            try {
                // drawToBitmap captures the container as it is laid out on screen. It throws if
                // the view has not been laid out yet, and the outer catch turns that into the
                // toast.
                val bitmap = greeting.binding.containerGreeting.drawToBitmap()
                val xStorageUtil = XStorageUtil()
                var file = xStorageUtil.getFile("ezo_greeting.jpg")
                // An older copy under the same name is removed first, so the write below starts
                // from a fresh file.
                if (file.exists()) //delete the file
                    file.delete()
                var out: FileOutputStream? = null
                try {
                    if (!file.exists())
                        file = xStorageUtil.getFile("ezo_greeting.jpg")
                    out = FileOutputStream(file)
                    // Quality 100 is the highest JPEG setting. An IOException while writing is
                    // only printed and the stream closed, and control still goes on to build the
                    // share Uri for the file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    out?.close()
                }
                val context = greeting.context
                // getUriForFile throws IllegalArgumentException for a file outside the paths set
                // up for this authority, and that also ends in the outer catch.
                val photoURI =
                        FileProvider.getUriForFile(context, "in.co.cynotix.fileprovider", file)
                // From Android N (API 24) the image is shared through the FileProvider authority.
                // Older versions share a raw file Uri instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val intent = XUtils.createShareIntent(photoURI, XSharingType.IMG, greeting.binding.etMessageText.getTrimmedText(), "")
                    // The two package names are passed to createShareChooser together with the
                    // intent and the chooser title.
                    greeting.startActivity(XUtils.createShareChooser(context, "SHARE", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp")))
                } else {
                    val photoURIOld = Uri.fromFile(file)
                    val intent = XUtils.createShareIntent(photoURIOld, XSharingType.IMG, greeting.binding.etMessageText.getTrimmedText(), "")
                    greeting.startActivity(XUtils.createShareChooser(context, "SHARE", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp")))
                }
            } catch (ex: Exception) {
                Toast.makeText(greeting.context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        } else greeting.finish()
    }
}
