/*
 * Lists parties in RecyclerView rows that show the name, a rupee balance and the birth date with a
 * countdown. Taps on the row and on the WhatsApp button go to the listener with a ClickAction and
 * the party. setPartyList swaps the list that getItemCount and onBindViewHolder read, without
 * notifying the RecyclerView. The date and countdown text comes from formatBirthdayInfo in the
 * companion object, which needs no adapter instance.
 */
package `in`.co.cynotix.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.databinding.ViewBirthdayReminderBinding
import `in`.co.cynotix.ui.listener.BirthdayReminderAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import java.util.Calendar

class BirthdayReminderAdapter(
    private var partyList: List<Party>,
    private val birthdayReminderAdapterListener: BirthdayReminderAdapterListener,
) : RecyclerView.Adapter<BirthdayReminderAdapter.ViewHolder>() {

    fun setPartyList(partyList: List<Party>) {
        this.partyList = partyList
    }

    override fun getItemCount(): Int {
        return partyList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = partyList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewBirthdayReminderBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ViewBirthdayReminderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(party: Party) {
            try {
                binding.tvPartyName.text = party.name ?: ""
                // The balance is party.credit, formatted and prefixed with the rupee sign.
                binding.tvBalance.text =
                    "BALANCE: " + (party.credit.doubleToDisplayString().withRupeeSymbol())
                binding.tvBirthDate.text = formatBirthdayInfo(party)

                // A tap anywhere on the row sends OPEN; the WhatsApp button sends WHATS_APP for
                // the same party.
                binding.containerRoot.setOnClickListener { _ ->
                    birthdayReminderAdapterListener.onBirthdayReminderAction(ClickAction.OPEN, party)
                }

                binding.btnWhatsApp.setOnClickListener { _ ->
                    birthdayReminderAdapterListener.onBirthdayReminderAction(ClickAction.WHATS_APP, party)
                }

            } catch (e: Exception) {
                Utils.logError(e, "BirthdayReminderAdapter", " ViewHolder : ")
            }
        }
    }

    companion object {
        /**
         * Returns the day-month text plus a countdown suffix, or Unknown Date when dateOfBirth is
         * null. dob is used as epoch milliseconds.
         */
        fun formatBirthdayInfo(party: Party): String {
            return party.dateOfBirth?.let { dob ->
                val birthDate = Utils.convertDayMonth(dob)
                // Days left until the birthday, compared by day of year
                val daysToGoText = try {
                    val today = Calendar.getInstance()
                    today.timeInMillis = System.currentTimeMillis()
                    val todayOfYear = today.get(Calendar.DAY_OF_YEAR)
                    val birthday = Calendar.getInstance()
                    birthday.timeInMillis = dob
                    // Only day of year is compared, so the birth year never affects the count; a
                    // birthday early next year counts on from the end of this one.
                    val daysInYear = today.getActualMaximum(Calendar.DAY_OF_YEAR)
                    // Adding daysInYear before the modulo keeps the result between 0 and
                    // daysInYear minus 1. For example, with today on day 364 of a 365-day year and
                    // a birthday on day 5, (5 - 364 + 365) % 365 = 6.
                    val daysToGo = (birthday.get(Calendar.DAY_OF_YEAR) - todayOfYear + daysInYear) % daysInYear
                    " | $daysToGo ${if (daysToGo == 0 || daysToGo == 1) "day" else "days"} to go..."
                } catch (e: Exception) {
                    // If the countdown fails, the date is shown with no suffix.
                    Utils.logError(e, "Utils:", "birthdayToGo")
                    ""
                }
                // Gives the formatted date followed by a suffix such as " | 6 days to go...".
                birthDate + daysToGoText
            } ?: "Unknown Date"
        }
    }
}
