/*
 * Soft-deletes an expense given as a JSON object, together with its linked money-out records, in
 * one Firestore batch. The expense's localId, the localId of its nested moneyInOut object and each
 * id in that object's reconciledMoneyInOuts array each select a document that receives a merged
 * deletedStamp field, and the batch is committed at the end. JSON reading and batch building both
 * run inside the try, so any exception there returns a false result with a generic message.
 */
package `in`.co.cynotix.xapp.data

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import `in`.co.cynotix.xapp.data.local.model.XEzoFirebaseResult
import org.json.JSONObject

class DeleteExpenseObjectCall(
    private val repository: XRepository,
    private val expenseObject: JSONObject
) {
    suspend operator fun invoke(): XEzoFirebaseResult {
        val userId: String = repository.getActiveUserId()
        val profileId: String = repository.getActiveProfileId()

        val xFirebase = repository.remoteDataSource.firebase

        return try {
            val writeBatch = xFirebase.getBatch()
            // Documents are marked with a deletion timestamp instead of being removed
            val dMap: HashMap<String?, Any> = HashMap()
            dMap["deletedStamp"] = System.currentTimeMillis()

            // A missing localId reads as an empty string and skips the expense write instead of
            // failing.
            val expenseLocalId = expenseObject.optString("localId")
            if (expenseLocalId.isNotEmpty()) {
                val dr = xFirebase.getExpenseReference(userId, profileId, expenseLocalId)
                dr?.let { writeBatch.set(it, dMap, SetOptions.merge()) }
            }

            val moneyOut: JSONObject? = expenseObject.optJSONObject("moneyInOut")
            if (moneyOut != null) {
                val moneyOutIdLocal: String? = moneyOut.optString("localId")
                if (moneyOutIdLocal != null && moneyOutIdLocal.isNotEmpty()) {
                    val dr: DocumentReference? =
                        xFirebase.getMoneyOutReference(userId, profileId, moneyOutIdLocal)
                    dr?.let { writeBatch.set(it, dMap, SetOptions.merge()) }
                }
            }

            // The reconciled ids come from the array inside the same moneyInOut object, not from a
            // top-level field of the expense.
            val moneyOutRecon: JSONObject? = expenseObject.optJSONObject("moneyInOut")
            if (moneyOutRecon != null) {
                val reconciledMoneyOutIdLocals =
                    moneyOutRecon.optJSONArray("reconciledMoneyInOuts")
                if (reconciledMoneyOutIdLocals != null) {
                    val reconciledMoneyOutIdLocalsLen =
                        reconciledMoneyOutIdLocals.length()
                    // Example: expense localId "e", moneyInOut localId "m" and
                    // reconciledMoneyInOuts ["a", "", "b"] queue four writes, for e, m, a and b;
                    // the empty entry is skipped.
                    for (i in 0 until reconciledMoneyOutIdLocalsLen) {
                        val reconciledMoneyOutIdLocal: String? =
                            reconciledMoneyOutIdLocals.getString(i)
                        if (reconciledMoneyOutIdLocal != null && reconciledMoneyOutIdLocal.isNotEmpty()) {
                            val dr: DocumentReference? =
                                xFirebase.getMoneyOutReference(userId, profileId, reconciledMoneyOutIdLocal)
                            dr?.let { writeBatch.set(it, dMap, SetOptions.merge()) }
                        }
                    }
                }
            }

            // The commit Task is not awaited, so success is reported once the commit has started.
            writeBatch.commit()
            XEzoFirebaseResult(true, "Sale is deleted!")
        } catch (e: Exception) {
            XEzoFirebaseResult(false, "Something went wrong!")
        }
    }
}
