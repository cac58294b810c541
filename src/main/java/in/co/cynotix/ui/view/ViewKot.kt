/*
 * Shows a KOT received as a JSON string extra and sends it to a printer service. onCreate stores
 * the raw string in the view model, and configureActivity parses it into viewModel.settings. It
 * then sets up the app bar and calls initializeComponents, which fills the header views, adds one
 * row per item and makes one automatic printKot call. printKot acts only when all three Bluetooth
 * and permission flags are true and viewModel.isPrinterConnected is set; onPrinterStatusReceived
 * writes that flag from printer status replies. A print either renders containerPrintRoot to PNG
 * bytes or sends the parsed JSON as text, then closes the activity.
 */
package `in`.co.cynotix.ui.view

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityViewKotBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.viewModel.ViewKotVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.extension.emptyIfZero
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream

@AndroidEntryPoint
class ViewKot : Hilt_ViewKot() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Holds this activity itself. It is assigned in onCreate before configureActivity runs,
     * because the toasts and the item TextViews built later read it, and a read before assignment
     * would throw.
     */
    lateinit var context: ViewKot
    lateinit var binding: ActivityViewKotBinding
    lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding;    private val viewModel: ViewKotVM by viewModels()

    /**
     * Asks for a connection check only when all three flags are exactly true, since each may be
     * null; the service's answer comes back through onPrinterStatusReceived.
     */
    override fun onPrinterStatesUpdated() {
        if (bluetoothEnabled == true && bluetoothPermissionGranted == true && locationPermissionGranted == true) {
            sendPrinterServiceCommand("TASK_CHECK_CONNECTIONS")
        }
    }

    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?
    ) {
        try {
            // Exception replies only carry a message, so the connection flag stays unchanged.
            if (isExceptionEncountered == true) {
                Toast.makeText(context, printActivityString, Toast.LENGTH_SHORT).show()
            } else {
                // The connection flag follows billPrinterStatus alone, and kotPrinterStatus is not
                // read here.
                when (billPrinterStatus) {
                    PrinterConnectionStatus.PRINTER_CONNECTED -> {
                        viewModel.isPrinterConnected = true
                    }

                    // Example: a null status with printActivityString "TASK_CHECK_CONNECTIONS"
                    // sends "TASK_CONFIGURE_CONNECTIONS" and sets the flag false; the same status
                    // with any other string only sets it false.
                    null,
                    PrinterConnectionStatus.PRINTER_NOT_CONFIGURED,
                    PrinterConnectionStatus.PRINTER_DISCONNECTED -> {
                        when (printActivityString) {
                            "TASK_CHECK_CONNECTIONS" -> {
                                sendPrinterServiceCommand("TASK_CONFIGURE_CONNECTIONS")
                            }
                        }
                        viewModel.isPrinterConnected = false
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            Utils.logError(
                e,
                "ViewKot : ",
                " onPrintServiceBroadcastReceiver : "
            )
        }
    }


    /**
     * Does nothing, with no message, unless all three flags are true and a connected printer was
     * reported. Regional-language printing or a ROCKCHIP printer takes the image path, and every
     * other case sends the JSON text.
     */
    private fun printKot() {
        try {
            if (bluetoothEnabled == true && bluetoothPermissionGranted == true && locationPermissionGranted == true) {
                if (viewModel.isPrinterConnected) {
                    if (viewModel.preferenceRepo.getRegionalLanguagePrintStatus() || viewModel.preferenceRepo.getPrinterTypeII() == PrinterType.ROCKCHIP) {
                        launch {
                            try {
                                // Waits one second before capturing, because drawToBitmap throws
                                // if the view has not been laid out yet. Any throw here is logged,
                                // and the activity stays open.
                                delay(1000)
                                val view: View = findViewById(R.id.containerPrintRoot)!!
                                val bitmap: Bitmap = view.drawToBitmap()

                                val stream = ByteArrayOutputStream()
                                // PNG is lossless, so the quality value of 100 has no effect on
                                // the output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                val byteArray: ByteArray = stream.toByteArray()

                                // The text argument is empty because the printable content travels
                                // as the image bytes.
                                sendPrinterServiceCommand(
                                    "TASK_PRINT_REGIONAL_KOT",
                                    "",
                                    byteArray
                                )

                                finish()
                            } catch (e: Exception) {
                                Utils.logError(
                                    e,
                                    "ViewKot : ",
                                    " printThermalView : ",
                                )
                            }
                        }
                    } else {
                        // If the JSON failed to parse, settings is null and this sends the string
                        // "null".
                        sendPrinterServiceCommand("TASK_PRINT_KOT", viewModel.settings.toString())
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(
                e,
                "ViewKot : ",
                " printKot : ",
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityViewKotBinding.inflate(layoutInflater)
        // Sets orientation from the application object before the content is shown; this cast
        // requires the application to be an Ezo.
        requestedOrientation = (this@ViewKot.application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this

        // A missing extra becomes an empty string, which JSONObject rejects, so settings ends up
        // null.
        viewModel.remarks = intent.getStringExtra("JSON").orEmpty()

        configureActivity()
    }

    private fun configureActivity() {
        // On a parse failure the error is logged and settings is null, so the opt calls below fall
        // back to blanks and an empty item list.
        viewModel.settings = try {
            JSONObject(viewModel.remarks)
        } catch (e: Exception) {
            Utils.logError(e, "ViewKot : ", " configureActivity : ")
            null
        }

        // The app bar runs first, so the Print button listener is already attached when
        // initializeComponents makes its automatic print attempt.
        configureAppBar()
        initializeComponents()
    }

    private fun initializeComponents() {
        try {
            val kotNo = viewModel.settings?.optString("kotNo").orEmpty()
            // A missing or zero kotStamp leaves the date blank instead of converting 0.
            val nativeTime = viewModel.settings?.optLong("kotStamp", 0) ?: 0
            val time = (if (nativeTime != 0L) Utils.convertDateTime(nativeTime) else "").emptyIfZero()
            val billNo = viewModel.settings?.optString("billNo").orEmpty()
            var tableName =
                viewModel.settings
                    ?.optJSONObject("partyPrimary")
                    ?.optString("name")
                    .orEmpty()
            val tableName2 =
                viewModel.settings
                    ?.optJSONObject("partySecondary")
                    ?.optString("name")
                    .orEmpty()
            // Example: "T1" and "T2" give "T1, T2", "" and "T2" give "T2", and "T1" with "" stays
            // "T1".
            if (tableName2.isNotEmpty()) {
                tableName = if (tableName.isNotEmpty()) {
                    "$tableName, $tableName2"
                } else {
                    tableName2
                }
            }

            binding.tvKotNo.text = "Kot No: $kotNo"
            // Sizes scale with viewModel.zoomScale; for example, a scale of 1.5 turns 20sp into
            // 30sp and 32sp into 48sp.
            binding.tvKotNo.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                20f * viewModel.zoomScale
            )

            binding.tvKotTime.text = "Date: $time"
            binding.tvKotTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f * viewModel.zoomScale)

            binding.tvBillNo.text = "Bill No: $billNo"
            binding.tvBillNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f * viewModel.zoomScale)

            binding.tvTable.text = "Table: $tableName"
            binding.tvTable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f * viewModel.zoomScale)

            // A missing items array gives no rows, but the print attempt below still runs.
            val itemsArray = viewModel.settings?.optJSONArray("items") ?: JSONArray()
            for (i in 0 until itemsArray.length()) {
                // An entry that is not an object is read as an empty object, so it still produces
                // a row with the placeholder name and quantity.
                val item = itemsArray.optJSONObject(i) ?: JSONObject()

                var itemName = item.optString("name").orEmpty().emptyIfZero()
                // A blank name is shown as "-" and, below, a blank quantity as "0", so a row never
                // shows empty parentheses.
                if(itemName.isEmpty())
                {
                    itemName = "-"
                }
                var quantity = item.optString("quantity").orEmpty().emptyIfZero()
                if(quantity.isEmpty())
                {
                    quantity = "0"
                }
                val note = item.optString("kotNote").orEmpty().emptyIfZero()

                // Wraps the context in the Material TextView style, because views built in code do
                // not pick up a style from XML.
                val tvItem = TextView(
                    ContextThemeWrapper(
                        context,
                        com.google.android.material.R.style.Widget_MaterialComponents_TextView
                    )
                )
                tvItem.text = "$itemName ($quantity)"
                tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f * viewModel.zoomScale)
                tvItem.typeface = Typeface.DEFAULT_BOLD
                tvItem.setTextColor(ContextCompat.getColor(context, R.color.color_black))
                binding.containerItems.addView(tvItem)

                // The note row is added only for a non-blank kotNote and uses a smaller, regular
                // font under its item.
                if (note.isNotEmpty()) {
                    val tvNote = TextView(
                        ContextThemeWrapper(
                            context,
                            com.google.android.material.R.style.Widget_MaterialComponents_TextView
                        )
                    )
                    tvNote.text = "Note: $note"
                    tvNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f * viewModel.zoomScale)
                    tvNote.typeface = Typeface.DEFAULT
                    tvNote.setTextColor(ContextCompat.getColor(context, R.color.color_black))
                    binding.containerItems.addView(tvNote)
                }
            }

            // Printing starts only after every view is filled, so an image print captures the
            // completed views. A failure anywhere above skips this call and only logs.
            printKot()
        } catch (e: Exception) {
            Utils.logError(e, "ViewKot : ", " initializeComponents : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary

            bindingAppBarSecondary.toolBarHeading.text = "KOT"
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // Uses the sales background colour when the stored user identifier differs from the
            // user id.
            if (viewModel.preferenceRepo.getUserIdentifier() != viewModel.preferenceRepo.getUserId()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_app_bar_sales_background
                    )
                )
            }

            // Going back closes the activity without printing.
            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                finish()
            }

            // Lets the user retry, with the same flag and connection checks as the automatic
            // attempt.
            binding.btnPrint.setOnClickListener {
                printKot()
            }
        } catch (e: Exception) {
            Utils.logError(e, "ViewKot : ", " configureAppBar : ")
        }

    }

}
