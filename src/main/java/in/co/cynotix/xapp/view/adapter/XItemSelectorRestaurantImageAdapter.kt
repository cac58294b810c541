/*
 * Feeds a RecyclerView a flat list of invoice items in which some entries are section headers,
 * using the image item layout for items and the shared header layout for headers. Two lists drive
 * it: itemList is the last full data set, and visibleItems is what the view displays. getFilter
 * copies itemList into visibleItems as is, or trims it to items whose name or barcode starts with
 * the query, together with the headers above those items. setPartyAndItems swaps the data and
 * reruns any stored query, and increaseQuantity raises an item's quantity, optionally capped by
 * stock, then tells the listener.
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
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.XViewItemSelectorRestaurantImageBinding
import `in`.co.cynotix.databinding.XViewSectionsHeaderBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class XItemSelectorRestaurantImageAdapter(
    private val context: Context,
    private var selectedParty: XParty?,
    private var itemList: MutableList<XInvoiceItem>,
    private val negativeStockLock: Boolean,
    private val itemsSortByItemCode: Boolean,
    private val itemSelectorAdapterListener: XItemSelectorAdapterListener,
    private val selectedItemColor: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * This refers to the same object as itemList until publishResults assigns a filtered copy.
     * getItemCount and every bind read from this list.
     */
    var visibleItems: MutableList<XInvoiceItem> = itemList
    /**
     * Written by performFiltering and read again in setPartyAndItems. It is non-empty only while a
     * search is active.
     */
    private var filterQuery = ""
    private val itemViewType = 1
    /**
     * This adapter reference is given to item bindings. It is assigned in onCreateViewHolder,
     * which precedes binding of the holders it returns.
     */
    private lateinit var itemSelectorRestaurantImageAdapter: XItemSelectorRestaurantImageAdapter

    override fun getItemViewType(position: Int): Int {
        return if (visibleItems[position].isHeader) 0 else itemViewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        itemSelectorRestaurantImageAdapter = this
        // A type of 1 inflates the image item layout. Type 0, which headers use, inflates the
        // section header layout.
        return if (viewType == itemViewType) {
            val binding = DataBindingUtil.inflate<XViewItemSelectorRestaurantImageBinding>(
                LayoutInflater.from(parent.context),
                R.layout.x_view_item_selector_restaurant_image, parent, false
            )
            GridViewHolder(
                binding
            )
        } else {
            val binding = DataBindingUtil.inflate<XViewSectionsHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.x_view_sections_header, parent, false
            )
            SectionViewHolder(
                binding
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val invoiceItem = visibleItems[position]

        // Only two holder types are ever created, so any holder that is not a GridViewHolder is
        // treated as a header holder.
        if (holder is GridViewHolder) {
            holder.bind(invoiceItem, position)
        } else {
            val viewHolder = holder as SectionViewHolder
            viewHolder.bind(invoiceItem)
        }
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    /**
     * A null stock is treated as 0.0 under the lock. Stock below 1 asks for a purchase, and
     * remaining stock of zero or less reports exhaustion. Example: with stock 5 and quantity 4, 5
     * - 4 = 1, so the quantity becomes 5. At 5 - 5 = 0 the exhausted message shows. Without the
     * lock, the quantity always rises by one.
     */
    fun increaseQuantity(invoiceItem: XInvoiceItem, position: Int) {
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
        } else {
            invoiceItem.quantity = (invoiceItem.quantity ?: 0.0) + 1
            notifyItemChanged(position)
            itemSelectorAdapterListener.onItemSelectorAction(XClickAction.INCREASE_QUANTITY, position, invoiceItem)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPartyAndItems(party: XParty?, itemList: MutableList<XInvoiceItem>) {
        this.selectedParty = party
        this.itemList = itemList
        visibleItems = itemList
        if (filterQuery.isNotEmpty()) {
            filter.filter(filterQuery)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filtering runs off the main thread. A blank query returns the unfiltered list.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                filterQuery = charSequence.toString()
                val filtered = mutableListOf<XInvoiceItem>()
                val items = if (filterQuery.isEmpty()) {
                    itemList
                } else {
                    // Iterating in reverse can help with adding header.
                    var isAlreadyAdded = true
                    // The reverse pass finds matches before their header. A header is added only
                    // when a match came after the previous header in the pass. Items matching
                    // above the first header get no header. Example: for [H1, X, H2, Y] with only
                    // Y matching, Y is added, H2 is kept, X fails, and H1 is skipped, which gives
                    // [H2, Y] in order.
                    for (it in itemList.asReversed()) {
                        if (it.isHeader) {
                            if (!isAlreadyAdded) {
                                filtered.add(it)
                                isAlreadyAdded = true
                            }
                        } else if (
                            DaoHelpers.startsWithIgnoreCase(
                                filterQuery, Locale.ROOT, "toLowerCase(...)", it.itemName?.lowercase().orEmpty()
                            ) ||
                            DaoHelpers.startsWithIgnoreCase(
                                filterQuery, Locale.ROOT, "toLowerCase(...)", it.barCode?.lowercase().orEmpty()
                            )
                        ) {
                            filtered.add(it)
                            isAlreadyAdded = false
                        }
                    }

                    // A query with no matches leaves the complete list visible.
                    if (filtered.isEmpty()) itemList else filtered.reversed()
                }
                // The result is always a new mutable list, so after publishing, visibleItems no
                // longer shares an object with itemList.
                return FilterResults().apply { values = items.toMutableList() }
            }

            override fun publishResults(
                sequence: CharSequence?, filterResults: FilterResults
            ) {
                // This runs on the main thread with the list built in performFiltering.
                visibleItems = filterResults.values as MutableList<XInvoiceItem>
                notifyDataSetChanged()
            }
        }
    }

    open inner class GridViewHolder(val viewItemSelectorRestaurantImageBinding: XViewItemSelectorRestaurantImageBinding) :
        RecyclerView.ViewHolder(
            viewItemSelectorRestaurantImageBinding.root
        ) {

        fun bind(
            invoiceItem: XInvoiceItem,
            position: Int
        ) {
            // The bindings run immediately so the row shows this item's values at once rather than
            // on the next frame.
            with(viewItemSelectorRestaurantImageBinding) {
                // Data binding variable ids
                setVariable(71, position)
                setVariable(58, invoiceItem)
                setVariable(1, this@XItemSelectorRestaurantImageAdapter.itemSelectorRestaurantImageAdapter)
                setVariable(57, this@XItemSelectorRestaurantImageAdapter.itemSelectorAdapterListener)
                executePendingBindings()
            }
        }

    }

    inner class SectionViewHolder(val viewSectionsHeaderBinding: XViewSectionsHeaderBinding) :
        RecyclerView.ViewHolder(
            viewSectionsHeaderBinding.root
        ) {

        fun bind(invoiceItem: XInvoiceItem) {
            with(viewSectionsHeaderBinding) {
                // Data binding variable id of the header tag
                setVariable(59, invoiceItem.tag)
                executePendingBindings()
            }
        }

    }

}
