/*
 * Shows one saved bill as a receipt-style screen and drives printing, editing, deleting and moving
 * to other forms from it. onCreate copies the bill id, JSON, type, file name, phone and actions
 * from the intent into XViewBillViewModel and wires the toolbar and menu views to
 * BillMenuClickListener. It then posts the stored sender profile, whose observer loads the bill if
 * needed and calls populateBill; populateBill fills every view from the bill JSON and ends by
 * calling printBill for an automatic print action. Printing depends on state that printBill shares
 * with the two callbacks: onEzoStateChanged starts a connection task once permissions, Bluetooth
 * and location are on, onPrinterStatusChanged records viewModel.printerConnected, and printPending
 * holds a print request that arrived too early until the printer connects. Navigation chains
 * checkPinAccessAndRedirect into checkEzoProStatus into handleRedirectAction, and any step can
 * stop on a cancelled result.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidmads.library.qrgenearator.QRGEncoder

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionStatus
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.enums.XViewRedirectAction
import `in`.co.cynotix.xapp.viewModel.XViewBillViewModel

import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * The two lint suppressions cover text built from string templates and the repeated findViewById
 * lookups of the same ids across methods.
 */
@SuppressLint("SetTextI18n", "CutPasteId")
@AndroidEntryPoint
class XViewBill : Hilt_XViewBill() {
    /**
     * Holds this activity itself and is set first in onCreate; toasts, colors, intents and the
     * views built in populateBill all read it, so nothing may use it before onCreate runs.
     */
    lateinit var context: XViewBill
    lateinit var viewModel: XViewBillViewModel
    /**
     * Set by printBill when PRINT_AND_STOP, PRINT_AND_BACK or PRINT_AND_NEW arrives before
     * permissions, Bluetooth, location or the printer are ready; onPrinterStatusChanged replays
     * the print when the printer reports connected, and printBill clears the flag once it really
     * prints.
     */
    var printPending = false
    /**
     * Built on the first DELETE action and kept, so later delete requests show the same dialog
     * instead of creating new ones.
     */
    var deleteConfirmationDialog: AlertDialog? = null
    /**
     * Assigned in onCreate; the PIN and pro checks launch their screens through it and receive the
     * result in the callback passed to launch.
     */
    lateinit var activityLauncherForResult: XEzoActivityResult<Intent, ActivityResult>
    companion object {
        // Used as the byte offset when decoding the logo, so the whole decoded array is read.
        const val DEFAULT_INT = 0
    }

