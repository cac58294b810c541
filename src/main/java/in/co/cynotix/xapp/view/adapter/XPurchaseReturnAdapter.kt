/*
 * Binds each purchase return in purchaseReturnList to a data-bound row of the
 * x_view_purchase_return layout. onCreateViewHolder inflates the row and onBindViewHolder hands
 * the entry to ViewHolder.bind. bind gives the layout the entry, this adapter (which carries
 * staffMap) and the click listener.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewPurchaseReturnBinding
import `in`.co.cynotix.xapp.data.remote.model.XPurchaseReturn
import `in`.co.cynotix.xapp.view.listener.XPurchaseReturnAdapterListener

/**
 * One row per purchase return.
 */
class XPurchaseReturnAdapter(
    var purchaseReturnList: List<XPurchaseReturn>,
    val staffMap: Map<String, String>,
    private val listener: XPurchaseReturnAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts the list as it stands now; assigning a new purchaseReturnList does not redraw the
     * rows by itself, so a notify call must still follow.
     */
    override fun getItemCount(): Int = purchaseReturnList.size

    /**
     * The cast holds because onCreateViewHolder returns nothing but this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(purchaseReturnList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; parent is
        // passed only so the row gets its layout params.
        val binding: XViewPurchaseReturnBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.x_view_purchase_return, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: XViewPurchaseReturnBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: XPurchaseReturn) {
            binding.data = data
            binding.adapter = this@XPurchaseReturnAdapter
            binding.clickListener = listener
            // Applied now, so a recycled row never shows the previous entry for a frame.
            binding.executePendingBindings()
        }
    }
}
