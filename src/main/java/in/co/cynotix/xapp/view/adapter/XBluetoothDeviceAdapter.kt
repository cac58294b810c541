/*
 * Lists nearby Bluetooth devices in a RecyclerView. Each row shows the device name plus either its
 * address with a searching icon, or "Connecting..." with a loading animation. One field,
 * selectedPosition, decides which row is in the connecting state. selectDevice sets it and passes
 * the device to the listener, while clearSelection and updateDevices reset it to -1 and redraw the
 * whole list. Every bound row gets a click listener built from the adapter, its holder and its
 * position.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import `in`.co.cynotix.R
import `in`.co.cynotix.ui.adapter.AdapterClickListener
import `in`.co.cynotix.xapp.view.listener.XDeviceSelectionListener

/**
 * The suppressions cover reading BluetoothDevice.name, which is permission-guarded, and the
 * whole-list notifyDataSetChanged calls below.
 */
@SuppressLint("MissingPermission", "NotifyDataSetChanged")
class XBluetoothDeviceAdapter(
    context: Context,
    var bluetoothDevices: ArrayList<BluetoothDevice>,
    val deviceSelectionListener: XDeviceSelectionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Position of the device being connected, -1 when none
    private var selectedPosition = -1

    /**
     * Each lookup uses !!, so a layout lacking any of the three ids fails when the holder is
     * created rather than later at bind.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The device name
        val deviceNameView: TextView = itemView.findViewById(R.id.tvDeviceName)!!

        // The device address
        val deviceAddressView: TextView = itemView.findViewById(R.id.tvDeviceAddress)!!

        // The loader icon/view
        val loaderView: ImageView = itemView.findViewById(R.id.ivLoader)!!
    }

    /**
     * Redraws every row, so the row that showed "Connecting..." returns to its address and search
     * icon.
     */
    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun updateDevices(bluetoothDevices: ArrayList<BluetoothDevice>) {
        selectedPosition = -1
        notifyDataSetChanged()
        this.bluetoothDevices = bluetoothDevices
    }

    /**
     * Records the connecting row without redrawing it, and hands its device to the listener.
     */
    fun selectDevice(position: Int, holder: Holder) {
        selectedPosition = position
        // The position must be within bluetoothDevices, or the list lookup throws.
        deviceSelectionListener?.onBluetoothDeviceSelected(bluetoothDevices[position])
    }

    override fun getItemCount(): Int {
        return bluetoothDevices.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as Holder
        val data = bluetoothDevices[position]

        viewHolder.deviceNameView.text = data.name
        // For example, with selectedPosition 2, row 2 shows the loading drawable and
        // "Connecting..." while every other row shows its address; with -1, no row matches.
        viewHolder.deviceAddressView.text =
            if (selectedPosition == position) {
                viewHolder.loaderView.load(R.drawable.ezo_loading) {
                    crossfade(true)
                    allowHardware(false)
                }
                "Connecting..."
            } else {
                viewHolder.loaderView.load(R.drawable.outline_bluetooth_searching_24) {
                    crossfade(true)
                    allowHardware(false)
                }
                data.address
            }

        // A new listener is attached on each bind, so the position it captures matches the row now
        // shown, even after recycling.
        viewHolder.itemView.setOnClickListener(AdapterClickListener(this, viewHolder, position, 4))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.x_view_device, parent, false)

        return Holder(view)
    }
}
