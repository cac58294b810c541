package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResultExtras
import `in`.co.cynotix.xapp.data.remote.model.XMoneyIn
import `in`.co.cynotix.xapp.data.remote.model.XPriceMap
import `in`.co.cynotix.xapp.data.remote.model.XSale
import kotlinx.coroutines.tasks.await

/**
 * Writes sales and their linked party, money-in, item stock and price-map documents to Firestore
 * under /users/{userId}/profiles/{profileId}, grouping each save's writes into one batch.
 */
class XEzoFirebase(
    private val firebaseFirestore: FirebaseFirestore,
    private val moshiSale: JsonAdapter<XSale>,
) {

    // -------------------------------------------------------------------------
    // Sales
    // -------------------------------------------------------------------------

    suspend fun getSale(
        userId: String,
        profileId: String,
        saleId: String,
        source: Source,
    ): XSale? {
        return try {
            val snapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/invoices")
                .document(saleId).get(source).await()
            // A missing document has null data, so it yields null rather than an empty sale.
            snapshot.data?.let { moshiSale.fromJsonValue(it) }
        } catch (e: Exception) {
            // Read failures and parse failures both come back as null, the same as a missing sale.
            null
        }
    }

    fun saveSale(
        userId: String,
        profileId: String,
        masterUserId: String,
        sale: XSale,
        priceMapData: MutableMap<String, XPriceMap>?,
    ): XEzoFirebaseResult {
        // These fields are cleared before writing so they are never stored in the sale document.
        sale.calculations = null
        sale.printedItemList = null

        return try {
            val batch = getBatch()

            val saleRef = getSaleReference(userId, profileId)
                ?: return XEzoFirebaseResult(false, "Sale Reference Error!")
            sale.localId = saleRef.id

            // --- Optional Secondary Party ---
            if (sale.partyDataSecondary != null) {
                // A secondary party without a localId gets a new document id. Otherwise its
                // existing document is overwritten by the set below.
                val secondaryPartyRef = if (sale.partyDataSecondary?.localId.isNullOrEmpty()) {
                    firebaseFirestore
                        .collection("/users/$userId/profiles/$profileId/parties")
                        .document()
                } else {
                    firebaseFirestore
                        .collection("/users/$userId/profiles/$profileId/parties")
                        .document(sale.partyDataSecondary?.localId ?: "")
                }

                sale.partyIdLocalSecondary = secondaryPartyRef.id
                sale.partyDataSecondary?.localId = secondaryPartyRef.id

                sale.partyDataSecondary?.let { batch.set(secondaryPartyRef, it) }
                // Batch writes apply in order, so this stamp replaces any lastSaleStamp carried in
                // the party data set just above.
                batch.update(secondaryPartyRef, "lastSaleStamp", sale.createdStamp)
            }

            // --- Optional MoneyIn ---
            sale.moneyIn?.let { moneyIn ->
                val moneyInRef = getMoneyInReference(userId, profileId)
                    ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                moneyIn.localId = moneyInRef.id
                // This links the payment back to the sale, using the same id the sale is saved
                // under.
                moneyIn.invoiceIdLocal = saleRef.id
                sale.moneyInIdLocal = moneyInRef.id

                batch.set(moneyInRef, moneyIn)
            }

            // --- Party Credit Update ---
            val balanceChange = (sale.totalAmount ?: 0.0) - (sale.moneyIn?.amount ?: 0.0)

            sale.partyData?.localId?.let { partyLocalId ->
                val partyRef = getPartyReference(userId, profileId, partyLocalId)
                    ?: return XEzoFirebaseResult(false, "Party Reference Error!")

                // Zero changes are skipped. For example, totalAmount 500 with a money-in of 200
                // raises credit by 300. A fully paid sale writes nothing here.
                if (balanceChange > 0.0 || balanceChange < 0.0) {
                    batch.update(partyRef, "credit", FieldValue.increment(balanceChange))
                }
                batch.update(partyRef, "lastSaleStamp", sale.createdStamp)
            }

            // --- Update Item Stock (with negative increment for deduction) ---
            sale.invoiceItems?.forEach { invoiceItem ->
                invoiceItem.item?.localId?.let { itemLocalId ->
                    val itemRef = getItemReference(userId, profileId, itemLocalId)
                        ?: return XEzoFirebaseResult(false, "Item Reference Error!")
                    // Stock is decremented atomically on the server. Quantity 3 gives an increment
                    // of -3, and a null quantity gives 0. Both stock fields move together.
                    batch.update(
                        itemRef,
                        "currentStock",
                        FieldValue.increment(-(invoiceItem.quantity ?: 0.0))
                    )
                    batch.update(
                        itemRef,
                        "ledgerCurrentStock",
                        FieldValue.increment(-(invoiceItem.quantity ?: 0.0))
                    )
                }
            }

            // *** PRICE MAP SYNCING START ***
            priceMapData?.let { priceMap ->
                if (sale.partyIdLocal != null) {
                    val partyId = sale.partyIdLocal!!
                    sale.invoiceItems?.forEach { invoiceItem ->
                        val itemId = invoiceItem.itemIdLocal ?: return@forEach
                        if (priceMap[itemId] != null) {
                            // A price that differs from the item's default is stored as a
                            // party-specific override. A matching price sets sellPrice to null,
                            // and that null later deletes the override.
                            if (invoiceItem.sellPrice != invoiceItem.item?.sellPrice) {
                                priceMap[itemId]?.sellPrice = invoiceItem.sellPrice
                            } else {
                                priceMap[itemId]?.sellPrice = null
                            }
                        } else {
                            if (invoiceItem.sellPrice != invoiceItem.item?.sellPrice) {
                                priceMap[itemId] = XPriceMap().apply {
                                    localId = itemId
                                    this.itemId = itemId
                                    this.partyId = partyId
                                    sellPrice = invoiceItem.sellPrice
                                    createdStamp = System.currentTimeMillis()
                                    createdByUid = masterUserId
                                }
                            }
                        }
                    }
                    priceMap.forEach { (_, map) ->
                        val mapLocalId = map.localId
                        // Entries without a localId have no document path, so they are skipped.
                        if (mapLocalId.isNullOrEmpty()) return@forEach
                        val priceMapRef = getDocumentReference(
                            "users/$userId/profiles/$profileId/priceMap/parties/$partyId",
                            mapLocalId
                        ) ?: return@forEach

                        // A null sellPrice means the override is removed, not written as null.
                        if (map.sellPrice == null) {
                            batch.delete(priceMapRef)
                        } else {
                            // Merge keeps any fields in the stored override that this object does
                            // not set.
                            batch.set(priceMapRef, map, SetOptions.merge())
                        }
                    }
                }
            }
            // *** PRICE MAP SYNCING END ***

            // --- Save Main Sale ---
            batch.set(saleRef, sale)
            batch.commit()

            XEzoFirebaseResult(true, "New sale is saved!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    fun updateSale(
        userId: String,
        profileId: String,
        masterUserId: String,
        sale: XSale,
        oldInvoiceItems: Map<String, Double>,
        moneyIn: XMoneyIn?,
        priceMapData: MutableMap<String, XPriceMap>?,
    ): XEzoFirebaseResult {
        sale.calculations = null
        sale.printedItemList = null
        var addNewMoneyIn = false

        return try {
            val batch = getBatch()
            val saleRef = getSaleReference(userId, profileId, sale.localId)
                ?: return XEzoFirebaseResult(false, "Sale Reference Error!")

            // --- Handle Existing MoneyIn Updates/Deletions ---
            val existingMoneyInAmount = sale.moneyIn?.amount ?: 0.0
            // This branch runs only when the sale already has a saved money-in with a positive
            // amount.
            if ((sale.moneyIn?.localId ?: "") != "" && (sale.moneyIn?.amount ?: 0.0) > 0.0) {
                val moneyInRef = getMoneyInReference(
                    userId,
                    profileId,
                    sale.moneyIn?.localId ?: ""
                ) ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")

                // A null or zero new amount removes the payment. The whole old amount is
                // subtracted from amountReceived and the document is deleted.
                if ((moneyIn?.amount ?: 0.0) == 0.0) {
                    sale.moneyInIdLocal = null
                    sale.moneyIn = null
                    sale.amountReceived = (sale.amountReceived ?: 0.0) - existingMoneyInAmount
                    batch.delete(moneyInRef)
                } else {
                    // Only the difference is applied. For example, an old amount of 100 and a new
                    // amount of 150 add 50 to amountReceived, and a new amount of 80 subtracts 20.
                    val borrowedAmount = (moneyIn?.amount
                        ?: 0.0) - (sale.moneyIn?.amount ?: 0.0) // Could be positive or negative
                    sale.moneyIn?.amount = moneyIn?.amount
                    sale.amountReceived = (sale.amountReceived ?: 0.0) + borrowedAmount
                    batch.update(moneyInRef, "amount", moneyIn?.amount ?: 0.0)
                }
            } else {
                // --- Add New Optional MoneyIn Logic (if moneyIn object is provided but no existing moneyIn on the sale object) ---
                if (moneyIn != null) {
                    // Reported back in the result extras so the caller knows a new money-in
                    // document was created.
                    addNewMoneyIn = true
                    val moneyInRef = getMoneyInReference(userId, profileId)
                        ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                    moneyIn.localId = moneyInRef.id
                    // This uses the sale's existing id, because an update keeps the same sale
                    // document.
                    moneyIn.invoiceIdLocal = sale.localId
                    sale.moneyInIdLocal = moneyInRef.id
                    sale.moneyIn = moneyIn
                    sale.amountReceived =
                        (sale.amountReceived ?: 0.0) + (moneyIn.amount ?: 0.0) // Add to total amount received
                    batch.set(moneyInRef, moneyIn)
                }
            }

            // --- Update Reconciled Money-Ins
            sale.reconciledMoneyInIdLocals?.forEach { moneyInLocalId ->
                val moneyInRef = getMoneyInReference(userId, profileId, moneyInLocalId)
                    ?: return XEzoFirebaseResult(false, "Reconciled MoneyIn Reference Error!")
                // Each reconciled money-in takes the new payment's creator if one is given, and
                // otherwise masterUserId.
                batch.update(moneyInRef, "createdByUid", moneyIn?.createdByUid ?: masterUserId)
            }

            // --- Update Item Stock (deduct the change in quantity since the old invoice) ---
            sale.invoiceItems?.forEach { invoiceItem ->
                invoiceItem.item?.localId?.let { itemLocalId ->
                    val itemRef = getItemReference(userId, profileId, itemLocalId)
                        ?: return XEzoFirebaseResult(false, "Item Reference Error!")

                    var quantityEdited = 0.0
                    if (oldInvoiceItems[itemLocalId] != null) {
                        // Only the change since the old invoice is deducted. Old 5 and new 3 give
                        // -2, so stock rises by 2. Old 5 and new 8 give 3, so stock falls by 3.
                        quantityEdited += (invoiceItem.quantity ?: 0.0) - (oldInvoiceItems[itemLocalId] ?: 0.0)
                    } else {
                        // An item that was not on the old invoice has its full quantity deducted.
                        quantityEdited += invoiceItem.quantity ?: 0.0
                    }

                    batch.update(
                        itemRef,
                        "currentStock",
                        FieldValue.increment(-quantityEdited)
                    ) // deduct from current stock
                    batch.update(
                        itemRef,
                        "ledgerCurrentStock",
                        FieldValue.increment(-quantityEdited)
                    ) // deduct from ledger stock
                }
            }

            // *** PRICE MAP SYNCING START ***
            priceMapData?.let { priceMap ->
                if (sale.partyIdLocal != null) {
                    val partyId = sale.partyIdLocal!!
                    sale.invoiceItems?.forEach { invoiceItem ->
                        val itemId = invoiceItem.itemIdLocal ?: return@forEach
                        if (priceMap[itemId] != null) {
                            if (invoiceItem.sellPrice != invoiceItem.item?.sellPrice) {
                                priceMap[itemId]?.sellPrice = invoiceItem.sellPrice
                            } else {
                                priceMap[itemId]?.sellPrice = null
                            }
                        } else {
                            if (invoiceItem.sellPrice != invoiceItem.item?.sellPrice) {
                                priceMap[itemId] = XPriceMap().apply {
                                    localId = itemId
                                    this.itemId = itemId
                                    this.partyId = partyId
                                    sellPrice = invoiceItem.sellPrice
                                    createdStamp = System.currentTimeMillis()
                                    createdByUid = masterUserId
                                }
                            }
                        }
                    }

                    priceMap.forEach { (_, map) ->
                        val mapLocalId = map.localId
                        if (mapLocalId.isNullOrEmpty()) return@forEach
                        val priceMapRef = getDocumentReference(
                            "users/$userId/profiles/$profileId/priceMap/parties/$partyId",
                            mapLocalId
                        ) ?: return@forEach

                        if (map.sellPrice == null) {
                            batch.delete(priceMapRef)
                        } else {
                            batch.set(priceMapRef, map, SetOptions.merge())
                        }
                    }
                }
            }
            // *** PRICE MAP SYNCING END ***

            // --- Save Main Sale ---
            batch.set(saleRef, sale)
            batch.commit()

            // The extras flag tells the caller whether a new money-in was added rather than an
            // existing one edited.
            XEzoFirebaseResult(true, "Sale is updated!", XEzoFirebaseResultExtras(addNewMoneyIn))
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

}
