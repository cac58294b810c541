package `in`.co.cynotix.xapp.util.bluetooth

import java.io.OutputStream

/**
 * An abstraction over an RFCOMM socket's output stream
 */
interface XEzoBluetoothKitSocketInterface {

    /**
     * @return [OutputStream] with specified socket channel buffer
     */
    fun getOutputStream(): OutputStream
}
