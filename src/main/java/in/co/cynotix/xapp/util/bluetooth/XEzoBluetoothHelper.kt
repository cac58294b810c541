/*
 * Wraps the device's Bluetooth adapter for an Android context: it asks the user to enable
 * Bluetooth, looks up bonded devices, starts and cancels discovery, and opens or closes an RFCOMM
 * connection held in mBluetoothSocket. Once registered, a broadcast receiver caches
 * adapter-enabled and discovery flags. The isBluetoothEnabled and isDiscovering getters prefer
 * those flags over querying the adapter, and enable or disable changes are forwarded to the
 * optional listener. connectToDevice must set mBluetoothSocket before closeSocket is called, and
 * unregisterStateReceiver does nothing unless registerStateReceiver ran first.
 */
package `in`.co.cynotix.xapp.util.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.xapp.view.listener.XBluetoothStateListener
import `in`.co.cynotix.xapp.view.receiver.XBTStateReceiver
import java.io.IOException
import java.util.UUID

@SuppressLint("MissingPermission")
class XEzoBluetoothHelper(
    private val context: Context,
    private val stateListener: XBluetoothStateListener?
) {

    /**
     * Resolved on first use rather than at construction, so a helper can be built on hardware
     * without Bluetooth; the first adapter access there throws RuntimeException.
     */
    private val bluetoothAdapter by lazy {
        context.getSystemService(BluetoothManager::class.java)?.adapter
            ?: throw RuntimeException(
                "Bluetooth is not supported on this hardware platform. " +
                        "Make sure you try it from the real device\n " +
                        "You could more information from here:\nhttps://developer.android.com/reference/android/bluetooth/BluetoothAdapter"
            )
    }

    companion object {
        /**
         * Returns true as soon as a socket connects; every caught failure is logged and yields
         * false. Building the first wrapper happens outside the try, so an IllegalStateException
         * from its init reaches the caller.
         */
        fun connectToDevice(
            bluetoothHelper: XEzoBluetoothHelper,
            deviceToConnect: BluetoothDevice
        ): Boolean {
            val uuid = UUID.randomUUID()
            bluetoothHelper.mBluetoothSocket = XEzoBluetoothKitSecuredSocket(
                deviceToConnect.createRfcommSocketToServiceRecord(uuid)
            )

            /*
            Trying to establish a connection and if failed
            we retry once with a new socket for the same device
            * */
            try {
                // Connects the channel socket that the wrapper built through reflection, not the
                // UUID-based socket it was given.
                bluetoothHelper.mBluetoothSocket.secureSocket.connect()
                return true
            } catch (e: IOException) {
                Log.w(
                    "XEzoBluetoothHelper",
                    "Connection failed. Trying to establish a secure connection"
                )

                // Reattempt the connection using secure socket.
                try {
                    // Wraps the same underlying socket again, so the wrapper's init builds a fresh
                    // channel socket to the same device for a single retry; an
                    // IllegalStateException from that build is caught below.
                    bluetoothHelper.mBluetoothSocket = XEzoBluetoothKitSecuredSocket(
                        bluetoothHelper.mBluetoothSocket.socket
                    )

                    try {
                        bluetoothHelper.mBluetoothSocket.secureSocket.connect()
                        return true
                    } catch (se: IOException) {
                        Log.w(
                            "XEzoBluetoothHelper",
                            "Secure connection failed. Stopping.",
                            se
                        )
                    }
                } catch (ise: IllegalStateException) {
                    Log.w(
                        "XEzoBluetoothHelper",
                        "Could not create secure connection. Stopping.",
                        ise
                    )
                }
            } catch (e: Exception) {
                Log.w(
                    "XEzoBluetoothHelper",
                    "Could not connect to device. Stopping.",
                    e
                )
            }
            return false
        }
    }

    /**
     * Needs mBluetoothSocket set by connectToDevice, otherwise reading the lateinit property
     * throws. If one close throws, the later ones are skipped. The output stream comes from the
     * secured wrapper's override, so it belongs to the same channel socket as the input stream.
     */
    fun closeSocket() {
        /*
        Close the input and output streams
        and then the socket itself
        * */
        mBluetoothSocket.secureSocket.inputStream.close()
        mBluetoothSocket.getOutputStream().close()
        mBluetoothSocket.secureSocket.close()
    }

    /**
     * Ask the user to turn Bluetooth on if the adapter is off
     */
    fun enableBluetooth() {
        if (!isBluetoothEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            context.startActivity(enableBtIntent)
        }
    }

    /**
     * Find the bonded Bluetooth Device with the given address,
     * or null unless exactly one matches
     * @param address like 01:FE:ab..
     */
    fun findBondedDevice(address: String): BluetoothDevice? {
        // Addresses compare by exact string equality, so "01:FE:ab" does not match a device that
        // reports "01:FE:AB".
        val pairedDevices = bluetoothAdapter.bondedDevices
        return pairedDevices.singleOrNull { it.address == address }
    }

    /**
     * Lazy, so the same receiver object is passed to both registration and unregisterReceiver; the
     * flags it writes take precedence over the adapter queries in the getters below.
     */
    private val stateChangeReceiver by lazy {
        object : XBTStateReceiver() {
            override fun onBluetoothDisabled() {
                adapterEnabledState = false
                stateListener?.onConnected()
            }

            override fun onBluetoothEnabled() {
                adapterEnabledState = true
                stateListener?.onDisconnected()
            }

            override fun onDiscoveryFinished() {
                discoveringState = false
            }

            override fun onDiscoveryStarted() {
                discoveringState = true
            }
        }
    }

    private var receiverRegistered = false
    /**
     * Null means no broadcast has been seen yet, so the getters fall back to asking the adapter.
     */
    internal var adapterEnabledState: Boolean? = null
    internal var discoveringState: Boolean? = null

    /**
     * Socket of the connected device, set by [connectToDevice]
     */
    internal lateinit var mBluetoothSocket: XEzoBluetoothKitSecuredSocket

    /**
     * Register the receiver that tracks adapter state
     * and discovery changes
     */
    fun registerStateReceiver() {

        val intentFilter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }

        val mBluetoothReceiver = ContextCompat.registerReceiver(
            context,
            stateChangeReceiver,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
        // Lets unregisterStateReceiver skip a receiver that was never registered; calling register
        // twice just leaves the flag true.
        receiverRegistered =
            true

    }

    /**
     * Before any broadcast, adapterEnabledState is null and the adapter is asked; after the
     * receiver's disabled callback this reads false without a query.
     */
    val isBluetoothEnabled: Boolean get() = adapterEnabledState ?: bluetoothAdapter.isEnabled
    val isDiscovering: Boolean get() = discoveringState ?: bluetoothAdapter.isDiscovering

    fun startDiscovery() {
        // Starts only when enabled and not already discovering, so a repeat call while discovery
        // runs does nothing.
        if (isBluetoothEnabled && !isDiscovering) {
            bluetoothAdapter.startDiscovery()
        }
    }

    fun cancelDiscovery() {
        // Cancels only when discovery is believed to be running, using the same cached-or-queried
        // state.
        if (isBluetoothEnabled && isDiscovering) {
            bluetoothAdapter.cancelDiscovery()
        }
    }

    /*
     * unregister the state receiver
     * if it was registered
     */
    fun unregisterStateReceiver() {
        // Any exception is sent to Crashlytics instead of being thrown; if unregistering throws,
        // receiverRegistered stays true.
        try {
            if (receiverRegistered) {
                context.unregisterReceiver(stateChangeReceiver)
                receiverRegistered = false
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
