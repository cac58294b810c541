/*
 * Reads and writes Licence records in one Realm, looked up by _localUUID. Single-record saves and
 * updates run in writeBlocking and then reread through getByUUID, so callers get a detached copy,
 * or null when the write or the reread fails. Those errors are logged, not thrown.
 * saveOrUpdateToDatabase writes a whole batch in one transaction. It either overwrites each record
 * or keeps whichever copy has the newer updatedStamp, and it reports the highest updatedStamp seen
 * for the given user. Both saveDb and the batch path raise syncStamp past updatedStamp before
 * writing.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Licence
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.util.Utils
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import javax.inject.Inject

class LicenceDao @Inject constructor(val realm: Realm) : BaseDao<Licence> {


    override fun getByUUID(uuid: String): Licence? {
        var returnData: Licence?
        try {
            // copyFromRealm detaches the results, so the returned Licence can be used outside the
            // Realm and does not follow later writes.
            val licences =
                realm.query(Licence::class, "_localUUID == $0", uuid)
                    .find().copyFromRealm()
            // With several matches the first is returned; with none, null.
            returnData = licences.firstOrNull()
        } catch (e: Exception) {
            Utils.logError(
                e,
                "LicenceDao :  ",
                " getByUUID : "
            )
            returnData = null

        }
        return returnData
    }

    override fun saveDb(data: Licence): Licence? {

        try {
            // Keep the sync stamp ahead of the last update
            data.run {
                // Null stamps count as 0. Example: updatedStamp 1000 with syncStamp 1000 or null
                // gives 1010, while syncStamp 1011 is left alone. The caller's object is changed
                // in place.
                if ((syncStamp ?: 0) <= (updatedStamp ?: 0)) {
                    syncStamp = (updatedStamp ?: 0) + 10
                }

            }
            realm.writeBlocking {
                // With UpdatePolicy.ALL, an object sharing the primary key is updated rather than
                // raising an error.
                copyToRealm(
                    data,
                    updatePolicy = UpdatePolicy.ALL
                )
            }

            // Rereads to hand back a detached copy. A null _localUUID skips this and returns null
            // even though the write happened.
            data._localUUID?.let { uuid ->

                getByUUID(uuid)?.let { Licence ->
                    return Licence
                }

            }
        } catch (e: Exception) {
            Utils.logError(
                e,
                "LicenceDao :  ",
                " saveDb : "
            )
        }
        // Reached after a logged exception, a null _localUUID, or a record not found on reread.
        return null
    }

    override fun saveOrUpdateToDatabase(
        userId: String, isAfterSave: Boolean, data: List<Licence>?
    ): DataToDatabaseResponse {
        // Holds the highest updatedStamp among records whose userId equals userId. It stays 0 for
        // null or empty data or when no record belongs to that user.
        var LicenceMaxUpdatedStamp: Long = 0
        val stampsMap = mutableMapOf<String, Long>()

        // The whole batch runs in one transaction. Exceptions here are not caught, so they
        // propagate and the write block is cancelled.
        return realm.writeBlocking {
            data?.forEach { Licence ->
                Licence.run {
                    if ((syncStamp ?: 0) <= (updatedStamp ?: 0)) {
                        syncStamp = (updatedStamp ?: 0) + 10
                    }
                }
                // isAfterSave skips the freshness check and overwrites every record.
                if (isAfterSave) {
                    copyToRealm(
                        Licence,
                        updatePolicy = UpdatePolicy.ALL
                    )
                } else {
                    val realmLicence = query<Licence>(
                        "_localUUID == $0", Licence._localUUID ?: ""
                    ).first().find()
                    if (realmLicence != null) {

                        // Only take the incoming record when it is newer than the stored one
                        if ((Licence.updatedStamp ?: 0) > (realmLicence.updatedStamp ?: 0)) {
                            // Fields are set on the managed record inside the transaction, so they
                            // persist without another copyToRealm. Ties keep the stored record.
                            // Example: with 2000 stored, an incoming 2000 is ignored and 2001 is
                            // applied.
                            realmLicence._serverIdRef = Licence._serverIdRef
                            realmLicence.createdStamp = Licence.createdStamp
                            realmLicence.deletedStamp = Licence.deletedStamp
                            realmLicence.syncStamp = Licence.syncStamp
                            realmLicence.deviceSyncStartStamp = Licence.deviceSyncStartStamp
                            realmLicence.updatedStamp = Licence.updatedStamp
                            realmLicence.userUpdatedStamp = Licence.userUpdatedStamp
                            realmLicence.userId = Licence.userId
                            realmLicence.createdBy = Licence.createdBy
                            realmLicence.lastModifiedBy = Licence.lastModifiedBy
                            realmLicence.proActivationStamp = Licence.proActivationStamp
                            realmLicence.proExpiryStamp = Licence.proExpiryStamp
                            realmLicence.proTrialExpiryStamp = Licence.proTrialExpiryStamp
                            realmLicence.smsCredits = Licence.smsCredits
                            realmLicence.whastappMessageCredits = Licence.whastappMessageCredits
                            realmLicence.paidWhastappMessageCredits = Licence.paidWhastappMessageCredits
                            realmLicence.billPrintCredit = Licence.billPrintCredit
                            realmLicence.profileLicences = Licence.profileLicences
                        }
                    } else {
                        // No stored record yet, so the incoming one is inserted whole.
                        copyToRealm(
                            Licence,
                            updatePolicy = UpdatePolicy.ALL
                        )
                    }

                }

                // Counted whether or not the record was written, so a skipped older record can
                // still raise the maximum.
                if (Licence.userId == userId) {
                    if ((Licence.updatedStamp
                            ?: 0) > LicenceMaxUpdatedStamp
                    ) LicenceMaxUpdatedStamp = Licence.updatedStamp ?: 0
                }


            }

            DataToDatabaseResponse(LicenceMaxUpdatedStamp, stampsMap)
        }
    }


    /**
     * Copies every field of data onto the stored record matched by _localUUID. A missing record
     * changes nothing, and the reread then returns null. Unlike saveDb, syncStamp is taken as
     * given.
     */
    override fun updateDb(data: Licence): Licence? {

        try {

            // Returns null before any write when data has no _localUUID.
            val uuid = data._localUUID ?: return null
            realm.writeBlocking {
                query<Licence>("_localUUID == $0", uuid).first().find()?.let { record ->
                    record._serverIdRef = data._serverIdRef
                    record.createdStamp = data.createdStamp
                    record.deletedStamp = data.deletedStamp
                    record.syncStamp = data.syncStamp
                    record.deviceSyncStartStamp = data.deviceSyncStartStamp
                    record.updatedStamp = data.updatedStamp
                    record.userUpdatedStamp = data.userUpdatedStamp
                    record.userId = data.userId
                    record.createdBy = data.createdBy
                    record.createdByName = data.createdByName
                    record.lastModifiedBy = data.lastModifiedBy
                    record.lastModifiedByName = data.lastModifiedByName
                    record.proActivationStamp = data.proActivationStamp
                    record.proExpiryStamp = data.proExpiryStamp
                    record.proTrialExpiryStamp = data.proTrialExpiryStamp
                    record.smsCredits = data.smsCredits
                    record.whastappMessageCredits = data.whastappMessageCredits
                    record.paidWhastappMessageCredits = data.paidWhastappMessageCredits
                    record.billPrintCredit = data.billPrintCredit
                    record.profileLicences = data.profileLicences
                }
            }

            // The reread happens after the transaction commits and returns a detached copy.
            getByUUID(uuid)?.let { Licence ->
                return Licence
            }
        } catch (e: Exception) {
            Utils.logError(
                e,
                "LicenceDao :  ",
                " updateDb : "
            )
        }
        return null
    }

}
