/*
 * Shows paged stock-ledger entries in a RecyclerView. The paging library feeds LedgerItemModel
 * pages to the adapter, and the diff callback matches rows by their two timestamps.
 * onCreateViewHolder inflates one binding per row, and onBindViewHolder hands each non-null item
 * to the holder's bind. bind sets the sync icon and border, the type label and colour, the
 * quantity, running stock, date and note, and a click handler. The companion extensions turn the
 * type into a label and a colour using the adapter's context.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.LedgerItemModel
import `in`.co.cynotix.databinding.ViewLedgerItemBinding
import `in`.co.cynotix.ui.listener.LedgerItemAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.LedgerItemType
import `in`.co.cynotix.util.extension.doubleToDisplayString

class LedgerItemPagingAdapter(
    private val context: Context,
    private val listener: LedgerItemAdapterListener
) : PagingDataAdapter<LedgerItemModel, RecyclerView.ViewHolder>(
    diffCallback = object : DiffUtil.ItemCallback<LedgerItemModel>() {
        /**
         * Uses the model's equals, so a row is rebound only when that comparison reports a change.
         */
        override fun areContentsTheSame(
            oldItem: LedgerItemModel,
            newItem: LedgerItemModel
        ): Boolean {

            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: LedgerItemModel,
            newItem: LedgerItemModel
        ): Boolean {

            // Two entries count as the same row when both their created and bill-date stamps
            // match, and two null stamps also match. Entries that share both stamps are treated as
            // one item when the list is diffed.
            return (oldItem.createdStamp == newItem.createdStamp) && (oldItem.billDateStamp == newItem.billDateStamp)

        }


    }
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a placeholder, and such a holder is left showing whatever it
        // was bound to before.
        val ledgerItemModel = getItem(position)
        ledgerItemModel?.let {
            (holder as LedgerItemViewHolder).bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The binding is not attached to the parent here because RecyclerView adds the row view
        // itself.
        val binding =
            ViewLedgerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LedgerItemViewHolder(binding)
    }



    // An inner class, so bind and handleClick can use the adapter's context and listener.
    inner class LedgerItemViewHolder(private val binding: ViewLedgerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ledgerItemModel: LedgerItemModel) {
            try {
                // The note row is hidden when the note is null, empty or whitespace only.
                binding.tvNote.visibility =
                    if (ledgerItemModel.note.isNullOrBlank()) View.GONE else View.VISIBLE

                // Missing stamps count as 0. With sync 0 and update 0 the entry is not greater, so
                // it shows as unsynced. With sync 1000 and update 900 it shows as synced.
                val syncStamp = ledgerItemModel.syncStamp ?: 0L
                val updatedStamp = ledgerItemModel.updatedStamp ?: 0L

                // Synced only when the last sync is newer than the last update
                if (syncStamp > updatedStamp) {
                    try {
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_done_all_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_green
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background =
                            ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                    } catch (e: Exception) {
                        // Returning here stops the quantity, type, date, note and click listener
                        // from being set for this item.
                        Utils.logError(e, "LedgerItemPagingAdapter", " LedgerItemViewHolder : ")
                        return
                    }
                } else {
                    try {
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.outline_warning_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.color_yellow
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.custom_view_background_red_border
                        )
                    } catch (e: Exception) {
                        Utils.logError(e, "LedgerItemPagingAdapter", " LedgerItemViewHolder : ")
                        return
                    }
                }

                // The quantity colour chosen here is later replaced by the getTypeColor value
                // further down this block.
                try {
                    if (ledgerItemModel.type == LedgerItemType.Purchase || ledgerItemModel.type == LedgerItemType.SaleReturn || ledgerItemModel.type == LedgerItemType.Add) {
                        binding.tvQuantity.setTextColor(ContextCompat.getColor(context, R.color.color_green))
                    } else {
                        binding.tvQuantity.setTextColor(ContextCompat.getColor(context, R.color.color_red))
                    }
                    binding.tvType.text = getTypeLabel(ledgerItemModel)
                    binding.tvRunningStock.text =
                        "Running Stock: ${doubleToDisplayString(ledgerItemModel.runningStock)}"
                    binding.tvType.setTextColor(getTypeColor(ledgerItemModel))
                    // A null bill date is passed to the formatter as 0.
                    binding.tvDate.text = Utils.convertDateShort(ledgerItemModel.billDateStamp ?: 0L)
                    binding.tvQuantity.text = doubleToDisplayString(ledgerItemModel.quantity)
                    binding.tvQuantity.setTextColor(getTypeColor(ledgerItemModel))
                    binding.tvNote.text = ledgerItemModel.note
                    // The lambda captures this item, so rebinding the holder replaces the listener
                    // with one for the new item.
                    binding.containerRoot.setOnClickListener {
                        handleClick(ledgerItemModel, it)
                    }
                } catch (e: Exception) {
                    Utils.logError(e, "LedgerItemPagingAdapter", " LedgerItemViewHolder : ")
                }
            } catch (e: Exception) {
                Utils.logError(e, "LedgerItemPagingAdapter", " LedgerItemViewHolder : ")
            }

        }

        /**
         * Only Sale, Purchase, PurchaseReturn and SaleReturn entries send OPEN to the listener.
         * Add, Reduce and a null type do nothing when tapped.
         */
        private fun handleClick(ledgerItemModel: LedgerItemModel, it: View?) {
            if (ledgerItemModel.type == LedgerItemType.Sale || ledgerItemModel.type == LedgerItemType.Purchase || ledgerItemModel.type == LedgerItemType.PurchaseReturn || ledgerItemModel.type == LedgerItemType.SaleReturn) {
                listener.onLedgerItemAction(
                    ClickAction.OPEN,
                    ledgerItemModel
                )
            }

        }
    }

    companion object {
        /**
         * Written as an extension on the adapter so it can read the private context. The when
         * covers every type plus null, so adding a LedgerItemType constant requires a new branch
         * here before the code compiles.
         */
        private fun LedgerItemPagingAdapter.getTypeLabel(ledgerItemModel: LedgerItemModel): String {
            return when (ledgerItemModel.type) {
                LedgerItemType.Sale -> "Sale"
                LedgerItemType.Add -> "Add"
                LedgerItemType.Purchase -> "Purchase"
                LedgerItemType.Reduce -> "Reduce"
                LedgerItemType.PurchaseReturn -> "Purchase Return"
                LedgerItemType.SaleReturn -> "Sale Return"
                null -> ""
            }
        }

        /**
         * Add, Purchase and SaleReturn are green, while Sale, Reduce and PurchaseReturn are red. A
         * null type gets black, which is also the final quantity colour because this call runs
         * last in bind.
         */
        private fun LedgerItemPagingAdapter.getTypeColor(ledgerItemModel: LedgerItemModel): Int {
            return when (ledgerItemModel.type) {
                LedgerItemType.Sale -> ContextCompat.getColor(context, R.color.color_red)
                LedgerItemType.Add -> ContextCompat.getColor(context, R.color.color_green)
                LedgerItemType.Purchase -> ContextCompat.getColor(context, R.color.color_green)
                LedgerItemType.Reduce -> ContextCompat.getColor(context, R.color.color_red)
                LedgerItemType.PurchaseReturn -> ContextCompat.getColor(context, R.color.color_red)
                LedgerItemType.SaleReturn -> ContextCompat.getColor(context, R.color.color_green)
                null -> ContextCompat.getColor(context, R.color.color_black)
            }
        }
    }
}
