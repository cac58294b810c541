/*
 * Shows category names as plain strings in a RecyclerView, one shortcut row per name. Each row is
 * bound through data binding to the name, this adapter and the listener. The list is read from
 * items on each count and bind, so a new list shows only after the RecyclerView is told it
 * changed.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewItemCategoryShortcutBinding
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener

class XItemCategoryShortcutAdapter(
    itemCategoryList: List<String>,
    private val itemCategoryShortcutAdapterListener: XItemCategoryShortcutAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<String> = itemCategoryList
    /**
     * Set to this before inflating in onCreateViewHolder, so it is already set when any holder
     * binds.
     */
    private lateinit var adapter: XItemCategoryShortcutAdapter

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holderArg: RecyclerView.ViewHolder, position: Int) {
        // Only one view type is produced, so the cast to ViewHolder holds for every position.
        val holder: ViewHolder = holderArg as ViewHolder
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        adapter = this
        val binding: XViewItemCategoryShortcutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.x_view_item_category_shortcut, parent, false
        )
        return ViewHolder(binding)
    }

    open inner class ViewHolder(val viewItemCategoryShortcutBinding: XViewItemCategoryShortcutBinding) :
        RecyclerView.ViewHolder(viewItemCategoryShortcutBinding.root) {
        fun bind(itemCategory: String) {
            viewItemCategoryShortcutBinding.apply {
                // Generated binding variable ids
                setVariable(58, itemCategory)
                // Every row gets the same outer adapter instance, not a per-row value.
                setVariable(1, adapter)
                setVariable(57, itemCategoryShortcutAdapterListener)
                executePendingBindings()
            }
        }
    }
}
