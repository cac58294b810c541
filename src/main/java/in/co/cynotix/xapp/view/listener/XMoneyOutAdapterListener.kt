/*
 * Reports a click action together with the money-out record it targets.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XMoneyOutAdapterListener {
    fun onMoneyOutAction(action: XClickAction, moneyOut: XMoneyOut)
}
