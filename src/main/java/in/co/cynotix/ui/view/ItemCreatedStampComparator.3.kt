/*
 * Orders items by creation stamp in ascending order; compareValues places null stamps first.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Item

class ItemCreatedStampComparator : Comparator<Item> {
    override fun compare(first: Item, second: Item): Int =
        compareValues(first.createdStamp, second.createdStamp)
}
