/*
 * Callback that gets a click action and the money-out entry it targeted.
 */
package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.util.enumeration.ClickAction

interface MoneyOutAdapterListener {
    fun onMoneyOutAction(action: ClickAction, moneyOut: MoneyOut)
}