    /**
     * Order matters here: the view model fields are filled from the intent before the toolbar
     * reads billType and before the profile observer renders the bill, because populateBill and
     * printBill read those fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_x_view_bill)
        context = this
        // Created before any click can reach the PIN or pro flow, since both launch their screens
        // through it.
        activityLauncherForResult = XEzoActivityResult.create(this)

        // initialize viewModel
        viewModel = ViewModelProvider(this)[XViewBillViewModel::class.java]
        // A missing LOCAL_ID becomes an empty string; the edit forms receive this value as
        // LOCAL_ID, and the delete dialog passes it to deleteBill.
        viewModel.localId = intent.getStringExtra("LOCAL_ID") ?: ""
        // An empty BILL_JSON means the bill is loaded later, in the profile observer.
        viewModel.billJson =
            intent.getStringExtra("BILL_JSON") ?: ""
        // A missing extra falls back to "SALE", and a value that matches none of the five cases
        // also gives SALE; MONEY_IN and MONEY_OUT are never chosen here, though the heading and
        // the received label handle them.
        viewModel.billType =
            when (intent.getStringExtra("BILL_TYPE") ?: "SALE") {
                XBillType.ESTIMATE.value -> {
                    XBillType.ESTIMATE
                }

                XBillType.SALE.value -> {
                    XBillType.SALE
                }

                XBillType.SALE_RETURN.value -> {
                    XBillType.SALE_RETURN
                }

                XBillType.PURCHASE.value -> {
                    XBillType.PURCHASE
                }

                XBillType.PURCHASE_RETURN.value -> {
                    XBillType.PURCHASE_RETURN
                }

                else -> {

                    XBillType.SALE
                }
            }
        // Without FILE_NAME a name is built from the current epoch milliseconds, so two openings
        // get different names.
        viewModel.fileName =
            intent.getStringExtra("FILE_NAME") ?: "vendora_bill_${System.currentTimeMillis()}"
        viewModel.phone =
            intent.getStringExtra("PHONE") ?: ""
        // VIEW_STATUS decides which connection task onEzoStateChanged starts: true starts the
        // configure task, false the check task.
        viewModel.viewStatus =
            intent.getBooleanExtra("VIEW_STATUS", false)
        // Without ACTION the redirect is STOP, and populateBill then starts no automatic print.
        viewModel.redirectAction =
            intent.getStringExtra("ACTION") ?: XViewRedirectAction.STOP.value

        // init toolBar
        findViewById<TextView>(R.id.toolBarHeading)!!.text =
            when (viewModel.billType) {
                // The when covers all seven bill types with no else, so a new XBillType value
                // needs a heading here and a received label in populateBill.
                XBillType.ESTIMATE -> {
                    "Estimate"
                }

                XBillType.SALE -> {
                    "Sale"
                }

                XBillType.SALE_RETURN -> {
                    "Sale Return"
                }

                XBillType.PURCHASE -> {
                    "Purchase"
                }

                XBillType.PURCHASE_RETURN -> {
                    "Purchase Return"
                }

                XBillType.MONEY_IN -> {
                    "Money In"
                }

                XBillType.MONEY_OUT -> {
                    "Money Out"
                }
            }
        findViewById<TextView>(R.id.toolBarEzoVersion)!!.apply {
            // The builder starts with a fixed prefix and both DaoHelpersX helpers receive it; the
            // second also receives this text view, since this block assigns no text to it.
            val sb = StringBuilder("VENDORA v37.0 | ")
            DaoHelpersX.appendRepositoryValue(viewModel.repository, sb, '.')
            DaoHelpersX.appendRepositoryText(viewModel.repository, sb, this)
        }
        findViewById<Toolbar>(R.id.toolBar)!!.apply {
            // The toolbar color follows the user's access type; the when has one case for each of
            // the three access types and no fallback.
            setBackgroundColor(
                ContextCompat.getColor(
                    this@XViewBill.context, when (viewModel.repository.getUserAccessType()) {
                        XAccessType.OWNER -> {
                            R.color.color_primary
                        }

                        XAccessType.SALES -> {
                            R.color.color_staff
                        }

                        XAccessType.PARTNER -> {
                            R.color.color_partner
                        }
                    }
                )
            )
        }
        // Listener codes 8 to 11 go to the toolbar's back, delete, edit and settings buttons, and
        // codes 0 to 7 go to the bill menu views below, one code per view.
        findViewById<ImageButton>(R.id.toolBarBack)!!.setOnClickListener(BillMenuClickListener(this, 8))
        // The three toolbar action buttons get their icons and are made visible in code, so their
        // visibility does not depend on the layout.
        findViewById<ImageButton>(R.id.toolBarActionOne)!!.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@XViewBill.context,
                    R.drawable.outline_delete_24
                )
            )
            setOnClickListener(BillMenuClickListener(this@XViewBill, 9))
            visibility = View.VISIBLE
        }
        findViewById<ImageButton>(R.id.toolBarActionTwo)!!.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@XViewBill.context,
                    R.drawable.outline_edit_24
                )
            )
            setOnClickListener(BillMenuClickListener(this@XViewBill, 10))
            visibility = View.VISIBLE
        }
        findViewById<ImageButton>(R.id.toolBarActionThree)!!.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@XViewBill.context,
                    R.drawable.outline_settings_24
                )
            )
            setOnClickListener(BillMenuClickListener(this@XViewBill, 11))
            visibility = View.VISIBLE
        }

        // The token number view is made visible only here; populateBill fills its text in either
        // case.
        if (viewModel.showTokenNo) {
            findViewById<TextView>(R.id.tvTokenNo)!!.apply {
                visibility = View.VISIBLE
            }
        }
        // setting menu click listeners
        findViewById<TextView>(R.id.btnPDF)!!.setOnClickListener(
            BillMenuClickListener(
                this,
                0
            )
        )
        findViewById<LinearLayout>(R.id.containerBusinessName)!!.setOnClickListener(
            BillMenuClickListener(
                this,
                1
            )
        )
        findViewById<LinearLayout>(R.id.containerBusinessAddress)!!.setOnClickListener(
            BillMenuClickListener(
                this,
                2
            )
        )
        findViewById<TextView>(R.id.btnPrint)!!.setOnClickListener(
            BillMenuClickListener(
                this,
                3
            )
        )
        findViewById<TextView>(R.id.btnNewBill)!!.setOnClickListener(
            BillMenuClickListener(
                this,
                4
            )
        )
        findViewById<TextView>(R.id.btnActionOne)!!.setOnClickListener(
            BillMenuClickListener(
                this,
                5
            )
        )
        findViewById<TextView>(R.id.btnActionTwo)!!.setOnClickListener(
            BillMenuClickListener(
                this,
                6
            )
        )
        findViewById<LinearLayout>(R.id.containerConnectPrinter)!!.setOnClickListener(
            BillMenuClickListener(
                this,
                7
            )
        )

        // prepare profile data and observe it
        val rawProfile = viewModel.repository.getSenderProfile()
        // The profile is stored as JSON text and parsed with the repository's profile adapter;
        // when it is empty or parses to null nothing is posted, so the observer below renders only
        // if profileData already holds a value or gets one later.
        val mutableLiveDataProfile = viewModel.profileData
        if (rawProfile.isNotEmpty()) {
            (viewModel.repository.profileAdapter.fromJson(rawProfile) as XProfile?)?.let {
                // postValue delivers on the main thread later, so the observer registered just
                // below still receives this profile.
                mutableLiveDataProfile.postValue(it)
            }
        }
        mutableLiveDataProfile.observe(this) {
            // Each emission renders the bill again. Item rows are added, not replaced, so a second
            // profile update would add the item rows twice. A bill opened by its id alone (no
            // BILL_JSON) is loaded first; an id that finds nothing shows an error instead.
            launch {
                if (viewModel.billJson.isEmpty()) viewModel.loadBill(it)
                // JSONObject parses the whole stored text; text that is not a JSON object makes
                // the constructor throw JSONException before anything is drawn.
                if (viewModel.billJson.isEmpty()) showToast("Something went wrong! Please try again!") else populateBill(JSONObject(viewModel.billJson))
            }
        }
        // Check if the device is in landscape mode
        val displayMetrics = DisplayMetrics()
        // getMetrics gives the current display size in pixels, and width and height swap with
        // orientation.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // In landscape the print area is narrowed to the screen height so it keeps its portrait
        // width; on a 2400 by 1080 screen, for example, the root becomes 1080 pixels wide.
        if (screenWidth > screenHeight) {
            val layoutParamsRoot = findViewById<LinearLayout>(R.id.containerPrintRoot)!!.layoutParams
            layoutParamsRoot.width = screenHeight
            findViewById<LinearLayout>(R.id.containerPrintRoot)!!.layoutParams = layoutParamsRoot
        }
    }

    /**
     * Only billPrinterStatus, task and the error flag are read; kotPrinterStatus does not affect
     * this screen.
     */
    override fun onPrinterStatusChanged(
        billPrinterStatus: XPrinterConnectionStatus?,
        kotPrinterStatus: XPrinterConnectionStatus?,
        task: String?,
        isError: Boolean?
    ) {
        // When the error flag is set, the task argument is shown as the toast text, and the
        // status label and printerConnected are left unchanged.
        if (isError == true) {
            Toast.makeText(context, task, Toast.LENGTH_SHORT).show()
            return
        }
        when (billPrinterStatus) {
            XPrinterConnectionStatus.PRINTER_CONNECTING -> {
                findViewById<TextView>(R.id.tvPrinterStatus)!!.apply {
                    text = getString(R.string.str_connecting_cap)
                    setTextColor(ContextCompat.getColor(this@XViewBill.context, R.color.color_green))
                }
            }

            XPrinterConnectionStatus.PRINTER_CONNECTED -> {
                findViewById<TextView>(R.id.tvPrinterStatus)!!.apply {
                    // Set Printer Address
                    text = viewModel.repository.getPrinterAddressI().ifEmpty { "CONNECTED" }
                    setTextColor(ContextCompat.getColor(this@XViewBill.context, R.color.color_green))
                }
                // The flag is set before the pending check because printBill prints only when
                // printerConnected is true; the replay uses the screen's redirect action, not the
                // action passed to the earlier printBill call.
                viewModel.printerConnected = true
                if (printPending) printBill(viewModel.redirectAction)
            }

            // A null status is handled like a disconnect. When the failed status comes from the
            // check task, the configure task is started, so the connection is set up rather than
            // only checked again.
            XPrinterConnectionStatus.PRINTER_NOT_CONNECTED, XPrinterConnectionStatus.PRINTER_DISCONNECTED, null -> {
                if(task == XIntentVariables.TASK_CHECK_CONNECTIONS.value){
                    // Start Configure Connections Service
                    startPrintTask(XIntentVariables.TASK_CONFIGURE_CONNECTIONS)
                }
                findViewById<TextView>(R.id.tvPrinterStatus)!!.apply {
                    text = getString(R.string.str_disconnected)
                    setTextColor(ContextCompat.getColor(this@XViewBill.context, R.color.color_red))
                }
                // Once this is false, later printBill calls mark print actions as pending instead
                // of printing.
                viewModel.printerConnected = false
            }

            else -> {

            }
        }
    }

