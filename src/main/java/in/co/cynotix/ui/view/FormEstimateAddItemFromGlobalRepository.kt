/*
 * Fetches an item by barcode from the remote repository. When the item exists, it is turned into a
 * bill item, which either enters the item list or becomes the current selection, and a toast
 * confirms it.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.repo.getItemFromGlobalRepository
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

internal suspend fun FormEstimate.addItemFromGlobalRepository(barcode: String) {
    try {
        val response = formEstimateVM.networkRepo.getItemFromGlobalRepository(barcode)
        // Both checks are needed because a Success wrapper can still carry a non-"success" status;
        // every other outcome is silently ignored.
        if (response is RetrofitResponse.Success && response.body.status == "success") {
            val item = response.body.item
            if (item != null) {
                // Launched as a child of the calling coroutine
                CoroutineScope(currentCoroutineContext()).launch {
                    val billItem = formEstimateVM.handleGlobalRepositoryItem(item)
                    if (billItem != null) {
                        // Outside editing with nothing selected, the item is added to the adapters
                        // and reordered; otherwise it only replaces the selected bill item.
                        if (!formEstimateVM.isEditing && formEstimateVM.selectedBillItem == null) {
                            FormEstimate.updateAdapters(this@addItemFromGlobalRepository, billItem, reorder = true, updateItemSelectedAdapter = true)
                        } else {
                            formEstimateVM.selectedBillItem = billItem
                        }
                        showToast("Item has been fetched from Global Repository!")
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Exceptions from the fetch are logged, not rethrown, so the caller continues.
        Utils.logError(e, "FormEstimate :  ", " addItemFromGlobalRepository : ")
    }
}
