/*
 * Shows a list of XMoneyOut entries in a RecyclerView, one data-bound x_view_money_out row per
 * entry. Rows are inflated in onCreateViewHolder, which also records this adapter. Each bind
 * pushes the entry at that position, the adapter and the listener into the row's binding, so the
 * layout can read all three.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewMoneyOutBinding
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.view.listener.XMoneyOutAdapterListener

class XMoneyOutAdapter(
    moneyOutList: MutableList<XMoneyOut>,
    val staffMap: Map<String,String>,
    val moneyOutAdapterListener: XMoneyOutAdapterListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassignable and read directly by getItemCount and onBindViewHolder, so swapping it needs a
     * notify call before the rows change.
     */
    var moneyOuts = moneyOutList
    /**
     * Assigned when the first holder is created, which comes before any bind that reads it.
     */
    private lateinit var adapter:XMoneyOutAdapter

    override fun getItemCount(): Int {
        return moneyOuts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(moneyOuts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<XViewMoneyOutBinding>(LayoutInflater.from(parent.context), R.layout.x_view_money_out,parent,false)
        adapter = this
        return ViewHolder(binding)
    }

    open inner class ViewHolder(val binding: XViewMoneyOutBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(moneyOut: XMoneyOut) {
            // Variable ids from the generated data binding BR class
            binding.setVariable(58,moneyOut)
            binding.setVariable(1,adapter)
            binding.setVariable(57,moneyOutAdapterListener)
            // Runs the pending bindings now rather than on the next frame, so a reused row never
            // shows its previous entry.
            binding.executePendingBindings()
        }

    }

}
