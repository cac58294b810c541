/*
 * Shows a single money-in or money-out receipt and lets the user delete it, edit it, print it or
 * pass it on to the PDF screen. onCreate copies the intent extras into ViewReceiptVM. Each time
 * the profile LiveData emits, generateReceiptObject builds the receipt JSON, either from the
 * stored record keyed by billNumber or from the raw notes JSON, and keeps it in
 * viewModel.settings. createThermalView then fills the layout from that JSON. Printing goes
 * through sendPrinterServiceCommand and depends on viewModel.printerConnected, which
 * onPrinterStatusReceived keeps current. Delete and edit first pass through performAuthorized.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.ui.viewModel.ViewReceiptVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ReceiptType
import `in`.co.cynotix.util.enumeration.ViewRedirectAction
import `in`.co.cynotix.util.extension.emptyIfZero
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.ByteArrayOutputStream

/**
 * Members used here but not declared in this class come from a supertype: the Bluetooth and
 * location flags, sendPrinterServiceCommand, performAuthorized and showToast. The activity also
 * serves as the CoroutineScope for the launch calls, including the one inside the dialog builder's
 * apply block.
 */
@AndroidEntryPoint
class ViewReceipt : Hilt_ViewReceipt() {
    /**
     * Holds all receipt state: bill number, notes, type, settings JSON, flags and the printer
     * status. Because it is a ViewModel, that state outlives configuration changes of this
     * activity, and by viewModels() creates it lazily on first access.
     */
    val viewModel: ViewReceiptVM by viewModels()

