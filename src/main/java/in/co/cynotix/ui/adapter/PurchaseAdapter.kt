/*
 * Shows purchase bills as RecyclerView rows. Each row is inflated from ViewCollectionBinding, and
 * onBindViewHolder hands the purchase at that position to ViewHolder.bind. bind fills the texts,
 * colours the payment status, and decides whether the money-out button and the return links show.
 * Those choices come from the total and paid amounts, the deleted stamp and the linked return id.
 * It shows sync state by comparing syncStamp with updatedStamp. Taps go back through the listener
 * as ClickAction values, and the metadata line comes from the companion's buildMetadataString.
 * Because purchases is a public var, replacing it shows up only after the adapter is notified.
 */
package `in`.co.cynotix.ui.adapter

import android.annotation.SuppressLint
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
import `in`.co.cynotix.data.model.Purchase
import `in`.co.cynotix.databinding.ViewCollectionBinding
import `in`.co.cynotix.ui.listener.PurchaseAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.setSafeOnClickListenerDefault
import `in`.co.cynotix.util.extension.withRupeeSymbol

class PurchaseAdapter(
    private val context: Context,
    var purchases: List<Purchase>,
    private val listener: PurchaseAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewCollectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(purchases[position])
    }

    override fun getItemCount(): Int = purchases.size

    /**
     * Null amounts count as 0. For example, total 500 and paid 200 give "| Bal: " with 300
     * formatted, while an overpaid bill also gets "| Paid".
     */
    fun getPaymentStatusText(purchase: Purchase): String {
        val total = purchase.totalAmount ?: 0.0
        val paid = purchase.amountPaid ?: 0.0
        return if (total > paid) "| Bal: ${(total - paid).doubleToDisplayString().withRupeeSymbol()}" else "| Paid"
    }

    /**
     * diff goes negative only when the bill is overpaid. Total 100 and paid 150 give -50, which is
     * formatted as it is; any other case returns an empty string.
     */
    fun getExtraAmountText(purchase: Purchase): String {
        val total = purchase.totalAmount ?: 0.0
        val paid = purchase.amountPaid ?: 0.0
        val diff = total - paid
        return if (diff < 0) "Extra: ${(diff).doubleToDisplayString().withRupeeSymbol()}" else ""
    }

    /**
     * Inner, so bind can use the adapter's context, listener and helper methods.
     */
    open inner class ViewHolder(private val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(purchase: Purchase) {
            // An exception is only logged, so views set before the failure keep their new values
            // and later views keep whatever an earlier bind left.
            try {
                binding.tvI.text = purchase.party?.name ?: ""
                binding.tvII.text = "${purchase.billNo} |"
                binding.tvIII.text = Utils.convertDateShort(purchase.billDateStamp ?: 0L)
                binding.tvIV.text = purchase.totalAmount.doubleToDisplayString().withRupeeSymbol()
                binding.tvV.text = getPaymentStatusText(purchase)
                // tvVI is cleared here and then hidden further down, so a reused holder never
                // shows stale text in it.
                binding.tvVI.text = null
                binding.tvVII.text = getExtraAmountText(purchase)

                // Metadata (Created/Edited by/on)
                val metadata = buildMetadataString(purchase)
                // Holders are reused, so the text is cleared as well as the container hidden when
                // there is no metadata.
                if (metadata != null) {
                    binding.tvMetadata.text = metadata
                    binding.containerMetadata.visibility = View.VISIBLE
                } else {
                    binding.tvMetadata.text = ""
                    binding.containerMetadata.visibility = View.GONE
                }

                // The status is green only when the amounts are exactly equal, e.g. 100 and 100.
                // Both 100 against 120 and 120 against 100 turn red.
                binding.tvV.setTextColor(Color.parseColor(
                    if ((purchase.totalAmount ?: 0.0) == (purchase.amountPaid ?: 0.0)) "#008000" else "#FF0000"
                ))
                val total = purchase.totalAmount ?: 0.0
                val paid = purchase.amountPaid ?: 0.0
                // A linked return hides the button unless the bill carries a deleted stamp
                val showAdd = (total != paid) &&
                        (total - paid > 0.0) &&
                        (purchase.linkedPurchaseReturnUUID.isNullOrEmpty() ||
                        (purchase.deletedStamp ?: 0L) != 0L)

                // The button is visible only when the bill has a balance due, deletedStamp is not
                // positive, and either there is no linked return or deletedStamp is non-zero. A
                // positive deleted stamp passes showAdd but is hidden by the inner check.
                binding.btnAddMoneyOut.visibility = if (showAdd) {
                    if ((purchase.deletedStamp ?: 0L) > 0L) View.GONE else View.VISIBLE
                } else {
                    View.GONE
                }
                binding.tvVI.visibility = View.GONE
                // Shown exactly when getExtraAmountText returns non-empty text.
                binding.tvVII.visibility = if ((total - paid) < 0) View.VISIBLE else View.GONE

                // A row counts as synced only when syncStamp is strictly greater. Equal stamps,
                // including two nulls read as 0, show the yellow warning and the red-bordered
                // background.
                if ((purchase.syncStamp ?: 0L) > (purchase.updatedStamp ?: 0L)) {
                    binding.ivSyncStatus.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.outline_done_all_24)
                    )
                    binding.ivSyncStatus.setColorFilter(
                        ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.outline_warning_24)
                    )
                    binding.ivSyncStatus.setColorFilter(
                        ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }
                binding.ivSyncStatus.setOnClickListener {
                    // Upload fires only when syncStamp is strictly smaller, so a row with equal
                    // stamps shows the warning but ignores the tap.
                    if ((purchase.syncStamp ?: 0L) < (purchase.updatedStamp ?: 0L)) {
                        listener.onPurchaseAction(ClickAction.UPLOAD_DATA, purchase)
                    }
                }
                binding.containerRoot.setOnClickListener {
                    // Any positive deletedStamp blocks opening the bill and shows a toast instead.
                    if ((purchase.deletedStamp ?: 0L) > 0L) {
                        Toast.makeText(context, "Deleted bill cannot be open", Toast.LENGTH_SHORT).show()
                    } else {
                        listener.onPurchaseAction(ClickAction.OPEN, purchase)
                    }
                }
                binding.btnAddMoneyOut.setOnClickListener {
                    listener.onPurchaseAction(ClickAction.NEW_MONEY_OUT, purchase)
                }
                // This uses isNullOrBlank, while showAdd uses isNullOrEmpty. A whitespace-only id
                // therefore counts as linked for the button but as unlinked here.
                if (purchase.linkedPurchaseReturnUUID.isNullOrBlank()) {
                    // A deleted bill with no linked return gets the view-return link rather than
                    // the return action.
                    if ((purchase.deletedStamp ?: 0L) != 0L) {
                        binding.tvReturn.visibility = View.GONE
                        binding.tvViewReturn.visibility = View.VISIBLE
                    } else {
                        // The label is set again on every bind because holders are recycled.
                        binding.tvReturn.setText(R.string.str_purchase_return)
                        binding.tvReturn.visibility = View.VISIBLE
                        binding.tvViewReturn.visibility = View.GONE
                    }
                } else {
                    binding.tvReturn.visibility = View.GONE
                    binding.tvViewReturn.visibility = View.VISIBLE
                }
                // Listeners are replaced on every bind so each one captures this row's current
                // purchase.
                binding.tvReturn.setSafeOnClickListenerDefault {
                    listener.onPurchaseAction(ClickAction.RETURN, purchase)
                }
                binding.tvViewReturn.setSafeOnClickListenerDefault {
                    listener.onPurchaseAction(ClickAction.VIEW_RETURN, purchase)
                }
            } catch (e: Exception) {
                Utils.logError(e, "PurchaseAdapter", " ViewHolder : ")
            }
        }
    }

    companion object {
        /** Builds metadata string from entity fields: Created by/on, Edited by/on. */
        @JvmStatic
        fun buildMetadataString(data: Purchase): String? {
            try {
                // userUpdatedStamp takes precedence over updatedStamp, with 0 as the fallback.
                val updatedStamp = data.userUpdatedStamp ?: data.updatedStamp ?: 0L
                // For example, created 1000 and updated 1000 give no edit line, while a null
                // createdStamp with updated 2000 does show one.
                val showEdited = (data.createdStamp != updatedStamp) && (updatedStamp > 0L)
                val editedText = if (showEdited) {
                    val lastByName = data.lastModifiedByName
                    val lastById = data.lastModifiedBy
                    // Falls back from the name to the id and then to an empty string, which yields
                    // "Edited on …".
                    val userName = when {
                        !lastByName.isNullOrEmpty() -> lastByName
                        !lastById.isNullOrEmpty() -> lastById
                        else -> ""
                    }
                    val userPart = if (userName.isNotEmpty()) "Edited by $userName " else "Edited "
                    userPart + "on ${Utils.convertDateTime(updatedStamp)}"
                } else null

                // The created line is built only when there is no edit line and createdStamp is
                // positive.
                val createdText = if (!editedText.isNullOrEmpty() || (data.createdStamp ?: 0L) <= 0L) {
                    null
                } else {
                    val createdByName = data.createdByName
                    val createdBy = data.createdBy

                    val userName = when {
                        !createdByName.isNullOrEmpty() -> createdByName
                        !createdBy.isNullOrEmpty() -> createdBy
                        else -> ""
                    }

                    val userPart = if(userName.isNotEmpty())"Created by $userName " else "Created "
                    userPart + "on ${Utils.convertDateTime(data.createdStamp ?: 0L)}"
                }
                // The edit line wins over the created line; null tells bind to hide the metadata
                // container.
                val resultText = if (!editedText.isNullOrEmpty()) {
                    editedText
                } else if (!createdText.isNullOrEmpty()) {
                    createdText
                } else null
                return  resultText
            } catch (e: Exception) {
                // Any failure returns null, so the row simply hides its metadata.
                Utils.logError(e, "PurchaseAdapter", " getMetadataString : ")
                return null
            }
        }
    }
}
