/*
 * Sets the item-category-list display flag on the Profile whose _localUUID equals localUuid, then
 * restamps it.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class SetShowItemCategoryListStatusBlock(
    private val localUuid: String,
    private val showItemCategoryListStatus: Boolean,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        // The query binds localUuid to $0 as an argument rather than splicing it into the query
        // text, so the UUID's characters cannot change the query.
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        profile.iSetShowItemCategoryListStatus = showItemCategoryListStatus
        val timestamp: Long = System.currentTimeMillis()
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
