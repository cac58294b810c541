/*
 * Shows expenses in a RecyclerView, one data-bound row per item. onCreateViewHolder records the
 * adapter in the lateinit adapter field. ViewHolder.bind then hands the expense, that adapter and
 * the listener to the row's binding and applies them immediately. The expenses list is read
 * whenever the count or a row is requested, so replacing it takes effect on later binds.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewExpenseBinding
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.view.listener.XExpenseAdapterListener

class XExpenseAdapter(
    expenseList: List<XExpense>,
    val staffMap: Map<String, String>,
    val expenseAdapterListener: XExpenseAdapterListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set when the first holder is created, which always precedes bind, so bind never sees it
     * uninitialized; any earlier read throws.
     */
    lateinit var adapter: XExpenseAdapter
    var expenses = expenseList

    override fun getItemCount(): Int = expenses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val expensesViewHolder = holder as ViewHolder
        val data = expenses[position]
        expensesViewHolder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<XViewExpenseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.x_view_expense,
            parent,
            false
        )

        adapter = this
        return ViewHolder(binding)
    }

    open inner class ViewHolder(val binding: XViewExpenseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(expense: XExpense) {
            // Data-binding variable ids
            binding.setVariable(58, expense)
            binding.setVariable(1, adapter)
            binding.setVariable(57, expenseAdapterListener)
            // Forces the binding to update now, so a reused row never keeps the prior expense's
            // values into the next frame.
            binding.executePendingBindings()
        }
    }
}
