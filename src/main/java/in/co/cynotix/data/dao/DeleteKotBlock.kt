/*
 * Soft-deletes the Kot with a given local UUID inside a Realm write, copying the modifier fields
 * from the given Kot.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Kot
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

private class DeleteKotBlock(
    private val uuid: String,
    private val data: Kot
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val kot = realm.query<Kot>("_localUUID == $0", uuid).first().find()
        kot?.apply {
            lastModifiedBy     = data.lastModifiedBy
            lastModifiedByName = data.lastModifiedByName
            deletedStamp       = System.currentTimeMillis()
            // Reusing deletedStamp keeps all three stamps equal; a missing record is left
            // untouched and yields null.
            updatedStamp       = deletedStamp
            userUpdatedStamp   = deletedStamp
        }
        return kot?.let { }
    }
}
