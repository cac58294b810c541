/*
 * Looks up a barcode in the global repository and, when it is found, saves a new product built
 * from the returned fields, then opens the item form on it. As a suspend extension of XListItem it
 * uses that activity's vm, context and startActivity, so it must run inside a coroutine such as
 * the activity's own scope.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.widget.Toast

import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.data.remote.response.XGlobalRepositorySuccess

import kotlinx.coroutines.delay

internal suspend fun XListItem.onItemSearch(barCode: String) {
    val response = vm.repository.getItemFromGlobalRepository(barCode)
    if (response is XRetrofitResponse.Success) {
        val data = response.body as XGlobalRepositorySuccess
        if (data.status == "success") {
            val item = data.item
            val newItem = XItem().apply {
                itemName = item?.itemName ?: ""
                brandName = item?.brandName ?: ""
                mrp = item?.mrp ?: 0.0
                // Missing fields default to empty text or 0.0; the sell price takes the MRP value,
                // and spIncTax is set to 1.
                sellPrice = item?.mrp ?: 0.0
                spIncTax = 1
                category = item?.category ?: ""
                itemDes = item?.itemDes ?: ""
                this.barCode = item?.barCode ?: ""
                hsn = item?.hsn ?: ""
                taxPercentage = item?.taxPercentage ?: 0.0
                cessPercentage = item?.cessPercentage ?: 0.0
                itemType = "product"
                image = item?.image ?: ""
                image1 = item?.image1 ?: ""
                image2 = item?.image2 ?: ""
                image3 = item?.image3 ?: ""
                image4 = item?.image4 ?: ""
                // The search key is the name followed by the barcode, trimmed, lowercased and
                // stripped of spaces: "Blue Pen" with "890" gives "bluepen890".
                searchIndex =
                    StringBuilder().append(item?.itemName ?: "").append(item?.barCode).toString()
                        .trim().lowercase().replace(" ", "")
                // A new document reference supplies the item's id; if none is returned, the id is
                // empty text.
                localId = vm.repository.getDocumentReference()?.id ?: ""
            }

            vm.repository.saveItem(newItem)

            // The form opens one second after saveItem is called, using the id generated above.
            delay(1000)

            val newIntent = Intent(context, XFormItem::class.java)
            newIntent.putExtra("ITEM_LOCAL_ID", newItem.localId ?: "")
            newIntent.putExtra("ITEM_NAME", newItem.itemName ?: "")
            newIntent.putExtra("ITEM_STOCK", 0.0)
            startActivity(newIntent)
        } else {
            // Responses other than Success do nothing at all; only a Success whose status is not
            // "success" shows this toast.
            Toast.makeText(context, "Barcode is not found in Global Repository!", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
