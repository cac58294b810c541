/*
 * Orders items by their createdStamp in ascending order, using compareValues, so equal stamps
 * compare as zero.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Item
import kotlin.comparisons.compareValues

class CreatedStampComparator<T> : Comparator<Item> {
    override fun compare(a: Item, b: Item): Int {
        return compareValues(a.createdStamp, b.createdStamp)
    }
}
