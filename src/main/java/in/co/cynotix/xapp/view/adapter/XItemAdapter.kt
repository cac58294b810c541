/*
 * Shows a flat list of items and section headers in a RecyclerView and narrows it by a search
 * query. Header rows (isHeader true) and item rows use separate layouts and holders, chosen
 * through getItemViewType. The filter builds a new list from items, and publishResults swaps that
 * list into filteredItems. Every count, type and bind call reads filteredItems. Each item row's
 * binding also receives the adapter itself and the listener, so the layout can reach both.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.XViewItemBinding
import `in`.co.cynotix.databinding.XViewSectionsHeaderBinding
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.view.listener.XItemAdapterListener
import java.util.Locale

class XItemAdapter(
    itemList: List<XItem>,
    private val itemAdapterListener: XItemAdapterListener,
    val itemsSortByItemCode: Boolean,
    val isPurchasePriceVisible: Boolean,
    val isRawSelector: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Source list for filtering; the shown list is filteredItems, which starts as this same list
     * and changes only when a filter result is published.
     */
    var items: List<XItem> = itemList
    private val listViewType = 1
    /**
     * Holds this adapter and is set in every onCreateViewHolder call. It is read only in
     * ListViewHolder.bind, which RecyclerView calls after creating the holder, so the lateinit is
     * set by then.
     */
    private lateinit var adapter: XItemAdapter
    private var query: String = ""
    var filteredItems: List<XItem> = items

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 means header and 1 (listViewType) means item; a null isHeader counts as an item.
        return if (filteredItems[position].isHeader == true) 0 else listViewType
    }

    override fun onBindViewHolder(holderArg: RecyclerView.ViewHolder, position: Int) {
        val item = filteredItems[position]
        // The bind to run is chosen by the holder's class, which onCreateViewHolder picked from
        // the view type.
        if (holderArg is ListViewHolder) holderArg.bind(item, position)
        else (holderArg as SectionViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        adapter = this
        // Any type other than listViewType gets the header layout, matching the 0 that
        // getItemViewType returns for headers.
        return if (viewType == listViewType) {
            val binding: XViewItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.x_view_item, parent, false
            )
            ListViewHolder(binding)
        } else {
            val binding: XViewSectionsHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.x_view_sections_header, parent, false
            )
            SectionViewHolder(binding)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs performFiltering on a worker thread and publishResults on the main
             * thread, so filteredItems is assigned only in publishResults.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                query = charSequence.toString()
                // An empty query yields a copy of the whole list.
                val filteredList: MutableList<XItem> = if (query.isNotEmpty()) {
                    val finalList: ArrayList<XItem> = ArrayList()
                    // Walking backwards, items come before their header; one header is kept per run of matches
                    var headerAdded = true

                    // Example: items [H1, a, b, H2, c] where a and c match. The reversed walk adds
                    // c, then H2, skips b, adds a, then H1, and reversing gives [H1, a, H2, c]. A
                    // header with no match beneath it is dropped.
                    items.asReversed().forEach { item ->
                        if (item.isHeader == true) {
                            if (!headerAdded) {
                                finalList.add(item)
                                headerAdded = true
                            }
                            return@forEach
                        }

                        // Name and barcode are lowercased, and a null becomes empty text. The
                        // barcode is checked only when the name does not match.
                        val matchesName = DaoHelpers.startsWithIgnoreCase(
                            query, Locale.ROOT, "toLowerCase(...)", item.itemName?.lowercase().orEmpty()
                        )

                        if (matchesName || DaoHelpers.startsWithIgnoreCase(
                                query, Locale.ROOT, "toLowerCase(...)", item.barCode?.lowercase().orEmpty()
                            )
                        ) {
                            headerAdded = false // reset because we found an item
                            finalList.add(item)
                        }
                    }

                    // When nothing matches, the full list is shown rather than an empty one;
                    // otherwise the reverse walk is undone to restore the original order.
                    if (finalList.isEmpty()) items.toMutableList() else finalList.reversed()
                        .toMutableList()
                } else items.toMutableList()
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(sequence: CharSequence?, filterResults: FilterResults) {
                filteredItems = filterResults.values as List<XItem>
                // The whole list is redrawn because the result can differ at any position.
                notifyDataSetChanged()
            }
        }
    }

    open inner class ListViewHolder(val viewItemBinding: XViewItemBinding) :
        RecyclerView.ViewHolder(viewItemBinding.root) {
        fun bind(item: XItem, position: Int) {
            viewItemBinding.apply {
                // Generated binding variable ids
                setVariable(71, position)
                setVariable(58, item)
                setVariable(1, this@XItemAdapter.adapter)
                setVariable(57, itemAdapterListener)
                executePendingBindings()
            }
        }
    }

    inner class SectionViewHolder(val viewSectionsHeaderBinding: XViewSectionsHeaderBinding) :
        RecyclerView.ViewHolder(viewSectionsHeaderBinding.root) {
        fun bind(item: XItem) {
            viewSectionsHeaderBinding.apply {
                // Generated binding variable id
                setVariable(59, item.tag)
                executePendingBindings()
            }
        }
    }
}
