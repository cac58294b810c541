/*
 * Applies a user edit to a stored ItemUnit: inside a write, it finds the record by _localUUID and,
 * if it is present, copies the name and modifier fields from unit.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.ItemUnit
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class UpdateItemUnitBlock(private val uuid: String, private val unit: ItemUnit):
    (MutableRealm) -> Unit{
    override fun invoke(realm: MutableRealm) {
        realm.run {
            query<ItemUnit>("_localUUID == $0", uuid).first().find()
        }?.also { local ->
            local.lastModifiedBy = unit.lastModifiedBy
            local.lastModifiedByName = unit.lastModifiedByName
            local.name = unit.name
            // Both edit stamps share one current time.
            val t = System.currentTimeMillis()
            local.updatedStamp = t
            local.userUpdatedStamp = t
        }
    }
}
