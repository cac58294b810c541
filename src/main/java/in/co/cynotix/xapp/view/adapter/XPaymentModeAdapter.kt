package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewMoneyInPaymentModeBinding
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.view.listener.XPaymentModeAdapterListener

/**
 * Sales waiting for their payment mode; the row buttons report the chosen mode to the listener.
 */
class XPaymentModeAdapter(
    var saleList: List<XSale>,
    private val listener: XPaymentModeAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = saleList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(saleList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: XViewMoneyInPaymentModeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.x_view_money_in_payment_mode, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: XViewMoneyInPaymentModeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: XSale) {
            binding.data = data
            binding.adapter = this@XPaymentModeAdapter
            binding.clickListener = listener
            // Applied now, so a recycled row never shows the previous entry for a frame.
            binding.executePendingBindings()
        }
    }
}
