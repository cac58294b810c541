/*
 * Orders items by createdStamp ascending; compareValues puts a null stamp before any non-null
 * stamp.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Item
import kotlin.comparisons.compareValues

 class FormEstimateCreatedStampComparator<T> : Comparator<Item> {
    override fun compare(o1: Item, o2: Item): Int {
        return compareValues(o1.createdStamp, o2.createdStamp)
    }

}
