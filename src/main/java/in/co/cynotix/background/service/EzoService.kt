/*
 * Keeps connections to two receipt printers, a bill slot and a KOT slot, inside a started
 * foreground service, and prints to them on request. Callers send intents whose TASK extra names a
 * job. onStartCommand rebuilds the foreground notification, reloads printer types and addresses
 * from PreferenceRepo, then dispatches to the configure, print or stop handlers. Each slot has one
 * handle field per transport (Bluetooth socket, ESC/POS USB printer, UsbThermalPrinter, Rockchip
 * connector) plus a configuring flag that blocks overlapping setup, and a broadcast receiver fills
 * USB handles after a permission result and drops Bluetooth handles on disconnect. Every print
 * first points the shared PrinterLib at one slot's handle and width settings, then launches the
 * job on an IO coroutine scope that onDestroy cancels, and status goes out through
 * sendEzoBroadcast or sendPrinterException.
 */
package `in`.co.cynotix.background.service

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import com.caysn.autoreplyprint.caprint.CAPrinterConnector
import com.caysn.autoreplyprint.caprint.CAPrinterDiscover
import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections
import com.telpo.tps550.api.printer.UsbThermalPrinter

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.R
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.ui.listener.PrinterLibListener
import `in`.co.cynotix.ui.view.ConfigurePrinter
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrintType
import `in`.co.cynotix.util.enumeration.PrinterConnectionType
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.print.PrintHandler
import `in`.co.cynotix.util.print.PrinterLib
import `in`.co.cynotix.util.printer.IPrinterSocket
import `in`.co.cynotix.util.printer.PrinterConnectionHelper
import `in`.co.cynotix.util.usb.EzoUsbHelper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Hilt supplies Hilt_EzoService as the base class and injects preferenceRepo and printHandler
 * during super.onCreate(), so injected fields are usable in onCreate only after that call and in
 * every later callback. The service is its own PrinterLibListener, and onConnectionFailed is the
 * only callback body shown here.
 */
@AndroidEntryPoint
class EzoService : Hilt_EzoService(), PrinterLibListener {

    /**
     * Fetched in onStartCommand while the notification is built, or on demand in
     * updateNotificationText, so posting an update does not depend on which of the two ran first.
     */
    private lateinit var notificationManager: NotificationManager   // notification for foreground service
    /**
     * Rebuilt from scratch on every non-stop start command, so text set by updateNotificationText
     * is replaced by the default content text at the next command. It has no lazy fallback:
     * updateNotificationText throws UninitializedPropertyAccessException if it runs before
     * onStartCommand has assigned this.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Created once per service instance in onStartCommand. Besides finding the bill printer's
     * bonded device, its refreshBluetoothState() is the Bluetooth gate for both slots before any
     * task runs.
     */
    lateinit var bluetoothKitBill: PrinterConnectionHelper  // bluetooth for bill printer
    /**
     * Created together with bluetoothKitBill and used only to look up the KOT printer's bonded
     * device in connectBluetoothPrinterKOT.
     */
    lateinit var bluetoothKitKOT: PrinterConnectionHelper   // bluetooth  for kot printer

    /**
     * Set when a slot's setup starts and used as a guard: configureBillConnection and the KOT
     * configure task skip while their flag is true, and configureConnections runs only when both
     * are false. Early-finish paths clear it (NONE type, USB printer already held, Telpo handled,
     * empty address, no USB device, exceptions, USB permission result). After a Bluetooth connect
     * is launched or Rockchip discovery is started, the flag is still true when the configure call
     * returns.
     */
    var billConfiguring = false                 // bill connection configuring status
    var kotConfiguring = false                  // kot connection configuring status
    /**
     * True only while TASK_CHECK_CONNECTIONS evaluates the bill slot and starts its follow-up; it
     * is set and cleared inside that one synchronous block on the main thread.
     */
    private var checkingConnections = false
    /**
     * Both request markers are public and are reset to false on every non-stop start command once
     * the Bluetooth gate passes. TASK_CHECK_CONNECTIONS sets connectionCheckRequested and
     * TASK_RECONFIGURE_CONNECTIONS sets reconfigureRequested, each before its configuration
     * starts.
     */
    var connectionCheckRequested = false
    var reconfigureRequested = false
    /**
     * A SupervisorJob lets one failed print or connect coroutine end without cancelling its
     * siblings. onDestroy cancels this job, which ends every coroutine still queued or running in
     * coroutineScope.
     */
    private val job = SupervisorJob()
    /**
     * Every launch in this service uses this scope, so print jobs, Bluetooth connect retries and
     * delayed status broadcasts run on Dispatchers.IO rather than on the main thread where
     * onStartCommand and the receiver run.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * startForeground and updateNotificationText both use this id, so each update replaces the one
     * foreground notification instead of posting another.
     */
    private val notificationId = 666666           // notification id
    private val notificationIcon = R.drawable.outline_contactless_24   // notification icon
    /**
     * Nothing here assigns a device; it is cleared on ACL disconnect, in onConnectionFailed and by
     * the stop tasks. For a BT bill slot with a non-empty address, a null value is what makes
     * TASK_CHECK_CONNECTIONS and TASK_CONFIGURE_HOME_CONNECTION start a reconnect.
     */
    var billBluetoothDevice: BluetoothDevice? = null    // bluetooth device for bill

    /**
     * Cleared on the same events as billBluetoothDevice; none of the configure decisions here read
     * it.
     */
    var kotBluetoothDevice: BluetoothDevice? = null     // bluetooth device for kot

    /**
     * Created once in onStartCommand. connectPrinterUSB searches its list for the device whose
     * vendor id matches the stored printer address; while this is null that search finds nothing
     * and the no-printer path runs.
     */
    private var usbHelper: EzoUsbHelper? = null                 // usb base helper

    /**
     * Filled only by the USB permission receiver, which stores null when EscPosPrinter
     * construction throws. A null value marks the USB bill slot as needing setup in the check,
     * home and configure paths, and makes bill prints report EXCEPTION_PRINTER_EXCEPTION.
     */
    var billUsbPrinter: EscPosPrinter? = null        // usb printer for bill

    var kotUsbPrinter: EscPosPrinter? = null        // usb printer for kot

    /**
     * Created lazily by the configure paths, but every bill print and test print on the TELPO type
     * replaces it with a new UsbThermalPrinter before use.
     */
    var billTelpoPrinter: UsbThermalPrinter? = null     // usb telpo library instance

    var kotTelpoPrinter: UsbThermalPrinter? = null      // usb telpo library instance

    /**
     * Read by the check and configure decisions for the ROCKCHIP type and by the byte-array bill
     * print; discovery for the bill slot is started in connectPrinterRockchipBill.
     */
    var billRockchipConnector: CAPrinterConnector? = null       // rock chip printer connector

    var kotRockchipConnector: CAPrinterConnector? = null       // rock chip printer connector

    /**
     * One instance serves both slots. Each print path retargets it with the chosen slot's handle
     * and width settings immediately before launching its job, so that setup and the launch must
     * stay together and in that order.
     */
    lateinit var printerLib: PrinterLib                 // shared printer lib instance

    /**
     * Reloaded from preferences on every non-stop start command. An empty string means no
     * Bluetooth printer is set, and for BT slots the value is compared with the address in
     * ACL_DISCONNECTED broadcasts.
     */
    var billAddress: String = ""                        // bill printer address from preferences

    var kotAddress: String = ""    // kot printer address from preferences

    /**
     * The stop tasks close both sockets before nulling them. Print paths take an output stream
     * from the socket on each request, and a null socket makes that print report a printer
     * exception.
     */
    var billSocket: IPrinterSocket? = null                 // bluetooth printer socket
    var kotSocket: IPrinterSocket? = null      // bluetooth printer socket for KOT

    /**
     * Refreshed from preferences at each non-stop start command and again when a configure pass
     * starts. Every print path branches on these values, not on which handle fields happen to be
     * non-null.
     */
    var billPrinterType : PrinterType = PrinterType.NONE // printerType for bill
    var kotPrinterType : PrinterType = PrinterType.NONE // printerType for kot

    /**
     * When false, string and byte-array KOT prints are routed to the bill printer through
     * printKotUsingBill; TASK_PRINT_TEST_KOT does not read this flag.
     */
    var kotPrinterEnabled : Boolean = false             // kot printer status
    @Inject
    lateinit var preferenceRepo: PreferenceRepo
    @Inject lateinit var printHandler: PrintHandler

