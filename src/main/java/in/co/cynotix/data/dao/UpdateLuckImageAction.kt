/*
 * Sets luckyImageLink on the Profile whose _localUUID matches, and is run with a MutableRealm. It
 * returns null and changes nothing when no Profile matches.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class UpdateLuckImageAction(
    private val localUuid: String,
    private val luckyImageLink: String
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val existing = DaoHelpers.queryFirst(
            arrayOf(localUuid), 1, realm, Profile::class, "_localUUID == $0"
        ) as Profile?

        return existing?.let { it.luckyImageLink = luckyImageLink }
    }
}
