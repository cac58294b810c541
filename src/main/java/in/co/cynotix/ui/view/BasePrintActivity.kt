/*
 * Base activity for printing screens that keeps the shared permission, Bluetooth and location
 * flags on Ezo up to date and passes print service broadcasts on to subclasses. onCreate observes
 * the three flags and calls onRequirementsChange on each change. onStart registers three receivers
 * and starts the permission request, and onStop unregisters them, so those two must stay paired.
 * Permission results are posted to Ezo.permissionsGranted, after which enableBluetooth and
 * enableLocation check the device state and prompt the user. App broadcasts are decoded into
 * printer statuses or error messages and handed to onPrintServiceBroadcastReceiver, which
 * subclasses override.
 */
package `in`.co.cynotix.ui.view

import android.Manifest
import android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_FINISHED
import android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_STARTED
import android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE
import android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.permissionx.guolindev.PermissionX

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.bluetooth.EzoBluetoothHelper
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BasePrintActivity: BaseActivity() {
    /**
     * These three are built lazily on first use: the receivers when onStart first registers them,
     * and the helper on the first enableBluetooth check. The same instances are then reused for
     * every register and unregister pair.
     */
    private val bluetoothHelper by lazy { EzoBluetoothHelper(this, null) }
    private val bluetoothStateReceiver by lazy { PrintActivityBluetoothStateReceiver() }
    private val bluetoothDiscoveryReceiver by lazy { PrintActivityBluetoothDiscoveryReceiver() }
    /**
     * Gates checkPrintServicePermission, so the permission request runs only while this is true.
     */
    var isFirstRun = true

    /**
     * Receives the app's own print service broadcasts. An EXCEPTION extra selects the error path;
     * otherwise the intent carries printer statuses and a task string.
     */
    private val basePrinterReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.action) {
                "in.co.cynotix" -> {
                    if(intent.hasExtra("EXCEPTION")) {
                        // Any other EXCEPTION value, including null, matches no branch, so no
                        // callback is made.
                        when(intent.getStringExtra("EXCEPTION")) {
                            "EXCEPTION_PRINTER_EXCEPTION" -> {
                                // Unlike the print exception case, this one first sends TASK_STOP
                                // through sendServiceCommand and then reports the error with
                                // isError true and no statuses.
                                sendServiceCommand("TASK_STOP")
                                onPrintServiceBroadcastReceiver(
                                    null,
                                    null,
                                    "Something went wrong. Please reconnect the printer.",
                                    true
                                )
                            }
                            "EXCEPTION_PRINT_EXCEPTION" -> {
                                onPrintServiceBroadcastReceiver(
                                    null,
                                    null,
                                    "Something went wrong.",
                                    true
                                )
                            }
                        }
                    } else {
                        // A missing extra reads as 0, and any number that matches no
                        // PrinterConnectionStatus value becomes null, so subclasses must handle
                        // null statuses. For example, if no status has the value 0, an intent
                        // without BILL_PRINTER_STATUS gives a null bill status.
                        val billPrinterStatus = intent.getIntExtra("BILL_PRINTER_STATUS", 0)
                        val finalBillPrinterStatus =
                            when(billPrinterStatus) {
                                PrinterConnectionStatus.PRINTER_CONNECTED.value -> PrinterConnectionStatus.PRINTER_CONNECTED
                                PrinterConnectionStatus.PRINTER_DISCONNECTED.value -> PrinterConnectionStatus.PRINTER_DISCONNECTED
                                PrinterConnectionStatus.PRINTER_NOT_CONFIGURED.value -> PrinterConnectionStatus.PRINTER_NOT_CONFIGURED
                                else -> null
                            }

                        // The KOT status is decoded the same way as the bill status.
                        val kotPrinterStatus = intent.getIntExtra("KOT_PRINTER_STATUS", 0)
                        val finalKotPrinterStatus =
                            when(kotPrinterStatus) {
                                PrinterConnectionStatus.PRINTER_CONNECTED.value -> PrinterConnectionStatus.PRINTER_CONNECTED
                                PrinterConnectionStatus.PRINTER_DISCONNECTED.value -> PrinterConnectionStatus.PRINTER_DISCONNECTED
                                PrinterConnectionStatus.PRINTER_NOT_CONFIGURED.value -> PrinterConnectionStatus.PRINTER_NOT_CONFIGURED
                                else -> null
                            }

                        // On the success path both statuses and the TASK text go to the subclass
                        // with isError false. TASK is null if the extra is absent.
                        onPrintServiceBroadcastReceiver(
                            finalBillPrinterStatus,
                            finalKotPrinterStatus,
                            intent.getStringExtra("TASK"),
                            false
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // All three flags trigger the same hook, so onRequirementsChange can run several times in
        // a row and should recheck every flag itself.
        Ezo.permissionsGranted.observe(this) {
            onRequirementsChange()
        }
        Ezo.bluetoothEnabled.observe(this) {
            onRequirementsChange()
        }
        Ezo.locationEnabled.observe(this) {
            onRequirementsChange()
        }
    }

    /**
     * Called when print service permissions, Bluetooth state or location state change.
     */
    protected open fun onRequirementsChange() {}

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction("in.co.cynotix")

        // Not exported, so only broadcasts from this app reach the print receiver.
        ContextCompat.registerReceiver(
            this,
            basePrinterReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        val btStateFilter = IntentFilter()
        btStateFilter.addAction(ACTION_STATE_CHANGED)
        // Exported, so the system's Bluetooth state broadcasts are delivered.
        ContextCompat.registerReceiver(
            this,
            bluetoothStateReceiver,
            btStateFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
        val btDiscoveryFilter = IntentFilter()
        btDiscoveryFilter.apply {
            addAction(ACTION_DISCOVERY_STARTED)
            addAction(ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothDevice.ACTION_FOUND)
        }
        // Discovery start, finish and found-device broadcasts go to a receiver whose overridden
        // callbacks are empty.
        ContextCompat.registerReceiver(
            this,
            bluetoothDiscoveryReceiver,
            btDiscoveryFilter,
            ContextCompat.RECEIVER_EXPORTED
        )

        // Runs on every start, so returning to the screen repeats the request while isFirstRun is
        // true.
        checkPrintServicePermission()
    }

    /**
     * Hook for subclasses. The statuses are null on error or when a value is unknown, and data
     * holds either the TASK text or an error message.
     */
    protected open fun onPrintServiceBroadcastReceiver(
        printerStatusBill: PrinterConnectionStatus?,
        printerStatusKot: PrinterConnectionStatus?,
        data: String?,
        isError: Boolean?
    ) {}

    override fun onStop() {
        super.onStop()
        // Each receiver registered in onStart is unregistered here. Unregistering a receiver that
        // was never registered throws IllegalArgumentException, so registration and unregistration
        // must stay in these two callbacks.
        unregisterReceiver(basePrinterReceiver)
        unregisterReceiver(bluetoothStateReceiver)
        unregisterReceiver(bluetoothDiscoveryReceiver)
    }

    fun checkPrintServicePermission() {
        if(isFirstRun) {
            // Requests Ezo.requiredPermissions and shows a reason dialog for any that were denied.
            // PermissionX handles the prompts and calls back with the combined result.
            PermissionX
                .init(this)
                .permissions(Ezo.requiredPermissions)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Connecting to printers these permissions are required!",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted, _, _ ->
                    val isCoarseLocationGranted = ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    // Both location permissions are read separately because enableLocation is
                    // offered only when coarse and fine are both granted.
                    val isFineLocationGranted = ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    if (allGranted) {
                        Ezo.permissionsGranted.postValue(true)

                        // postValue updates the flag later on the main thread. The 500 ms delay
                        // lets permissionsGranted read true before enableBluetooth and
                        // enableLocation check it; without it, both could return without acting.
                        launch {
                            delay(500)

                            // Compared with false, so a flag that has never been set (null) does
                            // not trigger a prompt.
                            if(Ezo.bluetoothEnabled.value == false) {
                                enableBluetooth()
                            }
                            if(Ezo.locationEnabled.value == false) {
                                if(isCoarseLocationGranted && isFineLocationGranted) {
                                    enableLocation()
                                }
                            }
                        }
                    } else {
                        // A denial posts false, which reaches the observers and so
                        // onRequirementsChange.
                        Ezo.permissionsGranted.postValue(false)
                    }
                }
        }
    }

    /**
     * Does nothing unless permissionsGranted already holds true. Otherwise it posts the current
     * adapter state and, when Bluetooth is off, asks the system to enable it with request code 6.
     */
    fun enableBluetooth() {
        if(Ezo.permissionsGranted.value == true) {
            if(bluetoothHelper.isBluetoothEnabled()) {
                Ezo.bluetoothEnabled.postValue(true)
            } else {
                Ezo.bluetoothEnabled.postValue(false)
                startActivityForResult(Intent(ACTION_REQUEST_ENABLE), 6)
            }
        }
    }

    /**
     * Uses the same permission gate as enableBluetooth. The check is whether location is on at
     * all, not GPS alone; if it is, true is posted, otherwise a dialog offers the location
     * settings screen.
     */
    fun enableLocation() {
        if(Ezo.permissionsGranted.value == true) {
            val lm = getSystemService(LOCATION_SERVICE) as LocationManager
            val isGPSEnabled = LocationManagerCompat.isLocationEnabled(lm)
            if(isGPSEnabled) {
                Ezo.locationEnabled.postValue(true)
            } else {
                // Neither button posts a value, so locationEnabled keeps its previous value after
                // the dialog closes.
                MaterialAlertDialogBuilder(this).apply {
                    setBackgroundInsetBottom(10)
                    setTitle("Location Error!")
                    setMessage("Device location is off. Let's turn it on?")
                    setPositiveButton("YES") { dialog, _ ->
                        dialog.dismiss()
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    setNegativeButton("CANCEL") { dialog, _ ->
                        dialog.dismiss()
                    }
                    val dialog = create()
                    dialog.show()
                }
            }
        }
    }
}
