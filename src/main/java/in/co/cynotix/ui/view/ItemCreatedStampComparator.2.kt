/*
 * Sorts Items by createdStamp in ascending order with compareValues, which puts null stamps first.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Item

class ItemCreatedStampComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int = compareValues((p0 as Item).createdStamp, (p1 as Item).createdStamp)
}
