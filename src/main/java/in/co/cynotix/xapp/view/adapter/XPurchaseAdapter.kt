/*
 * Binds purchaseList rows in a RecyclerView with one view type. Each row's layout gets the
 * purchase, this adapter and the listener, so the layout can look up staff names in staffMap
 * through the adapter variable.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewPurchaseBinding
import `in`.co.cynotix.xapp.data.remote.model.XPurchase
import `in`.co.cynotix.xapp.view.listener.XPurchaseAdapterListener

/**
 * One row per purchase; staffMap maps staff uids to names.
 */
class XPurchaseAdapter(
    var purchaseList: List<XPurchase>,
    val staffMap: Map<String, String>,
    private val listener: XPurchaseAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * purchaseList has no setter method here, so the row count follows whatever list the property
     * holds.
     */
    override fun getItemCount(): Int = purchaseList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(purchaseList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: XViewPurchaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.x_view_purchase, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: XViewPurchaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: XPurchase) {
            binding.data = data
            // Exposes staffMap and the rest of this adapter to the row layout.
            binding.adapter = this@XPurchaseAdapter
            binding.clickListener = listener
            // Applied now, so a recycled row never shows the previous entry for a frame.
            binding.executePendingBindings()
        }
    }
}