    /**
     * Runs when the app-wide permission, Bluetooth or location state changes; each indicator turns
     * green only when its value is exactly true, so null counts as off.
     */
    override fun onEzoStateChanged() {
        // Handling Permissions | Bluetooth | Location UI update
        findViewById<TextView>(R.id.tvPermissionsAllowed)!!.apply {
            setTextColor(
                ContextCompat.getColor(
                    this@XViewBill.context,
                    if (Ezo.permissionsGranted.value == true) R.color.color_green else R.color.color_red
                )
            )
        }
        findViewById<TextView>(R.id.tvBluetoothEnabled)!!.apply {
            setTextColor(
                ContextCompat.getColor(
                    this@XViewBill.context,
                    if (Ezo.bluetoothEnabled.value == true) R.color.color_green else R.color.color_red
                )
            )
        }
        findViewById<TextView>(R.id.tvLocationEnabled)!!.apply {
            setTextColor(
                ContextCompat.getColor(
                    this@XViewBill.context,
                    if (Ezo.locationEnabled.value == true) R.color.color_green else R.color.color_red
                )
            )
        }

        // Logic to check connections if all permission is achieved
        if (Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true) {
            // With all three on, viewStatus picks the task: true asks for connections to be
            // configured and false only checks them; onPrinterStatusChanged turns a failed check
            // into a configure task.
            if (viewModel.viewStatus) {
                //Start Configure Connections Service
                // Permissions and Services is now on and available (Bluetooth | Location)
                startPrintTask(XIntentVariables.TASK_CONFIGURE_CONNECTIONS)
            } else {
                // Start Check Connections Task
                startPrintTask(XIntentVariables.TASK_CHECK_CONNECTIONS)
            }
        }
    }

