/*
 * Fetches one item by key from the global repository. It continues only when the call succeeds,
 * the body's status is "success" and an item is present. The view model then processes that item,
 * and a non-null result updates the adapters and shows a toast.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XGlobalRepositorySuccess

suspend fun XFormPurchase.fetchGlobalRepositoryItem(key: String) {
    val response = vm.repository.getItemFromGlobalRepository(key)
    if (response is XRetrofitResponse.Success) {
        val value = response.body as XGlobalRepositorySuccess
        if (value.status == "success") {
            if (value.item == null) return
            // A null result from handleGlobalRepositoryItem skips both the adapter update and the
            // toast; the count passed along equals the current size of itemMap.
            vm.handleGlobalRepositoryItem(value.item)?.let { item ->
                updateAdapters(item.itemIdLocal!!, item, itemMap.values.toList().size)
                Toast.makeText(
                    context,
                    "Item has been fetched from Global Repository!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
