/*
 * Shows one row per CAPrinterDevice, titled by its port address, and keeps the tapped row's index
 * in selectedPosition. A tap goes through AdapterClickListener (given code 5) to selectDevice.
 * selectDevice marks the row, redraws the whole list so the loading image and "Connecting..." text
 * move to it, and passes that printer to the listener. updateDevices swaps in a new list but
 * leaves selectedPosition as it was.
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
import com.caysn.autoreplyprint.caprint.CAPrinterDevice
import `in`.co.cynotix.R
import `in`.co.cynotix.ui.adapter.AdapterClickListener
import `in`.co.cynotix.xapp.view.listener.XDeviceSelectionListener

/**
 * Lists the Rockchip printers found on the device's ports and marks at most one row as
 * connecting.
 */
@SuppressLint("NotifyDataSetChanged")
class XRockchipDeviceAdapter(
    context: Context,
    private var devices: MutableList<CAPrinterDevice>,
    private val listener: XDeviceSelectionListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RecyclerView.NO_POSITION means no row is selected.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Keeps the caller's list reference as it is, without a copy; selectedPosition is left alone,
     * so it now marks whatever printer stands at that index in the new list, or no row if the list
     * is shorter.
     */
    fun updateDevices(printers: MutableList<CAPrinterDevice>) {
        devices = printers
        notifyDataSetChanged()
    }

    /**
     * Marks the row as connecting and hands its printer to the listener.
     */
    fun selectDevice(position: Int, holder: Holder) {
        selectedPosition = position
        // The whole list is rebound because the row selected before must also drop its loader;
        // e.g. tapping row 2 after row 0 changes both rows.
        notifyDataSetChanged()
        // With a null listener the row still shows as connecting, but no printer is handed on.
        listener?.onPrinterSelected(devices[position])
    }

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as Holder
        val device = devices[position]
        holder.deviceName.text = device.port_address
        // The selected row gets the loading drawable and the others the Bluetooth-search icon;
        // allowHardware(false) makes Coil decode a software bitmap.
        holder.loaderView.load(if (position == selectedPosition) R.drawable.ezo_loading else R.drawable.outline_bluetooth_searching_24) {
            crossfade(true)
            allowHardware(false)
        }
        holder.deviceAddress.text = if (position == selectedPosition) "Connecting..." else "Rockchip printer"
        // A fresh listener is set on each bind, so it always carries the position the row was last
        // bound to.
        holder.itemView.setOnClickListener(AdapterClickListener(this, holder, position, 5))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.x_view_device, parent, false)
        return Holder(view)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceName: TextView = itemView.findViewById(R.id.tvDeviceName)!!
        val deviceAddress: TextView = itemView.findViewById(R.id.tvDeviceAddress)!!
        val loaderView: ImageView = itemView.findViewById(R.id.ivLoader)!!
    }
}
