/*
 * Builds one Firestore write batch that records a sale together with its side effects: an optional
 * secondary party document, an optional money-in record linked to the invoice, a credit change and
 * last-sale stamp on the main party, stock decrements per invoice item, and per-party price-map
 * writes or deletes. Document ids are taken from fresh references before anything is written, so
 * the sale, money-in and party documents can point at each other inside the same batch. A null
 * reference or any exception ends the building early with a failure result. The invoice and
 * money-in keys are stored afterwards whatever the outcome.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.data.remote.model.XSale

suspend fun XRepository.saveSale(
    sale: XSale,
    priceMap: MutableMap<String, XPriceMap>?,
    onSaveKey: String?,
    onFailKey: String?
): XEzoFirebaseResult {
    val userId = this.getActiveUserId()
    val profileId = this.getActiveProfileId()
    val masterUserId = this.getMasterUserId()
    val firebaseClient = this.remoteDataSource.firebase
    // These fields are cleared because the same sale object is written into the batch at the end,
    // so they are not stored in the invoice document.
    sale.calculations = null
    sale.printedItemList = null
    // The save result is returned; the keys below are handled either way.
    val result = run saving@{
        try {
            val batch = firebaseClient.getBatch()
            // The invoice reference comes first because its id becomes both the sale's localId and
            // the money-in record's invoiceIdLocal.
            val invoiceRef = firebaseClient.getSaleReference(userId, profileId, null) ?: return@saving XEzoFirebaseResult(
                false,
                "Sale Reference Error!"
            )
            sale.localId = invoiceRef.id
            if (sale.partyDataSecondary != null)
                // A secondary party without a localId gets a new auto-id document under the
                // profile's parties collection. One with a localId is written back to that same
                // document.
                if(sale.partyDataSecondary?.localId.isNullOrEmpty()){
                    val partyRef = firebaseClient.firebaseFirestore.collection(
                        "/users/" + userId
                                + "/profiles/" + profileId
                                + "/parties").document()
                    sale.partyIdLocalSecondary = partyRef.id
                    sale.partyDataSecondary?.localId = partyRef.id
                    sale.partyDataSecondary?.let {
                        batch.set(partyRef, it)
                    }
                    // The update follows the set in the same batch, so the party document exists
                    // when lastSaleStamp is written.
                    batch.update(partyRef, "lastSaleStamp", sale.createdStamp)
                } else {
                    val partyRef = firebaseClient.firebaseFirestore.collection(
                        "/users/" + userId
                                + "/profiles/" + profileId
                                + "/parties").document(sale.partyDataSecondary?.localId ?: "")
                    sale.partyIdLocalSecondary = partyRef.id
                    sale.partyDataSecondary?.localId = partyRef.id
                    sale.partyDataSecondary?.let {
                        batch.set(partyRef, it)
                    }
                    batch.update(partyRef, "lastSaleStamp", sale.createdStamp)
                }
            // The money-in record and the sale get each other's ids, and the record is written
            // only when the sale carries one.
            sale.moneyIn?.let { moneyIn ->
                val moneyInRef = firebaseClient.getMoneyInReference(userId, profileId, null) ?: return@saving XEzoFirebaseResult(
                    false,
                    "MoneyIn Reference Error!"
                )
                moneyIn.localId = moneyInRef.id
                moneyIn.invoiceIdLocal = invoiceRef.id
                sale.moneyInIdLocal = moneyInRef.id
                batch.set(moneyInRef, moneyIn)
            }
            // The unpaid part goes to the party's credit. For example, total 500 with 200 paid
            // adds 300, no money-in adds 500, and 600 paid adds -100.
            val creditAmount = (sale.totalAmount ?: 0.0) - (sale.moneyIn?.amount ?: 0.0)
            var partyRef: DocumentReference? = null
            // The main party is touched only when partyData has a localId.
            sale.partyData?.localId?.let {
                partyRef = firebaseClient.getPartyReference(userId, profileId, it) ?: return@saving XEzoFirebaseResult(
                    false,
                    "Party Reference Error!"
                )
            }
            partyRef?.let {
                // A zero difference writes no credit change, but the last-sale stamp is still set.
                if (creditAmount > 0 || creditAmount < 0)
                    batch.update(it, "credit", FieldValue.increment(creditAmount))
                batch.update(it, "lastSaleStamp", sale.createdStamp)
            }
            sale.invoiceItems?.forEach { invoiceItem ->
                var itemRef: DocumentReference? = null
                // Items without a localId are skipped. A missing quantity counts as 0, so selling
                // 3 lowers both stock fields by 3.
                invoiceItem.item?.localId?.let {
                    itemRef = firebaseClient.getItemReference(userId, profileId, it) ?: return@saving XEzoFirebaseResult(
                        false,
                        "Item Reference Error!"
                    )
                }
                itemRef?.let {
                    batch.update(it, "currentStock", FieldValue.increment(-(invoiceItem.quantity ?: 0.0)))
                    batch.update(it, "ledgerCurrentStock", FieldValue.increment(-(invoiceItem.quantity ?: 0.0)))
                }
            }
            priceMap?.let { priceMapLocal ->
                if (sale.partyIdLocal != null) {
                    sale.invoiceItems?.forEach { invoiceItem ->
                        invoiceItem.itemIdLocal?.let { itemIdLocal ->
                            if (priceMapLocal[itemIdLocal] != null) {
                                // An existing entry keeps the invoice price when it differs from
                                // the item's default. A matching price sets it to null, which
                                // deletes the entry below. With a default of 100, selling at 90
                                // stores 90, and selling at 100 removes the entry.
                                if (invoiceItem.sellPrice != (invoiceItem.item?.sellPrice)
                                ) {
                                    priceMapLocal[itemIdLocal]?.sellPrice = invoiceItem.sellPrice
                                } else {
                                    priceMapLocal[itemIdLocal]?.sellPrice = null
                                }
                            } else if (invoiceItem.sellPrice != invoiceItem.item?.sellPrice) {
                                val priceMapNew = XPriceMap()
                                // The item id serves as the document id, so each party has at most
                                // one price entry per item.
                                priceMapNew.localId = itemIdLocal
                                priceMapNew.itemId = itemIdLocal
                                priceMapNew.partyId = sale.partyIdLocal
                                priceMapNew.sellPrice = invoiceItem.sellPrice
                                priceMapNew.createdStamp = System.currentTimeMillis()
                                priceMapNew.createdByUid = masterUserId
                                priceMapLocal[itemIdLocal] = priceMapNew
                            }
                        }
                    }
                    // Every entry in the map is written, including entries for items not in this
                    // sale. Entries with a null or empty localId are skipped.
                    for ((_, priceMapItem) in priceMapLocal) {
                        priceMapItem.localId?.let { priceMapId ->
                            if (priceMapId.isNotEmpty()) {
                                firebaseClient.getDocumentReference(
                                    "users/$userId" +
                                            "/profiles/$profileId/priceMap" +
                                            "/parties/${sale.partyIdLocal}",
                                    priceMapId
                                )?.let {
                                    if (priceMapItem.sellPrice == null) {
                                        batch.delete(it)
                                    } else {
                                        // Merge keeps any stored fields that this entry does not
                                        // set.
                                        batch.set(it, priceMapItem, SetOptions.merge())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The sale is set last, after moneyInIdLocal and partyIdLocalSecondary have been
            // filled in.
            batch.set(invoiceRef, sale)
            batch.commit()
            return@saving XEzoFirebaseResult(true, "New sale is saved!")
        } catch (e: Exception) {
            // The exception's details are dropped, and the caller gets only a generic failure
            // message.
            return@saving XEzoFirebaseResult(false, "Something went wrong!")
        }
    }
    onSaveKey?.let {
        this.setInvoiceNo(it)
    }
    onFailKey?.let {
        this.setMoneyInNo(it)
    }
    return result
}
