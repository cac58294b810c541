/*
 * Reports a click action together with the item it targets.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XItemAdapterListener {
    fun onItemAction(action: XClickAction, item: XItem)
}
