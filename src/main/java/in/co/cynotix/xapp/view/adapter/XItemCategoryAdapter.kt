/*
 * Shows item categories in a RecyclerView, one row each. Every row is bound through data binding
 * to its category, this adapter and the listener passed in. The list is read from items on every
 * count and bind, so a newly assigned list appears only after the RecyclerView is notified.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewItemCategoryBinding
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import `in`.co.cynotix.xapp.view.listener.XItemCategoryAdapterListener

class XItemCategoryAdapter(
    itemCategoryList: List<XItemCategory>,
    private val itemCategoryAdapterListener: XItemCategoryAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<XItemCategory> = itemCategoryList
    /**
     * Set to this in onCreateViewHolder; RecyclerView creates a holder before binding it, so bind
     * always finds it set.
     */
    private lateinit var adapter: XItemCategoryAdapter

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holderArg: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so every holder is this adapter's ViewHolder and the cast
        // holds.
        val holder: ViewHolder = holderArg as ViewHolder
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: XViewItemCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.x_view_item_category, parent, false
        )
        adapter = this
        return ViewHolder(binding)
    }

    open inner class ViewHolder(val viewItemCategoryBinding: XViewItemCategoryBinding) :
        RecyclerView.ViewHolder(viewItemCategoryBinding.root) {
        fun bind(itemCategory: XItemCategory) {
            viewItemCategoryBinding.apply {
                // Generated binding variable ids
                setVariable(58, itemCategory)
                // adapter is the outer field, so every row receives the same adapter instance.
                setVariable(1, adapter)
                setVariable(57, itemCategoryAdapterListener)
                executePendingBindings()
            }
        }
    }
}
