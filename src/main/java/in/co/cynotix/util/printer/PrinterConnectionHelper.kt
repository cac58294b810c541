/*
 * Handles the Bluetooth side of printing. It checks runtime permissions, Bluetooth state and
 * location state, runs device discovery and opens an RFCOMM stream to a chosen printer. Each check
 * returns its outcome and also reports it to the optional listener, so callers and the listener
 * see the same state. Adapter and location broadcasts reach the private receiver only between
 * registerReceiver and unregisterReceiver. The receiver's hooks clear the enable-prompt flag,
 * track discovery timing and restart a scan that found nothing within five seconds. connect must
 * have stored a socket before getPrinterSocket, writeBytes or disconnect are used, since all three
 * read it.
 */
package `in`.co.cynotix.util.printer

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.printer.PrinterDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.co.cynotix.util.Utils
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * The location dialog needs context to be a live Activity. With any other Context, enableLocation
 * still sets locationDialogShown but shows nothing.
 */
class PrinterConnectionHelper(val context: Context, private val listener: PrinterConnectionHelperListener? = null) {
    /**
     * Permission sets by API level: 33 and up adds notifications, and 31 and up adds connect and
     * scan. Nothing in this class reads the list; checkPermissions tests the same sets except
     * coarse location.
     */
    val permissions = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> listOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)

        else -> listOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
    }
    /**
     * Null when the device has no Bluetooth manager or adapter. Every use goes through ?., so such
     * a device reads as Bluetooth off and scans never start.
     */
    private val bluetoothAdapter: BluetoothAdapter? = context.getSystemService(BluetoothManager::class.java)?.adapter

    /**
     * Assigned only in connect. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var printerSocket: PrinterSocket
    /**
     * While true, enableLocation shows no new dialog. Inside this class it is cleared only when
     * building or showing the dialog throws.
     */
    var locationDialogShown: Boolean = false
    private var enableRequested: Boolean = false
    /**
     * Set by any ACTION_FOUND broadcast, even for devices later dropped for lacking a name or
     * address. Cleared when discovery starts.
     */
    private var deviceFound = false
    /**
     * Nonzero only between the discovery-started and discovery-finished broadcasts, so the
     * five-second check skips a scan that has already ended.
     */
    private var discoveryStartTime: Long = 0
    /**
     * Set when the five-second check cancels an empty scan, so the next discovery-finished
     * broadcast starts a new scan instead of just reporting scanning off.
     */
    private var restartScanPending = false

    /**
     * Also resets the enable-prompt flag. RECEIVER_EXPORTED lets broadcasts from outside the app
     * reach the receiver, and a registration failure is only logged.
     */
    fun registerReceiver(){
        enableRequested = false
        try {
            ContextCompat.registerReceiver(context, receiver, IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                addAction(BluetoothDevice.ACTION_FOUND)
                addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            }, ContextCompat.RECEIVER_EXPORTED)
            Log.e(TAG, "registerReceiver")
        }catch (e: Exception){
            Log.e(TAG,"Error registerReceiver : ", e)
        }
    }

    /**
     * Unregistering a receiver that is not registered throws; that is logged and swallowed here,
     * so a second call only logs.
     */
    fun unregisterReceiver(){
        try {
            context.unregisterReceiver(receiver)
            Log.e(TAG, "unregisterReceiver")
        }catch (e: Exception){
            Log.e(TAG,"Error unregisterReceiver : ", e)
        }
    }

    /**
     * A missing adapter counts as disabled. The listener is told the result on every call, even
     * when it has not changed.
     */
    fun refreshBluetoothState(): Boolean{
        val isEnabled = bluetoothAdapter?.isEnabled ?: false
        when(isEnabled) {
            true -> {
                Log.e(TAG, "Bluetooth Enabled!")
            }
            false -> {
                Log.e(TAG, "Bluetooth Disabled!")
            }
        }
        listener?.onBluetoothStateChanged(isEnabled)
        return isEnabled
    }

    /**
     * Acts only when permissions are granted and Bluetooth is off. Both checks notify the listener
     * as a side effect before the system enable prompt is started.
     */
    fun requestBluetoothEnable(){
        if (!checkPermissions()) return
        if (!refreshBluetoothState()) {
            // Guards against stacking enable prompts; the flag is cleared when the adapter
            // reports on or off, or when the receiver is registered again.
            if (!enableRequested) {
                enableRequested = true
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Runs only when permissions are granted and checkLocationEnabled finds neither the GPS nor
     * the network provider on. It then asks LocationManagerCompat and, if that reports location
     * enabled, tells the listener true. Otherwise it shows at most one dialog until
     * locationDialogShown is cleared.
     */
    fun enableLocation(){
        if (!checkPermissions()) return
        if (!checkLocationEnabled()) {
            try {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                    listener?.onLocationStateChanged(true)
                } else if (!this.locationDialogShown) {
                    this.locationDialogShown = true
                    (context as? Activity)?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val materialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
                            materialAlertDialogBuilder.setBackgroundInsetBottom(10)
                            materialAlertDialogBuilder.setTitle("Location Error!")
                            materialAlertDialogBuilder.setMessage("Location is off. would you like to turn it on?")
                            // Each click handler gets this helper plus a code: 0 for YES, 1 for
                            // CANCEL.
                            materialAlertDialogBuilder.setPositiveButton("YES", PrinterDialogClickListener(this, 0))
                            materialAlertDialogBuilder.setNegativeButton("CANCEL", PrinterDialogClickListener(this, 1))
                            materialAlertDialogBuilder.create().show()
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Clearing the flag lets a later call try the dialog again.
                this.locationDialogShown = false
                Utils.logError(e, "BasePrintActivity :  ", " enableLocation : ")
            }
        }
    }

    /**
     * Below API 31 only BLUETOOTH and fine location decide the result; 31 and 32 add connect and
     * scan, and 33 and up add notifications. Example: on API 30 with fine location denied, it
     * returns false, logs every flag and calls onPermissionsResult(false). Each public action runs
     * this first, so the listener hears the permission result on every such call.
     */
    fun checkPermissions(): Boolean{
        val bluetooth = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
        // Runtime permissions that do not exist on older versions count as granted there
        val bluetoothConnect = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        val bluetoothScan = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
        val location = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val notification = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bluetooth && bluetoothConnect && bluetoothScan && location && notification
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetooth && bluetoothConnect && bluetoothScan && location
        } else {
            bluetooth && location
        }).also {
            if (it) {
                Log.e(TAG, "PERMISSIONS GRANTED!")
                listener?.onPermissionsResult(true)
            } else {
                Log.e(TAG, "PERMISSIONS NOT GRANTED!")
                Log.e(TAG, "BLUETOOTH : $bluetooth")
                Log.e(TAG, "BLUETOOTH CONNECT : $bluetoothConnect")
                Log.e(TAG, "BLUETOOTH SCAN : $bluetoothScan")
                Log.e(TAG, "LOCATION : $location")
                Log.e(TAG, "NOTIFICATION : $notification")
                listener?.onPermissionsResult(false)
            }
        }
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled. The listener
     * is notified on every call.
     */
    fun checkLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        when(isLocationEnabled){
            true ->{
                Log.e(TAG, "Location Enabled!")
            }
            false -> {
                Log.e(TAG, "Location Disabled!")
            }
        }
        listener?.onLocationStateChanged(isLocationEnabled)
        return isLocationEnabled
    }

    /**
     * Checks permissions, location and Bluetooth in that order, and the first failure ends the
     * call after earlier checks have already notified the listener. If discovery is already
     * running, it is cancelled and started again 1000 ms later on a new Timer's background thread.
     */
    fun startBluetoothScan(){
        if (!checkPermissions()) return
        if (!checkLocationEnabled()) return
        if (!refreshBluetoothState()) return
        if (bluetoothAdapter?.isDiscovering == true){
            bluetoothAdapter?.cancelDiscovery()
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    bluetoothAdapter?.startDiscovery()
                }
            }, 1000)
        }else {
            try {
                Log.e(TAG, "Bluetooth Scan Started!")
                bluetoothAdapter?.startDiscovery()
            } catch (e: Exception) {
                Log.e(TAG, "Error startBluetoothScan : $e")
            }
        }
    }

    /**
     * Cancels only when permissions are granted, Bluetooth is on and a scan is running. The
     * discovery-finished broadcast that follows is what lets a pending restart begin.
     */
    fun stopBluetoothScan(){
        if (!checkPermissions()) return
        if (!refreshBluetoothState()) return
        if (bluetoothAdapter?.isDiscovering != true) return
        try {
            Log.e(TAG, "Bluetooth Scan Stopped!")
            bluetoothAdapter?.cancelDiscovery()
        } catch (e: Exception) {
            Log.e(TAG, "Error stopBluetoothScan : $e")
        }
    }

    /**
     * Matches the address by exact, case-sensitive string equality. Returns null when no bonded
     * device matches, when the adapter is missing, and when two or more bonded entries share the
     * address, so the caller never gets an ambiguous device.
     */
    fun findBondedDevice(address: String): BluetoothDevice? {
        var filteredDevice: BluetoothDevice? = null
        var foundDuplicate = false
        bluetoothAdapter?.bondedDevices?.forEach { device ->
            if (device.address == address) {
                if (filteredDevice == null) {
                    filteredDevice = device
                } else {
                    foundDuplicate = true
                }
            }
        }
        return if (foundDuplicate) null else filteredDevice
    }

    /**
     * Returns true once a socket has connected and is stored in printerSocket. An IOException from
     * the service-record socket switches to PrinterSocketSecured for the same device. Any other
     * failure, in either attempt, is logged and gives false.
     */
    fun connect(device: BluetoothDevice): Boolean {
        // The serial port profile's UUID, which printers serve; a printer without it falls through
        // to the channel fallback.
        val mUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
        return try {
            val socket = device.createRfcommSocketToServiceRecord(mUUID)
            printerSocket = PrinterSocket(socket)
            printerSocket.connect()
            true
        } catch (e: IOException) {
            try {
                // PrinterSocketSecured opens its own socket to the same remote device and routes
                // every call to it, so later writes use that socket.
                printerSocket = PrinterSocketSecured(printerSocket.socket)
                printerSocket.connect()
                true
            } catch (e: Exception) {
                Log.e(TAG, "Secure connection failed or could not create connection. Stopping.", e)
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, " connect : ", e)
            false
        }
    }

    /**
     * Closes input, then output, then the socket. The first exception skips the remaining steps
     * and is only logged, including the one raised when no socket was ever stored.
     */
    fun disconnect(){
        try {
            printerSocket.getInputStream().close()
            printerSocket.getOutputStream().close()
            printerSocket.close()
        }catch (e: Exception){
            Log.e(TAG, " disconnect : ", e)
        }
    }

    /**
     * Throws if connect has never stored a socket.
     */
    fun getPrinterSocket(): IPrinterSocket{
        return printerSocket
    }

    /**
     * Writes the whole array in one call with no flush. IOExceptions, and the error for a
     * never-connected helper, reach the caller.
     */
    fun writeBytes(bytes: ByteArray){
        val socketWriter = printerSocket.getOutputStream()
        socketWriter.write(bytes, 0, bytes.size)
    }

    /**
     * Runs on the main thread, since registration passes no handler, and feeds each broadcast back
     * into this helper's fields and the listener.
     */
    private val receiver = object : PrinterConnectionHelperReceiver(){
        override fun onBluetoothDisabled() {
            Log.e(TAG, "Bluetooth Disabled!")
            enableRequested = false
            refreshBluetoothState()
        }

        override fun onBluetoothEnabled() {
            Log.e(TAG, "Bluetooth Enabled!")
            enableRequested = false
            refreshBluetoothState()
        }

        // Marks the scan as productive before any filtering, so even an unnamed device cancels the
        // five-second restart. Reading the address or name can throw SecurityException without
        // BLUETOOTH_CONNECT on API 31 and up, so each read is guarded. A device whose name or
        // address is empty is not passed on.
        override fun onDeviceFound(device: BluetoothDevice) {
            deviceFound = true
            var macAddress: String? = ""
            var deviceName: String? = ""
            try { macAddress = device.address } catch (e: Exception) {}
            try { deviceName = device.name } catch (e: Exception) {}
            Log.e(TAG, "Device Found: $deviceName | $macAddress")
            if (deviceName.isNullOrEmpty() || macAddress.isNullOrEmpty()) return
            listener?.onDeviceFound(device)
        }

        // Zeroing the start time makes a still-pending five-second timer do nothing.
        // startBluetoothScan then rechecks every precondition before rescanning.
        override fun onDiscoveryFinished() {
            Log.e(TAG, "Discovery Disabled!")
            discoveryStartTime = 0
            listener?.onScanningChanged(false)

            if (restartScanPending) {
                restartScanPending = false
                startBluetoothScan()
            }
        }

        override fun onDiscoveryStarted() {
            Log.e(TAG, "Discovery Enabled!")
            deviceFound = false
            discoveryStartTime = System.currentTimeMillis()
            listener?.onScanningChanged(true)
            // Example: a scan starts at t=0 and nothing is found by t=5 s, so the scan is stopped
            // with restartScanPending set, and onDiscoveryFinished then calls startBluetoothScan.
            // Ticks are ignored.
            object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Do nothing
                }
                override fun onFinish() {
                    if (discoveryStartTime > 0) {
                        if (!deviceFound) {
                            Log.e(TAG, "Restarting Bluetooth Discovery!")
                            restartScanPending = true
                            stopBluetoothScan()
                        }
                    }
                }
            }.start()
        }

        // Any provider change re-reads the location state and reports it to the listener.
        override fun onLocationChanged() {
            Log.e(TAG, "Location Changed!")
            checkLocationEnabled()
        }
    }

    companion object {
        private const val TAG: String = "PCHelper"
    }
}
