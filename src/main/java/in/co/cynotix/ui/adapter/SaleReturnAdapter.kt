/*
 * Fills one RecyclerView row per SaleReturn with the party name, bill number, date, total, balance
 * or paid status, any overpayment, an edited-or-created line and a sync-status icon.
 * onBindViewHolder passes the item at each position to ViewHolder.bind. Taps on the sync icon and
 * on the row go through the companion functions, which decide whether to call the listener with
 * UPLOAD_DATA or OPEN. The view-sale link calls it with VIEW_SALE. saleReturns is a plain public
 * var with no custom setter, so assigning a new list here never refreshes the rows.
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.databinding.ViewCollectionBinding
import `in`.co.cynotix.ui.listener.SaleReturnAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.extension.withRupeeSymbol

/**
 * Reads saleReturns on every bind and count, and keeps context for drawables, colours and the
 * deleted-record toast.
 */
class SaleReturnAdapter(
    private val context: Context,
    var saleReturns: List<SaleReturn>,
    private val listener: SaleReturnAdapterListener,
) : RecyclerView.Adapter<SaleReturnAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(saleReturn: SaleReturn) {
            binding.tvI.text = saleReturn.party?.name ?: ""
            binding.tvII.text = "${saleReturn.billNo} |"
            binding.tvIII.text = Utils.convertDateShort(saleReturn.billDateStamp ?: 0)
            binding.tvIV.text = saleReturn.totalAmount.doubleToDisplayString().withRupeeSymbol()
            // Null amounts count as 0.0. With total 500 and paid 300 this shows "| Bal: " with 200
            // formatted. With total 300 and paid 500, or with both null, it shows "| Paid".
            binding.tvV.text = if ((saleReturn.totalAmount ?: 0.0) > (saleReturn.amountPaid ?: 0.0)) "| Bal: ${((saleReturn.totalAmount ?: 0.0) - (saleReturn.amountPaid ?: 0.0)).doubleToDisplayString().withRupeeSymbol()}" else "| Paid"
            // Goes below zero only on overpayment. Total 300 and paid 500 give -200, so tvVII
            // shows "Extra: " with that negative value.
            val extra = (saleReturn.totalAmount ?: 0.0) - (saleReturn.amountPaid ?: 0.0)
            binding.tvVII.text = if (extra < 0) "Extra: ${extra.doubleToDisplayString().withRupeeSymbol()}" else ""

            // Both buttons are hidden on every bind, so a recycled row never shows them.
            binding.btnAddMoneyOut.isVisible = false
            binding.btnAddMoneyIn.isVisible = false

        // Determine effective timestamp of last modification
            val editedTimestamp = saleReturn.userUpdatedStamp ?: saleReturn.updatedStamp ?: 0L

            // An edit wins over creation when editedTimestamp is positive and differs from
            // createdStamp. Created 1000 with updated 1000 gives "Created ...", and a
            // userUpdatedStamp of 2000 gives "Edited ...". A null createdStamp never equals a
            // positive edit stamp, so that case goes to Case 1.
            val metadataText: String? = when {
                // Case 1 — Edited by user
                editedTimestamp > 0L && saleReturn.createdStamp != editedTimestamp -> {
                    // The display name is preferred over the raw id. When both are null or empty
                    // the text becomes just "Edited on ...".
                    val editor = when {
                        !saleReturn.lastModifiedByName.isNullOrEmpty() -> saleReturn.lastModifiedByName
                        !saleReturn.lastModifiedBy.isNullOrEmpty()     -> saleReturn.lastModifiedBy
                        else                                           -> ""
                    }
                    val prefix = if (!editor.isNullOrEmpty()) "Edited by $editor " else "Edited "
                    "$prefix" + "on " + Utils.convertDateTime(editedTimestamp)
                }
                // Case 2 — Created record
                saleReturn.createdStamp != null && (saleReturn.createdStamp ?: 0L) > 0L -> {
                    val creator = when {
                        !saleReturn.createdByName.isNullOrEmpty() -> saleReturn.createdByName
                        !saleReturn.createdBy.isNullOrEmpty()     -> saleReturn.createdBy
                        else                                            -> ""
                    }
                    val prefix = if (!creator.isNullOrEmpty()) "Created by $creator " else "Created "
                    "$prefix" + "on " + Utils.convertDateTime(saleReturn.createdStamp ?: 0L)
                }
                else -> null
            }

            // Only the else branch of the when gives null, because both cases always append "on "
            // and a date.
            if (metadataText.isNullOrEmpty()) {
                // Clears any metadata left from an earlier record
                fun clearMetadata() {
                    binding.tvMetadata.text = ""
                    binding.containerMetadata.visibility = View.GONE
                }
                clearMetadata()
            } else {
                binding.tvMetadata.text = metadataText
                binding.containerMetadata.visibility = View.VISIBLE
            }

            // The first colour is used only when the total exactly equals the amount paid. Both
            // underpaid and overpaid rows get the second colour.
            binding.tvV.setTextColor(Color.parseColor(if ((saleReturn.totalAmount ?: 0.0) == (saleReturn.amountPaid ?: 0.0)) "#008000" else "#FF0000"))
            binding.tvVI.isVisible = false
            // Uses the same sign test as extra above, so tvVII shows only on overpayment.
            binding.tvVII.isVisible = (((saleReturn.totalAmount ?: 0.0) -
                    (saleReturn.amountPaid ?: 0.0)) < 0)

            val syncStamp = saleReturn.syncStamp ?: 0
            val updatedStamp = saleReturn.updatedStamp ?: 0
            // A row counts as synced only when syncStamp is strictly greater than updatedStamp.
            // Equal stamps, or both null and so 0, get the warning icon and border.
            if (syncStamp > updatedStamp) {
                binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24 ))
                binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context,R.color.color_green), PorterDuff.Mode.SRC_IN)
                binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
            } else {
                binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24 ))
                binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context,R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
            }

            // Both listeners are set again on every bind, so a recycled holder always acts on its
            // current item.
            binding.ivSyncStatus.setOnClickListener { onUploadClick(saleReturn, this@SaleReturnAdapter, it) }
            binding.containerRoot.setOnClickListener { onOpenClick(saleReturn, this@SaleReturnAdapter, it) }

            // The link shows only for a non-blank linkedSaleUUID, but its click listener is
            // attached either way.
            binding.tvViewSale.isVisible = !saleReturn.linkedSaleUUID.isNullOrBlank()
            binding.tvViewSale.setSafeOnClickListenerDefault {
                listener.onSaleReturnAction(ClickAction.VIEW_SALE, saleReturn) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(saleReturns[position])
    }

    override fun getItemCount () = saleReturns.size

    /**
     * These functions have no outer instance, so the adapter is passed in explicitly. Being inside
     * the class, they can reach its private listener and context.
     */
    companion object {
        private fun onUploadClick (sr: SaleReturn, adapter: SaleReturnAdapter, view: View) {
            // Sends UPLOAD_DATA only when syncStamp is strictly less than updatedStamp, with nulls
            // read as 0. With equal stamps a tap sends nothing.
            if ((sr.syncStamp ?: 0) < (sr.updatedStamp ?: 0)) {
                adapter.listener.onSaleReturnAction(ClickAction.UPLOAD_DATA , sr)
            }
        }

        private fun onOpenClick (sr: SaleReturn, adapter: SaleReturnAdapter, view: View) {
            // Any positive deletedStamp blocks opening and shows a toast instead. A null or
            // non-positive stamp lets OPEN through.
            if (sr.deletedStamp != null && (sr.deletedStamp ?: 0L) > 0L) {
                Toast.makeText(adapter.context, "Deleted record cannot be open", Toast.LENGTH_SHORT).show()
            } else {
                adapter.listener.onSaleReturnAction(ClickAction.OPEN, sr)
            }
        }
    }
}
