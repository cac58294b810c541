/*
 * Fetches one item by id from the global repository. It adds the item to the form and shows a
 * toast only when the call succeeds, the status is "success", an item is present and the view
 * model converts it into an invoice item. Every other outcome returns silently.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XGlobalRepositorySuccess

suspend fun XFormEstimate.addItemFromGlobalRepositoryItem(itemId: String) {
    when(val repositoryResponse = vm.repository.getItemFromGlobalRepository(itemId)){
        is XRetrofitResponse.Success<XGlobalRepositorySuccess> -> {
            val responseBody = repositoryResponse.body
            if (responseBody.status == "success") {
                responseBody.item?.let { globalItem ->
                    vm.handleGlobalRepositoryItem(globalItem)?.let { invoiceItem ->
                        val addedItemLocalId = invoiceItem.itemIdLocal!!
                        // count is the size of itemMap when this call runs, so three items already
                        // in the map give a count of 3.
                        addItem(
                            itemIdLocal = addedItemLocalId,
                            invoiceItem = invoiceItem,
                            count = itemMap.values.toList().size
                        )
                        Toast.makeText(context, "Item has been fetched from Global Repository!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        else -> {}
    }
}
