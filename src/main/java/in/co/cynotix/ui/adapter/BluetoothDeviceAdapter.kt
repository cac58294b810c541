/*
 * Lists Bluetooth devices as RecyclerView rows that show the name and address, and lets one row at
 * a time show a connecting state. connectingPosition holds the index of that row, or -1 for none.
 * selectDevice sets it, redraws all rows and passes the device to the listener, while
 * updateDevices resets it and installs a new list. Each bind loads either a loading icon or a
 * searching icon through Coil and attaches an AdapterClickListener built from this adapter, the
 * holder and the position.
 */
package `in`.co.cynotix.ui.adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import `in`.co.cynotix.R
import `in`.co.cynotix.ui.listener.DeviceSelectionListener
import `in`.co.cynotix.util.Utils
import android.view.View

@SuppressLint("NotifyDataSetChanged", "MissingPermission")
class BluetoothDeviceAdapter(
    private var bluetoothDevices: ArrayList<BluetoothDevice>,
    private val deviceSelectionListener: DeviceSelectionListener,
) :
    RecyclerView.Adapter<BluetoothDeviceAdapter.Holder>() {

    var connectingPosition = -1

    fun updateDevices(bluetoothDevices: ArrayList<BluetoothDevice>) {
        this.connectingPosition = -1
        this.notifyDataSetChanged()
        this.bluetoothDevices = bluetoothDevices
    }

    override fun getItemCount(): Int {
        return bluetoothDevices.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val canvasHolder = holder

        try {
            val item = bluetoothDevices[position]
            canvasHolder.deviceNameView.text = item.name
            val loaderView = canvasHolder.loaderView

            val imageRes: Int
            val status: String?
            if (connectingPosition == position) {
                imageRes = R.drawable.ezo_loading
                status = "Connecting..."
            } else {
                imageRes = R.drawable.outline_bluetooth_searching_24
                status = item.address
            }

            // The icon goes through Coil's shared image loader into the row's image view, with
            // hardware bitmaps turned off.
            val imageLoader = Coil.imageLoader(loaderView.context)
            val request = ImageRequest.Builder(loaderView.context)
                .data(imageRes)
                .target(loaderView)
                .allowHardware(false)
                .build()
            imageLoader.enqueue(request)

            canvasHolder.deviceAddressView.text = status

            // A new listener is made on every bind, so it carries the position this holder was
            // last bound to.
            canvasHolder.itemView.setOnClickListener(AdapterClickListener(this, canvasHolder, position, 0))
        } catch (e: Exception) {
            Utils.logError(e, "BluetoothDeviceAdapter", " onBindViewHolder : ")
        }
    }

    fun selectDevice(position: Int, holder: Holder) {
        connectingPosition = position
        notifyDataSetChanged()
        // The listener receives the device at that position in the current list.
        deviceSelectionListener.onDeviceSelected(bluetoothDevices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.view_device, parent, false)
        return Holder(view)
    }

    /**
     * Views are looked up once per holder; the !! makes creation throw if the view_device layout
     * lacks any of these ids.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceNameView: TextView = itemView.findViewById(R.id.tvDeviceName)!!
        val deviceAddressView: TextView =
            itemView.findViewById(R.id.tvDeviceAddress)!!
        val loaderView: ImageView = itemView.findViewById(R.id.ivLoader)!!
    }
}
