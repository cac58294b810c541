/*
 * For each given profile, copies its updatedStamp onto the stored Profile with the same
 * _localUUID. The result has one entry per input, and an entry is null where the UUID is null or
 * nothing matches.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class UpdateUpdatedStampAction(
    private val profiles: List<Profile>
) : (MutableRealm) -> List<Unit?> {
    override fun invoke(realm: MutableRealm) = profiles.map { profile ->
        profile._localUUID?.let { localId ->
            DaoHelpers.queryFirst(
                arrayOf(localId), 1, realm, Profile::class, "_localUUID == $0"
            ) as Profile?
        }?.let { existing ->
            existing.updatedStamp = profile.updatedStamp
        }
    }
}
