package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.squareup.moshi.JsonAdapter
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResultExtras
import `in`.co.cynotix.xapp.data.remote.model.XExpense
import `in`.co.cynotix.xapp.data.remote.model.XMoneyOut
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

class XEzoFirebase(
    private val firebaseFirestore: FirebaseFirestore,
    private val moshiExpense: JsonAdapter<XExpense>
) {


    fun deleteEstimate(userId: String, profileId: String, estimateObject: JSONObject): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            val updateObject = hashMapOf<String, Any?>(
                "deletedStamp" to System.currentTimeMillis()
            )

            // An estimate without a localId leaves the batch empty, yet the result still reports
            // success.
            estimateObject.optString("localId").takeIf { it.isNotEmpty() }?.let { estimateId ->
                getEstimateReference(userId, profileId, estimateId)?.let { estimateReference ->
                    batch.set(estimateReference, updateObject, SetOptions.merge())
                }
            }
            // The commit task is not awaited, so a success result only means the batch was built
            // and handed off, not that the write reached the server.
            batch.commit()

            XEzoFirebaseResult(true, "Estimate is deleted!")
        } catch (e: Exception) {
            return XEzoFirebaseResult(false, "Something went wrong!")
        }
    }


    /**
     * Expenses
     */

    @Suppress("MemberVisibilityCanBePrivate")
    fun getExpensesReference(userId: String, profileId: String): CollectionReference? {
        // Blank user or profile ids yield null so callers never build a path with empty segments.
        return if (userId.isEmpty() || profileId.isEmpty()) {
            null
        } else {
            getCollectionReference("/users/$userId/profiles/$profileId/expenses")
        }
    }

    @Suppress("unused")
    suspend fun getExpenses(
        userId: String,
        profileId: String,
        startStamp: Long?,
        endStamp: Long?,
        partyId: String?,
        stampField: String?,
        source: Source
    ): List<XExpense>? {
        return try {
            // Missing bounds default to the range from zero up to now; the start is inclusive and
            // the end exclusive.
            val startStampQuery = startStamp ?: 0
            val endStampQuery = endStamp ?: System.currentTimeMillis()
            // The stamp field used for the range defaults to billDateStamp.
            val filterKey = stampField ?: "billDateStamp"

            val querySnapshot = if (partyId != null) {
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/expenses")
                    .whereEqualTo("partyIdLocal", partyId)
                    .whereGreaterThanOrEqualTo(filterKey, startStampQuery)
                    .whereLessThan(filterKey, endStampQuery)
                    .get(source)
                    .await()
            } else {
                firebaseFirestore.collection("/users/$userId/profiles/$profileId/expenses")
                    .whereGreaterThanOrEqualTo(filterKey, startStampQuery)
                    .whereLessThan(filterKey, endStampQuery)
                    .get(source)
                    .await()
            }

            val expenses = ArrayList<XExpense>()

            // A document that fails to parse is dropped on its own instead of failing the whole
            // list.
            querySnapshot?.documents?.forEach {
                it?.data?.let { data ->
                    try {
                        val expenseObject = moshiExpense.fromJsonValue(data)
                        // Only records whose deletedStamp is missing or zero are returned;
                        // soft-deleted ones are skipped.
                        if ((expenseObject?.deletedStamp ?: 0) == 0L) {
                            try {
                                expenseObject?.let { notnullExpenseObject ->
                                    expenses.add(notnullExpenseObject)
                                }
                            } catch (e: Exception) {
                                //ignore client side error
                            }
                        }
                    } catch (e: Exception) {
                        //ignore client side error
                    }
                }
            }

            expenses
        } catch (e: Exception) {
            // Null signals a failed query, as distinct from an empty list for no matches.
            null
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getExpenseReference(userId: String, profileId: String, expenseId: String? = null): DocumentReference? {
        // With no expenseId the reference points to a new document with a generated id.
        return if (userId.isEmpty() || profileId.isEmpty()) {
            null
        } else {
            getDocumentReference("/users/$userId/profiles/$profileId/expenses", expenseId)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun getExpense(userId: String, profileId: String, expenseId: String?, source: Source): XExpense? {
        return try {
            val expenseSnapshot = firebaseFirestore
                .collection("/users/$userId/profiles/$profileId/expenses")
                .document(expenseId!!)
                .get(source)
                .await()

            expenseSnapshot?.data?.let { moshiExpense.fromJsonValue(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun saveExpense(userId: String, profileId: String, expense: XExpense): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            val expenseReference = getExpenseReference(userId, profileId)
                ?: return XEzoFirebaseResult(false, "Sale Reference Error!")
            // Both ids come from fresh document references before anything is written, so the
            // payment and the expense can point at each other inside one batch.
            expense.localId = expenseReference.id

            expense.moneyOut?.let { moneyOut ->
                val moneyOutReference = getMoneyOutReference(userId, profileId)
                    ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                moneyOut.localId = moneyOutReference.id
                moneyOut.invoiceIdLocal = expenseReference.id
                expense.moneyOutIdLocal = moneyOutReference.id

                batch.set(moneyOutReference, moneyOut)
            }

            // The party's credit moves by the unpaid part, negated: total 500 with 200 paid gives
            // an adjustment of 300 and a credit increment of -300. A zero difference writes
            // nothing to the party.
            val balanceAdjustments = (expense.totalAmount ?: 0.0) - (expense.moneyOut?.amount ?: 0.0)
            if (balanceAdjustments > 0 || balanceAdjustments < 0) {
                expense.partyData?.localId?.let { partyId ->
                    val partyReference = getPartyReference(userId, profileId, partyId)
                        ?: return XEzoFirebaseResult(false, "Party Reference Error!")
                    batch.update(partyReference, "credit", FieldValue.increment(-balanceAdjustments))
                }
            }

            batch.set(expenseReference, expense)

            batch.commit()
            XEzoFirebaseResult(true, "New sale is saved!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    fun updateExpense(userId: String, profileId: String, masterUserId: String, expense: XExpense, moneyOut: XMoneyOut?): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            val expenseReference = getExpenseReference(userId, profileId, expense.localId)
                ?: return XEzoFirebaseResult(false, "Sale Reference Error!")

            var isMoneyOutAdded = false
            val moneyOutIdLcl = expense.moneyOut?.localId ?: ""
            val moneyOutOldAmount = expense.moneyOut?.amount ?: 0.0
            // A payment counts as existing only when it has both an id and a positive amount;
            // otherwise any given moneyOut is treated as a new record.
            if ((moneyOutIdLcl != "") && moneyOutOldAmount > 0) {
                val moneyOutReference = getMoneyOutReference(userId, profileId, moneyOutIdLcl)
                    ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")

                // A new amount of zero, or no moneyOut at all, removes the existing payment record
                // and takes its old amount back out of amountReceived.
                if ((moneyOut?.amount ?: 0.0) == 0.0) {
                    expense.moneyOutIdLocal = null
                    expense.moneyOut = null
                    expense.amountReceived = (expense.amountReceived ?: 0.0) - moneyOutOldAmount
                    batch.delete(moneyOutReference)
                } else {
                    // The delta keeps amountReceived in step with the payment: old 200, new 350
                    // gives delta 150, so amountReceived grows by 150.
                    val deltaAmount = (moneyOut?.amount ?: 0.0) - (expense.moneyOut?.amount ?: 0.0)
                    expense.moneyOut?.amount = moneyOut?.amount
                    expense.amountReceived = (expense.amountReceived ?: 0.0) + deltaAmount
                    batch.update(moneyOutReference, "amount", moneyOut?.amount ?: 0.0)
                }
            } else {
                moneyOut?.let { moneyOutObj ->
                    isMoneyOutAdded = true
                    val newMoneyOutReference = getMoneyOutReference(userId, profileId)
                        ?: return XEzoFirebaseResult(false, "MoneyIn Reference Error!")
                    moneyOutObj.localId = newMoneyOutReference.id
                    moneyOutObj.invoiceIdLocal = expense.localId
                    expense.moneyOutIdLocal = newMoneyOutReference.id
                    expense.moneyOut = moneyOutObj
                    expense.amountReceived = (expense.amountReceived ?: 0.0) + (moneyOutObj.amount ?: 0.0)
                    batch.set(newMoneyOutReference, moneyOutObj)
                }
            }

            // Every reconciled payment id must resolve to a reference, or the whole update returns
            // early before anything in the batch is committed.
            expense.reconciledMoneyOutIdLocals?.forEach { moneyOutIdLocal ->
                getMoneyOutReference(userId, profileId, moneyOutIdLocal)?.let { moneyOutReference ->
                    batch.update(moneyOutReference,"createdByUid", moneyOut?.createdByUid ?: masterUserId)
                } ?: return XEzoFirebaseResult(false, "Reconciled MoneyIn Reference Error!")
            }

            // The expense is written last, so it carries the payment ids and amounts changed above
            // within the same batch.
            batch.set(expenseReference, expense)

            batch.commit()

            // The extras flag tells the caller whether this update created a new payment record.
            XEzoFirebaseResult(true, "Purchase is updated!", XEzoFirebaseResultExtras(isMoneyOutAdded))
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

    fun deleteExpense(userId: String, profileId: String, expense: XExpense): XEzoFirebaseResult {
        return try {
            val batch = getBatch()

            // Deletion is soft: a merge write sets deletedStamp and leaves the other fields in
            // place.
            val updateObject = hashMapOf<String, Any?>(
                "deletedStamp" to System.currentTimeMillis()
            )

            // Expense Object
            expense.localId?.let { expenseId ->
                getExpenseReference(userId, profileId, expenseId)?.let { expenseReference ->
                    batch.set(expenseReference, updateObject, SetOptions.merge())
                }
            }

            // Money Out Object
            expense.moneyOutIdLocal.takeIf { !it.isNullOrEmpty() }?.let { moneyOutId ->
                getMoneyOutReference(userId, profileId, moneyOutId)?.let { moneyOutReference ->
                    batch.set(moneyOutReference, updateObject, SetOptions.merge())
                }
            }

            // Reconciled Money Out Locals
            expense.reconciledMoneyOutIdLocals?.forEach { moneyOutIdLocal ->
                moneyOutIdLocal.takeIf{ it.isNotEmpty() }?.let {
                    getMoneyOutReference(userId, profileId, it)?.let { moneyOutReference ->
                        batch.set(moneyOutReference, updateObject, SetOptions.merge())
                    }
                }
            }

            batch.commit()

            XEzoFirebaseResult(true, "Sale is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }

}
