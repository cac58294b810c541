/*
 * Passes the selected item category back to the implementer.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XItemCategory

interface XItemCategoryAdapterListener {
    fun onItemCategorySelected(category: XItemCategory)
}
