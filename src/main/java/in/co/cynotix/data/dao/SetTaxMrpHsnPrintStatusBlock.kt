/*
 * Sets pSetTaxMrpHsnPrintStatus on the Profile matched by _localUUID, then restamps it; a null
 * result means no profile matched.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class SetTaxMrpHsnPrintStatusBlock(
    private val localUuid: String,
    private val taxMrpHsnPrintStatus: Boolean,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        // True and false are both written as given with no comparison to the old value, so the
        // stamps update even when nothing changes.
        profile.pSetTaxMrpHsnPrintStatus = taxMrpHsnPrintStatus
        val timestamp: Long = System.currentTimeMillis()
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
