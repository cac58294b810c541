/*
 * Shows bill items in a RecyclerView as category header rows and tappable item tiles, and turns
 * taps into ClickAction events for ItemSelectorAdapterListener. itemList holds the full list and
 * displayedItems holds what is bound; the Filter rebuilds displayedItems from itemList, and
 * updateItems replaces both and reapplies any active search. Tile taps change billItem.quantity in
 * place before reporting, so the listener receives the already updated object. Each bound row
 * stores its position as a string tag, and the scroll listener reads it when scrolling stops to
 * report the category at the top.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.databinding.ViewItemSelectorRestaurantBinding
import `in`.co.cynotix.databinding.ViewSectionHeaderBinding
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import java.util.Locale

/**
 * Both lists start as the constructor list, so every item is shown until a filter runs.
 */
open class ItemSelectorRestaurantAdapter(
    val context: Context,
    private var itemList: List<BillItem>,
    private val itemSelectorAdapterListener: ItemSelectorAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * These flags are read only when a row binds or a tile is tapped, so rows already on screen
     * keep their old look until the adapter is notified.
     */
    var showItemCode = false
    var trackStock = false
    var showStock = false
    var quickAddMode = false
    var roundingMode = 0

    /**
     * Headers use view type 0 and item tiles use this value; onCreateViewHolder treats any other
     * value as a header.
     */
    private val gridViewType = 1
    /**
     * Passed to Color.parseColor for every tile with a positive quantity, so it must hold a
     * parseable color string such as "#FFEB3B" before such a row binds, or parseColor throws.
     */
    var highlightColor: String = ""
    var billType: BillType = BillType.SALE

    /**
     * Written inside performFiltering, so it always holds the last query sent to the filter and
     * lets updateItems reapply it.
     */
    var searchQuery: String = ""
    var displayedItems: List<BillItem> = itemList


    /**
     * Both lists are reset together, so an active search is briefly lost until the asynchronous
     * filter publishes its result again.
     */
    fun updateItems(party: PartyLocal?, billItems: List<BillItem>) {
        this.itemList = billItems
        this.displayedItems = billItems
        if (searchQuery.isNotEmpty()) filter.filter(searchQuery)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The result order is: contains-matches sorted by name, then prefix-matches with their
             * kept headers in list order; an empty query, or one that matches nothing, yields the
             * whole list.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                searchQuery = charSequence.toString()
                val newItemList: MutableList<BillItem> = mutableListOf()
                val exactList: MutableList<BillItem> = mutableListOf()
                if (searchQuery.isNotEmpty()) {
                    val tempList = mutableListOf<BillItem>()
                    // Starts true so a header met before any prefix-matched item is skipped; a
                    // prefix match sets it false, allowing the next header reached to be added.
                    var isSuggestedCategory = true
                    // Walking backwards visits a section's items before its header, so the header
                    // can be kept or dropped based on what was already found beneath it.
                    itemList.asReversed().forEach { billItem ->
                        var isExactMatched = false
                        // Name, then code, then barcode are tried in order, and the first hit puts
                        // the item in exactList and skips the prefix checks, so no item is added
                        // twice.
                        if (DaoHelpers.containsIgnoreCase(
                                searchQuery,
                                Locale.ROOT,
                                "toLowerCase(...)",
                                billItem.item?.itemName?.lowercase() ?: "",
                            )
                        ) {
                            isExactMatched = true
                            exactList.add(billItem)
                        } else if (DaoHelpers.containsIgnoreCase(
                                searchQuery,
                                Locale.ROOT,
                                "toLowerCase(...)",
                                billItem.item?.itemCode?.lowercase() ?: "",
                            )
                        ) {
                            isExactMatched = true
                            exactList.add(billItem)
                        } else if (DaoHelpers.containsIgnoreCase(
                                searchQuery,
                                Locale.ROOT,
                                "toLowerCase(...)",
                                billItem.item?.barcode?.lowercase() ?: "",
                            )
                        ) {
                            isExactMatched = true
                            exactList.add(billItem)
                        }
                        if (!isExactMatched) {
                            if (billItem.isHeader) {
                                // A header is kept only when an item of its section matched by
                                // prefix, so empty sections are dropped.
                                if (!isSuggestedCategory) {
                                    isSuggestedCategory = true
                                    tempList.add(billItem)
                                }
                            } else if (DaoHelpers.startsWithIgnoreCase(
                                    searchQuery,
                                    Locale.ROOT,
                                    "toLowerCase(...)",
                                    billItem.item?.itemName?.lowercase() ?: "",
                                )
                            ) {
                                tempList.add(billItem)
                                // A matched item lets the next (its own) category header be added
                                isSuggestedCategory = false
                            } else if (DaoHelpers.startsWithIgnoreCase(
                                    searchQuery,
                                    Locale.ROOT,
                                    "toLowerCase(...)",
                                    billItem.item?.itemCode?.lowercase() ?: "",
                                )
                            ) {
                                tempList.add(billItem)
                                isSuggestedCategory = false
                            } else if (DaoHelpers.startsWithIgnoreCase(
                                    searchQuery,
                                    Locale.ROOT,
                                    "toLowerCase(...)",
                                    billItem.item?.barcode?.lowercase() ?: "",
                                )
                            ) {
                                tempList.add(billItem)
                                isSuggestedCategory = false
                            }
                        }
                    }

                    // tempList was built in reverse, so reversing it restores display order with
                    // each kept header above its items; when nothing matched at all the full
                    // list is shown rather than an empty grid.
                    newItemList.addAll(if (tempList.isEmpty() && exactList.isEmpty()) itemList else tempList.reversed())
                    // Exact matches go ahead of everything, sorted by item name and without their
                    // headers; for example, contains-matches "Pizza" and "Garlic Bread" come out
                    // as Garlic Bread, Pizza, followed by the prefix-matched section.
                    if (exactList.isNotEmpty()) newItemList.addAll(
                        0,
                        exactList.sortedBy { it.item?.itemName ?: "" }
                    )
                } else {
                    // An empty query restores the whole list, headers included.
                    newItemList.addAll(itemList)
                }
                return FilterResults().apply { values = newItemList }
            }

            /**
             * Filter calls this on the main thread; the whole list is replaced, so every visible
             * row is rebound.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                displayedItems =
                    results.values as List<BillItem>
                notifyDataSetChanged()
            }
        };
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    override fun getItemViewType(position: Int): Int {

        // A header row only needs its category; every other row is treated as an item tile.
        return if (displayedItems[position].isHeader) 0 else gridViewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The reported category lets the listener follow which section is at the top once the user
        // stops scrolling.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Both holders set the tag to the bound position, so the first attached child
                    // yields an index into displayedItems.
                    val topView: View? = recyclerView.layoutManager?.getChildAt(0)
                    topView?.tag?.toString()?.toIntOrNull()?.let { position ->
                        if (displayedItems.size > position) {
                            itemSelectorAdapterListener.onItemQueryChanged(
                                displayedItems[position].category ?: "NO CATEGORY"
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val billItem = displayedItems[position]
        // View types map one-to-one to holder classes, so anything that is not a GridViewHolder is
        // a SectionViewHolder.
        if (holder is GridViewHolder) holder.bind(billItem, position)
        else (holder as SectionViewHolder).bind(billItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == gridViewType) {
            GridViewHolder(
                ViewItemSelectorRestaurantBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            SectionViewHolder(
                ViewSectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    inner class GridViewHolder(private val viewBinding: ViewItemSelectorRestaurantBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(billItem: BillItem, position: Int) {
            viewBinding.apply {
                // Read by the scroll listener to find which item sits at the top.
                root.tag = position.toString()
                // The unselect button shows only while the item has a positive quantity.
                btnItemUnSelect.isVisible = (billItem.quantity ?: 0.0) > 0

                tvItemStock.isVisible = showStock

                // Quantity is hidden in quick-add mode and shown again otherwise.
                if (quickAddMode) {
                    tvItemQuantity.visibility = View.INVISIBLE
                } else {
                    tvItemQuantity.visibility = View.VISIBLE
                }

                // Items count as out of stock only when stock is tracked and less than one unit is
                // left.
                val isOutOfStock =
                    if (trackStock) (billItem.item?.stock ?: 0.0) < 1.0 else false
                // Selection wins over stock state: a selected item is highlighted even when it is
                // out of stock.
                containerRoot.setBackgroundColor(
                    if ((billItem.quantity ?: 0.0) > 0.0) {
                        Color.parseColor(highlightColor)
                    } else if (isOutOfStock) {
                        ContextCompat.getColor(context, R.color.grey_200)
                    } else {
                        ContextCompat.getColor(context, R.color.color_white)
                    }
                )
                // The stock color ignores trackStock, so stock below one shows red even when stock
                // is not tracked.
                tvItemStock.setTextColor(
                    if ((billItem.item?.stock ?: 0.0) < 1.0) ContextCompat.getColor(
                        context, R.color.color_red
                    ) else ContextCompat.getColor(
                        context, R.color.color_green
                    )
                )

                // With code "P1" and name "Pizza" this gives "P1 | Pizza"; with no code it gives
                // "Pizza"; with neither it gives "-".
                tvItemDetails.text = if (showItemCode) {
                    val itemCode = billItem.item?.itemCode ?: ""
                    "$itemCode${if (itemCode.isNotEmpty()) " | ${billItem.item?.itemName ?: ""}" else billItem.item?.itemName ?: ""}".ifEmpty {
                        "-"
                    }
                } else {
                    "${billItem.item?.itemName ?: ""}".ifEmpty { "-" }
                }
                tvItemStock.text =
                    "Stock: ${billItem.item?.stock.doubleToDisplayString()}"
                tvItemQuantity.text = billItem.quantity.doubleToDisplayString()
                tvItemSellPrice.text = billItem.price.doubleToDisplayString()

                // Each listener captures the billItem and position from this bind, so
                // notifyItemChanged refreshes the row as it was bound.
                containerRoot.setOnClickListener { view ->
                    containerClick(this@ItemSelectorRestaurantAdapter, billItem, position, view)
                }
                btnItemUnSelect.setOnClickListener { view ->
                    unselectClick(this@ItemSelectorRestaurantAdapter, position, billItem, view)
                }
                containerQuantityModify.setOnClickListener { view ->
                    quantityModifyClick(this@ItemSelectorRestaurantAdapter, billItem, view)
                }
                containerItemSellPrice.setOnClickListener { view ->
                    editClick(this@ItemSelectorRestaurantAdapter, billItem, view)
                }

            }
        }

        private fun containerClick(
            adapter: ItemSelectorRestaurantAdapter, billItem: BillItem, position: Int, view: View
        ) {
            // Quick-add always sends quantity 1 as an ADD and leaves the rest of the work to the
            // listener.
            if (quickAddMode) {
                billItem.quantity = 1.0
                billItem.modifySelf = false
                itemSelectorAdapterListener.onBillItemAction(ClickAction.ADD, billItem)
                return
            } else {
                try {
                    // A purchase item with a zero price asks for a price first, and its quantity
                    // is left unchanged.
                    if (billType == BillType.PURCHASE && billItem.price == 0.0) {
                        itemSelectorAdapterListener.onBillItemAction(ClickAction.SET_PRICE, billItem)
                    } else if (!trackStock) {
                        // Without stock tracking the quantity rises by one on every tap.
                        billItem.quantity = (billItem.quantity ?: 0.0) + 1
                        notifyItemChanged(position)
                        itemSelectorAdapterListener.onBillItemAction(ClickAction.INCREASE_QUANTITY, billItem)
                    } else if ((billItem.item?.stock ?: 0.0) < 1.0) {
                        Utils.showToast(context, "Please purchase this item stock to continue.")
                    } else {
                        // Another unit is added only while stock exceeds the quantity taken; with
                        // stock 3, taps move quantity 2 to 3, and the next tap gives 3 − 3 = 0,
                        // which shows the exhausted message.
                        if ((billItem.item?.stock ?: 0.0) - (billItem.quantity ?: 0.0) > 0) {
                            billItem.quantity = (billItem.quantity ?: 0.0) + 1
                            notifyItemChanged(position)
                            itemSelectorAdapterListener.onBillItemAction(ClickAction.INCREASE_QUANTITY, billItem)
                        } else {
                            Toast.makeText(context, "Stock is exhausted!", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in this branch is logged and not rethrown, so the tap simply has
                    // no effect.
                    Utils.logError(e, "ItemSelectorRestAdapter", " increaseQuantity : ")
                }
            }
        }

        private fun unselectClick(
            adapter: ItemSelectorRestaurantAdapter, position: Int, billItem: BillItem, view: View
        ) {
            // The whole quantity is cleared at once rather than lowered by one, and then reported
            // as a decrease.
            billItem.quantity = 0.0
            notifyItemChanged(position)
            itemSelectorAdapterListener.onBillItemAction(ClickAction.DECREASE_QUANTITY, billItem)
        }

        private fun editClick(
            adapter: ItemSelectorRestaurantAdapter, billItem: BillItem, view: View
        ) {
            // In quick-add mode the price area acts like a tile tap and adds one unit; otherwise
            // it asks the listener to edit the item.
            if (quickAddMode) {
                billItem.quantity = 1.0
                billItem.modifySelf = false
                itemSelectorAdapterListener.onBillItemAction(ClickAction.ADD, billItem)
            } else {
                itemSelectorAdapterListener.onBillItemAction(ClickAction.EDIT, billItem)
            }

        }

        private fun quantityModifyClick(
            adapter: ItemSelectorRestaurantAdapter, billItem: BillItem, view: View
        ) {
            // In quick-add mode the quantity area also adds one unit; otherwise the listener
            // handles changing the quantity.
            if (quickAddMode) {
                billItem.quantity = 1.0
                billItem.modifySelf = false
                itemSelectorAdapterListener.onBillItemAction(ClickAction.ADD, billItem)
            } else {
                itemSelectorAdapterListener.onBillItemAction(ClickAction.MODIFY_QUANTITY, billItem)
            }
        }
    }

    // Section Header ViewHolder
    class SectionViewHolder(private val viewBinding: ViewSectionHeaderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The tag is set on headers too, so a header at the top still reports its own category
         * when scrolling stops.
         */
        fun bind(billItem: BillItem, position: Int) {
            viewBinding.apply {
                root.tag = position.toString()
                tvHeader.text = billItem.category
            }
        }
    }

}
