/*
 * Shows parties in a RecyclerView with section headers mixed in, and marks parties that have a
 * sale on hold. An entry with a non-empty header becomes a header row. Every other entry becomes a
 * party row showing name, phone and billing type, plus the held amount and time since the sale
 * began when salesOnHold has an entry under the party's _localUUID. The row background separates
 * pending KOT, held sale and neither, and a tap hands the party to the listener. formatPhones, set
 * through updateParties, switches the name and phone lines to masked numbers.
 */
package `in`.co.cynotix.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.databinding.ViewPartySelectorBinding
import `in`.co.cynotix.databinding.ViewSectionHeaderBinding
import `in`.co.cynotix.ui.listener.PartySelectorAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingType
import `in`.co.cynotix.util.extension.withRupeeSymbol
import kotlin.math.floor

class PartySelectorAdapter(partyList: List<Party>, var salesOnHold: Map<String, Sale>, private val partySelectorAdapterListener: PartySelectorAdapterListener
                           , private val saleHoldColor: String = "#FFFFFF", private val saleKotPendingColor: String = "#FFFFFF"): RecyclerView.Adapter<ViewHolder>() {
    /**
     * updateParties replaces this list as a whole, and every bind and view-type call indexes into
     * it by position.
     */
    private var parties: List<Party> = partyList
    /**
     * Party rows use this type and header rows use 0. The two must differ, or onCreateViewHolder
     * would build the wrong holder.
     */
    private val partyViewType = 0x01
    private var formatPhones: Boolean = false;

    /**
     * Neither the list swap nor the phone setting calls a notify method here, so the caller must
     * refresh the adapter before rows change.
     */
    fun updateParties(partyList: List<Party>, formatPhones: Boolean) {
        this.formatPhones = formatPhones;
        parties = partyList
    }
    fun getDisplayName(party: Party): String {
        // With masking, an empty name falls back to the masked phone and then to "Phone
        // Unavailable". Without masking, an empty name falls back to the raw phone, which may
        // itself be empty.
        if (formatPhones) {
            val phoneNumber = party.name.orEmpty().ifEmpty { Utils.maskPartyPhoneNumber(party.phone.orEmpty()) }.toString()
            return phoneNumber.ifEmpty { "Phone Unavailable" }
        }
        return party.name.orEmpty().ifEmpty { party.phone.orEmpty() }
    }

    fun getBillingTypeLabel(party: Party): String {
        // Maps the stored billing value to its label; a null or unknown value shows as the plain
        // sell price.
        val label = when (party.billingType) {
            BillingType.ONLINE_DELIVERY_SELL_PRICE.storeValue -> BillingType.ONLINE_DELIVERY_SELL_PRICE.showValue
            BillingType.AC_SELL_PRICE.storeValue               -> BillingType.AC_SELL_PRICE.showValue
            BillingType.NON_AC_SELL_PRICE.storeValue           -> BillingType.NON_AC_SELL_PRICE.showValue
            else                                          -> BillingType.SELL_PRICE.showValue
        }
        return "Billing Type: $label"
    }

    fun getTimeElapsed(party: Party): String {
        try {
            // A held sale whose KOT is not printed takes priority over elapsed time. No held sale,
            // or a null isPrintedKOT, does not count as pending.
            var elapsedTimeString = if (party._localUUID?.let { salesOnHold[it]?.isPrintedKOT == false} == true) "Pending KOT" else ""
            if(elapsedTimeString.isEmpty()) {
                party._localUUID?.let { salesOnHold[it]?.let { sale ->
                    val startTime = sale.createdStamp ?: System.currentTimeMillis();
                    val currentTime = System.currentTimeMillis();
                    var elapsedSeconds = ((currentTime - startTime) / 1000).toDouble()
                    elapsedSeconds = floor(elapsedSeconds)

                    val elapsedMinutes = floor(elapsedSeconds / 60)
                    val elapsedHours = floor(elapsedMinutes / 60)
                    val elapsedDays = floor(elapsedHours / 24)

                    // Only the largest whole unit is shown. Example: 3,700 s gives 61 minutes, 1
                    // hour and 0 days, so "1 hour ago"; 59 s gives "59 seconds ago". A stamp in
                    // the future makes every unit negative and ends at "0 seconds ago".
                    elapsedTimeString = if (elapsedDays > 0) "${elapsedDays.toInt()} ${if (elapsedDays == 1.0) "day" else "days"} ago" else if(elapsedHours > 0) "${elapsedHours.toInt()} ${if(elapsedHours == 1.0) "hour" else "hours"} ago" else if(elapsedMinutes > 0) "${elapsedMinutes.toInt()} ${if(elapsedMinutes == 1.0) "minute" else "minutes"} ago" else if(elapsedSeconds > 0) "${elapsedSeconds.toInt()} ${if(elapsedSeconds == 1.0) "second" else "seconds"} ago" else "0 seconds ago"
                }};
            }
            // A party without a held sale gets an empty string, and the bind below then hides this
            // field.
            return elapsedTimeString
        } catch (e: java.lang.Exception){
            Utils.logError(e, "PartySelectorAdapter", " getTimeElapsed : ")
            return "";
        }
    }

    override fun getItemCount(): Int {
        return parties.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any non-empty header makes the entry a section row, whatever else it holds.
        return if(parties[position].header.orEmpty().isNotEmpty()) 0 else partyViewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val party = parties[position]
        // The holder class follows getItemViewType, so any holder that is not a party row is
        // treated as a header holder.
        if(holder is ListViewHolder) {
            holder.bind(party)
        } else {
            (holder as SectionViewHolder).bind(party, position)
        };
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if(viewType == partyViewType) {
            val view = ViewPartySelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ListViewHolder(view);
        } else {
            val view=  ViewSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(view);
        };
    }
    open inner class ListViewHolder(val viewPartySelectorBinding: ViewPartySelectorBinding): RecyclerView.ViewHolder(viewPartySelectorBinding.root) {
        fun bind(party: Party) {
            try {
                // The pending-KOT colour takes priority over the hold colour. parseColor throws on
                // a malformed colour string; the catch below logs it, and the remaining fields of
                // the row keep their earlier values.
                viewPartySelectorBinding.containerRoot.setBackgroundColor(
                    if (getTimeElapsed(party) == "Pending KOT") Color.parseColor(saleKotPendingColor) else if(party._localUUID?.let { salesOnHold[it] } != null) Color.parseColor(saleHoldColor) else Color.parseColor("#FFFFFF")
                )
                viewPartySelectorBinding.containerRoot.setOnClickListener { partySelectorAdapterListener.onPartySelected(party) }
                viewPartySelectorBinding.tvPartyName.text = getDisplayName(party);
                // No held sale, or a held total of zero or less, leaves the amount blank.
                viewPartySelectorBinding.tvSaleHoldAmount.text = party._localUUID?.let { salesOnHold[it]?.totalAmount?.takeIf { amount -> amount > 0 }}?.withRupeeSymbol().orEmpty();
                viewPartySelectorBinding.tvPartyPhone.text = if (formatPhones) Utils.maskPartyPhoneNumber(party.phone.orEmpty()).toString().ifEmpty { "Phone Unavailable" } else party.phone.orEmpty().ifEmpty { "Phone Unavailable" };
                viewPartySelectorBinding.tvTimeElapsed.text = getTimeElapsed(party);
                // Amount and elapsed time are shown only for parties with a held sale. They are
                // hidden again on recycled rows that showed them for an earlier party.
                if (party._localUUID?.let { salesOnHold[it] } != null) {
                    viewPartySelectorBinding.tvSaleHoldAmount.visibility = View.VISIBLE;
                    viewPartySelectorBinding.tvTimeElapsed.visibility = View.VISIBLE;
                } else {
                    viewPartySelectorBinding.tvSaleHoldAmount.visibility = View.GONE;
                    viewPartySelectorBinding.tvTimeElapsed.visibility = View.GONE;
                }
                viewPartySelectorBinding.tvPartyType.text = getBillingTypeLabel(party)
            } catch (e: java.lang.Exception){
                Utils.logError(e, "PartySelectorAdapter", " ListViewHolder : ")
            }
        }
    }
    inner class SectionViewHolder(val viewSectionsHeaderBinding: ViewSectionHeaderBinding): RecyclerView.ViewHolder(viewSectionsHeaderBinding.root) {
        fun bind(party: Party, position: Int) {
            viewSectionsHeaderBinding.root.tag = "$position";
            viewSectionsHeaderBinding.tvHeader.text = party.header;
        }
    }
}
