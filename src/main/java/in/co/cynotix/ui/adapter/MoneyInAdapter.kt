/*
 * A RecyclerView adapter that shows a list of MoneyIn entries as rows and passes taps to an
 * optional listener. onBindViewHolder hands each entry to ViewHolder.bind, which fills in the
 * text, audit metadata, sync icon and selection state, then attaches click handlers. Those
 * handlers go through the companion functions, which check the deletion and sync stamps before
 * calling listener.onMoneyInAction. moneyInList and selectionMode are plain public vars that are
 * only read at bind time, so callers must notify the adapter after changing them before visible
 * rows update.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.databinding.ViewCollectionBinding
import `in`.co.cynotix.ui.listener.MoneyInAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

class MoneyInAdapter(
    private val context: Context,
    var moneyInList: List<MoneyIn>,
    private val listener: MoneyInAdapterListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, every bound row shows its checkbox and a background colour chosen from
     * uiSelectedStatus in place of the drawable background.
     */
    var selectionMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = moneyInList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this inner ViewHolder, so the cast holds.
        val viewHolder = holder as ViewHolder
        viewHolder.bind(moneyInList[position])
    }

    inner class ViewHolder(private val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MoneyIn) {
            // Any exception while binding is logged and swallowed, and the recycled view keeps
            // whatever it showed before that point.
            try {
                // Party name
                binding.tvI.text = data.party?.name ?: ""

                // Bill number + date row
                binding.tvII.text = "${data.billNo} |"
                // A missing bill date is formatted as stamp 0 rather than left blank.
                binding.tvIII.text = Utils.convertDateShort(data.billDateStamp ?: 0L)

                // Amount
                binding.tvIV.text = doubleToDisplayString(data.totalAmount).withRupeeSymbol()

                // Payment mode
                binding.tvV.text = getPaymentModeLabel(data)

                // Audit metadata
                val metadataText = buildMetadataString(data)
                // The text is cleared as well as hidden so a recycled row cannot carry over
                // another entry's audit line.
                if (metadataText != null) {
                    binding.tvMetadata.text = metadataText
                    binding.containerMetadata.visibility = View.VISIBLE
                } else {
                    binding.tvMetadata.text = ""
                    binding.containerMetadata.visibility = View.GONE
                }

                // Sixth text row is not shown here
                binding.tvVI.visibility = View.GONE

                // Sync status — also drives container border colour
                val lastLocallyModifiedStamp = data.syncStamp ?: 0L
                val lastModifiedStamp = data.updatedStamp ?: 0L
                // The entry counts as synced only when syncStamp is strictly later than
                // updatedStamp. For example, sync 200 and updated 150 shows the green tick, while
                // equal stamps, including both null (0 and 0), show the yellow warning.
                if (lastLocallyModifiedStamp > lastModifiedStamp) {
                    binding.ivSyncStatus.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.outline_done_all_24)
                    )
                    binding.ivSyncStatus.setColorFilter(
                        ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerRoot.background =
                        ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.outline_warning_24)
                    )
                    binding.ivSyncStatus.setColorFilter(
                        ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN
                    )
                    binding.containerRoot.background =
                        ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }

                // Selection mode
                binding.cbSelectedParty.visibility = if (selectionMode) View.VISIBLE else View.GONE
                // uiSelectedStatus is nullable, so only an explicit true ticks the box.
                binding.cbSelectedParty.isChecked = data.uiSelectedStatus == true
                if (selectionMode) {
                    binding.containerRoot.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            when (data.uiSelectedStatus) {
                                // A true status maps to the selected colour, false to grey, and
                                // null to white.
                                true -> R.color.color_selected
                                false -> R.color.greyD
                                else -> R.color.color_white
                            }
                        )
                    )
                } else {
                    binding.containerRoot.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.custom_view_background)
                }

                // Click handlers
                binding.ivSyncStatus.setOnClickListener {
                    // The sync icon only triggers an upload when the entry is outdated. See
                    // uploadIfOutdated for the exact comparison.
                    uploadIfOutdated(data, this@MoneyInAdapter, it)
                }
                binding.containerRoot.setOnClickListener {
                    // A tap on the row is refused for deleted entries.
                    openBillIfNotDeleted(data, this@MoneyInAdapter, it)
                }
                binding.cbSelectedParty.setOnClickListener {
                    // A tap on the checkbox calls openBill directly, so the deletion check in
                    // openBillIfNotDeleted does not apply here.
                    openBill(data, this@MoneyInAdapter, it)
                }
            } catch (e: Exception) {
                Utils.logError(e, "MoneyInAdapter", " ViewHolder : ")
            }
        }
    }

    /** Payment mode label, e.g. "| CASH"; empty string when no mode set. */
    fun getPaymentModeLabel(data: MoneyIn): String {
        // Both null and "" return an empty label. For example, "upi" gives "| UPI".
        val mode = data.paymentMode.takeIf { !it.isNullOrEmpty() } ?: return ""
        return "| ${mode.uppercase()}"
    }

    companion object {

        /**
         * Builds the audit trail text shown at the bottom of each row.
         * Prefers "Edited" (when the last update stamp differs from createdStamp) over "Created".
         * Returns null when no meaningful metadata is available.
         */
        @JvmStatic
        fun buildMetadataString(data: MoneyIn): String? {
            return try {
                // userUpdatedStamp takes priority over updatedStamp. When both are null the value
                // is 0, which blocks the Edited branch.
                val updatedStamp = data.userUpdatedStamp ?: data.updatedStamp ?: 0L

                var text: String? = null

                // Try "Edited" first when the last update differs from creation
                if (data.createdStamp != updatedStamp && updatedStamp > 0) {
                    // The display name is preferred over the raw lastModifiedBy value. If both are
                    // empty the text reads "Edited on …" with no name.
                    val editedBy = data.lastModifiedByName.takeIf { !it.isNullOrEmpty() }
                        ?: data.lastModifiedBy.takeIf { !it.isNullOrEmpty() }
                        ?: ""
                    text = (if (editedBy.isNotEmpty()) "Edited by $editedBy " else "Edited ") +
                            "on ${Utils.convertDateTime(updatedStamp)}"
                }

                // Fall back to "Created" when no "Edited" line was produced
                if (text.isNullOrEmpty() && data.createdStamp != null && (data.createdStamp ?: 0L) > 0L) {
                    val createdBy = data.createdByName.takeIf { !it.isNullOrEmpty() }
                        ?: data.createdBy.takeIf { !it.isNullOrEmpty() }
                        ?: ""
                    text = (if (createdBy.isNullOrEmpty()) "Created " else "Created by $createdBy ") +
                            "on ${Utils.convertDateTime(data.createdStamp ?: 0L)}"
                }

                text
            } catch (e: Exception) {
                // A failure, for example in date formatting, is logged and becomes null, so the
                // row simply hides its metadata.
                Utils.logError(e, "MoneyInAdapter", " getMetadataString : ")
                null
            }
        }

        /** Opens the entry unless it has been deleted. */
        fun openBillIfNotDeleted(item: MoneyIn, adapter: MoneyInAdapter, view: View) {
            // Any positive deletedStamp marks the entry as deleted. Null or 0 lets it open.
            if ((item.deletedStamp ?: 0L) > 0L) {
                Toast.makeText(adapter.context, "Deleted bill cannot be open", Toast.LENGTH_SHORT).show()
                return
            }
            openBill(item, adapter, view)
        }

        fun openBill(item: MoneyIn, adapter: MoneyInAdapter, view: View) {
            // With no listener attached, the tap does nothing.
            adapter.listener?.onMoneyInAction(ClickAction.OPEN, item)
        }

        /**
         * Requests an upload when the entry has changes that haven't been synced.
         */
        fun uploadIfOutdated(item: MoneyIn, adapter: MoneyInAdapter, view: View) {
            val lastLocallyModifiedStamp = item.syncStamp ?: 0L
            val lastModifiedStamp = item.updatedStamp ?: 0L
            // Uses a strict less-than. For example, sync 100 and updated 150 requests an upload,
            // while equal stamps do nothing even though bind shows the warning icon for them.
            if (lastLocallyModifiedStamp < lastModifiedStamp) {
                adapter.listener?.onMoneyInAction(ClickAction.UPLOAD_DATA, item)
            }
        }
    }
}
