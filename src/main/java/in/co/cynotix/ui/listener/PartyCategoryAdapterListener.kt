package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a click action on a party category row.
 */
interface PartyCategoryAdapterListener {
    fun onPartyCategoryAction(action: ClickAction, partyCategory: PartyCategory)
}
