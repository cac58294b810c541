/*
 * Shows the invoice items already chosen as a RecyclerView list, with one data-bound row per
 * XInvoiceItem. Each row gets its item, its position, this adapter and the listener as binding
 * variables. increaseQuantity changes the item's quantity in place, redraws that row and then
 * reports the change to the listener. When negativeStockLock is set, it first checks the item's
 * current stock.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewItemSelectedDefaultBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener

@SuppressLint("NotifyDataSetChanged")
class XItemSelectedDefaultAdapter(
    private val context: Context,
    var selectedParty: XParty?,
    var itemList: List<XInvoiceItem>,
    private val negativeStockLock: Boolean,
    val itemSelectorAdapterListener: XItemSelectorAdapterListener)
    : RecyclerView.Adapter<XItemSelectedDefaultAdapter.ViewHolder>() {
    /**
     * Assigned to this in onCreateViewHolder, which always runs before any ViewHolder.bind that
     * reads it.
     */
    private lateinit var itemSelectedDefaultAdapter: XItemSelectedDefaultAdapter

    /**
     * With the lock on, a current stock below 1 blocks the increase with a toast; a null stock
     * counts as 0. Otherwise the increase is allowed only while stock minus quantity is above 0.
     * For example, stock 5 and quantity 4 gives 1, so quantity becomes 5. Stock 5 and quantity 5
     * gives 0 and shows "Stock is exhausted!". With the lock off, quantity simply goes up by 1,
     * and a null quantity starts from 0.
     */
    fun increaseQuantity(invoiceItem: XInvoiceItem, position: Int){
        if (negativeStockLock) {
            if ((invoiceItem.item?.currentStock ?: 0.0) < 1) {
                Toast.makeText(context, "Please purchase this item stock to continue.", Toast.LENGTH_SHORT).show()
            } else if ((invoiceItem.item?.currentStock ?: 0.0) - (invoiceItem.quantity ?: 0.0) > 0) {
                invoiceItem.quantity = (invoiceItem.quantity ?: 0.0) + 1
                notifyItemChanged(position)
                // The listener gets the same item object after its quantity has been changed and
                // the row has been notified.
                itemSelectorAdapterListener.onItemSelectorAction(XClickAction.INCREASE_QUANTITY, position, invoiceItem)
            } else {
                Toast.makeText(context, "Stock is exhausted!", Toast.LENGTH_SHORT).show()
            }
        }else{
            invoiceItem.quantity = (invoiceItem.quantity ?: 0.0 ) + 1
            notifyItemChanged(position)
            itemSelectorAdapterListener.onItemSelectorAction(XClickAction.INCREASE_QUANTITY, position, invoiceItem)
        }
    }

    /**
     * Only replaces the references and makes no notify call, so the rows redraw only after the
     * caller triggers a RecyclerView notification.
     */
    fun updateItems(selectedParty: XParty?, itemList: List<XInvoiceItem> ) {
        this.selectedParty = selectedParty
        this.itemList = itemList
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        itemSelectedDefaultAdapter = this
        // The layout is inflated as a generic ViewDataBinding and then cast, so the cast fails if
        // that layout does not produce XViewItemSelectedDefaultBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.x_view_item_selected_default, parent, false)
        return ViewHolder(binding as XViewItemSelectedDefaultBinding)
    }

    open inner class ViewHolder(val binding: XViewItemSelectedDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mData: XInvoiceItem , position: Int) {
            // Data binding variable ids: 71 position, 58 item, 1 adapter, 57 listener
            binding.setVariable(71, position)
            binding.setVariable(58, mData)
            binding.setVariable(1, itemSelectedDefaultAdapter)
            binding.setVariable(57, itemSelectorAdapterListener)
            binding.executePendingBindings()
        }
    }
}
