/*
 * Shows a kitchen order ticket (KOT) from a JSON string passed as the "BILL_JSON" intent extra,
 * lists its header and item rows, and sends it to a printer once conditions allow. onCreate parses
 * the JSON into the view model, fills the app bar and item list, then calls printThermalView. When
 * all three Ezo flags (permissions, Bluetooth, location) are true, onEzoStateChanged starts a
 * connection check. The printer-status callback turns the result into a label and the vm.printed
 * flag. printThermalView reads that flag to decide whether to print, then closes the activity.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXViewKotPrintBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.emptyIfZero
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionStatus
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.viewModel.XViewKotPrintViewModel

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt injects dependencies through the generated Hilt_XViewKot base class, which also supplies
 * the printer and Ezo callbacks overridden here.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XViewKot : Hilt_XViewKot() {

    // Companion Object
    companion object {
        //region Constants
        const val DEFAULT_STATE = 0
        //endregion
    }

    //region Variables
    lateinit var context: XViewKot
    lateinit var binding: ActivityXViewKotPrintBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    /**
     * Holds the parsed ticket, the repository and the printed flag, which the callbacks and
     * printThermalView read.
     */
    lateinit var vm: XViewKotPrintViewModel
    //endregion

    //region Callbacks
    override fun onPrinterStatusChanged(
        billPrinterStatus: XPrinterConnectionStatus?,
        kotPrinterStatus: XPrinterConnectionStatus?,
        task: String?,
        isError: Boolean?
    ) {
        // On an error the task string itself is shown as the toast text, and the status label is
        // left unchanged.
        if (isError == true) {
            Toast.makeText(context, task, Toast.LENGTH_SHORT).show()
        } else {
            when (billPrinterStatus) {
                XPrinterConnectionStatus.PRINTER_NOT_CONNECTED,
                XPrinterConnectionStatus.PRINTER_DISCONNECTED,
                null -> {
                    // A disconnected answer to a connection check moves on to configuring
                    // connections, so check and configure run as a two-step chain.
                    if (task == XIntentVariables.TASK_CHECK_CONNECTIONS.value) {
                        startPrintTask(
                            task = XIntentVariables.TASK_CONFIGURE_CONNECTIONS
                        )
                    }
                    binding.tvPrinterStatus.text = getString(R.string.str_disconnected)
                    binding.tvPrinterStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.color_red)
                    )
                    // Clearing the flag stops printThermalView from sending anything until a later
                    // connected status.
                    vm.printed = false
                }

                XPrinterConnectionStatus.PRINTER_CONNECTING -> {
                    binding.tvPrinterStatus.text = getString(R.string.str_connecting_cap)
                    binding.tvPrinterStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.color_green)
                    )
                }

                XPrinterConnectionStatus.PRINTER_CONNECTED -> {
                    val printerName = vm.repository.getPrinterAddressII()
                    // Shows the stored printer address, or the literal "CONNECTED" when that
                    // address is empty.
                    binding.tvPrinterStatus.text = if (printerName.isEmpty()) "CONNECTED"
                    else printerName
                    binding.tvPrinterStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.color_green)
                    )
                    // In this class this is the only place the flag is set true, so printing waits
                    // for a connected status.
                    vm.printed = true
                }

                else -> {
                }
            }
        }

    }

    /**
     * Each indicator is green only when its LiveData value is exactly true; false or null shows
     * red.
     */
    override fun onEzoStateChanged() {
        binding.tvPermissionsAllowed.setTextColor(
            ContextCompat.getColor(
                context,
                if (Ezo.permissionsGranted.value == true) R.color.color_green
                else R.color.color_red
            )
        )
        binding.tvBluetoothEnabled.setTextColor(
            ContextCompat.getColor(
                context,
                if (Ezo.bluetoothEnabled.value == true) R.color.color_green
                else R.color.color_red
            )
        )
        binding.tvLocationEnabled.setTextColor(
            ContextCompat.getColor(
                context,
                if (Ezo.locationEnabled.value == true) R.color.color_green
                else R.color.color_red
            )
        )
        // Only when all three conditions hold is a connection check started, which leads back into
        // onPrinterStatusChanged.
        if (Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true) {
            startPrintTask(
                task = XIntentVariables.TASK_CHECK_CONNECTIONS
            )
        }
    }

    fun printThermalView() {
        if (Ezo.permissionsGranted.value == true && Ezo.bluetoothEnabled.value == true && Ezo.locationEnabled.value == true) {
            // Does nothing unless a connected status has already set the flag, so the call at the
            // end of onCreate may print nothing.
            if (vm.printed) {
                if (vm.repository.getIsTelpoSelection() ||
                    vm.repository.getPrinterTypeII() == XPrinterType.ROCKCHIP
                ) {
                    // Render the KOT view to an image and print it after a short delay
                    launch {
                        // drawToBitmap throws if the view has not been laid out, so the one-second
                        // wait lets the newly added item rows be measured and drawn first.
                        delay(1000)
                        // The !! throws if the layout has no containerPrintRoot.
                        val bitmap = findViewById<View>(R.id.containerPrintRoot)!!.drawToBitmap()
                        val bitmapByteArray = ByteArrayOutputStream().let {
                            // PNG is lossless and ignores the quality argument, so the 100 has no
                            // effect.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                            it.toByteArray()
                        }
                        // The printable content travels as the PNG bytes, so the text payload is
                        // empty.
                        startPrintTask(
                            task = XIntentVariables.TASK_PRINT_REGIONAL_KOT,
                            dataToPrint = "",
                            arrayToPrint = bitmapByteArray
                        )
                        // The activity closes inside the coroutine, after the image task has been
                        // started.
                        finish()
                    }
                } else {
                    // Other printers get the raw ticket JSON as a string instead of an image.
                    startPrintTask(
                        task = XIntentVariables.TASK_PRINT_KOT,
                        dataToPrint = vm.kotJson.toString()
                    )
                    finish()
                }
            }
        }
    }

    //endregion

    //region Activity Callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View Binding
        binding = ActivityXViewKotPrintBinding.inflate(layoutInflater)
        // The content view must be set here because printThermalView later looks up
        // containerPrintRoot with findViewById.
        setContentView(binding.root)

        // Variables
        context = this
        // Scoping the view model to this activity keeps it across configuration changes.
        vm = ViewModelProvider(context)[XViewKotPrintViewModel::class.java]

        //region KOT JSON
        vm.kotId = intent.getStringExtra("BILL_JSON") ?: ""
        // Empty or malformed JSON throws, and the catch turns that into null. Every later read
        // uses safe calls with defaults, so the screen still builds with blank fields.
        vm.kotJson =
            try {
                JSONObject(vm.kotId)
            } catch (_: Exception) {
                null
            }
        //endregion

        //region App Bar
        bindingAppBarSecondary = binding.appBarSecondary

        // Heading
        bindingAppBarSecondary.toolBarHeading.text = "KOT"

        // Version
        val versionBuilder = StringBuilder("EZO v37.0 | ")
        // The builder, starting as "EZO v37.0 | ", is passed to DaoHelpersX together with the
        // repository, and then again with the version TextView.
        DaoHelpersX.appendRepositoryValue(vm.repository, versionBuilder, '.')
        DaoHelpersX.appendRepositoryText(
            vm.repository, versionBuilder, bindingAppBarSecondary.toolBarEzoVersion
        )

        // Toolbar colour by access type
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (vm.repository.getUserAccessType()) {
                    // This when has no else branch, so it compiles only if these three cases cover
                    // every XAccessType value.
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )
        //endregion

        //region Listeners
        bindingAppBarSecondary.toolBarBack.setOnClickListener(
            ViewKotClickListener(viewKot = context, action = DEFAULT_STATE)
        )
        // The action codes are 0 for back, 1 for connect and 2 for print, which gives each control
        // a distinct number in the shared listener class.
        binding.containerConnectPrinter.setOnClickListener(
            ViewKotClickListener(viewKot = context, action = DEFAULT_STATE + 1)
        )
        binding.btnPrint.setOnClickListener(
            ViewKotClickListener(viewKot = context, action = DEFAULT_STATE + 2)
        )
        //endregion

        //region Update Data
        // Variables
        val nfaOrTableNo = vm.kotJson?.optString("countKOT")
        val invoiceNo = vm.kotJson?.optString("invoiceNo") ?: ""
        // The date shown is the moment this screen opened, not a value from the ticket.
        val type = System.currentTimeMillis()
        val primaryParty =
            vm.kotJson?.optJSONObject("partyPrimary")?.optString("name") ?: ""
        var secondaryParty =
            vm.kotJson?.optJSONObject("partySecondary")?.optString("name") ?: ""
        // Joins the party names as follows. Primary "A" with secondary "B" gives "A, B". Only "B"
        // gives "B", only "A" gives "A", and neither gives an empty string.
        secondaryParty = when {
            secondaryParty.isNotEmpty() -> {
                if (primaryParty.isNotEmpty()) "$primaryParty, $secondaryParty"
                else secondaryParty
            }

            else -> primaryParty
        }
        // With no "items" array the loop runs zero times and the list stays empty.
        val items = vm.kotJson?.optJSONArray("items") ?: JSONArray()

        // Header
        val dateTimeText =
            if (type != 0L) XUtils.formatDateTime(type)
            else ""
        binding.tvDate.text = "Date: ${dateTimeText.uppercase()}"
        // Reads, for example, "A, B | INV12 | 3", using the party text, invoice number and
        // countKOT value.
        binding.tvHeader.text = "$secondaryParty | $invoiceNo | $nfaOrTableNo"

        // Items
        for (j in 0 until items.length()) {
            // An entry that is not an object is treated as an empty object, so a row is still
            // added for it.
            val item = items.optJSONObject(j) ?: JSONObject()
            // After emptyIfZero, an empty name falls back to "-" and an empty quantity to "0".
            val itemName = (item.optString("name") ?: "").emptyIfZero().ifEmpty { "-" }
            val itemQuantity = (item.optString("qty") ?: "").emptyIfZero().ifEmpty { "0" }
            val note = (item.optString("note") ?: "").emptyIfZero()
            TextView(
                ContextThemeWrapper(
                    context,
                    com.google.android.material.R.style.Widget_MaterialComponents_TextView
                )
            ).apply {
                text = "$itemName ($itemQuantity)"
                // Size scales with the view model's fontScale. For example, 1.5 gives 48 sp for
                // item rows and 30 sp for notes.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 32F * vm.fontScale)
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(ContextCompat.getColor(this@XViewKot.context, R.color.color_black))
                binding.containerItems.addView(this)
            }
            // A note row is added under its item only when the note text is non-empty.
            if (note.isNotEmpty()) {
                TextView(
                    ContextThemeWrapper(
                        context,
                        com.google.android.material.R.style.Widget_MaterialComponents_TextView
                    )
                ).apply {
                    text = "Note: $note"
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F * vm.fontScale)
                    typeface = Typeface.DEFAULT
                    setTextColor(ContextCompat.getColor(this@XViewKot.context, R.color.color_black))
                    binding.containerItems.addView(this)
                }
            }
        }
        //endregion

        printThermalView()
    }
    //endregion
}
