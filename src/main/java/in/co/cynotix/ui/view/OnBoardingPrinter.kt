/*
 * Runs a step-by-step Bluetooth printer setup screen. It moves through pages (permissions, device
 * list, printer connected, test success, test failed) by showing one container at a time, chosen
 * by currentPageIndex. Discovered devices enter through handleBluetoothDevice, which sorts them
 * into known and unknown lists behind two adapters and, in CONNECT_AUTO mode, picks the first
 * known printer found. Whether a device is picked automatically or tapped, it is stored as the
 * first printer, and an unbonded device gets a trial connect on the IO dispatcher before the
 * printer service is asked to configure the bill connection. The service's reply in
 * onPrinterStatusReceived either requests a test bill and opens page 2, or in auto mode starts a
 * fresh scan.
 */
package `in`.co.cynotix.ui.view

import android.bluetooth.BluetoothDevice
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dantsu.escposprinter.connection.usb.UsbConnection
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityOnBoardingPrinterBinding
import `in`.co.cynotix.ui.adapter.BluetoothDeviceAdapter
import `in`.co.cynotix.ui.listener.DeviceSelectionListener
import `in`.co.cynotix.ui.viewModel.OnBoardingPrinterVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.PrinterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class OnBoardingPrinter : Hilt_OnBoardingPrinter(), DeviceSelectionListener {
    /**
     * Assigned first thing in onCreate; every callback here touches it, so none may run before
     * onCreate.
     */
    lateinit var binding: ActivityOnBoardingPrinterBinding
    /**
     * Each adapter wraps knownDevices or unknownDevices directly, so changing those lists and
     * calling notifyDataSetChanged is how the screen is refreshed.
     */
    lateinit var knownBluetoothDeviceAdapter: BluetoothDeviceAdapter
    lateinit var unknownBluetoothDeviceAdapter: BluetoothDeviceAdapter
    /**
     * Only created when the instruction sound preference is on, otherwise it stays null, which is
     * why onStop uses ?.
     */
    var mediaPlayer: MediaPlayer? = null

    //Page Indexing: 0-Permissions, 1-Devices, 2-Printer Connected, 3-Test Success, 4-Test Failed
    var currentPageIndex = INITIAL_PAGE

    /**
     * Holds the flow's flags (connectMode, autoConnectTried, canConnect, printerConnected,
     * permissionsAcknowledged), which live in the ViewModel rather than in the activity.
     */
    val viewModel by viewModels<OnBoardingPrinterVM>()

    // Lists of discovered devices
    val knownDevices = ArrayList<BluetoothDevice>()
    val unknownDevices = ArrayList<BluetoothDevice>()

    override fun handleBluetoothDevice(bluetoothDevice: BluetoothDevice) {
        try {
            var isDeviceKnown = false

            // A device counts as known when its name exactly equals any entry; the loop does not
            // stop early, it only records whether a match was found.
            for (deviceName in viewModel.knownBluetoothPrinters) {
                if (deviceName == bluetoothDevice.name) {
                    isDeviceKnown = true
                }
            }
            // Any discovery shows the device container directly without changing currentPageIndex.
            binding.containerPageDevices.visibility = View.VISIBLE
            // Handle known devices
            if (isDeviceKnown) {
                // Known devices are deduplicated by address only. The name filter rejects names
                // containing "tv", "band", "audio" or "phone", so "Printer-audio" is skipped, and
                // a null name makes let return null, which is not == true, so nameless devices are
                // never listed.
                if (knownDevices.none { it.address == bluetoothDevice.address } &&
                    bluetoothDevice.name?.let {
                        !it.contains("tv") &&
                                !it.contains("band")  && !it.contains("audio") && !it.contains("phone")
                    } == true) {
                    knownDevices.add(bluetoothDevice)
                    knownBluetoothDeviceAdapter.notifyDataSetChanged()
                }
                // Auto-connect runs at most once: the flag is set before connecting, so later
                // known printers are only listed and the first known one discovered is chosen.
                if (viewModel.connectMode == "CONNECT_AUTO" &&
                    !viewModel.autoConnectTried
                ) {
                    viewModel.autoConnectTried = true
                    viewModel.preferenceRepo.setPrinterTypeI(PrinterType.BT)
                    // A null address is stored as an empty string.
                    viewModel.preferenceRepo.setPrinterAddressI(bluetoothDevice.address ?: "")
                    // If already bonded, send configure service; otherwise test connection then configure
                    if (bluetoothDevice.bondState ==
                        BluetoothDevice.BOND_BONDED) {
                        printerConnectionHelper.stopBluetoothScan()
                        sendPrinterServiceCommand(
                            "TASK_CONFIGURE_BILL_CONNECTION"
                        )
                    } else {
                        // The trial connection runs on the IO dispatcher and is closed again right
                        // away if it worked; it only proves the device is reachable. The 2000 ms
                        // delay puts a gap between that disconnect and the configure command.
                        launch {
                            val connected = withContext(Dispatchers.IO) {
                                printerConnectionHelper.connect(bluetoothDevice).also {
                                    if (it) {
                                        printerConnectionHelper.disconnect()
                                    }
                                }
                            }
                            if (!connected) {
                                showToast(this@OnBoardingPrinter, "Device Connection Failed. Please try again.")
                            } else {
                                delay(2000)
                                sendPrinterServiceCommand(
                                    "TASK_CONFIGURE_BILL_CONNECTION"
                                )
                            }
                        }
                    }
                }
            }
            // Handle unknown devices
            else {
                // Unknown devices are deduplicated by name or address, so two different devices
                // with the same name appear once; the name filter works the same way as above.
                if (unknownDevices.none {
                        it.name == bluetoothDevice.name || it.address == bluetoothDevice.address
                    } && bluetoothDevice.name?.let {
                        !it.contains("tv") &&
                                !it.contains("band") && !it.contains("audio") && !it.contains("phone")
                    } == true) {
                    unknownDevices.add(bluetoothDevice)
                    unknownBluetoothDeviceAdapter.notifyDataSetChanged()
                }
            }
        } catch (ex: Exception) {
            // Any failure while handling one discovery is logged, and that device is dropped.
            Utils.logError(ex, "OnBoardingPrinter : ", " onDeviceDiscovered : ")
        }
    }

    /**
     * Only a disconnect is acted on; it brings back the floating connect button, which is wired as
     * button index 7.
     */
    override fun onPrinterStateChanged(isPrinterConnected: Boolean) {
        if (!isPrinterConnected) {
            //Clear Devices List
            if (knownDevices.isEmpty() && unknownDevices.isEmpty()) {
                clearDeviceLists()
            }
            binding.fabConnectPrinter.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a check or cross for Bluetooth on and location permission; == true treats a null state
     * as not granted.
     */
    override fun onPrinterStatesUpdated() {
        binding.btnBluetoothOn.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@OnBoardingPrinter,
                    if (bluetoothEnabled == true) R.drawable.baseline_check_24 else R.drawable.baseline_close_24)
            )
        }
        binding.btnLocationOn.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@OnBoardingPrinter,
                    if (locationPermissionGranted == true) R.drawable.baseline_check_24 else R.drawable.baseline_close_24)
            )
        }

        // canConnect depends only on location permission and Bluetooth being on; the
        // acknowledgement below also requires bluetoothPermissionGranted.
        if (locationPermissionGranted == true &&  bluetoothEnabled == true) {
            // If permissions granted
            binding.btnPermission.visibility = View.GONE
            viewModel.canConnect= true
        } else {
            // Permissions not granted
            binding.btnPermission.visibility = View.VISIBLE
            viewModel.canConnect=false
        }
        binding.btnConnectPrinterNow.isEnabled = viewModel.canConnect

        if (bluetoothPermissionGranted == true &&
            locationPermissionGranted == true &&
            bluetoothEnabled == true &&
            !viewModel.permissionsAcknowledged
        ) {
            // One-way flag: nothing in this activity sets it back to false.
            viewModel.permissionsAcknowledged = true
        }
    }

    override fun onPrinterStatusReceived(
        billPrinterStatus: PrinterConnectionStatus?,
        kotPrinterStatus: PrinterConnectionStatus?,
        printActivityString: String?,
        isExceptionEncountered: Boolean?
    ) {
        try {
            // When an exception is reported, only the message is shown and no state changes,
            // even for a connected status.
            if (isExceptionEncountered == true) {
                showToast(this, printActivityString ?: "")
            } else {
                // Status replies are ignored entirely unless the mode is CONNECT_AUTO or
                // CONNECT_BILL.
                if ((viewModel.connectMode == "CONNECT_AUTO") ||
                    (viewModel.connectMode == "CONNECT_BILL")
                ) {
                    when (billPrinterStatus) {
                        PrinterConnectionStatus.PRINTER_CONNECTED -> {
                            // The toast shows the stored first-printer address, or the generic
                            // connected text when the address is empty.
                            viewModel.preferenceRepo.getPrinterAddressI().let { address ->
                                showToast(
                                    this,
                                    address.ifEmpty { getString(R.string.str_connected_cap) }
                                )
                            }
                            viewModel.printerConnected = true
                        }

                        // A connecting state counts as not connected, so it takes the
                        // not-connected branch further down.
                        PrinterConnectionStatus.PRINTER_CONNECTING -> {
                            showToast(this, getString(R.string.str_connecting_cap))
                            viewModel.printerConnected = false
                        }

                        // A null bill status is treated like a disconnect.
                        PrinterConnectionStatus.PRINTER_DISCONNECTED,
                        PrinterConnectionStatus.PRINTER_NOT_CONFIGURED,
                        null -> {
                            // In CONNECT_BILL mode, a failed reply to a connection check triggers
                            // one configure request. Auto mode rescans below instead.
                            if (viewModel.connectMode != "CONNECT_AUTO" && printActivityString == "TASK_CHECK_CONNECTIONS") {
                                sendPrinterServiceCommand("TASK_CONFIGURE_BILL_CONNECTION")
                            }
                            showToast(this, getString(R.string.str_disconnected))
                            viewModel.printerConnected = false
                        }

                        else -> {}
                    }

                    //Clear Devices List
                    clearDeviceLists()
                    // The lists are cleared after every handled status. When connected, both modes
                    // request a test bill and move to page 2.
                    if (viewModel.printerConnected) {
                        if (viewModel.connectMode == "CONNECT_AUTO") {
                            sendPrinterServiceCommand("TASK_PRINT_TEST_BILL")
                            currentPageIndex = 2
                            showCurrentPage()
                        }
                        else{
                            sendPrinterServiceCommand("TASK_PRINT_TEST_BILL")
                            currentPageIndex = 2
                            showCurrentPage()
                        }
                    } else {
                        if (viewModel.connectMode == "CONNECT_AUTO") {
                            // Nothing in this activity resets autoConnectTried, so devices found
                            // by this rescan are listed but not connected automatically.
                            tryAutoConnect()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Exceptions here are logged only; the page and flags keep whatever state they reached
            // before the failure.
            Utils.logError(ex, "OnBoardingPrinter : ", " onPrintServiceBroadcastReceiver : ")
        }

    }

    /**
     * Scanning needs Bluetooth permission, Bluetooth on and location permission all true; a null
     * state counts as false. The printer type is set to BT before the scan starts.
     */
    fun tryAutoConnect() {
        if ((bluetoothPermissionGranted == true) &&
            (bluetoothEnabled == true) &&
            (locationPermissionGranted == true)
        ) {
            if ((viewModel.connectMode == "CONNECT_AUTO") ||
                (viewModel.connectMode == "CONNECT_BILL")
            ) {
                viewModel.preferenceRepo.setPrinterTypeI(PrinterType.BT)
                printerConnectionHelper.startBluetoothScan()
            }
        }
    }

    /**
     * Every container is hidden first so at most one shows; an index outside 0–4 leaves all five
     * hidden.
     */
    fun showCurrentPage() {
        binding.containerPagePermissions.visibility = View.GONE
        binding.containerPageDevices.visibility = View.GONE
        binding.containerPagePrinterConnected.visibility = View.GONE
        binding.containerPageTestSuccess.visibility = View.GONE
        binding.containerTestFailure.visibility = View.GONE
        when (currentPageIndex) {
            0 -> binding.containerPagePermissions.visibility = View.VISIBLE
            1 -> binding.containerPageDevices.visibility = View.VISIBLE
            2 -> binding.containerPagePrinterConnected.visibility =
                View.VISIBLE

            3 -> {
                binding.containerPageTestSuccess.visibility = View.VISIBLE
                // Page 3 also hides the app bar, and nothing in this activity shows it again.
                binding.containerAppBar.visibility = View.GONE
            }

            4 -> binding.containerTestFailure.visibility = View.VISIBLE
        }
    }

    /**
     * Each adapter gets back the same list object it already holds, now empty, followed by a full
     * refresh.
     */
    fun clearDeviceLists() {
        knownDevices.clear()
        knownBluetoothDeviceAdapter.updateDevices(knownDevices)
        knownBluetoothDeviceAdapter.notifyDataSetChanged()
        unknownDevices.clear()
        unknownBluetoothDeviceAdapter.updateDevices(unknownDevices)
        unknownBluetoothDeviceAdapter.notifyDataSetChanged()
    }

    override fun onUsbDeviceSelected(usbConnection: UsbConnection) {
        // Not Implemented Yet. Currently Using Only Blue-tooth Printer
    }

    /**
     * If the tapped device is already saved as the second printer, that address is cleared so the
     * device is not stored twice. The rest follows the auto-connect path, except the scan is not
     * stopped for a bonded device.
     */
    override fun onDeviceSelected(bluetoothDevice: BluetoothDevice) {
        try {
            // Clear the secondary printer if it is the same device
            if (viewModel.preferenceRepo.getPrinterAddressII() == (bluetoothDevice.address ?: "")) {
                viewModel.preferenceRepo.setPrinterAddressII("")
            }
            viewModel.preferenceRepo.setPrinterTypeI(PrinterType.BT)
            viewModel.preferenceRepo.setPrinterAddressI(bluetoothDevice.address ?: "")

            if (bluetoothDevice.bondState ==
                BluetoothDevice.BOND_BONDED
            ) {
                sendPrinterServiceCommand(
                    "TASK_CONFIGURE_BILL_CONNECTION"
                )
            } else {
                // Run connect & disconnect in IO, then switch to UI for toasts/service
                launch {
                    // Same trial connect and disconnect as auto mode; on failure only a toast is
                    // shown and nothing is configured.
                    val connected = withContext(Dispatchers.IO) {
                        printerConnectionHelper.connect(bluetoothDevice).also {
                            if (it) {
                                printerConnectionHelper.disconnect()
                            }
                        }
                    }
                    if (!connected) {
                        showToast(this@OnBoardingPrinter, "Device Connection Failed. Please try again.")
                    } else {
                        delay(2000)
                        sendPrinterServiceCommand(
                            "TASK_CONFIGURE_BILL_CONNECTION"
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            Utils.logError(ex, "OnBoardingPrinter : ", " onDeviceSelected : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //ActivityOnBoardingPrinterBinding is auto-generated
        binding = ActivityOnBoardingPrinterBinding.inflate(layoutInflater)
        // The cast requires the application object to be Ezo; the screen orientation comes from
        // it.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        try {
            // Binding viewModel and lifecycle owner properties for data binding
            binding.setVm(viewModel)
            binding.setLifecycleOwner(this)

            // Play the printer setup instructions
            if (viewModel.preferenceRepo.getPrinterInstructorSoundStatus()) {
                // The URI points at the raw resource by its numeric id under this package.
                val uri = "android.resource://in.co.cynotix/" + R.raw.bluetooth_printer_instructions
                mediaPlayer = MediaPlayer.create(
                    this, Uri.parse(uri)
                )
                // MediaPlayer.create returns null when it cannot prepare the sound, so start is
                // only called on a real player.
                mediaPlayer?.start()
            }
        } catch (ex: Exception) {
            // A failure in binding setup or sound playback is only logged, and the adapters below
            // are still created.
            Utils.logError(ex, "OnBoardingPrinter : ", " configureActivity : ")
        }

        // Initialize Known devices adapter and setup RecyclerView
        knownBluetoothDeviceAdapter = BluetoothDeviceAdapter(knownDevices, this)
        // The adapters must exist before discovery or status callbacks arrive, because those
        // callbacks notify them without checks.
        binding.setAdapterKnownBluetoothDeviceAdapter(knownBluetoothDeviceAdapter)
        //Initialize Unknown Devices Adapter and setup Recycler View
        unknownBluetoothDeviceAdapter = BluetoothDeviceAdapter(unknownDevices,this)
        binding.setAdapterUnknownBluetoothDeviceAdapter(unknownBluetoothDeviceAdapter)

        // Click listeners, told apart by button index
        binding.btnYes.setOnClickListener(
            OnBoardingPrinterClickListener(
                this, 0
            )
        )

        binding.btnNo.setOnClickListener(
            OnBoardingPrinterClickListener(
                this, 1
            )
        )

        binding.btnYes2.setOnClickListener(
            OnBoardingPrinterClickListener(
                this, 2
            )
        )
        binding.btnNo2.setOnClickListener(
            OnBoardingPrinterClickListener(
                this, 3
            )
        )
        binding.btnBack.setOnClickListener(
            OnBoardingPrinterClickListener(
                this, 4
            )
        )

        binding.btnPermission.setOnClickListener(
            OnBoardingPrinterClickListener(
                this, 5
            )
        )
        binding.btnConnectPrinterNow.setOnClickListener(
            OnBoardingPrinterClickListener(
                this, 6
            )
        )
        binding.fabConnectPrinter.setOnClickListener(
            OnBoardingPrinterClickListener(
                this, 7
            )
        )
        binding.btnHome.setOnClickListener(
            OnBoardingPrinterClickListener(
                this, 8
            )
        )

        // currentPageIndex starts at INITIAL_PAGE and is not read from savedInstanceState, so a
        // recreated activity opens on the permissions page again.
        showCurrentPage()
    }

    override fun onPause() {
        super.onPause()
        // Paired with registerReceiver in onResume, so the helper's receiver is only registered
        // while the activity is resumed.
        printerConnectionHelper.unregisterReceiver()
    }

    override fun onResume() {
        super.onResume()
        // Clear the connecting positions in adapters
        if (::knownBluetoothDeviceAdapter.isInitialized) {
            // -1 is the value used here to mean no row is marked as connecting, so a spinner left
            // from an earlier attempt is cleared.
            knownBluetoothDeviceAdapter.connectingPosition = -1
            knownBluetoothDeviceAdapter.notifyDataSetChanged()
        }
        if (::unknownBluetoothDeviceAdapter.isInitialized) {
            unknownBluetoothDeviceAdapter.connectingPosition = -1
            unknownBluetoothDeviceAdapter.notifyDataSetChanged()
        }
        printerConnectionHelper.registerReceiver()
    }

    override fun onStop() {
        // Stopping here keeps the instructions from playing after the activity is no longer
        // visible.
        mediaPlayer?.stop()
        super.onStop()
    }

    companion object {
        /**
         * Index 0 is the permissions page in the page map above.
         */
        const val INITIAL_PAGE = 0
    }
}
