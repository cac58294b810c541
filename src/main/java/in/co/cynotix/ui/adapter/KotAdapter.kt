/*
 * Shows KOT records in a RecyclerView, each row built from the KOT and the sale it points to
 * through linkedSaleUUID. The adapter holds two swappable pieces of state. The kots list sets row
 * count and order, and the sales map is where bind looks up each row's sale; setItems and update
 * replace them. ViewHolder.bind fills the texts, the sync icon, the border and the click handlers.
 * Each tap goes to KotAdapterListener with a ClickAction, the KOT and its sale, and
 * getMetadataString builds the edited or created caption.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.databinding.ViewCollectionBinding
import `in`.co.cynotix.ui.listener.KotAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * The sales map is keyed by the values KOTs carry in linkedSaleUUID; both it and kots are var so
 * setItems and update can swap them.
 */
class KotAdapter(
    val context: Context,
    var kots: List<Kot>,
    var sales: Map<String, Sale>,
    private val listener: KotAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class ViewHolder(private val binding: ViewCollectionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view property and listener is set again on each call, because holders are recycled
         * and would otherwise keep an earlier KOT's state; any exception is logged and leaves the
         * row as far as it got.
         */
        fun bind(kot: Kot) {
            try {
                val sale = sales[kot.linkedSaleUUID]
                // A KOT whose sale is absent from the map keeps its list position but is
                // collapsed, so it is hidden rather than removed; the else branch restores
                // visibility for recycled holders.
                if (sale == null) {

                    binding.containerRoot.visibility = View.GONE
                    return
                } else {
                    binding.containerRoot.visibility = View.VISIBLE
                }

                binding.tvI.text = sale.party?.name ?: ""
                binding.tvIII.text = Utils.convertDateTime(kot.createdStamp ?: 0L)

                binding.tvIV.text = "BILL " + sale.billNo
                // A null or non-positive billCompleteStamp means an unfinished bill: stamp 0 shows
                // the on-hold tag, stamp 5 shows nothing.
                binding.tvV.text = when ((sale.billCompleteStamp ?: 0L) <= 0L) {
                    true -> "| On Hold"
                    else -> ""
                }
                binding.tvVI.text = "KOT " + kot.kotNo

                getMetadataString(kot)?.let {
                    binding.tvMetadata.text = it
                    binding.containerMetadata.visibility = View.VISIBLE
                } ?: kotlin.run {
                    binding.tvMetadata.text = ""
                    binding.containerMetadata.visibility = View.GONE
                }

                binding.tvV.setTextColor(Color.parseColor("#FF0000"))

                // Viewing the sale is offered only for completed bills, the exact opposite of the
                // on-hold test above.
                when ((sale.billCompleteStamp ?: 0L) > 0L) {
                    true -> {
                        binding.btnViewSale.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.btnViewSale.visibility = View.GONE
                    }
                }

                // Synced means syncStamp strictly after updatedStamp, nulls read as 0: sync 200
                // and update 150 give the green tick and plain background, while equal stamps of
                // 150 get the warning icon and red border.
                when ((kot.syncStamp ?: 0L) > (kot.updatedStamp ?: 0L)) {
                    true -> {
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@KotAdapter.context,
                                R.drawable.outline_done_all_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(this@KotAdapter.context, R.color.color_green),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            this@KotAdapter.context,
                            R.drawable.custom_view_background
                        )
                    }
                    else -> {
                        binding.ivSyncStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@KotAdapter.context,
                                R.drawable.outline_warning_24
                            )
                        )
                        binding.ivSyncStatus.setColorFilter(
                            ContextCompat.getColor(this@KotAdapter.context, R.color.color_yellow),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.containerRoot.background = ContextCompat.getDrawable(
                            this@KotAdapter.context,
                            R.drawable.custom_view_background_red_border
                        )
                    }
                }

                // This test is strict the other way, so with equal stamps the warning shows but
                // tapping it sends nothing.
                binding.ivSyncStatus.setOnClickListener {
                    // Upload only when there are local changes not yet synced
                    if ((kot.syncStamp ?: 0L) < (kot.updatedStamp ?: 0L)) {
                        listener.onKotAction(ClickAction.UPLOAD_DATA, kot, sale)
                    }
                }
                binding.containerRoot.setOnClickListener {
                    listener.onKotAction(ClickAction.OPEN, kot, sale)
                }
                binding.btnViewSale.setOnClickListener {
                    listener.onKotAction(ClickAction.VIEW_SALE, kot, sale)
                }
            } catch (e: Exception) {
                Utils.logError(e, "KotAdapter", " ViewHolder : ")
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as ViewHolder)
        holder.bind(kots[position])
    }

    /**
     * Only swaps the list reference; rows change once the adapter is notified to rebind.
     */
    fun setItems(kots: List<Kot>) {
        this.kots = kots
    }

    /** The sales the rows are linked to, by local id. */
    fun update(sales: Map<String, Sale>) {
        this.sales = sales
    }

    override fun getItemCount(): Int {
        return kots.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewCollectionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    companion object {
        /**
         * Returns the edit caption when the effective update time is positive and differs from
         * createdStamp, else the creation caption, else null, which makes bind hide the metadata
         * row. userUpdatedStamp wins over updatedStamp, and names over ids. Example: created 1000,
         * userUpdatedStamp null, updatedStamp 2000, lastModifiedBy "u1" with no name gives "Edited
         * by u1 on " plus formatted 2000; with updatedStamp 1000 it falls back to "Created ...".
         */
        fun getMetadataString(data: Kot): String? {
            return try {
                val updatedOn = data.userUpdatedStamp ?: (data.updatedStamp ?: 0L)
                // Edit
                var edition: String? = null
                if (data.createdStamp != updatedOn && updatedOn > 0) {
                    val updatedBy = data.lastModifiedByName ?: (data.lastModifiedBy ?: "")
                    val prefix = if (updatedBy.isNotEmpty()) "Edited by $updatedBy " else "Edited "
                    edition = prefix + "on " + Utils.convertDateTime(updatedOn)
                }

                // Creation
                if ((edition.isNullOrEmpty()) && data.createdStamp != null && (data.createdStamp ?: 0L) > 0) {
                    val createdBy = data.createdByName ?: (data.createdBy ?: "")
                    val prefix = if (createdBy.isNotEmpty()) "Created by $createdBy " else "Created "
                    edition = prefix + "on " + Utils.convertDateTime(data.createdStamp ?: 0L)
                }

                return edition
            } catch (e: Exception) {
                Utils.logError(e, "KotAdapter", " getMetadataString : ")
                null
            }
        }
    }
}
