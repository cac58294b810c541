package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.caysn.autoreplyprint.caprint.CAPrinterDevice
import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXConnectPrinterKotBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.service.XPrintService
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.bluetooth.XEzoBluetoothHelper
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.usb.XEzoUsbHelper
import `in`.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter
import `in`.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter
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
 * The class is its own CoroutineScope, so each bare launch here runs in the coroutineContext
 * defined at the bottom.
 */
@AndroidEntryPoint
@SuppressLint("MissingPermission", "NotifyDataSetChanged", "SetTextI18n")
class XConnectPrinterKot : Hilt_XConnectPrinterKot(), XBluetoothDiscoveryListener, XBluetoothStateListener,
    XDeviceSelectionListener,
    CoroutineScope {

    /**
     * Self reference assigned in onCreate; since it is lateinit, reading it before then throws.
     */
    lateinit var context: XConnectPrinterKot
    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    /**
     * Parent job of every coroutine launched here; cancelling it also drops any pending delay in
     * onBluetoothDeviceSelected or startBluetoothScanning.
     */
    lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXConnectPrinterKotBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XConnectPrinterViewModel

    lateinit var uiLoadingView: XUILoadingView

    /**
     * Assigned only in the permission callback in onStart, when all permissions are granted; every
     * use except the one in onStop skips the isInitialized check, so those uses need that grant to
     * have happened first.
     */
    lateinit var ezoBluetoothHelper: XEzoBluetoothHelper
    lateinit var btDiscoveryReceiver: XBTDiscoveryReceiver
    lateinit var knownBluetoothDeviceAdapter: XBluetoothDeviceAdapter
    lateinit var unknownBluetoothDeviceAdapter: XBluetoothDeviceAdapter
    lateinit var ezoUsbHelper: XEzoUsbHelper
    lateinit var knownUsbDeviceAdapter: XUsbDeviceAdapter
    lateinit var unknownUsbDeviceAdapter: XUsbDeviceAdapter
    /**
     * These four lists are handed to the adapters in onCreate and changed in place; a Bluetooth
     * device lands in the known or unknown list by whether its name appears in
     * vm.knownBluetoothPrinters.
     */
    val knownBluetoothDevices = ArrayList<BluetoothDevice>()
    val unknownBluetoothDevices = ArrayList<BluetoothDevice>()
    val knownUsbDevices = ArrayList<UsbConnection>()
    val unknownUsbDevices = ArrayList<UsbConnection>()

    override fun onPrinterSelected(caPrinterDevice: CAPrinterDevice) {}
    override fun onConnected() {}

    override fun onUsbDeviceSelected(usbConnection: UsbConnection) {
        if (vm.repository.getPrinterAddressI() == usbConnection.getDevice().vendorId.toString())
            vm.repository.setPrinterAddressI("")
        vm.repository.setPrinterAddressII(usbConnection.getDevice().vendorId.toString())
        sendPrintServiceCommand(XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION)
    }

    /**
     * Same address handling as the USB path, with a null MAC address treated as the empty string.
     */
    override fun onBluetoothDeviceSelected(bluetoothDevice: BluetoothDevice) {
        if (vm.repository.getPrinterAddressI() == (bluetoothDevice.address ?: "")) {
            vm.repository.setPrinterAddressI("")
        }
        vm.repository.setPrinterAddressII(bluetoothDevice.address ?: "")

        // Bonded devices go to the service at once; any other device first gets a trial socket
        // connection.
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
            sendPrintServiceCommand(XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION)
        } else {
            // The connection attempt blocks, so it runs on IO; on success the socket is closed
            // again before the service is told to configure.
            launch {
                val isConnected = withContext(Dispatchers.IO) {
                    val status = XEzoBluetoothHelper.connectToDevice(ezoBluetoothHelper, bluetoothDevice)
                    if (status) ezoBluetoothHelper.closeSocket()
                    return@withContext status
                }

                if (!isConnected) {
                    showToast(this@XConnectPrinterKot, "Device Connection Failed. Please try again.")
                } else {
                    // Waits two seconds after the trial socket closes before sending the configure
                    // task; if coroutineJob is cancelled during the wait, the command is never
                    // sent.
                    delay(2000)
                    sendPrintServiceCommand(XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION)
                }
            }
        }
    }

    val printServiceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver is registered for the "in.co.cynotix" action only, and this prefix check
            // drops anything else.
            if (intent.action.orEmpty().startsWith("in.co.cynotix")) {
                // Exception broadcasts only show a toast, and only when the printer type extra is
                // BILL_PRINTER. vm.isPrinting is left unchanged, so the block below redraws the
                // screen from the previous state.
                if (intent.hasExtra(XIntentVariables.EXTRA_EXCEPTION.value)) {
                    val printerType = intent.getStringExtra(XIntentVariables.EXTRA_PRINTER_TYPE.value).orEmpty()
                    if (printerType == XPrinterConnectionType.BILL_PRINTER.value) {
                        when (intent.getStringExtra(XIntentVariables.EXTRA_EXCEPTION.value)) {
                            XIntentVariables.EXTRA_EXCEPTION_SERVICE_STOPPED.value ->
                                showToast(this@XConnectPrinterKot, "Please stop 'Print Service' from android notifications.")
                            XIntentVariables.EXTRA_EXCEPTION_INVALID_DEVICE.value ->
                                showToast(this@XConnectPrinterKot, "Please select valid Printer Device.")
                            XIntentVariables.EXTRA_EXCEPTION_INVALID_INPUT.value ->
                                showToast(this@XConnectPrinterKot, "Please select valid Printer Device.")
                            XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION.value ->
                                showToast(this@XConnectPrinterKot, "Something went wrong.")
                            XIntentVariables.EXTRA_EXCEPTION_PRINTER_EXCEPTION.value ->
                                showToast(this@XConnectPrinterKot, "Something went wrong. Please reconnect the printer.")
                        }
                    }
                } else {
                    // Only the connected status sets isPrinting to true. A missing status extra
                    // becomes "" through orEmpty and falls into the else branch as not printing.
                    when (intent.getStringExtra(XIntentVariables.EXTRA_KOT_PRINTER_STATUS.value).orEmpty()) {
                        XIntentVariables.EXTRA_PRINTER_CONNECTED.value -> {
                            vm.isPrinting = true
                        }
                        XIntentVariables.EXTRA_PRINTER_DISCONNECTED.value -> {
                            vm.isPrinting = false
                        }
                        XIntentVariables.EXTRA_PRINTER_NOT_CONNECTED.value -> {
                            vm.isPrinting = false
                        }
                        else -> {
                            vm.isPrinting = false
                        }
                    }
                }
                // When connected, the scan lists are emptied and the picker is swapped for the
                // action buttons. A test KOT is then sent, so every connected status broadcast
                // prints one test page; an exception broadcast prints none.
                if (vm.isPrinting) {
                    knownBluetoothDevices.clear()
                    knownBluetoothDeviceAdapter.updateDevices(knownBluetoothDevices)
                    knownBluetoothDeviceAdapter.notifyDataSetChanged()
                    unknownBluetoothDevices.clear()
                    unknownBluetoothDeviceAdapter.updateDevices(unknownBluetoothDevices)
                    unknownBluetoothDeviceAdapter.notifyDataSetChanged()

                    binding.containerRecyclerView.visibility = View.GONE
                    binding.containerPrinterType.visibility = View.GONE
                    binding.btnConnect.visibility = View.GONE
                    binding.fabNewInvoice.visibility = View.VISIBLE
                    binding.fabTest.visibility = View.VISIBLE
                    binding.fabDisconnect.visibility = View.VISIBLE

                    if (!intent.hasExtra(XIntentVariables.EXTRA_EXCEPTION.value))
                        sendPrintServiceCommand(XIntentVariables.TASK_PRINT_TEST_KOT)
                } else {
                    binding.containerRecyclerView.visibility = View.GONE
                    binding.containerPrinterType.visibility = View.VISIBLE
                    binding.btnConnect.visibility = View.VISIBLE
                    binding.fabNewInvoice.visibility = View.GONE
                    binding.fabTest.visibility = View.GONE
                    binding.fabDisconnect.visibility = View.GONE
                }
                // The label's color and text follow the same flag as the visibility switch above:
                // green and connected, or red and disconnected.
                if (vm.isPrinting) {
                    binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(context, R.color.color_green))
                    setPrinterStatusText(getString(R.string.str_connected_cap))
                } else {
                    binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(context, R.color.color_red))
                    setPrinterStatusText(getString(R.string.str_disconnected))
                }
            }
        }
    }

    /**
     * A dropped Bluetooth connection restarts discovery, which needs ezoBluetoothHelper to be
     * initialized already.
     */
    override fun onDisconnected() {
        startBluetoothScanning()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXConnectPrinterKotBinding.inflate(layoutInflater)

        // Orientation is read from the Application object; the cast throws ClassCastException
        // unless it is an Ezo.
        requestedOrientation = (application as Ezo).screenOrientation

        val view = binding.root
        setContentView(view)

        // Back while the device list is showing cancels discovery and returns to the printer type
        // picker instead of closing; otherwise the activity finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.containerRecyclerView.visibility == View.VISIBLE) {
                    ezoBluetoothHelper.cancelDiscovery()
                    setPrinterStatusText(getString(R.string.str_disconnected))
                    binding.containerRecyclerView.visibility = View.GONE
                    binding.containerPrinterType.visibility = View.VISIBLE
                    binding.btnConnect.visibility = View.VISIBLE
                    binding.fabNewInvoice.visibility = View.GONE
                    binding.fabTest.visibility = View.GONE
                    binding.fabDisconnect.visibility = View.GONE
                } else {
                    finish()
                }
            }
        })

        // Order matters here: context, coroutineJob and vm must be set before the adapters, the
        // toolbar text and the repository reads below use them.
        context = this
        coroutineJob = Job()
        vm = ViewModelProvider(this)[XConnectPrinterViewModel::class.java]
        activityResult = XEzoActivityResult.create(this)

        uiLoadingView = XUILoadingView(this@XConnectPrinterKot, true)
        btDiscoveryReceiver = XBTDiscoveryReceiver()
        btDiscoveryReceiver.bluetoothDiscoveryListener = this@XConnectPrinterKot

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Connect Kot Printer"
        // Shows the active user ID and profile ID, joined by a dot, after the fixed label.
        bindingAppBarSecondary.toolBarEzoVersion.text =
            "Acme v37.0 | ${vm.repository.getActiveUserId()}.${vm.repository.getActiveProfileId()}"
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context, when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )
        // Each click target gets its own XConnectPrinterKotClickListener instance, and the integer
        // passed with the activity is the only thing that tells them apart.
        bindingAppBarSecondary.toolBarBack.setOnClickListener(XConnectPrinterKotClickListener(this, 0))

        knownBluetoothDeviceAdapter = XBluetoothDeviceAdapter(context, knownBluetoothDevices, this)
        binding.adapterKnownBluetoothDeviceAdapter = knownBluetoothDeviceAdapter
        unknownBluetoothDeviceAdapter =
            XBluetoothDeviceAdapter(context, unknownBluetoothDevices, this)
        binding.adapterUnknownBluetoothDeviceAdapter = unknownBluetoothDeviceAdapter

        ezoUsbHelper = XEzoUsbHelper(context)
        knownUsbDeviceAdapter = XUsbDeviceAdapter(context, knownUsbDevices, this)
        binding.adapterKnownUsbDeviceAdapter = knownUsbDeviceAdapter
        unknownUsbDeviceAdapter = XUsbDeviceAdapter(context, unknownUsbDevices, this)
        binding.adapterUnknownUsbDeviceAdapter = unknownUsbDeviceAdapter

        // The POS option row shows when the repository's Telpo selection flag is set, and also in
        // the TELPO branch below on one device model.
        if (vm.repository.getIsTelpoSelection())
            binding.containerPosTelpo.visibility = View.VISIBLE

        // Pre-checks the saved printer type II; an unset or other type leaves all three options
        // unchecked.
        when (vm.repository.getPrinterTypeII()) {
            XPrinterType.BT -> {
                binding.containerPrinterBT.background = ContextCompat.getDrawable(context, R.drawable.custom_printer_container_checked)
                binding.cbPrinterBT.isChecked = true
            }
            XPrinterType.USB -> {
                binding.containerPrinterUSB.background = ContextCompat.getDrawable(context, R.drawable.custom_printer_container_checked)
                binding.cbPrinterUSB.isChecked = true
            }
            XPrinterType.TELPO -> {
                if (Build.MODEL == "indyterm700") {
                    binding.containerPosTelpo.visibility = View.VISIBLE
                    binding.containerPosTelpo.background = ContextCompat.getDrawable(context, R.drawable.custom_printer_container_checked)
                    binding.cbPosTelpo.isChecked = true
                }
            }
            else -> {}
        }

        binding.containerPrinterBT.setOnClickListener(XConnectPrinterKotClickListener(this, 1))
        // The check listeners use their own index range, 0 to 2, apart from the click listener
        // indexes 0 to 7.
        binding.cbPrinterBT.setOnCheckedChangeListener(PrinterTypeCheckListener(this, 0))
        binding.containerPrinterUSB.setOnClickListener(XConnectPrinterKotClickListener(this, 2))
        binding.cbPrinterUSB.setOnCheckedChangeListener(PrinterTypeCheckListener(this, 1))
        binding.containerPosTelpo.setOnClickListener(XConnectPrinterKotClickListener(this, 3))
        binding.cbPosTelpo.setOnCheckedChangeListener(PrinterTypeCheckListener(this, 2))

        binding.btnConnect.setOnClickListener(XConnectPrinterKotClickListener(this, 4))
        binding.fabDisconnect.setOnClickListener(XConnectPrinterKotClickListener(this, 5))
        binding.fabTest.setOnClickListener(XConnectPrinterKotClickListener(this, 6))
        binding.fabNewInvoice.setOnClickListener(XConnectPrinterKotClickListener(this, 7))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job cancels every coroutine launched through this scope, including a
        // service start not yet run.
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any highlighted row each time the screen comes back to the foreground; -1 is a
        // position no row has. The isInitialized checks stop this from throwing if an adapter was
        // never set.
        if (this::knownBluetoothDeviceAdapter.isInitialized) knownBluetoothDeviceAdapter.clearSelection()
        if (this::unknownBluetoothDeviceAdapter.isInitialized) unknownBluetoothDeviceAdapter.clearSelection()
        if (this::knownUsbDeviceAdapter.isInitialized) {
            knownUsbDeviceAdapter.selectedPosition = -1
            knownUsbDeviceAdapter.notifyDataSetChanged()
        }
        if (this::unknownUsbDeviceAdapter.isInitialized) {
            unknownUsbDeviceAdapter.selectedPosition = -1
            unknownUsbDeviceAdapter.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // The service receiver is not exported, so only broadcasts from this app reach it. The
        // discovery receiver is exported because ACTION_FOUND comes from the system Bluetooth
        // stack. onStop removes both, so each onStart registers them again.
        ContextCompat.registerReceiver(
            this,
            printServiceReceiver,
            IntentFilter().apply {
                addAction("in.co.cynotix")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            btDiscoveryReceiver,
            IntentFilter().apply {
                addAction(BluetoothDevice.ACTION_FOUND)
            },
            ContextCompat.RECEIVER_EXPORTED
        )
        // Permissions are requested on every start, and each full grant builds a new bluetooth
        // helper that replaces the previous one.
        PermissionX.init(this).permissions(Ezo.requiredPermissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "Acme needs these permissions to use the app.",
                    "Ok",
                    "Cancel"
                )
            }
            .request { allGranted, _, _ ->
                // The bluetooth helper is only usable once the permissions are granted
                if (allGranted) {
                    ezoBluetoothHelper = XEzoBluetoothHelper(context, this@XConnectPrinterKot)
                }
            }
    }

    override fun onStop() {
        super.onStop()
        // These calls mirror onStart; unregistering a receiver that is not registered throws
        // IllegalArgumentException, so they depend on onStart having run.
        unregisterReceiver(btDiscoveryReceiver)
        unregisterReceiver(printServiceReceiver)
        if (this::ezoBluetoothHelper.isInitialized) {
            ezoBluetoothHelper.unregisterStateReceiver()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDeviceDiscovered(device: BluetoothDevice) {
        // A device counts as known when its name equals any entry in vm.knownBluetoothPrinters; a
        // device with a null name matches only a null entry.
        var isInKnown = false
        for (knownDeviceName in vm.knownBluetoothPrinters) {
            if (knownDeviceName == device.name) {
                isInKnown = true
            }
        }
        if (isInKnown) {
            // The first known printer found dismisses the loading view.
            uiLoadingView.dismiss()

            // isKnown stays true only while the address is not yet in the known list, so a device
            // reported twice is added once.
            var isKnown = true
            for (knownDevice in knownBluetoothDevices) {
                if (knownDevice.address == device.address) {
                    isKnown = false
                }
            }

            // Case-insensitive name filter: a null name, or one containing tv, band, audio or
            // phone, is dropped. For example, "Kitchen TV" lowercases to "kitchen tv", contains
            // "tv" and is skipped, while "POS-80" passes.
            if (isKnown && device.name != null && !device.name.lowercase().contains("tv")
                && !device.name.lowercase().contains("band") && !device.name.lowercase()
                    .contains("audio")
                && !device.name.lowercase().contains("phone")
            ) {
                knownBluetoothDevices.add(device)
                knownBluetoothDeviceAdapter.notifyDataSetChanged()
            }

        } else {
            var isUnknown = true
            for (unknownDevice in unknownBluetoothDevices) {
                // Unknown devices are deduplicated by name as well as by address, so when two
                // devices share a name, only the first is listed.
                if (unknownDevice.name == device.name || unknownDevice.address == device.address) isUnknown =
                    false
            }
            if (isUnknown && device.name != null && !device.name.lowercase().contains("tv")
                && !device.name.lowercase().contains("band") && !device.name.lowercase()
                    .contains("audio")
                && !device.name.lowercase().contains("phone")
            ) {
                unknownBluetoothDevices.add(device)
                unknownBluetoothDeviceAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Cancels discovery if it is running, then restarts it after one second on the main thread;
     * both steps need ezoBluetoothHelper to be initialized.
     */
    fun startBluetoothScanning() {
        if (ezoBluetoothHelper.isDiscovering) {
            ezoBluetoothHelper.cancelDiscovery()
        }
        launch {
            delay(1000)
            ezoBluetoothHelper.startDiscovery()
        }
    }

    /**
     * Builds an XPrintService intent carrying the task's value under the TASK extra. Any task
     * other than the four handled here starts the service with no TASK extra.
     */
    fun sendPrintServiceCommand(task: XIntentVariables) {
        val intent = Intent(context, XPrintService::class.java)
        when (task) {
            XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION -> {
                // Clears the status label, so it stays empty until the service broadcasts a new
                // status.
                binding.tvPrinterStatus.text = ""
                intent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION.value)
            }
            XIntentVariables.TASK_PRINT_TEST_KOT -> {
                intent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_PRINT_TEST_KOT.value)
            }
            XIntentVariables.TASK_STOP_KOT_CONNECTION -> {
                intent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_STOP_KOT_CONNECTION.value)
            }
            XIntentVariables.TASK_STOP -> {
                intent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_STOP.value)
            }
            else -> {}
        }
        // From Android O on, a service started this way must use startForegroundService and then
        // call startForeground within the system's time limit; older versions use startService.
        launch {
            withContext(Dispatchers.IO) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent)
                else startService(intent)
            }
        }
    }

    /**
     * Only "NEW_SALE" opens the sale form and closes this screen; any other value is ignored.
     * EzoProStatusResultCallback calls this with the WHERE_TO extra.
     */
    fun navigateToWhereTo(where: String) {
        if (where == "NEW_SALE") {
            startActivity(Intent(context, XFormSale::class.java))
            finish()
        }
    }

    /**
     * Sets all three printer type options back to the unchecked background and state, so one can
     * be selected fresh.
     */
    fun resetPrinterTypeSelection() {
        binding.containerPrinterBT.background = ContextCompat.getDrawable(context, R.drawable.custom_printer_container_unchecked)
        binding.containerPrinterUSB.background = ContextCompat.getDrawable(context, R.drawable.custom_printer_container_unchecked)
        binding.containerPosTelpo.background = ContextCompat.getDrawable(context, R.drawable.custom_printer_container_unchecked)
        binding.cbPrinterBT.isChecked = false
        binding.cbPrinterUSB.isChecked = false
        binding.cbPosTelpo.isChecked = false
    }

    fun setPrinterStatusText(text: String) {
        binding.tvPrinterStatus.text = text
    }

    fun setMessageVisible(isVisible: Boolean) {
        binding.tvMessage.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Uses the activity passed in as the toast context, not this.
     */
    fun showToast(activity: XConnectPrinterKot, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Combines coroutineJob with the main dispatcher, so launch blocks run on the main thread and
     * can touch views; only code inside withContext(Dispatchers.IO) runs off it.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

}
