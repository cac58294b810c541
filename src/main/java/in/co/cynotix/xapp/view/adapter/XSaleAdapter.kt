package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewSaleBinding
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.view.listener.XSaleAdapterListener

/**
 * One row per sale; staffMap maps staff uids to names for the rows that show who billed.
 */
class XSaleAdapter(
    var saleList: List<XSale>,
    val staffMap: Map<String, String>,
    private val listener: XSaleAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = saleList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(saleList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: XViewSaleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.x_view_sale, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: XViewSaleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: XSale) {
            binding.data = data
            binding.adapter = this@XSaleAdapter
            binding.clickListener = listener
            // Applied now, so a recycled row never shows the previous entry for a frame.
            binding.executePendingBindings()
        }
    }
}
