/*
 * Shows the bill items chosen for a bill in a RecyclerView, newest first, and lets the user edit
 * price and quantity inline or tap a row to add one unit. The caller sets the mode flags, and the
 * adapter reads them both at bind time and inside the click and text handlers. Every edit changes
 * the BillItem held in itemList directly, then reports it to the listener with a ClickAction so
 * the caller can recalculate. updateItems only swaps the data and does not notify the adapter.
 */
package `in`.co.cynotix.ui.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.databinding.ViewItemSelectedBinding
import `in`.co.cynotix.ui.listener.ItemSelectorAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.doubleToScaledString
import `in`.co.cynotix.util.extension.stringToDouble
import `in`.co.cynotix.util.extension.stringToDoubleOrZero

/**
 * The selected party's billing type decides which sell price counts as the original price for each
 * row.
 */
class ItemSelectedAdapter(
    val context: Context,
    var selectedParty: PartyLocal?,
    var itemList: List<BillItem>,
    val listener: ItemSelectorAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, items with stock below 1 cannot have their quantity edited or increased by a tap,
     * unless the item is marked modifySelf.
     */
    var stockCheckEnabled = false
    var priceLocked = false
    /**
     * When true, every edit or tap marks the item modifySelf, and that mark lets the tap handler
     * skip the stock checks.
     */
    var allowSelfModify = false
    var purchaseMode = false
    var isReturnMode = false
    /**
     * bind returns before adding watchers and listeners in this mode, and the row tap handler
     * checks the flag again when it runs.
     */
    var readOnly = false

    /**
     * Both colors are looked up once and used as the start, middle and end colors of the row
     * flash.
     */
    private val colorWhite = ContextCompat.getColor(context, R.color.color_white)
    private val colorYellow = ContextCompat.getColor(context, R.color.yellow_100)

    fun updateItems(party: PartyLocal?, billItems: List<BillItem>) {
        this.selectedParty = party
        // Positions refer to this sorted list, and the text watchers read items back from it by
        // position.
        this.itemList = billItems.sortedByDescending { it.timeStamp }
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(itemList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewItemSelectedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(val binding: ViewItemSelectedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var sellPriceWatcher: TextWatcher? = null
        private var quantityWatcher: TextWatcher? = null

        fun bind(data: BillItem, position: Int) {
            // The tag holds the position this view currently shows, so watchers created for an
            // earlier row can tell that the view was reused.
            binding.root.tag = position
            // Old watchers must be removed before setText below, or they would fire for the
            // previous row and pile up on each reuse.
            sellPriceWatcher?.let { binding.etSellPrice.removeTextChangedListener(it) }
            quantityWatcher?.let { binding.etQuantity.removeTextChangedListener(it) }
            binding.tvItemName.text = data.item?.itemName ?: ""

            val barcode = data.item?.barcode ?: ""
            binding.tvBarcode.text = barcode
            binding.tvBarcode.visibility =
                if (barcode.isNotEmpty()) View.VISIBLE else View.GONE

            binding.tvItemStock.text =
                "Stock: ${data.item?.stock.doubleToDisplayString()}"
            // The color depends on the quantity on the bill, not on the stock: one color when the
            // quantity is above 0, another otherwise.
            binding.tvItemStock.setTextColor(
                if ((data.quantity ?: 0.0) > 0.0) Color.parseColor("#008000")
                else Color.parseColor("#FF0000")
            )

            // A party-specific price comes from Utils.chooseSellPrice, which gets the
            // type-specific price and the plain sellPrice. With no party, or an unknown type, the
            // plain sellPrice is used, or 0.0 if it is null.
            val currentSP = when (selectedParty?.billingType) {
                null -> data.item?.sellPrice ?: 0.0
                BillingType.ONLINE_DELIVERY_SELL_PRICE.storeValue ->
                    Utils.chooseSellPrice(data.item?.onlineDeliverySellPrice, data.item?.sellPrice)
                BillingType.AC_SELL_PRICE.storeValue ->
                    Utils.chooseSellPrice(data.item?.acSellPrice, data.item?.sellPrice)
                BillingType.NON_AC_SELL_PRICE.storeValue ->
                    Utils.chooseSellPrice(data.item?.nonAcSellPrice, data.item?.sellPrice)
                else -> data.item?.sellPrice ?: 0.0
            }
            binding.tvOriginalSellPrice.text =
                "Original Sell Price is ${currentSP.doubleToDisplayString()}"
            // The note appears only when previousSellPrice is positive and differs from the chosen
            // price. For example, a previous price of 90 against a current price of 100 shows
            // "Original Sell Price is 100".
            binding.tvOriginalSellPrice.visibility = if (
                data.previousSellPrice != null &&
                (data.previousSellPrice ?: 0.0) > 0.0 &&
                data.previousSellPrice != currentSP
            ) View.VISIBLE else View.GONE

            binding.etSellPriceLabel.setText(if (purchaseMode) "PP" else "SP")

            // Price is editable only for manual items when prices are not locked and the list is
            // not read-only.
            binding.etSellPrice.isEnabled = !priceLocked && isManualItem(data) && !readOnly
            binding.etSellPrice.setText(data.price.doubleToDisplayString())

            // Quantity is locked when the stock check is on, stock is below 1 (for example 0.5)
            // and self-modify is off. It also needs a manual item and an editable list.
            binding.etQuantity.isEnabled = !(
                stockCheckEnabled &&
                (data.item?.stock ?: 0.0) < 1.0 &&
                !allowSelfModify
            ) && isManualItem(data) && !readOnly
            binding.etQuantity.setText(data.quantity.doubleToScaledString(3))
            if (readOnly) {
                return
            }

            binding.etSellPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    val sellPrice = text?.toString() ?: ""
                    // Only react while this view is still bound to the same position
                    if (binding.etSellPrice.hasFocus() && binding.root.tag?.toString()?.toIntOrNull() == position) {
                        val newItem = itemList[position]
                        val value = sellPrice.stringToDouble()
                        // Writing back only real changes avoids repeated recalculation when the
                        // text parses to the same number.
                        if (newItem.price != value) {
                            if (allowSelfModify) {
                                newItem.modifySelf = true
                            }
                            newItem.price = value
                            listener.onBillItemAction(ClickAction.RECALCULATE_BILL_ITEM, newItem)
                        }
                    }
                }
            }.also { sellPriceWatcher = it })
            binding.containerItemDuplicate.visibility =
                if (allowSelfModify && isManualItem(data)) View.VISIBLE else View.GONE
            // onAddClick clears modifySelf before sending ADD for this item.
            binding.tvItemDuplicate.setOnClickListener { onAddClick(this@ItemSelectedAdapter, data, it) }

            binding.llEditItem.visibility = if (isManualItem(data)) View.VISIBLE else View.GONE
            binding.btnEditItem.setOnClickListener { onEditClick(this@ItemSelectedAdapter, data, it) }

            binding.llItemUnSelect.visibility = if (isManualItem(data)) View.VISIBLE else View.GONE
            binding.btnItemUnSelect.setOnClickListener(AdapterClickListener(this@ItemSelectedAdapter, position, data, 1))

            binding.etQuantity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    val quantity = text?.toString() ?: ""
                    // Only react while this view is still bound to the same position
                    if (binding.etQuantity.hasFocus() && binding.root.tag?.toString()?.toIntOrNull() == position) {
                        val newItem = itemList[position]
                        val value = quantity.stringToDoubleOrZero()
                        if (newItem.quantity != value) {
                            if (allowSelfModify) {
                                newItem.modifySelf = true
                            }
                            newItem.quantity = value
                            listener.onBillItemAction(ClickAction.RECALCULATE_BILL_ITEM, newItem)
                        }
                    }
                }
            }.also { quantityWatcher = it })

            if (isManualItem(data)) {
                // A tap flashes the row background from white to yellow and back over one second,
                // then tries to add one unit.
                binding.containerRoot.setOnClickListener {
                    if (readOnly) {
                        return@setOnClickListener
                    }
                    val selectedItem = data
                    val animator = ObjectAnimator.ofObject(
                        binding.containerRoot,
                        "backgroundColor",
                        ArgbEvaluator(),
                        colorWhite,
                        colorYellow,
                        colorWhite
                    )
                    animator.duration = 1000L
                    animator.start()
                    if (isManualItem(selectedItem)) {
                        val selectedQuantity = selectedItem.quantity ?: 0.0
                        // With allowSelfModify on, this mark is set before the checks below, so
                        // neither stock check can block the increase.
                        if (allowSelfModify) {
                            selectedItem.modifySelf = true
                        }
                        // Stock below 1 blocks the increase unless the item is marked modifySelf.
                        if (stockCheckEnabled && (selectedItem.item?.stock ?: 0.0) < 1.0 && !selectedItem.modifySelf) {
                            Toast.makeText(
                                context,
                                "Please purchase this item stock to continue.",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // For example, stock 5 with quantity 4 leaves 1, so the quantity can
                            // rise to 5. With quantity 5 the result is 0 and the increase is
                            // refused.
                            val stockAvailable =
                                (selectedItem.item?.stock ?: 0.0) - selectedQuantity > 0.0
                            if (!stockCheckEnabled || selectedItem.modifySelf || stockAvailable) {
                                selectedItem.quantity = selectedQuantity + 1
                                // The row is rebound to show the new quantity before the listener
                                // is told.
                                notifyItemChanged(position)
                                listener.onBillItemAction(ClickAction.INCREASE_QUANTITY, selectedItem)
                            } else {
                                Toast.makeText(context, "Stock is exhausted!", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            } else {
                // Clearing the listener stops a reused view from keeping a tap handler that was
                // set for an earlier manual row.
                binding.containerRoot.setOnClickListener(null)
            }
        }

        private fun onAddClick(adapter: ItemSelectedAdapter, item: BillItem, v: View) {
            item.modifySelf = false
            adapter.listener.onBillItemAction(ClickAction.ADD, item)
        }

        private fun onEditClick(adapter: ItemSelectedAdapter, item: BillItem, v: View) {
            if (adapter.allowSelfModify) {
                item.modifySelf = true
            }
            if (adapter.allowSelfModify) {
                item.modifySelf = true
            }
            adapter.listener.onBillItemAction(ClickAction.EDIT, item)
        }
    }

    /**
     * Called from outside the holder, this sets the quantity to 0 instead of lowering it by one.
     * It then rebinds the row and reports DECREASE_QUANTITY.
     */
    fun onDecreaseClick(position: Int, item: BillItem, v: View?) {
        if (allowSelfModify) {
            item.modifySelf = true
        }
        item.quantity = 0.0
        notifyItemChanged(position)
        listener.onBillItemAction(ClickAction.DECREASE_QUANTITY, item)
    }

    companion object {
        /**
         * An item is manual unless its local UUID starts with the prefix. A missing item or UUID
         * becomes an empty string, so it counts as manual.
         */
        fun isManualItem(billItem: BillItem): Boolean {
            return !(billItem.item?._localUUID ?: "").startsWith("EZO-OI-")
        }
    }
}
