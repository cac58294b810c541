/*
 * Lets the user pick a Rockchip printer for either the bill or the KOT role and hands the
 * connection work to XPrintService. Tapping Connect starts CAPrinterDiscover; each discovered
 * device goes into discoveredDevices on the main thread, and a one-second refresh loop pushes the
 * map into the adapter until ten seconds pass with no new device. Picking a device stores its port
 * address in the repository, opens it through CAPrinterConnector and sends a configure task to the
 * service. The service replies with broadcasts, and printServiceReceiver switches the screen
 * between its connected and disconnected layouts. The receiver only listens between onStart and
 * onStop.
 */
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

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.caysn.autoreplyprint.caprint.CAPrinterConnector
import com.caysn.autoreplyprint.caprint.CAPrinterDevice
import com.caysn.autoreplyprint.caprint.CAPrinterDiscover
import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.permissionx.guolindev.PermissionX

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXConnectPrinterRockchipBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.service.XPrintService
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.XUtils
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.view.adapter.XRockchipDeviceAdapter
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import `in`.co.cynotix.xapp.view.listener.XDeviceSelectionListener
import `in`.co.cynotix.xapp.viewModel.XConnectPrinterViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class XConnectPrinterRockchip : Hilt_XConnectPrinterRockchip(),
    CAPrinterDiscover.OnPrinterDiscoveredListener, XDeviceSelectionListener, CoroutineScope {

    companion object

    /**
     * Holds this activity itself, so it can be passed as a Context from lambdas and from the
     * receiver.
     */
    private lateinit var context: XConnectPrinterRockchip
    private lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    /**
     * Parent job for every coroutine started by launch here; it is created in onCreate and
     * cancelled in onDestroy.
     */
    private lateinit var coroutineJob: CompletableJob

    lateinit var binding: ActivityXConnectPrinterRockchipBinding
    private lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding

    lateinit var vm: XConnectPrinterViewModel

    lateinit var uiLoadingView: XUILoadingView
    lateinit var caPrinterDiscover: CAPrinterDiscover

    lateinit var rockchipDeviceAdapter: XRockchipDeviceAdapter
    /**
     * Devices keyed by port_address, so a device reported twice is stored once. Every write
     * happens on the main thread, because writes come from launch blocks or from the receiver.
     */
    val discoveredDevices = mutableMapOf<String, CAPrinterDevice>()
    /**
     * Epoch millis of the last discovery start or the last new device; the refresh loop ends once
     * this is 10 seconds old.
     */
    var lastDiscoveryTime: Long = 0

    /**
     * Only "NEW_SALE" is handled; any other value does nothing. finish() removes this screen, so
     * Back from the sale form does not return here.
     */
    fun navigateToDestination(destination: String) {
        when(destination) {
            "NEW_SALE" -> {
                startActivity(Intent(context, XFormSale::class.java))
                finish()
            }
        }
    }

    /**
     * Renders service status broadcasts. An exception broadcast never changes vm.isPrinting, so
     * after its toast the screen is drawn again from the previous state.
     */
    private val printServiceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("in.co.cynotix")) {
                val isPrinting: Boolean
                if (intent.hasExtra(XIntentVariables.EXTRA_EXCEPTION.value)) {
                    val printerType = intent.getStringExtra(XIntentVariables.EXTRA_PRINTER_TYPE.value) ?: ""
                    // Exception toasts are shown only for the bill printer; for other types the
                    // broadcast only redraws the screen.
                    if (printerType == XPrinterConnectionType.BILL_PRINTER.value) {
                        // NOTE: Exceptions
                        when (intent.getStringExtra(XIntentVariables.EXTRA_EXCEPTION.value)) {
                            XIntentVariables.EXTRA_EXCEPTION_SERVICE_STOPPED.value -> {
                                XUtils.showToast(context,"Please stop 'Print Service' from android notifications.")
                            }
                            XIntentVariables.EXTRA_EXCEPTION_INVALID_DEVICE.value -> {
                                XUtils.showToast(context, "Please select valid Printer Device.")
                            }
                            XIntentVariables.EXTRA_EXCEPTION_INVALID_INPUT.value -> {
                                XUtils.showToast(context, "Please select valid Printer Device.")
                            }
                            XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION.value -> {
                                XUtils.showToast(context, "Something went wrong.")
                            }

                            XIntentVariables.EXTRA_EXCEPTION_PRINTER_EXCEPTION.value -> {
                                XUtils.showToast(context, "Something went wrong. Please reconnect the printer.")
                            }
                        }
                    }
                } else {
                    // NOTE: printer state
                    isPrinting = (intent.getStringExtra(XIntentVariables.EXTRA_BILL_PRINTER_STATUS.value) ?: "") == XIntentVariables.EXTRA_PRINTER_CONNECTED.value
                    // A missing status extra falls back to "", which never equals the connected
                    // value, so it counts as disconnected.
                    vm.isPrinting = isPrinting
                }
                if (vm.isPrinting) {
                    // NOTE: Connected
                    binding.tvPrinterStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_green
                        )
                    )
                    setStatusText(getString(R.string.str_connected_cap))
                    // Once connected, the device list is emptied and hidden, so a later search
                    // starts from an empty list.
                    discoveredDevices.clear()
                    rockchipDeviceAdapter.updateDevices(discoveredDevices.values.toMutableList())
                    rockchipDeviceAdapter.notifyDataSetChanged()
                    binding.rvDeviceList.visibility = View.GONE
                    binding.btnConnect.visibility = View.GONE
                    binding.fabNewInvoice.visibility = View.VISIBLE
                    binding.fabTest.visibility = View.VISIBLE
                    binding.fabDisconnect.visibility = View.VISIBLE
                    // A test bill is sent on every connected status broadcast, not only on the
                    // first one; an exception broadcast sends none.
                    if (!intent.hasExtra(XIntentVariables.EXTRA_EXCEPTION.value))
                        sendTask(XIntentVariables.TASK_PRINT_TEST_BILL)
                } else {
                    // NOTE: Disconnected
                    binding.tvPrinterStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_red
                        )
                    )
                    setStatusText(getString(R.string.str_disconnected))
                    binding.rvDeviceList.visibility = View.GONE
                    binding.btnConnect.visibility = View.VISIBLE
                    binding.fabNewInvoice.visibility = View.GONE
                    binding.fabTest.visibility = View.GONE
                    binding.fabDisconnect.visibility = View.GONE
                }
            }
        }
    }

    /**
     *  Sends the given task to XPrintService.
     */
    fun sendTask(task: XIntentVariables) {
        // The task is carried in the TASK extra. Values not listed in the when below start the
        // service with no TASK extra.
        val serviceIntent = Intent(context, XPrintService::class.java)
        when(task) {
            XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION -> {
                // Only the two configure tasks change the status text to "connecting"; the
                // receiver replaces it when the service replies.
                binding.tvPrinterStatus.text = getString(R.string.str_connecting_cap)
                serviceIntent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION.value)
            }
            XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION -> {
                binding.tvPrinterStatus.text = getString(R.string.str_connecting_cap)
                serviceIntent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION.value)
            }
            XIntentVariables.TASK_PRINT_TEST_KOT -> {
                serviceIntent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_PRINT_TEST_KOT.value)
            }
            XIntentVariables.TASK_PRINT_TEST_BILL -> {
                serviceIntent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_PRINT_TEST_BILL.value)
            }
            XIntentVariables.TASK_STOP_BILL_CONNECTION -> {
                serviceIntent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_STOP_BILL_CONNECTION.value)
            }
            XIntentVariables.TASK_STOP_KOT_CONNECTION -> {
                serviceIntent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_STOP_KOT_CONNECTION.value)
            }
            XIntentVariables.TASK_STOP -> {
                serviceIntent.putExtra(XIntentVariables.TASK.value, XIntentVariables.TASK_STOP.value)
            }
            else -> {}
        }
        // From Android O on, a service started this way must call startForeground soon after it
        // starts, or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    /**
     *  Set StatusText in binding.tvPrinterStatus.
     */
    fun setStatusText(string: String) {
        binding.tvPrinterStatus.text = string
    }

    /**
     * The address is saved before the connection is tried, so it stays saved even when
     * connectPrinterAsync returns false.
     */
    override fun onPrinterSelected(caPrinterDevice: CAPrinterDevice) {
        when(vm.printerConnectionType) {
            XPrinterConnectionType.BILL_PRINTER -> {
                // The same port cannot serve both roles. If the KOT slot already holds this
                // address, it is cleared before the bill slot takes it. Example: KOT = "A" and the
                // user picks "A" for bill, giving bill = "A" and KOT = "".
                if (vm.repository.getPrinterAddressII() == (caPrinterDevice.port_address ?: "")) {
                    vm.repository.setPrinterAddressII("")
                }
                vm.repository.setPrinterAddressI(caPrinterDevice.port_address ?: "")
            }
            XPrinterConnectionType.KOT_PRINTER -> {
                if (vm.repository.getPrinterAddressI() == (caPrinterDevice.port_address ?: "")) {
                    vm.repository.setPrinterAddressI("")
                }
                vm.repository.setPrinterAddressII(caPrinterDevice.port_address ?: "")
            }
        }
        val connector = CAPrinterConnector()
        // A true return only means the connection was started; success or failure is reported
        // later by the service broadcast.
        if (connector.connectPrinterAsync(caPrinterDevice)) {
            // Connection started asynchronously
            sendTask(when (vm.printerConnectionType) {
                XPrinterConnectionType.BILL_PRINTER -> XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION
                XPrinterConnectionType.KOT_PRINTER -> XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION
            })
        } else {
            XUtils.showToast(context, "Device Connection Failed. Please try again.")
        }
    }

    override fun onUsbDeviceSelected(usbConnection: UsbConnection) {
    }

    override fun onBluetoothDeviceSelected(bluetoothDevice: BluetoothDevice) {
    }

    /**
     * Every launch here runs on the main thread under coroutineJob. This is what keeps map and
     * adapter updates in sequence, and it needs onCreate to have set coroutineJob first.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXConnectPrinterRockchipBinding.inflate(layoutInflater)
        // Casts the application to Ezo to read the shared orientation, so the activity assumes it
        // runs inside that Application class.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        coroutineJob = Job()
        vm = ViewModelProvider(this)[XConnectPrinterViewModel::class.java]
        activityResult = XEzoActivityResult.create(this)
        uiLoadingView = XUILoadingView(context, true)
        // Records ROCKCHIP through setPrinterTypeI, whichever connection type the intent chooses
        // below.
        vm.repository.setPrinterTypeI(XPrinterType.ROCKCHIP)
        // Only a KOT value changes the view model's type; a missing or different extra leaves the
        // value the view model already holds.
        if (intent.hasExtra("PRINTER_CONNECTION_TYPE")) {
            val type = intent.getStringExtra("PRINTER_CONNECTION_TYPE")
            if (type == XPrinterConnectionType.KOT_PRINTER.value) {
                vm.printerConnectionType = XPrinterConnectionType.KOT_PRINTER
            }
        }
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = when(vm.printerConnectionType) {
            XPrinterConnectionType.BILL_PRINTER -> "Connect Bill Printer"
            XPrinterConnectionType.KOT_PRINTER -> "Connect Kot Printer"
        }
        // Appends repository details to the version text and shows it in the toolbar
        val versionBuilder = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(vm.repository, versionBuilder, '.')
        DaoHelpersX.appendRepositoryText(vm.repository, versionBuilder, bindingAppBarSecondary.toolBarEzoVersion)
        // The toolbar colour follows the user's access type, one colour for each of the three
        // XAccessType values.
        bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(context, when (
            vm.repository.getUserAccessType()) {
            XAccessType.OWNER -> {R.color.color_primary}
            XAccessType.SALES -> {R.color.color_staff}
            XAccessType.PARTNER -> {R.color.color_partner}
        }))
        bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }

        // The adapter gets a snapshot list and does not read the map directly, so each later
        // change must be pushed through updateDevices.
        rockchipDeviceAdapter = XRockchipDeviceAdapter(context, discoveredDevices.values.toMutableList(), this)
        binding.setAdapterRockchipDeviceAdapter(rockchipDeviceAdapter)

        // Each tap clears the map, creates a new discoverer and starts the refresh loop with the
        // ten-second idle window counted from now.
        binding.btnConnect.setOnClickListener {
            uiLoadingView.show("Searching for printers...")
            discoveredDevices.clear()
            binding.rvDeviceList.visibility = View.VISIBLE
            caPrinterDiscover = CAPrinterDiscover()
            caPrinterDiscover.setOnPrinterDiscoveredListener(this)
            caPrinterDiscover.startDiscover()
            lastDiscoveryTime = System.currentTimeMillis()
            updateDeviceList()
        }
        binding.fabDisconnect.setOnClickListener {
            sendTask(when (vm.printerConnectionType) {
                XPrinterConnectionType.BILL_PRINTER -> XIntentVariables.TASK_STOP_BILL_CONNECTION
                XPrinterConnectionType.KOT_PRINTER -> XIntentVariables.TASK_STOP_KOT_CONNECTION
            })
        }
        binding.fabTest.setOnClickListener {
            sendTask(when (vm.printerConnectionType) {
                XPrinterConnectionType.BILL_PRINTER -> XIntentVariables.TASK_PRINT_TEST_BILL
                XPrinterConnectionType.KOT_PRINTER -> XIntentVariables.TASK_PRINT_TEST_KOT
            })
        }
        binding.fabNewInvoice.setOnClickListener { navigateToDestination("NEW_SALE") }
    }

    /**
     * Discovery is stopped only if a search was ever started. Cancelling the job then drops any
     * pending refresh tick or queued device update.
     */
    override fun onDestroy() {
        if (this::caPrinterDiscover.isInitialized && caPrinterDiscover.isDiscovering) {
            caPrinterDiscover.stopDiscover()
        }
        super.onDestroy()
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    /**
     * Called by the discovery library, possibly off the main thread; the update is moved to the
     * main thread, it only updates the adapter data, and the refresh loop calls
     * notifyDataSetChanged.
     */
    override fun onPrinterDiscovered(device: CAPrinterDevice?) {
        if (device != null) {
            // Hops onto the main thread through the activity scope, because the library may call
            // from another thread.
            launch {
                if (discoveredDevices[device.port_address] == null) {
                    lastDiscoveryTime = System.currentTimeMillis()
                    discoveredDevices[device.port_address] = device
                    rockchipDeviceAdapter.updateDevices(discoveredDevices.values.toMutableList())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::rockchipDeviceAdapter.isInitialized) {
            // Clears any highlighted row when the user comes back, for example from the sale form.
            rockchipDeviceAdapter.selectedPosition = RecyclerView.NO_POSITION
        }
    }

    override fun onStart() {
        super.onStart()
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. It is paired with
        // unregisterReceiver in onStop, so status is only shown while the screen is visible.
        ContextCompat.registerReceiver(this, printServiceReceiver, IntentFilter().apply {
            addAction("in.co.cynotix")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)

        // Asks for Ezo.requiredPermissions on every start; the request callback ignores the
        // result.
        PermissionX.init(this)
            .permissions(Ezo.requiredPermissions)
            .onExplainRequestReason { scope, deniedList -> scope.showRequestReasonDialog(deniedList, "Core fundamental are based on these permissions", "OK", "Cancel")}
            .request { _, _, _ -> }
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(printServiceReceiver)
    }

    /**
     * Each tick reschedules itself by launching a new coroutine instead of looping. Example:
     * discovery starts at t=0 and one device arrives at 3.5 s. The tick near 13 s sees 9.5 s idle
     * and continues, and the tick near 14 s sees 10.5 s and stops.
     */
    fun updateDeviceList() {
        launch {
            // Delay to allow other devices to be discovered
            delay(1000)  // updates list every 1 second
            rockchipDeviceAdapter.updateDevices(discoveredDevices.values.toMutableList())
            // Layout refresh happens here, once per tick, instead of once for each discovered
            // device.
            rockchipDeviceAdapter.notifyDataSetChanged()

            // Keep refreshing until 10 seconds pass without a new device being discovered
            if (System.currentTimeMillis() - lastDiscoveryTime < 10000) {
                updateDeviceList()
            } else {
                // Reached only after 10 idle seconds; this hides the spinner from the Connect tap
                // and stops the current discoverer.
                uiLoadingView.dismiss()
                caPrinterDiscover.stopDiscover()
            }
        }
    }
}
