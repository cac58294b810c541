/*
 * Stores terms-and-conditions text on the Profile matched by _localUUID and restamps it; returns
 * null if no profile matches.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

internal class SetTermsAndConditionsBlock(
    private val localUuid: String,
    private val termsAndConditions: String,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        // The text is written exactly as given, with no trimming or length check here.
        profile.pSetTermsAndConditions = termsAndConditions
        val timestamp: Long = System.currentTimeMillis()
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
