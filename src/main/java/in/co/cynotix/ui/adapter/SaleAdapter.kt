/*
 * Shows a list of sales as RecyclerView rows, each filled from one Sale. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the Sale at that position to
 * ViewHolder.bind. bind fills the row using the adapter's text helpers (balance, overdue, extra,
 * metadata), then sets the sync icon, the return links and the click handlers. Each click is
 * routed through a companion helper to the shared SaleAdapterListener as a ClickAction, so the
 * hosting screen decides what each action does.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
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

class SaleAdapter(
    private val context: Context,
    private val saleList: List<Sale>,
    private val listener: SaleAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = saleList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders only come from onCreateViewHolder, which always builds this ViewHolder, so the
        // cast holds.
        holder as ViewHolder
        holder.bind(saleList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Missing amounts count as zero. For example, total 500 and received 200 gives a balance of
     * 300. Equal or overpaid sales both read "| Paid".
     */
    fun balanceText(sale: Sale): String {
        val total = sale.totalAmount ?: 0.00
        val received = sale.amountReceived ?: 0.00
        return if (total > received) "| Bal: ${doubleToDisplayString(total - received).withRupeeSymbol()}" else "| Paid"
    }

    /**
     * Returns an empty string when there is no due date, the due date is not positive, or today's
     * start is not after it.
     */
    fun overdueText(sale: Sale): String {
        var dueDateStamp = ""
        if (sale.dueDateStamp != null) {
            dueDateStamp = if ((sale.dueDateStamp ?: 0) > 0) {
                val nowStamp: Long = Utils.getStartOfDayTimeStamp(System.currentTimeMillis())
                val overdueStamp = (nowStamp - (sale.dueDateStamp ?: 0L))
                if (overdueStamp > 0) {
                    // The Long division truncates to whole days before ceil, then one is added. A
                    // gap of 36 hours (129,600,000 ms) becomes 1 + 1 = "2 Days Overdue", and a gap
                    // of 1 ms becomes "1 Day Overdue".
                    val overdueDays = ceil(overdueStamp.div(86_400_000).toDouble()) + 1
                    val plural = if (overdueDays.toInt() > 1) " Days Overdue" else " Day Overdue"
                    "${overdueDays.toInt()}$plural"
                } else {
                    ""
                }
            } else {
                ""
            }
        }
        return dueDateStamp
    }

    fun extraText(sale: Sale): String {
        // Only an overpayment gives text, and the amount passed is negative. For example, total
        // 100 and received 150 passes -50.
        val extra = (sale.totalAmount ?: 0.00) - (sale.amountReceived ?: 0.00)
        return if (extra < 0) "Extra: ${doubleToDisplayString(extra).withRupeeSymbol()}" else ""
    }

    inner class ViewHolder(val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view's text and visibility is set on both branches because recycled rows keep
         * whatever the previous sale left on them.
         */
        fun bind(sale: Sale) {
            var syncStamp = 0L
            var updatedStamp = 0L
            try {
                binding.tvI.text = sale.party?.name ?: ""
                binding.tvII.text = "${sale.billNo} |"
                binding.tvIII.text = Utils.convertDateShort(sale.billDateStamp ?: 0L)
                binding.tvIV.text = doubleToDisplayString(sale.totalAmount).withRupeeSymbol()
                binding.tvV.text = balanceText(sale)
                val overdueText = overdueText(sale)
                binding.tvVI.text = overdueText
                binding.tvVII.text = extraText(sale)

                // A null result from buildMetadata hides the whole metadata container rather than
                // showing an empty line.
                val metadataText = buildMetadata(sale)
                if (metadataText != null) {
                    binding.tvMetadata.text = metadataText
                    binding.containerMetadata.visibility = View.VISIBLE
                } else {
                    binding.tvMetadata.text = ""
                    binding.containerMetadata.visibility = View.GONE
                }
                val total = sale.totalAmount ?: 0.0
                val received = sale.amountReceived ?: 0.0
                // The colour test uses exact equality, so any overpayment or leftover balance
                // shows red.
                val isPaid = total == received
                binding.tvV.setTextColor(if (isPaid) Color.parseColor("#008000") else Color.parseColor("#FF0000"))
                val addMoneyIn: Boolean = total != received && total - received > 0.00
                binding.btnAddMoneyIn.visibility = if (addMoneyIn) View.VISIBLE else View.GONE
                // The overdue line stays visible whenever a balance is due, even if its text is
                // empty.
                binding.tvVI.visibility = if (addMoneyIn || overdueText.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvVII.visibility = if (total - received < 0.00) View.VISIBLE else View.GONE
                // The stamps are read inside the guarded block. If anything above throws, bind
                // returns early, so the sync icon, return links and click handlers are not updated
                // for this row.
                syncStamp = sale.syncStamp ?: 0L
                updatedStamp = sale.updatedStamp ?: 0L
            } catch (ex: Exception) {
                Utils.logError(ex, TAG, " ViewHolder : ")
                return
            }
            try {
                // A row counts as synced only when its sync stamp is strictly newer than its
                // update stamp. Equal stamps get the warning icon and the red-bordered background.
                if (syncStamp > updatedStamp) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }
                // Listeners are reassigned on every bind so that they capture the current sale,
                // not one from an earlier use of this recycled row.
                binding.ivSyncStatus.setOnClickListener { onUploadClick(sale, this@SaleAdapter, it) }
                binding.containerRoot.setOnClickListener { onOpenClick(sale, this@SaleAdapter, it) }
                binding.btnAddMoneyIn.setOnClickListener { onAddMoneyInClick(sale, this@SaleAdapter, it) }
                binding.btnSendReminder.setOnClickListener { onSendReminderClick(sale, this@SaleAdapter, it) }

                val linkedSaleReturnUUID = sale.linkedSaleReturnUUID
                val isAttachedToReturn = !linkedSaleReturnUUID.isNullOrBlank()
                // Rows that are already linked to a return, or that are deleted, offer "view
                // return" instead of creating a new return.
                if (isAttachedToReturn) {
                    binding.tvReturn.visibility = View.GONE
                    binding.tvViewReturn.visibility = View.VISIBLE
                } else {
                    val isDeletedBill = (sale.deletedStamp ?: 0L) != 0L
                    if (isDeletedBill) {
                        binding.tvReturn.visibility = View.GONE
                        binding.tvViewReturn.visibility = View.VISIBLE
                    } else {
                        binding.tvReturn.setText(R.string.str_sale_return)
                        binding.tvReturn.visibility = View.VISIBLE
                        binding.tvViewReturn.visibility = View.GONE
                    }
                }

                binding.tvReturn.setSafeOnClickListenerDefault { listener.onSaleAction(ClickAction.RETURN, sale) }
                binding.tvViewReturn.setSafeOnClickListenerDefault { listener.onSaleAction(ClickAction.VIEW_RETURN, sale) }
            } catch (ex: Exception) {
                Utils.logError(ex, TAG, " ViewHolder : ")
            }
        }
    }

    /**
     * Prefers an "Edited" line and falls back to a "Created" line, returning null when neither
     * applies or when building it throws.
     */
    fun buildMetadata(data: Sale): String? {
        try {
            // The user-set stamp wins over the update stamp when both exist.
            val displayStamp = data.userUpdatedStamp ?: data.updatedStamp
            var metadataText: String? = null
            // An edit is shown only if the chosen stamp is positive and differs from the creation
            // stamp. With created 1000 and updated 1000, it falls through to the created text.
            if ((data.createdStamp == null || data.createdStamp != displayStamp) && (displayStamp ?: 0) > 0L) {
                val updatedUserName = when {
                    // A display name is preferred over the raw identifier. If both are empty, the
                    // prefix omits "by".
                    !data.lastModifiedByName.isNullOrEmpty() -> data.lastModifiedByName
                    !data.lastModifiedBy.isNullOrEmpty() -> data.lastModifiedBy
                    else -> ""
                }

                val prefix = if (!updatedUserName.isNullOrEmpty()) {
                    "Edited by $updatedUserName "
                } else {
                    "Edited "
                }

                metadataText = prefix + "on " + Utils.convertDateTime(displayStamp ?: 0L)
            }

            // Runs only when no edit text was produced, so at most one of the two lines is ever
            // returned.
            if ((metadataText.isNullOrEmpty()) && (data.createdStamp != null) && (data.createdStamp ?: 0L) > 0L) {
                val createdUserName = when {
                    !data.createdByName.isNullOrEmpty() -> data.createdByName
                    !data.createdBy.isNullOrEmpty() -> data.createdBy
                    else -> ""
                }

                val prefix = if (!createdUserName.isNullOrEmpty()) {
                    "Created by $createdUserName "
                } else {
                    "Created "
                }

                metadataText = prefix + "on " + Utils.convertDateTime(data.createdStamp ?: 0L)
            }
            return metadataText
        } catch (ex: Exception) {
            Utils.logError(ex, TAG, " getMetadataString : ")
        }
        return null
    }

    companion object {
        private const val TAG: String = "SaleAdapter"
        /**
         * The companion has no outer instance, so the adapter is passed in to reach its listener
         * and context. Upload is raised only when the sync stamp is strictly older than the update
         * stamp, so a click on rows with equal stamps does nothing.
         */
        private fun onUploadClick(sale: Sale, adapter: SaleAdapter, view: View?) {
            val syncStamp = sale.syncStamp ?: 0L
            val updateStamp = sale.updatedStamp ?: 0L
            if (syncStamp < updateStamp) {
                adapter.listener.onSaleAction(ClickAction.UPLOAD_DATA, sale)
            }
        }

        private fun onOpenClick(sale: Sale, adapter: SaleAdapter, view: View?) {
            // Any positive deleted stamp blocks opening, and a short toast is shown instead of
            // notifying the listener.
            val isDeletedBill = (sale.deletedStamp ?: 0L) > 0
            when {
                isDeletedBill -> {
                    Toast.makeText(adapter.context, "Deleted bill cannot be open", Toast.LENGTH_SHORT).show()
                    return
                }
                else -> adapter.listener.onSaleAction(ClickAction.OPEN, sale)
            }
        }

        private fun onAddMoneyInClick(sale: Sale, adapter: SaleAdapter, view: View?) {
            adapter.listener.onSaleAction(ClickAction.NEW_MONEY_IN, sale)
        }

        private fun onSendReminderClick(sale: Sale, adapter: SaleAdapter, view: View?) {
            adapter.listener.onSaleAction(ClickAction.SEND_PAYMENT_REMINDER, sale)
        }
    }
}
