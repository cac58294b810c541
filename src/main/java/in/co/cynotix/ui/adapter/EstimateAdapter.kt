/*
 * Binds each Estimate to a ViewCollectionBinding row in a RecyclerView and hands user actions to
 * an EstimateAdapterListener as ClickAction values. Each row shows the party, bill number, bill
 * date, total, an overdue note and an "Edited"/"Created" line. The sync icon and row border are
 * chosen by comparing syncStamp with updatedStamp. The companion helpers build the overdue and
 * metadata text. Both helpers log any exception and fall back to an empty string or null, so a bad
 * estimate never breaks the list.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Estimate
import `in`.co.cynotix.databinding.ViewCollectionBinding
import `in`.co.cynotix.ui.listener.EstimateAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import kotlin.math.ceil

/**
 * The adapter never calls a notify method itself, so a caller that reassigns estimates must notify
 * it before the list redraws.
 */
class EstimateAdapter(private val context: Context, var estimates: List<Estimate>, private val listener: EstimateAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this adapter's ViewHolder, so the cast holds for
        // every position.
        val viewHolder = holder as ViewHolder
        viewHolder.bind(estimates[position])
    }

    override fun getItemCount(): Int {
        return this.estimates.size
    }

    inner class ViewHolder(internal val binding: ViewCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view, visibility and listener is set on each call because holders are recycled and
         * would otherwise show a previous estimate's state. An exception is logged and leaves the
         * row partly bound.
         */
        fun bind(estimate: Estimate) {
            try {
                binding.tvI.setText(estimate.party?.name?:"")
                binding.tvII.setText(estimate.billNo.toString())
                binding.tvIII.setText("| " + Utils.convertDateShort(estimate.billDateStamp ?: 0L))
                binding.tvIV.setText((estimate.totalAmount.doubleToDisplayString().withRupeeSymbol()))
                binding.tvVI.setText(getDueString(estimate))
                // A null metadata string clears the text and collapses the container, so a
                // recycled row does not keep an older estimate's "Edited"/"Created" line.
                getMetadataString(estimate)?.let { metaDataString ->
                    binding.tvMetadata.setText(metaDataString)
                    binding.containerMetadata.visibility = View.VISIBLE
                } ?: run {
                    binding.tvMetadata.setText("")
                    binding.containerMetadata.visibility = View.GONE
                }

                binding.btnCreateSale.visibility = View.VISIBLE

                // Null stamps count as 0. A row counts as synced only when syncStamp is strictly
                // greater than updatedStamp. Equal stamps, including both null, get the yellow
                // warning icon and the red-bordered background.
                val syncStamp = estimate.syncStamp?:0L
                val updatedStamp = estimate.updatedStamp?:0L

                //sync status
                if(syncStamp > updatedStamp){
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_green), android.graphics.PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context,R.drawable.custom_view_background)
                }
                else{
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(ContextCompat.getColor(context, R.color.color_yellow), android.graphics.PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context,R.drawable.custom_view_background_red_border)
                }

                binding.ivSyncStatus.setOnClickListener {
                    // Upload fires only when syncStamp is strictly less than updatedStamp. With
                    // equal stamps the warning icon shows, but tapping it does nothing.
                    if((estimate.syncStamp?:0L) < (estimate.updatedStamp?:0L)) {
                        listener.onEstimateAction(ClickAction.UPLOAD_DATA,estimate)
                    }
                }

                binding.containerRoot.setOnClickListener {
                    // Any positive deletedStamp marks the estimate as deleted, which blocks
                    // opening it here and converting it below.
                    if((estimate.deletedStamp?:0L) > 0L){
                        Toast.makeText(context,"Deleted bill cannot be open",Toast.LENGTH_SHORT).show()
                    }
                    else{
                        listener.onEstimateAction(ClickAction.OPEN,estimate)
                    }
                }

                binding.btnCreateSale.setOnClickListener {
                    if((estimate.deletedStamp?:0L) > 0L){
                        Toast.makeText(context,"Deleted bill cannot be converted into sale",Toast.LENGTH_SHORT).show()
                    }
                    else{
                        listener.onEstimateAction(ClickAction.CONVERT_TO_SALE,estimate)
                    }
                }
            } catch (e: Exception) {
                Utils.logError(e,"EstimateAdapter"," ViewHolder : ")
            }
        }
    }

    companion object{
        /**
         * Returns an empty string when there is no due date, when the due date is not positive, or
         * when today's start is not after the due date. Time is compared from the start of the
         * current day rather than the current instant.
         */
        fun getDueString(estimate: Estimate) : String {
            return try {
                estimate.dueDateStamp?.let {
                    if(it > 0L){
                        val currentTimeStamp = System.currentTimeMillis()
                        val currentDayStartTimeStamp = Utils.getStartOfDayTimeStamp(currentTimeStamp)
                        val difference = (currentDayStartTimeStamp-(estimate.dueDateStamp?:0L))
                        if(difference > 0){
                            // whole days are counted by integer division before rounding up
                            val days = ceil((difference / (24 * 60 * 60 * 1000)).toDouble()) + 1
                            // Only a count of exactly 1 uses the singular "day".
                            val dueDaysString = days.toInt().toString() + if(days.toInt() > 1) " days overdue" else " day overdue"
                            dueDaysString
                        }
                        else{
                            ""
                        }
                    }
                    else{
                        ""
                    }
                }?:""
            } catch (e: Exception) {
                Utils.logError(e,"EstimateAdapter"," getDueString : ")
                ""
            }
        }

        fun getMetadataString(data: Estimate): String? {
            return try {
                // userUpdatedStamp takes priority over updatedStamp. The "Edited" text applies
                // when createdStamp is null or differs from that stamp, and the stamp is positive.
                // For example, created 1000 and updated 1000 skip the edited branch.
                val updateStamp = data.userUpdatedStamp ?: data.updatedStamp ?: 0L
                val metaDataDateInString: String? = if ((data.createdStamp == null || data.createdStamp != updateStamp) && updateStamp > 0L) {
                    //edited by
                    val metaDataName = when {
                        // The display name prefers lastModifiedByName, then lastModifiedBy. When
                        // both are blank the text reads "Edited on <date>".
                        data.lastModifiedByName.isNullOrEmpty().not() -> data.lastModifiedByName
                        data.lastModifiedBy.isNullOrEmpty().not() -> data.lastModifiedBy
                        else -> ""
                    }
                    ("${if (metaDataName.isNullOrEmpty().not()) "Edited by $metaDataName " else "Edited "}on " + updateStamp.let { Utils.convertDateTime( it) })
                } else null

                // The "Created" text is a fallback used only when no edited text was built and
                // createdStamp is positive. The name prefers createdByName, then createdBy. If
                // neither branch applies the result is null, which hides the metadata container in
                // bind.
                if (metaDataDateInString.isNullOrEmpty() && data.createdStamp != null && (data.createdStamp?:0) > 0) {
                    //created by
                    val metaDataName = when {
                        data.createdByName.isNullOrEmpty().not() -> data.createdByName
                        data.createdBy.isNullOrEmpty().not() -> data.createdBy
                        else -> ""
                    }

                    ("${if (metaDataName.isNullOrEmpty().not()) "Created by $metaDataName " else "Created "}on " + Utils.convertDateTime(data.createdStamp ?: 0L))
                } else metaDataDateInString
            } catch (e: Exception) {
                Utils.logError(e,"EstimateAdapter"," getMetadataString : ")
                null
            }
        }
    }

}
