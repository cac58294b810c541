/*
 * Lists invoice items to pick from in a RecyclerView that mixes section header rows with item
 * rows, and supports a text search. itemList holds the full list and displayedItems holds what is
 * shown. The Filter builds a new list from itemList, and publishResults swaps it into
 * displayedItems. updateItems resets both lists and reapplies the last search text. Item rows
 * receive this adapter and the listener through data binding, and increaseQuantity applies the
 * stock check when negativeStockLock is set.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.XViewItemSelectorDefaultBinding
import `in`.co.cynotix.databinding.XViewSectionsHeaderBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class XItemSelectorDefaultAdapter(
    val context: Context,
    var selectedParty: XParty?,
    var itemList: List<XInvoiceItem>,
    val negativeStockLock: Boolean,
    val itemsSortByItemCode: Boolean,
    val itemSelectorAdapterListener: XItemSelectorAdapterListener,
    val selectedItemColor: String)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    private lateinit var itemSelectorDefaultAdapter: XItemSelectorDefaultAdapter
    /**
     * Written in performFiltering, so it keeps the last query even after the list is replaced; an
     * empty value means no search is active.
     */
    private var filterText = ""
    /**
     * View type for item rows; header rows use 0 in getItemViewType.
     */
    private val listViewType = 1
    /**
     * Starts as the same list as itemList; item count, view type and binding all index this list,
     * so positions refer to the filtered list.
     */
    private var displayedItems = itemList

    /**
     * With the lock on, stock below 1 (null counts as 0) shows the purchase toast. Otherwise stock
     * minus quantity must stay above 0, so stock 3 with quantity 2 allows quantity 3, and stock 3
     * with quantity 3 shows "Stock is exhausted!". Without the lock, quantity just goes up by 1.
     */
    fun increaseQuantity(invoiceItem: XInvoiceItem, position: Int){
        if (negativeStockLock) {
            if ((invoiceItem.item?.currentStock ?: 0.0) < 1) {
                Toast.makeText(context, "Please purchase this item stock to continue.", Toast.LENGTH_SHORT).show()
            } else if ((invoiceItem.item?.currentStock ?: 0.0) - (invoiceItem.quantity ?: 0.0) > 0) {
                invoiceItem.quantity = (invoiceItem.quantity ?: 0.0) + 1
                notifyItemChanged(position)
                itemSelectorAdapterListener.onItemSelectorAction(XClickAction.INCREASE_QUANTITY, position, invoiceItem)
            } else {
                Toast.makeText(context, "Stock is exhausted!", Toast.LENGTH_SHORT).show()
            }
        }else{
            invoiceItem.quantity = (invoiceItem.quantity ?: 0.0 ) + 1
            notifyItemChanged(position)
            itemSelectorAdapterListener.onItemSelectorAction(XClickAction.INCREASE_QUANTITY, position, invoiceItem)
        }
    }

    fun updateItems(selectedParty: XParty?, itemList: List<XInvoiceItem> ) {
        this.selectedParty = selectedParty
        this.itemList = itemList
        this.displayedItems = itemList
        // The unfiltered list is shown first; Filter.filter works asynchronously, so the filtered
        // list replaces it only later, when publishResults runs.
        notifyDataSetChanged()
        // Re-apply the active search to the new items
        if (filterText.isNotEmpty()) {
            getFilter().filter(filterText)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a Filter worker thread and reads itemList, then hands back a fresh list
             * without touching displayedItems.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                filterText = charSequence.toString()
                val filteredList = mutableListOf<XInvoiceItem>()
                var filterDisplayedItems = mutableListOf<XInvoiceItem>()

                if (filterText.isNotEmpty()) {
                    // Walk backwards so each header is kept only when an item below it matched
                    var lastItemHeader = true
                    // lastItemHeader starts true, so a header with no matching item below it is
                    // skipped. For example, with [H1, a, b, H2, c] and only b matching, the
                    // reversed walk gives c (no match), H2 (skipped), b (added), a (no match), H1
                    // (added). That yields [b, H1].
                    itemList.asReversed().forEach { item ->
                        if (item.isHeader) {
                            if (!lastItemHeader) {
                                filteredList.add(item)
                                lastItemHeader = true
                            }
                        } else {
                            // A row counts as a match through DaoHelpers.startsWithIgnoreCase,
                            // tried first with the lowercased item name and then with the
                            // lowercased barcode. A null name or barcode is passed as an empty
                            // string.
                            if (DaoHelpers.startsWithIgnoreCase(filterText, Locale.ROOT, "toLowerCase(...)", (item.itemName ?: "").lowercase(Locale.ROOT)) ||
                                DaoHelpers.startsWithIgnoreCase(filterText, Locale.ROOT, "toLowerCase(...)", (item.barCode ?: "").lowercase(Locale.ROOT))
                            ) {
                                filteredList.add(item)
                                lastItemHeader = false
                            }
                        }
                    }
                    // When nothing matches, the whole list is shown rather than an empty one.
                    // Otherwise, reversing restores the original order, so the example above
                    // becomes [H1, b].
                    filterDisplayedItems = if (filteredList.isEmpty()) {
                        itemList.toMutableList()
                    } else {
                        filteredList.asReversed().toMutableList()
                    }
                } else {
                    filterDisplayedItems = itemList.toMutableList()
                }

                val filterResults = FilterResults()
                filterResults.values = filterDisplayedItems
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // The cast holds because performFiltering always sets values to a list of
                // XInvoiceItem; this runs on the main thread before the redraw.
                displayedItems = filterResults.values as List<XInvoiceItem>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder treats every view type other than listViewType as a header, so 0
        // selects SectionViewHolder.
        return if (displayedItems[position].isHeader) 0
        else listViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fooBarItem = displayedItems[position]
        if(holder is ListViewHolder) {
            holder.bind(fooBarItem, position)
        }else {
            // The cast relies on onCreateViewHolder creating only ListViewHolder or
            // SectionViewHolder.
            val genericViewHolder = holder as SectionViewHolder
            genericViewHolder.bind(fooBarItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Assigned before any holder exists, so ListViewHolder.bind can read it.
        itemSelectorDefaultAdapter = this
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == listViewType) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.x_view_item_selector_default, parent, false)
            viewHolder = ListViewHolder(binding as XViewItemSelectorDefaultBinding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.x_view_sections_header, parent, false)
            viewHolder = SectionViewHolder(binding as XViewSectionsHeaderBinding)
        }
        return viewHolder
    }

    open inner class ListViewHolder(val binding: XViewItemSelectorDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mData: XInvoiceItem, position: Int) {
            // Data binding variable ids: 71 position, 58 item, 1 adapter, 57 listener
            binding.setVariable(71, position)
            binding.setVariable(58, mData)
            binding.setVariable(1, itemSelectorDefaultAdapter)
            binding.setVariable(57, itemSelectorAdapterListener)
            binding.executePendingBindings()
        }
    }

    inner class SectionViewHolder(val binding: XViewSectionsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Header rows bind only the tag, with no position, adapter or listener.
         */
        fun bind(mData: XInvoiceItem) {
            // Data binding variable id 59: section tag
            binding.setVariable(59, mData.tag)
            binding.executePendingBindings()
        }
    }
}
