/*
 * Lists party categories, each labelled with its name and the number of parties held in
 * partiesCountByCategory under that name. Each row also shows whether the category is synced and
 * passes taps to partyCategoryAdapterListener as OPEN or UPLOAD_DATA actions. There is a single
 * row type, so every position uses the same ViewHolder.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.databinding.ViewPartyCategoryBinding
import `in`.co.cynotix.ui.listener.PartyCategoryAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction

class PartyCategoryAdapter(val context : Context, var categories : List<PartyCategory>, var partiesCountByCategory: Map<String, Int>, val partyCategoryAdapterListener: PartyCategoryAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = categories.size

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as ViewHolder).bind(categories[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder( binding = ViewPartyCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false) )


    inner class ViewHolder(val binding: ViewPartyCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(partyCategory: PartyCategory) {
            try {
                val partyName = partyCategory.name ?: ""
                // The lookup uses the same name that is shown, with an empty key for a null name.
                // For example, "Retail" with a count of 4 shows "Retail (4)", and a name missing
                // from the map shows just "Retail".
                val count = partiesCountByCategory[partyName]
                val displayName = if (count != null) "$partyName ($count)" else partyName
                binding.tvPartyCategoryName.text = displayName
            } catch (ex: Exception) { Utils.logError(ex, "PartyCategoryAdapter", " ViewHolder : "); return }

            // This block runs only if the label was set, because the first catch returns early;
            // after such a failure the sync icon and listeners stay as they were left from the
            // row's previous use.
            try {
                // The category counts as synced only when syncStamp is strictly greater than
                // updatedStamp, with null read as 0.
                if (partyCategory.syncStamp ?: 0L > partyCategory.updatedStamp ?: 0L) {
                    binding.ivSyncStatus.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.outline_done_all_24) )
                    binding.ivSyncStatus.setColorFilter( ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.outline_warning_24) )
                    binding.ivSyncStatus.setColorFilter( ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }
                // Upload is sent only when updatedStamp is strictly greater, so equal stamps show
                // the warning icon but a tap does nothing.
                binding.ivSyncStatus.setOnClickListener { if (partyCategory.syncStamp ?: 0L < partyCategory.updatedStamp ?: 0L) partyCategoryAdapterListener.onPartyCategoryAction(ClickAction.UPLOAD_DATA, partyCategory) }

                binding.containerRoot.setOnClickListener { partyCategoryAdapterListener.onPartyCategoryAction(ClickAction.OPEN, partyCategory) }
            } catch (ex: Exception) { Utils.logError(ex, "PartyCategoryAdapter", " ViewHolder : ") }
        }
    }

}
