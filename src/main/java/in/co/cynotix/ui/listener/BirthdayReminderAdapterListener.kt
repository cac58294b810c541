package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a click action on a party in the birthday reminders.
 */
interface BirthdayReminderAdapterListener {
    fun onBirthdayReminderAction(action: ClickAction, party: Party)
}
