/*
 * Wraps the device's Bluetooth adapter for state queries, discovery and one RFCOMM connection, and
 * exposes byte reads and writes over that connection. Between registerBluetoothStateChanged and
 * unregisterBluetoothStateChanged, a broadcast receiver caches the enabled and discovering flags,
 * which the query methods prefer over the adapter. connect must run before the stream, read, write
 * and disconnect methods, since they all use the socket it assigns.
 */
package `in`.co.cynotix.util.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.ui.listener.BluetoothStateListener
import `in`.co.cynotix.ui.receiver.BTStateReceiver
import java.io.IOException
import java.io.InputStream
import java.util.UUID

@Suppress("unused")
class EzoBluetoothHelper(
    private val context: Context,
    @SuppressLint("unused")
    private val listener: BluetoothStateListener?
) {

    /**
     * Null means unknown: no broadcast has been seen since registration, or the receiver is not
     * registered.
     */
    private var isEnabled: Boolean? = null
    private var isDiscovering: Boolean? = null
    private var isRegistered: Boolean = false

    companion object{
        private const val TAG = "EzoBluetoothHelper"
    }

    /**
     * Resolved on first use, from BluetoothManager on API 23 and up or the default adapter
     * otherwise. If neither yields an adapter, every call that touches it throws RuntimeException.
     */
    private val mBluetoothAdapter: BluetoothAdapter by lazy {
        val bluetoothAdapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (context.getSystemService(BluetoothManager::class.java))?.adapter
        } else {
            BluetoothAdapter.getDefaultAdapter()
        }
        bluetoothAdapter
            ?: throw RuntimeException("Bluetooth is not supported on this hardware platform. Make sure you try it from the " + "real device\n You could more information from here:\nhttps://developer.android.com/reference/android/bluetooth/BluetoothAdapter")
    }

    private lateinit var mBluetoothSocket: EzoBluetoothKitSocketInterface

    /**
     * Once registered, this receives state-change and discovery start/finish broadcasts. Only
     * enable and disable changes reach the listener; discovery changes just update the cache.
     */
    private val mBluetoothStateChangeReceiver: BTStateReceiver by lazy{
        object : BTStateReceiver() {
            override fun onStartDiscovering() {
                isDiscovering = true
            }

            override fun onFinishDiscovering() {
                isDiscovering = false
            }

            override fun onEnabledBluetooth() {
                isEnabled = true
                listener?.onEnabledBluetooth()
            }

            override fun onDisabledBluetooth() {
                isEnabled = false
                listener?.onDisabledBluetooth()
            }
        }
    }

    fun isBluetoothEnabled(): Boolean{
        // The state cached from broadcasts takes precedence. It is null while unregistered and until
        // the first state change, so until then the adapter is queried directly.
        return isEnabled ?: mBluetoothAdapter.isEnabled
    }

    fun isBluetoothScanning():Boolean{
        return isDiscovering ?: mBluetoothAdapter.isDiscovering
    }

    fun enableBluetooth(){
        if(!isBluetoothEnabled()){
            context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    /**
     * Each call registers the same receiver with this filter. isRegistered lets unregister know it
     * has something to remove.
     */
    fun registerBluetoothStateChanged(){
        val filter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }

        ContextCompat.registerReceiver(
            context, mBluetoothStateChangeReceiver, filter, ContextCompat.RECEIVER_EXPORTED
        )
        isRegistered = true

    }

    /**
     * Clearing the caches after removal makes the query methods read the adapter again. Any
     * failure is sent to Crashlytics instead of thrown.
     */
    fun unregisterBluetoothStateChanged(){
        try{
            if(isRegistered){
                context.unregisterReceiver(mBluetoothStateChangeReceiver)
                isRegistered = false
                isEnabled = null
                isDiscovering = null
            }
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Guarded so a scan already in progress is not restarted, and nothing happens while Bluetooth
     * is off.
     */
    fun startDiscovery(){
        if (isBluetoothEnabled() && !isBluetoothScanning()){
            mBluetoothAdapter.startDiscovery()
        }
    }

    fun stopDiscovery(){
        if (isBluetoothEnabled() && isBluetoothScanning()){
            mBluetoothAdapter.cancelDiscovery()
        }
    }

    /**
     * Returns a separate helper with the same context and listener; it shares no cached flags,
     * socket or registration with this one.
     */
    @SuppressLint("unused")
    fun create(): EzoBluetoothHelper{
        return EzoBluetoothHelper(context, listener)
    }

    fun getMBluetoothSocket() = mBluetoothSocket
    /**
     * Searches only bonded devices. singleOrNull gives null when no paired device, or more than
     * one, has this address.
     */
    fun getDeviceByAddress(address: String): BluetoothDevice?{
        return mBluetoothAdapter.bondedDevices.singleOrNull { it.address == address }
    }

    fun connect(device: BluetoothDevice, uuid: String): Boolean{
        return connect(device, UUID.fromString(uuid))
    }
    /**
     * Tries the plain socket first; on IOException it builds a secured socket from the first one's
     * socket and retries once. Any success returns true, and other failures are logged and return
     * false. Exceptions from createRfcommSocketToServiceRecord are outside the try and propagate.
     */
    fun connect(device: BluetoothDevice, uuid: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")): Boolean{
        mBluetoothSocket = EzoBluetoothKitSocket(device.createRfcommSocketToServiceRecord(uuid))
        try {
            getMBluetoothSocket().connect()
            return true
        } catch (e: IOException) {
            Log.w(TAG, "Connection failed. Trying to establish a secure connection")
            try {
                mBluetoothSocket = EzoBluetoothKitSecuredSocket(getMBluetoothSocket().socket)
                try {
                    getMBluetoothSocket().connect()
                    return true
                } catch (e: IOException) {
                    Log.w(TAG, "Secure connection failed. Stopping.", e)
                }
            } catch (e: IllegalStateException) {
                Log.w(TAG, "Could not create secure connection. Stopping.", e)
            }
        } catch (e: Exception) {
            Log.w(TAG, "Could not connect to device. Stopping.", e)
        }

        return false
    }

    fun getInputStream(): InputStream{
        return getMBluetoothSocket().inputStream
    }

    @Throws(IOException::class)
    fun write(b:Int){
        val outputStream = getMBluetoothSocket().outputStream
        outputStream.write(b)
    }
    /**
     * The defaults write the whole array: for a 10-byte b, off is 0 and len is 10.
     */
    fun write(b: ByteArray, off: Int = 0, len: Int = b.size) {
        val outputStream = getMBluetoothSocket().outputStream
        outputStream.write(b, off, len)
    }

    @Throws(IOException::class)
    fun read(): Int{
        return getMBluetoothSocket().inputStream.read()
    }
    @Throws(IOException::class)
    fun read(b: ByteArray, off: Int = 0, len: Int = b.size) : Int{
        return getMBluetoothSocket().inputStream.read(b, off, len)
    }

    /**
     * Closes both streams before the socket; an exception from any close skips the ones after it.
     */
    fun disconnect(){
        getMBluetoothSocket().inputStream.close()
        getMBluetoothSocket().outputStream.close()
        getMBluetoothSocket().close()
    }
}
