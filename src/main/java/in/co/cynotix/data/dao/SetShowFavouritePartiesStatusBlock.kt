/*
 * Sets the favourite-parties display flag on the Profile matched by _localUUID and restamps it,
 * returning null if none matches.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class SetShowFavouritePartiesStatusBlock(
    private val localUuid: String,
    private val showFavouritePartiesStatus: Boolean,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        profile.iSetShowFavouritePartiesStatus = showFavouritePartiesStatus
        // One clock read feeds both timestamp and lastModified, so the two stamps always carry the
        // same value, for example 1000 for both.
        val timestamp: Long = System.currentTimeMillis()
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
