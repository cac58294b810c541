/*
 * Shows paymentList in a RecyclerView with a single view type. Each row's data-binding layout
 * receives the payment, this adapter and the listener as variables.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewQrPaymentsBinding
import `in`.co.cynotix.xapp.data.remote.model.XQRPayment
import `in`.co.cynotix.xapp.view.listener.XPaymentAdapterListener

/**
 * One row per QR payment or settlement.
 */
class XPaymentsAdapter(
    var paymentList: List<XQRPayment>,
    private val listener: XPaymentAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces only the list reference; getItemCount and onBindViewHolder read the new list from
     * then on.
     */
    fun setList(payments: List<XQRPayment>) {
        paymentList = payments
    }

    override fun getItemCount(): Int = paymentList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(paymentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding: XViewQrPaymentsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.x_view_qr_payments, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: XViewQrPaymentsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: XQRPayment) {
            binding.data = data
            binding.adapter = this@XPaymentsAdapter
            // Every row gets the same listener instance.
            binding.clickListener = listener
            // Applied now, so a recycled row never shows the previous entry for a frame.
            binding.executePendingBindings()
        }
    }
}
