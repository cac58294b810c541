package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.firebase.functions.FirebaseFunctions
import com.squareup.moshi.Moshi
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

class XEzoFirebase(private val moshi: Moshi) {

    private val firebaseFirestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    private val firebaseFunctions: FirebaseFunctions = FirebaseFunctions.getInstance()

    /**
     * Reads only the newest three purchases from the server, so an offline device gets null rather
     * than a cached number.
     */
    suspend fun getLatestPurchaseNo(userId: String?, profileId: String?): String? {

        try {
            val invoicesCollectionRef = firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/purchases")

            // Source.SERVER bypasses the local cache. The limit of 3 lets a later record still
            // supply a number when the newest one has no number.
            val invoicesQuerySnapshot =
                invoicesCollectionRef
                    .orderBy("createdStamp", Query.Direction.DESCENDING)
                    .limit(3)
                    .get(Source.SERVER).await()

            var documentCount = 0
            var documentData = ""

            val documents = mutableListOf<JSONObject>()

            // A null snapshot is treated as an empty result.
            invoicesQuerySnapshot?.documents.orEmpty()
                .forEach {

                    // Documents with no data are skipped instead of ending the loop.
                    val localData = it.data ?: return@forEach

                    // A document that cannot be turned into a JSONObject is dropped silently and
                    // does not count toward documentCount.
                    try {
                        val firebaseMBox = JSONObject(localData)
                        documents.add(firebaseMBox)
                        documentCount++
                    } catch (e: Exception) {

                    }

                }

            // documentCount and documents grow together, so either check alone gives the same
            // result. "0" means there are no usable purchases, which is different from null for a
            // failed read.
            if (documentCount == 0 || documents.isEmpty()) {
                return "0"
            }

            documents
                .forEach {

                    val invoiceNo = it.optString("invoiceNo")

                    // The first non-empty number wins. Because the order is newest first, this is
                    // the newest of the three that has an invoiceNo.
                    if (invoiceNo.isNotEmpty() && documentData.isEmpty()) {
                        documentData = invoiceNo
                    }
                }

            // The literal "[object Object]" is rejected and falls back to "0", the same as having
            // no number.
            if (documentData.isNotEmpty() && documentData != "[object Object]") {
                return documentData
            } else {
                return "0"
            }

        } catch (exception: Exception) {
            // Null tells the caller the read failed, as opposed to "0" for no records.
            return null
        }
    }

