/*
 * Renders expenses as RecyclerView rows showing party, bill number, bill date, total, payment
 * status, an edit or create line and a sync icon. onCreateViewHolder inflates
 * ViewCollectionBinding, and onBindViewHolder hands the expense at that position to
 * ViewHolder.bind. bind fills the row using the instance helpers for payment text and the
 * companion helpers for metadata and clicks. Click handlers forward to the ExpenseAdapterListener
 * with a ClickAction, after checks on the deleted and sync stamps. The expenses list is the only
 * shared state and is swapped through setExpenseList.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.databinding.ViewCollectionBinding
import `in`.co.cynotix.ui.listener.ExpenseAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

class ExpenseAdapter(
    private val context: Context,
    var expenses: List<Expense>,
    private val listener: ExpenseAdapterListener
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The companion object has no access to instance members, so each click helper receives the
     * adapter explicitly to reach its context and listener.
     */
    companion object {
        /**
         * Returns an "Edited ..." line when a positive update stamp differs from the created
         * stamp, otherwise a "Created ..." line when the created stamp is positive, otherwise
         * null; any exception is logged and also yields null.
         */
        private fun buildMetadataString(data: Expense): String? {
            return try {
                // Logic: If user updated stamp is exactly equal to created stamp, prefer showing Created
                val created = data.createdStamp
                // userUpdatedStamp wins over updatedStamp, falling back to 0 when both are null;
                // for example created 1000, userUpdatedStamp null and updatedStamp 1000 give equal
                // stamps, so the Edited branch is skipped and the Created text is built.
                val updated = data.userUpdatedStamp ?: data.updatedStamp ?: 0L

                var text: String? = null
                // Show Edited when the update stamp is positive and differs from the created stamp
                if (created == null || created != updated) {
                    if (updated > 0) {
                        // The display name is preferred over the raw id; when both are empty the
                        // "by" part is dropped, giving "Edited on <date>".
                        val userName = listOf(data.lastModifiedByName, data.lastModifiedBy)
                            .firstOrNull { !it.isNullOrEmpty() }
                            .orEmpty()
                        val prefix = if (userName.isNotEmpty()) "Edited by $userName " else "Edited "
                        text = prefix + "on " + Utils.convertDateTime(updated)
                    }
                }
                // Reached when no Edited text was built, for example created 1000 with updated
                // 1000, or created 1000 with updated 0.
                if (text.isNullOrEmpty() && created != null && created > 0) {
                    val userName = listOf(data.createdByName, data.createdBy)
                        .firstOrNull { !it.isNullOrEmpty() }
                        .orEmpty()
                    val prefix = if (userName.isNotEmpty()) "Created by $userName " else "Created "
                    text = prefix + "on " + Utils.convertDateTime(created)
                }
                text
            } catch (e: Exception) {
                Utils.logError(e, "ExpenseAdapter", " getMetadataString : ")
                null
            }
        }

        /**
         * A positive deletedStamp blocks opening with a toast and no listener call; otherwise the
         * listener receives OPEN.
         */
        private fun onContainerClick(data: Expense, adapter: ExpenseAdapter, view: View) {
            if (data.deletedStamp != null && data.deletedStamp!! > 0) {
                Toast.makeText(adapter.context, "Deleted bill cannot be open", Toast.LENGTH_SHORT).show()
                return
            }
            adapter.listener.onExpenseAction(ClickAction.OPEN, data)
        }

        private fun onCloudUploadClick(data: Expense, adapter: ExpenseAdapter, view: View) {
            // Upload is requested only when the row was updated after its last sync; for example
            // syncStamp 500 and updatedStamp 900 send UPLOAD_DATA, while equal stamps do nothing.
            if ((data.syncStamp ?:0) < (data.updatedStamp ?:0)) {
                adapter.listener.onExpenseAction(ClickAction.UPLOAD_DATA, data)
            }
        }

        private fun onAddPayment(data: Expense, adapter: ExpenseAdapter, view: View) {
            adapter.listener.onExpenseAction(ClickAction.NEW_MONEY_OUT, data)
        }
    }
    /**
     * Here amountPaid holds totalAmount and balance holds the paid amount, each defaulting to 0.0.
     * Exact double equality yields "| Paid"; otherwise the difference is shown, so total 500 and
     * paid 300 give "| Bal: " plus 200 formatted with the rupee symbol.
     */
    private fun buildPaymentStatus(expense: Expense): String {

        val amountPaid = expense.totalAmount ?: 0.0
        val balance = expense.amountPaid ?: 0.0

        return if (amountPaid == balance) {
            "| Paid"
        } else {
            val paymentOut = amountPaid - balance
            "| Bal: ${paymentOut.doubleToDisplayString().withRupeeSymbol()}"
        }
    }

    /**
     * Non-empty only when the paid amount exceeds the total; for example total 300 and paid 500
     * give paymentOut -200, formatted as is after "Extra: ". The same condition controls tvVII
     * visibility in bind.
     */
    private fun buildExtraText(expense: Expense): String {

        val amountPaid = expense.totalAmount ?: 0.0
        val balance = expense.amountPaid ?: 0.0
        val paymentOut = amountPaid - balance

        return if (paymentOut < 0) {
            "Extra: " + paymentOut.doubleToDisplayString().withRupeeSymbol()
        } else {
            ""
        }
    }

    /**
     * Replaces the backing list without calling any notify method, so rows redraw only when the
     * adapter is notified elsewhere.
     */
    fun setExpenseList(expenses: List<Expense>) {
        this.expenses = expenses
    }

    override fun getItemCount(): Int {
        return expenses.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(expenses[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewCollectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so bind can read the adapter's context and pass this adapter to the companion
     * helpers.
     */
    inner class ViewHolder(private val binding: ViewCollectionBinding):RecyclerView.ViewHolder(binding.root) {
        fun bind(expense: Expense) {
            // Both are assigned inside the first try; the return in its catch is what lets the
            // compiler accept their reads in the second try.
            val lastSync : Long
            val lastUpdate : Long
            try {
                binding.tvI.text = expense.party?.name ?: ""
                binding.tvII.text = expense.billNo + " |"
                binding.tvIII.text = Utils.convertDateShort(expense.billDateStamp ?: 0)
                binding.tvIV.text = expense.totalAmount.doubleToDisplayString().withRupeeSymbol()
                binding.tvV.text = buildPaymentStatus(expense)
                binding.tvVII.text = buildExtraText(expense)

                // Last custom edit metadata
                val metadata = buildMetadataString(expense)
                // Both branches set text and visibility, so a recycled row never keeps another
                // expense's metadata.
                if (!metadata.isNullOrEmpty()) {
                    binding.tvMetadata.text = metadata
                    binding.containerMetadata.visibility = VISIBLE
                } else {
                    binding.tvMetadata.text = ""
                    binding.containerMetadata.visibility = GONE
                }

                val paid = expense.totalAmount ?: 0.0
                val balance = expense.amountPaid ?: 0.0
                // Green when fully paid and red otherwise, using the same exact comparison as
                // buildPaymentStatus.
                binding.tvV.setTextColor(Color.parseColor(if (paid == balance) "#008000" else "#FF0000"))
                // The add-payment button appears only while an amount is still owed; tvVII appears
                // only when the paid amount exceeds the total.
                binding.btnAddMoneyOut.visibility = if (paid - balance > 0.0) VISIBLE else GONE
                binding.tvVI.visibility = GONE
                binding.tvVII.visibility = if (paid - balance < 0.0) VISIBLE else GONE

                lastSync = expense.syncStamp ?: 0
                lastUpdate = (expense.updatedStamp ?: 0)
            } catch (e: Exception) {
                Utils.logError(e, "ExpenseAdapter", " ViewHolder : ")
                // An exception here returns before the sync icon, background and click listeners
                // are set for this row.
                return
            }

            val context = context
            try {
                // Strictly greater means the row was synced after its last update; equal stamps
                // fall to the warning icon and red-bordered background, even though
                // onCloudUploadClick then sends nothing.
                if (lastSync > lastUpdate) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(
                        ContextCompat.getColor(context, R.color.color_green),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(
                        ContextCompat.getColor(context, R.color.color_yellow),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }

                // Each listener captures this expense, so every rebind replaces them to match the
                // row's current data.
                binding.ivSyncStatus.setOnClickListener { view ->
                    onCloudUploadClick(expense, this@ExpenseAdapter, view)
                }
                binding.containerRoot.setOnClickListener { view ->
                    onContainerClick(expense, this@ExpenseAdapter, view)
                }
                binding.btnAddMoneyOut.setOnClickListener { view ->
                    onAddPayment(expense, this@ExpenseAdapter, view)
                }
            } catch (e: Exception) {
                Utils.logError(e, "ExpenseAdapter", " ViewHolder : ")
            }

        }
    }
}
