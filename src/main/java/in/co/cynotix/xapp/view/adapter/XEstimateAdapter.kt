/*
 * Shows estimates in a RecyclerView, one data-bound row per item. onCreateViewHolder stores the
 * adapter itself in the lateinit adapter field. Each ViewHolder.bind then pushes the estimate,
 * that adapter and the listener into the row's binding and applies them at once. The estimates
 * list is read at count and bind time, so a replaced list is used from the next bind onward.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewEstimateBinding
import `in`.co.cynotix.xapp.data.remote.model.XEstimate
import `in`.co.cynotix.xapp.view.listener.XEstimateAdapterListener

class XEstimateAdapter(
    estimateList: List<XEstimate>,
    val staffMap: Map<String, String>,
    val estimateAdapterListener: XEstimateAdapterListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, which runs before any bind of that holder, so bind can read
     * it; reading it before any holder exists throws.
     */
    lateinit var adapter: XEstimateAdapter
    var estimates = estimateList

    override fun getItemCount(): Int = estimates.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val estimatesViewHolder = holder as ViewHolder
        val data = estimates[position]
        estimatesViewHolder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<XViewEstimateBinding>(
            LayoutInflater.from(parent.context),
            R.layout.x_view_estimate,
            parent,
            false
        )

        adapter = this
        return ViewHolder(binding)
    }

    open inner class ViewHolder(val binding: XViewEstimateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(estimate: XEstimate) {
            // Data-binding variable ids
            binding.setVariable(58, estimate)
            binding.setVariable(1, adapter)
            binding.setVariable(57, estimateAdapterListener)
            // Applies the values now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            binding.executePendingBindings()
        }
    }
}
