/*
 * Pairs an optional header string with an optional XItem; either may be null.
 */
package `in`.co.cynotix.xapp.data.local.model

import `in`.co.cynotix.xapp.data.remote.model.XItem

data class XHeaderItemModel(
    val header: String?,
    val item: XItem?
)
