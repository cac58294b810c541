/*
 * Reports a click action with its money-in record, which may be null.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XMoneyInAdapterListener {
    fun onMoneyInAction(action: XClickAction, moneyIn: XMoneyIn?)
}
