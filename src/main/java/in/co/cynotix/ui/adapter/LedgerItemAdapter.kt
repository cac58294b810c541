/*
 * Renders a fixed list of stock ledger entries, one row per LedgerItemModel, showing type, date,
 * quantity, running stock, an optional note and the sync state. The list is passed in through the
 * constructor, and no method here replaces it. Each entry's LedgerItemType drives its colours and
 * label through getTypeLabel and getTypeColor, and also its view type. Taps on sale and purchase
 * entries, including returns, reach LedgerItemAdapterListener as ClickAction.OPEN.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.LedgerItemModel
import `in`.co.cynotix.databinding.ViewLedgerItemBinding
import `in`.co.cynotix.ui.listener.LedgerItemAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.LedgerItemType
import `in`.co.cynotix.util.extension.doubleToDisplayString

class LedgerItemAdapter(
    val context: Context,
    private val items: List<LedgerItemModel>,
    private val listener: LedgerItemAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class LedgerItemViewHolder(val binding: ViewLedgerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Sets every view on each call, since holders are recycled; an exception is logged and the
         * row keeps whatever was set before it.
         */
        fun bind(ledgerItemModel: LedgerItemModel) {
            try {
                // Null, empty or whitespace-only notes hide the note line.
                binding.tvNote.isVisible = !ledgerItemModel.note.isNullOrBlank()

                // Green tick and plain background only when syncStamp is strictly later than
                // updatedStamp, nulls read as 0, so equal stamps show the warning and red border.
                when ((ledgerItemModel.syncStamp ?: 0L) > (ledgerItemModel.updatedStamp ?: 0L)) {

                    true -> {
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@LedgerItemAdapter.context,
                                R.drawable.outline_done_all_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(this@LedgerItemAdapter.context, R.color.color_green),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            this@LedgerItemAdapter.context,
                            R.drawable.custom_view_background
                        )
                    }
                    else -> {
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@LedgerItemAdapter.context,
                                R.drawable.outline_warning_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(this@LedgerItemAdapter.context, R.color.color_yellow),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            this@LedgerItemAdapter.context,
                            R.drawable.custom_view_background_red_border
                        )
                    }
                }
                // This colour is replaced by the getTypeColor call further down, which agrees for
                // the green and red groups and gives black to a type in neither.
                when (ledgerItemModel.type) {
                    LedgerItemType.Purchase, LedgerItemType.SaleReturn, LedgerItemType.Add -> {
                        binding.tvQuantity.setTextColor(ContextCompat.getColor(this@LedgerItemAdapter.context, R.color.color_green))
                    }
                    else -> {
                        binding.tvQuantity.setTextColor(ContextCompat.getColor(this@LedgerItemAdapter.context, R.color.color_red))
                    }
                }
                binding.tvType.text = getTypeLabel(ledgerItemModel)
                binding.tvRunningStock.text = "Running Stock: " + ledgerItemModel.runningStock.doubleToDisplayString()
                binding.tvType.setTextColor(getTypeColor(ledgerItemModel))
                // A missing bill date is formatted as stamp 0.
                binding.tvDate.text = Utils.convertDateShort(ledgerItemModel.billDateStamp ?: 0L)
                binding.tvQuantity.text = ledgerItemModel.quantity.doubleToDisplayString()
                binding.tvQuantity.setTextColor(getTypeColor(ledgerItemModel))
                binding.tvNote.text = ledgerItemModel.note
                // Only these four types open; Add, Reduce and any other type ignore the tap.
                binding.containerRoot.setOnClickListener {
                    if (ledgerItemModel.type == LedgerItemType.Sale ||
                        ledgerItemModel.type == LedgerItemType.Purchase ||
                        ledgerItemModel.type == LedgerItemType.PurchaseReturn ||
                        ledgerItemModel.type == LedgerItemType.SaleReturn
                    ) {
                        listener.onLedgerItemAction(ClickAction.OPEN, ledgerItemModel)
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e, "LedgerItemAdapter", " LedgerItemViewHolder : ")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        (holder as LedgerItemViewHolder).bind(model)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * onCreateViewHolder inflates one layout for every code, so these codes only split
     * RecyclerView's recycled-view pools by type; Sale, PurchaseReturn and other types share code
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            LedgerItemType.Purchase -> 1
            LedgerItemType.Add -> 2
            LedgerItemType.Reduce -> 3
            LedgerItemType.SaleReturn -> 4
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val b = ViewLedgerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LedgerItemViewHolder(b)
    }

    /**
     * Types outside the six listed get an empty label.
     */
    fun getTypeLabel(model: LedgerItemModel): String {
        return when (model.type) {
            LedgerItemType.Purchase -> "Purchase"
            LedgerItemType.Add -> "Add"
            LedgerItemType.Reduce -> "Reduce"
            LedgerItemType.SaleReturn -> "Sale Return"
            LedgerItemType.Sale -> "Sale"
            LedgerItemType.PurchaseReturn -> "Purchase Return"

            else -> ""
        }
    }

    /**
     * Green for Purchase, Add and SaleReturn, red for Reduce, Sale and PurchaseReturn, black for
     * any other type; bind uses the result for both the type text and the quantity.
     */
    fun getTypeColor(model: LedgerItemModel): Int {
        return when (model.type) {
            LedgerItemType.Purchase, LedgerItemType.Add, LedgerItemType.SaleReturn -> {
                ContextCompat.getColor(this@LedgerItemAdapter.context, R.color.color_green)
            }
            LedgerItemType.Reduce, LedgerItemType.Sale, LedgerItemType.PurchaseReturn -> {
                ContextCompat.getColor(this@LedgerItemAdapter.context, R.color.color_red)
            }
            else -> {
                ContextCompat.getColor(this@LedgerItemAdapter.context, R.color.color_black)
            }
        }
    }
}
