package `in`.co.cynotix.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.databinding.ViewStaffSelectorBinding
import `in`.co.cynotix.ui.listener.StaffSelectorAdapterListener

/**
 * Adapter class representing staffs
 */
class StaffSelectorAdapter(profile: Profile?, private var staffList: MutableList<AccessTo>, val listener: StaffSelectorAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The count reads the list passed in, so changes to that list show only after the adapter is
     * notified.
     */
    /** The profile is not shown in the selector. */
    fun setStaffList(staffList: MutableList<AccessTo>, profile: Profile?) {
        this.staffList = staffList
    }

    override fun getItemCount(): Int {
        return staffList.size
    }

    /**
     * The cast assumes onCreateViewHolder is the only source of holders; any other holder type
     * would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(staffList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewStaffSelectorBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * ViewHolder class to hold a reference to the layout views for binding
     *
     * @param binding the binding class representing layout views
     */
    inner class ViewHolder(val binding: ViewStaffSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Method to bind the data to views
         *
         * @param accessTo the staff access entry
         */
        fun bind(accessTo: AccessTo) {

            // The listener is re-set on every bind so a recycled view always reports the entry it
            // currently shows, not an earlier one.
            binding.staffView.setOnClickListener {
                listener.onStaffSelected(accessTo)
            }
            // Set the name
            binding.tvStaffName.text = (accessTo.name ?: "").ifEmpty { " - " }
            // A null userId shows as an empty line rather than the text "null".
            binding.tvStaffPhone.text = accessTo.userId ?: ""

        }
    }

}
