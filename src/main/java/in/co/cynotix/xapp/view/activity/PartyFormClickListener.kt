/*
 * Handles clicks on the party form screen. Each listener instance is fixed to one action code when
 * it is constructed. Codes 0 to 2 toggle collapsible sections. Code 3 renders the domain QR
 * container to a JPEG and opens a share chooser with a promotional message. Code 4 reads the form
 * fields into an XParty and XProfileData and launches two save steps, and any other code finishes
 * the form. All state lives on the XFormParty passed in: its binding supplies the inputs, and its
 * party field is created or reused, then overwritten in place.
 */
package `in`.co.cynotix.xapp.view.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfileData
import `in`.co.cynotix.xapp.util.XStorageUtil
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.enums.XSharingType
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.toLongSafe
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Holds the form whose views and party it reads and changes, and the action code that decides
 * which branch every click takes.
 */
class PartyFormClickListener(
    val form: XFormParty,
    val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the same behaviour follows whichever view this listener is
     * attached to.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Each toggle maps GONE to VISIBLE and anything else to GONE, so an INVISIBLE section
            // becomes GONE on its first click.
            0 -> {
                form.binding.containerGstAndAddress.visibility =
                    if (form.binding.containerGstAndAddress.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            1 -> {
                form.binding.containerAddress.visibility =
                    if (form.binding.containerAddress.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            2 -> {
                form.binding.containerBalanceDetails.visibility =
                    if (form.binding.containerBalanceDetails.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            // The outer try turns any Exception into a short toast, so a failure stops this branch
            // without leaving the handler. It covers snapshotting, file creation, URI building and
            // starting the chooser.
            3 -> try {
                // Snapshot the domain QR container and share it, preferring WhatsApp
                val bitmap = form.binding.containerDomainRoot.drawToBitmap()
                // The file name carries the current millisecond time, so each share writes a fresh
                // file.
                var f = XStorageUtil().getFile("domain_qr_${System.currentTimeMillis()}.jpg")
                if (f.exists()) {
                    f.delete()
                }
                var fos: FileOutputStream? = null
                try {
                    if (!f.exists()) {
                        f = XStorageUtil().getFile("domain_qr_${System.currentTimeMillis()}.jpg")
                    }
                    fos = FileOutputStream(f)
                    // JPEG quality 100 is the maximum. An IOException while writing is printed and
                    // the stream closed, but the share still goes ahead with whatever file exists.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    fos?.close()
                }
                // The legal name is wrapped in asterisks on its own line only when present. An
                // empty name adds nothing.
                val business = if (form.legalName.isNotEmpty()) "*${form.legalName}*\n" else ""
                // A 10-digit phone gets +91 prepended, so 9876543210 becomes +919876543210. Any
                // other length is used as typed, and an empty phone drops the help line.
                val helpPhone = if (form.contactPersonPhone.isNotEmpty()) {
                    "For help call *${if (form.contactPersonPhone.length == 10) "+91" + (form.contactPersonPhone) else (form.contactPersonPhone)}*"
                } else {
                    ""
                }
                // The form's domain is placed into the link, followed by the business and help
                // lines built above.
                val send =
                    "आपका भरोसेमंद दुकान अब *Online*\nऑनलाइन आर्डर करे, *Discount Paye*.\n\nDownload App Now \u2b07\ufe0f\nhttps://${form.domain}.shop.example\n\n\nRegards\n$business $helpPhone"
                // From Android N on, the file is shared through a content URI. The authority
                // string must match the FileProvider declared in the manifest, or getUriForFile
                // throws. Older versions use a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val uri =
                        FileProvider.getUriForFile(form.context, "in.co.cynotix.fileprovider", f)
                    val intent =
                        XUtils.createShareIntent(uri, XSharingType.PDF, send, "")
                    form.startActivity(
                        XUtils.createShareChooser(
                            form.context,
                            "SHARE",
                            intent,
                            mutableListOf("com.whatsapp.w4b", "com.whatsapp")
                        )
                    )
                } else {
                    val uri = Uri.fromFile(f)
                    val intent =
                        XUtils.createShareIntent(uri, XSharingType.PDF, send, "")
                    form.startActivity(
                        XUtils.createShareChooser(
                            form.context,
                            "SHARE",
                            intent,
                            mutableListOf("com.whatsapp.w4b", "com.whatsapp")
                        )
                    )
                }
            } catch (e: Exception) {
                Toast.makeText(form.context, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
            4 -> {
                // Name is the only required field. With it empty, nothing is built or saved and a
                // toast asks for it.
                if (form.binding.etName.text.toString().isNotEmpty()) {
                    // One timestamp feeds both createdStamp and updatedStamp, so the two match
                    // exactly for this save.
                    val timeStamp = System.currentTimeMillis()
                    val profileData = XProfileData()
                    profileData.contactPersonName = form.binding.etName.text.toString()
                    profileData.contactPersonPhone = form.binding.etPhone.text.toString()
                    profileData.addressLine1 = form.binding.etBillingAddress.text.toString()
                    profileData.addressState = form.binding.etBillingState.text.toString()
                    val billingPincode = form.binding.etBillingPincode.text.toString()
                    // An empty pincode is stored as null instead of being passed to toLongSafe.
                    profileData.addressPincode =
                        if (billingPincode.isNotEmpty()) billingPincode.toLongSafe() else null
                    // Delivery fields are copied only when a delivery address is enabled and not
                    // marked as same as billing. Otherwise the addressOne fields keep their
                    // XProfileData defaults.
                    if (form.binding.cbDeliveryAddress.isChecked && !(form.binding.cbDeliveryAddressAsBilling.isChecked)) {
                        profileData.addressOneLine1 =
                            form.binding.etDeliveryAddress.text.toString()
                        profileData.addressOneState = form.binding.etDeliveryState.text.toString()
                        val deliveryPincode = form.binding.etDeliveryPincode.text.toString()
                        profileData.addressOnePincode =
                            if (deliveryPincode.isNotEmpty()) deliveryPincode.toLongSafe() else null
                    }
                    profileData.gstNumber = form.binding.etGstNumber.text.toString()
                    // GST is flagged as 1 whenever a GST number was typed, and 0 otherwise.
                    profileData.isGstEnabled = if (!profileData.gstNumber.isNullOrEmpty()) 1L else 0L
                    val balance = form.binding.etOpeningBalance.text.toString()
                    val balanceType = form.binding.etOpeningBalanceType.text.toString()
                    // Balance type is matched by its exact display text. Anything else, including
                    // an empty field, counts as payable.
                    profileData.receivableType =
                        if (balanceType == "To Receive - Credit") "receivable" else "payable"
                    val billingType = form.binding.etBillingType.text.toString()
                    // Billing type is kept only if it equals one of three listed enum values. Any
                    // other text, including empty, falls back to SELL_PRICE.
                    val billingTypeValue = if (billingType == XBillingType.ONLINE_DELIVERY_SELL_PRICE.value) {
                        XBillingType.ONLINE_DELIVERY_SELL_PRICE.value
                    } else if (billingType == XBillingType.AC_SELL_PRICE.value) {
                        XBillingType.AC_SELL_PRICE.value
                    } else if (billingType == XBillingType.NON_AC_SELL_PRICE.value) {
                        XBillingType.NON_AC_SELL_PRICE.value
                    } else {
                        XBillingType.SELL_PRICE.value
                    }
                    // An existing party is reused, so fields not set below keep their values. A
                    // new XParty is created only when the form has none.
                    if (form.party == null) {
                        form.party = XParty()
                    }
                    form.party?.localId = form.partyLocalId
                    form.party?.createdStamp = timeStamp
                    // The sign encodes direction: 500 under To Receive - Credit stores 500.0, and
                    // 500 under any other type stores -500.0. An empty field stores 0.0.
                    form.party?.openingBalance = if (balance.isNotEmpty()) {
                        val finalValue = balance.toDoubleSafe()
                        if (balanceType == "To Receive - Credit") {
                            finalValue
                        } else {
                            -finalValue
                        }
                    } else 0.0
                    // Party type is customer when that radio is checked, and supplier in every
                    // other case.
                    form.party?.partyType = if (form.binding.rbPartyTypeCustomer.isChecked) {
                        "customer"
                    } else {
                        "supplier"
                    }
                    form.party?.paymentReminderDateStamp = null
                    form.party?.paymentTerm = form.binding.etBillingTerm.text.toString()
                    form.party?.profileData = profileData
                    form.party?.profileId = form.repository.getActiveProfileId().toLongSafe()
                    // The search index joins the raw name and phone text with one space, for
                    // example a name followed by its phone number.
                    form.party?.searchIndex =
                        "${form.binding.etName.text} ${form.binding.etPhone.text}"
                    form.party?.smsAlerts =
                        if (form.binding.rbWhatsAppAlertYes.isChecked) 1L else 0L
                    form.party?.tag = null
                    form.party?.createdByUid = form.repository.getActiveUserId().toLongSafe()
                    // Both creator and owner ids are taken from the current active user, so
                    // re-saving an existing party also overwrites createdByUid.
                    form.party?.uid = form.repository.getActiveUserId().toLongSafe()
                    form.party?.updatedStamp = timeStamp
                    form.party?.billingType = billingTypeValue
                    // Both save steps are launched as separate coroutines on the form with the
                    // same party object. Neither launch waits for the other to finish.
                    form.party?.let { party ->
                        form.launch {
                            savePartyStepOne(form, party)
                        }
                        form.launch {
                            savePartyStepTwo(form, party)
                        }
                    }
                } else {
                    Toast.makeText(form.context, "Please enter Name to continue.", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Any action code outside 0 to 4 simply finishes the form.
                form.finish()
            }
        }
    }
}
