package `in`.co.cynotix.util.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothSocket

/**
 * Exposes the wrapped BluetoothSocket as socket; open so the secured variant can extend it.
 */
@SuppressLint("MissingPermission")
open class EzoBluetoothKitSocket(val socket: BluetoothSocket) : EzoBluetoothKitSocketInterface
