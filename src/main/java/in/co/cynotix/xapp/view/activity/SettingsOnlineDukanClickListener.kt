/*
 * Click handling for the online-shop settings screen, with one branch chosen by each listener's
 * action value. Action 0 finishes the activity, 1 switches the layout from share mode to edit
 * mode, 2 shares a text invite, and 3 submits the typed domain through DomainUpdater in a
 * coroutine. Action 4 and every other value draw a view to a JPEG file and share it along with the
 * same invite text. All sharing branches build the message from the activity's domain, legalName
 * and contactPersonPhone, and pass the same two package names to createShareChooser. A domain of
 * "------" counts as unset in actions 1 and 2.
 */
package `in`.co.cynotix.xapp.view.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap

import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.util.XStorageUtil
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XSharingType

import kotlinx.coroutines.launch

import java.io.FileOutputStream
import java.io.IOException

/**
 * The action value picks the branch in onClick. Any value outside 0 to 4 runs the last branch,
 * which shares containerUpiRoot.
 */
class SettingsOnlineDukanClickListener(val activity: XSettingsOnlineDukan, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Hides the share container and button and shows the update ones, so the screen
                // moves into editing.
                activity.binding.apply {
                    containerShareEzoDigital.visibility = View.GONE
                    containerUpdateEzoDigital.visibility = View.VISIBLE
                    btnShareEzoDigital.visibility = View.GONE
                    btnUpdateEzoDigital.visibility = View.VISIBLE

                    // A domain equal to "------" is shown as an empty field. Any other value,
                    // including an empty one, is put in as it is.
                    activity.domain.let {
                        etBusinessDomain.setText(
                            if (it == "------") "" else it
                        )
                    }
                }
            }
            2 -> {
                // Sharing needs a domain that is neither empty nor "------". Otherwise only a
                // toast is shown and nothing is sent.
                if (activity.domain != "" && activity.domain != "------") {
                    // The shop name is wrapped in asterisks and ends with a newline. An empty
                    // legalName leaves this line out.
                    val shop = if (activity.legalName.isNotEmpty()) "*${activity.legalName}*\n" else ""
                    // Ten-digit numbers get the Indian country code
                    val phone = if (activity.contactPersonPhone.isNotEmpty()) "For help call *${if (activity.contactPersonPhone.length == 10) "+91" + activity.contactPersonPhone else activity.contactPersonPhone}*" else ""
                    val message = "आपका भरोसेमंद दुकान अब *Online*\nऑनलाइन आर्डर करे, *Discount Paye*.\n\nDownload App Now ⬇️\nhttps://${activity.domain}.store.example\n\n\nRegards\n$shop $phone"
                    val intent = XUtils.createWhatsAppTextIntent("", message)
                    activity.startActivity(
                        XUtils.createShareChooser(
                            activity.context,
                            "SHARE",
                            intent,
                            mutableListOf(
                                "com.whatsapp.w4b", //WhatsApp Business
                                "com.whatsapp", //WhatsApp regular
                            )
                        )
                    )

                } else {
                    Toast.makeText(activity.context, "Please set business domain to continue...", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows the toast.
                activity.binding.etBusinessDomain.getTrimmedText().let {
                    if (it.isNotEmpty()) {
                        // The update runs in a coroutine started on the activity as the
                        // CoroutineScope, so this click returns before the update finishes.
                        activity.launch { XSettingsOnlineDukan.DomainUpdater(activity, it).run() }
                    } else {
                        Toast.makeText(activity.context, "Please enter Online Dukan Name...", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            4 -> {
                try {

                    // drawToBitmap throws IllegalStateException when the view has not been laid
                    // out yet. The outer catch turns that into the generic toast.
                    val bitmap = activity.binding.containerDomainRoot.drawToBitmap()
                    // The millisecond timestamp in the name gives each share its own file name.
                    var newFile = XStorageUtil().getFile("domain_qr_" + System.currentTimeMillis() + ".jpg")
                    if (newFile.exists()) newFile.delete()
                    var outputStream: FileOutputStream? = null

                    try {
                        // If nothing exists at the first path, a new name with a fresh timestamp
                        // is requested. The file written can therefore differ from the one named
                        // first.
                        if (!newFile.exists()) newFile = XStorageUtil().getFile("domain_qr_" + System.currentTimeMillis() + ".jpg")
                        outputStream = FileOutputStream(newFile)

                        // A quality of 100 is the JPEG encoder's highest setting. The stream is
                        // closed here on success.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.close()
                    } catch (e: IOException) {
                        // A write failure is only logged and the stream closed. The steps below
                        // still share whatever path newFile holds.
                        e.printStackTrace()
                        outputStream?.close()
                    }

                    // Same message as action 2, but nothing here checks the domain, so the link is
                    // built from any value, including "------".
                    val shop = if (activity.legalName.isNotEmpty()) "*${activity.legalName}*\n" else ""
                    val phone = if (activity.contactPersonPhone.isNotEmpty()) "For help call *${if (activity.contactPersonPhone.length == 10) "+91" + activity.contactPersonPhone else activity.contactPersonPhone}*" else ""
                    val message = "आपका भरोसेमंद दुकान अब *Online*\nऑनलाइन आर्डर करे, *Discount Paye*.\n\nDownload App Now ⬇️\nhttps://${activity.domain}.store.example\n\n\nRegards\n$shop $phone"

                    // From Android N on, the file is shared through a FileProvider content URI;
                    // the authority string must match the provider declared for the app, or
                    // getUriForFile throws and the catch below shows the error toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        val uri: Uri = FileProvider
                            .getUriForFile(
                                activity.context,
                                "in.co.cynotix.fileprovider",
                                newFile
                            )
                        // The URI is sent as an image share, with the invite message as its text.
                        val imageShareIntent = XUtils.createShareIntent(uri, XSharingType.IMG, message, "")
                        activity.startActivity(
                            XUtils.createShareChooser(
                                activity.context,
                                "SHARE",
                                imageShareIntent,
                                mutableListOf(
                                    "com.whatsapp.w4b", //WhatsApp Business
                                    "com.whatsapp", //WhatsApp regular
                                )
                            )
                        )
                    } else {
                        // Before N, a plain file URI is passed to the receiving app.
                        val uri = Uri.fromFile(newFile)
                        // Identical to the N-and-later path except for the URI type.
                        val imageShareIntent = XUtils.createShareIntent(uri, XSharingType.IMG, message, "")
                        activity.startActivity(
                            XUtils.createShareChooser(
                                activity.context,
                                "SHARE",
                                imageShareIntent,
                                mutableListOf(
                                    "com.whatsapp.w4b", //WhatsApp Business
                                    "com.whatsapp", //WhatsApp regular
                                )
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Any exception in this branch ends here, including those from drawToBitmap or
                    // getUriForFile. No chooser is shown in that case.
                    Toast.makeText(activity.context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Same steps as action 4, but it captures containerUpiRoot and uses the upi_qr_
                // file prefix. The text is still the online-shop invite with the domain link.
                try {

                    // Throws if containerUpiRoot has not been laid out. The outer catch below
                    // handles it.
                    val bitmap = activity.binding.containerUpiRoot.drawToBitmap()
                    var newFile = XStorageUtil().getFile("upi_qr_" + System.currentTimeMillis() + ".jpg")
                    if (newFile.exists()) newFile.delete()
                    var outputStream: FileOutputStream? = null

                    try {
                        // As in action 4, a fresh timestamped name is requested when no file
                        // exists at the first path.
                        if (!newFile.exists()) newFile = XStorageUtil().getFile("upi_qr_" + System.currentTimeMillis() + ".jpg")
                        outputStream = FileOutputStream(newFile)

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.close()
                    } catch (e: IOException) {
                        // The failure is logged and sharing still goes on with the current
                        // newFile.
                        e.printStackTrace()
                        outputStream?.close()
                    }

                    val shop = if (activity.legalName.isNotEmpty()) "*${activity.legalName}*\n" else ""
                    // A phone of exactly ten characters gets "+91" in front. Any other length is
                    // used as it is.
                    val phone = if (activity.contactPersonPhone.isNotEmpty()) "For help call *${if (activity.contactPersonPhone.length == 10) "+91" + activity.contactPersonPhone else activity.contactPersonPhone}*" else ""
                    val message = "आपका भरोसेमंद दुकान अब *Online*\nऑनलाइन आर्डर करे, *Discount Paye*.\n\nDownload App Now ⬇️\nhttps://${activity.domain}.store.example\n\n\nRegards\n$shop $phone"

                    // From N on, a FileProvider content URI with the same authority as action 4 is
                    // used. Older versions get a plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        val uri: Uri = FileProvider
                            .getUriForFile(
                                activity.context,
                                "in.co.cynotix.fileprovider",
                                newFile
                            )
                        val imageShareIntent = XUtils.createShareIntent(uri, XSharingType.IMG, message, "")
                        activity.startActivity(
                            XUtils.createShareChooser(
                                activity.context,
                                "SHARE",
                                imageShareIntent,
                                mutableListOf(
                                    "com.whatsapp.w4b", //WhatsApp Business
                                    "com.whatsapp", //WhatsApp regular
                                )
                            )
                        )
                    } else {
                        val uri = Uri.fromFile(newFile)
                        val imageShareIntent = XUtils.createShareIntent(uri, XSharingType.IMG, message, "")
                        activity.startActivity(
                            XUtils.createShareChooser(
                                activity.context,
                                "SHARE",
                                imageShareIntent,
                                mutableListOf(
                                    "com.whatsapp.w4b", //WhatsApp Business
                                    "com.whatsapp", //WhatsApp regular
                                )
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Any exception raised while capturing, writing or sharing ends here with the
                    // generic toast.
                    Toast.makeText(activity.context, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
