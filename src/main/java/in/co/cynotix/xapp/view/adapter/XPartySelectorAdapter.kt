/*
 * Shows parties with section headers in a RecyclerView and provides labels for parties that have a
 * held sale. saleHold maps a party's localId to its held XSale. getSaleAmountText and
 * getStatusLabel look the party up in that map, and each selector row receives this adapter
 * through its binding. Row type follows the same header test as the party list: a non-empty header
 * makes a header row, and anything else makes a selector row.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewPartySelectorBinding
import `in`.co.cynotix.databinding.XViewSectionsHeaderBinding
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener

class XPartySelectorAdapter(
    partyList: List<XParty>,
    var saleHold: Map<String, XSale>,
    val partiesSelectorAdapterListener: XPartiesSelectorAdapterListener,
    val saleHoldColor: String = "#FFFFFF",
    val saleKotPendingColor: String = "#FFFFFF"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var parties = partyList

    private lateinit var partySelectorAdapter: XPartySelectorAdapter
    private val sectionViewType = 1

    /**
     * Returns the held sale's total as text, "0" when the total is null, and an empty string when
     * the party has no localId or no held sale.
     */
    fun getSaleAmountText(party: XParty): String {
        party.localId?.let { localId ->
            saleHold[localId]?.let { sale ->
                return "${sale.totalAmount ?: 0}"
            }
        }
        return ""
    }

    /**
     * A held sale whose isPrintedKOT is exactly false gets "Pending KOT". A null or true value
     * falls through to an elapsed-time label, and a party with no held sale gets an empty string.
     */
    fun getStatusLabel(party: XParty): String {
        var textTime = ""

        party.localId?.let {
            saleHold[it]?.let { sale ->
                if (sale.isPrintedKOT == false) {
                    textTime = "Pending KOT"
                }
            }
        }
        if(textTime.isEmpty()) {
            party.localId?.let {
                saleHold[it]?.let { sale ->
                    val time = sale.createdStamp ?: System.currentTimeMillis()
                    // Long division to whole seconds happens before the conversion, and each later
                    // step floors down one unit. For example, 7,500,000 ms elapsed gives 7500 s,
                    // 125 min, 2 h and 0 days.
                    var floor: Double = Math.floor(((System.currentTimeMillis() - time) / 1000).toDouble())
                    var floor2: Double = Math.floor(floor / 60.0)
                    var floor3: Double = Math.floor(floor2 / 60.0)
                    val floor4 = Math.floor(floor3 / 24.0)
                    // The largest non-zero unit wins, so the example above reads "2 hours ago";
                    // the singular is used only at exactly 1. A stamp in the future leaves every
                    // unit zero or negative and ends in "0 seconds ago".
                    textTime = if (floor4 > 0) {
                        "${floor4.toInt()} ${if (floor4 == 1.0) "day" else "days"} ago"
                    } else if (floor3 > 0) {
                        "${floor3.toInt()} ${if (floor3 == 1.0) "hour" else "hours"} ago"
                    } else if (floor2 > 0) {
                        "${floor2.toInt()} ${if (floor2 == 1.0) "minute" else "minutes"} ago"
                    } else if (floor > 0) {
                        "${floor.toInt()} ${if (floor == 1.0) "second" else "seconds"} ago"
                    } else {
                        "0 seconds ago"
                    }
                }
            }
        }

        return textTime
    }

    /**
     * Only replaces the list reference. No notify call happens here, so the rows change on screen
     * only after the caller notifies.
     */
    fun setParties(partyList: List<XParty>) {
        parties = partyList
    }

    override fun getItemCount(): Int {
        return parties.size
    }

    override fun getItemViewType(position: Int): Int {
        // An empty or null header returns sectionViewType, which onCreateViewHolder turns into the
        // selector row layout.
        return if ((parties[position].header ?: "").isEmpty()) sectionViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val party = parties[position]
        if (holder is ListViewHolder) {
            holder.bind(party)
        } else {
            (holder as SectionViewHolder).bind(party)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Assigned before any holder exists, so ListViewHolder.bind can always read it.
        partySelectorAdapter = this
        return if (viewType == sectionViewType) {
            ListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_party_selector,
                    parent,
                    false
                )
            )
        } else {
            SectionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_sections_header,
                    parent,
                    false
                )
            )
        }
    }

    open inner class ListViewHolder(val binding: XViewPartySelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(party: XParty) {
            // Variable ids from the generated data binding BR class
            binding.setVariable(58, party)
            binding.setVariable(1, partySelectorAdapter)
            binding.setVariable(57, partiesSelectorAdapterListener)
            binding.executePendingBindings()
        }
    }

    inner class SectionViewHolder(val binding: XViewSectionsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(party: XParty) {
            // Header rows bind only the header text.
            binding.setVariable(59, party.header)
            binding.executePendingBindings()
        }
    }

}
