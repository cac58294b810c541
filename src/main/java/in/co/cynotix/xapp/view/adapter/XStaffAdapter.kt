/*
 * Shows a staff list in a RecyclerView where entries with a non-empty header become section header
 * rows and all others become data-bound staff rows. getItemViewType picks the kind from the
 * header, onCreateViewHolder inflates the matching layout and stores the adapter, and each
 * holder's bind fills its binding by numeric variable id.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewSectionsHeaderBinding
import `in`.co.cynotix.databinding.XViewStaffBinding
import `in`.co.cynotix.xapp.data.remote.model.XStaff
import `in`.co.cynotix.xapp.view.listener.XStaffAdapterListener

class XStaffAdapter(var staffList: List<XStaff>, private val listener: XStaffAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var staffAdapter: XStaffAdapter
    private val listViewType = 1
    override fun getItemCount(): Int {
        return staffList.size
    }

    /**
     * A null or empty header gives listViewType 1, any other header gives 0; for example header
     * "A" yields 0 and the entry is drawn as a section row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (staffList[position].header.orEmpty().isNotEmpty()) 0 else listViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = staffList[position]
        // Only ListViewHolder rows receive the position; every other holder was created as
        // SectionViewHolder, so the cast holds.
        if (holder is ListViewHolder) {
            holder.bind(item, position)
        } else {
            (holder as SectionViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        staffAdapter = this
        // Any type other than 1, which getItemViewType only ever returns as 0, falls through to
        // the header layout.
        return if (viewType == listViewType) {
            val itemBinding: XViewStaffBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.x_view_staff, parent, false)
            return ListViewHolder(itemBinding)
        } else {
            val itemBinding: XViewSectionsHeaderBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.x_view_sections_header, parent, false)
            return SectionViewHolder(itemBinding)
        }
    }

    inner class ListViewHolder(val binding: XViewStaffBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: XStaff, position: Int) {
            binding.setVariable(71, position)
            binding.setVariable(58, item)
            binding.setVariable(1, staffAdapter)
            binding.setVariable(57, listener)
            binding.executePendingBindings()
        }
    }

    inner class SectionViewHolder(private val itemBinding: XViewSectionsHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: XStaff) {
            // Header rows bind only the header text, not the staff item, adapter or listener.
            itemBinding.setVariable(59, item.header)
            itemBinding.executePendingBindings()
        }
    }
}
