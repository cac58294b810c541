package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.ItemCategory

// Categories without a saved position sort last.
internal object SavedPositionSortKey : (ItemCategory) -> Int {
    /**
     * A null savedPosition maps to Int.MAX_VALUE, so unpositioned categories follow all positioned
     * ones.
     */
    override fun invoke(category: ItemCategory) = category.savedPosition ?: Int.MAX_VALUE
}
