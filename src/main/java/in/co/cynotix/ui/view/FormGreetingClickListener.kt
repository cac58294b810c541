/*
 * Handles clicks on the greeting screen, choosing the action by the actionId fixed at
 * construction. Id 0 closes the activity, 1 shows or hides the editor panel, 2 renders the
 * greeting view to a JPEG in app storage and starts a share intent, and 3, 4 and any other value
 * record the element to recolour before opening the colour picker dialog. All state lives on the
 * FormGreeting instance.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.SharingType
import `in`.co.cynotix.util.extension.getTrimmedText
import java.io.File
import java.io.FileOutputStream

class FormGreetingClickListener(val formGreeting: FormGreeting, val actionId: Int):View.OnClickListener {

    override fun onClick(it: View?) {

        when(actionId) {

            0 -> {
                formGreeting.finish()
            }

            1 -> {
                // Only GONE turns back to VISIBLE; both VISIBLE and INVISIBLE collapse to GONE.
                formGreeting.binding.ContainerOfEditor.visibility = if (formGreeting.binding.ContainerOfEditor.visibility != View.GONE) View.GONE else View.VISIBLE
            }

            2 -> {
                var out: FileOutputStream? = null

                // Save the greeting as a JPEG and share it through WhatsApp
                try {
                    // The millisecond timestamp gives each click made at a different moment its
                    // own file, so earlier greetings in the folder are kept rather than
                    // overwritten.
                    val imageFileName = "greeting_" + System.currentTimeMillis() + ".jpg"
                    val imageFolder = File(formGreeting.filesDir, "EzoGreetings")

                    if (!imageFolder.exists()) imageFolder.mkdirs()

                    val imageFile = File(imageFolder, imageFileName)

                    out = FileOutputStream(imageFile)

                    // drawToBitmap throws if the view has not been laid out yet; that lands in the
                    // catch below and is shown to the user as a message.
                    val bitmap = formGreeting.binding.containerGreeting.drawToBitmap()

                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

                    out.close()

                    // From Android N (API 24) a content URI from FileProvider is used. On older
                    // versions a file URI is passed instead.
                    val bmpUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(formGreeting, "in.co.cynotix.fileprovider", imageFile) else Uri.fromFile(imageFile)

                    var intent: Intent = Utils.getShareIntentWA(bmpUri!!, SharingType.IMG, formGreeting.binding.etMessageText.getTrimmedText(), "")

                    intent = Utils.getSuperIntent(formGreeting, "SHARE", intent, mutableListOf("com.whatsapp.w4b", "com.whatsapp"))

                    formGreeting.startActivity(intent)
                } catch (e: Exception) {
                    Utils.logError(e, "FormGreeting :  ", "initializeListeners : fabShare : ")
                    // If FileOutputStream itself failed, out is still null and nothing is closed;
                    // if a later step such as drawToBitmap or compress threw, the open stream is
                    // closed here.
                    out?.close()
                    BaseActivity.showMessage(formGreeting, "Something went wrong! " + e.message)
                }

            }

            3 -> {
                // The three colour branches differ only in this target string; any actionId above
                // 4 is treated as the message text.
                formGreeting.selectedTarget = "Logo"
                formGreeting.colorPickerDialog.show()
            }

            4 -> {
                formGreeting.selectedTarget = "Name"
                formGreeting.colorPickerDialog.show()
            }

            else -> {
                formGreeting.selectedTarget = "Text"
                formGreeting.colorPickerDialog.show()
            }
        }

    }

}
