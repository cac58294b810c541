/*
 * Shows one money-in or money-out receipt and lets the user print it, open it as a PDF, or delete
 * it behind PIN and subscription checks. onCreate copies the intent extras into the view model,
 * wires the toolbar and buttons, then observes the receipt LiveData. Each sender profile that
 * arrives there loads the receipt JSON and hands it to populateReceipt, which fills the views and
 * may end by printing automatically. Printing requires the permission, Bluetooth and location
 * flags in Ezo plus vm.isPrinterConnected, and only onPrinterStatusChanged sets that field.
 * Toolbar delete and edit pass through checkPinAccessAndRedirect, then redirectDestination.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.firestore.Source
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.emptyIfZero
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionStatus
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.enums.XResultCode
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import `in`.co.cynotix.xapp.viewModel.XViewReceiptViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The bare launch calls below use the activity as their coroutine scope, since the imported launch
 * is an extension on CoroutineScope.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n", "CutPasteId")
class XViewReceipt : Hilt_XViewReceipt() {

    /**
     * Holds this activity once onCreate has run; reading it earlier throws, because lateinit.
     */
    lateinit var context: XViewReceipt

    lateinit var vm: XViewReceiptViewModel

    /**
     * Created in onCreate and used by both the PIN check and the subscription screen; each launch
     * takes its own result callback.
     */
    private lateinit var activityLauncherForResult: XEzoActivityResult<Intent, ActivityResult>
    /**
     * Built on the first delete request and then reused, so the YES handler is attached only once.
     */
    private var deleteConfirmationDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_x_view_receipt)

        context = this
        activityLauncherForResult = XEzoActivityResult.create(this)

        vm = ViewModelProvider(this)[XViewReceiptViewModel::class.java]

        // Intent extras
        vm.note = intent.getStringExtra("LOCAL_ID") ?: ""
        // When LOCAL_ID is missing, this raw JSON text becomes the receipt; when both extras are
        // empty, the observer shows "Missing Data!" and stops.
        vm.reference = intent.getStringExtra("RECEIPT_JSON") ?: ""

        // A missing extra defaults to MONEY_IN, and any value other than MONEY_OUT's also gives
        // MONEY_IN.
        vm.billType =
            if ((intent.getStringExtra("RECEIPT_TYPE") ?: "MONEY_IN") == XBillType.MONEY_OUT.value) XBillType.MONEY_OUT
            else XBillType.MONEY_IN

        // Without the extra, a name is derived from the current time, for example
        // ezo_receipt_1700000000000.
        vm.fileName = intent.getStringExtra("FILE_NAME") ?: "ezo_receipt_${System.currentTimeMillis()}"
        vm.receiptNumber  = intent.getStringExtra("PHONE") ?: ""
        vm.editing  = intent.getBooleanExtra("VIEW_STATUS", false)
        // Defaults to "OPEN". populateReceipt auto-prints unless this is empty or STOP, so a
        // missing extra still allows auto-print.
        vm.receiptId = intent.getStringExtra("ACTION") ?: "OPEN"

        findViewById<TextView>(R.id.toolBarHeading)!!.text =
            if (vm.billType == XBillType.MONEY_OUT) "Money Out" else "Money In"

        // Version label: "EZO v37.0 | " followed by values from the repository
        val versionView = findViewById<TextView>(R.id.toolBarEzoVersion)!!
        val versionText = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(vm.repository, versionText, '.')
        DaoHelpersX.appendRepositoryText(vm.repository, versionText, versionView)

        // This when has no else, so every access type needs a color branch; adding a type to the
        // enum means adding a case here.
        findViewById<Toolbar>(R.id.toolBar)!!.setBackgroundColor(
            ContextCompat.getColor(
                context, when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )

        findViewById<ImageButton>(R.id.toolBarBack)!!.setOnClickListener { finish() }
        findViewById<ImageButton>(R.id.toolBarActionOne)!!.run {
            setImageDrawable(ContextCompat.getDrawable(this@XViewReceipt.context, R.drawable.outline_delete_24))
            // Passes the action name as a string, which redirectDestination matches after any PIN
            // check.
            setOnClickListener { checkPinAccessAndRedirect("DELETE") }
        }
        findViewById<ImageButton>(R.id.toolBarActionTwo)!!.run {
            setImageDrawable(ContextCompat.getDrawable(this@XViewReceipt.context, R.drawable.outline_edit_24))
            setOnClickListener { checkPinAccessAndRedirect("EDIT") }
        }
        findViewById<ImageButton>(R.id.toolBarActionThree)!!.run {
            setImageDrawable(ContextCompat.getDrawable(this@XViewReceipt.context, R.drawable.outline_settings_24))
            setOnClickListener { startActivity(Intent(this@XViewReceipt.context, XFormTemplatePDF::class.java)) }
            visibility = View.VISIBLE
        }
        // The token view stays in its layout visibility unless this flag is set; populateReceipt
        // fills it either way.
        if (vm.priceIncludesTax) findViewById<TextView>(R.id.tvTokenNo)!!.visibility = View.VISIBLE

        findViewById<TextView>(R.id.btnPDF)!!.setOnClickListener {
            // Forwards the JSON already built here under RECEIPT_JSON, along with the other
            // carried extras, and closes this screen. If nothing has loaded yet, the JSON is sent
            // as the text "null".
            startActivity(Intent(this@XViewReceipt.context, XViewReceiptPDF::class.java)
                .putExtra("VIEW_STATUS", vm.editing).putExtra("RECEIPT_JSON", vm.receiptJson.toString())
                .putExtra("RECEIPT_TYPE", vm.billType.value).putExtra("PHONE", vm.receiptNumber).putExtra("ACTION", vm.receiptId))
            finish()
        }

        findViewById<TextView>(R.id.btnPrint)!!.setOnClickListener { printReceipt() }
        findViewById<TextView>(R.id.btnActionOne)!!.setOnClickListener { }
        findViewById<TextView>(R.id.btnActionTwo)!!.setOnClickListener { }
        findViewById<LinearLayout>(R.id.containerConnectPrinter)!!.setOnClickListener {
            startActivity(Intent(this, XConnectPrinter::class.java))
        }


        // LiveData gives an observer the latest value once it is active. A profile posted here
        // therefore reaches the observer registered below, even though postValue is asynchronous.
        // If no sender profile is stored, nothing is posted here.
        vm.receiptLiveData.run {
            val profile = if (vm.repository.getSenderProfile().isNotEmpty()) {
                vm.repository.profileAdapter.fromJson(vm.repository.getSenderProfile())
            } else {
                null
            }

            if (profile != null) postValue(profile)

            observe(this@XViewReceipt) { siteProfile ->
                launch {
                    try {
                        // Any exception in the load, including bad JSON in the extra or a failed
                        // fetch, ends in the catch below and shows a toast.
                        if (vm.note.isEmpty() && vm.reference.isEmpty()) {
                            showToast("Missing Data! Please try again!")
                            return@launch
                        }
                        // A non-empty local id takes precedence over the JSON extra. The record is
                        // then read from the server, not the cache, and converted with the
                        // delivered profile.
                        vm.receiptJson = if (vm.note.isEmpty()) JSONObject(vm.reference)
                        else when (vm.billType) {
                            XBillType.MONEY_OUT -> vm.repository.getMoneyOut(
                                vm.note, Source.SERVER
                            )?.let { vm.moneyOutToJson(it, siteProfile) }

                            else -> vm.repository.getMoneyIn(vm.note, Source.SERVER)
                                ?.let { vm.moneyInToJson(it, siteProfile) }
                        }

                        // Replaces the local id with the one inside the loaded JSON, or with empty
                        // when loading gave null.
                        vm.note = vm.receiptJson?.optString("localId") ?: ""
                        vm.receiptJson?.let { populateReceipt(it) }
                            ?: showToast(
                                "Something went wrong! Please try again!"
                            )
                    } catch (e: Exception) {
                        showToast("Something went wrong! Please try again!")
                    }
                }
            }
        }
    }

    /**
     * Receives printer state changes. Only the bill printer status drives the label and
     * vm.isPrinterConnected, and printReceipt depends on that field.
     */
    override fun onPrinterStatusChanged(
        billPrinterStatus: XPrinterConnectionStatus?,
        kotPrinterStatus: XPrinterConnectionStatus?,
        task: String?, isError: Boolean?
    ) {
        // An error notice only shows its message; the status label is left unchanged.
        if (isError == true) {
            // On an error, the task string is shown as the toast text.
            showToast(task)
        } else {
            when (billPrinterStatus) {
                // A null status counts as disconnected. The TASK_CHECK_CONNECTIONS task chains
                // into connection configuration.
                XPrinterConnectionStatus.PRINTER_NOT_CONNECTED, XPrinterConnectionStatus.PRINTER_DISCONNECTED, null -> {
                    // This forms a chain: onEzoStateChanged starts TASK_CHECK_CONNECTIONS, and a
                    // disconnected answer to that task starts configuration.
                    if (task == XIntentVariables.TASK_CHECK_CONNECTIONS.value) {
                        startPrintTask(task = XIntentVariables.TASK_CONFIGURE_CONNECTIONS)
                    }
                    findViewById<TextView>(R.id.tvPrinterStatus)!!.apply {
                        text = getString(R.string.str_disconnected)
                        setTextColor(ContextCompat.getColor(this@XViewReceipt.context, R.color.color_red))
                    }
                    vm.isPrinterConnected = false
                }

                XPrinterConnectionStatus.PRINTER_CONNECTING -> {
                    findViewById<TextView>(R.id.tvPrinterStatus)!!.apply {
                        text = getString(R.string.str_connecting_cap)
                        setTextColor(ContextCompat.getColor(this@XViewReceipt.context, R.color.color_green))
                    }
                }

                XPrinterConnectionStatus.PRINTER_CONNECTED -> {
                    findViewById<TextView>(R.id.tvPrinterStatus)!!.apply {
                        // Shows the stored printer address, or "CONNECTED" when none is stored.
                        text = vm.repository.getPrinterAddressI()
                            .ifEmpty { "CONNECTED" }
                        setTextColor(ContextCompat.getColor(this@XViewReceipt.context, R.color.color_green))
                    }
                    vm.isPrinterConnected = true
                }

                else -> {
                }
            }
        }
    }

    /**
     * Colors each readiness label green when its Ezo flag is true and red when it is false or
     * null.
     */
    override fun onEzoStateChanged() {
        findViewById<TextView>(R.id.tvPermissionsAllowed)!!.setTextColor(
            ContextCompat.getColor(
                context, if (Ezo.permissionsGranted.value == true) R.color.color_green
                else R.color.color_red
            )
        )
        findViewById<TextView>(R.id.tvBluetoothEnabled)!!.setTextColor(
            ContextCompat.getColor(
                context, if (Ezo.bluetoothEnabled.value == true) R.color.color_green
                else R.color.color_red
            )
        )
        findViewById<TextView>(R.id.tvLocationEnabled)!!.setTextColor(
            ContextCompat.getColor(
                context, if (Ezo.locationEnabled.value == true) R.color.color_green
                else R.color.color_red
            )
        )
        // Checks the connection only when all three flags are true; the result comes back through
        // onPrinterStatusChanged.
        if (Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true) {
            startPrintTask(task = XIntentVariables.TASK_CHECK_CONNECTIONS)
        }
    }

    private fun askDeleteConfirmation() {
        if (deleteConfirmationDialog == null) {
            deleteConfirmationDialog = MaterialAlertDialogBuilder(this).apply {
                setBackgroundInsetBottom(10)
                setTitle("ALERT!")
                setMessage("Are you sure you want to delete this invoice?")
                // The two coroutines below run independently. The screen closes about one second
                // after YES whether or not deleteReceipt has finished, and any exception from the
                // delete is discarded.
                setPositiveButton("YES") { dialog, _ ->
                    dialog.dismiss()
                    launch {
                        try {
                            deleteReceipt()
                        } catch (e: Exception) {
                        }
                    }
                    launch { delay(1000); finish() }
                }
                setNegativeButton("CANCEL") { dialog, _ ->
                    dialog.dismiss()
                }
            }.create()
        }
        deleteConfirmationDialog?.show()
    }

    private fun deleteReceipt() {
        launch {
            vm.run {
                if (receiptJson != null) {
                    // Both branches are empty; nothing is deleted here.
                    when (billType) {
                        XBillType.MONEY_OUT -> {
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun checkPinAccessAndRedirect(action: String) {
        // With PIN protection on, the action runs only after verification succeeds. The action run
        // is the one the verification screen returns, not the original argument.
        if (vm.repository.getIsPin()) {
            // 1. Redirect to PIN Verification
            val intent = Intent(context, XVerificationActivity::class.java).apply {
                putExtra("PAGE_TYPE", "PIN_ACCESS")
                putExtra("EXTRA_WHERE_TO_GO", action)
            }
            activityLauncherForResult.launch(intent) { result ->
                // 2. Handle Result
                if (result.resultCode == XResultCode.SUCCESS.value) {
                    result.data?.getStringExtra("EXTRA_WHERE_TO_GO")
                        ?.run { this@XViewReceipt.redirectDestination(this) }
                }
            }
        } else {
            this@XViewReceipt.redirectDestination(action)
        }
    }

    /**
     * Does nothing when any readiness flag is false or no printer is connected; no message is
     * shown.
     */
    private fun printReceipt() {
        val availability = Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true &&
                Ezo.locationEnabled.value == true && vm.isPrinterConnected

        if (availability) {
            // For regional-language printing or a ROCKCHIP printer, the receipt layout is sent as
            // an image instead of JSON text.
            if (vm.repository.isRegionalLanguagePrint() || vm.repository.getPrinterTypeI() == XPrinterType.ROCKCHIP) {
                launch {
                    // Waits one second before capturing containerPrintRoot, then closes the screen
                    // after handing over the image.
                    delay(1000)
                    startPrintTask(
                        task = if (vm.billType == XBillType.MONEY_OUT) XIntentVariables.TASK_PRINT_REGIONAL_MONEY_OUT
                        else XIntentVariables.TASK_PRINT_REGIONAL_MONEY_IN,
                        dataToPrint = "",
                        arrayToPrint = findViewById<View>(R.id.containerPrintRoot)!!
                            .drawToBitmap().let { bitmap ->
                                ByteArrayOutputStream().apply {
                                    // PNG is lossless, so the quality argument of 100 does not
                                    // change the bytes.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, this@apply)
                                }.toByteArray()
                            }
                    )
                    finish()
                }
            } else {
                // Otherwise the receipt JSON is sent as text, and the screen stays open.
                startPrintTask(
                    task = if (vm.billType == XBillType.MONEY_OUT) XIntentVariables.TASK_PRINT_MONEY_OUT
                    else XIntentVariables.TASK_PRINT_MONEY_IN,
                    dataToPrint = vm.receiptJson.toString()
                )
            }
        }
    }

    /**
     * Strings other than "EDIT" and "DELETE" fall through and do nothing.
     */
    private fun redirectDestination(whereTo: String) {
        when (whereTo) {
            "EDIT" -> {
                // Editing has no action here.
            }

            "DELETE" -> {
                // Deletion is allowed directly while the stored stamp lies in the future, compared
                // with the current epoch milliseconds. Otherwise the subscription screen opens,
                // and only result code 999 from it leads on to the confirmation.
                if (vm.repository.getProStamp() > System.currentTimeMillis()) {
                    askDeleteConfirmation()
                } else {
                    activityLauncherForResult.launch(Intent(
                        context,
                        XProActivity::class.java
                    )
                        .apply {
                            putExtra("WHERE_TO", "DELETE")
                            putExtra("SKIP_ACTIVE", true)
                        }) { result ->
                        if (result.resultCode == 999) {
                            askDeleteConfirmation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills every receipt view from the JSON. It runs inside the observer's try block, so a throw
     * here, for example from bad Base64 in the logo, ends as the generic toast. Each font size is
     * base size × fontScale × 2; with fontScale 0.5, the 16-size lines render at 16sp and the
     * others at 10sp.
     */
    private fun populateReceipt(invoiceJson: JSONObject) {
        // optJSONObject gives null for a missing or non-object key, so an empty object stands in
        // and each field below reads as "".
        val user = invoiceJson.optJSONObject("user") ?: JSONObject()
        val receivedFrom = invoiceJson.optJSONObject("partyPrimary") ?: JSONObject()

        // --- Header / Business Info ---
        if (vm.taxEnabled) {
            // The logo is shown only when taxEnabled is set and a stored logo exists. If decoding
            // yields null, setImageBitmap clears the image but still makes the view visible.
            vm.repository.getSenderLogoBase64()
                .takeIf { it.isNotEmpty() }
                ?.let { base64 ->
                    val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    findViewById<ImageView>(R.id.ivBusinessLogo)!!.apply {
                        setImageBitmap(bitmap)
                        visibility = View.VISIBLE
                    }
                }
        }

        // --- 1. Business Header Section ---
        user.optString("businessName")?.run {
            findViewById<TextView>(R.id.tvBusinessName)!!.apply {
                text = this@run
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * vm.fontScale * 2)
            }
        }

        // 2. Token number
        invoiceJson.optString("receiptNo")?.run {
            // The receipt number goes both here and into tvReceiptNo below. This view is only made
            // visible in onCreate, when priceIncludesTax is set.
            findViewById<TextView>(R.id.tvTokenNo)!!.apply {
                text = this@run
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
            }
        }

        // Address Block Mapping
        user.optString("address").takeIf { it.isNotEmpty() && it != "null" }?.let {
            findViewById<TextView>(R.id.tvBusinessAddress)!!.apply {
                text = it
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
                visibility = View.VISIBLE
            }
        }

        // GSTIN Block Mapping
        user.optString("gstNo").takeIf { it.isNotEmpty() && it != "null" }?.let {
            findViewById<TextView>(R.id.tvGstNumber)!!.apply {
                text = "GST Number: $it"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
                visibility = View.VISIBLE
            }
        }

        // Extra field mapping (title: value)
        user.optString("extraTitle").run title@{
            // The two checks look at different strings: isNotEmpty() tests the title, the run
            // receiver, while it is the value. The line shows when the title is non-empty and the
            // value is not "null".
            user.optString("extraValue").takeIf {
                isNotEmpty() && it != "null"
            }
                ?.run {
                    findViewById<TextView>(R.id.tvExtraFieldValue)!!.apply {
                        text = "${this@title}: ${this@run}"
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
                        visibility = View.VISIBLE
                    }
                }
        }

        // Sender Phone Number Mapping
        user.optString("phone").takeIf { it.isNotEmpty() && it != "null" }?.let {
            findViewById<TextView>(R.id.tvBusinessPhone)!!.apply {
                text = "Phone Number: $it"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
                visibility = View.VISIBLE
            }
        }

        // --- 3. Receipt Identifiers & Date ---
        // Receipt No
        invoiceJson.optString("receiptNo").run {
            findViewById<TextView>(R.id.tvReceiptNo)!!.apply {
                text = "Receipt No: ${this@run}"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
            }
        }

        // Date from the creation timestamp (epoch millis)
        val timeStamp = invoiceJson.optLong("createdStamp", 0)
        // A missing or non-positive stamp leaves the date view in its layout state. Otherwise the
        // formatted date is upper-cased, for example "Date: 12 JAN 2024 10:30 AM".
        val rawDateStr = timeStamp
            .takeIf { it > 0 }
            ?.run { XUtils.formatDateTime(timeStamp) }.orEmpty()

        val finalDate = if (rawDateStr.isNotEmpty()) {
            "Date: ${rawDateStr.uppercase()}"
        } else ""

        if (finalDate.isNotEmpty()) {
            findViewById<TextView>(R.id.tvReceiptDate)!!.apply {
                text = finalDate
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
                visibility = View.VISIBLE
            }
        }

        // --- 4. Counterparty Section ---
        var partyName = receivedFrom.optString("name") ?: ""
        val phone = receivedFrom.optString("phone") ?: ""
        val gst = receivedFrom.optString("gstNo") ?: ""

        // && binds tighter than ||, so the line appears when any one of name, phone or GST is
        // present and not "null".
        if (
            partyName.isNotEmpty() &&
            partyName != "null" ||
            phone.isNotEmpty() &&
            phone != "null" ||
            gst.isNotEmpty() &&
            gst != "null"
        ) {
            // Adds the phone unless the name is exactly "Cash Sale". For example, name "Shop",
            // phone "123" and GST "X1" give "Received From: Shop | 123 | X1"; an empty name with
            // phone "123" gives "Received From: 123".
            if (partyName != "Cash Sale" && phone.isNotEmpty()) {
                partyName += if (partyName.isNotEmpty()) {
                    " | $phone"
                } else {
                    phone
                }
            }

            if (gst.isNotEmpty()) {
                partyName += if (partyName.isNotEmpty()) {
                    " | $gst"
                } else {
                    gst
                }
            }
            findViewById<TextView>(R.id.tvReceivedFrom)!!.apply {
                text = "Received From: $partyName"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
                visibility = View.VISIBLE
            }
        }

        // Counterparty Address (Received From Address)
        receivedFrom.optString("address").takeIf {
            it.isNotEmpty() && it != "null"
        }
            ?.run {
                findViewById<TextView>(R.id.tvReceiptAddress)!!.apply {
                    text = this@run
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
                    visibility = View.VISIBLE
                }
            }

        // Delivery Address Block
        receivedFrom.optString("addressDelivery").takeIf {
            it.isNotEmpty() && it != "null"
        }?.run {
            findViewById<TextView>(R.id.tvDeliveryAddress)!!.apply {
                text = this@run
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
                visibility = View.VISIBLE
            }
        }

        // --- 5. Money Totals Section ---
        val rawTotalAmount = invoiceJson.optString("totalAmount")

        // The raw string goes to XUtils.formatAmount unchanged, and the result follows "Paid " or
        // "Received " depending on the bill type.
        val formattedTotal = XUtils.formatAmount(rawTotalAmount)

        findViewById<TextView>(R.id.tvTotal)!!.apply {
            text = (if (vm.billType == XBillType.MONEY_OUT) {
                StringBuilder("Paid ")
            } else StringBuilder("Received "))
                .append(formattedTotal).toString()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * vm.fontScale * 2)
        }

        // --- 6. Payment Mode ---
        (invoiceJson.optString("txnMode") ?: "cash").emptyIfZero().takeIf {
            it.isNotEmpty()
        }?.run {
            findViewById<TextView>(R.id.tvModeOfPayment)!!.apply {
                text = this@run
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
            }
        }

        // --- 7. Footer & Terms Mapping ---
        // Terms and Conditions Footer
        vm.repository.getTermsAndConditionsPrint().takeIf { it.isNotEmpty() }?.run {
            findViewById<TextView>(R.id.tvTermsAndConditions)!!.apply {
                text = this@run
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
            }
        }

        // Dynamic Domain Footer Mapping
        if (vm.repository.getIsDomainByEzo() == true) {
            invoiceJson.optString("domainName")
                .takeIf {
                    it.isNotEmpty() && it != "null"
                }?.run {
                    findViewById<TextView>(R.id.tvDomainName)!!.apply {
                        text = "${this@run}.ezo.digital"
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
                        visibility = View.VISIBLE
                    }
                }
        }

        // "Powered by Ezo" Footer Mapping
        if (vm.repository.getIsPoweredByEzo() == true) {
            findViewById<TextView>(R.id.tvPoweredByEzo)!!.apply {
                text = "Powered by Ezo"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * vm.fontScale * 2)
                visibility = View.VISIBLE
            }
        }

        // --- Auto-Print Automation Trigger ---
        if (!vm.editing) {
            if (vm.receiptId != "") {
                if (vm.receiptId != XViewRedirectAction.STOP.value) printReceipt()
            }
        }
    }

    /**
     * Accepts a null message, as onPrinterStatusChanged passes its nullable task string.
     */
    private fun showToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
