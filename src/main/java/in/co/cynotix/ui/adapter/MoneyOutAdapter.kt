/*
 * Binds each MoneyOut to a shared collection row showing the party, bill number, short date, rupee
 * total, payment mode and a sync icon. The selectionMode flag, which updateMoneyOutList switches
 * on, decides whether rows show a checkbox and a colour from uiSelectedStatus, or the plain
 * drawable background. Taps go through MoneyOutClickListener objects built in bind. The companion
 * methods turn a sync tap into UPLOAD_DATA for entries with unsynced changes, and a row tap into
 * OPEN unless the entry is deleted.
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
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.databinding.ViewCollectionBinding
import `in`.co.cynotix.ui.listener.MoneyOutAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

/**
 * Money-out rows, drawn like the money-in rows. In selection mode each row shows its checkbox and
 * its selection shade.
 */
class MoneyOutAdapter(
    private val context: Context,
    var moneyOuts: List<MoneyOut>,
    private val listener: MoneyOutAdapterListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this adapter sets it back to false once it is on.
     */
    var selectionMode = false

    /** Shows the list in selection mode. */
    fun updateMoneyOutList(moneyOutList: List<MoneyOut>) {
        // No notify call is made here, so rows redraw only when the caller notifies the adapter.
        moneyOuts = moneyOutList
        selectionMode = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(this, ViewCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = moneyOuts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(moneyOuts[position])
    }

    /**
     * Holds the adapter to reach its context, selection flag and listener.
     */
    class ViewHolder(private val adapter: MoneyOutAdapter, private val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MoneyOut) {
            val context = adapter.context
            try {
                binding.tvI.text = data.party?.name ?: ""
                binding.tvII.text = "${data.billNo} |"
                // A missing date stamp is passed as 0.
                binding.tvIII.text = Utils.convertDateShort(data.billDateStamp ?: 0L)
                binding.tvIV.text = doubleToDisplayString(data.totalAmount).withRupeeSymbol()
                // e.g. "| CASH"; nothing when no mode is set.
                binding.tvV.text = data.paymentMode.takeIf { !it.isNullOrEmpty() }?.let { "| ${it.uppercase()}" } ?: ""
                binding.containerMetadata.visibility = View.GONE
                binding.tvVI.visibility = View.GONE

                // Synced only when the sync stamp is newer than the last update.
                if ((data.syncStamp ?: 0L) > (data.updatedStamp ?: 0L)) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                } else {
                    // Equal stamps fall here: sync 150 with update 150 shows the yellow warning,
                    // while sync 200 with update 150 shows the green tick.
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                }

                binding.cbSelectedParty.visibility = if (adapter.selectionMode) View.VISIBLE else View.GONE
                // Only true checks the box; false and null both leave it clear.
                binding.cbSelectedParty.isChecked = data.uiSelectedStatus == true
                if (adapter.selectionMode) {
                    // Selected, not selectable (over the balance), or free to select.
                    binding.containerRoot.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            when (data.uiSelectedStatus) {
                                true -> R.color.color_selected
                                false -> R.color.greyD
                                else -> R.color.color_white
                            }
                        )
                    )
                } else {
                    // Outside selection mode the drawable replaces any selection colour left on a
                    // recycled row.
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                }

                binding.ivSyncStatus.setOnClickListener(MoneyOutClickListener(data, adapter, 0))
                binding.containerRoot.setOnClickListener(MoneyOutClickListener(data, adapter, 1))
                binding.cbSelectedParty.setOnClickListener(MoneyOutClickListener(adapter, data))
            } catch (e: Exception) {
                // When an exception is thrown, it is logged and the row keeps whatever was set
                // before it.
                Utils.logError(e, "MoneyOutAdapter", " ViewHolder : ")
            }
        }

        companion object {
            /** Asks for an upload when the entry has changes not yet synced. */
            @JvmStatic
            fun onSyncClick(moneyOut: MoneyOut, adapter: MoneyOutAdapter, view: View?) {
                // Only a sync stamp strictly older than the update asks for an upload, so equal
                // stamps show the warning icon but a tap sends nothing.
                if ((moneyOut.syncStamp ?: 0L) < (moneyOut.updatedStamp ?: 0L)) {
                    adapter.listener?.onMoneyOutAction(ClickAction.UPLOAD_DATA, moneyOut)
                }
            }

            /** Opens the entry unless it has been deleted. */
            @JvmStatic
            fun onRowClick(moneyOut: MoneyOut, adapter: MoneyOutAdapter, view: View?) {
                // Any positive deleted stamp blocks opening; a missing one counts as 0 and the
                // entry opens.
                if ((moneyOut.deletedStamp ?: 0L) > 0L) {
                    Toast.makeText(adapter.context, "Deleted bill cannot be open", Toast.LENGTH_SHORT).show()
                    return
                }
                onOpenClick(moneyOut, adapter, view)
            }

            @JvmStatic
            fun onOpenClick(moneyOut: MoneyOut, adapter: MoneyOutAdapter, view: View?) {
                // With no listener, OPEN is not sent anywhere.
                adapter.listener?.onMoneyOutAction(ClickAction.OPEN, moneyOut)
            }
        }
    }
}
