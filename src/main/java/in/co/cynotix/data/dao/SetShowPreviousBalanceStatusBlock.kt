/*
 * Copies showPreviousBalanceStatus into the profile's iSetAutoPreviousBalanceStatus field and
 * restamps the profile; a missing profile yields null and no change.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class SetShowPreviousBalanceStatusBlock(
    private val localUuid: String,
    private val showPreviousBalanceStatus: Boolean,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        profile.iSetAutoPreviousBalanceStatus = showPreviousBalanceStatus
        val timestamp: Long = System.currentTimeMillis()
        // Stamping runs only after the field is set, so the recorded time follows the change it
        // marks.
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
