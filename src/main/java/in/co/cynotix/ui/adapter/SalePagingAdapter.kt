/*
 * Binds paged Sale records into collection rows for a RecyclerView. It turns each sale's amounts,
 * dates and stamps into text, colours and visibility, and passes taps to the SaleAdapterListener
 * as ClickAction values. PagingDataAdapter supplies items through getItem and uses DIFF_CALLBACK
 * to decide which rows to rebind; onCreateViewHolder inflates the row and onBindViewHolder hands
 * non-null items to ViewHolder.bind. bind builds its texts from the adapter's getBalanceText,
 * getOverdueText, getExtraAmountText and getMetadataText, which all count a missing total or
 * received amount as zero. Holders are recycled across sales, so bind sets each view it toggles in
 * both branches and reassigns every click listener.
 */
package `in`.co.cynotix.ui.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.databinding.ViewCollectionBinding
import `in`.co.cynotix.ui.listener.SaleAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.extension.withRupeeSymbol
import kotlin.math.ceil

class SalePagingAdapter(
    val listener: SaleAdapterListener
) : PagingDataAdapter<Sale, SalePagingAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is a placeholder for a page that has not loaded yet, and such a row is not
        // bound.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ViewCollectionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(sale: Sale) {
            // Any exception during binding is logged and swallowed, so a row can be left partly
            // updated instead of crashing the list.
            try {
                val binding = this.binding
                binding.tvI.text = sale.party?.name.orEmpty()
                binding.tvII.text = "${sale.billNo} |"
                // A missing bill date is formatted from 0L.
                binding.tvIII.text = Utils.convertDateShort(sale.billDateStamp ?: 0L)
                binding.tvIV.text = sale.totalAmount.doubleToDisplayString().withRupeeSymbol()
                binding.tvV.text = getBalanceText(sale)

                val overdueText = getOverdueText(sale)
                binding.tvVI.text = overdueText
                binding.tvVII.text = getExtraAmountText(sale)

                val metadata = getMetadataText(sale)
                if (metadata != null) {
                    binding.tvMetadata.text = metadata
                    binding.containerMetadata.isVisible = true
                } else {
                    binding.tvMetadata.text = ""
                    binding.containerMetadata.isVisible = false
                }

                // Only exact equality gives green, and any difference in either direction gives
                // red. For example, total 500 and received 500 is green, while received 650 is red
                // even though getBalanceText then says Paid.
                val total = sale.totalAmount ?: 0.0
                val received = sale.amountReceived ?: 0.0
                binding.tvV.setTextColor(
                    Color.parseColor(if (total == received) "#008000" else "#FF0000")
                )

                val balance = total - received
                val deletedStamp = sale.deletedStamp ?: 0L
                val hasBalance = balance > 0.0
                val hasReturn = !sale.linkedSaleReturnUUID.isNullOrEmpty()

                // Order matters. A linked return with no deletion stamp hides the button even when
                // money is still due. Otherwise the button shows only for a positive balance with
                // a deletion stamp of zero or below. For example, total 1000, received 400, no
                // return and no deletion shows it.
                binding.btnAddMoneyIn.isVisible = when {
                    hasReturn && deletedStamp == 0L -> false
                    hasBalance && deletedStamp <= 0L -> true
                    else -> false
                }

                // The overdue line appears only when a balance remains and getOverdueText returned
                // text.
                binding.tvVI.isGone = !hasBalance || overdueText.isEmpty()
                // This line shows only when received exceeds total, which is the same case in
                // which getExtraAmountText returns non-empty text.
                binding.tvVII.isGone = total - received >= 0

                // A sync stamp strictly newer than the update stamp counts as synced and shows the
                // green icon and normal background. Equal stamps, or a newer edit, show the yellow
                // warning and red border.
                val syncUpdated = (sale.syncStamp ?: 0L) > (sale.updatedStamp ?: 0L)
                if (syncUpdated) {
                    binding.ivSyncStatus.setImageDrawable(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.outline_done_all_24)
                    )
                    binding.ivSyncStatus.setColorFilter(
                        ContextCompat.getColor(binding.root.context, R.color.color_green),
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.containerRoot.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.custom_view_background
                    )
                } else {
                    binding.ivSyncStatus.setImageDrawable(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.outline_warning_24)
                    )
                    binding.ivSyncStatus.setColorFilter(
                        ContextCompat.getColor(binding.root.context, R.color.color_yellow),
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.containerRoot.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.custom_view_background_red_border
                    )
                }

                // Tapping sends UPLOAD_DATA only when updatedStamp is strictly greater than
                // syncStamp; onUploadClick checks this again.
                binding.ivSyncStatus.setOnClickListener { view ->
                    onUploadClick(sale, this@SalePagingAdapter, view)
                }
                binding.containerRoot.setOnClickListener { view ->
                    onOpenClick(sale, this@ViewHolder, this@SalePagingAdapter, view)
                }
                binding.btnAddMoneyIn.setOnClickListener { view ->
                    onAddMoneyInClick(sale, this@SalePagingAdapter, view)
                }
                binding.btnSendReminder.setOnClickListener { view ->
                    onSendReminderClick(sale, this@SalePagingAdapter, view)
                }

                // A linked return or a non-zero deletion stamp swaps the return action for the
                // view-return action. Only sales with neither can start a return.
                if (!sale.linkedSaleReturnUUID.isNullOrBlank()) {
                    binding.tvReturn.isVisible = false
                    binding.tvViewReturn.isVisible = true
                } else if (sale.deletedStamp != null && sale.deletedStamp != 0L) {
                    binding.tvReturn.isVisible = false
                    binding.tvViewReturn.isVisible = true
                } else {
                    binding.tvReturn.setText(R.string.str_sale_return)
                    binding.tvReturn.isVisible = true
                    binding.tvViewReturn.isVisible = false
                }

                binding.tvReturn.setSafeOnClickListenerDefault {
                    listener.onSaleAction(ClickAction.RETURN, sale)
                }

                binding.tvViewReturn.setSafeOnClickListenerDefault {
                    listener.onSaleAction(ClickAction.VIEW_RETURN, sale)
                }
            } catch (e: Exception) {
                Utils.logError(e, "SaleAdapter", " ViewHolder : ")
            }
        }

        /**
         * A sale with a positive deletion stamp shows a toast in place of being opened; the holder
         * parameter only supplies the context for that toast.
         */
        private fun onOpenClick(sale: Sale, holder: ViewHolder, adapter: SalePagingAdapter, view: View) {
            if (sale.deletedStamp != null && sale.deletedStamp!! > 0L) {
                Toast.makeText(
                    holder.binding.root.context,
                    "Deleted bill cannot be open",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                adapter.listener.onSaleAction(ClickAction.OPEN, sale)
            }
        }

        private fun onAddMoneyInClick(sale: Sale, adapter: SalePagingAdapter, view: View) {
            adapter.listener.onSaleAction(ClickAction.NEW_MONEY_IN, sale)
        }

        private fun onSendReminderClick(sale: Sale, adapter: SalePagingAdapter, view: View) {
            adapter.listener.onSaleAction(ClickAction.SEND_PAYMENT_REMINDER, sale)
        }

        private fun onUploadClick(sale: Sale, adapter: SalePagingAdapter, view: View) {
            // Uploads only when local edits are newer than the last sync; missing stamps count as
            // zero.
            if ((sale.syncStamp ?: 0L) < (sale.updatedStamp ?: 0L)) {
                adapter.listener.onSaleAction(ClickAction.UPLOAD_DATA, sale)
            }
        }
    }

    /**
     * The default implementation calls the two-argument onBindViewHolder, so payloads are ignored
     * and the whole row is bound again.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * The leading bar separates this text from the amount. For example, total 1200 and received
     * 700 gives "| Bal: " with 500 formatted and prefixed with the rupee symbol. Total 700 with
     * received 700 or 800 gives "| Paid".
     */
    fun getBalanceText(sale: Sale): String {
        val total = sale.totalAmount ?: 0.0
        val received = sale.amountReceived ?: 0.0
        return if (total > received) {
            "| Bal: ${(total - received).doubleToDisplayString().withRupeeSymbol()}"
        } else {
            "| Paid"
        }
    }

    /**
     * Returns empty text when there is no due date, the due date is not positive, or the due date
     * is not before the start of today. Otherwise it counts whole elapsed days by integer division
     * and adds one. For example, a due stamp 10 hours before today's start gives 0 + 1, "1 Day
     * Overdue". A due stamp 36 hours before gives 1 + 1, "2 Days Overdue".
     */
    fun getOverdueText(sale: Sale): String {
        val dueDateStamp = sale.dueDateStamp ?: return ""
        if (dueDateStamp <= 0L) return ""
        // Counting from the start of today keeps the count fixed for the whole day.
        val today = Utils.getStartOfDayTimeStamp(System.currentTimeMillis())
        val overdueMillis = today - dueDateStamp
        if (overdueMillis <= 0L) return ""
        val daysOverDue = (ceil((overdueMillis / 86_400_000L).toDouble()) + 1).toInt()
        return if (daysOverDue > 1) "$daysOverDue Days Overdue" else "$daysOverDue Day Overdue"
    }

    /**
     * Returns non-empty text only when received exceeds total. diff is then negative and goes to
     * the formatter unchanged; for example, total 500 and received 650 gives -150.
     */
    fun getExtraAmountText(sale: Sale): String {
        val total = sale.totalAmount ?: 0.0
        val received = sale.amountReceived ?: 0.0
        val diff = total - received
        return if (diff < 0) "Extra: ${diff.doubleToDisplayString().withRupeeSymbol()}" else ""
    }

    /**
     * Returns null when no usable stamp exists or on any exception, and bind then hides the
     * metadata container. The edit time prefers userUpdatedStamp over updatedStamp.
     */
    fun getMetadataText(data: Sale): String? {
        return try {
            var modifiedBy: String
            val metadataString: String?
            val modifiedTimeStamp = data.userUpdatedStamp ?: data.updatedStamp ?: 0L

            // An edit time equal to createdStamp means the record was never edited, so this yields
            // null and the Created text is used instead. For example, created 1000 and updated
            // 1000 gives Created, while updated 2000 gives "Edited by …".
            metadataString = when {
                data.createdStamp != null &&
                        data.createdStamp == modifiedTimeStamp &&
                        modifiedTimeStamp > 0L -> null
                modifiedTimeStamp > 0L -> {
                    // Prefers the display name over the raw id. If both are empty, the "by" clause
                    // is left out.
                    modifiedBy = when {
                        !data.lastModifiedByName.isNullOrEmpty() -> data.lastModifiedByName.orEmpty()
                        !data.lastModifiedBy.isNullOrEmpty() -> data.lastModifiedBy.orEmpty()
                        else -> ""
                    }
                    "Edited ${if (modifiedBy.isNotEmpty()) "by $modifiedBy " else ""}on ${Utils.convertDateTime(modifiedTimeStamp)}"
                }
                else -> null
            }

            // This fallback runs only when no edit text was produced and createdStamp is positive.
            // It names createdByName, then createdBy.
            if (metadataString.isNullOrEmpty() && data.createdStamp != null &&
                (data.createdStamp ?: 0L) > 0L
            ) {
                modifiedBy = when {
                    !data.createdByName.isNullOrEmpty() -> data.createdByName.orEmpty()
                    !data.createdBy.isNullOrEmpty() -> data.createdBy.orEmpty()
                    else -> ""
                }
                "Created ${if (modifiedBy.isNotEmpty()) "by $modifiedBy " else ""}on ${Utils.convertDateTime(data.createdStamp ?: 0L)}"
            } else {
                metadataString
            }
        } catch (e: Exception) {
            Utils.logError(e, "SaleAdapter", " getMetadataString : ")
            null
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sale>() {
            override fun areItemsTheSame(oldItem: Sale, newItem: Sale): Boolean {
                // Rows are treated as the same sale when their _localUUID matches.
                return oldItem._localUUID == newItem._localUUID
            }

            override fun areContentsTheSame(oldItem: Sale, newItem: Sale): Boolean {
                // Only these five fields are compared. A difference in any other field alone, such
                // as amounts or the party, leaves the row as it was bound.
                return oldItem._localUUID == newItem._localUUID &&
                        oldItem.createdStamp == newItem.createdStamp &&
                        oldItem.billDateStamp == newItem.billDateStamp &&
                        oldItem.updatedStamp == newItem.updatedStamp &&
                        oldItem.syncStamp == newItem.syncStamp
            }
        }
    }
}
