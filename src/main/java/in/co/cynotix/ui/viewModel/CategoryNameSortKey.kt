/*
 * Sort key: a category's name in lowercase, or null when unnamed.
 */
package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.ItemCategory

internal object CategoryNameSortKey : (ItemCategory) -> String? {
    override fun invoke(category: ItemCategory) = category.name?.lowercase()
}
