package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Kot
import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a click action on a KOT row, with the sale it is linked to.
 */
interface KotAdapterListener {
    fun onKotAction(action: ClickAction, kot: Kot, sale: Sale)
}
