/*
 * Lists invoice items for selection; each row shows the name, current stock and sell price. A tap
 * on a row's card passes that invoice item to the callback given at construction. Views are looked
 * up once per holder and reused. bind only refreshes the texts and the click listener.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import `in`.co.cynotix.R
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.XUtils

class XItemSearchSelectionAdapter(
    itemList: List<XInvoiceItem>,
    onCustomActionListener: (XInvoiceItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list reference is fixed at construction; this class has no way to replace it.
     */
    private val items = itemList
    private val onItemAction = onCustomActionListener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holderArg: RecyclerView.ViewHolder, position: Int) {
        val holder: ItemsSearchSelectionHolder = holderArg as ItemsSearchSelectionHolder
        val item = items[position]
        // The same callback is handed to every bind, so all rows report to one receiver.
        holder.bind(item, onItemAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemsSearchSelectionHolder(inflater, parent)
    }

    inner class ItemsSearchSelectionHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(R.layout.x_view_item_search_selector, parent, false)
        ) {
        /**
         * Each lookup uses !!, so the inflated layout must contain all four ids, or holder
         * creation throws.
         */
        private val container: MaterialCardView =
            itemView.findViewById<MaterialCardView>(R.id.containerItemSearchSelectorView)!!
        private val nameView: TextView = itemView.findViewById<TextView>(R.id.tvItemName)!!
        private val stockView: TextView = itemView.findViewById<TextView>(R.id.tvItemStock)!!
        private val sellPriceView: TextView = itemView.findViewById<TextView>(R.id.tvItemSellPrice)!!

        fun bind(invoiceItem: XInvoiceItem, onCustomActionListener: (XInvoiceItem) -> Unit) {
            // A missing price, item or stock shows as a formatted zero.
            val sellPrice = invoiceItem.sellPrice ?: 0.00
            val itemStock = invoiceItem.item?.currentStock ?: 0.00
            nameView.text = invoiceItem.itemName
            // Stock shows as "Stock: " followed by the amount from XUtils.formatAmount, while the
            // price shows the formatted amount alone.
            stockView.text = "Stock: ${XUtils.formatAmount(itemStock)}"
            sellPriceView.text = XUtils.formatAmount(sellPrice)
            // Setting the listener again on every bind keeps a recycled row's tap tied to the item
            // it now shows, not an earlier one.
            container.setOnClickListener { onCustomActionListener(invoiceItem) }
        }
    }
}
