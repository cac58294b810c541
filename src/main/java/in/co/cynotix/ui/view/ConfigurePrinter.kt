/*
 * Lets the user pick, connect and test a receipt printer over Bluetooth, USB or a Telpo built-in
 * printer, for one of three modes given by the intent string: bill, KOT or auto. Bill and auto
 * read and write the first preference slot (PrinterTypeI/AddressI), while KOT uses the second
 * (PrinterTypeII/AddressII). Once the Bluetooth permission, location permission and Bluetooth
 * state are all true, onPrinterStatesUpdated sends TASK_CHECK_CONNECTIONS. The replies arrive in
 * onPrinterStatusReceived, which either shows the connected controls and sends a test print, or
 * starts a configure or search step. Scan results pass through handleBluetoothDevice into four
 * lists shown by adapters, and picks from those adapters come back through onDeviceSelected or
 * onUsbDeviceSelected, which save the address and send a configure command. View-model flags such
 * as isPrinting, isPaired, isAutoConnect and isSearching make a repeated callback act only the
 * first time.
 */
package `in`.co.cynotix.ui.view

import android.bluetooth.BluetoothDevice
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dantsu.escposprinter.connection.usb.UsbConnection
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityConfigurePrinterBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.BluetoothDeviceAdapter
import `in`.co.cynotix.ui.adapter.UsbDeviceAdapter
import `in`.co.cynotix.ui.listener.DeviceSelectionListener
import `in`.co.cynotix.ui.viewModel.ConnectPrinterVM
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.PrinterConnectionStatus
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.usb.EzoUsbHelper
import `in`.co.cynotix.ui.view.BasePrinterActivity.Companion.sendPrinterServiceCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the DeviceSelectionListener for all four device adapters, so a row tap on any list
 * comes back to onDeviceSelected (Bluetooth) or onUsbDeviceSelected (USB).
 */
@AndroidEntryPoint
class ConfigurePrinter : Hilt_ConfigurePrinter(),DeviceSelectionListener {
    lateinit var binding: ActivityConfigurePrinterBinding
    lateinit var appBarSecondaryBinding: LayoutAppBarSecondaryBinding

    companion object {
        /**
         * Flag passed to the back-arrow listener; the other views in onCreate pass their own
         * numbers, 1 to 8 for click listeners and 0 to 2 for check listeners.
         */
        const val DEFAULT_FLAG = 0
    }


    /**
     * Stays null unless the instructor-sound preference is on when onCreate runs; onStop stops it
     * through a safe call.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * These adapters are built in onCreate. onResume checks isInitialized before touching them,
     * but clearDeviceLists does not, so it may only run after onCreate.
     */
    lateinit var knownBluetoothDeviceAdapter: BluetoothDeviceAdapter
    lateinit var unknownBluetoothDeviceAdapter: BluetoothDeviceAdapter
    /**
     * Assigned only in onPrinterStatesUpdated, the first time all three permission and Bluetooth
     * flags are true, so the USB branches of connectSavedPrinter depend on that having happened.
     */
    lateinit var ezoUsbHelper: EzoUsbHelper
    lateinit var knownUsbDeviceAdapter: UsbDeviceAdapter
    lateinit var unknownUsbDeviceAdapter: UsbDeviceAdapter
    /**
     * The adapters get these same list objects, and clearDeviceLists empties them in place rather
     * than replacing them, so adding to a list followed by notifyDataSetChanged is enough to show
     * a new row.
     */
    val knownBluetoothDevices = ArrayList<BluetoothDevice>()
    val unknownBluetoothDevices = ArrayList<BluetoothDevice>()
    val knownUsbDevices = ArrayList<UsbConnection>()
    val unknownUsbDevices = ArrayList<UsbConnection>()

