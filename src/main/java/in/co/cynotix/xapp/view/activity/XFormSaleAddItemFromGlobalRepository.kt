/*
 * Fetches one item by code from the global repository and adds it to the sale. It goes ahead only
 * when the response is a Success whose status is "success" and whose item is non-null. The item
 * then passes through handleGlobalRepositoryItem, and a non-null result is added to the adapters
 * with a toast.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.Toast
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XGlobalRepositorySuccess

internal suspend fun XFormSale.addItemFromGlobalRepository(itemCode: String) {
    when (val response = vm.repository.getItemFromGlobalRepository(itemCode)) {
        is XRetrofitResponse.Success -> {
            val data = response.body as XGlobalRepositorySuccess
            if (data.status == "success") {
                data.item?.let { item ->
                    vm.handleGlobalRepositoryItem(item)?.let {
                        // The current size of invoiceItemMap becomes the third argument, and the
                        // itemIdLocal of the returned item is required to be set.
                        updateAdapters(it.itemIdLocal!!, it, vm.invoiceItemMap.size)
                        Toast.makeText(context, "Item has been fetched from Global Repository!", Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }

        else -> {}
    }
}
