/*
 * Reports a click action together with the sale it targets.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XSaleAdapterListener {
    fun onSaleAction(action: XClickAction, sale: XSale)
}
