/*
 * Binds a list of PurchaseReturn records into RecyclerView rows built from the shared
 * ViewCollectionBinding layout, showing party, bill number, date, total, balance or extra amount,
 * edit or create metadata and a sync indicator. onCreateViewHolder inflates the row and
 * onBindViewHolder hands the record at that position to the inner ViewHolder's bind. Taps on the
 * row, the sync icon and the view-purchase link become ClickAction values sent to the listener,
 * but deleted records cannot be opened and records with nothing pending are not uploaded.
 * setPurchaseReturns only swaps the list, so the caller must notify the adapter to redraw.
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
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.databinding.ViewCollectionBinding
import `in`.co.cynotix.ui.listener.PurchaseReturnAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.extension.withRupeeSymbol

/**
 * Adapter for displaying Purchase Return records
 */
class PurchaseReturnAdapter(
    private val context: Context,
    private var purchaseReturns: List<PurchaseReturn>,
    private val listener: PurchaseReturnAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the backing list reference without calling any notify method, so visible rows keep
     * the old data until the caller notifies the adapter.
     */
    fun setPurchaseReturns(purchaseReturns: List<PurchaseReturn>) {
        this.purchaseReturns = purchaseReturns
    }

    override fun getItemCount(): Int {
        return purchaseReturns.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns this ViewHolder for every viewType.
        val viewHolder = holder as ViewHolder
        viewHolder.bind(purchaseReturns[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        val binding = ViewCollectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Declared inner so bind and the click handlers can reach the adapter's context and listener.
     */
    inner class ViewHolder(private val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun openRecord(purchaseReturn: PurchaseReturn, adapter: PurchaseReturnAdapter, view: View) {
            // A null deletedStamp counts as 0, meaning not deleted; any positive stamp shows a
            // toast instead of notifying the listener.
            val isRecordDeleted = (purchaseReturn.deletedStamp ?: 0L) > 0

            if (isRecordDeleted) {
                Toast.makeText(adapter.context, "Deleted record cannot be open", Toast.LENGTH_SHORT).show()
                return
            }

            adapter.listener.onPurchaseReturnAction(
                action = ClickAction.OPEN,
                purchaseReturn = purchaseReturn
            )
        }

        private fun uploadRecord(purchaseReturn: PurchaseReturn, adapter: PurchaseReturnAdapter, view: View) {
            // The record is pending when it was last synced before it was last updated, e.g. sync
            // 100 and update 150 sends UPLOAD_DATA; equal stamps, or both null (0 < 0), do
            // nothing.
            val recordPendingForUpload =
                (purchaseReturn.syncStamp ?: 0L) < (purchaseReturn.updatedStamp ?: 0L)

            if (!recordPendingForUpload) { return }

            adapter.listener.onPurchaseReturnAction(
                action = ClickAction.UPLOAD_DATA,
                purchaseReturn = purchaseReturn
            )
        }

        fun bind(purchaseReturn: PurchaseReturn) {
            val adapter = this@PurchaseReturnAdapter

            binding.tvI.text = purchaseReturn.party?.name ?: ""
            // Show bill number
            binding.tvII.text = "${purchaseReturn.billNo} |"
            // Show bill date of the return
            binding.tvIII.text = Utils.convertDateShort(purchaseReturn.billDateStamp ?: 0L)
            // Show total return amount
            binding.tvIV.text = purchaseReturn.totalAmount.doubleToDisplayString().withRupeeSymbol()

            val amountReturned = purchaseReturn.amountReceived ?: 0.0
            // A null total counts as 0, e.g. total 500 and received 300 leaves 200, shown as the
            // balance, while received 600 gives -100, shown as "Paid" plus an extra line.
            val remainingAmount = (purchaseReturn.totalAmount ?: 0.0) - amountReturned

            // Show whether fully received or balance pending
            binding.tvV.text = if (remainingAmount > 0) {
                "| Bal: " + remainingAmount.doubleToDisplayString().withRupeeSymbol()
            } else {
                "| Paid"
            }

            // Show extra amount if any
            binding.tvVII.text = if ((purchaseReturn.totalAmount ?: 0.0) - amountReturned < 0) {
                // extraAmount is the negative difference, e.g. -100 when 600 was received against
                // 500.
                val extraAmount = ((purchaseReturn.totalAmount ?: 0.0) - amountReturned)
                "Extra: " + extraAmount.doubleToDisplayString().withRupeeSymbol()
            } else {
                ""
            }

            // Both money buttons are hidden explicitly on every bind because recycled rows keep
            // whatever visibility they had before.
            binding.btnAddMoneyOut.visibility = View.GONE
            binding.btnAddMoneyIn.visibility = View.GONE

            // Show metadata information (last modified or created info)
            val updateStamp = purchaseReturn.userUpdatedStamp ?: purchaseReturn.updatedStamp ?: 0L
            // The edit line uses userUpdatedStamp, falling back to updatedStamp, and appears only
            // when that stamp is positive and differs from createdStamp; the name falls back from
            // lastModifiedByName to lastModifiedBy, and with neither it reads just "Edited on
            // ...".
            val metadataContent = if (purchaseReturn.createdStamp != updateStamp && updateStamp > 0L) {
                val stampName = when {
                    purchaseReturn.lastModifiedByName.isNullOrEmpty().not() -> purchaseReturn.lastModifiedByName
                    purchaseReturn.lastModifiedBy.isNullOrEmpty().not() -> purchaseReturn.lastModifiedBy
                    else -> ""
                }
                "${
                    if (stampName.isNullOrEmpty().not()) "Edited by $stampName " else "Edited "
                }on ${Utils.convertDateTime(updateStamp)}"
            } else {
                null
            }

            // The created line replaces a missing edit line only when createdStamp is present and
            // positive, with createdByName preferred over createdBy; otherwise the result stays
            // null and the metadata container is hidden.
            val metaContentNoUpdates = if (metadataContent.isNullOrEmpty() && purchaseReturn.createdStamp != null) {
                if ((purchaseReturn.createdStamp ?: 0L) > 0L) {
                    val createdName = when {
                        purchaseReturn.createdByName.isNullOrEmpty().not() -> purchaseReturn.createdByName
                        purchaseReturn.createdBy.isNullOrEmpty().not() -> purchaseReturn.createdBy
                        else -> ""
                    }
                    "${
                        if (createdName.isNullOrEmpty().not()) "Created by $createdName " else "Created "
                    }on ${Utils.convertDateTime(purchaseReturn.createdStamp ?: 0L)}"
                } else metadataContent
            } else metadataContent

            // Both branches set text and visibility so a recycled row never shows the previous
            // record's metadata.
            metaContentNoUpdates?.let {
                binding.tvMetadata.text = it
                binding.containerMetadata.visibility = View.VISIBLE
            } ?: run {
                binding.tvMetadata.text = ""
                binding.containerMetadata.visibility = View.GONE
            }

            // Set text color based on whether return is fully settled
            binding.tvV.setTextColor(
                Color.parseColor(
                    if ((purchaseReturn.totalAmount ?: 0.0) == amountReturned) {
                        "#008000" // Green - fully received
                    } else {
                        "#FF0000" // Red - pending receipt
                    }
                )
            )

            binding.tvVI.visibility = View.GONE
            // Shown only when more was received than the total, the same condition that fills the
            // extra text; the status colour above is green only when total and received are
            // exactly equal, so overpaid rows are red.
            binding.tvVII.visibility = if (((purchaseReturn.totalAmount ?: 0.0) - amountReturned) < 0) View.VISIBLE else View.GONE

            // Show sync status indicator
            val syncStamp = purchaseReturn.syncStamp ?: 0L
            val updatedStamp = purchaseReturn.updatedStamp ?: 0L
            // Only a sync stamp strictly newer than the update stamp counts as synced; equal
            // stamps, including both null, get the warning icon and red border.
            if (syncStamp > updatedStamp) {
                binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
            } else {
                binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
            }

            // Set click listeners
            binding.ivSyncStatus.setOnClickListener { view -> uploadRecord(purchaseReturn, adapter, view) }
            // Listeners are reset on each bind, capturing the current record, so a recycled row
            // never acts on the item it showed before.
            binding.containerRoot.setOnClickListener { view -> openRecord(purchaseReturn, adapter, view) }

            // Show "View Purchase" button if linked to a purchase bill
            val hasLinkedPurchase = !purchaseReturn.linkedPurchaseUUID.isNullOrBlank()
            // A null or blank linkedPurchaseUUID hides the link.
            binding.tvViewPurchase.visibility = if (hasLinkedPurchase) View.VISIBLE else View.GONE

            // The VIEW_PURCHASE action goes straight to the listener with no deleted or sync
            // check, unlike opening or uploading.
            binding.tvViewPurchase.setSafeOnClickListenerDefault {
                listener.onPurchaseReturnAction(
                    action = ClickAction.VIEW_PURCHASE,
                    purchaseReturn = purchaseReturn
                )
            }
        }
    }
}