    /**
     * Registered in onCreate and unregistered in onDestroy, so it acts only while the service
     * exists. It turns a USB permission result into an EscPosPrinter for one slot and drops a
     * slot's Bluetooth device and socket when that printer disconnects.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "in.co.cynotix.USB_PERMISSION") {
                synchronized(this) {
                    val usbManager = context.getSystemService(USB_SERVICE) as UsbManager
                    // No extra of the permission broadcast is read: the device comes from
                    // UsbPrintersConnections.selectFirstConnected, the first connected USB printer
                    // the library reports. If it reports none, no slot is filled, neither
                    // configuring flag changes and no status broadcast is sent.
                    val usbConnectionSelected = UsbPrintersConnections.selectFirstConnected(context)
                    // Example: configureConnections with both slots on USB sets both flags and
                    // requests permission twice. The first result sees billConfiguring true and
                    // fills the bill slot, clearing billConfiguring; the second sees
                    // billConfiguring false while KOT is still configuring on USB, so the bill
                    // test fails and the KOT slot is filled.
                    if (usbConnectionSelected != null && usbConnectionSelected.device != null) {
                            // A single permission result fills only one slot. A USB bill printer
                            // that is still being configured takes priority; otherwise a pending
                            // USB KOT printer is filled.
                            if(billPrinterType == PrinterType.USB && (billConfiguring || !(kotConfiguring && kotPrinterType == PrinterType.USB))) {
                                var usbPrinterBill: EscPosPrinter? = null
                                try {
                                    // The last argument is the bill slot's characters-per-line
                                    // value from preferences; the KOT branch below differs only in
                                    // reading getPrinterCharsII().
                                    usbPrinterBill = EscPosPrinter(
                                        UsbConnection(usbManager, usbConnectionSelected.device),
                                        8,
                                        48.0f,
                                        preferenceRepo.getPrinterCharsI()
                                    )

                                } catch (e: Exception) {
                                    Utils.logError(e, "EzoService : ", " onReceive:usbPrinterBill ")
                                } finally {
                                    // The finally block runs on success and on failure: a
                                    // constructor exception leaves usbPrinterBill null, so the
                                    // slot is stored empty, the flag is released and a status
                                    // broadcast still goes out after 500 ms.
                                    billUsbPrinter = usbPrinterBill
                                    billConfiguring = false
                                    sendEzoBroadcast(this@EzoService, 500)
                                }
                            } else if (kotPrinterType == PrinterType.USB) {
                                var usbPrinterKot: EscPosPrinter? = null
                                try {
                                    usbPrinterKot = EscPosPrinter(
                                        UsbConnection(
                                            usbManager,
                                            usbConnectionSelected.device
                                        ),
                                        8,
                                        48.0f,
                                        preferenceRepo.getPrinterCharsII()
                                    )
                                } catch (e: Exception) {
                                    Utils.logError(e, "EzoService : ", " onReceive:usbPrinterKOT")
                                } finally {
                                    // Same order as the bill branch: store the handle or null,
                                    // free kotConfiguring, then announce after 500 ms.
                                    kotUsbPrinter = usbPrinterKot
                                    kotConfiguring = false
                                    sendEzoBroadcast(this@EzoService, 500)
                                }
                            }
                        }
                }
            } else if (intent.action == BluetoothDevice.ACTION_ACL_DISCONNECTED) {
                // The platform puts the device in EXTRA_DEVICE. A missing device gives a null
                // address, which equals neither stored address because both are non-null strings,
                // so nothing is cleared.
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val deviceAddress = device?.address
                // The bill address is tested first, so when both slots store the same address only
                // the bill slot's device and socket are cleared and the KOT handles stay set.
                if (deviceAddress == billAddress) {
                    billBluetoothDevice = null
                    billSocket = null
                    sendEzoBroadcast(this@EzoService, 100)
                } else if (deviceAddress == kotAddress) {
                    kotBluetoothDevice = null
                    kotSocket = null
                    sendEzoBroadcast(this@EzoService, 100)
                }

            }
        }
    }

    companion object {
        const val ZERO = 0
        /**
         * Launches on the service's IO scope and forwards the delay, the auto-print preference and
         * whether a KOT printer type is set. Those two values are read when the coroutine runs,
         * not at this call, and nothing runs once onDestroy has cancelled the job.
         */
        fun sendEzoBroadcast(context: EzoService, delayMillis: Long) {
            context.coroutineScope.launch {
                context.sendEzoBroadcastAfterDelay(delayMillis, context.preferenceRepo.getAutoPrintStatus(), context.kotPrinterType != PrinterType.NONE)
            }
        }

    }

    /**
     * Clears the Bluetooth device and socket of both slots at once, whichever slot failed. It
     * neither resets the configuring flags nor sends a status broadcast.
     */
    override fun onConnectionFailed() {
                billBluetoothDevice = null
                billSocket = null
                kotBluetoothDevice = null
                kotSocket = null
    }

    /*---------------------------------------------------------    NOTIFICATION SETUP     ---------------------------------------------------------------- START */
    override fun onCreate() {
        super.onCreate()
        // The receiver is registered here, once per service instance, rather than per start
        // command, so repeated commands never register it twice.
        val intentFilter = IntentFilter()
        intentFilter.addAction("in.co.cynotix.USB_PERMISSION")
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        // RECEIVER_NOT_EXPORTED limits delivery to system broadcasts and broadcasts from this app.
        // The USB permission result is sent through this app's own PendingIntent, so it still
        // reaches the receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Tears down in this order: stop receiving broadcasts, drop every handle of both slots, then
     * cancel the coroutine job so queued prints, connect retries and delayed status broadcasts
     * stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
        billAddress = ""
        billBluetoothDevice = null
        billSocket = null
        billUsbPrinter = null
        billTelpoPrinter = null
        billRockchipConnector = null
        kotAddress = ""
        kotBluetoothDevice = null
        kotSocket = null
        kotUsbPrinter = null
        kotTelpoPrinter = null
        kotRockchipConnector = null
        job.cancel()
    }

    /**
     * Binding is not supported; callers drive the service only with start intents carrying a TASK
     * extra or the TASK_STOP action.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Callback method invoked when the service is started.
     * Sets up the foreground notification and handles incoming tasks.
     *
     * @param intent The intent containing the task information.
     * @return The start mode for the service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on the main thread for every start intent. Both SDK branches follow the same
        // sequence: stop check, foreground notification, one-time helper creation, type reload,
        // Bluetooth gate, address reload, then dispatch on the TASK extra. Only Android 13 and
        // later also stop the service when POST_NOTIFICATIONS is not granted.
        when {
            // Check if the device is running on Android 13 (Tiramisu) or higher
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Check if the POST_NOTIFICATIONS permission is granted
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // If permission is not granted, stop the service immediately
                    billAddress = ""
                    // Without the notification permission the service drops every handle, sends a
                    // status broadcast with a delay of 1 ms, leaves the foreground and stops, and
                    // the intent's task is never handled.
                    billBluetoothDevice = null
                    billSocket = null
                    billUsbPrinter = null
                    billTelpoPrinter = null
                    billRockchipConnector = null
                    kotAddress = ""
                    kotBluetoothDevice = null
                    kotSocket = null
                    kotUsbPrinter = null
                    kotTelpoPrinter = null
                    kotRockchipConnector = null
                    sendEzoBroadcast(this, 1)
                    stopForeground(true)
                    stopSelf()
                    return START_STICKY
                }
                // A stop is accepted either as the intent action or as the TASK extra; the
                // notification's STOP button uses the extra form. It is checked before any
                // notification or helper setup, so a stop command never starts the foreground
                // notification.
                if (intent?.action == "TASK_STOP" || intent?.getStringExtra("TASK") == "TASK_STOP") {
                    // If the intent action is "TASK_STOP", stop the service
                    billAddress = ""
                    billBluetoothDevice = null
                    // Each socket is closed before its field is nulled; the ?. call skips close()
                    // when the slot has no socket.
                    billSocket?.close()
                    billSocket = null
                    billUsbPrinter = null
                    billTelpoPrinter = null
                    billRockchipConnector = null
                    kotAddress = ""
                    kotBluetoothDevice = null
                    kotSocket?.close()
                    kotSocket = null
                    kotUsbPrinter = null
                    kotTelpoPrinter = null
                    kotRockchipConnector = null
                    sendEzoBroadcast(this, 1)
                    stopForeground(true)
                    stopSelf()
                    return START_STICKY
                } else {
                    // Proceed to create the foreground notification
                    try {
                        // Rebuilt on every non-stop command. An exception while building the
                        // notification or entering the foreground is logged, and the command still
                        // goes on to helper setup and task dispatch.
                        notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        val resultPendingIntent: PendingIntent?
                        val intentTaskPrint = Intent(this, ConfigurePrinter::class.java)
                        // CLEAR_TOP together with SINGLE_TOP reuses an existing ConfigurePrinter
                        // instance, which receives this intent through onNewIntent instead of a
                        // second copy being created.
                        intentTaskPrint.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intentTaskPrint.putExtra("WHAT_TO_DO", "CONNECT_BILL")
                        // Android 12 and later require every PendingIntent to declare its
                        // mutability; this one and the STOP intent are immutable and use different
                        // request codes.
                        resultPendingIntent = PendingIntent.getActivity(
                            this,
                            2048,
                            intentTaskPrint,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                        val actionConfigure = NotificationCompat.Action.Builder(
                            android.R.drawable.ic_media_pause, "CONFIGURE",  // Action label
                            resultPendingIntent
                        ).build()
                        // The STOP action re-enters this service with TASK set to TASK_STOP, which
                        // the stop check at the top of this branch handles before any setup.
                        val intentService = Intent(this, EzoService::class.java)
                        intentService.putExtra("TASK", "TASK_STOP")
                        val pendingServiceIntent = PendingIntent.getService(
                            this, 1024, intentService, PendingIntent.FLAG_IMMUTABLE
                        )
                        val actionStop = NotificationCompat.Action.Builder(
                            android.R.drawable.ic_media_pause,  // Action icon
                            "STOP",  // Action label
                            pendingServiceIntent
                        ).build()
                        // Ongoing and not auto-cancelled, so the user cannot swipe it away;
                        // actions appear in the order added, STOP before CONFIGURE. On Android 8
                        // and later the channel id must name an existing notification channel for
                        // the notification to show.
                        notificationBuilder = NotificationCompat.Builder(this, "EzoPrintServiceChannel")
                            .setContentTitle("EzoBooks")
                            .setContentText("Data Sync | Printer Connection")
                            .setSmallIcon(notificationIcon)
                            .addAction(actionStop)
                            .setOngoing(true)
                            .setAutoCancel(false)
                            .addAction(actionConfigure)
                        try {
                            // Android 10 and later receive the connected-device foreground service
                            // type through ServiceCompat; older releases use the plain
                            // startForeground overload.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                ServiceCompat.startForeground(
                                    this,
                                    notificationId,
                                    notificationBuilder.build(),
                                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                                )
                            } else {
                                startForeground(notificationId, notificationBuilder.build())
                            }
                        } catch (e: Exception) {
                            Utils.logError(e, "EzoService : ", " initializeForegroundNotification : ")
                        }
                    } catch (e: Exception) {
                        Utils.logError(e, "EzoService : ", " initializeForegroundNotification : ")
                    }

                    // Initialize bluetooth and printer objects if they haven't been initialized yet
                    if (!::bluetoothKitBill.isInitialized)
                        // The isInitialized and null checks create the Bluetooth helpers,
                        // PrinterLib and EzoUsbHelper only on the first non-stop command, so later
                        // commands reuse the same instances and their state.
                        bluetoothKitBill = PrinterConnectionHelper(this, null)
                    if (!::bluetoothKitKOT.isInitialized)
                        bluetoothKitKOT = PrinterConnectionHelper(this, null)
                    if (!::printerLib.isInitialized)
                        printerLib = PrinterLib(this)
                    if (usbHelper == null)
                        usbHelper = EzoUsbHelper(this)

                    // Types are reloaded before anything below reads them, so a type changed in
                    // settings takes effect at the next command.
                    billPrinterType = preferenceRepo.getPrinterTypeI()
                    kotPrinterType = preferenceRepo.getPrinterTypeII()

                    // If either slot uses Bluetooth and refreshBluetoothState() returns false, the
                    // command ends here: addresses are not reloaded and no task runs. Example:
                    // bill on USB, KOT on BT and a false result mean that even TASK_PRINT_BILL for
                    // the USB bill printer is not handled.
                    if((billPrinterType == PrinterType.BT || kotPrinterType == PrinterType.BT) && !bluetoothKitBill.refreshBluetoothState())
                        return START_STICKY

                    connectionCheckRequested = false
                    reconfigureRequested = false
                    // Addresses come from preferences again on every command.
                    // TASK_STOP_BILL_CONNECTION and TASK_STOP_KOT_CONNECTION clear the in-memory
                    // address after this load, but the next command restores it, since those tasks
                    // leave the preference unchanged.
                    billAddress = preferenceRepo.getPrinterAddressI()
                    kotAddress = preferenceRepo.getPrinterAddressII()
                    // A missing TASK extra, as on a sticky restart with a null intent, runs only
                    // the setup above; a TASK value not listed below is ignored.
                    intent?.getStringExtra("TASK")?.let { task ->
                        when (task) {
                            "TASK_CHECK_CONNECTIONS" -> {
                                connectionCheckRequested = true
                                if (checkingConnections) {
                                    sendEzoBroadcast(this, 500)
                                } else {
                                    checkingConnections = true
                                    // Only the bill slot is examined. Worked cases: BT with an
                                    // address and no device gives true; BT with an empty address
                                    // gives false; USB with billUsbPrinter set gives false; NONE
                                    // gives false. A true result still runs configureConnections
                                    // for both slots.
                                    val shouldConfigure = when (billPrinterType) {
                                        PrinterType.NONE -> false
                                        PrinterType.BT -> billAddress.isNotEmpty() && billBluetoothDevice == null
                                        PrinterType.USB -> billUsbPrinter == null
                                        PrinterType.TELPO -> billTelpoPrinter == null
                                        PrinterType.ROCKCHIP -> billRockchipConnector == null
                                    }
                                    if (shouldConfigure) {
                                        configureConnections()
                                    } else {
                                        sendEzoBroadcast(this, 500)
                                    }
                                    checkingConnections = false
                                }
                            }

                            "TASK_RECONFIGURE_CONNECTIONS" -> {
                                // Unlike TASK_CHECK_CONNECTIONS this configures without a
                                // readiness check. The pass does nothing if either slot is already
                                // configuring, and a USB or Telpo slot that already holds a handle
                                // keeps it instead of getting a new one.
                                reconfigureRequested = true
                                configureConnections()
                            }

                            "TASK_CONFIGURE_HOME_CONNECTION" -> {
                                // Same bill-only decision as TASK_CHECK_CONNECTIONS, but a true
                                // result configures only the bill slot and no request marker or
                                // checkingConnections is touched.
                                val shouldConfigure = when (billPrinterType) {
                                    PrinterType.NONE -> false
                                    PrinterType.BT -> billAddress.isNotEmpty() && billBluetoothDevice == null
                                    PrinterType.USB -> billUsbPrinter == null
                                    PrinterType.TELPO -> billTelpoPrinter == null
                                    PrinterType.ROCKCHIP -> billRockchipConnector == null
                                }
                                if (shouldConfigure) {
                                    configureBillConnection()
                                } else {
                                    sendEzoBroadcast(this, 500)
                                }
                            }

                            "TASK_CONFIGURE_CONNECTIONS" -> {
                                // Configures both slots with no readiness check;
                                // reconfigureRequested stays false.
                                configureConnections()
                            }

                            "TASK_CONFIGURE_BILL_CONNECTION" -> {
                                // Bill slot only, and skipped entirely while billConfiguring is
                                // set.
                                configureBillConnection()
                            }

                            "TASK_CONFIGURE_KOT_CONNECTION" -> {
                                // KOT counterpart of configureBillConnection, written inline: the
                                // flag guard, status text, type reload and per-type handling match
                                // it, using the KOT fields and the II preferences.
                                if(!kotConfiguring) {
                                    kotConfiguring = true
                                    updateNotificationText("Checking printer connections...")
                                    kotPrinterType = preferenceRepo.getPrinterTypeII()
                                    try {
                                        when (preferenceRepo.getPrinterTypeII()) {
                                            PrinterType.NONE -> {
                                                kotConfiguring = false
                                                sendEzoBroadcast(this, 500)
                                            }

                                            // connectBluetoothPrinterKOT launches the connect
                                            // attempt and returns with kotConfiguring still true;
                                            // the 0 is passed on to connectKotPrinterRetry.
                                            PrinterType.BT -> connectBluetoothPrinterKOT(0)
                                            PrinterType.USB -> {
                                                if (kotUsbPrinter == null)
                                                    connectPrinterUSB(PrinterConnectionType.KOT_PRINTER)
                                                else {
                                                    kotConfiguring = false
                                                    sendEzoBroadcast(this, 500)
                                                }
                                            }
                                            PrinterType.TELPO -> {
                                                // The TELPO type is accepted only on the single
                                                // Build.MODEL value checked. The handle is created
                                                // only if absent, and the status broadcast waits
                                                // 1000 ms instead of 500.
                                                if (Build.MODEL == "indyterm700") {
                                                    if (kotTelpoPrinter == null)
                                                        kotTelpoPrinter = UsbThermalPrinter(this)
                                                    kotConfiguring = false
                                                    sendEzoBroadcast(this, 1000)
                                                } else {
                                                    kotConfiguring = false
                                                    // On any other model the stored KOT type is reset to
                                                    // NONE, so later commands treat the KOT slot as
                                                    // having no printer until it is set again.
                                                    preferenceRepo.setPrinterTypeII(PrinterType.NONE)
                                                    sendEzoBroadcast(this, 500)
                                                }

                                            }
                                            // Discovery is started for slot value 1 and
                                            // kotConfiguring is still true when this returns.
                                            PrinterType.ROCKCHIP -> connectPrinterRockchipKot()
                                            else -> {}
                                        }
                                    } catch (e: Exception) {
                                        // An exception from the preferences or the branches above
                                        // frees the flag, shows an error in the notification and
                                        // still sends a status broadcast.
                                        kotConfiguring = false
                                        updateNotificationText("Print Service Exception!")
                                        sendEzoBroadcast(this, 500)
                                        Utils.logError(e, "EzoService : ", " configureKotConnection : ")
                                    }
                                }
                            }

                            "TASK_STOP_BILL_CONNECTION" -> {
                                // Stops only the bill slot: the socket is closed, every bill
                                // handle dropped and the in-memory address emptied, while
                                // preferences and billPrinterType stay as they are.
                                billAddress = ""
                                billBluetoothDevice = null
                                billSocket?.close()
                                billSocket = null
                                billUsbPrinter = null
                                billTelpoPrinter = null
                                billRockchipConnector = null
                                sendEzoBroadcast(this, 500)
                            }

                            "TASK_STOP_KOT_CONNECTION" -> {
                                // KOT mirror of TASK_STOP_BILL_CONNECTION; the bill slot is
                                // untouched.
                                kotAddress = ""
                                kotBluetoothDevice = null
                                kotSocket?.close()
                                kotSocket = null
                                kotUsbPrinter = null
                                kotTelpoPrinter = null
                                kotRockchipConnector = null
                                sendEzoBroadcast(this, 500)
                            }

                            "TASK_PRINT_MONEY_IN" -> {
                                // String print tasks hand PRINT_DATA to print(type, json). A
                                // missing or non-string extra gives null and the task is skipped
                                // without any printer exception.
                                val printData = intent.getStringExtra("PRINT_DATA")
                                if(printData != null) print(PrintType.MONEY_IN, printData)
                            }

                            "TASK_PRINT_BILL" -> {
                                val printData = intent.getStringExtra("PRINT_DATA")
                                if(printData != null) print(PrintType.SALE, printData)
                            }

                            "TASK_PRINT_MONEY_OUT" -> {
                                val printData =  intent.getStringExtra("PRINT_DATA")
                                if(printData != null) print(PrintType.MONEY_OUT, printData)
                            }

                            "TASK_PRINT_TEST_BILL" -> {
                                try {
                                    // The test print follows the bill slot's type: BT needs a
                                    // socket, USB needs billUsbPrinter, TELPO builds a new printer
                                    // on the checked model, and ROCKCHIP returns true without
                                    // configuring printerLib. Any false result, including NONE,
                                    // sends EXCEPTION_PRINTER_EXCEPTION for the bill slot instead
                                    // of printing.
                                    val result = when (billPrinterType) {
                                        PrinterType.BT -> {
                                            // getOutputStream() runs here on the main thread; if
                                            // it throws, the catch below only logs, so no printer
                                            // exception broadcast is sent.
                                            val socket = billSocket?.getOutputStream()
                                            if (socket != null) {
                                                printerLib.setBluetoothPrinter(
                                                    socket,
                                                    preferenceRepo.getPrinterCharsI(),
                                                    preferenceRepo.getPrinterColumn2CharsI(),
                                                    preferenceRepo.getPrinterColumn3CharsI(),
                                                    preferenceRepo.getPrinterColumn4CharsI(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }


                                        PrinterType.USB -> {
                                            val p = billUsbPrinter
                                            if (p != null) {
                                                printerLib.setUsbPrinter(
                                                    p,
                                                    preferenceRepo.getPrinterCharsI(),
                                                    preferenceRepo.getPrinterColumn2CharsI(),
                                                    preferenceRepo.getPrinterColumn3CharsI(),
                                                    preferenceRepo.getPrinterColumn4CharsI(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }

                                        PrinterType.TELPO -> {
                                            if (Build.MODEL == "indyterm700") {
                                                val printer = UsbThermalPrinter(this)
                                                billTelpoPrinter = printer
                                                printerLib.setTelpoPrinter(
                                                    printer,
                                                    preferenceRepo.getPrinterCharsI(),
                                                    preferenceRepo.getPrinterColumn2CharsI(),
                                                    preferenceRepo.getPrinterColumn3CharsI(),
                                                    preferenceRepo.getPrinterColumn4CharsI(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }
                                        PrinterType.ROCKCHIP -> true
                                        else -> false
                                    }
                                    // The job runs later on the IO scope; anything it throws is
                                    // outside this try, which covers only the setup and the
                                    // launch.
                                    if (result) {
                                        coroutineScope.launch {
                                            PrintTestBillJob(this@EzoService).run()
                                        }
                                    } else {
                                        sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.BILL_PRINTER)
                                    }
                                } catch (e: Exception) {
                                    Utils.logError(e, "EzoService : ", " printTestBill : ")
                                }
                            }

                            "TASK_PRINT_REGIONAL_BILL" -> {
                                // Byte-array tasks go to print(bytes, cut, feedAfter) on the bill
                                // slot; a whole document is sent with cut and feedAfter both true.
                                val printData = intent.getByteArrayExtra("PRINT_DATA")
                                if(printData != null) print(printData, cut = true, feedAfter = true)
                            }

                            "TASK_PRINT_REGIONAL_BILL_PARTS" -> {
                                val printData = intent.getByteArrayExtra("PRINT_DATA")
                                if(printData != null) {
                                    // Part index rules: 0 gives cut true and feedAfter false; -1
                                    // gives cut false and feedAfter true; any other index, such as
                                    // 2 or the -99 default, gives both false; no index extra at
                                    // all gives both true, as for a whole document.
                                    if(intent.hasExtra("PART_INDEX_OF_PRINT_DATA")) {
                                        val index = intent.getIntExtra("PART_INDEX_OF_PRINT_DATA", -99)
                                        print(printData, cut = index == 0, feedAfter = (index == -1))
                                    } else print(printData, cut = true, feedAfter = true)
                                }
                            }

                            "TASK_PRINT_REGIONAL_MONEY_IN" -> {
                                val printData = intent.getByteArrayExtra("PRINT_DATA")
                                if(printData != null) print(printData, cut = true, feedAfter = true)
                            }

                            "TASK_PRINT_REGIONAL_MONEY_OUT" -> {
                                val printData = intent.getByteArrayExtra("PRINT_DATA")
                                if(printData != null) print(printData, cut = true, feedAfter = true)
                            }

                            "TASK_PRINT_KOT" -> {
                                val printData = intent.getStringExtra("PRINT_DATA")
                                // String KOT tickets go through printKot, which chooses the KOT
                                // printer or the bill printer by kotPrinterEnabled.
                                if(printData != null) printKot(printData)
                            }

                            "TASK_PRINT_TEST_KOT" -> {
                                try {
                                    // The test KOT uses kotPrinterType and the II settings
                                    // directly, even when kotPrinterEnabled is false; a false
                                    // result reports the exception for the KOT slot.
                                    val result = when (kotPrinterType) {
                                        PrinterType.BT -> {
                                            val socket = kotSocket?.getOutputStream()
                                            if (socket != null) {
                                                printerLib.setBluetoothPrinter(
                                                    socket,
                                                    preferenceRepo.getPrinterCharsII(),
                                                    preferenceRepo.getPrinterColumn2CharsII(),
                                                    preferenceRepo.getPrinterColumn3CharsII(),
                                                    preferenceRepo.getPrinterColumn4CharsII(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }

                                        PrinterType.USB -> {
                                            val p = kotUsbPrinter
                                            if (p != null) {
                                                printerLib.setUsbPrinter(
                                                    p,
                                                    preferenceRepo.getPrinterCharsII(),
                                                    preferenceRepo.getPrinterColumn2CharsII(),
                                                    preferenceRepo.getPrinterColumn3CharsII(),
                                                    preferenceRepo.getPrinterColumn4CharsII(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }


                                        PrinterType.TELPO -> {
                                            if (Build.MODEL == "indyterm700") {
                                                val printer = UsbThermalPrinter(this)
                                                kotTelpoPrinter = printer
                                                printerLib.setTelpoPrinter(
                                                    printer,
                                                    preferenceRepo.getPrinterCharsII(),
                                                    preferenceRepo.getPrinterColumn2CharsII(),
                                                    preferenceRepo.getPrinterColumn3CharsII(),
                                                    preferenceRepo.getPrinterColumn4CharsII(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }

                                        PrinterType.ROCKCHIP -> true

                                        else -> false
                                    }
                                    if (result) {
                                        coroutineScope.launch {
                                            // printTestKotInBackground runs on the IO scope after
                                            // printerLib has been pointed at the KOT target above.
                                            printTestKotInBackground()
                                        }
                                    } else {
                                        sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.KOT_PRINTER)
                                    }
                                } catch (e: Exception) {
                                    Utils.logError(e, "EzoService : ", " printTestKot : ")
                                }
                            }

                            "TASK_PRINT_REGIONAL_KOT" -> {
                                val printData = intent.getByteArrayExtra("PRINT_DATA")
                                if(printData != null) {
                                    try {
                                        // Byte-array KOTs use the same gate as printKot: with
                                        // kotPrinterEnabled true the KOT slot is set up (ROCKCHIP
                                        // needs no setup here), otherwise the bytes go to the bill
                                        // printer through printKotUsingBill.
                                        if(kotPrinterEnabled) {
                                            val result = when (kotPrinterType) {
                                                PrinterType.BT -> {
                                                    val socket = kotSocket?.getOutputStream()
                                                    if (socket != null) {
                                                        printerLib.setBluetoothPrinter(
                                                            socket,
                                                            preferenceRepo.getPrinterCharsII(),
                                                            preferenceRepo.getPrinterColumn2CharsII(),
                                                            preferenceRepo.getPrinterColumn3CharsII(),
                                                            preferenceRepo.getPrinterColumn4CharsII(),
                                                            preferenceRepo.getPrintSpacingFixStatus()
                                                        )
                                                        true
                                                    } else false
                                                }

                                                PrinterType.USB -> {
                                                    val p = kotUsbPrinter
                                                    if (p != null) {
                                                        printerLib.setUsbPrinter(
                                                            p,
                                                            preferenceRepo.getPrinterCharsII(),
                                                            preferenceRepo.getPrinterColumn2CharsII(),
                                                            preferenceRepo.getPrinterColumn3CharsII(),
                                                            preferenceRepo.getPrinterColumn4CharsII(),
                                                            preferenceRepo.getPrintSpacingFixStatus()
                                                        )
                                                        true
                                                    } else false
                                                }

                                                PrinterType.TELPO -> {
                                                    if (Build.MODEL == "indyterm700") {
                                                        val printer = UsbThermalPrinter(this)
                                                        kotTelpoPrinter = printer
                                                        printerLib.setTelpoPrinter(
                                                            printer,
                                                            preferenceRepo.getPrinterCharsII(),
                                                            preferenceRepo.getPrinterColumn2CharsII(),
                                                            preferenceRepo.getPrinterColumn3CharsII(),
                                                            preferenceRepo.getPrinterColumn4CharsII(),
                                                            preferenceRepo.getPrintSpacingFixStatus()
                                                        )
                                                        true
                                                    } else false
                                                }

                                                PrinterType.ROCKCHIP -> true

                                                else -> false
                                            }
                                            if (result) {
                                                coroutineScope.launch {
                                                    // PrintKotBitmapJob gets the raw bytes and this
                                                    // service and runs on the IO scope after printerLib
                                                    // targets the KOT slot.
                                                    PrintKotBitmapJob(printData, this@EzoService).run()
                                                }
                                            } else {
                                                sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.KOT_PRINTER)
                                            }
                                        } else {
                                            printKotUsingBill(printData)
                                        }
                                    } catch (e: Exception) {
                                        Utils.logError(e, "EzoService : ", " printKot : ")
                                    }
                                }
                            }
                            "TASK_STOP" -> {
                                billAddress = ""
                                billBluetoothDevice = null
                                billSocket?.close()
                                billSocket = null
                                billUsbPrinter = null
                                billTelpoPrinter = null
                                billRockchipConnector = null
                                kotAddress = ""
                                kotBluetoothDevice = null
                                kotSocket?.close()
                                kotSocket = null
                                kotUsbPrinter = null
                                kotTelpoPrinter = null
                                kotRockchipConnector = null
                                sendEzoBroadcast(this, 1)
                                stopForeground(true)
                                stopSelf()
                            }
                        }
                    }
                    // START_STICKY asks the system to recreate the service after it is killed; the
                    // recreated service may get a null intent, which only rebuilds the
                    // notification and helpers.
                    return START_STICKY
                }
            }

            else -> {
                // For Android versions lower than 13, directly build the notification and set up the foreground service
                if (intent?.action == "TASK_STOP" || intent?.getStringExtra("TASK") == "TASK_STOP") {
                    // If the intent action is "TASK_STOP", stop the service
                    billAddress = ""
                    // Below Android 13 there is no notification-permission gate. Apart from that,
                    // this branch repeats the Android 13 and later flow step for step, so a change
                    // to any setup step or task handler has to be made in both copies.
                    billBluetoothDevice = null
                    billSocket?.close()
                    billSocket = null
                    billUsbPrinter = null
                    billTelpoPrinter = null
                    billRockchipConnector = null
                    kotAddress = ""
                    kotBluetoothDevice = null
                    kotSocket?.close()
                    kotSocket = null
                    kotUsbPrinter = null
                    kotTelpoPrinter = null
                    kotRockchipConnector = null
                    sendEzoBroadcast(this, 1)
                    stopForeground(true)
                    stopSelf()
                    return START_STICKY
                } else {
                    // Proceed to create the foreground notification
                    try {
                        // As in the other branch, a failure here is logged and the command still
                        // continues to helper setup and dispatch.
                        notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        val resultPendingIntent: PendingIntent?
                        val intentTaskPrint = Intent(this, ConfigurePrinter::class.java)
                        intentTaskPrint.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        intentTaskPrint.putExtra("WHAT_TO_DO", "CONNECT_BILL")
                        resultPendingIntent = PendingIntent.getActivity(
                            this,
                            2048,
                            intentTaskPrint,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                        val actionConfigure = NotificationCompat.Action.Builder(
                            android.R.drawable.ic_media_pause, "CONFIGURE",  // Action label
                            resultPendingIntent
                        ).build()
                        val intentService = Intent(this, EzoService::class.java)
                        intentService.putExtra("TASK", "TASK_STOP")
                        val pendingServiceIntent = PendingIntent.getService(
                            this, 1024, intentService, PendingIntent.FLAG_IMMUTABLE
                        )
                        val actionStop = NotificationCompat.Action.Builder(
                            android.R.drawable.ic_media_pause,  // Action icon
                            "STOP",  // Action label
                            pendingServiceIntent
                        ).build()
                        notificationBuilder = NotificationCompat.Builder(this, "EzoPrintServiceChannel")
                            .setContentTitle("EzoBooks")
                            .setContentText("Data Sync | Printer Connection")
                            .setSmallIcon(notificationIcon)
                            .addAction(actionStop)
                            .setOngoing(true)
                            .setAutoCancel(false)
                            .addAction(actionConfigure)
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                ServiceCompat.startForeground(
                                    this,
                                    notificationId,
                                    notificationBuilder.build(),
                                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                                )
                            } else {
                                startForeground(notificationId, notificationBuilder.build())
                            }
                        } catch (e: Exception) {
                            Utils.logError(e, "EzoService : ", " initializeForegroundNotification : ")
                        }
                    } catch (e: Exception) {
                        Utils.logError(e, "EzoService : ", " initializeForegroundNotification : ")
                    }

                    // Initialize bluetooth and printer objects if they haven't been initialized yet
                    if (!::bluetoothKitBill.isInitialized)
                        bluetoothKitBill = PrinterConnectionHelper(this, null)
                    if (!::bluetoothKitKOT.isInitialized)
                        bluetoothKitKOT = PrinterConnectionHelper(this, null)
                    if (!::printerLib.isInitialized)
                        printerLib = PrinterLib(this)
                    if (usbHelper == null)
                        usbHelper = EzoUsbHelper(this)

                    billPrinterType = preferenceRepo.getPrinterTypeI()
                    kotPrinterType = preferenceRepo.getPrinterTypeII()

                    // Same Bluetooth gate: a false refreshBluetoothState() with either slot on BT
                    // ends the command before the addresses load or the task runs.
                    if((billPrinterType == PrinterType.BT || kotPrinterType == PrinterType.BT) && !bluetoothKitBill.refreshBluetoothState())
                        return START_STICKY

                    connectionCheckRequested = false
                    reconfigureRequested = false
                    billAddress = preferenceRepo.getPrinterAddressI()
                    kotAddress = preferenceRepo.getPrinterAddressII()
                    intent?.getStringExtra("TASK")?.let { task ->
                        when (task) {
                            "TASK_CHECK_CONNECTIONS" -> {
                                connectionCheckRequested = true
                                if (checkingConnections) {
                                    sendEzoBroadcast(this, 500)
                                } else {
                                    checkingConnections = true
                                    val shouldConfigure = when (billPrinterType) {
                                        PrinterType.NONE -> false
                                        PrinterType.BT -> billAddress.isNotEmpty() && billBluetoothDevice == null
                                        PrinterType.USB -> billUsbPrinter == null
                                        PrinterType.TELPO -> billTelpoPrinter == null
                                        PrinterType.ROCKCHIP -> billRockchipConnector == null
                                    }
                                    if (shouldConfigure) {
                                        configureConnections()
                                    } else {
                                        sendEzoBroadcast(this, 500)
                                    }
                                    checkingConnections = false
                                }
                            }

                            "TASK_RECONFIGURE_CONNECTIONS" -> {
                                reconfigureRequested = true
                                configureConnections()
                            }

                            "TASK_CONFIGURE_HOME_CONNECTION" -> {
                                val shouldConfigure = when (billPrinterType) {
                                    PrinterType.NONE -> false
                                    PrinterType.BT -> billAddress.isNotEmpty() && billBluetoothDevice == null
                                    PrinterType.USB -> billUsbPrinter == null
                                    PrinterType.TELPO -> billTelpoPrinter == null
                                    PrinterType.ROCKCHIP -> billRockchipConnector == null
                                }
                                if (shouldConfigure) {
                                    configureBillConnection()
                                } else {
                                    sendEzoBroadcast(this, 500)
                                }
                            }

                            "TASK_CONFIGURE_CONNECTIONS" -> {
                                configureConnections()
                            }

                            "TASK_CONFIGURE_BILL_CONNECTION" -> {
                                configureBillConnection()
                            }

                            "TASK_CONFIGURE_KOT_CONNECTION" -> {
                                if(!kotConfiguring) {
                                    kotConfiguring = true
                                    updateNotificationText("Checking printer connections...")
                                    kotPrinterType = preferenceRepo.getPrinterTypeII()
                                    try {
                                        when (preferenceRepo.getPrinterTypeII()) {
                                            PrinterType.NONE -> {
                                                kotConfiguring = false
                                                sendEzoBroadcast(this, 500)
                                            }

                                            PrinterType.BT -> connectBluetoothPrinterKOT(0)
                                            PrinterType.USB -> {
                                                if (kotUsbPrinter == null)
                                                    connectPrinterUSB(PrinterConnectionType.KOT_PRINTER)
                                                else {
                                                    kotConfiguring = false
                                                    sendEzoBroadcast(this, 500)
                                                }
                                            }
                                            PrinterType.TELPO -> {
                                                if (Build.MODEL == "indyterm700") {
                                                    if (kotTelpoPrinter == null)
                                                        kotTelpoPrinter = UsbThermalPrinter(this)
                                                    kotConfiguring = false
                                                    sendEzoBroadcast(this, 1000)
                                                } else {
                                                    kotConfiguring = false
                                                    preferenceRepo.setPrinterTypeII(PrinterType.NONE)
                                                    sendEzoBroadcast(this, 500)
                                                }

                                            }
                                            PrinterType.ROCKCHIP -> connectPrinterRockchipKot()
                                            else -> {}
                                        }
                                    } catch (e: Exception) {
                                        kotConfiguring = false
                                        updateNotificationText("Print Service Exception!")
                                        sendEzoBroadcast(this, 500)
                                        Utils.logError(e, "EzoService : ", " configureKotConnection : ")
                                    }
                                }
                            }

                            "TASK_STOP_BILL_CONNECTION" -> {
                                billAddress = ""
                                billBluetoothDevice = null
                                billSocket?.close()
                                billSocket = null
                                billUsbPrinter = null
                                billTelpoPrinter = null
                                billRockchipConnector = null
                                sendEzoBroadcast(this, 500)
                            }

                            "TASK_STOP_KOT_CONNECTION" -> {
                                kotAddress = ""
                                kotBluetoothDevice = null
                                kotSocket?.close()
                                kotSocket = null
                                kotUsbPrinter = null
                                kotTelpoPrinter = null
                                kotRockchipConnector = null
                                sendEzoBroadcast(this, 500)
                            }

                            "TASK_PRINT_MONEY_IN" -> {
                                val printData = intent.getStringExtra("PRINT_DATA")
                                if(printData != null) print(PrintType.MONEY_IN, printData)
                            }

                            "TASK_PRINT_BILL" -> {
                                val printData = intent.getStringExtra("PRINT_DATA")
                                if(printData != null) print(PrintType.SALE, printData)
                            }

                            "TASK_PRINT_MONEY_OUT" -> {
                                val printData =  intent.getStringExtra("PRINT_DATA")
                                if(printData != null) print(PrintType.MONEY_OUT, printData)
                            }

                            "TASK_PRINT_TEST_BILL" -> {
                                try {
                                    val result = when (billPrinterType) {
                                        PrinterType.BT -> {
                                            val socket = billSocket?.getOutputStream()
                                            if (socket != null) {
                                                printerLib.setBluetoothPrinter(
                                                    socket,
                                                    preferenceRepo.getPrinterCharsI(),
                                                    preferenceRepo.getPrinterColumn2CharsI(),
                                                    preferenceRepo.getPrinterColumn3CharsI(),
                                                    preferenceRepo.getPrinterColumn4CharsI(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }


                                        PrinterType.USB -> {
                                            val p = billUsbPrinter
                                            if (p != null) {
                                                printerLib.setUsbPrinter(
                                                    p,
                                                    preferenceRepo.getPrinterCharsI(),
                                                    preferenceRepo.getPrinterColumn2CharsI(),
                                                    preferenceRepo.getPrinterColumn3CharsI(),
                                                    preferenceRepo.getPrinterColumn4CharsI(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }

                                        PrinterType.TELPO -> {
                                            if (Build.MODEL == "indyterm700") {
                                                val printer = UsbThermalPrinter(this)
                                                billTelpoPrinter = printer
                                                printerLib.setTelpoPrinter(
                                                    printer,
                                                    preferenceRepo.getPrinterCharsI(),
                                                    preferenceRepo.getPrinterColumn2CharsI(),
                                                    preferenceRepo.getPrinterColumn3CharsI(),
                                                    preferenceRepo.getPrinterColumn4CharsI(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }
                                        PrinterType.ROCKCHIP -> true
                                        else -> false
                                    }
                                    if (result) {
                                        coroutineScope.launch {
                                            PrintTestBillJob(this@EzoService).run()
                                        }
                                    } else {
                                        sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.BILL_PRINTER)
                                    }
                                } catch (e: Exception) {
                                    Utils.logError(e, "EzoService : ", " printTestBill : ")
                                }
                            }

                            "TASK_PRINT_REGIONAL_BILL" -> {
                                val printData = intent.getByteArrayExtra("PRINT_DATA")
                                if(printData != null) print(printData, cut = true, feedAfter = true)
                            }

                            "TASK_PRINT_REGIONAL_BILL_PARTS" -> {
                                val printData = intent.getByteArrayExtra("PRINT_DATA")
                                if(printData != null) {
                                    if(intent.hasExtra("PART_INDEX_OF_PRINT_DATA")) {
                                        val index = intent.getIntExtra("PART_INDEX_OF_PRINT_DATA", -99)
                                        // Same part rules as the other branch: index 0 cuts, -1
                                        // feeds after, any other value does neither.
                                        print(printData, cut = index == 0, feedAfter = (index == -1))
                                    } else print(printData, cut = true, feedAfter = true)
                                }
                            }

                            "TASK_PRINT_REGIONAL_MONEY_IN" -> {
                                val printData = intent.getByteArrayExtra("PRINT_DATA")
                                if(printData != null) print(printData, cut = true, feedAfter = true)
                            }

                            "TASK_PRINT_REGIONAL_MONEY_OUT" -> {
                                val printData = intent.getByteArrayExtra("PRINT_DATA")
                                if(printData != null) print(printData, cut = true, feedAfter = true)
                            }

                            "TASK_PRINT_KOT" -> {
                                val printData = intent.getStringExtra("PRINT_DATA")
                                if(printData != null) printKot(printData)
                            }

                            "TASK_PRINT_TEST_KOT" -> {
                                try {
                                    val result = when (kotPrinterType) {
                                        PrinterType.BT -> {
                                            val socket = kotSocket?.getOutputStream()
                                            if (socket != null) {
                                                printerLib.setBluetoothPrinter(
                                                    socket,
                                                    preferenceRepo.getPrinterCharsII(),
                                                    preferenceRepo.getPrinterColumn2CharsII(),
                                                    preferenceRepo.getPrinterColumn3CharsII(),
                                                    preferenceRepo.getPrinterColumn4CharsII(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }

                                        PrinterType.USB -> {
                                            val p = kotUsbPrinter
                                            if (p != null) {
                                                printerLib.setUsbPrinter(
                                                    p,
                                                    preferenceRepo.getPrinterCharsII(),
                                                    preferenceRepo.getPrinterColumn2CharsII(),
                                                    preferenceRepo.getPrinterColumn3CharsII(),
                                                    preferenceRepo.getPrinterColumn4CharsII(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }


                                        PrinterType.TELPO -> {
                                            if (Build.MODEL == "indyterm700") {
                                                val printer = UsbThermalPrinter(this)
                                                kotTelpoPrinter = printer
                                                printerLib.setTelpoPrinter(
                                                    printer,
                                                    preferenceRepo.getPrinterCharsII(),
                                                    preferenceRepo.getPrinterColumn2CharsII(),
                                                    preferenceRepo.getPrinterColumn3CharsII(),
                                                    preferenceRepo.getPrinterColumn4CharsII(),
                                                    preferenceRepo.getPrintSpacingFixStatus()
                                                )
                                                true
                                            } else false
                                        }

                                        PrinterType.ROCKCHIP -> true

                                        else -> false
                                    }
                                    if (result) {
                                        coroutineScope.launch {
                                            printTestKotInBackground()
                                        }
                                    } else {
                                        sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.KOT_PRINTER)
                                    }
                                } catch (e: Exception) {
                                    Utils.logError(e, "EzoService : ", " printTestKot : ")
                                }
                            }

                            "TASK_PRINT_REGIONAL_KOT" -> {
                                val printData = intent.getByteArrayExtra("PRINT_DATA")
                                if(printData != null) {
                                    try {
                                        if(kotPrinterEnabled) {
                                            val result = when (kotPrinterType) {
                                                PrinterType.BT -> {
                                                    val socket = kotSocket?.getOutputStream()
                                                    if (socket != null) {
                                                        printerLib.setBluetoothPrinter(
                                                            socket,
                                                            preferenceRepo.getPrinterCharsII(),
                                                            preferenceRepo.getPrinterColumn2CharsII(),
                                                            preferenceRepo.getPrinterColumn3CharsII(),
                                                            preferenceRepo.getPrinterColumn4CharsII(),
                                                            preferenceRepo.getPrintSpacingFixStatus()
                                                        )
                                                        true
                                                    } else false
                                                }

                                                PrinterType.USB -> {
                                                    val p = kotUsbPrinter
                                                    if (p != null) {
                                                        printerLib.setUsbPrinter(
                                                            p,
                                                            preferenceRepo.getPrinterCharsII(),
                                                            preferenceRepo.getPrinterColumn2CharsII(),
                                                            preferenceRepo.getPrinterColumn3CharsII(),
                                                            preferenceRepo.getPrinterColumn4CharsII(),
                                                            preferenceRepo.getPrintSpacingFixStatus()
                                                        )
                                                        true
                                                    } else false
                                                }


                                                PrinterType.TELPO -> {
                                                    if (Build.MODEL == "indyterm700") {
                                                        val printer = UsbThermalPrinter(this)
                                                        kotTelpoPrinter = printer
                                                        printerLib.setTelpoPrinter(
                                                            printer,
                                                            preferenceRepo.getPrinterCharsII(),
                                                            preferenceRepo.getPrinterColumn2CharsII(),
                                                            preferenceRepo.getPrinterColumn3CharsII(),
                                                            preferenceRepo.getPrinterColumn4CharsII(),
                                                            preferenceRepo.getPrintSpacingFixStatus()
                                                        )
                                                        true
                                                    } else false
                                                }

                                                PrinterType.ROCKCHIP -> true

                                                else -> false
                                            }
                                            if (result) {
                                                coroutineScope.launch {
                                                    PrintKotBitmapJob(printData, this@EzoService).run()
                                                }
                                            } else {
                                                sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.KOT_PRINTER)
                                            }
                                        } else {
                                            printKotUsingBill(printData)
                                        }
                                    } catch (e: Exception) {
                                        Utils.logError(e, "EzoService : ", " printKot : ")
                                    }
                                }
                            }
                            "TASK_STOP" -> {
                                billAddress = ""
                                billBluetoothDevice = null
                                billSocket?.close()
                                billSocket = null
                                billUsbPrinter = null
                                billTelpoPrinter = null
                                billRockchipConnector = null
                                kotAddress = ""
                                kotBluetoothDevice = null
                                kotSocket?.close()
                                kotSocket = null
                                kotUsbPrinter = null
                                kotTelpoPrinter = null
                                kotRockchipConnector = null
                                sendEzoBroadcast(this, 1)
                                stopForeground(true)
                                stopSelf()
                            }
                        }
                    }
                    // Same sticky start mode as in the Android 13 and later branch.
                    return START_STICKY
                }
            }
        }
    }

    /**
     * Sets the content text on the shared builder and re-posts it under the foreground id, so the
     * visible notification changes in place. The manager is fetched here if onStartCommand has not
     * set it yet, but notificationBuilder must already exist.
     */
    fun updateNotificationText(text: String) {
        notificationBuilder.setContentText(text)
        if (!::notificationManager.isInitialized) {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
    /*-------------------------------------------------------   NOTIFICATION SETUP     ----------------------------------------------------------- END */

    /*-------------------------------------------------------   START CONFIG    --------------------------------------------------------------------- START */
    private fun configureBillConnection(){
        // Starts setup for the bill slot only if none is running. NONE, an already held USB
        // printer and both TELPO cases finish at once with a status broadcast; BT, an empty USB
        // slot and ROCKCHIP start asynchronous work and return with billConfiguring still true.
        if(!billConfiguring) {
            billConfiguring = true
            updateNotificationText("Checking printer connections...")
            billPrinterType = preferenceRepo.getPrinterTypeI()
            try {
                when (preferenceRepo.getPrinterTypeI()) {
                    PrinterType.NONE -> {
                        billConfiguring = false
                        sendEzoBroadcast(this@EzoService, 500)
                    }

                    PrinterType.BT -> connectBluetoothPrinterBill(0)
                    PrinterType.USB -> {
                        // A held USB printer is not reopened; only an empty slot requests USB
                        // permission, and the receiver finishes the setup when the result arrives.
                        if (billUsbPrinter == null) connectPrinterUSB(PrinterConnectionType.BILL_PRINTER)
                        else {
                            billConfiguring = false
                            sendEzoBroadcast(this@EzoService, 500)
                        }
                    }
                    PrinterType.TELPO -> {
                        if (Build.MODEL == "indyterm700") {
                            if (billTelpoPrinter == null)
                                billTelpoPrinter = UsbThermalPrinter(this@EzoService)
                            billConfiguring = false
                            sendEzoBroadcast(this@EzoService, 1000)
                        } else {
                            billConfiguring = false
                            // On any other model the stored bill type is reset to NONE, so the
                            // next command sees no bill printer.
                            preferenceRepo.setPrinterTypeI(PrinterType.NONE)
                            sendEzoBroadcast(this@EzoService, 500)
                        }
                    }
                    // Discovery results go to PrinterDiscoverListener; billConfiguring is still
                    // true when this returns.
                    PrinterType.ROCKCHIP -> connectPrinterRockchipBill()
                    else -> {}
                }
            } catch (e: Exception) {
                // A failure in any branch frees the flag, shows an error in the notification and
                // still sends a status broadcast.
                billConfiguring = false
                updateNotificationText("Print Service Exception!")
                sendEzoBroadcast(this@EzoService, 500)
                Utils.logError(e, "EzoService : ", " configureBillConnection : ")
            }
        }
    }

    /**
     * Configures the printer connections based on the printer types.
     */
    private fun configureConnections() {
        // Runs only when neither slot is configuring, so a bill-only setup in progress makes a
        // full request do nothing for either slot. The bill slot is handled first, then the KOT
        // slot, in the same call.
        if(!billConfiguring && !kotConfiguring) {
            billConfiguring = true
            kotConfiguring = true
            updateNotificationText("Checking printer connections...")
            billPrinterType = preferenceRepo.getPrinterTypeI()
            kotPrinterType = preferenceRepo.getPrinterTypeII()
            try {
                when (preferenceRepo.getPrinterTypeI()) {
                    PrinterType.NONE -> {
                        billConfiguring = false
                        sendEzoBroadcast(this@EzoService, 500)
                    }

                    PrinterType.BT -> connectBluetoothPrinterBill(0)
                    PrinterType.USB -> {
                        // Unlike configureBillConnection, an already held USB printer only clears
                        // the flag here and no broadcast is sent for that slot.
                        if (billUsbPrinter == null) connectPrinterUSB(PrinterConnectionType.BILL_PRINTER)
                        else billConfiguring = false
                    }
                    PrinterType.TELPO -> {
                        // Here the flag is cleared before UsbThermalPrinter is created; if
                        // construction throws, the catch clears both flags anyway.
                        if (Build.MODEL == "indyterm700") {
                            billConfiguring = false
                            if (billTelpoPrinter == null)
                                billTelpoPrinter = UsbThermalPrinter(this@EzoService)
                            sendEzoBroadcast(this@EzoService, 1000)
                        } else {
                            billConfiguring = false
                            preferenceRepo.setPrinterTypeI(PrinterType.NONE)
                            sendEzoBroadcast(this@EzoService, 500)
                        }
                    }
                    PrinterType.ROCKCHIP -> connectPrinterRockchipBill()
                    else -> {}
                }
                // Reached only when the bill part returned normally; an exception there skips KOT
                // setup entirely. Example: bill NONE and KOT TELPO on the checked model give two
                // status broadcasts, one after 500 ms and one after 1000 ms.
                when (preferenceRepo.getPrinterTypeII()) {
                    PrinterType.NONE -> {
                        kotConfiguring = false
                        sendEzoBroadcast(this@EzoService, 500)
                    }

                    PrinterType.BT -> connectBluetoothPrinterKOT(0)
                    PrinterType.USB -> {
                        if (kotUsbPrinter == null) connectPrinterUSB(PrinterConnectionType.KOT_PRINTER)
                        else kotConfiguring = false
                    }
                    PrinterType.TELPO -> {
                        if (Build.MODEL == "indyterm700") {
                            if (kotTelpoPrinter == null)
                                kotTelpoPrinter = UsbThermalPrinter(this@EzoService)
                            kotConfiguring = false
                            sendEzoBroadcast(this@EzoService, 1000)
                        } else {
                            kotConfiguring = false
                            preferenceRepo.setPrinterTypeII(PrinterType.NONE)
                            sendEzoBroadcast(this@EzoService, 500)
                        }

                    }
                    PrinterType.ROCKCHIP -> connectPrinterRockchipKot()
                    else -> {}
                }
            } catch (e: Exception) {
                // A failure in either part frees both flags, including billConfiguring when the
                // bill part had already launched a Bluetooth connect or Rockchip discovery.
                billConfiguring=false
                kotConfiguring=false
                updateNotificationText("Print Service Exception!")
                sendEzoBroadcast(this@EzoService, 500)
                Utils.logError(e, "EzoService : ", " configureConnections : ")
            }
        }
    }
    /*---------------------------------------------------------    END CONFIG    ----------------------------------------------------------------------- END */




    /*-------------------------------------------------------    START CONNECT    --------------------------------------------------------------------- START */
    /**
     * Connects to the Bluetooth printer for billPrinter.
     */
    fun connectBluetoothPrinterBill(index:Int) {
        // Looks up the bonded device for billAddress on the calling thread, then runs
        // connectBillPrinterRetry on the IO scope with index passed through; every caller here
        // passes 0. An empty address or a lookup exception clears the bill device and socket,
        // frees billConfiguring and broadcasts after 500 ms.
        if (billAddress != "") {
            try {
                val device = bluetoothKitBill.findBondedDevice(billAddress)
                // The try covers only the lookup and the launch; errors inside
                // connectBillPrinterRetry surface in the coroutine, not in this catch.
                coroutineScope.launch {
                    connectBillPrinterRetry(device, index)
                }

            } catch (e: Exception) {
                billConfiguring = false
                billBluetoothDevice = null
                billSocket = null
                sendEzoBroadcast(this@EzoService, 500)
                Utils.logError(e, "EzoService : ", " connectBluetoothPrinterBill : ")
            }
        } else {
            billConfiguring = false
            billBluetoothDevice = null
            billSocket = null
            sendEzoBroadcast(this@EzoService, 500)
        }
    }

    /**
     * Connects to the Bluetooth printer for kotPrinter.
     */
    fun connectBluetoothPrinterKOT(index:Int) {
        // KOT counterpart of connectBluetoothPrinterBill, using bluetoothKitKOT, kotAddress and
        // connectKotPrinterRetry with the same failure handling.
        if (kotAddress != "") {
            try {
                val device = bluetoothKitKOT.findBondedDevice(kotAddress)
                coroutineScope.launch {
                    connectKotPrinterRetry(device, index)
                }
            } catch (e: Exception) {
                kotConfiguring = false
                kotBluetoothDevice = null
                kotSocket = null
                sendEzoBroadcast(this@EzoService, 500)
                Utils.logError(e, "EzoService : ", " connectBluetoothPrinterKOT : ")
            }
        } else {
            kotConfiguring = false
            kotBluetoothDevice = null
            kotSocket = null
            sendEzoBroadcast(this@EzoService, 500)
        }
    }

    /**
     * Connects to the USB printer.
     */
    private fun connectPrinterUSB(printer: PrinterConnectionType) {
        // Requests USB permission for the stored printer so the receiver can build its
        // EscPosPrinter. With no matching device it reports a printer exception and frees the
        // slot's flag; on an exception it only frees the flag and logs.
        try {
            // the last connected device whose vendor id matches the stored printer address
            val epson = usbHelper?.list?.findLast { usb ->
                usb?.device?.let { dev ->
                    when (printer) {
                        // For USB slots the stored address is compared with the device vendor id
                        // as a decimal string. Example: a device with vendorId 1234 matches only
                        // if the stored address is exactly "1234"; when several match, findLast
                        // picks the last one in usbHelper's list.
                        PrinterConnectionType.BILL_PRINTER -> preferenceRepo.getPrinterAddressI() == dev.vendorId.toString()
                        PrinterConnectionType.KOT_PRINTER -> preferenceRepo.getPrinterAddressII() == dev.vendorId.toString()
                        else -> false
                    }
                } == true
            }?.device
            // epson is null when usbHelper is null, its list is null or empty, or no entry
            // matches.
            if (epson != null) {
                val usbManager = getSystemService(USB_SERVICE) as UsbManager
                val intentFilter = Intent("in.co.cynotix.USB_PERMISSION")
                val permissionIntent =
                    PendingIntent.getBroadcast(this, 0, intentFilter, PendingIntent.FLAG_IMMUTABLE)
                // The permission result is delivered as the in.co.cynotix.USB_PERMISSION broadcast,
                // which the receiver registered in onCreate turns into an EscPosPrinter. Until
                // then the configuring flag stays set.
                usbManager.requestPermission(epson, permissionIntent)
            } else {
                // Only the printer exception goes out on this path; sendEzoBroadcast is not
                // called.
                sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", printer)
                if (printer == PrinterConnectionType.BILL_PRINTER) billConfiguring = false
                else if (printer == PrinterConnectionType.KOT_PRINTER) kotConfiguring = false
            }
        }catch (e: Exception) {
            // An exception frees the flag and logs, but sends neither a printer exception nor a
            // status broadcast.
            if (printer == PrinterConnectionType.BILL_PRINTER) billConfiguring = false
            else if (printer == PrinterConnectionType.KOT_PRINTER) kotConfiguring = false
            Utils.logError(e, "EzoService : ", " connectPrinterUSB : ")
        }
    }

    /**
     * Creates a new CAPrinterDiscover on every call and starts discovery, with results going to
     * PrinterDiscoverListener with slot value 0 for the bill printer. Exceptions are only logged,
     * and billConfiguring stays as the caller set it.
     */
    private fun connectPrinterRockchipBill(){
        try {
            val pDiscover = CAPrinterDiscover()
            pDiscover.setOnPrinterDiscoveredListener(PrinterDiscoverListener( this, pDiscover,0))
            pDiscover.startDiscover()
        }catch (e: Exception) {
            Utils.logError(e, "EzoService : ", " connectPrinterRockchipBill : ")
        }
    }

    /**
     * Same as connectPrinterRockchipBill, but passes slot value 1 for the KOT printer.
     */
    private fun connectPrinterRockchipKot(){
        try {
            val pDiscover = CAPrinterDiscover()
            pDiscover.setOnPrinterDiscoveredListener(PrinterDiscoverListener( this, pDiscover,1))
            pDiscover.startDiscover()
        }catch (e: Exception) {
            Utils.logError(e, "EzoService : ", " connectPrinterRockchipKot : ")
        }
    }
    /*------------------------------------------------------   END CONNECT    -------------------------------------------------------------------- END */




    /*----------------------------------------------------- START PRINT COMMON------------------------------------------------------------------------ START */
    /**
     * Prints a document of the given type on the bill printer.
     * Configures the printer based on the printer type and available resources,
     * then prints the document in a coroutine scope.
     *
     * @param type       The type of print operation.
     * @param json       The document to be printed.
     */
    private fun print(type: PrintType, json : String) {
        // Each call retargets the shared printerLib at the bill slot before the job is launched.
        // Types with no branch here, NONE and ROCKCHIP, give false and report
        // EXCEPTION_PRINTER_EXCEPTION for the bill slot.
        try {
            val result =  when (billPrinterType) {
                PrinterType.BT -> {
                    // Settings go in a fixed order: characters per line, then the column 2, 3 and
                    // 4 values, then the spacing-fix flag, all from the bill (I) preferences.
                    val socket = billSocket?.getOutputStream()
                    if (socket != null) {
                        printerLib.setBluetoothPrinter(
                            socket,
                            preferenceRepo.getPrinterCharsI(),
                            preferenceRepo.getPrinterColumn2CharsI(),
                            preferenceRepo.getPrinterColumn3CharsI(),
                            preferenceRepo.getPrinterColumn4CharsI(),
                            preferenceRepo.getPrintSpacingFixStatus()
                        )
                        true
                    } else false
                }


                PrinterType.USB -> {
                    val p = billUsbPrinter
                    if (p != null) {
                        printerLib.setUsbPrinter(
                            p,
                            preferenceRepo.getPrinterCharsI(),
                            preferenceRepo.getPrinterColumn2CharsI(),
                            preferenceRepo.getPrinterColumn3CharsI(),
                            preferenceRepo.getPrinterColumn4CharsI(),
                            preferenceRepo.getPrintSpacingFixStatus()
                        )
                        true
                    } else false
                }

                PrinterType.TELPO -> {
                    if (Build.MODEL == "indyterm700") {
                        // A new UsbThermalPrinter is made for every print on the checked model and
                        // replaces billTelpoPrinter; any other model gives false.
                        val printer = UsbThermalPrinter(this@EzoService)
                        billTelpoPrinter = printer
                        printerLib.setTelpoPrinter(
                            printer,
                            preferenceRepo.getPrinterCharsI(),
                            preferenceRepo.getPrinterColumn2CharsI(),
                            preferenceRepo.getPrinterColumn3CharsI(),
                            preferenceRepo.getPrinterColumn4CharsI(),
                            preferenceRepo.getPrintSpacingFixStatus()
                        )
                        true
                    } else false
                }

                else -> false
            }
            // printJson runs later on the IO scope with the service, the JSON text and the print
            // type; its failures fall outside this try.
            if(result) {
                coroutineScope.launch {
                    printJson(this@EzoService, json, type)
                }
            } else {
                sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.BILL_PRINTER)
            }
        } catch (e: Exception) {
            Utils.logError(e, "EzoService : ", " print : ")
        }
    }

    /**
     * Byte-array counterpart of print(type, json). It is the only path in this class that puts
     * billRockchipConnector into printerLib, and it passes cut and feedAfter on to
     * printBitmapBytes unchanged.
     */
    private fun print(printData:ByteArray, cut:Boolean, feedAfter:Boolean){
        try {
            val result = when (billPrinterType) {
                PrinterType.BT -> {
                    val socket = billSocket?.getOutputStream()
                    if (socket != null) {
                        printerLib.setBluetoothPrinter(
                            socket,
                            preferenceRepo.getPrinterCharsI(),
                            preferenceRepo.getPrinterColumn2CharsI(),
                            preferenceRepo.getPrinterColumn3CharsI(),
                            preferenceRepo.getPrinterColumn4CharsI(),
                            preferenceRepo.getPrintSpacingFixStatus()
                        )
                        true
                    } else false
                }


                PrinterType.USB -> {
                    val p = billUsbPrinter
                    if (p != null) {
                        printerLib.setUsbPrinter(
                            p,
                            preferenceRepo.getPrinterCharsI(),
                            preferenceRepo.getPrinterColumn2CharsI(),
                            preferenceRepo.getPrinterColumn3CharsI(),
                            preferenceRepo.getPrinterColumn4CharsI(),
                            preferenceRepo.getPrintSpacingFixStatus()
                        )
                        true
                    } else false
                }

                PrinterType.TELPO -> {
                    if (Build.MODEL == "indyterm700") {
                        val printer = UsbThermalPrinter(this@EzoService)
                        billTelpoPrinter = printer
                        printerLib.setTelpoPrinter(
                            printer,
                            preferenceRepo.getPrinterCharsI(),
                            preferenceRepo.getPrinterColumn2CharsI(),
                            preferenceRepo.getPrinterColumn3CharsI(),
                            preferenceRepo.getPrinterColumn4CharsI(),
                            preferenceRepo.getPrintSpacingFixStatus()
                        )
                        true
                    } else false
                }

                // The Rockchip fields are assigned one by one, and the other three outputs are
                // nulled so printerLib does not write through a stale Bluetooth, ESC/POS or Telpo
                // target. result is false when the connector is null, so a printer exception is
                // reported.
                PrinterType.ROCKCHIP -> {
                    val caPrinterConnector = billRockchipConnector
                    if (caPrinterConnector != null) {
                        printerLib.printerType = PrinterType.ROCKCHIP
                        printerLib.outputStream = null
                        printerLib.escPosPrinter = null
                        printerLib.usbThermalPrinter = null
                        printerLib.caPrinterConnector = caPrinterConnector
                        printerLib.paperCharWidth = preferenceRepo.getPrinterCharsI()
                        printerLib.leftMargin = preferenceRepo.getPrinterColumn2CharsI()
                        printerLib.rightMargin = preferenceRepo.getPrinterColumn3CharsI()
                        printerLib.columnSpacing = preferenceRepo.getPrinterColumn4CharsI()
                        printerLib.skipFeed = preferenceRepo.getPrintSpacingFixStatus()
                        true
                    } else false
                }

                else -> false
            }
            // When result is false nothing prints, and the bill slot's printer exception is sent
            // instead.
            if(result) {
                coroutineScope.launch {
                    printBitmapBytes(this@EzoService, printData, cut, feedAfter)
                }
            } else {
                sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.BILL_PRINTER)
            }
        } catch (e: Exception) {
            Utils.logError(e, "EzoService : ", " print : ")
        }
    }
    /*-------------------------------------------------------------- PRINT COMMON -------------------------------------------------------------------- END */




    /*------------------------------------------------------------   START KOT PRINT    --------------------------------------------------------------- START */
    /**
     * Prints a Kitchen Order Ticket (KOT) document.
     *
     * @param json The Kitchen Order Ticket document to print.
     */
    private fun printKot(json: String) {
        // Routes a string KOT: with kotPrinterEnabled true it targets the KOT slot with the II
        // preferences, otherwise it hands the ticket to printKotUsingBill. NONE and ROCKCHIP have
        // no branch on the KOT side and report EXCEPTION_PRINTER_EXCEPTION for the KOT slot.
        try {
            if(kotPrinterEnabled){
                val result = when (kotPrinterType) {
                    PrinterType.BT -> {
                        val socket = kotSocket?.getOutputStream()
                        if (socket != null) {
                            printerLib.setBluetoothPrinter(
                                socket,
                                preferenceRepo.getPrinterCharsII(),
                                preferenceRepo.getPrinterColumn2CharsII(),
                                preferenceRepo.getPrinterColumn3CharsII(),
                                preferenceRepo.getPrinterColumn4CharsII(),
                                preferenceRepo.getPrintSpacingFixStatus()
                            )
                            true
                        } else false
                    }

                    PrinterType.USB -> {
                        val p = kotUsbPrinter
                        if (p != null) {
                            printerLib.setUsbPrinter(
                                p,
                                preferenceRepo.getPrinterCharsII(),
                                preferenceRepo.getPrinterColumn2CharsII(),
                                preferenceRepo.getPrinterColumn3CharsII(),
                                preferenceRepo.getPrinterColumn4CharsII(),
                                preferenceRepo.getPrintSpacingFixStatus()
                            )
                            true
                        } else false
                    }


                    PrinterType.TELPO -> {
                        if (Build.MODEL == "indyterm700") {
                            // As on the bill side, a new UsbThermalPrinter replaces
                            // kotTelpoPrinter on every KOT print.
                            val printer = UsbThermalPrinter(this@EzoService)
                            kotTelpoPrinter = printer
                            printerLib.setTelpoPrinter(
                                printer,
                                preferenceRepo.getPrinterCharsII(),
                                preferenceRepo.getPrinterColumn2CharsII(),
                                preferenceRepo.getPrinterColumn3CharsII(),
                                preferenceRepo.getPrinterColumn4CharsII(),
                                preferenceRepo.getPrintSpacingFixStatus()
                            )
                            true
                        } else false
                    }

                    else -> false
                }
                if (result) {
                    coroutineScope.launch {
                        // printKotJson gets the raw ticket text; printerLib already holds the KOT
                        // target and settings set above.
                        printKotJson(this@EzoService, json)
                    }
                } else {
                    sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.KOT_PRINTER)
                }
            } else {
                printKotUsingBill(json)
            }
        } catch (e: Exception) {
            Utils.logError(e, "EzoService : ", " printKot")
        }
    }

    /**
     * Prints a string KOT on the bill printer using the bill (I) widths and settings. ROCKCHIP is
     * accepted without any printerLib setup, and a false result reports the exception against the
     * bill slot, not the KOT slot.
     */
    private fun printKotUsingBill(json: String) {
        try {
            val result =  when (billPrinterType) {
               PrinterType.BT -> {
                   val socket = billSocket?.getOutputStream()
                   if (socket != null) {
                       printerLib.setBluetoothPrinter(
                           socket,
                           preferenceRepo.getPrinterCharsI(),
                           preferenceRepo.getPrinterColumn2CharsI(),
                           preferenceRepo.getPrinterColumn3CharsI(),
                           preferenceRepo.getPrinterColumn4CharsI(),
                           preferenceRepo.getPrintSpacingFixStatus()
                       )
                       true
                   } else false
               }


               PrinterType.USB -> {
                   val p = billUsbPrinter
                   if (p != null) {
                       printerLib.setUsbPrinter(
                           p,
                           preferenceRepo.getPrinterCharsI(),
                           preferenceRepo.getPrinterColumn2CharsI(),
                           preferenceRepo.getPrinterColumn3CharsI(),
                           preferenceRepo.getPrinterColumn4CharsI(),
                           preferenceRepo.getPrintSpacingFixStatus()
                       )
                       true
                   } else false
               }

                PrinterType.TELPO -> {
                    if (Build.MODEL == "indyterm700") {
                        val printer = UsbThermalPrinter(this@EzoService)
                        billTelpoPrinter = printer
                        printerLib.setTelpoPrinter(
                            printer,
                            preferenceRepo.getPrinterCharsI(),
                            preferenceRepo.getPrinterColumn2CharsI(),
                            preferenceRepo.getPrinterColumn3CharsI(),
                            preferenceRepo.getPrinterColumn4CharsI(),
                            preferenceRepo.getPrintSpacingFixStatus()
                        )
                        true
                    } else false
                }
                PrinterType.ROCKCHIP -> true

                else -> false
            }
            if(result) {
                coroutineScope.launch {
                    PrintKotUsingBillJob(json, this@EzoService).run()
                }
            } else {
                sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.BILL_PRINTER)
            }
        } catch (e: Exception) {
            Utils.logError(e, "EzoService : ", " printKotUsingBill : ")
        }
    }

    /**
     * Byte-array counterpart of the string overload: the same bill-slot selection, then
     * PrintKotUsingBillImageJob with the bytes on the IO scope.
     */
    private fun printKotUsingBill(imageBytes : ByteArray) {
        try {
            val result =  when (billPrinterType) {
                PrinterType.BT -> {
                    val socket = billSocket?.getOutputStream()
                    if (socket != null) {
                        printerLib.setBluetoothPrinter(
                            socket,
                            preferenceRepo.getPrinterCharsI(),
                            preferenceRepo.getPrinterColumn2CharsI(),
                            preferenceRepo.getPrinterColumn3CharsI(),
                            preferenceRepo.getPrinterColumn4CharsI(),
                            preferenceRepo.getPrintSpacingFixStatus()
                        )
                        true
                    } else false
                }


                PrinterType.USB -> {
                    val p = billUsbPrinter
                    if (p != null) {
                        printerLib.setUsbPrinter(
                            p,
                            preferenceRepo.getPrinterCharsI(),
                            preferenceRepo.getPrinterColumn2CharsI(),
                            preferenceRepo.getPrinterColumn3CharsI(),
                            preferenceRepo.getPrinterColumn4CharsI(),
                            preferenceRepo.getPrintSpacingFixStatus()
                        )
                        true
                    } else false
                }

                PrinterType.TELPO -> {
                    if (Build.MODEL == "indyterm700") {
                        val printer = UsbThermalPrinter(this@EzoService)
                        billTelpoPrinter = printer
                        printerLib.setTelpoPrinter(
                            printer,
                            preferenceRepo.getPrinterCharsI(),
                            preferenceRepo.getPrinterColumn2CharsI(),
                            preferenceRepo.getPrinterColumn3CharsI(),
                            preferenceRepo.getPrinterColumn4CharsI(),
                            preferenceRepo.getPrintSpacingFixStatus()
                        )
                        true
                    } else false
                }

                PrinterType.ROCKCHIP -> true

                else -> false
            }
            if(result) {
                coroutineScope.launch {
                    PrintKotUsingBillImageJob(imageBytes, this@EzoService).run()
                }
            } else {
                sendPrinterException("EXCEPTION_PRINTER_EXCEPTION", PrinterConnectionType.BILL_PRINTER)
            }
        } catch (e: Exception) {
            Utils.logError(e, "EzoService : ", " printKotUsingBill : ")
        }
    }
    /*-----------------------------------------------    END KOT PRINT  ------------------------------------------------------------------------ END */




    /*-----------------------------------------------    START PRINTER ERROR   ---------------------------------------------------------------- START */
    fun sendPrinterException(exception: String, printerType: PrinterConnectionType ){
        // Printer errors go out as an implicit broadcast with action in.co.cynotix, carrying the error
        // code and the numeric printer slot.
        val intent = Intent()
        intent.action = "in.co.cynotix"
        intent.putExtra("EXCEPTION",exception)
        // Every caller in this class passes EXCEPTION_PRINTER_EXCEPTION with BILL_PRINTER or
        // KOT_PRINTER. Unlike sendEzoBroadcast, this is sent at once on the calling thread.
        intent.putExtra("PRINTER_TYPE", printerType.value)
        sendBroadcast(intent)
    }
    /*---------------------------------------------------   END PRINTER ERROR   ----------------------------------------------------------- END */

}
