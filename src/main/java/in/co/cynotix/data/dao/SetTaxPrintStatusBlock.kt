/*
 * Writes the tax print flag onto the Profile found by _localUUID and restamps it with the current
 * time.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class SetTaxPrintStatusBlock(
    private val localUuid: String,
    private val taxPrintStatus: Boolean,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        profile.pSetTaxPrintStatus = taxPrintStatus
        // The timestamp is epoch milliseconds from System.currentTimeMillis, read once and passed
        // as both timestamp and lastModified.
        val timestamp: Long = System.currentTimeMillis()
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
