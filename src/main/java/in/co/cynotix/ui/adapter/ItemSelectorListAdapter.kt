package `in`.co.cynotix.ui.adapter

import brisato.ccid.StringUtils2
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.databinding.ViewItemSelectorListBinding
import `in`.co.cynotix.databinding.ViewSectionHeaderBinding
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import java.util.Locale

class ItemSelectorListAdapter(
    private val context: Context,
    private var items: List<BillItem>,
    private val listener: ItemSelectorAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Header rows use view type 0; every other row uses this value.
     */
    private val listViewType = 1
    /**
     * displayItems starts as the same list as items and is replaced, never changed in place, by
     * filtering.
     */
    private var displayItems = items


    //Item Flags
    var selectedColor = ""
    var quickAddMode = false
    var roundingMode = 0
    var checkStock = false
    var showItemCode = false
    var showStock = false
    var billType = BillType.SALE
    private var filterText = ""

    /**
     * Sets the items to be displayed in the item selector list and re-applies the current filter.
     *
     * @param party The party; not used here.
     * @param billItems The list of `BillItem` objects.
     */
    fun setItems(party: PartyLocal?, billItems: List<BillItem>) {
        items = billItems
        displayItems = billItems
        notifyDataSetChanged()
        // displayItems is first reset to the new list, then narrowed again only when a query is
        // active; the filter runs async, so the full list shows until results are published.
        if (filterText.isNotEmpty()) {
            filter.filter(filterText)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // The query is stored so setItems can re-run it against a new list.
                filterText = charSequence.toString()
                val startWithItems: MutableList<BillItem> = arrayListOf()
                var secondaryMatchItems: MutableList<BillItem>

                // An empty query yields a copy of the full list, headers included.
                if (filterText.isEmpty()) {
                    // No filtering required, return all items
                    secondaryMatchItems = items.toMutableList()
                } else {
                    val exactMatchItems: MutableList<BillItem> = arrayListOf()
                    // Walks from the end, so items are met before their section header
                    var headerAdded = true
                    // Reverse walk: for each item that starts-with matches, the next header met
                    // above it is kept once, so the item later sits under its category.
                    // headerAdded resets after each such item and starts true, so a header with
                    // no starts-with match below it is dropped. Items hit only by the contains
                    // checks never reset it, so their headers are kept only through a
                    // starts-with match in the same section.
                    items.asReversed().forEach { item ->
                        if (DaoHelpers.startsWithIgnoreCase(
                                filterText, Locale.ROOT, "toLowerCase(...)",
                                item.item?.itemName?.lowercase() ?: ""
                            ) ||
                            DaoHelpers.startsWithIgnoreCase(
                                filterText, Locale.ROOT, "toLowerCase(...)",
                                item.item?.itemCode?.lowercase() ?: ""
                            ) ||
                            DaoHelpers.startsWithIgnoreCase(
                                filterText, Locale.ROOT, "toLowerCase(...)",
                                item.item?.barcode?.lowercase() ?: ""
                            )
                        ) {
                            startWithItems.add(item)
                            headerAdded = false
                        } else if (item.isHeader) {
                            // A header is kept once after a matching item
                            if (!headerAdded) {
                                startWithItems.add(item)
                                headerAdded = true
                            }
                        } else if (DaoHelpers.containsIgnoreCase(
                                filterText, Locale.ROOT, "toLowerCase(...)",
                                item.item?.itemName?.lowercase() ?: ""
                            ) ||
                            DaoHelpers.containsIgnoreCase(
                                filterText, Locale.ROOT, "toLowerCase(...)",
                                item.item?.itemCode?.lowercase() ?: ""
                            ) ||
                            DaoHelpers.containsIgnoreCase(
                                filterText, Locale.ROOT, "toLowerCase(...)",
                                item.item?.barcode?.lowercase() ?: ""
                            )
                        ) {
                            // Contains-matched items go to exactMatchItems, never to
                            // startWithItems, and are later pulled to the top without headers.
                            exactMatchItems.add(item)
                        }
                    }

                    // If nothing matched at all, the full list is used, so a query with no match
                    // still shows every item rather than an empty list.
                    secondaryMatchItems = if (startWithItems.isEmpty() && exactMatchItems.isEmpty()) {
                        items.toMutableList()
                    } else {
                        // Reversing restores the original top-to-bottom order lost by walking with
                        // asReversed().
                        startWithItems.reversed().toMutableList()
                    }

                    // Contains matches are put in front of the list, sorted by item name with a
                    // null name sorted as "". Example: for matches "Tea" and "Green Tea", "Green
                    // Tea" comes first.
                    if (exactMatchItems.isNotEmpty()) {
                        secondaryMatchItems.addAll(0, exactMatchItems.sortedBy { it.item?.itemName ?: "" })
                    }
                }

                val filterResults = FilterResults()
                filterResults.values = secondaryMatchItems
                return filterResults
            }

            override fun publishResults(sequence: CharSequence?, filterResults: FilterResults) {
                // The cast holds because performFiltering always stores a MutableList<BillItem> in
                // values.
                displayItems = filterResults.values as List<BillItem>
                // Refresh the list with filtered data
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the number of items in the `displayItems` list.
     *
     * @return The number of items in the list.
     */
    override fun getItemCount() = displayItems.size

    /**
     * Returns the view type for the item at the given position.
     *
     * @param position The position of the item.
     * @return The view type for the item.
     */
    override fun getItemViewType(position: Int) =
        if (displayItems[position].isHeader) 0 else listViewType

    /**
     * Called when this adapter is attached to a RecyclerView; reports the category of the
     * first visible row whenever scrolling stops.
     *
     * @param recyclerView The RecyclerView instance to which the adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            /**
             * Called when the scroll state of the RecyclerView changes.
             * @param recyclerView The RecyclerView whose scroll state has changed.
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 0
                    // Each row sets its root tag to its adapter position in bind, so the first
                    // child's tag gives the position of the top visible row. A missing or
                    // non-number tag yields null and nothing is reported.
                    recyclerView.layoutManager?.getChildAt(0)?.tag?.toString()?.toIntOrNull()
                        ?.let { position ->
                            if (displayItems.size > position) {
                                val item = displayItems[position]
                                listener.onItemQueryChanged(item.category ?: "NO CATEGORY")
                            }
                        }
                }
            }
        })
    }

    /**
     * Binds the data to the respective view holders.
     *
     * @param holder   The view holder to bind the data to.
     * @param position The position of the data item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val billItem = displayItems[position]
        if (holder is ListViewHolder) {
            holder.bind(billItem, position)
        } else {
            (holder as SectionViewHolder).bind(billItem, position)
        }
    }

    /**
     * Creates a ViewHolder for the given view type.
     *
     * @param parent The parent ViewGroup.
     * @param viewType The view type.
     * @return The created ViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == listViewType) {
            val binding =
                ViewItemSelectorListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ListViewHolder(binding)
        } else {
            val binding = ViewSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(binding)
        }
    }

    //region | ItemSelectorListAdapter: ListViewHolder |
    /**
     * ViewHolder for a single item row in the selector list.
     */
    inner class ListViewHolder(val binding: ViewItemSelectorListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the item data to the UI elements in the list item view.
         *
         * @param billItem The [BillItem] containing the item data.
         * @param position The position of the item in the list.
         */
        fun bind(billItem: BillItem, position: Int) {
            // The position is stored as text for the scroll listener to read back.
            binding.root.tag = position.toString()

            // Update quantity visibility
            val hasQuantity = (billItem.quantity ?: 0.0) > 0.0
            binding.btnItemUnSelect.isVisible = hasQuantity
            binding.tvItemStock.isVisible = showStock
            binding.containerQuantityAdd.isVisible = !hasQuantity
            binding.containerQuantityModify.isVisible = hasQuantity

            // Hide item edit button in quick add mode
            if (quickAddMode) {
                binding.containerItemEdit.isInvisible = true
            }

            // Update container background based on stock and selection
            val isOutOfStock = checkStock && (billItem.item?.stock ?: 0.0) < 1
            binding.containerRoot.setBackgroundColor(
                when {
                    // selectedColor must be a colour string Color.parseColor accepts; the ""
                    // default throws once any shown item has a quantity above 0.
                    hasQuantity -> Color.parseColor(selectedColor)
                    isOutOfStock -> ContextCompat.getColor(
                        context,
                        R.color.grey_200
                    )

                    else -> ContextCompat.getColor(context, R.color.color_white)
                }
            )
            binding.tvItemStock.setTextColor(
                if ((billItem.item?.stock ?: 0.0) < 1) {
                    ContextCompat.getColor(context, R.color.color_red)
                } else {
                    ContextCompat.getColor(context, R.color.color_green)
                }
            )

            // Update item name and barcode
            binding.tvItemName.text = if (showItemCode) {
                // With item codes on, the text is "code | name"; with no code it is just the name,
                // and "-" if both are empty.
                val itemName = billItem.item?.itemCode ?: ""
                val stringBuilder = StringUtils2.newBuilder(itemName).append(
                    if (itemName.isNotEmpty()) {
                        " | " + (billItem.item?.itemName ?: "")
                    } else {
                        billItem.item?.itemName ?: ""
                    }
                ).toString()
                stringBuilder.ifEmpty { "-" }
            } else {
                (billItem.item?.itemName ?: "").ifEmpty { "-" }
            }
            binding.tvBarcode.text = (billItem.item?.barcode ?: "")

            // Update item stock
            binding.tvItemStock.text = "Stock: " + billItem.item?.stock.doubleToDisplayString()

            // Update item sell price and quantity
            binding.tvItemSellPrice.text = billItem.price.doubleToDisplayString()
            binding.tvItemQuantity.text = billItem.quantity.doubleToDisplayString()

            // Click handlers for the row and its controls
            binding.containerRoot.setOnClickListener { view ->
                onContainerClick(this@ItemSelectorListAdapter, position, billItem, view)
            }

            // Handlers capture the position given at bind time, which stays correct only while the
            // list is fully rebound on change, as publishResults does.
            binding.btnItemUnSelect.setOnClickListener { view ->
                onClearQuantityClick(this@ItemSelectorListAdapter, position, billItem, view)
            }

            binding.containerQuantityAdd.setOnClickListener { view ->
                onAddItemClick(this@ItemSelectorListAdapter, position, billItem, view)
            }

            binding.btnIncrease.setOnClickListener { view ->
                onIncreaseClick(this@ItemSelectorListAdapter, position, billItem, view)
            }

            binding.btnDecrease.setOnClickListener { view ->
                onDecreaseClick(this@ItemSelectorListAdapter, position, billItem, view)
            }

            binding.tvItemSellPrice.setOnClickListener { view ->
                onEditClick(this@ItemSelectorListAdapter, billItem, view)
            }

            binding.tvItemQuantity.setOnClickListener { view ->
                onModifyQuantityClick(this@ItemSelectorListAdapter, billItem, view)
            }

            binding.btnEditItem.setOnClickListener { view ->
                onEditItemClick(this@ItemSelectorListAdapter, billItem, view)
            }
        }

        /**
         * Handles the click event for increasing the quantity of a bill item.
         *
         * @param billItem The bill item to increase the quantity.
         * @param position The position of the bill item in the list.
         * @param view The view that was clicked.
         */
        private fun onContainerClick(adapter: ItemSelectorListAdapter, position: Int, billItem: BillItem, view: View) {
            // In quick add mode any tap adds the item with quantity reset to 1 instead of changing
            // it.
            if (adapter.quickAddMode) {
                // Set quantity to one and add the item to the bill.
                billItem.quantity = 1.0
                billItem.modifySelf = false
                adapter.listener.onBillItemAction(ClickAction.ADD, billItem)
            } else {
                // Increase the quantity of the bill item.
                adapter.increaseQuantity(billItem, position)
            }
        }

        /**
         * Handles the click event for adding an item to the bill.
         *
         * @param billItem The bill item to add to the bill.
         * @param position The position of the bill item in the list.
         * @param view The view that was clicked.
         */
        private fun onAddItemClick(adapter: ItemSelectorListAdapter, position: Int, billItem: BillItem, view: View) {
            if (adapter.quickAddMode) {
                // Set quantity to one and add the item to the bill.
                billItem.quantity = 1.0
                billItem.modifySelf = false
                adapter.listener.onBillItemAction(ClickAction.ADD, billItem)
            } else {
                // Increase the quantity of the bill item.
                adapter.increaseQuantity(billItem, position)
            }
        }

        /**
         * Handles the click event for editing a bill item.
         *
         * @param billItem The bill item to edit.
         * @param view The view that was clicked.
         */
        private fun onEditItemClick(adapter: ItemSelectorListAdapter, billItem: BillItem, view: View) {
            if (adapter.quickAddMode) {
                // Set quantity to one and add the item to the bill.
                billItem.quantity = 1.0
                billItem.modifySelf = false
                adapter.listener.onBillItemAction(ClickAction.ADD, billItem)
            } else {
                // Edit the bill item.
                adapter.listener.onBillItemAction(ClickAction.EDIT, billItem)
            }
        }

        // Method to handle clicks on the item sell price text view
        private fun onEditClick(adapter: ItemSelectorListAdapter, billItem: BillItem, view: View) {
            if (adapter.quickAddMode) {
                // Set quantity to one and add the item to the bill.
                billItem.quantity = 1.0
                billItem.modifySelf = false
                adapter.listener.onBillItemAction(ClickAction.ADD, billItem)
            } else {
                // Edit the bill item.
                adapter.listener.onBillItemAction(ClickAction.EDIT, billItem)
            }
        }

        /**
         * Handles the click event for clearing the quantity of a bill item.
         *
         * @param billItem The bill item to clear the quantity of.
         * @param position The position of the bill item in the list.
         * @param view The view that was clicked.
         */
        private fun onClearQuantityClick(adapter: ItemSelectorListAdapter, position: Int, billItem: BillItem, view: View) {
            // Clear the quantity of the bill item.
            billItem.quantity = 0.0
            // The row is redrawn before the listener is told, so it shows the cleared quantity at
            // once.
            adapter.notifyItemChanged(position)
            adapter.listener.onBillItemAction(ClickAction.DECREASE_QUANTITY, billItem)
        }

        /**
         * Handles the click event for decreasing the quantity of a bill item.
         *
         * @param billItem The bill item to decrease the quantity of.
         * @param position The position of the bill item in the list.
         * @param view The view that was clicked.
         */
        private fun onDecreaseClick(adapter: ItemSelectorListAdapter, position: Int, billItem: BillItem, view: View) {
            if (adapter.quickAddMode) {
                // Set quantity to one and add the item to the bill.
                billItem.quantity = 1.0
                billItem.modifySelf = false
                adapter.listener.onBillItemAction(ClickAction.ADD, billItem)
            } else {
                // Decrease the quantity of the bill item.
                billItem.quantity = (billItem.quantity ?: 0.0) - 1
                adapter.notifyItemChanged(position)
                adapter.listener.onBillItemAction(ClickAction.DECREASE_QUANTITY, billItem)
            }
        }

        /**
         * Handles the click event for increasing the quantity of a bill item.
         *
         * @param billItem The bill item to increase the quantity.
         * @param position The position of the bill item in the list.
         * @param view The view that was clicked.
         */
        private fun onIncreaseClick(adapter: ItemSelectorListAdapter, position: Int, billItem: BillItem, view: View) {
            if (adapter.quickAddMode) {
                // Set quantity to one and add the item to the bill.
                billItem.quantity = 1.0
                billItem.modifySelf = false
                adapter.listener.onBillItemAction(ClickAction.ADD, billItem)
            } else {
                // Increase the quantity of the bill item.
                adapter.increaseQuantity(billItem, position)
            }
        }

        /**
         * Handles the click event for modifying the quantity of a bill item.
         *
         * @param billItem The bill item to modify the quantity of.
         * @param view The view that was clicked.
         */
        private fun onModifyQuantityClick(adapter: ItemSelectorListAdapter, billItem: BillItem, view: View) {
            if (adapter.quickAddMode) {
                // Set quantity to one and add the item to the bill.
                billItem.quantity = 1.0
                billItem.modifySelf = false
                adapter.listener.onBillItemAction(ClickAction.ADD, billItem)
            } else {
                // Modify the quantity of the bill item.
                adapter.listener.onBillItemAction(ClickAction.MODIFY_QUANTITY, billItem)
            }
        }
    }
    //endregion

    //region | ItemSelectorListAdapter: SectionViewHolder |
    /**
     * A ViewHolder for displaying a section header within a RecyclerView.
     *
     * @property binding The ViewSectionHeaderBinding instance for this ViewHolder.
     */
    class SectionViewHolder(val binding: ViewSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the bill item to the section header.
         *
         * @param billItem The bill item to bind to the section header.
         * @param position The position of the section header in the RecyclerView.
         */
        fun bind(billItem: BillItem, position: Int) {
            binding.root.tag = position.toString()
            // A header row shows its category as text; a null category leaves the header blank.
            binding.tvHeader.text = (billItem.category)
        }
    }
    //endregion

    /**
     * Increases the quantity of a `BillItem`.
     *
     * @param billItem The `BillItem` to increase the quantity of.
     * @param position The position of the `BillItem` in the list.
     */
    fun increaseQuantity(billItem: BillItem, position: Int) {
        // A purchase line priced at exactly 0.0 asks for a price first and leaves the quantity
        // untouched.
        if (billType == BillType.PURCHASE && billItem.price == 0.0) {
            listener.onBillItemAction(ClickAction.SET_PRICE, billItem)
            return
        }

        if (checkStock) {
            // Stock below 1 (a null stock is taken as 0) blocks adding and shows a prompt to
            // purchase stock.
            if ((billItem.item?.stock ?: 0.0) < 1) {
                Utils.showToast(context, "Please purchase this item stock to continue.")
            } else if ((billItem.item?.stock ?: 0.0) - (billItem.quantity ?: 0.0) > 0.0) {
                billItem.quantity = (billItem.quantity ?: 0.0) + 1
                notifyItemChanged(position)
                listener.onBillItemAction(ClickAction.INCREASE_QUANTITY, billItem)
            } else {
                // Notify the user that the item is out of stock
                android.widget.Toast.makeText(
                    context,
                    "Stock is exhausted!",
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // Without checkStock the quantity rises with no upper limit.
            billItem.quantity = (billItem.quantity ?: 0.0) + 1
            notifyItemChanged(position)
            listener.onBillItemAction(ClickAction.INCREASE_QUANTITY, billItem)
        }
    }
}
