package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XItem

/**
 * Saves the item to the repository
 */
internal suspend fun XFormItem.saveItemToRepository(item: XItem) {
    // Suspends until the repository save call returns.
    viewModel.repository.saveItem(item)
}
