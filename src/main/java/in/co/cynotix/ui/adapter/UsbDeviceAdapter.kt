/*
 * Lists USB printer connections in a RecyclerView and lets the user pick one. A row click goes
 * through AdapterClickListener type 3 to selectDevice. selectDevice records the selected position,
 * redraws every row so that only that row shows the connecting state, and passes its connection to
 * the listener.
 */
package `in`.co.cynotix.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dantsu.escposprinter.connection.usb.UsbConnection
import `in`.co.cynotix.R
import `in`.co.cynotix.ui.listener.DeviceSelectionListener
import `in`.co.cynotix.util.Utils

@SuppressLint("MissingPermission", "NotifyDataSetChanged")
class UsbDeviceAdapter(context: Context, usbDevices: ArrayList<UsbConnection>,
                       val listener: DeviceSelectionListener?) :
    RecyclerView.Adapter<UsbDeviceAdapter.Holder>() {

    var usbDevices: ArrayList<UsbConnection> = ArrayList()
    /**
     * -1 means no row is selected, so every row shows its IDs until the first click.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return usbDevices.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        try {
            val usbConnection: UsbConnection = usbDevices[position]
            usbConnection.let {
                holder.nameView.text = it.device.deviceName
                // The selected row shows a connecting label with a loading animation. Other rows
                // show the vendor and product IDs, e.g. vendor 1155 and product 22304 show as
                // "1155 | 22304".
                holder.addressView.text = if (position == selectedPosition) {
                    holder.loaderView.loadImageTrending(resource = R.drawable.ezo_loading)
                    "Connecting..."
                } else {
                    holder.loaderView.loadImageTrending(resource = R.drawable.outline_bluetooth_searching_24)
                    "${it.device.vendorId} | ${it.device.productId}"
                }
                // The click listener is rebuilt on each bind, so the position it captures matches
                // the row now shown.
                holder.itemView.setOnClickListener(AdapterClickListener(this, holder, position, 3))
            }
        } catch (e: Exception) {
            Utils.logError(e, TAG, " onBindViewHolder : ")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_device, parent, false)
        return Holder(view)
    }

    // Marks the clicked device as connecting and reports it to the listener
    fun selectDevice(position: Int, holder: Holder) {
        // The highlight uses the holder's current bindingAdapterPosition, while the connection is
        // looked up by the position captured at bind. notifyDataSetChanged then rebinds all rows
        // to move the connecting state.
        selectedPosition = holder.bindingAdapterPosition
        try {
            val usbConnection: UsbConnection = usbDevices[position]
            notifyDataSetChanged()
            listener?.onUsbDeviceSelected(usbConnection)
        } catch (e: Exception) {
            Utils.logError(e, TAG, " selectDevice : ")
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameView: TextView = itemView.findViewById(R.id.tvDeviceName)!!
        val addressView: TextView = itemView.findViewById(R.id.tvDeviceAddress)!!
        val loaderView: ImageView = itemView.findViewById(R.id.ivLoader)!!
    }

    /**
     * Runs after the property initializer, so the passed list replaces the empty one.
     */
    init {
        this.usbDevices = usbDevices
    }

    companion object {
        private const val TAG = "UsbDeviceAdapter"
    }
}