    /**
     * Short toast on this activity; the profile observer uses it when the bill cannot be loaded.
     */
    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the user to whereTo directly while the pro stamp, in epoch milliseconds, is still in
     * the future; otherwise the pro screen comes first and the redirect happens only if it returns
     * RESULT_OK. An empty whereTo does nothing. The target is read back from the pro screen's
     * result, so a result without WHERE_TO gives an empty action, which handleRedirectAction
     * ignores.
     */
    fun checkEzoProStatus(whereTo: String, redirectAction: String) {
        if (whereTo.isEmpty()) return
        if (viewModel.repository.getProStamp() > System.currentTimeMillis()) {
            handleRedirectAction(whereTo, redirectAction)
        } else {
            val proIntent = Intent(context, XProActivity::class.java)
            proIntent.putExtra("WHERE_TO", whereTo)
            proIntent.putExtra("SKIP_ACTIVE", true)
            activityLauncherForResult.launch(
                proIntent
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    val whereToGo = result.data?.getStringExtra("WHERE_TO") ?: ""
                    handleRedirectAction(whereToGo, redirectAction)
                }
            }
        }
    }

    /**
     * With a PIN set, the verification screen must return RESULT_OK before the pro check runs; the
     * target makes a round trip through EXTRA_WHERE_TO_GO, and a cancelled verification ends the
     * flow. The related action is always empty on this path, so openSaleForm sends no
     * ESTIMATE_LOCAL_ID from here.
     */
    fun checkPinAccessAndRedirect(whereTo: String) {
        if (viewModel.repository.getIsPin()) {
            val verificationIntent = Intent(context, XVerificationActivity::class.java)
            verificationIntent.apply {
                putExtra("PAGE_TYPE", "PIN_ACCESS")
                putExtra("EXTRA_WHERE_TO_GO", whereTo)
            }
            activityLauncherForResult.launch(verificationIntent) { result ->
                if (result.resultCode == RESULT_OK) {
                    checkEzoProStatus(result.data?.getStringExtra("EXTRA_WHERE_TO_GO") ?: "", "")
                }
            }
        } else checkEzoProStatus(whereTo, "")
    }

    /**
     * Fills the bill screen from one bill object in order: header and business details, dates and
     * parties, the item table, the totals, offers and footer, the UPI code, and finally an
     * automatic print. Each missing section falls back to an empty object. optString returns ""
     * for a missing key and "null" for a JSON null, so most fields are checked against both before
     * their view is shown. Text sizes are the base size times viewModel.fontScale, so a scale of
     * 1.5 turns 20 into 30 sp and 32 into 48 sp.
     */
    fun populateBill(bill: JSONObject) {
        val itemsArray = bill.optJSONArray("items") ?: JSONArray()
        val userData = bill.optJSONObject("user") ?: JSONObject()
        val partyPrimary = bill.optJSONObject("partyPrimary") ?: JSONObject()
        val partySecondary = bill.optJSONObject("partySecondary") ?: JSONObject()
        val moneyInOutData = bill.optJSONObject("moneyInOut") ?: JSONObject()
        val calcData = bill.optJSONObject("calculations") ?: JSONObject()
        // The logo shows only when the view model enables it and the repository holds a non-empty
        // Base64 string; Base64.decode throws IllegalArgumentException on malformed input, and
        // bytes that are not an image give a null bitmap, which leaves the image view empty.
        if (viewModel.isLogoEnabled) {
            val logo = viewModel.repository.getSenderLogoBase64()
            if (logo.isNotEmpty()) {
                val imageAsBytes: ByteArray = Base64.decode(logo, Base64.DEFAULT)
                findViewById<ImageView>(R.id.ivBusinessLogo)!!.apply {
                    setImageBitmap(
                        BitmapFactory.decodeByteArray(
                            imageAsBytes,
                            DEFAULT_INT,
                            imageAsBytes.size
                        )
                    )
                    visibility = View.VISIBLE
                }
            }
        }
        // An empty name becomes the placeholder text. printBill compares against this exact text
        // to hide the name before thermal printing, so both places must change together. The UPI
        // payee name below also uses this value, placeholder included.
        val businessName = (userData.optString("businessName") ?: "").ifEmpty {
            "Business Name Here"
        }
        findViewById<TextView>(R.id.tvBusinessName)!!.apply {
            text = businessName
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 32f) // default is 32f
        }
        // The token view shows the invoice number, the same value as the bill number line below.
        findViewById<TextView>(R.id.tvTokenNo)!!.apply {
            text = bill.optString("invoiceNo") ?: ""
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f) // default is 20f
        }
        // As with the name, an empty address becomes a placeholder that printBill looks for, so
        // the check below can skip only an address stored as JSON null.
        val businessAddress = (userData.optString("address") ?: "").ifEmpty {
            "Address Here"
        }
        if (businessAddress.isNotEmpty() && businessAddress != "null") {
            findViewById<TextView>(R.id.tvBusinessAddress)!!.apply {
                text = businessAddress
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }
        }
        val gstNumber = userData.optString("gstNo") ?: ""
        // The GST, extra field and phone lines each appear only when their value is present and is
        // not the text null.
        if (gstNumber.isNotEmpty() && gstNumber != "null")
            findViewById<TextView>(R.id.tvGstNumber)!!.apply {
                text = "GST Number: $gstNumber"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }
        val extraFieldTitle = userData.optString("extraTitle") ?: ""
        val extraFieldValue = userData.optString("extraValue") ?: ""
        // Needs a non-empty title and a value that is not the text null; for example, title Lic
        // and value 42 show as "Lic: 42".
        if (extraFieldTitle.isNotEmpty() && extraFieldValue != "null")
            findViewById<TextView>(R.id.tvExtraFieldValue)!!.apply {
                text = "$extraFieldTitle: $extraFieldValue"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }
        val businessPhone = userData.optString("phone") ?: ""
        if (businessPhone.isNotEmpty() && businessPhone != "null")
            findViewById<TextView>(R.id.tvBusinessPhone)!!.apply {
                text = "Phone Number: $businessPhone"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }
        findViewById<TextView>(R.id.tvBillNo)!!.apply {
            text = "Bill No: ${bill.optString("invoiceNo") ?: ""}"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
        }
        // Dates are epoch milliseconds. A stamp of 0 or a missing key leaves the view as the
        // layout has it. A set stamp is formatted by XUtils and uppercased with the root locale,
        // so the case mapping does not depend on the device language.
        val createdStamp = bill.optLong("createdStamp", 0L)
        var billDate = if (createdStamp > 0L) XUtils.formatDateTime(createdStamp) else ""
        if (billDate != "") billDate = "Date: ${billDate.uppercase(Locale.ROOT)}"
        if (billDate.isNotEmpty())
            findViewById<TextView>(R.id.tvBillDate)!!.apply {
                text = billDate
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }

        // The due date goes through the same steps and gets the same "Date:" prefix as the bill
        // date.
        val dueDateStamp = bill.optLong("dueDateStamp", 0L)
        var dueDate = if (dueDateStamp > 0L) XUtils.formatDateTime(dueDateStamp) else ""
        if (dueDate != "") dueDate = "Date: ${dueDate.uppercase(Locale.ROOT)}"
        if (dueDate.isNotEmpty())
            findViewById<TextView>(R.id.tvDueDate)!!.apply {
                text = dueDate
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }
        val purchaseOrderNo = bill.optString("purOrderNo") ?: ""
        if (purchaseOrderNo != "null" && purchaseOrderNo.isNotEmpty())
            findViewById<TextView>(R.id.tvPurchaseOrderNo)!!.apply {
                text = "PO No: $purchaseOrderNo"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }

        // EWay dtl
        val eWayNumber = bill.optString("eWayNo") ?: ""
        if (eWayNumber.isNotEmpty() && eWayNumber != "null")
            findViewById<TextView>(R.id.tvEwayNumber)!!.apply {
                text = "E-Way Bill No: $eWayNumber"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }

        // The e-way date follows the same rule: only a positive stamp is shown.
        val eWayDateStamp = bill.optLong("eWayDateStamp", 0L)
        var eWayDate = if (eWayDateStamp > 0L) XUtils.formatDateTime(eWayDateStamp) else ""
        if (eWayDate != "") eWayDate = "Date: ${eWayDate.uppercase(Locale.ROOT)}"
        if (eWayDate.isNotEmpty())
            findViewById<TextView>(R.id.tvEwayDate)!!.apply {
                text = eWayDate
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }

        // billTo party Dtl
        var billToName = partyPrimary.optString("name") ?: ""
        val billToPhone = partyPrimary.optString("phone") ?: ""
        val billToGstNTRN = partyPrimary.optString("gstNo") ?: ""
        if (
            (billToName.isNotEmpty() && billToName != "null")
            ||
            (billToPhone.isNotEmpty() && billToPhone != "null")
            ||
            (billToGstNTRN.isNotEmpty() && billToGstNTRN != "null")
        ) {
            // Phone and GST number are joined to the name with " | ": name Shop, phone 98 and GST
            // G1 give "Shop | 98 | G1"; a "Cash Sale" name drops the phone and gives "Cash Sale |
            // G1"; an empty name starts with the first present value, as in "98 | G1".
            if (billToName != "Cash Sale" && billToPhone.isNotEmpty()) billToName =
                billToName + (if (billToName.isNotEmpty()) " | $billToPhone" else "$billToPhone")
            if (billToGstNTRN.isNotEmpty()) billToName =
                billToName + (if (billToName.isNotEmpty()) " | $billToGstNTRN" else "$billToGstNTRN")
            findViewById<TextView>(R.id.tvBillTo)!!.apply {
                text = "Bill To: $billToName"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }
        }
        // The billing and delivery addresses each have their own view and are shown whether or not
        // the name line appears.
        val billToAddress = partyPrimary.optString("address") ?: ""
        if (billToAddress.isNotEmpty() && billToAddress != "null")
            findViewById<TextView>(R.id.tvBillAddress)!!.apply {
                text = billToAddress
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }
        val billToDelivery = partyPrimary.optString("addressDelivery") ?: ""
        if (billToDelivery.isNotEmpty() && billToDelivery != "null")
            findViewById<TextView>(R.id.tvDeliveryAddress)!!.apply {
                text = billToDelivery
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }

        // secondary party dtl
        var secondaryPartyName = partySecondary.optString("name") ?: ""
        // The secondary party follows the same rules as the primary party above and fills its own
        // three views.
        val secondaryPartyPhone = partySecondary.optString("phone") ?: ""
        val secondaryPartyGstNTRN = partySecondary.optString("gstNo") ?: ""
        if (
            (secondaryPartyName.isNotEmpty() && secondaryPartyName != "null")
            ||
            (secondaryPartyPhone.isNotEmpty() && secondaryPartyPhone != "null")
            ||
            (secondaryPartyGstNTRN.isNotEmpty() && secondaryPartyGstNTRN != "null")
        ) {
            if (secondaryPartyName != "Cash Sale" && secondaryPartyPhone.isNotEmpty()) secondaryPartyName =
                secondaryPartyName + (if (secondaryPartyName.isNotEmpty()) " | $secondaryPartyPhone" else "$secondaryPartyPhone")
            if (secondaryPartyGstNTRN.isNotEmpty()) secondaryPartyName =
                secondaryPartyName + (if (secondaryPartyName.isNotEmpty()) " | $secondaryPartyGstNTRN" else "$secondaryPartyGstNTRN")
            findViewById<TextView>(R.id.tvBillToSecondary)!!.apply {
                text = "Bill To: $secondaryPartyName"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }
        }
        val secondaryPartyAddress = partySecondary.optString("address") ?: ""
        if (secondaryPartyAddress.isNotEmpty() && secondaryPartyAddress != "null")
            findViewById<TextView>(R.id.tvBillAddressSecondary)!!.apply {
                text = secondaryPartyAddress
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }
        val secondaryPartyDelivery = partySecondary.optString("addressDelivery") ?: ""
        if (secondaryPartyDelivery.isNotEmpty() && secondaryPartyDelivery != "null")
            findViewById<TextView>(R.id.tvDeliveryAddressSecondary)!!.apply {
                text = secondaryPartyDelivery
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }

        // Set Table headerView text size
        findViewById<TextView>(R.id.tvHeaderItemName)!!.apply {
            // Header sizes are set on every render, so the column titles scale with the item rows.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f) // default is 20f
        }
        findViewById<TextView>(R.id.tvHeaderItemQuantity)!!.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)  // default is 20f
        }
        findViewById<TextView>(R.id.tvHeaderItemRate)!!.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)  // default is 20f
        }
        findViewById<TextView>(R.id.tvHeaderItemTotal)!!.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f) // default is 20f
        }
        // Each array entry becomes one TableRow of four TextViews; an entry that is not an object
        // becomes an empty one and still gets a row, shown as "-" with zeros.
        for (index in 0 until itemsArray.length()) {
            val item = itemsArray.optJSONObject(index) ?: JSONObject()
            var itemName = item.optString("name") ?: ""
            var itemQty: String = item.optString("qty") ?: ""
            var itemSp: String = item.optString("sp") ?: ""
            var itemTotal = item.optString("total") ?: ""
            val itemNo = item.optString("no") ?: ""
            val itemTax = item.optString("tax") ?: ""      // show in Qty column
            val itemMrp = item.optString("mrp") ?: ""      // show in SP column
            val itemHsn = item.optString("hsn") ?: ""      // show in Total column

            // prepare values
            if (itemName == "null" || itemName == "") itemName = "-"
            // The item number is joined with "|", but only the other three columns turn "|" into a
            // line break, so the name shows on one line, as in "Pen|A1".
            if (itemNo != "null" && itemNo.isNotEmpty()) itemName =
                "$itemName|$itemNo"
            if (itemQty == "null" || itemQty == "") itemQty = "0"
            // Tax & Mrp | HSN optional Printing
            val app = context.applicationContext as Ezo
            if (app.getXRepository().isTaxMrpHsnPrint()) {
                // A tax of "0" or "0.0" is left out; otherwise quantity "2" and tax "5" become
                // "2|5%", shown as 2 above 5%.
                if (itemTax != "null" && itemTax.isNotEmpty() && itemTax != "0" && itemTax != "0.0") itemQty =
                    "$itemQty|$itemTax%"
            }
            if (itemSp == "null" || itemSp == "") itemSp = "0"
            if (app.getXRepository().isTaxMrpHsnPrint()) {
                // MRP and HSN have no zero check, so any non-empty value other than the text null
                // is added under the rate and the total.
                if (itemMrp != "null" && itemMrp.isNotEmpty()) itemSp =
                    "$itemSp|$itemMrp"
            }
            if (itemTotal == "null" || itemTotal == "") itemTotal =
                "0"
            if (app.getXRepository().isTaxMrpHsnPrint()) {
                if (itemHsn != "null" && itemHsn.isNotEmpty()) itemTotal =
                    "$itemTotal|$itemHsn"
            }
            // Rows are built in code with Material themes wrapped around the context, so the new
            // views pick up those styles.
            val tableRowItemViewGroup = TableRow(
                ContextThemeWrapper(
                    context, com.google.android.material.R.style.Base_Theme_MaterialComponents
                )
            )
            // prepare table item_view
            val tvName = TextView(
                ContextThemeWrapper(
                    context, com.google.android.material.R.style.Widget_MaterialComponents_TextView
                )
            )
            tvName.text = itemName
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f) // default is 20f
            tvName.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            // The int passed to TableRow.LayoutParams is the column index, so the four cells sit
            // in columns 1 to 4.
            tvName.layoutParams = TableRow.LayoutParams(1)
            val tvQty = TextView(
                ContextThemeWrapper(
                    context, com.google.android.material.R.style.Widget_MaterialComponents_TextView
                )
            )
            // Two leading spaces keep the number apart from the previous column, and each "|"
            // becomes a new line, so "2|5%" shows as two lines.
            tvQty.text = "  ${itemQty.replace("|", "\n")}"
            tvQty.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f) // default is 20f
            tvQty.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            tvQty.gravity = Gravity.END
            tvQty.layoutParams = TableRow.LayoutParams(2)
            val tvSP = TextView(
                ContextThemeWrapper(
                    context, com.google.android.material.R.style.Widget_MaterialComponents_TextView
                )
            )
            tvSP.text = "  ${itemSp.replace("|", "\n")}"
            tvSP.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f) // default is 20f
            tvSP.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            tvSP.gravity = Gravity.END
            tvSP.layoutParams = TableRow.LayoutParams(3)
            val tvTotal = TextView(
                ContextThemeWrapper(
                    context, com.google.android.material.R.style.Widget_MaterialComponents_TextView
                )
            )
            tvTotal.text = "  ${itemTotal.replace("|", "\n")}"
            tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f) // default is 20f
            tvTotal.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            tvTotal.gravity = Gravity.END
            tvTotal.layoutParams = TableRow.LayoutParams(4)
            // add views into parent
            tableRowItemViewGroup.addView(tvName)       // name
            tableRowItemViewGroup.addView(tvQty)        // qty
            tableRowItemViewGroup.addView(tvSP)         // selling_price
            tableRowItemViewGroup.addView(tvTotal)      // total
            tableRowItemViewGroup.layoutParams =
                TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT
                )
            // Rows go in at index + 1, so child 0 of the table container stays first and the items
            // keep the array's order; this needs the container to hold at least index + 1 children
            // already, which the earlier iterations provide.
            findViewById<LinearLayout>(R.id.containerTable)!!.addView(
                tableRowItemViewGroup,
                index + 1
            )
        }
        // The count is the array length, so entries that are not objects are counted too.
        val totalItems = itemsArray.length()
        findViewById<TextView>(R.id.tvTotalItems)!!.apply {
            text = "Total Items: $totalItems"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f) // default is 20f
        }
        // The total quantity is shown exactly as stored, even when it is empty.
        val totalQty = calcData.optString("totalQty") ?: ""
        findViewById<TextView>(R.id.tvTotalQuantity)!!.apply {
            text = "Total Quantity: $totalQty"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f) // default is 20f
        }
        // Subtotal, discounts, delivery, received and balance follow one pattern: the row is
        // skipped when the value is empty, the text null, 0 or 0.0; otherwise XUtils.formatAmount
        // formats it, its header label is resized and its container is made visible. So "12.50"
        // shows, while "0" leaves the row as the layout has it.
        var subTotal: String = calcData.optString("subTotal") ?: ""
        if (
            subTotal.isNotEmpty()
            && subTotal != "null"
            && subTotal != "0" && subTotal != "0.0"
        ) {
            subTotal = XUtils.formatAmount(subTotal)
            findViewById<TextView>(R.id.tvSubTotal)!!.apply {
                text = subTotal
                this@XViewBill.findViewById<TextView>(R.id.tvHeaderSubTotal)!!.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
            }
            findViewById<LinearLayout>(R.id.containerSubTotal)!!.apply {
                visibility = View.VISIBLE
            }
        }
        // Both discount amounts are read from the top level of the bill, not from calculations.
        var discount: String = bill.optString("discountAmount")
        if (
            discount.isNotEmpty()
            && discount != "null"
            && discount != "0" && discount != "0.0"
        ) {
            discount = XUtils.formatAmount(discount)
            findViewById<TextView>(R.id.tvDiscount)!!.apply {
                text = discount
                this@XViewBill.findViewById<TextView>(R.id.tvHeaderDiscount)!!.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
            }
            findViewById<LinearLayout>(R.id.containerDiscount)!!.apply {
                visibility = View.VISIBLE
            }
        }
        var additionalDiscount: String = bill.optString("additionalDiscountAmount")
        if (
            additionalDiscount.isNotEmpty()
            && additionalDiscount != "null"
            && additionalDiscount != "0" && additionalDiscount != "0.0"
        ) {
            additionalDiscount = XUtils.formatAmount(additionalDiscount)
            findViewById<TextView>(R.id.tvAdditionalDiscount)!!.apply {
                text = additionalDiscount
                this@XViewBill.findViewById<TextView>(R.id.tvHeaderAdditionalDiscount)!!.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
            }
            findViewById<LinearLayout>(R.id.containerAdditionalDiscount)!!.apply {
                visibility = View.VISIBLE
            }
        }
        // Inter-state bills show IGST, others show CGST and SGST
        if (XUtils.isInterStateBill(bill)) {
            // The intra-state tax rows are hidden first, so an inter-state bill never shows CGST
            // or SGST next to IGST.
            findViewById<LinearLayout>(R.id.containerCGST)!!.apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.containerSGST)!!.apply {
                visibility = View.GONE
            }
            var taxValue = calcData.optString("IGST") ?: ""
            // Tax values are formatted before the zero check, so the check sees whatever
            // formatAmount returns, including for a missing key.
            taxValue = XUtils.formatAmount(taxValue)
            if (
                taxValue != ""
                && taxValue != "0" && taxValue != "0.0"
            ) {
                findViewById<TextView>(R.id.tvIGST)!!.apply {
                    text = taxValue
                    this@XViewBill.findViewById<TextView>(R.id.tvHeaderIGST)!!.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                }
                findViewById<LinearLayout>(R.id.containerIGST)!!.apply {
                    visibility = View.VISIBLE
                }
            }
        } else {
            var taxValue = calcData.optString("CGST") ?: ""
            taxValue = XUtils.formatAmount(taxValue)
            if (
                taxValue != ""
                && taxValue != "0" && taxValue != "0.0"
            ) {
                findViewById<TextView>(R.id.tvCGST)!!.apply {
                    text = taxValue
                    this@XViewBill.findViewById<TextView>(R.id.tvHeaderCGST)!!.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                }
                findViewById<LinearLayout>(R.id.containerCGST)!!.apply {
                    visibility = View.VISIBLE
                }
            }
            taxValue = calcData.optString("SGST") ?: ""
            taxValue = XUtils.formatAmount(taxValue)
            if (
                taxValue != ""
                && taxValue != "0" && taxValue != "0.0"
            ) {
                findViewById<TextView>(R.id.tvSGST)!!.apply {
                    text = taxValue
                    this@XViewBill.findViewById<TextView>(R.id.tvHeaderSGST)!!.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                }
                findViewById<LinearLayout>(R.id.containerSGST)!!.apply {
                    visibility = View.VISIBLE
                }
            }
        }
        // The delivery row is filled from the bill's top-level additionalAmount.
        var deliveryAmount: String = bill.optString("additionalAmount")
        if (
            deliveryAmount.isNotEmpty()
            && deliveryAmount != "null"
            && deliveryAmount != "0" && deliveryAmount != "0.0"
        ) {
            deliveryAmount = XUtils.formatAmount(deliveryAmount)
            findViewById<TextView>(R.id.tvDelivery)!!.apply {
                text = deliveryAmount
                this@XViewBill.findViewById<TextView>(R.id.tvHeaderDelivery)!!.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
            }
            findViewById<LinearLayout>(R.id.containerDelivery)!!.apply {
                visibility = View.VISIBLE
            }
        }
        // The total is always shown, and its formatted text is reused as the amount in the UPI
        // payment string below.
        val totalAmount = calcData.optString("totalAmount") ?: ""
        val formattedTotal = XUtils.formatAmount(totalAmount)
        findViewById<TextView>(R.id.tvTotal)!!.apply {
            text = "Total $formattedTotal"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 32f) // default is 32f
        }
        // The received or paid amount shows only when it is nonzero, and it brings the payment
        // mode row with it.
        var receivedOrPaidAmount = calcData.optString("receivedOrPaidAmt") ?: ""
        if (
            receivedOrPaidAmount.isNotEmpty()
            && receivedOrPaidAmount != "null"
            && receivedOrPaidAmount != "0"
            && receivedOrPaidAmount != "0.0"
        ) {
            // A missing mode reads as cash, and a bank reference is added in brackets: mode upi
            // with reference TX1 gives "upi (TX1)".
            var payMode = moneyInOutData.optString("txnMode") ?: ""
            if (
                payMode == "null"
                || payMode == ""
            ) payMode = "cash"

            var bank = moneyInOutData.optString("bankTxnNo") ?: ""
            if (bank != "null" && bank.isNotEmpty()) payMode += " ($bank)"

            findViewById<TextView>(R.id.tvModeOfPayment)!!.apply {
                text = payMode
                this@XViewBill.findViewById<TextView>(R.id.tvHeaderModeOfPayment)!!.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
            }
            findViewById<TextView>(R.id.tvHeaderReceived)!!.apply {
                // Only sales are labelled Received and only purchases Paid; every other type
                // leaves the label blank while the amount still shows.
                text = when (viewModel.billType) {
                    XBillType.ESTIMATE -> {
                        ""
                    }

                    XBillType.SALE_RETURN -> {
                        ""
                    }

                    XBillType.SALE -> {
                        "Received"
                    }

                    XBillType.PURCHASE_RETURN -> {
                        ""
                    }

                    XBillType.PURCHASE -> {
                        "Paid"
                    }

                    XBillType.MONEY_IN -> {
                        ""
                    }

                    XBillType.MONEY_OUT -> {
                        ""
                    }
                }
                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    viewModel.fontScale * 20f
                ) // default is 20f
            }
            receivedOrPaidAmount = XUtils.formatAmount(receivedOrPaidAmount)
            findViewById<TextView>(R.id.tvReceived)!!.apply {
                text = receivedOrPaidAmount
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
            }
            findViewById<LinearLayout>(R.id.containerModeOfPayment)!!.apply {
                visibility = View.VISIBLE
            }
            findViewById<LinearLayout>(R.id.containerReceived)!!.apply {
                visibility = View.VISIBLE
            }
        }
        var balanceAmount: String = calcData.optString("balance") ?: ""
        if (
            balanceAmount.isNotEmpty()
            && balanceAmount != "null"
            && balanceAmount != "0"
            && balanceAmount != "0.0"
        ) {
            balanceAmount = XUtils.formatAmount(balanceAmount)
            findViewById<TextView>(R.id.tvBalance)!!.apply {
                text = balanceAmount
                this@XViewBill.findViewById<TextView>(R.id.tvHeaderBalance)!!.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
            }
            findViewById<LinearLayout>(R.id.containerBalance)!!.apply {
                visibility = View.VISIBLE
            }
        }
        // Set Saving Amount
        val savingAmount: String = calcData.optString("totalSaving") ?: ""
        if (
            savingAmount.isNotEmpty()
            && savingAmount != "null"
            && savingAmount != "0"
            && savingAmount != "0.0"
        ) findViewById<TextView>(R.id.tvTotalSavings)!!.apply {
            text = "Total Savings ${XUtils.formatAmount(savingAmount)}"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
            visibility = View.VISIBLE
        }
        // Set Discount Detail
        if (
            viewModel.repository.localDataSource.preferenceProvider.readBoolean(
                XPreferenceKey.DiscountSettingDiscountPrintStatus.value, false
            )
        ) {
            // The offer text is built from four repository settings; for example, 10, 500, 100 and
            // 30 give "Get 10% Discount" and lines for a 500 minimum bill, a 100 maximum discount
            // and a 30-day window.
            val discountPercent = viewModel.repository.getDiscountPercent()
            val discountMaxAmount = viewModel.repository.getDiscountMaximumAmount()
            val discountMinAmount = viewModel.repository.getDiscountMinimumAmount()
            val discountValidDays = viewModel.repository.getDiscountExpiryDays()
            findViewById<TextView>(R.id.tvDiscountHeader)!!.apply {
                text = "Get $discountPercent% Discount"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 32f)
                visibility = View.VISIBLE
            }
            val stringBuilder = StringBuilder()
            stringBuilder.append("1. Get $discountPercent% discount on next visit\n")
            stringBuilder.append("2. Minimum Bill Amount Rs. $discountMinAmount\n")
            stringBuilder.append("3. Maximum discount Rs. $discountMaxAmount\n")
            stringBuilder.append("4. Next visit should be in $discountValidDays days\n")
            stringBuilder.append("5. Offer subject to scheme available, please check with us before availing discount")
            findViewById<TextView>(R.id.tvDiscountFooter)!!.apply {
                text = stringBuilder.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                visibility = View.VISIBLE
            }
        }

        // set Terms & Conditions
        val termsAndConditions = viewModel.repository.getTermsAndConditionsPrint()
        // The terms only get their text and size here; their visibility is left as the layout has
        // it.
        if (termsAndConditions.isNotEmpty()) findViewById<TextView>(
            R.id.tvTermsAndConditions
        )!!.apply {
            text = termsAndConditions
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
        }

        // domainName
        if (viewModel.repository.getIsDomainByEzo()) {
            // The domain line needs both the repository flag and a non-empty domainName in the
            // bill, and is shown with a fixed suffix added.
            val domainName = bill.optString("domainName") ?: ""
            if (domainName.isNotEmpty() && domainName != "null")
                findViewById<TextView>(R.id.tvDomainName)!!.apply {
                    text = "$domainName.vendora.example"
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
                    visibility = View.VISIBLE
                }
        }
        // powered-by footer
        if (viewModel.repository.getIsPoweredByEzo()) findViewById<TextView>(R.id.tvPoweredByEzo)!!.apply {
            text = "Powered by Vendora"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, viewModel.fontScale * 20f)
            visibility = View.VISIBLE
        }
        // UPI
        if (viewModel.isUpiEnabled) {
            // The QR holds a UPI payment link with payee id, business name, total and INR
            // currency, plus a note made of the invoice number, active profile id and created
            // stamp joined by dots. The values go into the link as they are, so the scanned amount
            // is the formatted total text.
            val upiID = userData.optString("upi") ?: ""
            if (
                upiID.isNotEmpty()
                && upiID != "null"
            ) {
                val upiString = "upi://pay?pa=$upiID&pn=$businessName&am=$formattedTotal&cu=INR&tn=${
                    (bill.optString("invoiceNo")
                        ?: "")
                }.${viewModel.repository.getActiveProfileId()}.${bill.optString("createdStamp")}"
                // QRGEncoder draws the string as plain text into a square bitmap with 1024 as its
                // size.
                val upiQr =
                    QRGEncoder(upiString, null, "TEXT_TYPE", 1024)
                findViewById<ImageView>(R.id.ivUPI)!!.apply {
                    setImageBitmap(upiQr.bitmap)
                    visibility = View.VISIBLE
                }
            }
        }

        // After populate bill UI print is started
        if (!viewModel.isRedirectStopped) {
            // Auto-print needs the redirect not stopped by the view model and an action that is
            // neither empty nor STOP; any such action reaches printBill, which keeps only the
            // three print actions pending.
            if (viewModel.redirectAction != "") {
                if (viewModel.redirectAction != XViewRedirectAction.STOP.value) {
                    // Bill Print Starting after populate
                    printBill(viewModel.redirectAction)
                }
            }
        }
    }

    /**
     * Opening any form replaces this screen: finish removes it after startActivity, so going back
     * from the form does not return here. With edit set, the current bill id is sent so the form
     * opens that bill.
     */
    fun openEstimateForm(edit: Boolean) {
        val i = Intent(context, XFormEstimate::class.java)
        if (edit) i.putExtra("LOCAL_ID", viewModel.localId)
        startActivity(i)
        finish()
    }

    fun openPurchaseForm(edit: Boolean) {
        val i = Intent(context, XFormPurchase::class.java)
        if (edit) i.putExtra("LOCAL_ID", viewModel.localId)
        startActivity(i)
        finish()
    }

    /**
     * A non-empty first argument is sent as ESTIMATE_LOCAL_ID; the PIN path always passes an empty
     * one.
     */
    fun openSaleForm(redirectAction: String, edit: Boolean) {
        val i = Intent(context, XFormSale::class.java)
        if (edit) i.putExtra("LOCAL_ID", viewModel.localId)
        if (redirectAction.isNotEmpty()) i.putExtra("ESTIMATE_LOCAL_ID", redirectAction)
        startActivity(i)
        finish()
    }

    // prints the bill now, or marks it pending until the printer is ready
    fun printBill(redirectAction: String) {
        // All three app-wide switches must be on; until then, print actions are remembered in
        // printPending and any other action is dropped.
        if (Ezo.permissionsGranted.value != true || Ezo.bluetoothEnabled.value != true || Ezo.locationEnabled.value != true) {
            // use for auto printing
            // when printer connection is not available
            when (redirectAction) {
                XViewRedirectAction.PRINT_AND_STOP.value, XViewRedirectAction.PRINT_AND_BACK.value, XViewRedirectAction.PRINT_AND_NEW.value -> printPending =
                    true

                else -> {
                }
            }
            return
        }
        // printPending is cleared before either print path runs, so a later connected status does
        // not print the bill again.
        if (viewModel.printerConnected) {
            printPending = false
            // check regional language, or is printer a Rockchip Device?
            if (viewModel.repository.isRegionalLanguagePrint() || viewModel.repository.getPrinterTypeI() == XPrinterType.ROCKCHIP) {
                if (findViewById<TextView>(R.id.tvBusinessName)!!.text.toString() == "Business Name Here") {
                    findViewById<TextView>(R.id.tvBusinessName)!!.visibility = View.GONE
                }
                if (findViewById<TextView>(R.id.tvBusinessAddress)!!.text.toString() == "Address Here") {
                    findViewById<TextView>(R.id.tvBusinessAddress)!!.visibility = View.GONE
                }
                findViewById<AppCompatImageView>(R.id.btnBusinessNameEdit)!!.visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.btnBusinessAddressEdit)!!.visibility = View.GONE
                launch {
                    printThermalView(context, redirectAction)
                }
                // On this path the thermal view print replaces the print task, so TASK_PRINT_BILL
                // is not started.
                return
            }
            //start Print Task
            // Start Print Task Service print
            startPrintTask(XIntentVariables.TASK_PRINT_BILL, viewModel.billPayload.toString())
        } else {
            // use for auto-printing for time being
            // when printer connection is not available
            when (redirectAction) {
                // The printer is not connected here, so the same print actions stay pending until
                // onPrinterStatusChanged reports it connected.
                XViewRedirectAction.PRINT_AND_STOP.value, XViewRedirectAction.PRINT_AND_BACK.value, XViewRedirectAction.PRINT_AND_NEW.value -> printPending =
                    true

                else -> {
                }
            }
        }
    }

    // opens the form or dialog for the chosen action
    fun handleRedirectAction(
        redirectAction: String, relatedAction: String
    ) {
        // Actions are plain strings; any value that matches no case, including an empty one from a
        // cancelled or incomplete result, does nothing.
        when (redirectAction) {
            "NEW_ESTIMATE" -> {
                openEstimateForm(false)
            }

            "EDIT_ESTIMATE" -> {
                openEstimateForm(true)
            }

            "NEW_SALE" -> {
                openSaleForm(relatedAction, false)
            }

            "EDIT_SALE" -> {
                openSaleForm(relatedAction, true)
            }

            "NEW_PURCHASE" -> {
                openPurchaseForm(false)
            }

            "EDIT_PURCHASE" -> {
                openPurchaseForm(true)
            }

            "DELETE" -> {
                // The dialog is created once and reused; YES dismisses it and deletes the bill
                // with the current local id in a coroutine, and CANCEL only dismisses it.
                if (deleteConfirmationDialog == null) deleteConfirmationDialog =
                    MaterialAlertDialogBuilder(this).setBackgroundInsetBottom(10).setTitle("ALERT!")
                        .setMessage("Are you sure you want to delete this invoice?")
                        .setPositiveButton("YES", DialogInterface.OnClickListener { di, _ ->
                            di.dismiss()
                            // perform delete logic
                            launch {
                                viewModel.deleteBill(viewModel.localId)
                            }
                        }).setNegativeButton("CANCEL", DialogInterface.OnClickListener { di, _ ->
                            di.dismiss()
                        })
                        .create()
                deleteConfirmationDialog?.show()
            }

            else -> {}
        }
    }
}
