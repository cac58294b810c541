/*
 * Serves as an open base activity that keeps three shared flags in Ezo (permissions granted,
 * Bluetooth enabled, location enabled) up to date and relays print-service broadcasts to
 * subclasses. On every resume it asks for runtime permissions, and then prompts the user to turn
 * on Bluetooth and location. Broadcast receivers are registered in onStart and unregistered in
 * onStop. Printer status and exception broadcasts are decoded into onPrinterStatusChanged calls.
 * startPrintTask turns a task enum into an intent for XPrintService, but only while all three
 * flags are true, so subclasses should call it after onEzoStateChanged reports a ready state.
 */
package `in`.co.cynotix.xapp.view.activityBase

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.permissionx.guolindev.PermissionX
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.xapp.data.remote.service.XPrintService
import `in`.co.cynotix.xapp.util.bluetooth.XEzoBluetoothHelper
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionStatus
import `in`.co.cynotix.xapp.view.receiver.XBluetoothDiscoveryReceiver
import `in`.co.cynotix.xapp.view.receiver.XBluetoothStateReceiver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lint's missing-permission warnings are silenced for the whole class, so Bluetooth calls below
 * are not statically checked; the runtime gate is Ezo.permissionsGranted.
 */
@SuppressLint("MissingPermission")
open class XEzoBaseActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Assigned in onCreate and read by coroutineContext, so any launch before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var coroutineJob: CompletableJob

    /**
     * Subclass hook fed only by basePrinterReceiver. For exception broadcasts both statuses are
     * null, task holds a user-facing message and isError is true. For status broadcasts each
     * status is null when its extra is missing or unrecognised, and isError is false.
     */
    open fun onPrinterStatusChanged(
        billPrinterStatus: XPrinterConnectionStatus?,
        kotPrinterStatus: XPrinterConnectionStatus?,
        task: String?,
        isError: Boolean?,
    ) {
    }

    /**
     * Called each time any of the three Ezo flags emits, including the current value delivered
     * when the observer first becomes active.
     */
    open fun onEzoStateChanged() {
    }

    private val basePrinterReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The check uses contains rather than equality, so any action string holding this text
            // passes, although the filter in onStart registers only the exact action.
            if (intent.action?.contains("in.co.cynotix") == true) {
                // A broadcast with an exception extra is handled as an error and never also read
                // for printer statuses.
                if (intent.hasExtra(XIntentVariables.EXTRA_EXCEPTION.value)) {
                    val e = intent.getStringExtra(XIntentVariables.EXTRA_EXCEPTION.value)
                    // Three of the five exception kinds (service stopped, invalid device, printer
                    // exception) also send TASK_STOP to the service before reporting, while
                    // invalid input and print exception only report; an unrecognised exception
                    // value produces no callback at all.
                    if (e == XIntentVariables.EXTRA_EXCEPTION_SERVICE_STOPPED.value) {
                        // TASK_STOP has no branch of its own in startPrintTask, so it reaches the
                        // else branch, which writes TASK_STOP; like every task it is dropped
                        // unless all three Ezo flags are true.
                        startPrintTask(XIntentVariables.TASK_STOP)
                        onPrinterStatusChanged(
                            billPrinterStatus = null,
                            kotPrinterStatus = null,
                            task = "Please stop 'Print Service' from android notifications.",
                            isError = true,
                        )
                    } else if (e == XIntentVariables.EXTRA_EXCEPTION_INVALID_DEVICE.value) {
                        startPrintTask(XIntentVariables.TASK_STOP)
                        onPrinterStatusChanged(
                            billPrinterStatus = null,
                            kotPrinterStatus = null,
                            task = "Please select valid Printer Device.",
                            isError = true,
                        )
                    } else if (e == XIntentVariables.EXTRA_EXCEPTION_INVALID_INPUT.value) {
                        onPrinterStatusChanged(
                            billPrinterStatus = null,
                            kotPrinterStatus = null,
                            task = "Please select valid Printer Device.",
                            isError = true,
                        )
                    } else if (e == XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION.value) {
                        onPrinterStatusChanged(
                            billPrinterStatus = null,
                            kotPrinterStatus = null,
                            task = "Something went wrong.",
                            isError = true,
                        )
                    } else if (e == XIntentVariables.EXTRA_EXCEPTION_PRINTER_EXCEPTION.value) {
                        startPrintTask(XIntentVariables.TASK_STOP)
                        onPrinterStatusChanged(
                            billPrinterStatus = null,
                            kotPrinterStatus = null,
                            task = "Something went wrong. Please reconnect the printer.",
                            isError = true,
                        )
                    }
                } else {
                    // A missing extra becomes an empty string, which matches no branch, so the
                    // status stays null; for example an extra equal to
                    // EXTRA_PRINTER_DISCONNECTED's value yields PRINTER_DISCONNECTED.
                    var billPrinterStatus: XPrinterConnectionStatus? = null
                    val billPrinterStatusExtra =
                        intent.getStringExtra(XIntentVariables.EXTRA_BILL_PRINTER_STATUS.value)
                            ?: ""
                    when (billPrinterStatusExtra) {
                        XIntentVariables.EXTRA_PRINTER_CONNECTED.value -> {
                            billPrinterStatus = XPrinterConnectionStatus.PRINTER_CONNECTED
                        }
                        XIntentVariables.EXTRA_PRINTER_DISCONNECTED.value -> {
                            billPrinterStatus = XPrinterConnectionStatus.PRINTER_DISCONNECTED
                        }
                        XIntentVariables.EXTRA_PRINTER_NOT_CONNECTED.value -> {
                            billPrinterStatus = XPrinterConnectionStatus.PRINTER_NOT_CONNECTED
                        }
                    }

                    // Decoded the same way as the bill status, independently, so a broadcast may
                    // carry one printer's status and leave the other null.
                    var kotPrinterStatus: XPrinterConnectionStatus? = null
                    val kotPrinterStatusExtra =
                        intent.getStringExtra(XIntentVariables.EXTRA_KOT_PRINTER_STATUS.value)
                            ?: ""
                    when (kotPrinterStatusExtra) {
                        XIntentVariables.EXTRA_PRINTER_CONNECTED.value -> {
                            kotPrinterStatus = XPrinterConnectionStatus.PRINTER_CONNECTED
                        }
                        XIntentVariables.EXTRA_PRINTER_DISCONNECTED.value -> {
                            kotPrinterStatus = XPrinterConnectionStatus.PRINTER_DISCONNECTED
                        }
                        XIntentVariables.EXTRA_PRINTER_NOT_CONNECTED.value -> {
                            kotPrinterStatus = XPrinterConnectionStatus.PRINTER_NOT_CONNECTED
                        }
                    }

                    // May be null when the service sends no task extra; it is passed through
                    // unchanged.
                    val task = intent.getStringExtra(XIntentVariables.TASK.value)

                    onPrinterStatusChanged(
                        billPrinterStatus = billPrinterStatus,
                        kotPrinterStatus = kotPrinterStatus,
                        task = task,
                        isError = false,
                    )
                }
            }
        }
    }

    /**
     * Created on first use, which happens in requestBluetoothEnable.
     */
    private val bluetoothHelper by lazy { XEzoBluetoothHelper(this, null) }

    @Suppress("DEPRECATION")
    private val bluetoothStateReceiver by lazy {
        object : XBluetoothStateReceiver() {
            override fun onBluetoothOn() {
                Ezo.bluetoothEnabled.postValue(true)
            }

            override fun onBluetoothOff() {
                Ezo.bluetoothEnabled.postValue(false)
            }
        }
    }

    /**
     * Registered in onStart like the other receivers, but its three callbacks are empty here, so
     * discovery events have no effect.
     */
    private val bluetoothDiscoveryReceiver by lazy {
        object : XBluetoothDiscoveryReceiver() {
            override fun onDiscoveryStarted() {
            }

            override fun onDiscoveryFinished() {
            }

            override fun onDeviceFound(device: BluetoothDevice) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes null instead of the bundle, so the framework restores no saved instance state for
        // this activity.
        super.onCreate(null)
        // Must run before anything calls launch, since coroutineContext reads this job.
        coroutineJob = Job()

        // These observers are bound to this activity's lifecycle, so they stop delivering after
        // destruction and need no manual removal.
        Ezo.permissionsGranted.observe(this@XEzoBaseActivity) { _ ->
            onEzoStateChanged()
        }
        Ezo.bluetoothEnabled.observe(this@XEzoBaseActivity) { _ ->
            onEzoStateChanged()
        }
        Ezo.locationEnabled.observe(this@XEzoBaseActivity) { _ ->
            onEzoStateChanged()
        }

        // Registered with this activity as owner; callbacks that subclasses add later take
        // priority in the dispatcher, so this finish() runs only when none of them handles the
        // back press.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }.also { onBackPressedDispatcher.addCallback(this@XEzoBaseActivity, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here also stops a pending delayed check started in requestAppPermissions if
        // the activity is destroyed within its delay.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the location settings screen or a permission
        // dialog re-checks permissions and repeats any needed enable prompt.
        requestAppPermissions()
    }

    /**
     * Declared final so that subclasses cannot skip registration, which onStop depends on to
     * unregister without error.
     */
    final override fun onStart() {
        super.onStart()
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from this app, such as those
        // from the print service.
        IntentFilter().apply {
            this.addAction("in.co.cynotix")
            ContextCompat.registerReceiver(
                this@XEzoBaseActivity,
                basePrinterReceiver,
                this,
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        }

        // System Bluetooth state changes arrive from outside the app, so this receiver is
        // registered as exported.
        IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED).also {
            ContextCompat.registerReceiver(
                this@XEzoBaseActivity,
                bluetoothStateReceiver,
                it,
                ContextCompat.RECEIVER_EXPORTED,
            )
        }

        IntentFilter().apply {
            this.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            this.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            this.addAction(BluetoothDevice.ACTION_FOUND)
            // Registered as exported so system discovery and device-found broadcasts can reach it.
            ContextCompat.registerReceiver(
                this@XEzoBaseActivity,
                bluetoothDiscoveryReceiver,
                this,
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so these three calls must stay paired with the three registrations in
        // onStart.
        unregisterReceiver(basePrinterReceiver)
        unregisterReceiver(bluetoothStateReceiver)
        unregisterReceiver(bluetoothDiscoveryReceiver)
    }

    /**
     * Does nothing until the EzoFirstRunStatus preference reads true; its default is false, so a
     * missing preference skips every permission request.
     */
    fun requestAppPermissions() {
        if (
            (this.application as Ezo)
                .getXRepository().localDataSource
                .preferenceProvider
                .readBoolean(
                    XPreferenceKey.EzoFirstRunStatus.value,
                    false,
                )
        ) {
            // PermissionX shows its explanation dialog for denied permissions, then calls the
            // request callback with the overall result.
            PermissionX.init(this@XEzoBaseActivity)
                .permissions(Ezo.requiredPermissions)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Please allow 'Bluetooth' & 'Location' permissions to continue...",
                        "OK",
                        "CANCEL",
                    )
                }
                .request { allGranted, _, _ ->

                    val isAccessCoarseLocationPermissionGranted =
                        ContextCompat.checkSelfPermission(
                            this@XEzoBaseActivity,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        ) == PackageManager.PERMISSION_GRANTED
                    // Each permission is re-checked on its own so that Bluetooth and location
                    // prompts depend only on the permissions each one needs.
                    val isAccessFineLocationPermissionGranted =
                        ContextCompat.checkSelfPermission(
                            this@XEzoBaseActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        ) == PackageManager.PERMISSION_GRANTED
                    // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from
                    // Android 12 (API S); below that they count as granted.
                    var isBluetoothScanPermissionGranted = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        isBluetoothScanPermissionGranted =
                            ContextCompat.checkSelfPermission(
                                this@XEzoBaseActivity,
                                Manifest.permission.BLUETOOTH_SCAN,
                            ) == PackageManager.PERMISSION_GRANTED
                    var isBluetoothConnectPermissionGranted = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        isBluetoothConnectPermissionGranted =
                            ContextCompat.checkSelfPermission(
                                this@XEzoBaseActivity,
                                Manifest.permission.BLUETOOTH_CONNECT,
                            ) == PackageManager.PERMISSION_GRANTED

                    // Example: all permissions granted and Bluetooth off, so permissionsGranted
                    // becomes true and requestBluetoothEnable fires after the delay below.
                    if (allGranted) {
                        Ezo.permissionsGranted.postValue(true)
                        // The short delay gives the posted permission status time to reach the
                        // main thread, since requestBluetoothEnable and requestLocationEnable
                        // return early unless Ezo.permissionsGranted.value is already true.
                        launch {
                            delay(500)
                            // Comparing with false means a flag still unset (null) never triggers
                            // a prompt.
                            if (
                                (Ezo.bluetoothEnabled.value == false) &&
                                isBluetoothScanPermissionGranted &&
                                isBluetoothConnectPermissionGranted
                            ) {
                                requestBluetoothEnable()
                            }

                            if ((Ezo.locationEnabled.value == false) &&
                                isAccessCoarseLocationPermissionGranted &&
                                isAccessFineLocationPermissionGranted
                            ) {
                                requestLocationEnable()
                            }
                        }
                    } else {
                        // Posting false makes requestBluetoothEnable, requestLocationEnable and
                        // startPrintTask all return without doing anything until a later resume
                        // grants permissions.
                        Ezo.permissionsGranted.postValue(false)
                        Toast.makeText(
                            this@XEzoBaseActivity,
                            "Please allow 'Bluetooth' & 'Location' permissions to continue...",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
        }
    }

    /**
     * Posts the current Bluetooth state; if it is off, asks the system to enable it with request
     * code 6. The flag later flips to true through bluetoothStateReceiver when the adapter turns
     * on.
     */
    fun requestBluetoothEnable() {
        if (Ezo.permissionsGranted.value != true) return
        if (bluetoothHelper.isBluetoothEnabled) {
            Ezo.bluetoothEnabled.postValue(true)
        } else {
            Ezo.bluetoothEnabled.postValue(false)
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                6,
            )
        }
    }

    /**
     * When location is off this only shows a dialog and posts nothing, so locationEnabled keeps
     * its previous value until a later call finds location on.
     */
    fun requestLocationEnable() {
        if (Ezo.permissionsGranted.value != true) return
        val lm: LocationManager =
            this@XEzoBaseActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled: Boolean =
            LocationManagerCompat.isLocationEnabled(lm)
        if (enabled) {
            Ezo.locationEnabled.postValue(true)
        } else {
            MaterialAlertDialogBuilder(this@XEzoBaseActivity)
                .setBackgroundInsetBottom(10)
                .setTitle("Location Error!")
                .setMessage("Device location is off. Let's turn it on?")
                .setPositiveButton("YES") { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setNegativeButton("CANCEL") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * Silently ignores the request unless permissions, Bluetooth and location flags are all true.
     * Each listed task is written under the TASK key as its own value. Plain print tasks attach
     * dataToPrint as a String, and regional ones attach arrayToPrint as a ByteArray, both under
     * EXTRA_PRINT_DATA.
     */
    fun startPrintTask(
        task: XIntentVariables,
        dataToPrint: String = "",
        arrayToPrint: ByteArray = byteArrayOf(),
    ) {

        if (
            (Ezo.permissionsGranted.value == true) &&
            (Ezo.bluetoothEnabled.value == true) &&
            (Ezo.locationEnabled.value == true)
        ) {
            val printServiceIntent = Intent(this, XPrintService::class.java)
            when (task) {
                XIntentVariables.TASK_CHECK_CONNECTIONS -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_CHECK_CONNECTIONS.value,
                    )
                }
                XIntentVariables.TASK_CONFIGURE_CONNECTIONS -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_CONFIGURE_CONNECTIONS.value,
                    )
                }
                XIntentVariables.TASK_RECONFIGURE_CONNECTIONS -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_RECONFIGURE_CONNECTIONS.value,
                    )
                    // Only the reconfigure task carries TASK_DATA, always as false.
                    printServiceIntent.putExtra(XIntentVariables.TASK_DATA.value, false)
                }
                XIntentVariables.TASK_CONFIGURE_HOME_CONNECTION -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_CONFIGURE_HOME_CONNECTION.value,
                    )
                }
                XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION.value,
                    )
                }
                XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION.value,
                    )
                }
                XIntentVariables.TASK_PRINT_TEST_BILL -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_PRINT_TEST_BILL.value,
                    )
                }
                XIntentVariables.TASK_PRINT_BILL -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_PRINT_BILL.value,
                    )
                    // Attached as a String; the regional variants store a ByteArray under this
                    // same key, so the service has to read the type that matches the task.
                    printServiceIntent.putExtra(
                        XIntentVariables.EXTRA_PRINT_DATA.value,
                        dataToPrint,
                    )
                }
                XIntentVariables.TASK_PRINT_REGIONAL_BILL -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_PRINT_REGIONAL_BILL.value,
                    )
                    // Default is an empty array, so a regional task called without bytes still
                    // sends the extra, but it is empty.
                    printServiceIntent.putExtra(
                        XIntentVariables.EXTRA_PRINT_DATA.value,
                        arrayToPrint,
                    )
                }
                XIntentVariables.TASK_PRINT_TEST_KOT -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_PRINT_TEST_KOT.value,
                    )
                }
                XIntentVariables.TASK_PRINT_KOT -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_PRINT_KOT.value,
                    )
                    printServiceIntent.putExtra(
                        XIntentVariables.EXTRA_PRINT_DATA.value,
                        dataToPrint,
                    )
                }
                XIntentVariables.TASK_PRINT_REGIONAL_KOT -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_PRINT_REGIONAL_KOT.value,
                    )
                    printServiceIntent.putExtra(
                        XIntentVariables.EXTRA_PRINT_DATA.value,
                        arrayToPrint,
                    )
                }
                XIntentVariables.TASK_PRINT_MONEY_IN -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_PRINT_MONEY_IN.value,
                    )
                    printServiceIntent.putExtra(
                        XIntentVariables.EXTRA_PRINT_DATA.value,
                        dataToPrint,
                    )
                }
                XIntentVariables.TASK_PRINT_REGIONAL_MONEY_IN -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_PRINT_REGIONAL_MONEY_IN.value,
                    )
                    printServiceIntent.putExtra(
                        XIntentVariables.EXTRA_PRINT_DATA.value,
                        arrayToPrint,
                    )
                }
                XIntentVariables.TASK_PRINT_MONEY_OUT -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_PRINT_MONEY_OUT.value,
                    )
                    printServiceIntent.putExtra(
                        XIntentVariables.EXTRA_PRINT_DATA.value,
                        dataToPrint,
                    )
                }
                XIntentVariables.TASK_PRINT_REGIONAL_MONEY_OUT -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_PRINT_REGIONAL_MONEY_OUT.value,
                    )
                    printServiceIntent.putExtra(
                        XIntentVariables.EXTRA_PRINT_DATA.value,
                        arrayToPrint,
                    )
                }
                XIntentVariables.TASK_STOP_BILL_CONNECTION -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_STOP_BILL_CONNECTION.value,
                    )
                }
                XIntentVariables.TASK_STOP_KOT_CONNECTION -> {
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_STOP_KOT_CONNECTION.value,
                    )
                }
                else -> {
                    // Any task not listed above, including TASK_STOP, is sent to the service as
                    // TASK_STOP.
                    printServiceIntent.putExtra(
                        XIntentVariables.TASK.value,
                        XIntentVariables.TASK_STOP.value,
                    )
                }
            }
            // From Android 8 (API O) a background app must start the service as a foreground
            // service, which must then call startForeground within the system's time limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(this, printServiceIntent)
            } else {
                this.startService(printServiceIntent)
            }
        }
    }

    /**
     * Combines the activity job with the main dispatcher, so coroutines launched here run on the
     * UI thread and end when onDestroy cancels the job.
     */
    final override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    companion object {
        const val DEFAULT_CODE = 0
    }
}
