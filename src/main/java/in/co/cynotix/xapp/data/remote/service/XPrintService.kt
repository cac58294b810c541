/*
 * Drives both thermal printers from start intents. Each onStartCommand re-reads both printers'
 * types and addresses from the repository, then either starts a connection or launches a print.
 * Connection paths fill one handle field for each printer (Bluetooth socket, USB EscPosPrinter,
 * Telpo printer or Rockchip connector), some of them later through the USB permission receiver or
 * coroutines. Print tasks run on the IO scope under printLock, first choosing a printer through
 * usePrinter, which points the shared printerLib at the current handle. clearBill and clearKot
 * drop a printer's handles, and state reaches the screens through delayed broadcasts.
 */
package `in`.co.cynotix.xapp.data.remote.service

import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.caysn.autoreplyprint.caprint.CAPrinterConnector
import com.caysn.autoreplyprint.caprint.CAPrinterDiscover
import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.telpo.tps550.api.printer.UsbThermalPrinter
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.bluetooth.XEzoBluetoothHelper
import `in`.co.cynotix.xapp.util.bluetooth.XEzoBluetoothKitSecuredSocket
import `in`.co.cynotix.xapp.util.enums.XIntentVariables
import `in`.co.cynotix.xapp.util.enums.XPrintType
import `in`.co.cynotix.xapp.util.enums.XPrinterConnectionType
import `in`.co.cynotix.xapp.util.enums.XPrinterType
import `in`.co.cynotix.xapp.util.print.XPrintHandler
import `in`.co.cynotix.xapp.util.print.XPrinterLib
import `in`.co.cynotix.xapp.util.usb.XEzoUsbHelper
import `in`.co.cynotix.xapp.view.listener.XPrinterLibListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The X flow's print service. It holds the bill printer and the KOT printer (Bluetooth, USB, Telpo or
 * Rockchip, as the settings say), runs the task each start intent names under XIntentVariables.TASK
 * (connect, print a bill, receipt or KOT as JSON or as an image, print a test page, stop), and reports
 * both printers' state by the broadcast "in.co.cynotix" (sendEzoBroadcastAfter). A KOT goes to the
 * bill printer when no KOT printer is set.
 */
class XPrintService : Service(), XPrinterLibListener {

    /**
     * Set in onCreate; these lateinit fields must not be read before the service is created.
     */
    lateinit var repository: XRepository
    lateinit var printHandler: XPrintHandler
    lateinit var printerLib: XPrinterLib
    lateinit var bluetoothKitBill: XEzoBluetoothHelper
    lateinit var bluetoothKitKOT: XEzoBluetoothHelper

    /**
     * Both types are reloaded at the start of every onStartCommand, so a settings change takes
     * effect with the next intent.
     */
    var billPrinterType = XPrinterType.NONE
    var kotPrinterType = XPrinterType.NONE

    /** Saved printer addresses: a Bluetooth MAC, a USB vendor id or a Rockchip port; "" when none. */
    var billBtAddress = ""
    var kotBtAddress = ""

    /**
     * billSocket and kotSocket are what usePrinter checks for a BT printer. clearBill, clearKot
     * and onConnectionFailed set them back to null.
     */
    var billDevice: BluetoothDevice? = null
    var kotDevice: BluetoothDevice? = null
    var billSocket: XEzoBluetoothKitSecuredSocket? = null
    var kotSocket: XEzoBluetoothKitSecuredSocket? = null
    /**
     * Each type keeps its own handle, and usePrinter reads only the one matching the printer's
     * current type, so a handle left over from another type is ignored.
     */
    var billUsbPrinter: EscPosPrinter? = null
    var kotUsbPrinter: EscPosPrinter? = null
    var billTelpoPrinter: UsbThermalPrinter? = null
    var kotTelpoPrinter: UsbThermalPrinter? = null
    var billRockchipConnector: CAPrinterConnector? = null
    var kotRockchipConnector: CAPrinterConnector? = null

    /** Set while a connection attempt for that printer runs; a second attempt is not started meanwhile. */
    var billConnecting = false
    var kotConnecting = false
    /**
     * Both pending flags are cleared on every start intent and set again only by the check and
     * reconfigure tasks.
     */
    var checkConnectionsPending = false
    var reconfigureConnectionsPending = false
    var kotConnected = false

