/*
 * Sets pSetTokenNoPrintStatus on the Profile matched by _localUUID and restamps it within the
 * caller's MutableRealm.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class SetTokenNoPrintStatusBlock(
    private val localUuid: String,
    private val tokenNoPrintStatus: Boolean,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        profile.pSetTokenNoPrintStatus = tokenNoPrintStatus
        val timestamp: Long = System.currentTimeMillis()
        // Each call restamps the profile, even if tokenNoPrintStatus equals the stored value.
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