    /**
     * Needs receiptType to be set first, so onCreate calls it only after reading the extras. Any
     * exception, such as a missing view hitting a !!, is logged, and the toolbar steps after the
     * failing one stay unconfigured.
     */
    private fun configureAppBar() {
        try {
            findViewById<TextView>(R.id.toolBarHeading)!!.text =
                when (viewModel.receiptType) {
                    ReceiptType.MONEY_IN -> "Money In"
                    ReceiptType.MONEY_OUT -> "Money Out"
                }
            // The second toolbar text shows footer text that the view model builds from the stored
            // user id and profile id.
            findViewById<TextView>(R.id.toolBarEzoVersion)!!.text =
                viewModel.buildFooterText(
                    viewModel.preferenceRepo.getUserId(),
                    viewModel.preferenceRepo.getProfileId(),
                )
            setupToolbarBackButton()
            setupDeleteButton()
            setupEditButton()
        } catch (error: Exception) {
            Utils.logError(error, "ViewReceipt : ", " configureAppBar : ")
        }
    }
    private fun setupToolbarBackButton() {
        findViewById<ImageButton>(R.id.toolBarBack)!!.setOnClickListener {
            finish()
        }
    }
    private fun setupDeleteButton() {
        // The generic toolbar slot one becomes the delete button: its icon is swapped, the click
        // handler is attached, and only then is it made visible.
        findViewById<ImageButton>(R.id.toolBarActionOne)!!.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.outline_delete_24,
            ),
        )
        findViewById<ImageButton>(R.id.toolBarActionOne)!!.setOnClickListener {
            // Delete and edit run only when performAuthorized reports that the action is allowed.
            performAuthorized(if (viewModel.receiptType == ReceiptType.MONEY_IN) AuthAction.MoneyInDelete else AuthAction.MoneyOutDelete) { isAllowed ->
                if (isAllowed) {
                    showDeleteConfirmationDialog()
                }
            }
        }
        findViewById<ImageButton>(R.id.toolBarActionOne)!!.visibility = View.VISIBLE
    }
    private fun setupEditButton() {
        // Slot two becomes the edit button in the same way, and its click is gated by the matching
        // edit permission.
        findViewById<ImageButton>(R.id.toolBarActionTwo)!!.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.outline_edit_24,
            ),
        )
        findViewById<ImageButton>(R.id.toolBarActionTwo)!!.setOnClickListener {
            performAuthorized(if (viewModel.receiptType == ReceiptType.MONEY_IN) AuthAction.MoneyInEdit else AuthAction.MoneyOutEdit) { isAllowed ->
                if (isAllowed) {
                    editReceipt()
                }
            }
        }
        findViewById<ImageButton>(R.id.toolBarActionTwo)!!.visibility = View.VISIBLE
    }

    /**
     * Only the Yes button deletes. deleteReceipt is a suspend function, so it runs in a coroutine
     * started on the activity's scope, while Cancel just dismisses the dialog.
     */
    private fun showDeleteConfirmationDialog() {
        try {
            MaterialAlertDialogBuilder(this).apply {
                setBackgroundInsetBottom(10)
                setTitle(R.string.str_alert)
                setMessage(R.string.str_are_you_sure_delete_item_question)
                setPositiveButton(R.string.str_btn_yes) { _, _ ->
                    launch {
                        deleteReceipt()
                    }
                }
                setNegativeButton(R.string.str_btn_cancel_cap) { dialog, _ ->
                    dialog.dismiss()
                }
            }.create().show()
        } catch (error: Exception) {
            Utils.logError(error, "ViewReceipt : ", " showDeleteConfirmationDialog : ")
        }
    }

    /**
     * Deletes through the repository that matches receiptType, using billNumber as the key, then
     * closes the screen. If the delete throws, the error is logged and the screen stays open.
     */
    suspend fun deleteReceipt() {
        try {
            when (viewModel.receiptType) {
                ReceiptType.MONEY_IN -> viewModel.moneyInRepo.delete(viewModel.billNumber)
                ReceiptType.MONEY_OUT -> viewModel.moneyOutRepo.deleteMoneyOut(viewModel.billNumber)
            }
            // The 500 ms pause sits between the delete and finish, so the receipt stays on screen
            // for that long before the activity closes.
            delay(500)
            finish()
        } catch (error: Exception) {
            Utils.logError(error, "ViewReceipt : ", " deleteReceipt : ")
        }
    }

    /**
     * Opens the form for the current type with billNumber in the "ID" extra and finishes this
     * activity. Pressing Back from the form therefore does not return to this screen.
     */
    private fun editReceipt() {
        try {
            when (viewModel.receiptType) {
                ReceiptType.MONEY_IN -> {
                    val intent = Intent(this, FormMoneyIn::class.java).apply {
                        putExtra("ID", viewModel.billNumber)
                    }
                    startActivity(intent)
                    finish()
                }
                ReceiptType.MONEY_OUT -> {
                    val intent = Intent(this, FormMoneyOut::class.java).apply {
                        putExtra("ID", viewModel.billNumber)
                    }
                    startActivity(intent)
                    finish()
                }
            }
        } catch (error: Exception) {
            Utils.logError(error, "ViewReceipt : ", " editReceipt : ")
        }
    }

    /**
     * Takes the receipt from one of two sources. When billNumber is set, it loads the stored
     * record and lets the view model turn it and the current profile into print JSON. Otherwise it
     * parses notes as the JSON itself. It returns null when both are empty, when no record
     * matches, or when loading or parsing throws.
     */
    private fun generateReceiptObject(): JSONObject? {
        try {
            if (viewModel.billNumber.isNotEmpty()) {
                when (viewModel.receiptType) {
                    ReceiptType.MONEY_IN -> {
                        val moneyIn = viewModel.moneyInRepo.get(viewModel.billNumber) ?: return null
                        // The nullable cast means a profile that has not been loaded yet comes
                        // through as null instead of failing. A value of another type would throw,
                        // and that error is logged.
                        val profile = viewModel.profileData.value as Profile?
                        return viewModel.buildMoneyInPrintJson(moneyIn, profile)
                    }
                    ReceiptType.MONEY_OUT -> {
                        // Money-out records are read through the DAO by UUID, while money-in uses
                        // the repository's get.
                        val moneyOut = viewModel.moneyOutRepo.moneyOutDao.getByUUID(viewModel.billNumber) ?: return null
                        val profile = viewModel.profileData.value as Profile?
                        return viewModel.buildMoneyOutPrintJson(moneyOut, profile)
                    }
                }
            } else if (viewModel.notes.isNotEmpty()) {
                val noteJSONObj = JSONObject(viewModel.notes)
                // Copies the JSON's "uuid" into billNumber so that later delete and edit calls
                // have a key. optString yields an empty string when the field is absent.
                viewModel.billNumber = noteJSONObj.optString("uuid").orEmpty()
                return noteJSONObj
            }
        } catch (error: Exception) {
            Utils.logError(error, "ViewReceipt : ", " generateReceiptObject : ")
        }
        return null
    }

    /**
     * Acts only when all three flags are exactly true; null counts as not ready. A view-only
     * screen asks the service to configure connections straight away. Otherwise it only checks
     * existing connections, and onPrinterStatusReceived follows up with a configure request if
     * that check finds no usable printer.
     */
    override fun onPrinterStatesUpdated() {
        if (bluetoothPermissionGranted == true &&
            bluetoothEnabled == true &&
            locationPermissionGranted == true
        ) {
            if (viewModel.viewStatus) {
                sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
            } else {
                sendPrinterServiceCommand("TASK_CHECK_CONNECTIONS")
            }
        }
    }

    /**
     * Only the bill printer status drives printerConnected. On a reported exception, the service's
     * message is shown as a toast and the flag keeps its previous value.
     */
    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?,
    ) {
        try {
            if (isExceptionEncountered == true) {
                Toast.makeText(this, printActivityString, Toast.LENGTH_SHORT).show()
            } else {
                when (billPrinterStatus) {
                    // A connected bill printer sets the flag and returns at once, so the configure
                    // follow-up below is skipped.
                    PrinterConnectionStatus.PRINTER_CONNECTED -> {
                        viewModel.printerConnected = true
                        return
                    }
                    // Null, not configured and disconnected fall through to the reset below. Any
                    // other status returns and leaves the flag as it was.
                    null,
                    PrinterConnectionStatus.PRINTER_NOT_CONFIGURED,
                    PrinterConnectionStatus.PRINTER_DISCONNECTED,
                    -> {}
                    else -> return
                }
                // printActivityString carries the name of the task being answered. Only a reply to
                // a connection check leads to a configure request, which avoids asking again after
                // a configure attempt fails.
                if (printActivityString == "TASK_CHECK_CONNECTIONS") {
                    sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
                }
                viewModel.printerConnected = false
            }
        } catch (error: Exception) {
            Utils.logError(error, "ViewReceipt : ", " onPrintServiceBroadcastReceiver : ")
        }
    }

    /**
     * Fills the printable layout from the receipt JSON. Business fields come from "user", party
     * fields from "partyPrimary", and amount, payment and domain from the top level. Optional rows
     * get text, a size and visibility only when they have a value. Sizes scale with zoomScale from
     * bases of 32 sp and 20 sp, so a zoomScale of 1.5 gives 48 sp for the name and total and 30 sp
     * for other rows. The method ends by auto-printing when the screen was opened for that.
     */
    private fun createThermalView(receiptJson: JSONObject) {
        try {
            val receiptNo = receiptJson.optString("billNo").orEmpty()
            val createdStamp = receiptJson.optLong("createdStamp", 0L)
            // Only the sign of the stamp is kept. A missing stamp reads as 0 and gives 0, so no
            // date is formatted. A negative stamp gives -1: its date is formatted, but the date
            // row below needs a positive result and stays hidden.
            val timeStampResult = createdStamp.compareTo(0L)
            val receiptDate = (if (timeStampResult != 0) Utils.convertDateTime(createdStamp) else "").emptyIfZero()
            // A missing object is replaced by an empty one, so every optString below returns an
            // empty string instead of throwing.
            val userObj = receiptJson.optJSONObject("user") ?: JSONObject()
            val partyPrimaryObj = receiptJson.optJSONObject("partyPrimary") ?: JSONObject()

            var businessName = userObj.optString("businessName").orEmpty().emptyIfZero()
            if (businessName.isEmpty()) {
                // The placeholder name keeps the header filled on screen. The image print path
                // compares against this same constant and hides the row before capturing.
                businessName = DEFAULT_BUSINESS_NAME
            }
            val businessGst = userObj.optString("gstNo").orEmpty().emptyIfZero()
            val businessPhone = userObj.optString("phone").orEmpty().emptyIfZero()
            var businessAddress = userObj.optString("address").orEmpty().emptyIfZero()
            if (businessAddress.isEmpty()) {
                businessAddress = DEFAULT_BUSINESS_ADDRESS
            }
            // There are five title and value pairs. Each row appears only when both its title and
            // its value are non-empty.
            val businessAdditionalField1 = userObj.optString("additionalInputFieldTitle1").orEmpty().emptyIfZero()
            val businessAdditionalField1Value = userObj.optString("additionalInputFieldValue1").orEmpty().emptyIfZero()
            val businessAdditionalField2 = userObj.optString("additionalInputFieldTitle2").orEmpty().emptyIfZero()
            val businessAdditionalField2Value = userObj.optString("additionalInputFieldValue2").orEmpty().emptyIfZero()
            val businessAdditionalField3 = userObj.optString("additionalInputFieldTitle3").orEmpty().emptyIfZero()
            val businessAdditionalField3Value = userObj.optString("additionalInputFieldValue3").orEmpty().emptyIfZero()
            val businessAdditionalField4 = userObj.optString("additionalInputFieldTitle4").orEmpty().emptyIfZero()
            val businessAdditionalField4Value = userObj.optString("additionalInputFieldValue4").orEmpty().emptyIfZero()
            val businessAdditionalField5 = userObj.optString("additionalInputFieldTitle5").orEmpty().emptyIfZero()
            val businessAdditionalField5Value = userObj.optString("additionalInputFieldValue5").orEmpty().emptyIfZero()
            val partyGst = partyPrimaryObj.optString("gstNo").orEmpty().emptyIfZero()
            val partyName = partyPrimaryObj.optString("name").orEmpty().emptyIfZero()
            val partyPhone = partyPrimaryObj.optString("phone").orEmpty().emptyIfZero()
            val partyEmail = partyPrimaryObj.optString("email").orEmpty().emptyIfZero()
            val partyAddress = partyPrimaryObj.optString("address").orEmpty().emptyIfZero()
            val deliveryAddress = partyPrimaryObj.optString("addressDelivery").orEmpty().emptyIfZero()

            val domainName = receiptJson.optString("domainName").orEmpty()
            val termsAndConditionsMessage =
                viewModel.preferenceRepo.getTermsAndConditions()
            val amount = Utils.formatStringAmount(receiptJson.optString("totalAmount").orEmpty())
            val paymentMode = (receiptJson.optString("paymentMode") ?: "cash").uppercase()
            val paymentId = receiptJson.optString("paymentId").orEmpty()

            // The logo is shown only when the view model reports money-in display and a stored
            // profile image exists. Invalid Base64 throws, and the outer catch then skips every
            // row after this point. Bytes that are not an image make decodeByteArray return null,
            // which leaves the ImageView without a bitmap.
            if (viewModel.isShowMoneyIn()) {
                val imageProfile = viewModel.preferenceRepo.getImageProfile()
                if (imageProfile.isNotEmpty()) {
                    val bytes = Base64.decode(imageProfile, Base64.DEFAULT)
                    val bitmap =
                        BitmapFactory.decodeByteArray(
                            bytes,
                            0,
                            bytes.size,
                        )
                    findViewById<ImageView>(R.id.ivBusinessLogo)!!.setImageBitmap(bitmap)
                    findViewById<ImageView>(R.id.ivBusinessLogo)!!.visibility = View.VISIBLE
                }
            }
            findViewById<TextView>(R.id.tvBusinessName)!!.text = businessName
            findViewById<TextView>(R.id.tvBusinessName)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 32.0f)
            findViewById<TextView>(R.id.tvTokenNo)!!.text = receiptNo
            findViewById<TextView>(R.id.tvTokenNo)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
            if (businessAddress.isNotEmpty()) {
                findViewById<TextView>(R.id.tvBusinessAddress)!!.text = businessAddress
                findViewById<TextView>(R.id.tvBusinessAddress)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.tvBusinessAddress)!!.visibility = View.VISIBLE
            }
            if (businessGst.isNotEmpty()) {
                findViewById<TextView>(R.id.tvGstNumber)!!.text = "GST Number: $businessGst"
                findViewById<TextView>(R.id.tvGstNumber)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.tvGstNumber)!!.visibility = View.VISIBLE
            }
            if (businessPhone.isNotEmpty()) {
                findViewById<TextView>(R.id.tvBusinessPhone)!!.text = "Phone Number: $businessPhone"
                findViewById<TextView>(R.id.tvBusinessPhone)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.tvBusinessPhone)!!.visibility = View.VISIBLE
            }
            if (businessAdditionalField1.isNotEmpty() && businessAdditionalField1Value.isNotEmpty()) {
                findViewById<TextView>(R.id.additionalInputField1)!!.text = "$businessAdditionalField1: $businessAdditionalField1Value"
                findViewById<TextView>(R.id.additionalInputField1)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.additionalInputField1)!!.visibility = View.VISIBLE
            }
            if (businessAdditionalField2.isNotEmpty() && businessAdditionalField2Value.isNotEmpty()) {
                findViewById<TextView>(R.id.additionalInputField2)!!.text = "$businessAdditionalField2: $businessAdditionalField2Value"
                findViewById<TextView>(R.id.additionalInputField2)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.additionalInputField2)!!.visibility = View.VISIBLE
            }
            if (businessAdditionalField3.isNotEmpty() && businessAdditionalField3Value.isNotEmpty()) {
                findViewById<TextView>(R.id.additionalInputField3)!!.text = "$businessAdditionalField3: $businessAdditionalField3Value"
                findViewById<TextView>(R.id.additionalInputField3)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.additionalInputField3)!!.visibility = View.VISIBLE
            }
            if (businessAdditionalField4.isNotEmpty() && businessAdditionalField4Value.isNotEmpty()) {
                findViewById<TextView>(R.id.additionalInputField4)!!.text = "$businessAdditionalField4: $businessAdditionalField4Value"
                findViewById<TextView>(R.id.additionalInputField4)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.additionalInputField4)!!.visibility = View.VISIBLE
            }
            if (businessAdditionalField5.isNotEmpty() && businessAdditionalField5Value.isNotEmpty()) {
                findViewById<TextView>(R.id.additionalInputField5)!!.text = "$businessAdditionalField5: $businessAdditionalField5Value"
                findViewById<TextView>(R.id.additionalInputField5)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.additionalInputField5)!!.visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tvReceiptNo)!!.text = "Receipt No: $receiptNo"
            findViewById<TextView>(R.id.tvReceiptNo)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
            // The date row needs a strictly positive timestamp, which is stricter than the
            // non-zero test used when formatting receiptDate.
            if (timeStampResult > 0) {
                findViewById<TextView>(R.id.tvReceiptDate)!!.text = "Date: $receiptDate"
                findViewById<TextView>(R.id.tvReceiptDate)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.tvReceiptDate)!!.visibility = View.VISIBLE
            }
            // Builds one " | "-joined party line. For example, name "A", phone "9", no email and
            // GST "G" give "A | 9 | G". With the default party name and phone "9", the phone is
            // dropped and the line is "Cash Sale | G". An email alone does not make the row
            // appear.
            if (partyName.isNotEmpty() || partyPhone.isNotEmpty() || partyGst.isNotEmpty()) {
                var party = partyName
                if (party != DEFAULT_PARTY_NAME) {
                    if (partyPhone.isNotEmpty()) {
                        party += if (party.isNotEmpty()) " | $partyPhone" else partyPhone
                    }
                }
                if (partyEmail.isNotEmpty()) {
                    party += if (party.isNotEmpty()) " | $partyEmail" else partyEmail
                }
                if (partyGst.isNotEmpty()) {
                    party += if (party.isNotEmpty()) " | $partyGst" else partyGst
                }
                findViewById<TextView>(R.id.tvReceivedFrom)!!.text = "Received From: $party"
                findViewById<TextView>(R.id.tvReceivedFrom)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.tvReceivedFrom)!!.visibility = View.VISIBLE
            }
            if (partyAddress.isNotEmpty()) {
                findViewById<TextView>(R.id.tvReceiptAddress)!!.text = "Billing Address: $partyAddress"
                findViewById<TextView>(R.id.tvReceiptAddress)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.tvReceiptAddress)!!.visibility = View.VISIBLE
            }
            if (deliveryAddress.isNotEmpty()) {
                findViewById<TextView>(R.id.tvDeliveryAddress)!!.text = "Delivery Address: $deliveryAddress"
                findViewById<TextView>(R.id.tvDeliveryAddress)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.tvDeliveryAddress)!!.visibility = View.VISIBLE
            }
            // A money-out receipt is labelled "Paid", and every other type "Received". The total
            // uses the larger 32 sp base size.
            findViewById<TextView>(R.id.tvTotal)!!.text =
                "${if (viewModel.receiptType == ReceiptType.MONEY_OUT) "Paid " else "Received "}$amount"
            findViewById<TextView>(R.id.tvTotal)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 32.0f)
            // When the mode is empty, the row keeps whatever text the layout gives it, and the
            // size is not changed.
            if (paymentMode.isNotEmpty()) {
                findViewById<TextView>(R.id.tvModeOfPayment)!!.text = paymentMode
                findViewById<TextView>(R.id.tvModeOfPayment)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
            }
            // The transaction label and the payment id value are made visible together, so the
            // label never appears without an id.
            if (paymentId.isNotEmpty()) {
                findViewById<TextView>(R.id.tvPaymentId)!!.text = paymentId
                findViewById<TextView>(R.id.tvPaymentId)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.tvTxnNo)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPaymentId)!!.visibility = View.VISIBLE
            }
            if (termsAndConditionsMessage.isNotEmpty()) {
                findViewById<TextView>(R.id.tvTermsAndConditions)!!.text = termsAndConditionsMessage
                findViewById<TextView>(R.id.tvTermsAndConditions)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
            }
            // Needs the preference to be switched on and a real domain. The literal text "null" is
            // also excluded, because Android's optString can return it for a JSON null.
            if (viewModel.preferenceRepo.getDomainByEzoStatus() &&
                domainName.isNotEmpty() &&
                domainName != "null"
            ) {
                // The domain is shown with a fixed suffix appended to it.
                findViewById<TextView>(R.id.tvDomainName)!!.text = "$domainName.acme.example"
                findViewById<TextView>(R.id.tvDomainName)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.tvDomainName)!!.visibility = View.VISIBLE
            }
            if (viewModel.preferenceRepo.getPoweredByEzoStatus()) {
                findViewById<TextView>(R.id.tvPoweredByEzo)!!.text = "Powered by Acme"
                findViewById<TextView>(R.id.tvPoweredByEzo)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.zoomScale * 20.0f)
                findViewById<TextView>(R.id.tvPoweredByEzo)!!.visibility = View.VISIBLE
            }
            // Auto-print runs only on a screen that is not view-only and whose action is neither
            // empty nor the STOP value. Because onCreate defaults a missing ACTION to "OPEN", a
            // non-view launch without that extra does print here.
            if (!viewModel.viewStatus && viewModel.remarks != "" && viewModel.remarks != ViewRedirectAction.STOP.value) {
                printReceipt()
            }
        } catch (error: Exception) {
            Utils.logError(error, "ViewReceipt : ", " createThermalView : ")
        }
    }

    /**
     * Does nothing, and shows no message, unless all three permission flags are true and a bill
     * printer is connected. The text path sends the settings JSON string under a type-specific
     * task and keeps the screen open. The image path is used when regional-language printing is on
     * or the printer type is ROCKCHIP.
     */
    private fun printReceipt() {
        try {
            if (bluetoothPermissionGranted == true &&
                bluetoothEnabled == true &&
                locationPermissionGranted == true
            ) {
                if (viewModel.printerConnected) {
                    if (viewModel.preferenceRepo.getRegionalLanguagePrintStatus().not() &&
                        viewModel.preferenceRepo.getPrinterTypeI() != PrinterType.ROCKCHIP
                    ) {
                        val task =
                            when (viewModel.receiptType) {
                                ReceiptType.MONEY_IN -> "TASK_PRINT_MONEY_IN"
                                ReceiptType.MONEY_OUT -> "TASK_PRINT_MONEY_OUT"
                            }
                        sendPrinterServiceCommand(
                            task,
                            dataToPrint = viewModel.settings.toString(),
                        )
                    } else {
                        // Renders the receipt layout to an image and sends it to the printer
                        launch {
                            try {
                                // The logo and the placeholder business name are hidden before
                                // capture, so neither appears on the printed image. The on-screen
                                // view keeps these changes.
                                findViewById<ImageView>(R.id.ivBusinessLogo)?.visibility = View.GONE
                                if (findViewById<TextView>(R.id.tvBusinessName)!!.text.toString() ==
                                    DEFAULT_BUSINESS_NAME
                                ) {
                                    findViewById<TextView>(R.id.tvBusinessName)!!.text = ""
                                    findViewById<TextView>(R.id.tvBusinessName)!!.visibility = View.GONE
                                }
                                // Waits 1 s so the hierarchy can re-lay out after the visibility
                                // changes before the capture. drawToBitmap throws on a view that
                                // has not been laid out, and the catch below logs that.
                                delay(1000)
                                val rootView = findViewById<View>(R.id.containerPrintRoot)!!
                                val bitmap = rootView.drawToBitmap()
                                val byteArrayOutPutStream = ByteArrayOutputStream()
                                // PNG is lossless, so the quality value of 100 has no effect on
                                // the output bytes.
                                bitmap.compress(
                                    Bitmap.CompressFormat.PNG,
                                    100,
                                    byteArrayOutPutStream,
                                )
                                val task =
                                    when (viewModel.receiptType) {
                                        ReceiptType.MONEY_IN -> "TASK_PRINT_REGIONAL_MONEY_IN"
                                        ReceiptType.MONEY_OUT -> "TASK_PRINT_REGIONAL_MONEY_OUT"
                                    }
                                val byteArray = byteArrayOutPutStream.toByteArray()
                                // The image goes in arrayToPrint with an empty text payload, and
                                // the screen closes right after the command is sent. The text
                                // path, by contrast, leaves it open.
                                sendPrinterServiceCommand(task, dataToPrint = "", arrayToPrint = byteArray)
                                finish()
                            } catch (error: Exception) {
                                Utils.logError(error, "ViewReceipt : ", " printThermalView : ")
                            }
                        }
                    }
                }
            }
        } catch (error: Exception) {
            Utils.logError(error, "ViewReceipt : ", " printReceipt : ")
        }
    }

    /**
     * Hands the receipt on to ViewReceiptPDF with the extras that screen reads, and closes this one.
     */
    private fun generatePdf() {
        val intent = Intent(this, ViewReceiptPDF::class.java).apply {
            putExtra("RECEIPT_JSON", viewModel.settings?.toString() ?: viewModel.notes)
            putExtra("RECEIPT_TYPE", viewModel.receiptType.value)
            putExtra("PHONE", viewModel.phone)
            putExtra("VIEW_STATUS", viewModel.viewStatus)
            putExtra("ACTION", viewModel.remarks)
        }
        startActivity(intent)
        finish()
    }

    private fun initializeListeners() {
        try {
            // The PDF button leaves this screen for the PDF screen. The Print button calls
            // printReceipt directly, so it does nothing silently while no printer is connected.
            findViewById<TextView>(R.id.btnPDF)!!.setOnClickListener {
                generatePdf()
            }
            findViewById<TextView>(R.id.btnPrint)!!.setOnClickListener {
                printReceipt()
            }
        } catch (error: Exception) {
            Utils.logError(error, "ViewReceipt : ", " initializeListeners : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation is applied before setContentView, so the layout is inflated for the
        // orientation the app requires.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(R.layout.activity_view_receipt)
        try {
            // Missing extras fall back to these defaults. Any RECEIPT_TYPE other than the
            // money-out value, including none, means MONEY_IN. The file name defaults to a
            // millisecond timestamp, and the action defaults to "OPEN".
            viewModel.billNumber = intent.getStringExtra("UUID") ?: ""
            viewModel.notes = intent.getStringExtra("RECEIPT_JSON") ?: ""
            viewModel.receiptType =
                if (intent.getStringExtra("RECEIPT_TYPE") == ReceiptType.MONEY_OUT.value) ReceiptType.MONEY_OUT else ReceiptType.MONEY_IN
            viewModel.fileName =
                intent.getStringExtra("FILE_NAME") ?: ("acme_receipt_${System.currentTimeMillis()}")
            viewModel.phone = intent.getStringExtra("PHONE") ?: ""
            viewModel.viewStatus = intent.getBooleanExtra("VIEW_STATUS", false)
            viewModel.remarks = intent.getStringExtra("ACTION") ?: "OPEN"
            // Must follow the extras above, because the toolbar title and the auth actions read
            // receiptType.
            configureAppBar()
        } catch (error: Exception) {
            Utils.logError(error, "ViewReceipt : ", " configureActivity : ")
        }
        // When showSignature is true, the token number row is made visible before any receipt data
        // is loaded.
        if (viewModel.showSignature) {
            findViewById<TextView>(R.id.tvTokenNo)!!.visibility = View.VISIBLE
        }
        initializeListeners()
        // The observer is tied to this activity's lifecycle and runs on every profile emission.
        // Each run rebuilds settings and the layout, so a later emission can trigger another
        // auto-print when the conditions in createThermalView hold.
        viewModel.loadProfile().observe(this) {
            launch {
                try {
                    viewModel.settings = generateReceiptObject()
                    val receiptJson = viewModel.settings
                    if (receiptJson != null) {
                        createThermalView(receiptJson)
                    } else {
                        // A null receipt, whether from missing data, a record that was not found
                        // or unparsable notes, shows one toast and leaves the layout empty.
                        showToast(this@ViewReceipt, "Invalid Data!")
                    }
                } catch (error: Exception) {
                    Utils.logError(error, "ViewReceipt : ", " initializeGeneration : ")
                }
            }
        }
    }

    /**
     * The private placeholders are compared by value elsewhere in this class, so changing their
     * text changes which rows get hidden or trimmed.
     */
    companion object {
        private const val DEFAULT_BUSINESS_NAME = "Business Name Here"
        private const val DEFAULT_BUSINESS_ADDRESS = "Address Here"
        /**
         * When the party name equals this value, the party line leaves out the phone number but
         * still appends the email and GST.
         */
        private const val DEFAULT_PARTY_NAME = "Cash Sale"
        const val initialValue = 0
    }
}
