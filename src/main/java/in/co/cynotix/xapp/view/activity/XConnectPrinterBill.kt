/*
 * Lets the user choose a bill printer kind (Bluetooth, USB or XPrinterType.TELPO), pick a device,
 * and hand the connection to XPrintService, which reports back through broadcasts. The activity is
 * its own CoroutineScope, built on coroutineJob and the main dispatcher. onCreate wires views and
 * adapters; onStart registers the service and discovery receivers and requests permissions,
 * creating ezoBluetoothHelper only when all are granted; onStop unregisters the receivers. A
 * chosen device's address is stored through vm.repository before TASK_CONFIGURE_BILL_CONNECTION is
 * sent. printServiceReceiver then sets vm.isPrinting and switches between the type choice, the
 * device list and the connected action buttons.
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
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXConnectPrinterBillBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.service.XPrintService
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.bluetooth.XEzoBluetoothHelper
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.enums.XResultCode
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
 * X Connect Printer Bill which handles, connecting USB, Bluetooth printer,
 * printer connection, printer selection and printing test and sample print for checking the connection
 */
@SuppressLint("MissingPermission", "NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XConnectPrinterBill : Hilt_XConnectPrinterBill(), XBluetoothStateListener, XBluetoothDiscoveryListener,
    XDeviceSelectionListener, CoroutineScope {

    /**
     * Holds this activity itself, assigned in onCreate, and is passed to adapters, Intents and
     * ContextCompat lookups throughout the class.
     */
    lateinit var context: XConnectPrinterBill

    /**
     * Created in onCreate with XEzoActivityResult.create(this); checkEzoProStatus uses it to
     * launch XProActivity and receive its result in a callback.
     */
    private lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    private lateinit var coroutineJob: CompletableJob
    /**
     * Every launch in this class is a child of coroutineJob and starts on the main thread unless
     * it switches dispatcher. onDestroy cancels the job, which also drops pending delays in
     * startBluetoothScanning and onBluetoothDeviceSelected.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    lateinit var binding: ActivityXConnectPrinterBillBinding
    private lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var vm: XConnectPrinterViewModel
    lateinit var uiLoadingView: XUILoadingView

    lateinit var ezoBluetoothHelper: XEzoBluetoothHelper
    private lateinit var btDiscoveryReceiver: XBTDiscoveryReceiver
    /**
     * Discovered devices whose name appears in vm.knownBluetoothPrinters, filled by
     * onDeviceDiscovered and emptied by printServiceReceiver once the service reports a
     * connection.
     */
    val knownBluetoothDevices = arrayListOf<BluetoothDevice>()
    /**
     * Every other discovered device that passes the name filter in onDeviceDiscovered; it is
     * emptied at the same point as the known list.
     */
    val unknownBluetoothDevices = arrayListOf<BluetoothDevice>()
    lateinit var knownBluetoothDeviceAdapter: XBluetoothDeviceAdapter
    lateinit var unknownBluetoothDeviceAdapter: XBluetoothDeviceAdapter
    private lateinit var usbHelper: XEzoUsbHelper
    /**
     * Given to knownUsbDeviceAdapter in onCreate, with this activity as listener, so a tap in that
     * list arrives in onUsbDeviceSelected.
     */
    val knownUsbDevices = arrayListOf<UsbConnection>()
    lateinit var knownUsbDeviceAdapter: XUsbDeviceAdapter
    val unknownUsbDevices = arrayListOf<UsbConnection>()
    lateinit var unknownUsbDeviceAdapter: XUsbDeviceAdapter

    /**
     * Overridden method called when the activity is created
     * initializing the components and UI, calling data and recyclerviews
     */
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXConnectPrinterBillBinding.inflate(layoutInflater)
        // The orientation comes from the Ezo application object and is set before setContentView
        // inflates the layout.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // Back first leaves the device list and returns to printer type selection; only a second
        // back, with the list hidden, closes the activity. It cancels discovery through
        // ezoBluetoothHelper when that has been initialised.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.containerRecyclerView.visibility == View.VISIBLE) {
                    if (this@XConnectPrinterBill::ezoBluetoothHelper.isInitialized) ezoBluetoothHelper.cancelDiscovery()
                    setPrinterStatus(getString(R.string.str_disconnected))
                    binding.containerRecyclerView.visibility = View.GONE
                    binding.containerPrinterType.visibility = View.VISIBLE
                    binding.btnConnect.visibility = View.VISIBLE
                    binding.fabNewInvoice.visibility = View.GONE
                    binding.fabTest.visibility = View.GONE
                    binding.fabDisconnect.visibility = View.GONE
                } else finish()
            }
        })
        context = this@XConnectPrinterBill
        coroutineJob = Job()
        // The provider is scoped to this activity, so vm, and with it vm.isPrinting, outlives
        // configuration changes, while the views are rebuilt.
        vm = ViewModelProvider(this@XConnectPrinterBill).get(XConnectPrinterViewModel::class.java)
        activityResult = XEzoActivityResult.create(this)
        // The loading view is dismissed in onDeviceDiscovered as soon as a known printer is found.
        uiLoadingView = XUILoadingView(context, true)

        btDiscoveryReceiver = XBTDiscoveryReceiver()
        // The receiver passes ACTION_FOUND results to onDeviceDiscovered through this listener; it
        // is registered in onStart and unregistered in onStop.
        btDiscoveryReceiver.bluetoothDiscoveryListener = this

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Connect Bill Printer"
        // The toolbar label starts from this prefix. It is then passed, with vm.repository and the
        // target TextView, to the DaoHelpersX calls below.
        val sb = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(vm.repository, sb, '.')
        DaoHelpersX.appendRepositoryText(vm.repository, sb, bindingAppBarSecondary.toolBarEzoVersion)
        // The when is used as an expression with no else branch, so it must cover every
        // XAccessType; a new access type will not compile until it gets a colour here.
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context, when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener {
            finish()
        }

        // Each adapter gets this activity as its XDeviceSelectionListener, so a tap lands in
        // onBluetoothDeviceSelected or onUsbDeviceSelected. It is also bound into the layout
        // through its binding variable.
        knownBluetoothDeviceAdapter = XBluetoothDeviceAdapter(context, knownBluetoothDevices, this)
        binding.adapterKnownBluetoothDeviceAdapter = knownBluetoothDeviceAdapter

        unknownBluetoothDeviceAdapter = XBluetoothDeviceAdapter(context, unknownBluetoothDevices, this)
        binding.adapterUnknownBluetoothDeviceAdapter = unknownBluetoothDeviceAdapter

        knownUsbDeviceAdapter = XUsbDeviceAdapter(context, knownUsbDevices, this)
        binding.adapterKnownUsbDeviceAdapter = knownUsbDeviceAdapter

        unknownUsbDeviceAdapter = XUsbDeviceAdapter(context, unknownUsbDevices, this)
        binding.adapterUnknownUsbDeviceAdapter = unknownUsbDeviceAdapter

        // The TELPO option is shown when the repository flag is set. The TELPO branch below shows
        // it as well, but only when Build.MODEL equals that literal.
        if (vm.repository.getIsTelpoSelection())
            binding.containerPosTelpo.visibility = View.VISIBLE
        // Restores the saved printer type by checking its box and highlighting its container. The
        // checkbox listeners are attached only further down, so this restore neither calls
        // resetPrinterSelection nor writes the setting again.
        when (vm.repository.getPrinterTypeI()) {
            XPrinterType.BT -> {
                binding.containerPrinterBT.background =
                    ContextCompat.getDrawable(context, R.drawable.custom_printer_container_checked)
                binding.cbPrinterBT.isChecked = true
            }
            XPrinterType.USB -> {
                binding.containerPrinterUSB.background =
                    ContextCompat.getDrawable(context, R.drawable.custom_printer_container_checked)
                binding.cbPrinterUSB.isChecked = true
            }
            XPrinterType.TELPO -> {
                if (Build.MODEL == "indyterm700") {
                    binding.containerPosTelpo.visibility = View.VISIBLE
                    binding.containerPosTelpo.background =
                        ContextCompat.getDrawable(context, R.drawable.custom_printer_container_checked)
                    binding.cbPosTelpo.isChecked = true
                }
            }
            else -> {}
        }

        // A tap on the container toggles the checkbox, so the checkbox listener below does all the
        // work.
        binding.containerPrinterBT.setOnClickListener {
            binding.cbPrinterBT.isChecked = !binding.cbPrinterBT.isChecked
        }

        // The three checkbox listeners keep the choice exclusive. resetPrinterSelection unchecks
        // all three, then this box is checked again, so only BT stays selected. Example: USB is
        // checked and the user taps BT; the boxes are cleared, BT is re-checked and BT is saved.
        // Unchecking runs the reset too, so tapping an already checked option leaves nothing
        // selected and saves nothing.
        binding.cbPrinterBT.setOnCheckedChangeListener { buttonView, isChecked ->
            resetPrinterSelection()
            if (isChecked) {
                binding.containerPrinterBT.background =
                    ContextCompat.getDrawable(context, R.drawable.custom_printer_container_checked)
                binding.cbPrinterBT.isChecked = true
                // The preference write runs as a child of coroutineJob.
                launch {
                    vm.repository.saveSettingsString(
                        "printing", XPreferenceKey.PrinterSettingPrinterTypeI, XPrinterType.BT.value
                    )
                }
            } else {
                binding.containerPrinterBT.background =
                    ContextCompat.getDrawable(context, R.drawable.custom_printer_container_unchecked)
            }
        }

        binding.containerPrinterUSB.setOnClickListener {
            binding.cbPrinterUSB.isChecked = !binding.cbPrinterUSB.isChecked
        }

        // Same exclusive-selection pattern as the BT listener, here saving XPrinterType.USB.
        binding.cbPrinterUSB.setOnCheckedChangeListener { buttonView, isChecked ->
            resetPrinterSelection()
            if (isChecked) {
                binding.containerPrinterUSB.background =
                    ContextCompat.getDrawable(context, R.drawable.custom_printer_container_checked)
                binding.cbPrinterUSB.isChecked = true
                launch {
                    vm.repository.saveSettingsString(
                        "printing", XPreferenceKey.PrinterSettingPrinterTypeI, XPrinterType.USB.value
                    )
                }
            } else {
                binding.containerPrinterUSB.background =
                    ContextCompat.getDrawable(context, R.drawable.custom_printer_container_unchecked)
            }
        }

        binding.containerPosTelpo.setOnClickListener {
            binding.cbPosTelpo.isChecked = !binding.cbPosTelpo.isChecked
        }

        // Same exclusive-selection pattern as the BT listener, here saving XPrinterType.TELPO.
        binding.cbPosTelpo.setOnCheckedChangeListener { buttonView, isChecked ->
            resetPrinterSelection()
            if (isChecked) {
                binding.containerPosTelpo.background =
                    ContextCompat.getDrawable(context, R.drawable.custom_printer_container_checked)
                binding.cbPosTelpo.isChecked = true
                launch {
                    vm.repository.saveSettingsString(
                        "printing", XPreferenceKey.PrinterSettingPrinterTypeI, XPrinterType.TELPO.value
                    )
                }
            } else {
                binding.containerPosTelpo.background =
                    ContextCompat.getDrawable(context, R.drawable.custom_printer_container_unchecked)
            }

        }

        // USB and Bluetooth open the device list, and Bluetooth also starts discovery. TELPO skips
        // the list and asks the service to connect at once. With no box checked, the tap does
        // nothing.
        binding.btnConnect.setOnClickListener {
            // configure usb printer connection bill
            if (binding.cbPrinterUSB.isChecked) {
                binding.containerRecyclerView.visibility = View.VISIBLE
                binding.containerPrinterType.visibility = View.GONE
                binding.btnConnect.visibility = View.GONE
                binding.tvPrinterStatus.text = ""
                binding.fabNewInvoice.visibility = View.GONE
                binding.fabTest.visibility = View.GONE
                binding.fabDisconnect.visibility = View.GONE
            }
            // configure bluetooth printer connection bill
            else if (binding.cbPrinterBT.isChecked) {
                binding.containerRecyclerView.visibility = View.VISIBLE
                binding.containerPrinterType.visibility = View.GONE
                binding.btnConnect.visibility = View.GONE
                binding.tvPrinterStatus.text = ""
                binding.fabNewInvoice.visibility = View.GONE
                binding.fabTest.visibility = View.GONE
                binding.fabDisconnect.visibility = View.GONE
                startBluetoothScanning()
            }
            // configure pos telpo printer connection bill
            else if (binding.cbPosTelpo.isChecked) {
                sendPrintServiceCommand(XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION)
            }

        }

        // The UI is reset and vm.isPrinting cleared right away, before the service is told to
        // stop, without waiting for its broadcast.
        binding.fabDisconnect.setOnClickListener {
            setPrinterStatus("")
            vm.isPrinting = false
            binding.containerRecyclerView.visibility = View.GONE
            binding.containerPrinterType.visibility = View.VISIBLE
            binding.btnConnect.visibility = View.VISIBLE
            binding.fabNewInvoice.visibility = View.GONE
            binding.fabTest.visibility = View.GONE
            binding.fabDisconnect.visibility = View.GONE
            sendPrintServiceCommand(XIntentVariables.TASK_STOP_BILL_CONNECTION)
        }

        binding.fabTest.setOnClickListener {
            // send test print command to print service
            sendPrintServiceCommand(XIntentVariables.TASK_PRINT_TEST_BILL)
        }

        // Creating an invoice goes through the check in checkEzoProStatus instead of opening the
        // sale form directly.
        binding.fabNewInvoice.setOnClickListener {
            checkEzoProStatus()
        }
    }

    /**
     * Opens XProActivity with WHERE_TO set to NEW_SALE and SKIP_ACTIVE set to true. Only a SUCCESS
     * result with a returned WHERE_TO string reaches navigateTo; any other result, or no data,
     * does nothing.
     */
    private fun checkEzoProStatus() {
        val intent = Intent(context, XProActivity::class.java).putExtra("WHERE_TO", "NEW_SALE").putExtra("SKIP_ACTIVE", true)
        activityResult.launch(intent) {
            if (it.resultCode == XResultCode.SUCCESS.value) {
                val result = it.data
                if (result != null) result.getStringExtra("WHERE_TO")?.let { key -> navigateTo(key) }
            }
        }
    }

    /**
     * Only "NEW_SALE" is handled: it opens XFormSale and finishes this activity. Any other key is
     * ignored.
     */
    fun navigateTo(key: String) {
        when (key) {
            "NEW_SALE" -> {
                startActivity(Intent(context, XFormSale::class.java))
                finish()
            }
        }
    }

    /**
     * Clears all three highlights and checkboxes. Each checkbox listener calls it first and then
     * re-checks its own box.
     */
    fun resetPrinterSelection() {
        binding.containerPrinterBT.background =
            ContextCompat.getDrawable(context, R.drawable.custom_printer_container_unchecked)
        binding.containerPrinterUSB.background =
            ContextCompat.getDrawable(context, R.drawable.custom_printer_container_unchecked)
        binding.containerPosTelpo.background =
            ContextCompat.getDrawable(context, R.drawable.custom_printer_container_unchecked)
        binding.cbPrinterBT.isChecked = false
        binding.cbPrinterUSB.isChecked = false
        binding.cbPosTelpo.isChecked = false
    }

    // sending printing service command, initialize
    @SuppressLint("WrongConstant")
    fun sendPrintServiceCommand(task: XIntentVariables) {
        // The intent names XPrintService explicitly and carries the task in the TASK extra. The
        // four tasks below get that extra; any other XIntentVariables value starts the service
        // with no TASK extra at all.
        val intent = Intent(context, XPrintService::class.java)
        when (task) {
            XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION -> {
                // Configuring a connection clears the old status text before the service answers.
                binding.tvPrinterStatus.text = ""
                intent.putExtra(
                    XIntentVariables.TASK.value, XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION.value
                )
            }
            XIntentVariables.TASK_PRINT_TEST_BILL -> {
                intent.putExtra(
                    XIntentVariables.TASK.value, XIntentVariables.TASK_PRINT_TEST_BILL.value
                )
            }
            XIntentVariables.TASK_STOP_BILL_CONNECTION -> {
                intent.putExtra(
                    XIntentVariables.TASK.value, XIntentVariables.TASK_STOP_BILL_CONNECTION.value
                )
            }
            XIntentVariables.TASK_STOP -> {
                intent.putExtra(
                    XIntentVariables.TASK.value, XIntentVariables.TASK_STOP.value
                )
            }
            else -> {
                // do nothing
            }
        }
        // The start call is launched on Dispatchers.IO as a child of coroutineJob. From API 26,
        // Android requires a service started through startForegroundService to call
        // startForeground soon afterwards.
        launch {
            withContext(Dispatchers.IO) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, intent)
                } else {
                    startService(intent)
                }
            }
        }
    }

    /**
     * Receiver for listening to the result of print service operations,
     * Update UI based on Print Service result
     */
    private val printServiceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Only actions containing "in.co.cynotix" are handled; onStart registers this receiver for
            // exactly that action and as not exported, so only broadcasts from inside the app
            // reach it.
            if (intent.action.orEmpty().contains("in.co.cynotix")) {

                // An exception broadcast shows a toast only when its printer type is BILL_PRINTER.
                // vm.isPrinting stays as it was in this branch, so the UI update below repeats the
                // current state.
                if (intent.hasExtra(XIntentVariables.EXTRA_EXCEPTION.value)) {

                    if (intent.getStringExtra(
                            XIntentVariables.EXTRA_PRINTER_TYPE.value
                        ).orEmpty() == XPrinterConnectionType.BILL_PRINTER.value
                    ) {

                        when (intent.getStringExtra(
                            XIntentVariables.EXTRA_EXCEPTION.value
                        )) {

                            XIntentVariables.EXTRA_EXCEPTION_SERVICE_STOPPED.value -> {
                                showToast("Please stop 'Print Service' from android notifications.")
                            }
                            XIntentVariables.EXTRA_EXCEPTION_INVALID_DEVICE.value -> {
                                showToast("Please select valid Printer Device.")
                            }
                            XIntentVariables.EXTRA_EXCEPTION_INVALID_INPUT.value -> {
                                showToast("Please select valid Printer Device.")
                            }
                            XIntentVariables.EXTRA_EXCEPTION_PRINT_EXCEPTION.value -> {
                                showToast("Something went wrong.")
                            }
                            XIntentVariables.EXTRA_EXCEPTION_PRINTER_EXCEPTION.value -> {
                                showToast("Something went wrong. Please reconnect the printer.")
                            }
                        }

                    }

                } else {

                    // Only EXTRA_PRINTER_CONNECTED sets vm.isPrinting to true; any other status,
                    // including a missing one, sets it to false.
                    when (intent.getStringExtra(
                        XIntentVariables.EXTRA_BILL_PRINTER_STATUS.value
                    ).orEmpty()) {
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

                // When connected, both Bluetooth lists are emptied, the list and type choice are
                // hidden, and the new invoice, test and disconnect buttons appear. A test print
                // follows only when this broadcast had no exception. Example: CONNECTED arrives,
                // so a test print is sent; a later PRINT_EXCEPTION while connected shows a toast
                // and keeps this layout, but sends no new test print.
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

                    // connected, send test print to print service
                    if (!intent.hasExtra(XIntentVariables.EXTRA_EXCEPTION.value))
                        sendPrintServiceCommand(XIntentVariables.TASK_PRINT_TEST_BILL)
                } else {
                    binding.containerRecyclerView.visibility = View.GONE
                    binding.containerPrinterType.visibility = View.VISIBLE
                    binding.btnConnect.visibility = View.VISIBLE
                    binding.fabNewInvoice.visibility = View.GONE
                    binding.fabTest.visibility = View.GONE
                    binding.fabDisconnect.visibility = View.GONE
                }

                // Colour and text both follow vm.isPrinting: green with the connected label, or
                // red with the disconnected label.
                if (vm.isPrinting)
                    binding.tvPrinterStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.color_green)
                    )
                else
                    binding.tvPrinterStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.color_red)
                    )

                if (vm.isPrinting)
                    setPrinterStatus(getString(R.string.str_connected_cap))
                else
                    setPrinterStatus(getString(R.string.str_disconnected))
            }
        }
    }

    // set printer connection status text
    fun setPrinterStatus(value: String) {
        // The back callback and the disconnect button also call this to reset the status.
        binding.tvPrinterStatus.text = value
    }

    fun setMessageVisible(value: Boolean) {
        binding.tvMessage.visibility = if (value) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops coroutines still pending, such as the delayed discovery start
        // or the delayed connect request.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Clears any selection in all four adapters when the activity returns to the foreground.
        // The isInitialized checks guard against adapters not yet assigned.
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
        val printServiceReceiverIntentFilter = IntentFilter()
        // The print service receiver is registered as not exported for this single action. It is
        // paired with the unregister call in onStop.
        printServiceReceiverIntentFilter.addAction("in.co.cynotix")
        ContextCompat.registerReceiver(
            this, printServiceReceiver, printServiceReceiverIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
        )

        val btDiscoveryReceiverIntentFilter = IntentFilter()
        btDiscoveryReceiverIntentFilter.addAction(BluetoothDevice.ACTION_FOUND)
        // This receiver is exported because ACTION_FOUND is sent by the system Bluetooth stack,
        // not by this app.
        ContextCompat.registerReceiver(
            this, btDiscoveryReceiver, btDiscoveryReceiverIntentFilter, ContextCompat.RECEIVER_EXPORTED
        )

        // The permissions are requested on every start. ezoBluetoothHelper is created, or
        // replaced, only when all are granted, which is why the other methods check isInitialized
        // before using it.
        PermissionX.init(this)
            .permissions(Ezo.requiredPermissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList, "Please accept the permission to print using bluetooth.", "OK"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    ezoBluetoothHelper = XEzoBluetoothHelper(context, this)
                } else {
                    runOnUiThread {
                        showToast("Please accept the permission to print using bluetooth.")
                    }
                }
            }
    }


    override fun onStop() {
        super.onStop()
        // Undoes the two registrations from onStart, plus the helper's state receiver if the
        // helper was created.
        unregisterReceiver(btDiscoveryReceiver)
        unregisterReceiver(printServiceReceiver)
        if (this::ezoBluetoothHelper.isInitialized) ezoBluetoothHelper.unregisterStateReceiver()
    }

    override fun onConnected() {

    }

    override fun onDisconnected() {
        // When the Bluetooth state listener reports a disconnect, discovery starts again through
        // the same path as the Connect button.
        startBluetoothScanning()
    }

    override fun onDeviceDiscovered(device: BluetoothDevice) {
        // A device counts as known when its name is in vm.knownBluetoothPrinters, and the first
        // known match closes the loading view. Both lists skip devices with a null name, and skip
        // names matched by DaoHelpers.deviceNameContains against "tv", "band", "audio" or "phone".
        // The known list removes duplicates by address only. The unknown list also rejects a
        // device sharing a name with one already listed. Example: two unknown devices with the
        // same name but different addresses keep only the first.
        if (vm.knownBluetoothPrinters.any { it == device.name }) {
            uiLoadingView.dismiss()

            if (knownBluetoothDevices.all { it.address != device.address } && device.name != null
                && !DaoHelpers.deviceNameContains(device, "getName(...)", "tv")
                && !DaoHelpers.deviceNameContains(device, "getName(...)", "band")
                && !DaoHelpers.deviceNameContains(device, "getName(...)", "audio")
                && !DaoHelpers.deviceNameContains(device, "getName(...)", "phone")
            ) {
                knownBluetoothDevices.add(device)
                knownBluetoothDeviceAdapter.notifyDataSetChanged()
            }

        } else {
            if (unknownBluetoothDevices.all { it.name != device.name && it.address != device.address } && device.name != null
                && !DaoHelpers.deviceNameContains(device, "getName(...)", "tv")
                && !DaoHelpers.deviceNameContains(device, "getName(...)", "band")
                && !DaoHelpers.deviceNameContains(device, "getName(...)", "audio")
                && !DaoHelpers.deviceNameContains(device, "getName(...)", "phone")
            ) {
                unknownBluetoothDevices.add(device)
                unknownBluetoothDeviceAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onPrinterSelected(caPrinterDevice: CAPrinterDevice) {


    }

    override fun onUsbDeviceSelected(usbConnection: UsbConnection) {
        // The USB vendor ID, as a string, becomes printer address I. If address II held the same
        // value it is cleared, so one device is not stored in both slots; vendorId 1234, for
        // example, is stored as "1234".
        if (vm.repository.getPrinterAddressII() == usbConnection.device.vendorId.toString()) {
            vm.repository.setPrinterAddressII("")
        }
        vm.repository.setPrinterAddressI(
            usbConnection.device.vendorId.toString()
        )
        sendPrintServiceCommand(XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION)
    }

    override fun onBluetoothDeviceSelected(bluetoothDevice: BluetoothDevice) {
        // Same slot rule as the USB case, using the Bluetooth address, with a null address stored
        // as an empty string.
        if (vm.repository.getPrinterAddressII() == bluetoothDevice.address.orEmpty()) {
            vm.repository.setPrinterAddressII("")
        }

        vm.repository.setPrinterAddressI(
            bluetoothDevice.address.orEmpty()
        )

        // A bonded device is handed straight to the service.
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
            sendPrintServiceCommand(XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION)

        } else {
            // An unbonded device is first connected on the IO dispatcher through the helper, and
            // the socket is closed at once on success. After a 2-second delay the service is asked
            // to connect; on failure only a toast is shown.
            launch {
                var isConnected = false
                withContext(Dispatchers.IO) {
                    isConnected = XEzoBluetoothHelper.connectToDevice(ezoBluetoothHelper, bluetoothDevice)
                    if (isConnected) ezoBluetoothHelper.closeSocket()
                }
                if (isConnected.not()) {
                    showToast("Device Connection Failed. Please try again.")
                } else {
                    delay(2000)
                    sendPrintServiceCommand(XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION)
                }
            }
        }
    }

    /**
     * Scanning needs ezoBluetoothHelper, which exists only after permissions are granted. Any
     * running discovery is cancelled first, and the new one starts after a 1-second delay in the
     * activity scope, so destroying the activity before then stops it.
     */
    fun startBluetoothScanning() {
        if (!this::ezoBluetoothHelper.isInitialized) {
            showToast("Please accept the permission to print using bluetooth.")
            return
        }
        if (ezoBluetoothHelper.isDiscovering) ezoBluetoothHelper.cancelDiscovery()
        launch {
            delay(1000)
            ezoBluetoothHelper.startDiscovery()
        }
    }


    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
