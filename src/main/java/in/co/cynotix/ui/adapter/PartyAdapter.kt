/*
 * Shows parties in a list where any party with a non-empty header becomes a section title row and
 * every other party becomes a detail row. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder sends the party at that position to
 * ListViewHolder or SectionViewHolder. Detail rows show a name, phone, billing label, favourite
 * star, sync status, ledger credit and a mood image. Taps become ClickAction calls on
 * partyAdapterListener, so the screen that owns the listener handles all actions.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load

import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.databinding.ViewPartyBinding
import `in`.co.cynotix.databinding.ViewSectionHeaderBinding
import `in`.co.cynotix.ui.listener.PartyAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol

class PartyAdapter(val context : Context, var partyList : List<Party>, val partyAdapterListener: PartyAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeItem = 1
    /**
     * Count, view type and binding all read this list, so replacing it changes what is shown; it
     * starts as the same list passed in as partyList.
     */
    var displayedParties = partyList
    var originalFullList = arrayListOf<Party>()

    /**
     * Blank output from the formatting extensions becomes an empty string; bind calls this only
     * after it has checked that ledgerCredit is not null.
     */
    companion object { private fun formatLedgerCredit(party: Party): String { val formatted = party.ledgerCredit.doubleToDisplayString().withRupeeSymbol(); return if (formatted.isNotBlank()) formatted else "" } }
    private fun getBillingTypeLabel(party: Party) : String {
        val priceTypes = arrayOf(BillingType.ONLINE_DELIVERY_SELL_PRICE, BillingType.AC_SELL_PRICE, BillingType.NON_AC_SELL_PRICE)
        // Only the three listed types keep their own label. For example, a billingType equal to
        // AC_SELL_PRICE.storeValue shows AC_SELL_PRICE.showValue, while null or any other value
        // falls back to SELL_PRICE.showValue.
        val priceType = when(party.billingType) { in priceTypes.map {it.storeValue} -> priceTypes.first{it.storeValue==party.billingType}.showValue; else -> BillingType.SELL_PRICE.showValue }
        return "Billing Type: $priceType"
    }

    override fun getItemCount() = displayedParties.size

    /**
     * A null or empty header gives viewTypeItem (1); any text gives 0, which onCreateViewHolder
     * turns into a SectionViewHolder.
     */
    override fun getItemViewType(position: Int) = if (displayedParties[position].header.orEmpty().length > 0) 0 else viewTypeItem

    /**
     * Every view type other than viewTypeItem is built as a SectionViewHolder, so the cast in the
     * else branch matches onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is ListViewHolder -> holder.bind(displayedParties[position])
        else -> (holder as SectionViewHolder).bind(displayedParties[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeItem -> ListViewHolder(binding = ViewPartyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> SectionViewHolder(viewSectionHeaderBinding = ViewSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class ListViewHolder(val binding: ViewPartyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(party: Party) {
            // A failure is logged and the rest of the row stays as it was, so a recycled row may
            // still show values from an earlier party.
            try {
                // A blank name falls back to the phone number, and if both are missing the row
                // shows empty text.
                binding.tvPartyName.text = (party.name ?: "").ifEmpty { party.phone ?: "" }
                binding.tvPartyPhone.text = (party.phone ?: "").ifEmpty { "Phone Unavailable" }
                binding.tvPartyType.text = getBillingTypeLabel(party)

                val favButtonIcon = ContextCompat.getDrawable(context, when(party.isFavourite) { true -> R.drawable.outline_star_24; else -> R.drawable.outline_star_outline_24 })
                binding.btnFavourite.setImageDrawable(favButtonIcon)
                // Synced when the last sync is newer than the last local change
                if (party.syncStamp ?: 0L > party.updatedStamp ?: 0L) {
                    binding.ivSyncStatus.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.outline_done_all_24) )
                    binding.ivSyncStatus.setColorFilter( ContextCompat.getColor(context, R.color.color_green), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.outline_warning_24) )
                    binding.ivSyncStatus.setColorFilter( ContextCompat.getColor(context, R.color.color_yellow), PorterDuff.Mode.SRC_IN)
                    binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }
                // Upload is sent only when the local change is strictly newer. With equal stamps
                // (for example both null, giving 0 and 0) the row shows the warning state but a
                // tap does nothing.
                binding.ivSyncStatus.setOnClickListener { if (party.syncStamp ?: 0L < party.updatedStamp ?: 0L) partyAdapterListener.onPartyAction(ClickAction.UPLOAD_DATA, party) }

                // A null credit clears the text, so a recycled row shows no credit.
                // Negative credit is red, zero or more is green.
                with (party.ledgerCredit) {
                    when {
                        this == null -> { binding.tvPartyCredit.text = "" }
                        this < .0 -> { binding.tvPartyCredit.text = formatLedgerCredit(party); binding.tvPartyCredit.setTextColor(Color.parseColor("#FF0000")) }
                        else -> { binding.tvPartyCredit.text = formatLedgerCredit(party); binding.tvPartyCredit.setTextColor(Color.parseColor("#008000")) }
                    }
                }

                // Only the exact values 3.0, 4.0 and 5.0 show an image; null, lower values or
                // fractions such as 4.5 hide the view.
                when (party.satisfactionIndex) {
                    3.0 -> { binding.btnPartyMood.load(R.drawable.img_mood_3) { allowHardware(false) }; binding.btnPartyMood.visibility = View.VISIBLE }
                    4.0 -> { binding.btnPartyMood.load(R.drawable.img_mood_4) { allowHardware(false) }; binding.btnPartyMood.visibility = View.VISIBLE }
                    5.0 -> { binding.btnPartyMood.load(R.drawable.img_mood_5) { allowHardware(false) }; binding.btnPartyMood.visibility = View.VISIBLE }
                    else -> binding.btnPartyMood.visibility = View.GONE
                } // satisfaction index

                // Listeners are set again on each bind, so a recycled row reports the party it
                // currently shows rather than an earlier one.
                binding.containerRoot.setOnClickListener { partyAdapterListener.onPartyAction(ClickAction.OPEN, party) }
                binding.btnPhone.setOnClickListener { partyAdapterListener.onPartyAction(ClickAction.PHONE, party) }
                binding.btnWhatsApp.setOnClickListener { partyAdapterListener.onPartyAction(ClickAction.WHATS_APP, party) }
                binding.btnFavourite.setOnClickListener { partyAdapterListener.onPartyAction(ClickAction.FAV, party) }
            } catch (ex: Exception) { Utils.logError(ex, "PartyAdapter", " ListViewHolder : ") }
        }

    }

    inner class SectionViewHolder(val viewSectionHeaderBinding: ViewSectionHeaderBinding) : RecyclerView.ViewHolder(viewSectionHeaderBinding.root) {

        /**
         * The header view is tagged with its adapter position as a string.
         */
        fun bind(party: Party, position: Int) { viewSectionHeaderBinding.root.tag = position.toString(); viewSectionHeaderBinding.tvHeader.text = party.header }

    }

}
