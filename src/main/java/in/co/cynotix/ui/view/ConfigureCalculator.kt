/*
 * Lets the user find an Ezo Calculator over Bluetooth, connect to it, send it the phone's WiFi
 * details and then its profile token. Scan results come in through handleBluetoothDevice and fill
 * discoveredDevices, which the list adapter shows. Picking a device leads to onDeviceSelected,
 * which connects it and then opens the WiFi dialog through configureWiFi. A listener started in
 * onCreate waits until calculatorConnected is true and then reads the calculator's replies:
 * "WIFI:OK" leads to fetching a token and writing it back, and "AUTH:OK" ends the exchange. The
 * calculatorConnected flag, set only by setCalculatorConnected, controls both the device-picking
 * branch and the life of the read loop.
 */
package `in`.co.cynotix.ui.view

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityConfigureCalculatorBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.data.repo.getCalculatorToken
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.ui.adapter.BluetoothDeviceAdapter
import `in`.co.cynotix.ui.listener.DeviceSelectionListener
import `in`.co.cynotix.ui.viewModel.GeneralVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.print.PrinterUtils
import `in`.co.cynotix.util.printer.PrinterConnectionHelper

import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ConfigureCalculator : Hilt_ConfigureCalculator(), DeviceSelectionListener {
    /**
     * Set only in onCreate, from the phone's current SSID, and read by configureWiFi to decide
     * between the dialog and a toast.
     */
    var wifiConnected = false
    /**
     * Latches to true once all three checks in onPrinterStatesUpdated pass. Nothing in this class
     * sets it back to false.
     */
    var allPermissionsGranted = false
    /**
     * Read by onDeviceSelected and by the read loop in startEzoCalculatorListener, which runs only
     * while this is true. It is written only through setCalculatorConnected.
     */
    @JvmField var calculatorConnected = false
    /**
     * Holds the SSID with its quotes removed once onCreate finds one. Otherwise it keeps this
     * placeholder text, which configureWiFi still puts in the dialog.
     */
    var wifiName = "WiFi is not connected!"

    /**
     * Wraps the connected socket's input stream as UTF-8 text. It is rebuilt each time the
     * listener begins reading.
     */
    var inputReader: InputStreamReader? = null
    /**
     * Built on first use by configureWiFi and then kept, so later calls show the same dialog
     * instead of building a new one.
     */
    var wifiConfigDialog: AlertDialog? = null
    /**
     * Built once by onDeviceSelected the first time an already connected, bonded device is picked,
     * and shown again on each later pick.
     */
    var checkWiFiDialog: AlertDialog? = null

    lateinit var wifiConfigView: View
    lateinit var appBarBinding: LayoutAppBarSecondaryBinding
    lateinit var viewBinding: ActivityConfigureCalculatorBinding
    lateinit var calculatorDeviceAdapter: BluetoothDeviceAdapter
    val viewModel: GeneralVM by viewModels()
    /**
     * The list the adapter displays. It is filled by handleBluetoothDevice and emptied by
     * clearDeviceList and by a successful connection.
     */
    val discoveredDevices = arrayListOf<BluetoothDevice>()

    /**
     * Only a Success response yields a token. Failure, network error, unknown error and any thrown
     * exception all give null, which the caller answers with a toast.
     */
    suspend fun getCalculatorToken(): String? {
        return try {
            val response = viewModel.networkRepo.getCalculatorToken()
            when (response) {
                is RetrofitResponse.Success -> response.body.token
                is RetrofitResponse.Failure -> null
                is RetrofitResponse.NetworkError -> null
                is RetrofitResponse.UnknownError -> null
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "ConfigureCalculator :  ", " getCalculatorToken : ")
            null
        }
    }

    override fun handleBluetoothDevice(bluetoothDevice: BluetoothDevice) {
        // Accepts only devices whose name contains "ezo calculator" in any letter case. For
        // example, "EZO Calculator 01" becomes "ezo calculator 01" and matches, while a device
        // with no name becomes the empty string and is dropped.
        if ((bluetoothDevice.name ?: "")
                .lowercase(Locale.ROOT).contains("ezo calculator")
        ) {
            // Devices are matched by MAC address, so the same calculator reported again during a
            // scan is not added twice.
            var isDeviceExist = true
            discoveredDevices.forEach { device ->
                if (device.address == bluetoothDevice.address)
                    isDeviceExist = false
            }
            if (isDeviceExist && bluetoothDevice.name != null) {
                discoveredDevices.add(bluetoothDevice)
                calculatorDeviceAdapter.updateDevices(discoveredDevices)
                calculatorDeviceAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * When a scan ends with no calculator found, the list is reset and the connect button comes
     * back so the user can scan again.
     */
    override fun onPrinterStateChanged(scanning: Boolean) {
        if (!scanning && discoveredDevices.isEmpty()) {
            clearDeviceList()
            viewBinding.fabConnect.visibility = View.VISIBLE
        }
    }

    override fun onUsbDeviceSelected(usbConnection: UsbConnection) {
    }

    override fun onPrinterStatesUpdated() {
        // Each status label turns green only when its flag is exactly true. Both false and null
        // turn it red.
        viewBinding.tvPermissionsStatus.setTextColor(
            ContextCompat.getColor(
                this,
                if (bluetoothPermissionGranted == true) R.color.color_green else R.color.color_red
            )
        )
        viewBinding.tvBluetoothStatus.setTextColor(
            ContextCompat.getColor(
                this,
                if (bluetoothEnabled == true) R.color.color_green else R.color.color_red
            )
        )
        viewBinding.tvLocationStatus.setTextColor(
            ContextCompat.getColor(
                this,
                if (locationPermissionGranted == true) R.color.color_green else R.color.color_red
            )
        )
        if (bluetoothPermissionGranted == true &&
            bluetoothEnabled == true &&
            locationPermissionGranted == true &&
            !allPermissionsGranted
        ) {
            allPermissionsGranted = true
        }
    }

    /**
     * Expects onCreate to have inflated wifiConfigView first. Any exception, including one from a
     * missing view, is caught and logged instead of crashing the screen.
     */
    fun configureWiFi() {
        try {
            if (wifiConnected) {
                if (wifiConfigDialog == null) {
                    wifiConfigDialog = MaterialAlertDialogBuilder(this)
                        .setView(wifiConfigView)
                        .setBackgroundInsetBottom(10)
                        .setTitle("SETUP WiFi")
                        .setMessage("Enter WiFi Password to connect Ezo Calculator with Internet!")
                        .setCancelable(false)
                        .setPositiveButton(
                            "YES",
                            WiFiConfigDialogClickListener(this, 0)
                        )
                        .setNegativeButton(
                            "CANCEL",
                            WiFiConfigDialogClickListener(this, 1)
                        )
                        .create()
                    wifiConfigDialog?.apply {
                        show()
                        findViewById<TextView>(R.id.tvWiFiName)?.let {
                            it.text = wifiName
                        }
                        // The positive button starts disabled and is enabled only by the watcher
                        // below once a password has been typed.
                        getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                        wifiConfigView.findViewById<TextView>(R.id.etWiFiPassword)!!
                            .addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // Needs more than four characters. For example, "abcd" has
                                    // length 4 and keeps the button disabled, while "abcde"
                                    // enables it.
                                    wifiConfigDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled =
                                        s.toString().length > 4
                                }

                                override fun afterTextChanged(s: Editable?) {}
                            })
                    }
                } else {
                    // Reusing the cached dialog refreshes the SSID shown and disables the positive
                    // button again before showing it.
                    wifiConfigDialog?.let {
                        it.findViewById<TextView>(R.id.tvWiFiName)?.let { tv ->
                            tv.text = wifiName
                        }
                        it.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                        it.show()
                    }
                }
            } else {
                Toast.makeText(this, "Please connect to WiFi to continue!", Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "ConfigureCalculator :  ", " configureWiFi : ")
        }
    }

    /**
     * Empties the shared list and tells the adapter to redraw.
     */
    fun clearDeviceList() {
        discoveredDevices.clear()
        calculatorDeviceAdapter.updateDevices(discoveredDevices)
        calculatorDeviceAdapter.notifyDataSetChanged()
    }

    /**
     * Besides setting the flag, this updates the status label. When connected, it also empties the
     * scan list, because the list is no longer needed once a calculator is linked.
     */
    fun setCalculatorConnected(connected: Boolean) {
        if (connected) {
            calculatorConnected = true
            viewBinding.tvCalculatorStatus.text = getString(R.string.str_connected_cap)
            viewBinding.tvCalculatorStatus.setTextColor(
                ContextCompat.getColor(this, R.color.color_green)
            )
            discoveredDevices.clear()
            calculatorDeviceAdapter.updateDevices(discoveredDevices)
            calculatorDeviceAdapter.notifyDataSetChanged()
        } else {
            calculatorConnected = false
            viewBinding.tvCalculatorStatus.text = getString(R.string.str_disconnected)
            viewBinding.tvCalculatorStatus.setTextColor(
                ContextCompat.getColor(this, R.color.color_red)
            )
        }
    }

    override fun onDeviceSelected(bluetoothDevice: BluetoothDevice) {
        val bondedState = bluetoothDevice.bondState
        // A bonded device picked while the calculator is connected is not connected again. Only
        // the WiFi prompt is offered.
        if (bondedState == BluetoothDevice.BOND_BONDED && calculatorConnected) {
            setCalculatorConnected(true)
            Toast.makeText(this, "Device is already connected!", Toast.LENGTH_SHORT).show()
            try {
                if (checkWiFiDialog == null) {
                    val dialog = MaterialAlertDialogBuilder(this)
                    dialog.setBackgroundInsetBottom(10)
                    dialog.setTitle("ALERT!")
                    dialog.setMessage("Would you like to configure WiFi on Ezo Calculator?")
                    dialog.setPositiveButton(
                        "YES",
                        WiFiConfigDialogClickListener(this, 2)
                    )
                    dialog.setNegativeButton(
                        "CANCEL",
                        DialogDismissListener(10)
                    )
                    checkWiFiDialog = dialog.create()
                }
                checkWiFiDialog?.show()
            } catch (exception: Exception) {
                Utils.logError(exception, "ConfigureCalculator :  ", " checkWiFiConfiguration : ")
            }
        } else {
            // Every other case tries a connection. The blocking connect runs on the IO dispatcher,
            // and the result is copied out to decide what happens next.
            launch {
                var connected = false
                withContext(Dispatchers.IO) {
                    connected = printerConnectionHelper.connect(bluetoothDevice)
                }
                if (!connected) {
                    setCalculatorConnected(false)
                    Toast.makeText(
                        this@ConfigureCalculator,
                        "Device Connection Failed. Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    setCalculatorConnected(true)
                    // After a successful connection, the screen waits one second before opening
                    // the WiFi dialog.
                    delay(1000L)
                    configureWiFi()
                }
            }
        }
    }

    /**
     * Polls once a second until a calculator is connected, then reads its replies until
     * calculatorConnected turns false. After that the function returns and does not restart by
     * itself.
     */
    suspend fun startEzoCalculatorListener() {
        try {
            if (calculatorConnected) {
                // The reader is opened on the socket that printerConnectionHelper holds for the
                // connected device, so this branch assumes a connection already exists.
                inputReader = InputStreamReader(printerConnectionHelper.getPrinterSocket().getInputStream(), StandardCharsets.UTF_8)
                withContext(Dispatchers.IO) {
                    while (calculatorConnected) {
                        // Each pass waits one second and then reads up to 1024 characters into the
                        // shared readBuffer. The read blocks until the stream has data.
                        delay(1000L)
                        try {
                            var len: Int
                            inputReader?.let {
                                len = it.read(readBuffer, 0, readBuffer.size)
                                val sb = StringBuilder()
                                for (index in 0 until len) {
                                    sb.clear()
                                    sb.append(readBuffer, 0, len)
                                }
                                withContext(Dispatchers.Main) {
                                    // The whole chunk from one read is compared as a single
                                    // string. A chunk matches only when it is exactly "WIFI:OK" or
                                    // "AUTH:OK", and any other text is ignored.
                                    when (sb.toString()) {
                                        "WIFI:OK" -> {
                                            Toast.makeText(
                                                this@ConfigureCalculator,
                                                "WiFi is connected with Ezo Calculator!",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            // Answers "WIFI:OK" by fetching a token and sending it
                                            // to the calculator.
                                            this@ConfigureCalculator.launch {
                                                try {
                                                    getCalculatorToken()?.let {
                                                        // Sends a line built from the profile id and the
                                                        // token. For example, profile 42 with token abc
                                                        // gives "PROFILE_CONFIG__|__42__|__abc", which has
                                                        // diacritics removed and is then written as bytes.
                                                        val message = "PROFILE_CONFIG__|__" +
                                                                viewModel.preferenceRepo.getProfileId() +
                                                                "__|__" + it
                                                        printerConnectionHelper.writeBytes(
                                                            PrinterUtils.removeDiacritics(message)
                                                                .toByteArray()
                                                        )
                                                    } ?: run {
                                                        Toast.makeText(
                                                            this@ConfigureCalculator,
                                                            "Calculator Token is Not Generated!",
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }
                                                } catch (exception: Exception) {
                                                    Utils.logError(
                                                        exception,
                                                        "ConfigureCalculator :  ",
                                                        " sendAuthConfiguration : "
                                                    )
                                                }
                                            }
                                        }

                                        "AUTH:OK" -> {
                                            Toast.makeText(
                                                this@ConfigureCalculator,
                                                "Profile is activated on Ezo Calculator!",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                            // An error in one pass is logged, and the loop goes on for as long as
                            // calculatorConnected stays true.
                            Utils.logError(
                                exception,
                                "ConfigureCalculator :  ",
                                " startEzoCalculatorListener : "
                            )
                            Log.e("ConfigureCalculator", "Socket Closed!")
                        }
                    }
                }
            } else {
                // Not connected yet, so the function waits one second and launches itself again.
                // This repeats each second until a connection exists.
                delay(1000L)
                launch {
                    startEzoCalculatorListener()
                }
            }
        } catch (exception: Exception) {
            Utils.logError(
                exception,
                "ConfigureCalculator :  ",
                " startEzoCalculatorListener : "
            )
        }
    }

    //region Android Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityConfigureCalculatorBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // handles back press to restore bluetooth device connect FAB and clear devices list
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A hidden connect button means a scan list is on screen. In that case back stops
                // the scan, empties the list and restores the button instead of closing the
                // activity.
                if (viewBinding.fabConnect.visibility == View.GONE) {
                    printerConnectionHelper.stopBluetoothScan()
                    clearDeviceList()
                    viewBinding.fabConnect.visibility = View.VISIBLE
                } else {
                    finish()
                }
            }
        })

        // initialize toolbar
        appBarBinding = viewBinding.appBarSecondary
        appBarBinding.toolBarHeading.setText("Connect Ezo Calculator")
        appBarBinding.toolBarEzoVersion.text =
            viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
        // The toolbar turns the sales color when the stored user id differs from the stored user
        // identifier.
        if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
            appBarBinding.toolBar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_app_bar_sales_background
                )
            )
        }
        appBarBinding.toolBarBack.setOnClickListener(ConfigureCalculatorBluetoothClickListener(this, 0))

        // initialize layout
        try {
            // The adapter gets the same discoveredDevices list and this activity as its selection
            // listener, so later changes only need updateDevices plus a redraw.
            calculatorDeviceAdapter = BluetoothDeviceAdapter(discoveredDevices, this)
            viewBinding.adapterCalculatorDevice = calculatorDeviceAdapter
            wifiConfigView =
                LayoutInflater.from(this).inflate(R.layout.view_wi_fi_configuration, null, false)
        } catch (exception: Exception) {
            Utils.logError(exception, "ConfigureCalculator :  ", " initializeUi : ")
        }
        viewBinding.fabConnect.setOnClickListener(ConfigureCalculatorBluetoothClickListener(this, 1))

        // read the phone's current WiFi status
        try {
            val wifiManager =
                applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // The SSID is stored without its surrounding quotes. For example, "\"Home\"" becomes
            // Home. An empty SSID leaves wifiConnected false.
            val ssid = wifiManager.connectionInfo.ssid ?: ""
            if (ssid.isNotEmpty()) {
                wifiConnected = true
                wifiName = ssid
                wifiName = wifiName.replace("\"", "")
            }
        } catch (exception: Exception) {
            Utils.logError(exception, "ConfigureCalculator :  ", " getWiFiStatus : ")
        }

        // start Ezo Calculator data read
        launch {
            startEzoCalculatorListener()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterReceiver in onStop, so the receiver is registered only while the
        // activity is visible.
        printerConnectionHelper.registerReceiver()
    }

    override fun onResume() {
        super.onResume()
        if (::calculatorDeviceAdapter.isInitialized) {
            // Setting the position to -1 clears any row that is still marked as connecting when
            // the user returns to the screen.
            calculatorDeviceAdapter.connectingPosition = -1
            calculatorDeviceAdapter.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        super.onStop()
        printerConnectionHelper.unregisterReceiver()
    }
    //endregion

    companion object {
        /**
         * Lives in the companion object, so a single 1024-character buffer is used by every
         * instance of this activity.
         */
        private val readBuffer = CharArray(1024)
    }
}
