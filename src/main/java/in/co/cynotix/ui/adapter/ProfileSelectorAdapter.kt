/*
 * Lists profiles as selectable cards and reports select, restore and delete taps to the listener
 * with the tapped profile. onBindViewHolder passes each profile to ViewHolder.bind, which colours
 * the card and root by accessType and builds the name and ID text. setProfiles swaps the list the
 * adapter reads.
 */
package `in`.co.cynotix.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.databinding.ViewProfileSelectorBinding
import `in`.co.cynotix.ui.listener.ProfileSelectorListener
import `in`.co.cynotix.util.enumeration.ClickAction

class ProfileSelectorAdapter(
    private var profiles: List<Profile>,
    private val profileSelectorListener: ProfileSelectorListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return profiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(profiles[position])
    }

    private inner class ViewHolder(private var binding: ViewProfileSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Profile) {
            // ACTION - ON ITEM CLICKED
            binding.containerProfileSelectorItem.setCardBackgroundColor(Color.parseColor(if (data.accessType == "xowner") "#FF0000" else "#FFFFFF"))
            // Tapping the card reports PROFILE_SELECT with this profile.
            binding.containerProfileSelectorItem.setOnClickListener {
                profileSelectorListener.onProfileAction(ClickAction.PROFILE_SELECT, data)
            }
            // SHOW BACKGROUND COLOR ACCORDING - ACCESS TYPE
            binding.containerRoot.setBackgroundColor(Color.parseColor(if (data.accessType == "sales" || data.accessType == "partner") "#FFC107" else "#FFFFFF"))
            // SHOW TEXT VALUES
            var profileName = data.profileName ?: ""
            val legalName = data.legalName ?: ""
            // A missing UUID leaves the ID text empty, giving "(ID: )".
            var localUUID = data._localUUID ?: ""
            // Only the last four characters are shown; for example "abcd-1234-wxyz" shows "wxyz".
            if (localUUID.isNotEmpty()) {
                localUUID = localUUID.subSequence(localUUID.length - 4, localUUID.length).toString()
            }
            // The legal name is appended after a separator only when a profile name exists: "Shop"
            // and "Shop Ltd" give "Shop | Shop Ltd", and an empty profile name gives just "Shop
            // Ltd".
            if (legalName.isNotEmpty()) {
                profileName += if (profileName.isNotEmpty()) " | $legalName" else legalName
            }
            // When both names are empty the title falls back to "Bill Book".
            binding.tvProfileName.text = "${profileName.ifEmpty { "Bill Book" }} (ID: $localUUID)"
            binding.tvProfilePhone.text = "Owner Phone: ${data.contactPersonPhone ?: ""}"
            // Restore and delete icons each report their own ClickAction with the same bound
            // profile.
            binding.ivRestoreImage.setOnClickListener {
                profileSelectorListener.onProfileAction(ClickAction.PROFILE_RESET, data)
            }
            binding.ivDeleteImage.setOnClickListener {
                profileSelectorListener.onProfileAction(ClickAction.PROFILE_DELETE, data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ViewProfileSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Replaces the list that getItemCount and onBindViewHolder read.
     */
    fun setProfiles(profileList: List<Profile>) {
        this.profiles = profileList
    }
}
