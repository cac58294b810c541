/*
 * Lists profileList as cards in a RecyclerView with one view type. Each card's data-binding layout
 * gets the profile, this adapter and the listener, so tapping a card can report that profile.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewProfileSelectorBinding
import `in`.co.cynotix.xapp.data.local.model.XUserAccessProfile
import `in`.co.cynotix.xapp.view.listener.XProfileSelectorListener

/**
 * One card per business profile the user can open.
 */
class XProfileSelectorAdapter(
    var profileList: List<XUserAccessProfile>,
    private val listener: XProfileSelectorListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the reference changes here; row count and bound content come from the new list from
     * then on.
     */
    fun setData(profiles: List<XUserAccessProfile>) {
        profileList = profiles
    }

    override fun getItemCount(): Int = profileList.size

    /**
     * Safe to cast, since onCreateViewHolder creates no other holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(profileList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching to parent; RecyclerView attaches and recycles the card
        // itself.
        val binding: XViewProfileSelectorBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.x_view_profile_selector, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: XViewProfileSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: XUserAccessProfile) {
            binding.data = data
            binding.adapter = this@XProfileSelectorAdapter
            // One shared listener serves every card.
            binding.clickListener = listener
            // Applied now, so a recycled row never shows the previous entry for a frame.
            binding.executePendingBindings()
        }
    }
}
