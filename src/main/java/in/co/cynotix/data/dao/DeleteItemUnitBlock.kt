/*
 * Marks a stored ItemUnit deleted instead of removing it: run inside a write, it finds the record
 * by _localUUID, and a missing record is skipped.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.ItemUnit
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class DeleteItemUnitBlock(private val uuid: String, private val unit: ItemUnit):
    (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.run {
            query<ItemUnit>("_localUUID == $0", uuid).first().find()
        }?.also { local ->
            local.lastModifiedBy = unit.lastModifiedBy
            local.lastModifiedByName = unit.lastModifiedByName
            // One time reading keeps the deleted, updated and user-updated stamps identical.
            val t = System.currentTimeMillis()
            local.deletedStamp = t
            local.updatedStamp = t
            local.userUpdatedStamp = t
        }
    }
}