    /**
     * Holds the mode string and the one-shot flags; as a viewModels() instance it outlives a
     * configuration change, so the flags are not reset by a rotation.
     */
    val viewModel:ConnectPrinterVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = ActivityConfigurePrinterBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // The mode comes from the WHAT_TO_DO extra, or an empty string if it is missing. An
            // empty or unknown value matches no case in the highlight switch below and none in
            // connectSavedPrinter, but falls into the KOT (else) branch of every other mode
            // switch.
            viewModel.printerName =   intent.getStringExtra("WHAT_TO_DO")?:""
            // MediaPlayer Instructor
            if(viewModel.preferenceRepo.getPrinterInstructorSoundStatus()){
                // MediaPlayer.create returns null when the resource cannot be prepared, which is
                // why start goes through a safe call.
                mediaPlayer = MediaPlayer.create(
                    this, Uri.parse("android.resource://in.co.cynotix/${R.raw.bluetooth_printer_instructions}"))
                mediaPlayer?.start()
            }
            appBarSecondaryBinding = binding.appBarSecondary
            appBarSecondaryBinding.toolBarHeading.text = """Connect Printer"""
            appBarSecondaryBinding.toolBarEzoVersion.text=""
            // The toolbar takes the sales background colour whenever the two stored user values
            // differ; when they are equal it keeps the layout's colour.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                appBarSecondaryBinding.toolBar.setBackgroundColor(ContextCompat.getColor(this,R.color.color_app_bar_sales_background))
            }
            // The back arrow gets DEFAULT_FLAG (0), which is distinct from the numbers 1 to 8 used
            // by the container, button and FAB listeners further down.
            appBarSecondaryBinding.toolBarBack.setOnClickListener(ConfigurePrinterClickListener(this,DEFAULT_FLAG))
            // RecyclerView Known Bluetooth Devices
            knownBluetoothDeviceAdapter = BluetoothDeviceAdapter(knownBluetoothDevices, this)
            // The adapters are handed to the data-binding layout variables, and the layout binds
            // the lists from these variables.
            binding.adapterKnownBluetoothDeviceAdapter = knownBluetoothDeviceAdapter
            // RecyclerView UnKnown Bluetooth Devices
            unknownBluetoothDeviceAdapter = BluetoothDeviceAdapter(unknownBluetoothDevices,this)
            binding.adapterUnknownBluetoothDeviceAdapter = unknownBluetoothDeviceAdapter
            // RecyclerView Known USB Devices
            knownUsbDeviceAdapter = UsbDeviceAdapter(this,knownUsbDevices,this)
            binding.adapterKnownUsbDeviceAdapter = knownUsbDeviceAdapter
            // RecyclerView UnKnown USB Devices
            unknownUsbDeviceAdapter = UsbDeviceAdapter(this,unknownUsbDevices,this)
            binding.adapterUnknownUsbDeviceAdapter = unknownUsbDeviceAdapter
            // Telpo POS selector
            val posTelpoSelection = viewModel.preferenceRepo.preferenceDao.getBoolean(PreferenceKey.PrinterSettingTelpoSelectionStatus.key,false )
            // The Telpo option is shown only when this stored setting is true; the TELPO branches
            // below can also make it visible when it is the saved type on an indyterm700.
            if(posTelpoSelection)
                binding.containerPosTelpo.visibility = View.VISIBLE


        // Pre-selects the saved printer type for the current mode. For example, a KOT screen whose
        // PrinterTypeII is USB gets the checked USB container. Auto mode always highlights
        // Bluetooth.
        when (viewModel.printerName) {
            "CONNECT_KOT" -> {
                // KOT reads the second slot; a saved NONE, or any other type without a branch
                // here, leaves every option unchecked.
                when (viewModel.preferenceRepo.getPrinterTypeII()) {
                    PrinterType.BT -> {
                        binding.containerPrinterBT.background =
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.custom_printer_container_checked
                            )
                        binding.cbPrinterBT.isChecked = true
                    }
                    PrinterType.USB -> {
                        binding.containerPrinterUSB.background =
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.custom_printer_container_checked
                            )
                        binding.cbPrinterUSB.isChecked = true
                    }
                    PrinterType.TELPO -> {
                        // A saved TELPO type is highlighted only on this device model. On any
                        // other model nothing is checked, and the container stays hidden unless
                        // the Telpo preference above showed it.
                        if(Build.MODEL == "indyterm700"){
                            binding.containerPosTelpo.visibility = View.VISIBLE
                            binding.containerPosTelpo.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.custom_printer_container_checked
                                )
                            binding.cbPosTelpo.isChecked = true
                        }
                    }
                    else -> {}
                }
            }
            "CONNECT_AUTO" -> {
                // Auto mode does not read a saved type here, because connectSavedPrinter forces
                // PrinterTypeI to BT in that mode.
                binding.containerPrinterBT.background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.custom_printer_container_checked
                    )
                binding.cbPrinterBT.isChecked = true
            }
            "CONNECT_BILL" -> {
                // Bill mode reads the first slot, which is the same slot auto mode writes to.
                when (viewModel.preferenceRepo.getPrinterTypeI()) {
                    PrinterType.BT -> {
                        binding.containerPrinterBT.background =
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.custom_printer_container_checked
                            )
                        binding.cbPrinterBT.isChecked = true
                    }
                    PrinterType.USB -> {
                        binding.containerPrinterUSB.background =
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.custom_printer_container_checked
                            )
                        binding.cbPrinterUSB.isChecked = true
                    }
                    PrinterType.TELPO -> {
                        if(Build.MODEL == "indyterm700"){
                            binding.containerPosTelpo.visibility = View.VISIBLE
                            binding.containerPosTelpo.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.custom_printer_container_checked
                                )
                            binding.cbPosTelpo.isChecked = true
                        }
                    }
                    else -> {}
                }
            }
        }
            // Container Printer Bluetooth
            binding.containerPrinterBT.setOnClickListener(ConfigurePrinterClickListener(this,1))
            // Check Printer Bluetooth
            binding.cbPrinterBT.setOnCheckedChangeListener(PrinterCheckListener(this,0))
            // Container Printer USB
            binding.containerPrinterUSB.setOnClickListener(ConfigurePrinterClickListener(this,3))
            // Check Printer USB
            binding.cbPrinterUSB.setOnCheckedChangeListener(PrinterCheckListener(this,1))
            // Container Printer Telpo
            binding.containerPosTelpo.setOnClickListener(ConfigurePrinterClickListener(this,4))
            // Check Printer Telpo
            binding.cbPosTelpo.setOnCheckedChangeListener(PrinterCheckListener(this,2))
            // FAB Connect
            binding.fabConnect.setOnClickListener(ConfigurePrinterClickListener(this,5))
            // FAB Test
            binding.fabTest.setOnClickListener(ConfigurePrinterClickListener(this,6))
            // FAB Disconnect
            binding.fabDisconnect.setOnClickListener(ConfigurePrinterClickListener(this,7))
            // FAB New-Sale
            binding.fabNewSale.setOnClickListener(ConfigurePrinterClickListener(this,8))
            // Button Connect Printer
            binding.btnConnect.setOnClickListener(ConfigurePrinterClickListener(this,2))
            return
    }

    /**
     * Stops the instruction sound whenever the screen leaves view. The player is neither released
     * nor cleared, so mediaPlayer stays non-null.
     */
    override fun onStop() { mediaPlayer?.stop()
        super.onStop() }

    /**
     * Clears any in-progress or selected row highlight when the screen comes back. Each adapter is
     * set to -1, the same value clearDeviceLists uses for USB selection.
     */
    override fun onResume() {
        super.onResume()
        if (this::knownBluetoothDeviceAdapter.isInitialized) {
            knownBluetoothDeviceAdapter.connectingPosition = -1
            knownBluetoothDeviceAdapter.notifyDataSetChanged()
        }
        if (this::unknownBluetoothDeviceAdapter.isInitialized) {
            unknownBluetoothDeviceAdapter.connectingPosition = -1
            unknownBluetoothDeviceAdapter.notifyDataSetChanged()
        }
        if (this::knownUsbDeviceAdapter.isInitialized) {
            knownUsbDeviceAdapter.selectedPosition = -1
            knownUsbDeviceAdapter.notifyDataSetChanged()
        }
        if (this::unknownUsbDeviceAdapter.isInitialized) {
            unknownUsbDeviceAdapter.selectedPosition = -1
            unknownUsbDeviceAdapter.notifyDataSetChanged()
        }
        return
    }

    /**
     * While either device list is on screen, back ends the scan and returns to the connect
     * controls; only when no list is shown does it close the screen.
     */
    override fun onBackPress() {
        if (binding.containerKnownDevices.visibility == View.VISIBLE || binding.containerUnknownDevices.visibility == View.VISIBLE) {
            printerConnectionHelper.stopBluetoothScan()
            clearDeviceLists()
            showConnectButtons()
        } else {
            finish()
        }
        return
    }

    /**
     * Colours each of the three status labels green for true and red for false or null. When all
     * three are true it sends TASK_CHECK_CONNECTIONS once, because isPrinting stays true
     * afterwards.
     */
    override fun onPrinterStatesUpdated() {
        binding.tvPermissionsStatus.setTextColor(ContextCompat.getColor(this, if (bluetoothPermissionGranted == true) R.color.color_green else R.color.color_red))
        binding.tvBluetoothStatus.setTextColor(ContextCompat.getColor(this, if (bluetoothEnabled == true) R.color.color_green else R.color.color_red))
        binding.tvLocationStatus.setTextColor(ContextCompat.getColor(this,if (locationPermissionGranted == true) R.color.color_green else R.color.color_red))
        // Comparing with == true treats null as false, so a flag that has not been set yet blocks
        // the check.
        if (bluetoothPermissionGranted == true && locationPermissionGranted == true && bluetoothEnabled == true) {
            if(!viewModel.isPrinting){
                viewModel.isPrinting = true
                // The USB helper is created here, so it exists only after all three conditions
                // have been true at least once.
                ezoUsbHelper = EzoUsbHelper(this )
                sendPrinterServiceCommand("TASK_CHECK_CONNECTIONS")
            }

        }
        return
    }

    /**
     * Handles one status report from the print service. The chosen branch sets the status label,
     * resets the lists and buttons, and then either shows the connected controls or starts the
     * next step: a configure, a search or a test print.
     */
    override fun onPrinterStatusReceived(billPrinterStatus: PrinterConnectionStatus?,kotPrinterStatus: PrinterConnectionStatus?,printActivityString: String?,isExceptionEncountered: Boolean?) {
        // When a report comes with an exception, only the message is shown as a toast, and the UI
        // and flags stay as they were.
        if(isExceptionEncountered == true){
            showToast(message = printActivityString?:"")
            return
        }
        // Auto mode differs from bill mode only by doing something once: one test print when it
        // first connects, and one saved-printer search when it is first found disconnected.
        val isAuto = (viewModel.printerName=="CONNECT_AUTO")
            // Bill and auto modes react to `billPrinterStatus`, while the KOT mode reacts to `kotPrinterStatus`.
            when (viewModel.printerName) {
                "CONNECT_AUTO", "CONNECT_BILL" -> {
                    when (billPrinterStatus) {
                        PrinterConnectionStatus.PRINTER_CONNECTED -> {
                            // When a bill printer is connected, the label shows the saved address,
                            // or the connected string if that address is empty.
                            binding.tvPrinterStatus.text = viewModel.preferenceRepo.getPrinterAddressI().ifEmpty {getString(R.string.str_connected_cap)}
                            binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(this,R.color.color_green) )
                            // In this method isScanning is the bill-side connected flag that
                            // drives the button layout below.
                            viewModel.isScanning = true
                        }
                        PrinterConnectionStatus.PRINTER_DISCONNECTED, PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, null -> {
                            // Bill mode hands the message to configureAfterCheck, which acts only
                            // if the message is TASK_CHECK_CONNECTIONS. Auto mode skips this step
                            // and instead searches once, further down.
                            if(!isAuto)
                                configureAfterCheck(printActivityString)
                            binding.tvPrinterStatus.text = getString(R.string.str_disconnected)
                            binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(this,R.color.color_red) )
                            viewModel.isScanning = false

                        }
                        PrinterConnectionStatus.PRINTER_CONNECTING -> {
                            binding.tvPrinterStatus.text = getString(R.string.str_connecting_cap)
                            binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(this,R.color.color_green) )
                            viewModel.isScanning = false
                        }
                        else -> {}
                    }
                    // Every report first resets the device lists and shows the connect controls
                    // for the mode, and a connected state then replaces them with the disconnect,
                    // test and new-sale FABs.
                    clearDeviceLists()
                    showConnectButtons()
                    if (viewModel.isScanning){
                                binding.containerPrinterType.visibility = View.GONE
                                binding.btnConnect.visibility = View.GONE
                                binding.fabConnect.visibility = View.GONE
                                binding.fabDisconnect.visibility = View.VISIBLE
                                binding.fabTest.visibility = View.VISIBLE
                                binding.fabNewSale.visibility = View.VISIBLE
                                // In auto mode only the first connected report sends a test print,
                                // because isPaired stays true. In bill mode every connected report
                                // sends one.
                                if(isAuto){
                                    if(!viewModel.isPaired){
                                        viewModel.isPaired = true
                                        printTest()
                                    }
                                }else {
                                    printTest()
                                }
                            }else{
                                // An auto-mode screen that is not connected starts
                                // connectSavedPrinter only once; later disconnected reports do
                                // nothing more here.
                                if(isAuto){
                                    if(!viewModel.isAutoConnect){
                                        viewModel.isAutoConnect = true
                                        connectSavedPrinter()
                                    }
                                }
                            }

                }
                else -> {
                    // KOT, or any other mode value, follows kotPrinterStatus and keeps its
                    // connected state in isConnecting.
                    when (kotPrinterStatus) {
                        PrinterConnectionStatus.PRINTER_CONNECTED -> {
                            binding.tvPrinterStatus.text = viewModel.preferenceRepo.getPrinterAddressII().ifEmpty {getString(R.string.str_connected_cap)}
                            binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(this,R.color.color_green))
                            viewModel.isConnecting = true
                        }
                        PrinterConnectionStatus.PRINTER_DISCONNECTED, PrinterConnectionStatus.PRINTER_NOT_CONFIGURED, null -> {
                            // In KOT mode a disconnected or unconfigured reply to
                            // TASK_CHECK_CONNECTIONS leads directly to a KOT configure command.
                            configureAfterCheck(printActivityString)
                            binding.tvPrinterStatus.text = getString(R.string.str_disconnected)
                            binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(this,R.color.color_red))
                            viewModel.isConnecting = false

                        }
                        PrinterConnectionStatus.PRINTER_CONNECTING -> {
                            binding.tvPrinterStatus.text = getString(R.string.str_connecting_cap)
                            binding.tvPrinterStatus.setTextColor(ContextCompat.getColor(this,R.color.color_green))
                            viewModel.isConnecting = false
                        }
                        else -> {}
                    }
                    clearDeviceLists()
                    showConnectButtons()
                    // A connected KOT printer shows only the disconnect and test FABs (not
                    // new-sale), and every connected report sends a KOT test print.
                    if(viewModel.isConnecting){

                                binding.containerPrinterType.visibility = View.GONE
                                binding.btnConnect.visibility = View.GONE
                                binding.fabDisconnect.visibility = View.VISIBLE
                                binding.fabTest.visibility = View.VISIBLE
                                printTest()
                    }

                }

        }
        return
    }
    /**
     * Sends a configure command only in reply to TASK_CHECK_CONNECTIONS; with any other message,
     * or null, it does nothing. Auto and bill configure the bill connection, and every other mode
     * configures the KOT connection.
     */
    fun configureAfterCheck(message: String?) {
        if (message == "TASK_CHECK_CONNECTIONS") {
            when (viewModel.printerName) {
                "CONNECT_AUTO", "CONNECT_BILL" -> {
                    sendPrinterServiceCommand("TASK_CONFIGURE_BILL_CONNECTION")
                }
                else -> {
                    sendPrinterServiceCommand("TASK_CONFIGURE_KOT_CONNECTION")
                }
            }
        }
        return
    }

    /**
     * Saves the picked USB printer for the current mode, using its vendor id as the address, and
     * then asks the service to configure that connection.
     */
    override fun onUsbDeviceSelected(usbConnection: UsbConnection) {
        when (viewModel.printerName) {
            "CONNECT_AUTO", "CONNECT_BILL" -> {
                // If the other slot already holds the same vendor id, that slot is cleared. For
                // example, with "1234" in slot II, picking that device for bill empties slot II
                // and writes "1234" into slot I, so one device is never saved in both slots.
                if(viewModel.preferenceRepo.getPrinterAddressII() == usbConnection.device.vendorId.toString()){
                    viewModel.preferenceRepo.setPrinterAddressII("")
                }
                viewModel.preferenceRepo.setPrinterTypeI(PrinterType.USB)
                viewModel.preferenceRepo.setPrinterAddressI(usbConnection.device.vendorId.toString())
            }
            else -> {
                if(viewModel.preferenceRepo.getPrinterAddressI() == usbConnection.device.vendorId.toString()){
                    viewModel.preferenceRepo.setPrinterAddressI("")
                }
                viewModel.preferenceRepo.setPrinterTypeII(PrinterType.USB)
                viewModel.preferenceRepo.setPrinterAddressII(usbConnection.device.vendorId.toString())
            }
        }
        // The configure command is sent right after the preferences are written, so the service
        // sees the new type and address.
        when (viewModel.printerName) {
            "CONNECT_AUTO", "CONNECT_BILL" -> {
                sendPrinterServiceCommand("TASK_CONFIGURE_BILL_CONNECTION")
            }
            else -> {
                sendPrinterServiceCommand("TASK_CONFIGURE_KOT_CONNECTION")
            }
        }
        return
    }

    /**
     * Sends the bill test-print command in auto and bill modes, and the KOT one otherwise.
     */
    fun printTest() {
        when (viewModel.printerName) {
            "CONNECT_AUTO", "CONNECT_BILL" -> {
                sendPrinterServiceCommand("TASK_PRINT_TEST_BILL")
            }
            else -> {
                sendPrinterServiceCommand("TASK_PRINT_TEST_KOT")
            }
        }
        launch { PrinterServiceBixolon.printTestPage(this@ConfigurePrinter) }
        return
    }

    /**
     * Shows the searching label only while a scan runs, and clears its text when the scan stops.
     */
    override fun onPrinterStateChanged(searching: Boolean) {
        binding.tvBluetoothConnectStatus.visibility = if (searching) View.VISIBLE else View.GONE
        binding.tvBluetoothConnectStatus.text =
             if (searching) "Searching for devices" else null

        // A scan that ends with all four lists empty puts the connect controls back, so the user
        // is not left looking at empty device lists.
        if(!searching && knownBluetoothDevices.isEmpty() && unknownBluetoothDevices.isEmpty() && knownUsbDevices.isEmpty() && unknownUsbDevices.isEmpty()){
            clearDeviceLists()
            showConnectButtons()
        }
    }

    /**
     * Sorts one scan result into the known or unknown list, and in auto mode may also save and
     * connect the first known printer found.
     */
    override fun handleBluetoothDevice(bluetoothDevice: BluetoothDevice) {
        var bluetoothDeviceStatus = false
        // A device is known only when its name exactly equals, including case, an entry in
        // knownBluetoothPrinters; a null name is never known.
        viewModel.knownBluetoothPrinters.forEach { s->
            if (s == bluetoothDevice.name) {
                bluetoothDeviceStatus = true
            }
        }
        if (bluetoothDeviceStatus) {
            binding.containerKnownDevices.visibility = View.VISIBLE
        } else {
            binding.containerUnknownDevices.visibility = View.VISIBLE
        }
        if (bluetoothDeviceStatus) {
            var newDeviceStatus = true
            // Known devices are de-duplicated by address only, so two printers with the same name
            // both appear.
            for (knownDevice in knownBluetoothDevices) {
                if (knownDevice.address == bluetoothDevice.address) {
                    newDeviceStatus = false
                }
            }
            if (newDeviceStatus) {
                val name = bluetoothDevice.name
                // Devices with a null name, or whose name contains tv, band, audio or phone (in
                // any case), are never listed.
                if (name != null && !(name.contains("tv",true) || name.contains("band",true) || name.contains("audio",true) || name.contains("phone",true) )) {
                    knownBluetoothDevices.add(bluetoothDevice)
                    knownBluetoothDeviceAdapter.notifyDataSetChanged()
                }
            }
        } else {
            var newDeviceStatus = true
            for (unknownDevice in unknownBluetoothDevices) {
                // Unknown devices are de-duplicated by name or by address, so a second device with
                // an already listed name is dropped even if its address differs.
                if (unknownDevice.name == bluetoothDevice.name || unknownDevice.address == bluetoothDevice.address) {
                    newDeviceStatus = false
                }
            }
            if (newDeviceStatus) {
                val name = bluetoothDevice.name
                if (name != null && !(name.contains("tv",true) || name.contains("band",true) || name.contains("audio",true) || name.contains("phone",true)) ) {
                    unknownBluetoothDevices.add(bluetoothDevice)
                    unknownBluetoothDeviceAdapter.notifyDataSetChanged()
                }
            }
        }
        // In auto mode, connect to the first known printer that is found
        if (bluetoothDeviceStatus && viewModel.printerName == "CONNECT_AUTO" && !viewModel.isSearching) {
            // Setting isSearching first means later scan results cannot start a second auto
            // connection.
            viewModel.isSearching = true
            viewModel.preferenceRepo.setPrinterTypeI(PrinterType.BT)
            viewModel.preferenceRepo.setPrinterAddressI(bluetoothDevice.address ?:"")
            // Inside this branch the mode is always CONNECT_AUTO, so s always ends up as
            // TASK_CONFIGURE_BILL_CONNECTION.
            var s = "TASK_CONFIGURE_KOT_CONNECTION"
            when (viewModel.printerName) {
                "CONNECT_KOT" -> {
                    s = "TASK_CONFIGURE_KOT_CONNECTION"
                }
                "CONNECT_AUTO", "CONNECT_BILL" -> {
                    s = "TASK_CONFIGURE_BILL_CONNECTION"
                }
            }
            // A bonded device connects right away after the scan stops. An unbonded one goes
            // through configureSelectedDevice first.
            if(bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED){
                // The scan is stopped before the configure command is sent.
                printerConnectionHelper.stopBluetoothScan()
                sendPrinterServiceCommand(s)
            }else{
                launch { configureSelectedDevice(this@ConfigurePrinter,bluetoothDevice) }
            }

        }
        return
    }

    /**
     * Starts looking for the saved printer of the current mode: a Bluetooth scan, a USB list read,
     * or a Telpo status check. It returns at once unless all three permission and Bluetooth flags
     * are true.
     */
    fun connectSavedPrinter() {
        if (bluetoothPermissionGranted != true || locationPermissionGranted != true || bluetoothEnabled != true) {
            return
        } else {
            when (viewModel.printerName) {
                "CONNECT_KOT" -> {
                    when (viewModel.preferenceRepo.getPrinterTypeII()) {
                        PrinterType.BT -> {
                            showToast( "Searching for bluetooth devices...")
                            printerConnectionHelper.startBluetoothScan()
                        }
                        PrinterType.USB -> {
                            // Non-null USB connections from the helper are added to the unknown
                            // USB list; the list is not re-notified here.
                            ezoUsbHelper.getList()?.forEach { usbConnection ->
                                if (usbConnection != null) {
                                    unknownUsbDevices.add(usbConnection)
                                }
                            }
                        }
                        PrinterType.TELPO -> {
                            // Off the indyterm700 model, a saved Telpo type is reset to NONE and
                            // the connect controls come back, so the user has to choose again.
                            if (Build.MODEL == "indyterm700") {
                                binding.tvPrinterStatus.text =
                                    viewModel.preferenceRepo.getPrinterAddressII()
                                        .ifEmpty { getString(R.string.str_connecting_cap) }
                                binding.tvPrinterStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_red
                                    )
                                )
                                binding.tvPrinterStatus.text =
                                    viewModel.preferenceRepo.getPrinterAddressII()
                                        .ifEmpty { getString(R.string.str_connected_cap) }
                                binding.tvPrinterStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_green
                                    )
                                )
                            } else {
                                showToast("You are not using 'Telpo Acme Machine'.")
                                viewModel.preferenceRepo.setPrinterTypeII(PrinterType.NONE)
                                if (viewModel.printerName == "CONNECT_AUTO") {
                                    binding.fabConnect.visibility = View.VISIBLE
                                } else {
                                    binding.containerPrinterType.visibility = View.VISIBLE
                                    binding.btnConnect.visibility = View.VISIBLE
                                }
                            }
                        }
                        else -> {}
                    }

                }
                "CONNECT_AUTO" -> {
                    // Auto mode always searches over Bluetooth and first overwrites the bill
                    // slot's type with BT.
                    viewModel.preferenceRepo.setPrinterTypeI(PrinterType.BT)
                    showToast("Searching for bluetooth devices...")
                    printerConnectionHelper.startBluetoothScan()
                }
                "CONNECT_BILL" -> {
                    when (viewModel.preferenceRepo.getPrinterTypeI()) {
                        PrinterType.BT -> {
                            showToast("Searching for bluetooth devices...")
                            printerConnectionHelper.startBluetoothScan()
                        }
                        PrinterType.USB -> {
                            // Here isInitialized guards against a call made before
                            // onPrinterStatesUpdated has created the helper, showing a toast
                            // instead.
                            if (this::ezoUsbHelper.isInitialized) {
                                ezoUsbHelper.getList()?.forEach { usbConnection ->
                                    if (usbConnection != null) {
                                        unknownUsbDevices.add(usbConnection)
                                    }
                                }
                            } else {
                                showToast("Something went wrong!")
                            }
                        }
                        PrinterType.TELPO -> {
                            if (Build.MODEL == "indyterm700") {
                                binding.tvPrinterStatus.text =
                                    viewModel.preferenceRepo.getPrinterAddressI()
                                        .ifEmpty { getString(R.string.str_connecting_cap) }
                                binding.tvPrinterStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_red
                                    )
                                )
                                binding.tvPrinterStatus.text =
                                    viewModel.preferenceRepo.getPrinterAddressI()
                                        .ifEmpty { getString(R.string.str_connected_cap) }
                                binding.tvPrinterStatus.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_green
                                    )
                                )
                            } else {
                                showToast("You are not using 'Telpo Acme Machine'.")
                                viewModel.preferenceRepo.setPrinterTypeI(PrinterType.NONE)
                                if (viewModel.printerName == "CONNECT_AUTO") {
                                    binding.fabConnect.visibility = View.VISIBLE
                                } else {
                                    binding.containerPrinterType.visibility = View.VISIBLE
                                    binding.btnConnect.visibility = View.VISIBLE
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        return
    }

    /**
     * Saves the tapped Bluetooth device as the printer for the current mode, then configures it
     * directly if it is already bonded, or first through configureSelectedDevice if it is not.
     */
    override fun onDeviceSelected(bluetoothDevice: BluetoothDevice) {
        // Bluetooth Device Selected
            printerConnectionHelper.stopBluetoothScan()
            when (viewModel.printerName) {
                "CONNECT_AUTO", "CONNECT_BILL" -> {
                    // A null device address is stored as an empty string. If the other slot holds
                    // this same address, it is cleared so the device belongs to only one role.
                    if(viewModel.preferenceRepo.getPrinterAddressII() == (bluetoothDevice.address ?: "")){
                        viewModel.preferenceRepo.setPrinterAddressII("")
                    }
                    viewModel.preferenceRepo.setPrinterTypeI(PrinterType.BT)
                    viewModel.preferenceRepo.setPrinterAddressI(bluetoothDevice.address ?: "")
                }
                else -> {
                    if(viewModel.preferenceRepo.getPrinterAddressI() == (bluetoothDevice.address ?: "")){
                        viewModel.preferenceRepo.setPrinterAddressI("")
                    }
                    viewModel.preferenceRepo.setPrinterTypeII(PrinterType.BT)
                    viewModel.preferenceRepo.setPrinterAddressII(bluetoothDevice.address ?: "")
                }
            }

            when (viewModel.printerName) {
                "CONNECT_AUTO", "CONNECT_BILL" -> {
                    // A bonded device goes straight to the configure command. An unbonded one is
                    // first connected and disconnected off the main thread, then configured after
                    // a two-second wait.
                    if(bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED){
                        sendPrinterServiceCommand("TASK_CONFIGURE_BILL_CONNECTION")
                    }else{
                        launch { configureSelectedDevice(this@ConfigurePrinter,bluetoothDevice) }
                    }
                }
                else -> {
                    if(bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED){
                        sendPrinterServiceCommand("TASK_CONFIGURE_KOT_CONNECTION")
                    }else{
                        launch { configureSelectedDevice(this@ConfigurePrinter,bluetoothDevice) }
                    }
                }
            }
        return
    }
    /**
     * Always hides everything first, so the result does not depend on earlier state. Auto mode
     * then shows only the connect FAB, and every other mode shows the type chooser and connect
     * button.
     */
    fun showConnectButtons() {
        hideConnectButtons()
        if (viewModel.printerName == "CONNECT_AUTO") {
            binding.fabConnect.visibility = View.VISIBLE
        } else {
            binding.containerPrinterType.visibility = View.VISIBLE
            binding.btnConnect.visibility = View.VISIBLE
        }
        return
    }

    /**
     * Hides all six connect-related controls; showConnectButtons and the connected branches then
     * re-show only what they need.
     */
    fun hideConnectButtons() {
        binding.containerPrinterType.visibility = View.GONE
        binding.btnConnect.visibility = View.GONE
        binding.fabConnect.visibility = View.GONE
        binding.fabDisconnect.visibility = View.GONE
        binding.fabTest.visibility = View.GONE
        binding.fabNewSale.visibility = View.GONE
        return
    }

    /**
     * Hides both device containers, empties the four lists in place, and points every adapter back
     * at its emptied list. USB selection goes back to -1.
     */
    fun clearDeviceLists() {
        binding.containerKnownDevices.visibility = View.GONE
        binding.containerUnknownDevices.visibility = View.GONE
        knownBluetoothDevices.clear()
        knownBluetoothDeviceAdapter.updateDevices(knownBluetoothDevices)
        knownBluetoothDeviceAdapter.notifyDataSetChanged()
        unknownBluetoothDevices.clear()
        unknownBluetoothDeviceAdapter.updateDevices(unknownBluetoothDevices)
        unknownBluetoothDeviceAdapter.notifyDataSetChanged()
        knownUsbDevices.clear()
        knownUsbDeviceAdapter.selectedPosition = -1
        knownUsbDeviceAdapter.notifyDataSetChanged()
        knownUsbDeviceAdapter.usbDevices = knownUsbDevices
        knownUsbDeviceAdapter.notifyDataSetChanged()
        unknownUsbDevices.clear()
        unknownUsbDeviceAdapter.selectedPosition = -1
        unknownUsbDeviceAdapter.notifyDataSetChanged()
        unknownUsbDeviceAdapter.usbDevices = unknownUsbDevices
        unknownUsbDeviceAdapter.notifyDataSetChanged()
        return
    }

    /**
     * Unchecks all three printer options and gives their containers the unchecked background.
     */
    fun resetPrinterTypeSelection() {
            binding.containerPrinterBT.background = ContextCompat.getDrawable(this,R.drawable.custom_printer_container_unchecked)
            binding.containerPrinterUSB.background = ContextCompat.getDrawable(this,R.drawable.custom_printer_container_unchecked)
            binding.containerPosTelpo.background = ContextCompat.getDrawable(this,R.drawable.custom_printer_container_unchecked)
            binding.cbPrinterBT.isChecked = false
            binding.cbPrinterUSB.isChecked = false
            binding.cbPosTelpo.isChecked = false



        return
    }

    /**
     * Switches the current mode's slot to the given type, clears the saved address and sets the
     * character width to 32. Every call also sets the out-of-stock hide status to true.
     */
    fun selectPrinterType(printerType: PrinterType) {
        when (viewModel.printerName) {
            "CONNECT_AUTO", "CONNECT_BILL" -> {
                viewModel.preferenceRepo.setPrinterTypeI(printerType)
                viewModel.preferenceRepo.setPrinterAddressI("")
                viewModel.preferenceRepo.setPrinterCharsI(32)
            }
            else -> {
                viewModel.preferenceRepo.setPrinterTypeII(printerType)
                viewModel.preferenceRepo.setPrinterAddressII("")
                viewModel.preferenceRepo.setPrinterCharsII(32)
            }
        }
        viewModel.preferenceRepo.setOutOfStockHideStatus(true)
        return
    }
}

/**
 * Pairs an unbonded printer by opening and closing a test connection off the main thread; two
 * seconds later the print service configures the bill connection (auto and bill set-up) or the KOT
 * one. A failed connection only tells the user.
 */
private suspend fun configureSelectedDevice(screen: ConfigurePrinter, bluetoothDevice: BluetoothDevice) {
    // The connection attempt runs on the IO dispatcher, and only the Boolean result comes back to
    // the calling context.
    val connected = withContext(Dispatchers.IO) {
        screen.printerConnectionHelper.connect(bluetoothDevice).also {
            // A successful test connection is closed right away; the later configure command opens
            // the printer again.
            if (it) screen.printerConnectionHelper.disconnect()
        }
    }
    if (!connected) {
        screen.showToast("Device Connection Failed. Please try again.")
    } else {
        // The 2000 ms wait happens after the disconnect and before the configure command is sent.
        // The mode is read only after the wait.
        delay(2000)
        when (screen.viewModel.printerName) {
            "CONNECT_AUTO", "CONNECT_BILL" -> screen.sendPrinterServiceCommand("TASK_CONFIGURE_BILL_CONNECTION")
            else -> screen.sendPrinterServiceCommand("TASK_CONFIGURE_KOT_CONNECTION")
        }
    }
}
