/*
 * Sends a row click back to the adapter that built the row. The type code picks which adapter
 * class and method to call. The payload is cast to that adapter's holder or to a BillItem.
 */
package `in`.co.cynotix.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.xapp.view.adapter.XBluetoothDeviceAdapter
import `in`.co.cynotix.xapp.view.adapter.XRockchipDeviceAdapter
import `in`.co.cynotix.xapp.view.adapter.XUsbDeviceAdapter

class AdapterClickListener(val adapter: RecyclerView.Adapter<*>, val position: Int, val payload: Any,
                           val type: Int) : View.OnClickListener {

    /**
     * Passes the view holder as the payload, for the device adapters whose selectDevice takes
     * their own holder. UsbDeviceAdapter uses this constructor with type 3.
     */
    constructor(adapter: RecyclerView.Adapter<*>, holder: RecyclerView.ViewHolder, position: Int, type: Int) :
            this(adapter, position, holder, type)

    override fun onClick(view: View?) {
        // Each type code fixes both the adapter class and the payload type, so a mismatched pair
        // throws ClassCastException on click. Codes above 5, and negative codes, fall to the
        // XUsbDeviceAdapter branch.
        when(type) {
            0 -> {
                (adapter as BluetoothDeviceAdapter).selectDevice(
                    position,
                    payload as BluetoothDeviceAdapter.Holder
                )
            }
            // Types 1 and 2 carry a BillItem and also pass along the clicked view.
            1 -> {
                (adapter as ItemSelectedAdapter).onDecreaseClick(
                    position,
                    payload as BillItem,
                    view
                )
            }
            2 -> {
                (adapter as ItemSelectorRestaurantImageAdapter).onDecreaseClick(
                    position,
                    payload as BillItem,
                    view
                )
            }
            3 -> {
                (adapter as UsbDeviceAdapter).selectDevice(
                    position,
                    payload as UsbDeviceAdapter.Holder
                )
            }
            4 -> {
                (adapter as XBluetoothDeviceAdapter).selectDevice(
                    position,
                    payload as XBluetoothDeviceAdapter.Holder
                )
            }
            5 -> {
                (adapter as XRockchipDeviceAdapter).selectDevice(
                    position,
                    payload as XRockchipDeviceAdapter.Holder
                )
            }
            else -> {
                (adapter as XUsbDeviceAdapter).selectDevice(
                    position,
                    payload as XUsbDeviceAdapter.Holder
                )
            }
        }
    }
}
