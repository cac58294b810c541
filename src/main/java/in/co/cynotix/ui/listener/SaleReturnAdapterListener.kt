package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.SaleReturn
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a click action on a sale return row.
 */
interface SaleReturnAdapterListener {
    fun onSaleReturnAction(action: ClickAction, saleReturn: SaleReturn)
}
