/*
 * Copies _serverIdRef and syncStamp from a source Profile onto the stored Profile with the given
 * _localUUID. It returns null when no stored Profile matches.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class UpdateSyncStampAction(
    private val localUuid: String,
    private val syncSourceProfile: Profile,
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val existing = DaoHelpers.queryFirst(
            arrayOf(localUuid), 1, realm, Profile::class, "_localUUID == $0"
        ) as Profile?

        return existing?.let {
            it._serverIdRef = syncSourceProfile._serverIdRef
            it.syncStamp = syncSourceProfile.syncStamp
        }
    }
}
