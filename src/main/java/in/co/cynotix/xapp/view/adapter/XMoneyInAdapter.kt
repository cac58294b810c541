/*
 * Shows a list of XMoneyIn entries in a RecyclerView, one data-bound x_view_money_in row per
 * entry. onCreateViewHolder inflates a row and records this adapter. onBindViewHolder then passes
 * the entry at that position to ViewHolder.bind, which puts the entry, the adapter and the
 * listener into the row's binding.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewMoneyInBinding
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.view.listener.XMoneyInAdapterListener

class XMoneyInAdapter(
    moneyInList: MutableList<XMoneyIn>,
    val staffMap: Map<String,String>,
    val moneyInAdapterListener: XMoneyInAdapterListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept by reference and read on every count and bind, so any change to it shows only after a
     * RecyclerView notify call.
     */
    var moneyIns = moneyInList
    /**
     * Set in onCreateViewHolder, which always runs before a holder is bound, so bind can read it
     * safely.
     */
    private lateinit var adapter:XMoneyInAdapter

    override fun getItemCount(): Int {
        return moneyIns.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(moneyIns[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<XViewMoneyInBinding>(LayoutInflater.from(parent.context), R.layout.x_view_money_in,parent,false)
        adapter = this
        return ViewHolder(binding)
    }

    open inner class ViewHolder(val binding: XViewMoneyInBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(moneyIn: XMoneyIn) {
            // Variable ids from the generated data binding BR class
            binding.setVariable(58,moneyIn)
            binding.setVariable(1,adapter)
            binding.setVariable(57,moneyInAdapterListener)
            // Applies the variables at once, so a recycled row shows its new entry before it is
            // drawn.
            binding.executePendingBindings()
        }

    }

}
