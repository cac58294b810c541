/*
 * Sets the stock display flag on the Profile found by _localUUID and restamps it in the given
 * MutableRealm.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class SetShowStockStatusBlock(
    private val localUuid: String,
    private val showStockStatus: Boolean,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        // The as Profile? cast lets a null result fall through to the elvis and return null
        // instead of throwing.
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        profile.iSetShowStockStatus = showStockStatus
        val timestamp: Long = System.currentTimeMillis()
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
