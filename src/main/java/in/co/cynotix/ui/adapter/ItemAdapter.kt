/*
 * Shows a list of Item records in a RecyclerView, with section-header rows mixed among item rows.
 * getItemViewType marks each position as a header or an item, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder sends the row to ListViewHolder or SectionViewHolder. Item
 * rows show name, code, barcode, prices, stock, favourite and sync state, and pass taps to
 * ItemAdapterListener as a ClickAction with the row's Item. The readOnly, showItemCode,
 * showPurchasePrice and imageBaseUrl settings are read during binding, so a change only shows on
 * rows bound after it.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.databinding.ViewItemBinding
import `in`.co.cynotix.databinding.ViewSectionHeaderBinding
import `in`.co.cynotix.ui.listener.ItemAdapterListener
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

class ItemAdapter(
    val context: Context,
    var itemList: List<Item>,
    private val itemAdapterListener: ItemAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, which always runs before any bind, so ListViewHolder can read it
     * without an uninitialized-property error; it always points to this adapter.
     */
    private lateinit var boundAdapter: ItemAdapter
    var readOnly = false
    var showItemCode = false
    var showPurchasePrice = false
    private val itemViewType = 1
    var imageBaseUrl = ""

    /**
     * The count and every bind read this list, not itemList; it starts as the constructor list.
     */
    var visibleItems = itemList

    /**
     * Both lists are replaced, but nothing here notifies the RecyclerView, so the caller must
     * trigger a refresh.
     */
    fun updateItemList(items: List<Item>) {
        itemList = items
        visibleItems = items
    }

    override fun getItemCount(): Int {
        return visibleItems.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Header rows get type 0 and all other rows get type 1; onCreateViewHolder treats any type
        // other than 1 as a header.
        return if (visibleItems[position].isHeader) 0 else itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = visibleItems[position]
        if (holder is ListViewHolder) {
            holder.bind(item, position)
        } else {
            // The cast holds because type 0 always produces a SectionViewHolder.
            val h = holder as SectionViewHolder
            h.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        boundAdapter = this
        return if (viewType == itemViewType) {
            val view = ViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ListViewHolder(view)
        } else {
            val view =
                ViewSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(view)
        }
    }

    open inner class ListViewHolder(private val binding: ViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Item, position: Int) {
            val dependentAdapter = boundAdapter
            binding.containerRoot.background = ContextCompat.getDrawable(
                dependentAdapter.context,
                if (data.isSynced()) R.drawable.custom_view_background else R.drawable.custom_view_background_red_border
            )
            binding.containerRoot.setOnClickListener {
                boundAdapter.itemAdapterListener.onItemAction(ClickAction.OPEN, data)
            }
            // Recycled holders get the current position as a string on every bind.
            binding.ivItemImage.tag = position.toString()
            binding.ivItemImage.loadImageFromItemImages(
                data.itemName ?: "",
                imageBaseUrl,
                data.images,
                0
            )
            // With a code: "A1" and "Pen" give "A1 | Pen". A null or empty code leaves the builder
            // empty, giving just "Pen". If both are missing, the result is "-".
            binding.tvItemName.text = if (showItemCode) {
                buildString {
                    append(data.itemCode ?: "")
                    append(if (this.isNotEmpty()) {
                        " | ${data.itemName ?: ""}"
                    } else data.itemName ?: "")
                }.ifEmpty { "-" }
            } else {
                data.itemName.orEmpty().ifEmpty { "-" }
            }
            binding.tvBarcode.text = "Barcode: ${data.barcode ?: "-"}"
            // Shown only for a non-empty barcode outside read-only mode.
            binding.tvBarcode.visibility = if (data.barcode.orEmpty().isNotEmpty() && !readOnly) View.VISIBLE else View.GONE
            binding.tvItemSellPrice.text = data.sellPrice.doubleToDisplayString()
                .withRupeeSymbol()
            // Empty text when the flag is off or the purchase price is null, so no stray separator
            // appears.
            binding.tvItemPurchasePrice.text =
                if (showPurchasePrice && data.purchasePrice != null) {
                    "| Purchase Price: ${
                        data.purchasePrice.doubleToDisplayString().withRupeeSymbol()
                    }"
                } else ""
            binding.tvItemStock.text = "Current Stock: ${
                data.ledgerStock.doubleToDisplayString()
            }"
            // A null stock counts as 0.0, so null, zero and negative stock all show red, and only
            // positive stock shows green.
            binding.tvItemStock.setTextColor(
                if ((data.ledgerStock
                        ?: 0.0) > 0.0
                ) Color.parseColor("#008000") else Color.parseColor("#FF0000")
            )
            binding.containerModifyAndSync.visibility =
                if (readOnly) View.GONE else View.VISIBLE
            // Listeners are reassigned on each bind so a reused holder acts on its newly bound
            // Item.
            binding.btnAdjustStock.setOnClickListener {
                itemAdapterListener.onItemAction(ClickAction.ADJUST_QUANTITY, data)
            }
            binding.btnFavourite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (data.isFavourite == true) R.drawable.outline_star_24 else R.drawable.outline_star_outline_24
                )
            )
            binding.btnFavourite.setOnClickListener {
                itemAdapterListener.onItemAction(ClickAction.FAV, data)
            }
            binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(
                context,
                if (data.isSynced()) R.drawable.outline_done_all_24 else R.drawable.outline_warning_24,
            ))
            binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(
                context,
                if (data.isSynced()) R.color.color_green else R.color.color_yellow,
            ))
            // A tap asks for an upload only when the item is unsynced, and does nothing otherwise.
            binding.ivSyncStatus.setOnClickListener {
                if (!data.isSynced())
                    itemAdapterListener.onItemAction(ClickAction.UPLOAD_DATA, data)
            }
        }
    }

    inner class SectionViewHolder(private val binding: ViewSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item, position: Int) {
            // The header tag holds the position as an Int, unlike the string tag on item images.
            binding.root.tag = position
            binding.tvHeader.text = item.category
        }
    }

    /**
     * Missing stamps count as 0, so an item with neither stamp (0 > 0) is unsynced. Equal stamps
     * also count as unsynced.
     */
    companion object {
        // An item counts as synced when its last sync is newer than its last update.
        fun Item.isSynced(): Boolean { return (this.syncStamp ?: 0L) > (this.updatedStamp ?: 0L) }
    }
}
