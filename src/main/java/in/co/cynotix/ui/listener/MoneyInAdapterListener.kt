package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a click action on a money-in row.
 */
interface MoneyInAdapterListener {
    fun onMoneyInAction(action: ClickAction, moneyIn: MoneyIn)
}
