/*
 * Soft-deletes the Licence whose _localUUID matches by setting stamps inside a caller's Realm
 * write, keeping the record in place. It returns null when nothing matches and Unit otherwise.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Licence
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

internal class DeleteLicenceAction(
    private val localUuid: String,
    private val licence: Licence
) : (MutableRealm) -> Unit? {

    override operator fun invoke(realm: MutableRealm): Unit? {
        val record = realm.query<Licence>("_localUUID == $0", localUuid).first().find() ?: return null
        
        record.lastModifiedBy = licence.lastModifiedBy
        record.lastModifiedByName = licence.lastModifiedByName
        // One clock reading feeds all three stamps, so they stay equal.
        val currentTimeMillis = System.currentTimeMillis()
        record.deletedStamp = currentTimeMillis
        record.updatedStamp = currentTimeMillis
        record.userUpdatedStamp = currentTimeMillis

        return Unit
    }
}
