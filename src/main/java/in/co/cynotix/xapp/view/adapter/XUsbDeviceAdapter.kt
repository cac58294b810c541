/*
 * Lists USB device connections and shows the row the user picked as connecting. selectedPosition,
 * with -1 meaning none, is the shared state: selectDevice sets it and redraws every row, and
 * onBindViewHolder compares each position to it to choose the icon and the second text line. Row
 * clicks go through an AdapterClickListener built at bind time.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dantsu.escposprinter.connection.usb.UsbConnection
import `in`.co.cynotix.R
import `in`.co.cynotix.ui.adapter.AdapterClickListener
import `in`.co.cynotix.xapp.view.listener.XDeviceSelectionListener

@SuppressLint("MissingPermission", "NotifyDataSetChanged")
class XUsbDeviceAdapter(context: Context, usbDevices: ArrayList<UsbConnection>, listener: XDeviceSelectionListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var devices: ArrayList<UsbConnection> = usbDevices
    private val listener: XDeviceSelectionListener? = listener
    var selectedPosition = -1

    fun updateDevices(usbDevices: ArrayList<UsbConnection>) {
        // Resets the selection so no row in the new list starts out as connecting.
        selectedPosition = -1
        this.notifyDataSetChanged()
        devices = usbDevices
    }

    /**
     * Marks the row as connecting and hands its device to the listener.
     */
    fun selectDevice(position: Int, holder: Holder) {
        selectedPosition = position
        // A full refresh makes the previously selected row revert to its idle icon and ids;
        // position must lie within devices or the lookup below throws.
        notifyDataSetChanged()
        listener?.onUsbDeviceSelected(devices[position])
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as Holder
        val device: UsbConnection = devices[position]
        holder.deviceName.text = device.device.deviceName
        // Coil loads with a crossfade and with hardware bitmaps turned off, so the drawable is
        // decoded as a software bitmap.
        if (position == selectedPosition) holder.loaderView.load(R.drawable.ezo_loading) {
            crossfade(true)
            allowHardware(false)
        }
        else holder.loaderView.load(R.drawable.outline_bluetooth_searching_24) {
            crossfade(true)
            allowHardware(false)
        }
        // Idle rows show the vendor and product ids joined by a bar, for example vendor 4 and
        // product 7 give "4 | 7".
        holder.deviceAddress.text =
            if (position == selectedPosition) "Connecting..." else device.device.vendorId.toString() + " | " + device.device.productId.toString()
        // Rebuilt on every bind so the listener always carries this row's current position.
        holder.itemView.setOnClickListener(AdapterClickListener(this, holder, position, 6))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val convertView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.x_view_device, parent, false)
        return Holder(convertView)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceName: TextView = itemView.findViewById(R.id.tvDeviceName)!!
        val deviceAddress: TextView = itemView.findViewById(R.id.tvDeviceAddress)!!
        val loaderView: ImageView = itemView.findViewById(R.id.ivLoader)!!
    }
}
