/*
 * Feeds a fixed list of XSaleReturn items into a RecyclerView, one data-bound x_view_sale_return
 * row per item. onCreateViewHolder inflates the row and records the adapter itself, and the
 * holder's bind then pushes the item, that adapter and the listener into the binding by numeric
 * variable id.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewSaleReturnBinding
import `in`.co.cynotix.xapp.data.remote.model.XSaleReturn
import `in`.co.cynotix.xapp.view.listener.XSaleReturnAdapterListener

class XSaleReturnAdapter(
    private val saleReturns: List<XSaleReturn>,
    val staffMap: Map<String, String>,
    private val listener: XSaleReturnAdapterListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before binding any holder, so bind always
     * finds it initialized.
     */
    private lateinit var adapter: XSaleReturnAdapter

    override fun getItemCount(): Int {
        return saleReturns.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val saleReturn = saleReturns[position]
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val saleReturnViewHolder = holder as ViewHolder
        saleReturnViewHolder.bind(saleReturn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: XViewSaleReturnBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.x_view_sale_return, parent, false)
        adapter = this
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: XViewSaleReturnBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(saleReturn: XSaleReturn) {
            binding.setVariable(58, saleReturn)
            binding.setVariable(1, adapter)
            binding.setVariable(57, listener)
            binding.executePendingBindings()
        }
    }
}