    /**
     * Same as getLatestPurchaseNo, but reads the invoices collection.
     */
    suspend fun getLatestSaleNo(userId: String?, profileId: String?): String? {

        try {
            val invoicesCollectionRef = firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/invoices")

            val invoicesQuerySnapshot =
                invoicesCollectionRef
                    .orderBy("createdStamp", Query.Direction.DESCENDING)
                    .limit(3)
                    .get(Source.SERVER).await()

            var documentCount = 0
            var documentData = ""

            val documents = mutableListOf<JSONObject>()

            invoicesQuerySnapshot?.documents.orEmpty()
                .forEach {

                    val localData = it.data ?: return@forEach

                    try {
                        val firebaseMBox = JSONObject(localData)
                        documents.add(firebaseMBox)
                        documentCount++
                    } catch (e: Exception) {

                    }

                }

            if (documentCount == 0 || documents.isEmpty()) {
                return "0"
            }

            documents
                .forEach {

                    val invoiceNo = it.optString("invoiceNo")

                    if (invoiceNo.isNotEmpty() && documentData.isEmpty()) {
                        documentData = invoiceNo
                    }
                }

            if (documentData.isNotEmpty() && documentData != "[object Object]") {
                return documentData
            } else {
                return "0"
            }

        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Same pattern for receipts, except the fallback is "REC_000" and there is no "[object
     * Object]" check.
     */
    suspend fun getLatestMoneyInNo(userId: String?, profileId: String?): String? {

        try {
            val moneyInsCollectionRef = firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/moneyIns")

            val moneyInsQuerySnapshot =
                moneyInsCollectionRef
                    .orderBy("createdStamp", Query.Direction.DESCENDING)
                    .limit(3)
                    .get(Source.SERVER).await()

            var documentCount = 0
            var documentData = ""

            val documents = mutableListOf<JSONObject>()

            moneyInsQuerySnapshot?.documents.orEmpty()
                .forEach {

                    val localData = it.data ?: return@forEach

                    try {
                        val firebaseMBox = JSONObject(localData)
                        documents.add(firebaseMBox)
                        documentCount++
                    } catch (e: Exception) {

                    }

                }

            if (documentCount == 0 || documents.isEmpty()) {
                // "REC_000" is returned both when there are no documents and when none has a
                // receiptNo.
                return "REC_000"
            }

            documents
                .forEach {

                    val receiptNo = it.optString("receiptNo")

                    if (receiptNo.isNotEmpty() && documentData.isEmpty()) {
                        documentData = receiptNo
                    }
                }

            if (documentData.isNotEmpty()) {
                return documentData
            } else {
                return "REC_000"
            }

        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Same as getLatestMoneyInNo, but reads moneyOuts. It still reads receiptNo and falls back to
     * "REC_000".
     */
    suspend fun getLatestMoneyOutNo(userId: String?, profileId: String?): String? {

        try {
            val moneyOutsCollectionRef = firebaseFirestore
                .collection("/users/${userId}/profiles/${profileId}/moneyOuts")

            val moneyOutsQuerySnapshot =
                moneyOutsCollectionRef
                    .orderBy("createdStamp", Query.Direction.DESCENDING)
                    .limit(3)
                    .get(Source.SERVER).await()

            var documentCount = 0
            var documentData = ""

            val documents = mutableListOf<JSONObject>()

            moneyOutsQuerySnapshot?.documents.orEmpty()
                .forEach {

                    val localData = it.data ?: return@forEach

                    try {
                        val firebaseMBox = JSONObject(localData)
                        documents.add(firebaseMBox)
                        documentCount++
                    } catch (e: Exception) {

                    }

                }

            if (documentCount == 0 || documents.isEmpty()) {
                return "REC_000"
            }

            documents
                .forEach {

                    val receiptNo = it.optString("receiptNo")

                    if (receiptNo.isNotEmpty() && documentData.isEmpty()) {
                        documentData = receiptNo
                    }
                }

            if (documentData.isNotEmpty()) {
                return documentData
            } else {
                return "REC_000"
            }

        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * The returned task is not awaited, so the caller gets control back before the persistence is
     * cleared.
     */
    fun clearPersistence() {
        firebaseFirestore.clearPersistence()
    }

    /**
     * Fire-and-forget: the caller gets no result. Failures are only logged to Crashlytics, and the
     * regeneration call runs after the deletion call completes, whether it succeeded or failed.
     */
    fun funcTriggerCreditLedgerDeletion(userId: String, profileId: String, partyId: String) {
        try {
            firebaseFunctions.getHttpsCallable("deleteCreditLedgerOnCall")
                .call(hashMapOf(
                    "userId" to userId,
                    "profileId" to profileId,
                    "partyIdLocal" to partyId
                ))
                .addOnCompleteListener {
                    // The ledger is rebuilt once the deletion call finishes, whatever its outcome
                    funcTriggerCreditLedgerRegeneration(userId, profileId, partyId)
                }
                .addOnFailureListener { exception ->
                    FirebaseCrashlytics.getInstance().log(exception.message ?: "")
                }
        } catch (e: Exception) {

        }
    }

    /**
     * Its result is read but not used. Failures only reach Crashlytics.
     */
    private fun funcTriggerCreditLedgerRegeneration(userId: String, profileId: String, partyId: String) {
        try {
            firebaseFunctions.getHttpsCallable("createCreditLedgerOnCall")
                .call(hashMapOf(
                    "userId" to userId,
                    "profileId" to profileId,
                    "partyIdLocal" to partyId
                ))
                .addOnCompleteListener { task ->
                   task.result?.data
                }
                .addOnFailureListener { exception ->
                    FirebaseCrashlytics.getInstance().log(exception.message ?: "")
                }
        }catch (e: Exception) {

        }
    }

    /**
     * Returns null only if setting up the call throws before it starts. Failures after that arrive
     * through the returned Task.
     */
    fun funcTriggerStockLedgerRegeneration(userId: String, profileId: String): Task<Any>?{
        try {
          return  firebaseFunctions
               .getHttpsCallable("itemStockGenerate")
               .call(hashMapOf("userId" to userId,
                      "profileId" to profileId))
              .continueWith { task ->
                  val result = task.result?.data
                  // If the call failed, task.result throws, so the continuation task fails too
                  // instead of yielding null.
                  return@continueWith result
              }
        }catch (e: Exception) {
            return null
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: XEzoFirebase? = null

        fun getInstance(moshi: Moshi): XEzoFirebase =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: XEzoFirebase(moshi).also { INSTANCE = it }
            }
    }

}
