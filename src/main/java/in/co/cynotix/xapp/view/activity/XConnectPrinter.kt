/*
 * Activity that finds a Bluetooth bill printer, hands its address to the print service and shows
 * the connection state the service reports back. onStart registers the service and discovery
 * receivers and requests permissions; the Bluetooth helper exists only after all permissions are
 * granted. Tapping connect clears both device lists and starts discovery. Each found device goes
 * through onDeviceDiscovered, which sorts it into known or unknown lists and may select it
 * automatically. Selection stores the printer type and address in the repository, then sends a
 * configure command. Replies arrive in printServiceReceiver, whose view-model flags gate the
 * one-time test print and the single automatic rescan.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.caysn.autoreplyprint.caprint.CAPrinterDevice
import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.permissionx.guolindev.PermissionX

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXConnectPrinterBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.service.XPrintService
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.bluetooth.XEzoBluetoothHelper
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import `in`.co.cynotix.xapp.view.listener.XBluetoothDiscoveryListener
import `in`.co.cynotix.xapp.view.listener.XBluetoothStateListener
import `in`.co.cynotix.xapp.view.listener.XDeviceSelectionListener
import `in`.co.cynotix.xapp.view.receiver.XBTDiscoveryReceiver
import `in`.co.cynotix.xapp.viewModel.XConnectPrinterViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the listener for discovery, device taps and Bluetooth state, and as its own
 * CoroutineScope, so every launch here runs on the main thread under coroutineJob.
 */
