/*
 * Extends the restaurant selector adapter and reuses its filtered list, mode flags and stock
 * settings, but draws item rows with a picture and a price. onBindViewHolder picks the header
 * holder or the item holder by holder type. The item holder fills the row from the BillItem and
 * sends taps back to the adapter. Row taps go to increaseQuantity, the unselect button to
 * onDecreaseClick, and the quantity and price areas to the holder's companion methods. Each path
 * changes the BillItem in place, redraws the row where it calls notifyItemChanged, and then
 * reports a ClickAction to the listener.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.databinding.ViewItemSelectorRestaurantImageBinding
import `in`.co.cynotix.databinding.ViewSectionHeaderBinding
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString

/**
 * The restaurant item selector with pictures: the same list, search and stock rules as
 * ItemSelectorRestaurantAdapter, with item rows in the picture layout.
 */
class ItemSelectorRestaurantImageAdapter(
    context: Context,
    itemList: List<BillItem>,
    private val listener: ItemSelectorAdapterListener,
) : ItemSelectorRestaurantAdapter(context, itemList, listener) {
    /** Prefix of the items' picture names. */
    var imageBaseUrl: String = ""
    /**
     * Reads and writes go straight to the inherited highlightColor. It must hold a string
     * Color.parseColor accepts, such as "#FFE0B2", because bind parses it for every selected row.
     */
    var selectedColor: String by this::highlightColor
    /**
     * Read-only access to the inherited displayedItems, the list that row positions index.
     */
    val displayItems: List<BillItem> get() = displayedItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 is a category header, as getItemViewType gives it.
        return if (viewType == 0) {
            SectionViewHolder(ViewSectionHeaderBinding.inflate(inflater, parent, false))
        } else {
            GridViewHolder(this, ViewItemSelectorRestaurantImageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val billItem = displayedItems[position]
        // Header rows hold the same BillItem type as item rows, so both read displayedItems at the
        // same position.
        if (holder is GridViewHolder) holder.bind(billItem, position)
        else (holder as SectionViewHolder).bind(billItem, position)
    }

    /** A row tap: quick add puts one on the bill; otherwise one more, within stock when it is tracked. */
    fun increaseQuantity(billItem: BillItem, position: Int) {
        // Quick add sets the quantity to one rather than adding to it, and skips the price and
        // stock checks below.
        if (quickAddMode) {
            billItem.quantity = 1.0
            billItem.modifySelf = false
            listener.onBillItemAction(ClickAction.ADD, billItem)
            return
        }
        try {
            // A purchase bill with no price asks for a price first, even when stock is tracked and
            // empty.
            if (billType == BillType.PURCHASE && billItem.price == 0.0) {
                listener.onBillItemAction(ClickAction.SET_PRICE, billItem)
            } else if (trackStock && (billItem.item?.stock ?: 0.0) < 1.0) {
                Utils.showToast(context, "Please purchase this item stock to continue.")
            } else if (trackStock && (billItem.item?.stock ?: 0.0) - (billItem.quantity ?: 0.0) <= 0) {
                Toast.makeText(context, "Stock is exhausted!", Toast.LENGTH_SHORT).show()
            } else {
                billItem.quantity = (billItem.quantity ?: 0.0) + 1
                // The row is redrawn before the listener hears of the change, so the new quantity
                // and selection colour show at once.
                notifyItemChanged(position)
                listener.onBillItemAction(ClickAction.INCREASE_QUANTITY, billItem)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ItemSelectorRestImageAdapter", " increaseQuantity : ")
        }
    }

    /** Takes the item off the bill: the whole quantity goes. */
    fun onDecreaseClick(position: Int, billItem: BillItem, view: View?) {
        // The row redraws with the quantity at zero, which hides the unselect button and drops the
        // selection colour.
        billItem.quantity = 0.0
        notifyItemChanged(position)
        listener.onBillItemAction(ClickAction.DECREASE_QUANTITY, billItem)
    }

    class GridViewHolder(
        private val adapter: ItemSelectorRestaurantImageAdapter,
        private val binding: ViewItemSelectorRestaurantImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(billItem: BillItem, position: Int) {
            val context = adapter.context
            binding.apply {
                // Read back by the scroll listener to find which category is at the top.
                root.tag = position.toString()
                btnItemUnselect.isVisible = (billItem.quantity ?: 0.0) > 0
                tvItemStock.isVisible = adapter.showStock
                // INVISIBLE rather than GONE keeps the quantity's space in the layout during quick
                // add mode.
                tvItemQuantity.visibility = if (adapter.quickAddMode) View.INVISIBLE else View.VISIBLE
                tvOriginalSellPrice.visibility = View.GONE

                val stock = billItem.item?.stock ?: 0.0
                containerRoot.setBackgroundColor(
                    when {
                        (billItem.quantity ?: 0.0) > 0.0 -> Color.parseColor(adapter.selectedColor)
                        adapter.trackStock && stock < 1.0 -> ContextCompat.getColor(context, R.color.grey_200)
                        else -> ContextCompat.getColor(context, R.color.color_white)
                    }
                )
                // The stock text turns red below one whether or not stock is tracked.
                tvItemStock.setTextColor(ContextCompat.getColor(context, if (stock < 1.0) R.color.color_red else R.color.color_green))

                val itemName = billItem.item?.itemName ?: ""
                val itemCode = if (adapter.showItemCode) billItem.item?.itemCode ?: "" else ""
                // With codes shown, code A12 and name Tea give "A12 | Tea". An empty code gives
                // just the name, and no name and no code give "-".
                tvItemDetails.text = (if (itemCode.isNotEmpty()) "$itemCode | $itemName" else itemName).ifEmpty { "-" }
                tvItemStock.text = "Stock: ${billItem.item?.stock.doubleToDisplayString()}"
                tvItemQuantity.text = billItem.quantity.doubleToDisplayString()
                tvItemSellPrice.text = billItem.price.doubleToDisplayString()
                ivItemImage.loadImageFromItemImages(itemName, adapter.imageBaseUrl, billItem.item?.images, 0)

                // Each listener keeps the item and the position from this bind.
                containerRoot.setOnClickListener { adapter.increaseQuantity(billItem, position) }
                btnItemUnselect.setOnClickListener(AdapterClickListener(adapter, position, billItem, 2))
                containerQuantityModify.setOnClickListener(ItemSelectorRestaurantImageClickListener(adapter, 0, billItem))
                containerItemSellPrice.setOnClickListener(ItemSelectorRestaurantImageClickListener(adapter, 1, billItem))
            }
        }

        companion object {
            @JvmStatic
            fun onModifyQuantityClick(adapter: ItemSelectorRestaurantImageAdapter, billItem: BillItem, view: View?) {
                // In quick add mode the tap adds one instead of asking to modify the quantity.
                if (!quickAdd(adapter, billItem)) adapter.listener.onBillItemAction(ClickAction.MODIFY_QUANTITY, billItem)
            }

            @JvmStatic
            fun onEditClick(adapter: ItemSelectorRestaurantImageAdapter, billItem: BillItem, view: View?) {
                // The same rule applies to the price area: quick add takes the place of EDIT.
                if (!quickAdd(adapter, billItem)) adapter.listener.onBillItemAction(ClickAction.EDIT, billItem)
            }

            /** In quick add mode any tap puts one of the item on the bill. */
            private fun quickAdd(adapter: ItemSelectorRestaurantImageAdapter, billItem: BillItem): Boolean {
                if (!adapter.quickAddMode) return false
                billItem.quantity = 1.0
                billItem.modifySelf = false
                adapter.listener.onBillItemAction(ClickAction.ADD, billItem)
                return true
            }
        }
    }
}
