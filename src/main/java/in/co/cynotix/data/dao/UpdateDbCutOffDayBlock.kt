/*
 * Overwrites a stored CutOffDay inside a Realm write with every field of data except _localUUID,
 * and yields null when the uuid is unknown.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.CutOffDay
import io.realm.kotlin.MutableRealm

internal class UpdateDbCutOffDayBlock(private val uuid: String, private val data: CutOffDay) :
    (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        return realm.findObject(uuid, CutOffDay::class)?.let {
            it._serverIdRef = data._serverIdRef
            // Timestamps are taken from data as given. There is no current-time stamping as in
            // UpdateCutOffDayBlock and no syncStamp bump as in saveDb, so the row mirrors the
            // incoming copy exactly.
            it.createdStamp = data.createdStamp
            it.deletedStamp = data.deletedStamp
            it.syncStamp = data.syncStamp
            it.deviceSyncStartStamp = data.deviceSyncStartStamp
            it.updatedStamp = data.updatedStamp
            it.userUpdatedStamp = data.userUpdatedStamp

            it.userId = data.userId
            it.profileId = data.profileId
            it.createdBy = data.createdBy
            it.createdByName = data.createdByName
            it.lastModifiedBy = data.lastModifiedBy
            it.lastModifiedByName = data.lastModifiedByName

            it.startStamp = data.startStamp
            it.endStamp = data.endStamp
            it.note = data.note

        }
    }
}