    /**
     * With a SupervisorJob, one failed print or connect coroutine does not cancel the others;
     * onDestroy cancels them all.
     */
    private val job = SupervisorJob()
    /**
     * Prints, Bluetooth connects and delayed state broadcasts all run on the IO dispatcher, off
     * the main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO + job)

    /** Held while printerLib is pointed at a printer and that print runs. */
    private val printLock = Mutex()

    companion object {
        // Action of the PendingIntent handed to UsbManager.requestPermission; the receiver
        // registered in onCreate listens for it.
        private const val USB_PERMISSION = "in.co.cynotix.X_USB_PERMISSION"

        /** Broadcasts both printers' state after delayMs. */
        fun scheduleStateCheck(service: XPrintService, delayMs: Long) {
            // Runs on the service's scope, so a pending check is dropped when the service is
            // destroyed. The last argument tells the broadcast whether a separate KOT printer is
            // set.
            service.scope.launch {
                sendEzoBroadcastAfter(delayMs, service, service.repository.isAutoPrint(), service.kotPrinterType != XPrinterType.NONE)
            }
        }
    }

    /** The USB permission answer for a printer asked for in connectUsbPrinter. */
    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Answers with no device or with permission refused return here and leave the
            // connecting flags as they were.
            val device = intent.getParcelableExtra<android.hardware.usb.UsbDevice>(UsbManager.EXTRA_DEVICE) ?: return
            if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) return
            // 203 dpi, 48 mm print width and 32 characters a line.
            val printer = EscPosPrinter(UsbConnection(getSystemService(USB_SERVICE) as UsbManager, device), 203, 48f, 32)
            // The device is matched by its decimal vendor id against the saved address. If both
            // slots name the same vendor, the bill slot takes it.
            if (billPrinterType == XPrinterType.USB && billBtAddress == device.vendorId.toString()) {
                billUsbPrinter = printer
                billConnecting = false
            } else if (kotPrinterType == XPrinterType.USB && kotBtAddress == device.vendorId.toString()) {
                kotUsbPrinter = printer
                kotConnecting = false
            }
            // The new state is broadcast half a second later, even when neither slot matched.
            scheduleStateCheck(this@XPrintService, 500)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The application object must be Ezo, or this cast throws.
        repository = (application as Ezo).getXRepository()
        printHandler = XPrintHandler(this)
        printerLib = XPrinterLib(this)
        bluetoothKitBill = XEzoBluetoothHelper(this, null)
        bluetoothKitKOT = XEzoBluetoothHelper(this, null)
        // Not exported, so only broadcasts from this app, such as the permission PendingIntent,
        // reach usbReceiver.
        ContextCompat.registerReceiver(this, usbReceiver, IntentFilter(USB_PERMISSION), ContextCompat.RECEIVER_NOT_EXPORTED)
        // The screens start this service with startForegroundService: it must go to the foreground, or Android stops the app.
        val notification = NotificationCompat.Builder(this, "EzoPrintServiceChannel").setContentTitle("Print Service")
            .setSmallIcon(R.drawable.outline_contactless_24).setOngoing(true).build()
        // 666667 is the notification id. The connected-device type covers the USB and Bluetooth
        // printers this service holds.
        ServiceCompat.startForeground(this, 666667, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
    }

    override fun onDestroy() {
        // The receiver is removed and the scope cancelled, which stops pending prints, connects
        // and state checks.
        unregisterReceiver(usbReceiver)
        job.cancel()
        super.onDestroy()
    }

    /**
     * Only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Re-read on every start, print tasks included, so a print always uses the current
        // settings' type with whatever handle is held for it.
        billPrinterType = repository.getPrinterTypeI()
        kotPrinterType = repository.getPrinterTypeII()
        billBtAddress = repository.getPrinterAddressI()
        kotBtAddress = repository.getPrinterAddressII()
        checkConnectionsPending = false
        reconfigureConnectionsPending = false
        // A null intent, which a sticky restart delivers, or an unknown task only refreshes the
        // settings above.
        when (intent?.getStringExtra(XIntentVariables.TASK.value)) {
            XIntentVariables.TASK_CHECK_CONNECTIONS.value -> {
                checkConnectionsPending = true
                scheduleStateCheck(this, 100)
            }
            XIntentVariables.TASK_RECONFIGURE_CONNECTIONS.value -> {
                reconfigureConnectionsPending = true
                // Both printers' handles and connecting flags are cleared first, so
                // configureConnections starts fresh attempts for both.
                clearBill()
                clearKot()
                configureConnections()
            }
            XIntentVariables.TASK_CONFIGURE_CONNECTIONS.value,
            XIntentVariables.TASK_CONFIGURE_HOME_CONNECTION.value -> configureConnections()
            // Clearing first resets billConnecting, so the new attempt starts even if one was
            // running.
            XIntentVariables.TASK_CONFIGURE_BILL_CONNECTION.value -> { clearBill(); connectBillPrinter(0) }
            XIntentVariables.TASK_CONFIGURE_KOT_CONNECTION.value -> { clearKot(); connectKotPrinter(0) }
            XIntentVariables.TASK_STOP_BILL_CONNECTION.value -> { clearBill(); scheduleStateCheck(this, 100) }
            XIntentVariables.TASK_STOP_KOT_CONNECTION.value -> { clearKot(); scheduleStateCheck(this, 100) }
            XIntentVariables.TASK_PRINT_BILL.value -> printJsonTask(intent, XPrintType.SALE)
            XIntentVariables.TASK_PRINT_MONEY_IN.value -> printJsonTask(intent, XPrintType.MONEY_IN)
            XIntentVariables.TASK_PRINT_MONEY_OUT.value -> printJsonTask(intent, XPrintType.MONEY_OUT)
            XIntentVariables.TASK_PRINT_REGIONAL_BILL.value,
            XIntentVariables.TASK_PRINT_REGIONAL_MONEY_IN.value,
            XIntentVariables.TASK_PRINT_REGIONAL_MONEY_OUT.value -> {
                // A missing extra prints an empty byte array rather than failing.
                val bytes = intent.getByteArrayExtra(XIntentVariables.EXTRA_PRINT_DATA.value) ?: byteArrayOf()
                scope.launch { printLock.withLock { if (useBillPrinter()) printBytes(bytes) } }
            }
            XIntentVariables.TASK_PRINT_KOT.value -> {
                val json = intent.getStringExtra(XIntentVariables.EXTRA_PRINT_DATA.value) ?: ""
                // With no KOT printer set, the ticket goes to the bill printer through its own
                // KOT-on-bill path.
                if (kotPrinterType == XPrinterType.NONE) {
                    scope.launch { printLock.withLock { if (useBillPrinter()) printKotUsingBill(json) } }
                } else scope.launch { printLock.withLock { if (useKotPrinter()) printKotJson(json) } }
            }
            XIntentVariables.TASK_PRINT_REGIONAL_KOT.value -> {
                val bytes = intent.getByteArrayExtra(XIntentVariables.EXTRA_PRINT_DATA.value) ?: byteArrayOf()
                if (kotPrinterType == XPrinterType.NONE) {
                    scope.launch { printLock.withLock { if (useBillPrinter()) printKotUsingBillImage(bytes) } }
                } else scope.launch { printLock.withLock { if (useKotPrinter()) printKotImage(bytes) } }
            }
            XIntentVariables.TASK_PRINT_TEST_BILL.value -> scope.launch { printLock.withLock { if (useBillPrinter()) printTestBill() } }
            // Unlike the KOT print tasks, the test KOT never falls back to the bill printer.
            XIntentVariables.TASK_PRINT_TEST_KOT.value -> scope.launch { printLock.withLock { if (useKotPrinter()) printTestKotIo(this@XPrintService) } }
            XIntentVariables.TASK_STOP.value -> {
                clearBill()
                clearKot()
                // The state broadcast is scheduled with a 1 ms delay before stopSelf.
                scheduleStateCheck(this, 1)
                stopSelf()
            }
            else -> {}
        }
        // START_STICKY has Android recreate the service after killing it, with a null intent.
        return START_STICKY
    }

    private fun printJsonTask(intent: Intent, type: XPrintType) {
        val json = intent.getStringExtra(XIntentVariables.EXTRA_PRINT_DATA.value) ?: ""
        // The lock is taken before the printer is chosen, so two print tasks never interleave on
        // the shared printerLib.
        scope.launch { printLock.withLock { if (useBillPrinter()) printJson(json, type) } }
    }

    /**
     * Points printerLib at the bill printer with the bill printer's width; false, with a printer error
     * broadcast, when it is not connected.
     */
    private fun useBillPrinter(): Boolean = usePrinter(
        billPrinterType, billSocket, billUsbPrinter, billTelpoPrinter, billRockchipConnector, XPrinterConnectionType.BILL_PRINTER,
        intArrayOf(repository.getPrinterCharsI(), repository.getPrinterColumn2CharsI(), repository.getPrinterColumn3CharsI(), repository.getPrinterColumn4CharsI()),
    )

    private fun useKotPrinter(): Boolean = usePrinter(
        kotPrinterType, kotSocket, kotUsbPrinter, kotTelpoPrinter, kotRockchipConnector, XPrinterConnectionType.KOT_PRINTER,
        intArrayOf(repository.getPrinterCharsII(), repository.getPrinterColumn2CharsII(), repository.getPrinterColumn3CharsII(), repository.getPrinterColumn4CharsII()),
    )

    /** widths: the line, then the second, third and fourth columns, in characters. */
    private fun usePrinter(
        type: XPrinterType, socket: XEzoBluetoothKitSecuredSocket?, usb: EscPosPrinter?, telpo: UsbThermalPrinter?,
        rockchip: CAPrinterConnector?, slot: XPrinterConnectionType, widths: IntArray,
    ): Boolean {
        // The spacing-fix setting is passed as noFeed to each connect call except Rockchip.
        val noFeed = repository.isPrinterSpacingFix()
        val ready = when (type) {
            // A BT printer is ready only while a socket is held; its output stream is handed to
            // printerLib again for each print.
            XPrinterType.BT -> socket?.let { printerLib.connectBluetooth(it.getOutputStream(), widths[0], widths[1], widths[2], widths[3], noFeed); true } ?: false
            XPrinterType.USB -> usb?.let { printerLib.connectUsb(it, widths[0], widths[1], widths[2], widths[3], noFeed); true } ?: false
            XPrinterType.TELPO -> telpo?.let { printerLib.connectTelpo(it, widths[0], widths[1], widths[2], widths[3], noFeed); true } ?: false
            // Rockchip output goes through the connector with the widths last set.
            XPrinterType.ROCKCHIP -> rockchip?.let { printerLib.printerType = XPrinterType.ROCKCHIP; printerLib.connector = it; true } ?: false
            XPrinterType.NONE -> false
        }
        // A failed pick broadcasts a printer exception naming the slot; for example, a KOT print
        // on a BT KOT printer with no kotSocket reports KOT_PRINTER.
        if (!ready) reportError(XIntentVariables.EXTRA_EXCEPTION_PRINTER_EXCEPTION, slot)
        return ready
    }

    private fun configureConnections() {
        // The guards keep a second attempt from starting while one runs.
        if (!billConnecting) connectBillPrinter(0)
        if (!kotConnecting) connectKotPrinter(0)
    }

    /** Connects the bill printer as its type says; retryCount counts the Bluetooth attempts made. */
    fun connectBillPrinter(retryCount: Int) {
        // Set before dispatch. USB clears it in usbReceiver or when no device is found, and Telpo
        // and NONE clear it at once.
        billConnecting = true
        when (billPrinterType) {
            XPrinterType.BT -> {
                // An empty address gives a null device, which is still passed to the Bluetooth
                // connect coroutine along with retryCount.
                val device = if (billBtAddress.isEmpty()) null else bluetoothKitBill.findBondedDevice(billBtAddress)
                scope.launch { connectBluetoothPrinterBill(device, retryCount) }
            }
            XPrinterType.USB -> connectUsbPrinter(billBtAddress, XPrinterConnectionType.BILL_PRINTER)
            XPrinterType.TELPO -> {
                // The Telpo handle is created once and kept until clearBill.
                if (billTelpoPrinter == null) billTelpoPrinter = UsbThermalPrinter(this)
                billConnecting = false
                scheduleStateCheck(this, 500)
            }
            // 0 selects the bill slot in the discovery listener.
            XPrinterType.ROCKCHIP -> discoverRockchip(0)
            XPrinterType.NONE -> {
                billConnecting = false
                scheduleStateCheck(this, 500)
            }
        }
    }

    fun connectKotPrinter(retryCount: Int) {
        kotConnecting = true
        when (kotPrinterType) {
            XPrinterType.BT -> {
                val device = if (kotBtAddress.isEmpty()) null else bluetoothKitKOT.findBondedDevice(kotBtAddress)
                scope.launch { connectBluetoothPrinterKOT(device, retryCount) }
            }
            XPrinterType.USB -> connectUsbPrinter(kotBtAddress, XPrinterConnectionType.KOT_PRINTER)
            XPrinterType.TELPO -> {
                if (kotTelpoPrinter == null) kotTelpoPrinter = UsbThermalPrinter(this)
                kotConnecting = false
                scheduleStateCheck(this, 500)
            }
            XPrinterType.ROCKCHIP -> discoverRockchip(1)
            XPrinterType.NONE -> {
                kotConnecting = false
                scheduleStateCheck(this, 500)
            }
        }
    }

    /** Asks for permission to the attached USB printer whose vendor id is the saved address. */
    private fun connectUsbPrinter(vendorId: String, slot: XPrinterConnectionType) {
        // The saved address is compared with the vendor id's decimal text, e.g. vendor id 4070
        // matches "4070". When several attached devices share it, the last one in the list is
        // used.
        val device = XEzoUsbHelper(this).getList()?.lastOrNull { it?.device?.vendorId.toString() == vendorId }?.device
        if (device == null) {
            // With no device found, the connecting flag is cleared before reporting, so a later
            // configure tries again.
            if (slot == XPrinterConnectionType.BILL_PRINTER) billConnecting = false else kotConnecting = false
            reportError(XIntentVariables.EXTRA_EXCEPTION_PRINTER_EXCEPTION, slot)
            return
        }
        // From Android 12 the flag must be explicit. UsbManager adds the device and the grant as
        // extras to this intent, so it is created mutable.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // setPackage keeps the permission answer inside this app, matching the unexported
        // receiver.
        val permission = PendingIntent.getBroadcast(this, 0, Intent(USB_PERMISSION).setPackage(packageName), flags)
        (getSystemService(USB_SERVICE) as UsbManager).requestPermission(device, permission)
    }

    /** kind 0 finds the bill printer, 1 the KOT printer; DiscoveredPrinterListener connects it. */
    private fun discoverRockchip(kind: Int) {
        val discover = CAPrinterDiscover()
        // The listener is given this discoverer along with the service and the slot kind.
        discover.setOnPrinterDiscoveredListener(DiscoveredPrinterListener(this, discover, kind))
        discover.startDiscover()
    }

    private fun clearBill() {
        billConnecting = false
        billDevice = null
        // The Bluetooth socket is closed before it is dropped; the other handles are only set to
        // null.
        billSocket?.secureSocket?.close()
        billSocket = null
        billUsbPrinter = null
        billTelpoPrinter = null
        billRockchipConnector = null
    }

    private fun clearKot() {
        kotConnecting = false
        kotDevice = null
        kotSocket?.secureSocket?.close()
        kotSocket = null
        kotUsbPrinter = null
        kotTelpoPrinter = null
        kotRockchipConnector = null
    }

    /** Tells the screens a print or printer failed: which failure, and on which printer. */
    fun reportError(exception: XIntentVariables, printer: XPrinterConnectionType) {
        // This is the same action as the state broadcast, so a screen's receiver for that action
        // gets both.
        val intent = Intent("in.co.cynotix")
        intent.putExtra(XIntentVariables.EXTRA_EXCEPTION.value, exception.value)
        intent.putExtra(XIntentVariables.EXTRA_PRINTER_TYPE.value, printer.value)
        sendBroadcast(intent)
    }

    /** A Bluetooth write failed: the printers' sockets are gone. */
    override fun onConnectionFailed() {
        // Both printers' Bluetooth references are dropped, whichever one failed. The next print on
        // either BT printer then reports a printer error until it reconnects; the USB, Telpo and
        // Rockchip handles stay.
        billDevice = null
        billSocket = null
        kotDevice = null
        kotSocket = null
    }

    fun logMessage(message: String) {
        Log.i("XPrintService", message)
    }
}