@AndroidEntryPoint
@SuppressLint("MissingPermission", "NotifyDataSetChanged", "SetTextI18n")
class XConnectPrinter : Hilt_XConnectPrinter(), XBluetoothDiscoveryListener,
    CoroutineScope,
    XDeviceSelectionListener, XBluetoothStateListener {

    private lateinit var binding: ActivityXConnectPrinterBinding
    private lateinit var appBarSecondaryBinding: XLayoutAppBarSecondaryBinding
    private lateinit var context: XConnectPrinter
    /**
     * Internal rather than private so PrintTestIssueTask can reach the repository through it.
     */
    internal lateinit var viewModel: XConnectPrinterViewModel
    private lateinit var activityResultHelper: XEzoActivityResult<Intent, ActivityResult>
    private lateinit var uiLoadingView: XUILoadingView
    /**
     * Nullable because MediaPlayer.create can return null, so every use goes through a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * These same list objects are handed to the adapters. Clearing or adding here, then notifying,
     * changes what the screen lists.
     */
    private val knownDevices: ArrayList<BluetoothDevice> = ArrayList()
    private val unknownDevices: ArrayList<BluetoothDevice> = ArrayList()
    /**
     * Parent of every coroutine launched here. It must exist before the first launch, because
     * coroutineContext reads it.
     */
    private lateinit var coroutineJob: CompletableJob
    /**
     * Assigned only in the permission callback in onStart when all permissions are granted, which
     * is why onStop checks isInitialized.
     */
    private lateinit var ezoBluetoothHelper: XEzoBluetoothHelper
    private lateinit var btDiscoveryReceiver: XBTDiscoveryReceiver
    private lateinit var knownBluetoothDeviceAdapter: XBluetoothDeviceAdapter
    private lateinit var unknownBluetoothDeviceAdapter: XBluetoothDeviceAdapter

    companion object {
        /**
         * Extension on Context so both the activity and the receiver can show a short toast in one
         * call.
         */
        private fun Context.showToast(message: String) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXConnectPrinterBinding.inflate(layoutInflater)
        // Orientation comes from the application object and is set before the content view.
        val ezo = application as Ezo
        requestedOrientation = ezo.screenOrientation
        setContentView(binding.root)
        context = this

        coroutineJob = Job()

        // Plays the bundled instruction audio each time the screen is created. onStop stops it,
        // and nothing restarts it.
        mediaPlayer = MediaPlayer.create(
            context,
            Uri.parse("android.resource://in.co.cynotix/${R.raw.bluetooth_printer_instructions}")
        )
        mediaPlayer?.start()

        viewModel = ViewModelProvider(this)[XConnectPrinterViewModel::class.java]

        activityResultHelper = XEzoActivityResult.create(this)

        uiLoadingView = XUILoadingView(context, true)

        btDiscoveryReceiver = XBTDiscoveryReceiver()

        // The receiver forwards each found device to onDeviceDiscovered. It is registered and
        // unregistered in onStart and onStop.
        with(btDiscoveryReceiver) {
            bluetoothDiscoveryListener = this@XConnectPrinter
        }
        appBarSecondaryBinding = binding.appBarSecondary
        appBarSecondaryBinding.toolBarHeading.text = "Connect Printer"
        appBarSecondaryBinding.toolBarEzoVersion.text =
            "EZO v37.0 | ${viewModel.repository.getActiveUserId()}.${viewModel.repository.getActiveProfileId()}"

        // Exhaustive when over the access type, so a new XAccessType value will not compile until
        // it gets a toolbar colour here.
        val backgroundColor = when (viewModel.repository.getUserAccessType()) {
            XAccessType.OWNER -> R.color.color_primary
            XAccessType.SALES -> R.color.color_staff
            XAccessType.PARTNER -> R.color.color_partner
        }
        appBarSecondaryBinding.toolBar.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))

        appBarSecondaryBinding.toolBarBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Both adapters report taps back to this activity through XDeviceSelectionListener.
        knownBluetoothDeviceAdapter = XBluetoothDeviceAdapter(context, knownDevices, this)
        binding.adapterKnownBluetoothDeviceAdapter = knownBluetoothDeviceAdapter

        unknownBluetoothDeviceAdapter = XBluetoothDeviceAdapter(context, unknownDevices, this)
        binding.adapterUnknownBluetoothDeviceAdapter = unknownBluetoothDeviceAdapter

        binding.fabConnect.setOnClickListener {
            startConnecting()
        }

        binding.fabTest.setOnClickListener {
            sendPrintServiceCommand(XIntentVariables.TASK_PRINT_TEST_BILL)
        }

        binding.fabNewInvoice.setOnClickListener {
            startActivity(Intent(context, XFormSale::class.java))
        }
    }

    /**
     * Cancelling the job also cancels any pending delay, connection attempt or test-print dialog
     * that has not run yet.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    /**
     * Recomputed on each access as coroutineJob plus Main, so launched work runs on the UI thread
     * and is cancelled with the job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main


    override fun onPrinterSelected(device: CAPrinterDevice) {
    }

    override fun onUsbDeviceSelected(connection: UsbConnection) {
    }

    /**
     * Saves the printer type and address (an empty string when the address is null) before any
     * command is sent. A bonded device is configured at once; any other device first goes through
     * connectSelectedDevice on the main scope.
     */
    override fun onBluetoothDeviceSelected(device: BluetoothDevice) {

        viewModel.repository.setPrinterTypeI(XPrinterType.BT)
        viewModel.repository.setPrinterAddressI(device.address ?: "")

        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            sendPrintServiceCommand(XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION)
        } else {
            launch {
                connectSelectedDevice(device)
            }
        }
    }

    /**
     * Tries a socket connection on the IO dispatcher and closes the socket at once on success, so
     * only the outcome is kept. On success it waits 2000 ms, then sends the configure command. On
     * failure it shows a toast and sends nothing.
     */
    private suspend fun connectSelectedDevice(device: BluetoothDevice) {
        // Written inside withContext and read after it. withContext suspends until its block
        // returns, so the read sees the result.
        var connected = false
        withContext(Dispatchers.IO) {
            connected = XEzoBluetoothHelper.connectToDevice(ezoBluetoothHelper, device)
            if (connected) {
                ezoBluetoothHelper.closeSocket()
            }
        }
        when (connected) {
            true -> {
                delay(2000)
                sendPrintServiceCommand(XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION)
            }

            false -> {
                context.showToast("Device Connection Failed. Please try again.")
            }
        }
    }

    /**
     * Always resets the screen first: it shows the list, empties both lists and their adapters,
     * and sets the status text to CONNECTING.... Only then does it check permissions. A null
     * permission value counts as not granted, and in that case only the message view is shown.
     */
    fun startConnecting() {

        binding.containerRecyclerView.visibility = View.VISIBLE

        knownDevices.clear()
        knownBluetoothDeviceAdapter.updateDevices(knownDevices)
        knownBluetoothDeviceAdapter.notifyDataSetChanged()
        unknownDevices.clear()
        unknownBluetoothDeviceAdapter.updateDevices(unknownDevices)
        unknownBluetoothDeviceAdapter.notifyDataSetChanged()
        updatePrinterStatus("CONNECTING", "CONNECTING...")

        if (Ezo.permissionsGranted.value == true) {
            binding.tvMessage.visibility = View.GONE
            knownDevices.clear()
            unknownDevices.clear()
            Toast.makeText(this, "Searching for bluetooth devices...", Toast.LENGTH_LONG).show()
            // Scanning starts here only if Bluetooth is already on; otherwise this call only asks
            // the helper to enable it.
            if (ezoBluetoothHelper.isBluetoothEnabled) {
                startBluetoothScanning()
            } else {
                ezoBluetoothHelper.enableBluetooth()
            }
        } else {
            binding.tvMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Turns the print service's broadcasts into status text and view-model flags. A broadcast
     * carrying an exception extra never changes isPrinting, so the branch taken below depends on
     * the last status broadcast.
     */
    private val printServiceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("in.co.cynotix", ignoreCase = false)) {
                var printerStatus = "NOT CONNECTED"
                if (intent.hasExtra(XIntentVariables.EXTRA_EXCEPTION.value)) {
                    // An exception about any printer type other than the bill printer shows as NOT
                    // CONNECTED, with no toast.
                    if ((intent.getStringExtra(XIntentVariables.EXTRA_PRINTER_TYPE.value)
                            ?: "") != XPrinterConnectionType.BILL_PRINTER.value
                    ) {
                        printerStatus = "NOT CONNECTED"
                    } else {
                        // Each known exception code shows a toast and picks a label. For example,
                        // a service-stopped code gives SERVICE ERROR. An unknown code gives NOT
                        // CONNECTED silently.
                        printerStatus = when (intent.getStringExtra(XIntentVariables.EXTRA_EXCEPTION.value)) {
                            XIntentVariables.EXTRA_EXCEPTION_SERVICE_STOPPED.value -> {
                                XUtils.showToast(context, "Please stop 'Print Service' from android notifications.")
                                "SERVICE ERROR"
                            }

                            XIntentVariables.EXTRA_EXCEPTION_INVALID_INPUT.value -> {
                                this@XConnectPrinter.showToast("Please select valid Printer Device.")
                                "INPUT ERROR"
                            }

                            XIntentVariables.EXTRA_EXCEPTION_INVALID_DEVICE.value -> {
                                this@XConnectPrinter.showToast("Please select valid Printer Device.")
                                "DEVICE ERROR"
                            }

                            XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION.value -> {
                                this@XConnectPrinter.showToast("Something went wrong.")
                                "PRINT ERROR"
                            }

                            XIntentVariables.EXTRA_EXCEPTION_PRINTER_EXCEPTION.value -> {
                                this@XConnectPrinter.showToast("Something went wrong. Please reconnect the printer.")
                                "PRINTER ERROR"
                            }

                            else -> {
                                "NOT CONNECTED"
                            }
                        }
                    }
                } else {
                    // For a connected status the type extra is embedded in the text: a type of X
                    // gives "(X): CONNECTED". Every other status clears isPrinting.
                    val type = intent.getStringExtra(XIntentVariables.EXTRA_BILL_PRINTER_TYPE.value) ?: ""
                    val pStatus = intent.getStringExtra(XIntentVariables.EXTRA_BILL_PRINTER_STATUS.value) ?: ""
                    when (pStatus) {
                        XIntentVariables.EXTRA_PRINTER_NOT_CONNECTED.value -> {
                            printerStatus = "NOT CONNECTED"
                            viewModel.isPrinting = false
                        }

                        XIntentVariables.EXTRA_PRINTER_CONNECTED.value -> {
                            printerStatus = "($type): CONNECTED"
                            viewModel.isPrinting = true
                        }

                        XIntentVariables.EXTRA_PRINTER_DISCONNECTED.value -> {
                            printerStatus = "DISCONNECTED"
                            viewModel.isPrinting = false
                        }

                        else -> {
                            printerStatus = "NOT CONNECTED"
                            viewModel.isPrinting = false
                        }
                    }
                }

                // Once printing is possible, the device lists are emptied and hidden, and the test
                // and new-invoice buttons appear.
                if (viewModel.isPrinting) {
                    uiLoadingView.dismiss()
                    knownDevices.clear()
                    knownBluetoothDeviceAdapter.updateDevices(knownDevices)
                    knownBluetoothDeviceAdapter.notifyDataSetChanged()
                    unknownDevices.clear()
                    unknownBluetoothDeviceAdapter.updateDevices(unknownDevices)
                    unknownBluetoothDeviceAdapter.notifyDataSetChanged()
                    binding.containerRecyclerView.visibility = View.GONE
                    binding.fabTest.visibility = View.VISIBLE
                    binding.fabNewInvoice.visibility = View.VISIBLE

                    // isConnected lets only the first connected report in this view model's life
                    // trigger the automatic test print and the question dialog. Later reports just
                    // dismiss the loading view.
                    if (!viewModel.isConnected) {
                        viewModel.isConnected = true
                        sendPrintServiceCommand(XIntentVariables.TASK_PRINT_TEST_BILL)
                        launch {
                            // The dialog appears 1000 ms after the test-print command is sent.
                            // Answering NO records an app issue through PrintTestIssueTask; YES
                            // only closes the dialog.
                            delay(1000)
                            MaterialAlertDialogBuilder(this@XConnectPrinter.context).apply {
                                setBackgroundInsetBottom(10)
                                setTitle("ALERT!")
                                setMessage("Test print aaya?")
                                setPositiveButton("YES") { dialog, _ -> dialog.dismiss() }
                                setNegativeButton("NO") { _, _ ->
                                    this@XConnectPrinter.launch {
                                        PrintTestIssueTask(this@XConnectPrinter).run()
                                    }
                                }
                            }.create().show()
                        }
                    } else {
                        uiLoadingView.dismiss()
                    }
                } else {
                    binding.containerRecyclerView.visibility = View.GONE
                    // isScanning allows one automatic restart of the search after a not-connected
                    // report. It is never cleared here, so later reports only dismiss the loading
                    // view.
                    if (!viewModel.isScanning) {
                        viewModel.isScanning = true
                        startConnecting()
                    } else {
                        uiLoadingView.dismiss()
                    }
                }
                // Passing NOT CONNECTED makes updatePrinterStatus ignore printerStatus. Labels
                // such as PRINT ERROR therefore reach the status view only while isPrinting is
                // true.
                updatePrinterStatus(if (viewModel.isPrinting) "CONNECTED" else "NOT CONNECTED", printerStatus)
            }
        }
    }

    /**
     * Acts only on NEW_SALE, which opens the sale form and closes this screen. Null and any other
     * value are ignored.
     */
    internal fun handleWhereTo(whereTo: String?) {
        whereTo?.let {
            if (whereTo == "NEW_SALE") {
                startActivity(Intent(context, XFormSale::class.java))
                finish()
            }
        }
    }

    /**
     * Puts the matching task value in the TASK extra. Any other command still starts the service,
     * but with no task extra. The configure command also sets the status text to the connecting
     * string first.
     */
    fun sendPrintServiceCommand(command: XIntentVariables) {
        val printService = Intent(context, XPrintService::class.java)
        when (command) {
            XIntentVariables.TASK_PRINT_TEST_BILL -> {
                printService.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_PRINT_TEST_BILL.value)
            }

            XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION -> {
                binding.tvPrinterStatus.text = getString(R.string.str_connecting_cap)
                printService.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION.value)
            }

            XIntentVariables.TASK_STOP_BILL_CONNECTION -> {
                printService.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_STOP_BILL_CONNECTION.value)
            }

            else -> {
            }
        }
        // Started from an IO coroutine. From API 26 the service is started as a foreground
        // service; below that, with startService.
        launch {
            withContext(Dispatchers.IO) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(printService)
                } else {
                    startService(printService)
                }
            }
        }
    }

    /**
     * Only CONNECTING and CONNECTED show the given message. Every other status shows a fixed NOT
     * CONNECTED and drops the message.
     */
    private fun updatePrinterStatus(status: String, message: String) {
        when (status) {
            "CONNECTING" -> {
                binding.tvPrinterStatus.text = message
            }

            "CONNECTED" -> {
                binding.tvPrinterStatus.text = message
            }

            else -> {
                binding.tvPrinterStatus.text = "NOT CONNECTED"
            }
        }
    }

    /**
     * Any discovery already running is cancelled, and the new one starts 1000 ms later without
     * blocking the UI thread.
     */
    private fun startBluetoothScanning() {
        if (ezoBluetoothHelper.isDiscovering) {
            ezoBluetoothHelper.cancelDiscovery()
        }
        launch {
            delay(1000)
            ezoBluetoothHelper.startDiscovery()
        }
    }

    override fun onDeviceDiscovered(device: BluetoothDevice) {
        // A device is known when its name exactly equals, case-sensitively, one of the view
        // model's known printer names.
        if (viewModel.knownBluetoothPrinters.any {
                it == device.name
            }) {
            // isConnecting lets only the first matching device be selected automatically. It is
            // not reset here, so later matches are only listed.
            if (!viewModel.isConnecting) {
                viewModel.isConnecting = true
                viewModel.repository.setPrinterTypeI(XPrinterType.BT)
                viewModel.repository.setPrinterAddressI(device.address ?: "")
                if (device.bondState == BluetoothDevice.BOND_BONDED) {
                    // Discovery is cancelled only on the bonded path. An unbonded match is
                    // connected while discovery keeps running.
                    ezoBluetoothHelper.cancelDiscovery()
                    sendPrintServiceCommand(XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION)
                } else {
                    launch {
                        connectSelectedDevice(device)
                    }
                }
            }

            // Known devices are deduplicated by address only. Devices with a null name are
            // dropped, as is any name containing tv, band, audio or phone in any case, such as
            // "Smart TV". A known printer with such a name can still be auto-selected above, yet
            // is never listed.
            if (knownDevices.none { it.address == device.address }
                && device.name != null
                && !device.name.contains("tv", ignoreCase = true)
                && !device.name.contains("band", ignoreCase = true)
                && !device.name.contains("audio", ignoreCase = true)
                && !device.name.contains("phone", ignoreCase = true)
            ) {
                knownDevices.add(device)
                knownBluetoothDeviceAdapter.notifyDataSetChanged()
            }
        } else {
            // Unknown devices are deduplicated by name or address, so two unknown devices sharing
            // a name appear once.
            if (unknownDevices.none { it.name == device.name || it.address == device.address }
                && device.name != null
                && !device.name.contains("tv", ignoreCase = true)
                && !device.name.contains("band", ignoreCase = true)
                && !device.name.contains("audio", ignoreCase = true)
                && !device.name.contains("phone", ignoreCase = true)
            ) {
                unknownDevices.add(device)
                unknownBluetoothDeviceAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onConnected() {

    }

    /**
     * Losing the connection restarts discovery through the same cancel-then-wait path.
     */
    override fun onDisconnected() {
        startBluetoothScanning()
    }

    /**
     * Receivers are registered on every start and unregistered in onStop, keeping each
     * registration paired. The print-service receiver is not exported and matches only the app's
     * own action; the discovery receiver is exported for the system's ACTION_FOUND broadcast.
     */
    override fun onStart() {
        super.onStart()
        ContextCompat.registerReceiver(
            this,
            printServiceReceiver,
            IntentFilter().apply { addAction("in.co.cynotix") }, ContextCompat.RECEIVER_NOT_EXPORTED
        )

        ContextCompat.registerReceiver(
            this,
            btDiscoveryReceiver,
            IntentFilter().apply { addAction(BluetoothDevice.ACTION_FOUND) }, ContextCompat.RECEIVER_EXPORTED
        )
        // Permissions are requested again on every start, and any denied ones get a reason dialog.
        PermissionX.init(this)
            .permissions(Ezo.requiredPermissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "Please allow the required permissions.", "OK", "CANCEL")
            }
            .request { allGranted, _, _ ->
                // The Bluetooth helper that searches and connects is usable once the permissions are granted
                if (allGranted) ezoBluetoothHelper = XEzoBluetoothHelper(context, this@XConnectPrinter)
            }
    }

    /**
     * Stops the audio before unregistering both receivers. The helper's state receiver is
     * unregistered only if the helper was created.
     */
    override fun onStop() {
        mediaPlayer?.stop()
        super.onStop()
        unregisterReceiver(btDiscoveryReceiver)
        unregisterReceiver(printServiceReceiver)
        if (::ezoBluetoothHelper.isInitialized) {
            ezoBluetoothHelper.unregisterStateReceiver()
        }
    }

    /**
     * Clears any highlighted device when the screen returns to the foreground. The isInitialized
     * checks guard the adapter properties.
     */
    override fun onResume() {
        super.onResume()
        if (::knownBluetoothDeviceAdapter.isInitialized) {
            knownBluetoothDeviceAdapter.clearSelection()
        }
        if (::unknownBluetoothDeviceAdapter.isInitialized) {
            unknownBluetoothDeviceAdapter.clearSelection()
        }
    }
}
