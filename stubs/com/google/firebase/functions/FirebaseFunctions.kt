// Stand-in for Firebase Functions (not served here): the app's callable functions, run in this process over
// the Firestore stand-in's documents.
//  - createCreditLedgerOnCall {userId, profileId, partyIdLocal}: writes the party's credit ledger, one node per
//    live (not deleted) sale, purchase, expense, money-in and money-out of the party, oldest first, linked by
//    previous/next, each with its running balance from the opening balance (sales and money-outs raise what the
//    party owes, the rest lower it); the party's ledgerCredit becomes the last balance.
//  - deleteCreditLedgerOnCall {userId, profileId, partyIdLocal}: deletes those ledger nodes.
//  - itemStockGenerate {userId, profileId}: sets each item's ledgerCurrentStock to its opening stock plus
//    purchased quantities and stock added, less sold quantities and stock reduced.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

class FirebaseFunctions private constructor() {

    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val shared by lazy { FirebaseFunctions() }

        @JvmStatic
        fun getInstance(): FirebaseFunctions = shared
    }
}

class HttpsCallableResult internal constructor(val data: Any?)

class HttpsCallableReference internal constructor(private val name: String) {

    /**
     * The function runs in this process, and the task it returns is already finished. A bad name
     * or bad arguments fail with the plain exception raised here, such as IllegalArgumentException
     * or ClassCastException. Firebase Functions, by contrast, calls over HTTPS asynchronously and
     * reports failures as FirebaseFunctionsException with a code.
     */
    fun call(data: Any?): Task<HttpsCallableResult> = try {
        val args = data as Map<*, *>
        val profile = "users/${args["userId"]}/profiles/${args["profileId"]}"
        Tasks.forResult(HttpsCallableResult(when (name) {
            "createCreditLedgerOnCall" -> createCreditLedger(profile, args["partyIdLocal"] as String)
            "deleteCreditLedgerOnCall" -> deleteCreditLedger(profile, args["partyIdLocal"] as String)
            "itemStockGenerate" -> generateItemStock(profile)
            else -> throw IllegalArgumentException("NOT_FOUND: no function $name")
        }))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private val db get() = FirebaseFirestore.getInstance()

    private fun live(collectionPath: String, partyId: String? = null): List<DocumentSnapshot> =
        (partyId?.let { db.collection(collectionPath).whereEqualTo("partyIdLocal", it) } ?: db.collection(collectionPath))
            .get().result.documents.filter { ((it["deletedStamp"] as Number?)?.toLong() ?: 0L) == 0L }

    private fun number(doc: DocumentSnapshot, field: String) = (doc[field] as Number?)?.toDouble() ?: 0.0

    private fun createCreditLedger(profile: String, partyId: String): Map<String, Any?> {
        val partyRef = db.collection("$profile/parties").document(partyId)
        val party = partyRef.get().result
        require(party.exists()) { "NOT_FOUND: no party $partyId" }
        // (node type, collection, sign, amount field, number field, date field)
        val kinds = listOf(
            arrayOf("Invoice", "invoices", 1.0, "totalAmount", "invoiceNo", "invoiceDateStamp"),
            arrayOf("Purchase", "purchases", -1.0, "totalAmount", "invoiceNo", "invoiceDateStamp"),
            arrayOf("Expense", "expenses", -1.0, "totalAmount", "invoiceNo", "invoiceDateStamp"),
            arrayOf("MoneyIn", "moneyIns", -1.0, "amount", "receiptNo", "dateStamp"),
            arrayOf("MoneyOut", "moneyOuts", 1.0, "amount", "receiptNo", "dateStamp")
        )
        val entries = kinds.flatMap { kind -> live("$profile/${kind[1]}", partyId).map { kind to it } }
            .sortedWith(compareBy({ (kind, doc) -> (doc[kind[5] as String] as Number?)?.toLong() ?: 0L }, { (it.second["createdStamp"] as Number?)?.toLong() ?: 0L }))
        val ledger = partyRef.collection("creditLedger")
        val batch = db.batch()
        var balance = number(party, "openingBalance")
        val ids = entries.map { it.second.id }
        entries.forEachIndexed { index, (kind, doc) ->
            val amount = number(doc, kind[3] as String)
            balance += (kind[2] as Double) * amount
            batch.set(ledger.document(doc.id), hashMapOf(
                "amount" to amount,
                "balance" to balance,
                "isPaid" to (kind[3] == "amount" || number(doc, "amountReceived") >= amount),
                "previous" to ids.getOrNull(index - 1),
                "next" to ids.getOrNull(index + 1),
                "nodeBillNumber" to doc[kind[4] as String],
                "nodeBillStamp" to doc[kind[5] as String],
                "nodeCreatedStamp" to doc["createdStamp"],
                "nodeLocalId" to doc.id,
                "nodeObjData" to doc.data!!.filterKeys { it in nodeObjFields },
                "nodeType" to kind[0],
                "syncStamp" to System.currentTimeMillis()
            ))
        }
        batch.update(partyRef, "ledgerCredit", balance, "ledgerGeneratedAt", System.currentTimeMillis())
        batch.commit().result
        return mapOf("status" to "success", "ledgerCredit" to balance, "count" to entries.size)
    }

    private fun deleteCreditLedger(profile: String, partyId: String): Map<String, Any?> {
        val nodes = db.collection("$profile/parties/$partyId/creditLedger").get().result.documents
        val batch = db.batch()
        nodes.forEach { batch.delete(it.reference) }
        batch.commit().result
        return mapOf("status" to "success", "count" to nodes.size)
    }

    private fun generateItemStock(profile: String): Map<String, Any?> {
        val moved = mutableMapOf<String, Double>()
        fun count(collection: String, itemsField: String, sign: Double) = live("$profile/$collection").forEach { bill ->
            (bill[itemsField] as List<*>?)?.forEach { line ->
                line as Map<*, *>
                val itemId = line["itemIdLocal"] as String? ?: (line["item"] as Map<*, *>?)?.get("localId") as String?
                if (itemId != null) moved[itemId] = (moved[itemId] ?: 0.0) + sign * ((line["quantity"] as Number?)?.toDouble() ?: 0.0)
            }
        }
        count("purchases", "purchaseItems", 1.0)
        count("invoices", "invoiceItems", -1.0)
        val items = live("$profile/items")
        val batch = db.batch()
        items.forEach { item ->
            val adjusted = db.collection("$profile/unitUpdates/items/${item.id}").get().result.sumOf {
                (if (it["type"] == "ItemAdd") 1.0 else -1.0) * number(it, "qty")
            }
            batch.update(item.reference, "ledgerCurrentStock", number(item, "openingStock") + (moved[item.id] ?: 0.0) + adjusted,
                "ledgerGenerateStamp", System.currentTimeMillis())
        }
        batch.commit().result
        return mapOf("status" to "success", "count" to items.size)
    }

    private companion object {
        val nodeObjFields = setOf(
            "invoiceNo", "receiptNo", "category", "amount", "totalAmount", "amountReceived", "invoiceDateStamp",
            "dateStamp", "dueDateStamp", "createdByUid", "txnMode", "partyName"
        )
    }
}
