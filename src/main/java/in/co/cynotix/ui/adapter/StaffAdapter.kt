/*
 * Fills one row per AccessTo with the staff name, user id and permissions count. Every row's sync
 * icon and border come from the one shared Profile, not from the entry, so all rows show the same
 * sync state. setProfile and setStaffList only swap the fields, so the caller has to trigger a
 * rebind before any change shows. A row tap goes through onItemClick to the listener as OPEN.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.AccessTo
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.databinding.ViewStaffBinding
import `in`.co.cynotix.ui.listener.StaffAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction

class StaffAdapter(
    private val context: Context,
    private var profile: Profile?,
    private var staffList: List<AccessTo>,
    private val listener: StaffAdapterListener
) : RecyclerView.Adapter<StaffAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ViewStaffBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(accessTo: AccessTo) {
            // If any step throws, the error is logged and the remaining steps are skipped. A
            // recycled row can then keep text or a listener from its earlier item.
            try {
                // Both a null name and an empty name show " - ".
                binding.tvStaffName.text = (accessTo.name ?: "").ifEmpty { " - " }
                binding.tvStaffPhone.text = accessTo.userId ?: ""
                binding.tvStaffPermissions.text = accessTo.permissionsCount ?: ""

                // The stamps come from the profile. A null profile reads as 0 for both, which is
                // not greater, so every row gets the warning look.
                val syncStamp = profile?.syncStamp ?: 0L
                val updatedStamp = profile?.updatedStamp ?: 0L
                if (syncStamp > updatedStamp) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24 ))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context,R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24 ))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context,R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }
                binding.containerRoot.setOnClickListener { onItemClick(this@StaffAdapter, accessTo, it) }
            } catch (e: Exception) {
                Utils.logError(e, "StaffAdapter", " ViewHolder : ")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewStaffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(staffList[position])
    }

    /**
     * Rows already bound keep the old sync look until they are bound again.
     */
    fun setProfile(profile: Profile?) {
        this.profile = profile
    }

    fun setStaffList(staffList: List<AccessTo>) {
        this.staffList = staffList
    }

    override fun getItemCount () = staffList.size

    companion object {
        /**
         * Every tap sends OPEN with the tapped entry, and no stamp or state is checked first.
         */
        private fun onItemClick (adapter: StaffAdapter, staff: AccessTo, view: View) {
            adapter.listener.onStaffAction(ClickAction.OPEN, staff)
        }
    }

}
