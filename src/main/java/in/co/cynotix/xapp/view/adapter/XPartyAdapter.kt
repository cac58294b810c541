/*
 * Lists parties with section headers in a RecyclerView and filters them by contact person name. A
 * party with a non-empty header becomes a header row, and any other party becomes a party row.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all choose the holder by that test.
 * getFilter builds a fresh filteredParties from the full parties list for each query and then
 * redraws every row.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewPartyBinding
import `in`.co.cynotix.databinding.XViewSectionsHeaderBinding
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.view.listener.XPartyAdapterListener

class XPartyAdapter(
    partyList: List<XParty>,
    val partyAdapterListener: XPartyAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Full unfiltered list, which is the input to every filtering pass.
     */
    var parties = partyList
    private lateinit var partyAdapter: XPartyAdapter
    /**
     * Rows actually shown; it starts as the same list as parties and is replaced only in
     * publishResults.
     */
    var filteredParties: List<XParty> = mutableListOf()
    /**
     * Returned for rows whose header is empty, so it selects the party-row layout and not the
     * header layout.
     */
    private val sectionViewType = 1

    init {
        filteredParties = parties
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                // An empty query restores the whole list. Otherwise the test is a case-insensitive
                // substring match: query "ra" keeps "Ravi" but drops "Amit". A null name counts as
                // empty and never matches a non-empty query.
                val result = if (query.isEmpty()) {
                    parties
                } else {
                    val list = ArrayList<XParty>()
                    for (party in parties) {
                        if ((party.header ?: "").isEmpty()) {
                            if ((party.profileData?.contactPersonName ?: "").lowercase().contains(query.lowercase())) {
                                list.add(party)
                            }
                        } else {
                            // Header rows are always kept, so a header can stay on screen even
                            // when none of its parties matched.
                            list.add(party)
                        }
                    }
                    list
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                filteredParties = filterResults.values as MutableList<XParty>
                // No finer change set is worked out, so every row is rebound.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredParties.size
    }

    override fun getItemViewType(position: Int): Int {
        // A party with header "A" gets type 0 and a header row; a null or empty header gets
        // sectionViewType and a party row.
        return if ((filteredParties[position].header ?: "").isEmpty()) sectionViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val party = filteredParties[position]
        if (holder is ListViewHolder) {
            holder.bind(party, position)
        } else {
            (holder as SectionViewHolder).bind(party)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Recorded here so that ListViewHolder.bind can pass the adapter into its binding.
        partyAdapter = this
        return if (viewType == sectionViewType) {
            ListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.x_view_party,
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

    open inner class ListViewHolder(val binding: XViewPartyBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(party: XParty, pos: Int) {
            // Variable ids from the generated data binding BR class
            binding.setVariable(71,pos)
            binding.setVariable(58,party)
            binding.setVariable(1,partyAdapter)
            binding.setVariable(57,partyAdapterListener)
            binding.executePendingBindings()
        }
    }

    inner class SectionViewHolder(val binding: XViewSectionsHeaderBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(party: XParty){
            // Header rows get only their header text, with no adapter or listener.
            binding.setVariable(59, party.header)
            binding.executePendingBindings()
        }
    }

}
