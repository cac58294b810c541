/*
 * Shows business locations in a RecyclerView so the user can pick one, each row with a capitalised
 * title, a comma-joined address and a verification label. onCreateViewHolder inflates
 * ViewGmbLocationSelectorBinding, and onBindViewHolder passes the location at that position to
 * ViewHolder.bind. A row tap goes through the companion onLocationClick to
 * GMBLocationAdapterListener.onGmbLocationSelected. locationList is the only state and is replaced
 * by setLocations.
 */
package `in`.co.cynotix.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.GmbLocation
import `in`.co.cynotix.databinding.ViewGmbLocationSelectorBinding
import `in`.co.cynotix.ui.listener.GMBLocationAdapterListener
import `in`.co.cynotix.util.Utils

import java.util.Locale

class GMBLocationAdapter(private val context: Context,
                         private var locationList: List<GmbLocation>,
                         private val gmbLocationAdapterListener: GMBLocationAdapterListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The companion has no instance access, so the adapter is passed in to reach its listener;
         * the view argument is not read.
         */
        private fun onLocationClick(adapter: GMBLocationAdapter, data: GmbLocation, view: View) {
            adapter.gmbLocationAdapterListener.onGmbLocationSelected(data)
        }
    }

    /**
     * Swaps the list reference without any notify call, so redraws rely on the caller notifying
     * the adapter.
     */
    fun setLocations(locations: List<GmbLocation>) {
        locationList = locations
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    /**
     * The cast holds since onCreateViewHolder only builds this ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(locationList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewGmbLocationSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(viewGmbLocationSelectorBinding: ViewGmbLocationSelectorBinding): RecyclerView.ViewHolder(viewGmbLocationSelectorBinding.root) {
        private val binding = viewGmbLocationSelectorBinding

        @SuppressLint("SetTextI18n")
        fun bind(gmbLocation: GmbLocation) {
            // Assigned in the first try; the return in its catch lets the compiler accept the read
            // in the second try.
            val verified: Boolean
            try {
                // A null title shows as empty text; capitalize with Locale.ROOT upper-cases only
                // the first character.
                binding.tvLineI.text = (gmbLocation.title ?: "").capitalize(Locale.ROOT)

                var address = ""
                // Each address line and each non-null area field gets ", " appended, and the
                // postal code is added last without a separator; for example lines ["12 Main St"],
                // locality "Pune" and postal code "411001" give "12 Main St, Pune, 411001".
                for (line in gmbLocation.storefrontAddress?.addressLines ?: emptyList()) {
                    address += line + ", "
                }

                if (gmbLocation.storefrontAddress?.sublocality != null) {
                    address += gmbLocation.storefrontAddress?.sublocality + ", "
                }
                if (gmbLocation.storefrontAddress?.locality != null) {
                    address += gmbLocation.storefrontAddress?.locality + ", "
                }
                if (gmbLocation.storefrontAddress?.administrativeArea != null) {
                    address += gmbLocation.storefrontAddress?.administrativeArea + ", "
                }
                if (gmbLocation.storefrontAddress?.regionCode != null) {
                    address += gmbLocation.storefrontAddress?.regionCode + ", "
                }
                address = address.removeSuffix(",")

                if (gmbLocation.storefrontAddress?.postalCode != null) {
                    address += gmbLocation.storefrontAddress?.postalCode
                }

                binding.tvLineII.text = address

                // Only the exact string COMPLETED counts as verified; null or any other status
                // shows Not Verified.
                verified = (gmbLocation.verificationStatus == "COMPLETED")
            } catch (e: Exception) {
                Utils.logError(e, "GMBLocationAdapter", " ViewHolder : ")
                // An exception returns before the verification label and click listener are set
                // for this row.
                return
            }

            val context = this@GMBLocationAdapter.context
            try {
                if (verified) {
                    binding.tvLineIII.text = "Verified"
                    binding.tvLineIII.setTextColor(ContextCompat.getColor(context, R.color.color_green))
                } else {
                    binding.tvLineIII.text = "Not Verified"
                    binding.tvLineIII.setTextColor(ContextCompat.getColor(context, R.color.color_red))
                }

                // The listener captures this location, so rebinding a recycled row re-points it at
                // the new data.
                binding.containerGmbLocationView.setOnClickListener { view ->
                    onLocationClick(this@GMBLocationAdapter, gmbLocation, view)
                }
            } catch (e: Exception) {
                Utils.logError(e, "GMBLocationAdapter", " ViewHolder : ")
            }
        }
    }
}
