/*
 * Tracks three printer prerequisites (the Bluetooth permission, location, and whether Bluetooth is
 * on) as reported by PrinterConnectionHelper, and connects screens to the printer service. The
 * steps form a chain: onStart calls checkPermissions unless all three flags are true. Then
 * onPermissionsResult leads to enableLocation, onLocationStateChanged leads to
 * requestBluetoothEnable, and onBluetoothStateChanged ends the chain. Each step stores its flag
 * and calls onPrinterStatesUpdated. Commands go to EzoService only once all three flags are true.
 * Status broadcasts that arrive between onResume and onPause are turned into
 * PrinterConnectionStatus values and passed to onPrinterStatusReceived.
 */
package `in`.co.cynotix.ui.view

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.background.service.EzoService
import `in`.co.cynotix.util.Utils.Companion.log
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.printer.PrinterConnectionHelper
import `in`.co.cynotix.util.printer.PrinterConnectionHelperListener

/**
 * Subclasses take part only through the open hooks. The helper callbacks are final so the chain
 * order cannot be overridden.
 */
open class BasePrinterActivity : BaseActivity(), PrinterConnectionHelperListener {
    lateinit var printerConnectionHelper: PrinterConnectionHelper
    /**
     * Each flag is null until its first report, and each callback acts only when the reported
     * value differs from the stored one. For example, null then true runs one step, but a second
     * true changes nothing.
     */
    var locationPermissionGranted: Boolean? = null
    var bluetoothPermissionGranted: Boolean? = null
    var bluetoothEnabled: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass receives null instead of savedInstanceState, so it restores no saved
        // state.
        super.onCreate(null)
        // This must run before any helper callback or onStart, since the lateinit property throws
        // if it is read unset.
        printerConnectionHelper = PrinterConnectionHelper(this, this)
    }

    /**
     * The scanning flag is passed on unchanged as the isPrinterReady argument.
     */
    final override fun onScanningChanged(isScanning: Boolean) {
        onPrinterStateChanged(isScanning)
    }

    /**
     * Called after any flag changes, and from onStart when all three flags are already true.
     */
    open fun onPrinterStatesUpdated() {}

    open fun handleBluetoothDevice(bluetoothDevice: BluetoothDevice) {}

    final override fun onDeviceFound(bluetoothDevice: BluetoothDevice) {
        handleBluetoothDevice(bluetoothDevice)
    }

    open fun onPrinterStateChanged(isPrinterReady: Boolean) {}

    open fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?,
    ) {}

    /**
     * Returning true stops onStart from calling checkPermissions when a flag is not true.
     */
    open fun shouldSkipConnectionCheck(): Boolean = false

    final override fun onLocationStateChanged(isGranted: Boolean) {
        // Nothing is requested for an activity that is finishing or already destroyed.
        if (isFinishing || isDestroyed) return
        if (locationPermissionGranted != isGranted) {
            // A denial records false, notifies, and asks for location again. A grant records true
            // and moves the chain on to enabling Bluetooth.
            if (!isGranted) {
                locationPermissionGranted = false
                onPrinterStatesUpdated()
                printerConnectionHelper.enableLocation()
            } else if (locationPermissionGranted != true) {
                locationPermissionGranted = true
                onPrinterStatesUpdated()
                printerConnectionHelper.requestBluetoothEnable()
            }
        }
    }


    /**
     * Last step of the chain. Bluetooth being off asks again for it to be turned on, while
     * Bluetooth on only notifies subclasses.
     */
    final override fun onBluetoothStateChanged(isGranted: Boolean) {
        if (bluetoothEnabled != isGranted) {
            if (!isGranted) {
                bluetoothEnabled = false
                onPrinterStatesUpdated()
                printerConnectionHelper.requestBluetoothEnable()
            } else if (bluetoothEnabled != true) {
                bluetoothEnabled = true
                onPrinterStatesUpdated()
            }
        }
    }


    final override fun onPermissionsResult(granted: Boolean) {
        // The same guard as the location step: no new request or dialog is started for a dying
        // activity.
        if (isFinishing || isDestroyed) return
        if (bluetoothPermissionGranted != granted) {
            if (!granted) {
                bluetoothPermissionGranted = false
                onPrinterStatesUpdated()
                // permissionsBuilder takes a first permission plus varargs, so the helper's list
                // is split here. first() throws if that list is empty.
                val request = permissionsBuilder(printerConnectionHelper.permissions.first(), *printerConnectionHelper.permissions.drop(1).toTypedArray()).build()
                request.addListener(object : PermissionRequest.Listener {
                    override fun onPermissionsResult(result: List<PermissionStatus>) {
                        if (!isFinishing && !isDestroyed) {
                            // A grant re-enters this method with true. The flag is false at that
                            // point, so the grant branch runs and the location step follows.
                            if (result.allGranted()) {
                                // A grant on retry goes into the same chain as a first-time grant,
                                // which sets bluetoothPermissionGranted and notifies subclasses.
                                this@BasePrinterActivity.onPermissionsResult(true)
                            } else {
                                // Checked again because the dialog is shown later, once the
                                // asynchronous result arrives.
                                if (!isFinishing && !isDestroyed) {
                                    MaterialAlertDialogBuilder(this@BasePrinterActivity).apply {
                                        // With DEFAULT_VALUE at 0, the bottom inset is 0 + 10 =
                                        // 10.
                                        setBackgroundInsetBottom(DEFAULT_VALUE + 10)
                                        setTitle("Permissions Error!")
                                        setMessage("'Bluetooth / Nearby Devices' & 'Location' Permissions are necessary for Printer, would you like to open settings?")
                                        setPositiveButton("YES") { _, _ ->
                                            // Open this app's settings page so the permissions can be granted
                                            startActivity(
                                                Intent(
                                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", packageName, null)
                                                )
                                            )
                                        }
                                        setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
                                    }.create().show()
                                }
                            }
                        }
                        // The listener removes itself, so it handles this one result only.
                        request.removeListener(this)
                    }
                })
                // Sends the request. The result comes back later through the listener above.
                request.send()
            } else if (bluetoothPermissionGranted != true) {
                // A grant records true, notifies subclasses, and goes on to the location step.
                bluetoothPermissionGranted = true
                onPrinterStatesUpdated()
                printerConnectionHelper.enableLocation()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterReceiver in onStop, so the helper listens only while the activity
        // is started.
        printerConnectionHelper.registerReceiver()
        // The flags are fields and survive stop and start. Once all three are true, later starts
        // only notify and do not rerun the chain.
        if (bluetoothPermissionGranted == true && locationPermissionGranted == true && bluetoothEnabled == true) {
            onPrinterStatesUpdated()
        } else {
            printerConnectionHelper.apply { if (!shouldSkipConnectionCheck()) checkPermissions() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Service status broadcasts use the action "in.co.cynotix". The receiver is not exported, so
        // only this app's broadcasts reach it.
        val intentFilters = IntentFilter().apply { addAction("in.co.cynotix") }
        // Registered in onResume and unregistered in onPause, so status arrives only while the
        // activity is in the foreground. The two calls must stay paired, because unregistering a
        // receiver that was never registered throws.
        ContextCompat.registerReceiver(this, printerServiceReceiver, intentFilters, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Must match the registration in onResume exactly.
        unregisterReceiver(printerServiceReceiver)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart.
        printerConnectionHelper.unregisterReceiver()
    }

    private val printerServiceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A case-sensitive match. A null action compares as not equal, so the broadcast is
            // ignored.
            if (intent.action.equals("in.co.cynotix", false)) {
                var status: PrinterConnectionStatus? = null
                var kotStatus: PrinterConnectionStatus? = null
                // An EXCEPTION extra takes priority, and the status extras are not read. An
                // exception string matching neither case reports nothing.
                if (intent.hasExtra("EXCEPTION")) {
                    when (intent.getStringExtra("EXCEPTION")) {
                        "EXCEPTION_PRINTER_EXCEPTION" -> {
                            // Stops the service before reporting with null statuses and the
                            // exception flag set.
                            sendPrinterServiceCommand("TASK_STOP")
                            onPrinterStatusReceived(null, null, "Something went wrong. Please reconnect the printer.", true)
                        }

                        "EXCEPTION_PRINT_EXCEPTION" -> {
                            onPrinterStatusReceived(null, null, "Something went wrong.", true)
                        }
                    }
                } else {
                    // A missing extra reads as DEFAULT_VALUE and is matched like any sent value.
                    // An integer matching none of the three statuses leaves the status null.
                    val printerStatus = intent.getIntExtra("BILL_PRINTER_STATUS", DEFAULT_VALUE)
                    val kotPrinterStatus = intent.getIntExtra("KOT_PRINTER_STATUS", DEFAULT_VALUE)
                    if (printerStatus == PrinterConnectionStatus.PRINTER_CONNECTED.value) status =
                        PrinterConnectionStatus.PRINTER_CONNECTED
                    else if (printerStatus == PrinterConnectionStatus.PRINTER_DISCONNECTED.value) status =
                        PrinterConnectionStatus.PRINTER_DISCONNECTED
                    else if (printerStatus == PrinterConnectionStatus.PRINTER_NOT_CONFIGURED.value) status =
                        PrinterConnectionStatus.PRINTER_NOT_CONFIGURED

                    if (kotPrinterStatus == PrinterConnectionStatus.PRINTER_CONNECTED.value) kotStatus =
                        PrinterConnectionStatus.PRINTER_CONNECTED
                    else if (kotPrinterStatus == PrinterConnectionStatus.PRINTER_DISCONNECTED.value) kotStatus =
                        PrinterConnectionStatus.PRINTER_DISCONNECTED
                    else if (kotPrinterStatus == PrinterConnectionStatus.PRINTER_NOT_CONFIGURED.value) kotStatus =
                        PrinterConnectionStatus.PRINTER_NOT_CONFIGURED

                    // TASK is passed through as sent and is null if absent.
                    onPrinterStatusReceived(status, kotStatus, intent.getStringExtra("TASK"), false)
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the default for missing status extras and as the base of the dialog inset.
         */
        const val DEFAULT_VALUE = 0

        /**
         * An extension declared in the companion, so subclasses can call it directly. Only the
         * tasks that need them read dataToPrint, arrayToPrint or partIndexToPrint, which is why
         * they have defaults.
         */
        fun BasePrinterActivity.sendPrinterServiceCommand(
            task: String,
            dataToPrint: String = "",
            arrayToPrint: ByteArray = byteArrayOf(),
            partIndexToPrint: Int = -1
        ) {
            try {
                // If any flag is false or null, the call does nothing and signals nothing to the
                // caller.
                if (bluetoothPermissionGranted == true &&
                    locationPermissionGranted == true &&
                    bluetoothEnabled == true
                ) {
                    val service = Intent(this@sendPrinterServiceCommand, EzoService::class.java)
                    // Known tasks are copied into the TASK extra. Text print tasks put dataToPrint
                    // under PRINT_DATA, while the regional ones put arrayToPrint under the same
                    // key.
                    when (task) {
                        "TASK_STOP_BILL_CONNECTION" -> service.putExtra("TASK", "TASK_STOP_BILL_CONNECTION")
                        "TASK_STOP_KOT_CONNECTION" -> service.putExtra("TASK", "TASK_STOP_KOT_CONNECTION")
                        "TASK_CONFIGURE_CONNECTIONS" -> service.putExtra("TASK", "TASK_CONFIGURE_CONNECTIONS")
                        "TASK_CONFIGURE_BILL_CONNECTION" -> service.putExtra("TASK", "TASK_CONFIGURE_BILL_CONNECTION")
                        "TASK_CONFIGURE_KOT_CONNECTION" -> service.putExtra("TASK", "TASK_CONFIGURE_KOT_CONNECTION")
                        "TASK_CONFIGURE_HOME_CONNECTION" -> service.putExtra("TASK", "TASK_CONFIGURE_HOME_CONNECTION")
                        "TASK_CHECK_CONNECTIONS" -> service.putExtra("TASK", "TASK_CHECK_CONNECTIONS")
                        "TASK_RECONFIGURE_CONNECTIONS" -> {
                            service.putExtra("TASK", "TASK_RECONFIGURE_CONNECTIONS")
                            // This task always sends false as TASK_DATA.
                            service.putExtra("TASK_DATA", false)
                        }

                        "TASK_PRINT_KOT" -> {
                            service.putExtra("TASK", "TASK_PRINT_KOT")
                            service.putExtra("PRINT_DATA", dataToPrint)
                        }

                        "TASK_PRINT_REGIONAL_KOT" -> {
                            service.putExtra("TASK", "TASK_PRINT_REGIONAL_KOT")
                            service.putExtra("PRINT_DATA", arrayToPrint)
                        }

                        "TASK_PRINT_BILL" -> {
                            service.putExtra("TASK", "TASK_PRINT_BILL")
                            service.putExtra("PRINT_DATA", dataToPrint)
                        }

                        "TASK_PRINT_REGIONAL_BILL" -> {
                            service.putExtra("TASK", "TASK_PRINT_REGIONAL_BILL")
                            service.putExtra("PRINT_DATA", arrayToPrint)
                        }

                        "TASK_PRINT_REGIONAL_BILL_PARTS" -> {
                            service.putExtra("TASK", "TASK_PRINT_REGIONAL_BILL_PARTS")
                            service.putExtra("PRINT_DATA", arrayToPrint)
                            // The default of -1 is sent as is if the caller passes no index.
                            service.putExtra("PART_INDEX_OF_PRINT_DATA", partIndexToPrint)
                        }

                        "TASK_PRINT_MONEY_OUT" -> {
                            service.putExtra("TASK", "TASK_PRINT_MONEY_OUT")
                            service.putExtra("PRINT_DATA", dataToPrint)
                        }

                        "TASK_PRINT_REGIONAL_MONEY_OUT" -> {
                            service.putExtra("TASK", "TASK_PRINT_REGIONAL_MONEY_OUT")
                            service.putExtra("PRINT_DATA", arrayToPrint)
                        }

                        "TASK_PRINT_MONEY_IN" -> {
                            service.putExtra("TASK", "TASK_PRINT_MONEY_IN")
                            service.putExtra("PRINT_DATA", dataToPrint)
                        }

                        "TASK_PRINT_REGIONAL_MONEY_IN" -> {
                            service.putExtra("TASK", "TASK_PRINT_REGIONAL_MONEY_IN")
                            service.putExtra("PRINT_DATA", arrayToPrint)
                        }

                        "TASK_PRINT_TEST_KOT" -> service.putExtra("TASK", "TASK_PRINT_TEST_KOT")
                        "TASK_PRINT_TEST_BILL" -> service.putExtra("TASK", "TASK_PRINT_TEST_BILL")
                        // Any other task, including "TASK_STOP", stops the service
                        else -> service.putExtra("TASK", "TASK_STOP")
                    }

                    // Only starts the service while the lifecycle is at least CREATED; a destroyed
                    // activity sends nothing.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // From Android O on, the service is started as a foreground service,
                            // which obliges it to call startForeground soon after starting.
                            startForegroundService(service)
                        } else {
                            startService(service)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while building or starting the service intent is logged and
                // swallowed, so callers never see a failure.
                e.log("BaseActivity : ", " sendPrinterServiceCommand : ")
            }
        }
    }
}
