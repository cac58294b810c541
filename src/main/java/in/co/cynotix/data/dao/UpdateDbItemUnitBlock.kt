/*
 * Overwrites a stored ItemUnit with another copy's values: run inside a write, it finds the record
 * by _localUUID and, if it is found, copies the server reference, every stamp, the ownership and
 * author fields and the name from unit.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.ItemUnit
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class UpdateDbItemUnitBlock(private val uuid: String, private val unit: ItemUnit):
    (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.run {
            query<ItemUnit>("_localUUID == $0", uuid).first().find()
        }?.also { local ->
            local._serverIdRef = unit._serverIdRef
            local.createdStamp = unit.createdStamp
            local.deletedStamp = unit.deletedStamp
            // Stamps are taken as given, with no current time and no syncStamp adjustment, so
            // unit's values replace the local ones exactly.
            local.syncStamp = unit.syncStamp
            local.deviceSyncStartStamp = unit.deviceSyncStartStamp
            local.updatedStamp = unit.updatedStamp
            local.userUpdatedStamp = unit.userUpdatedStamp
            local.userId = unit.userId
            local.profileId = unit.profileId
            local.createdBy = unit.createdBy
            local.createdByName = unit.createdByName
            local.lastModifiedBy = unit.lastModifiedBy
            local.lastModifiedByName = unit.lastModifiedByName
            local.name = unit.name
        }
    }
}
