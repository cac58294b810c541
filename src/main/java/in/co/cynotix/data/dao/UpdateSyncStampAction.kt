/*
 * Copies only _serverIdRef and syncStamp from licence onto the stored record matched by localUuid
 * within a Realm write, leaving updatedStamp unchanged. It returns null when no record matches and
 * Unit otherwise.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Licence
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

internal class UpdateSyncStampAction(
    private val localUuid: String,
    private val licence: Licence
) : (MutableRealm) -> Unit? {

    override operator fun invoke(realm: MutableRealm): Unit? {
        val record = realm.query<Licence>("_localUUID == $0", localUuid).first().find() ?: return null
        record._serverIdRef = licence._serverIdRef
        record.syncStamp = licence.syncStamp
        return Unit
    }
}
