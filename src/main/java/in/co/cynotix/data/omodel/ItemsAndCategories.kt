/*
 * Pairs a read-only list of items with a mutable map of category bookmarks keyed by string.
 */
package `in`.co.cynotix.data.omodel

import `in`.co.cynotix.data.model.Item

data class ItemsAndCategories(
    val items: List<Item>, val categories: MutableMap<String, CategoryBookmark>
) {
    override fun toString(): String {
        return "ItemsAndCategories(items=$items, categories=$categories)"
    }
}
