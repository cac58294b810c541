/*
 * Suspends while the repository saves the given item, for any XBaseViewModel.
 */
package `in`.co.cynotix.xapp.viewModel

import `in`.co.cynotix.xapp.data.remote.model.XItem

internal suspend fun XBaseViewModel.saveGlobalItem(item: XItem) {
    repository.saveItem(item)
}
