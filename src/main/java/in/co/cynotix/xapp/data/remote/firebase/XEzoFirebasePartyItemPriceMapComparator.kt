/*
 * Orders price maps by item id alone, so maps sharing an item id compare equal.
 */
package `in`.co.cynotix.xapp.data.remote.firebase

import `in`.co.cynotix.xapp.data.remote.model.XPriceMap

import kotlin.comparisons.compareValues

class XEzoFirebasePartyItemPriceMapComparator : Comparator<XPriceMap> {
    override fun compare(o1: XPriceMap, o2: XPriceMap): Int = compareValues(o1.itemId, o2.itemId)
}
