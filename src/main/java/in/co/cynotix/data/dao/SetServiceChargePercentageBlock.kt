/*
 * Sets the service charge percentage on the Profile matched by _localUUID and restamps it, inside
 * the MutableRealm the caller hands in.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class SetServiceChargePercentageBlock(
    private val localUuid: String,
    private val serviceChargePercentage: Double,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        // A missing profile ends invoke with null before any field changes, so callers can tell
        // "not found" apart from the Unit of a finished update.
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        profile.iSetServiceChargePercentage = serviceChargePercentage
        val timestamp: Long = System.currentTimeMillis()
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
