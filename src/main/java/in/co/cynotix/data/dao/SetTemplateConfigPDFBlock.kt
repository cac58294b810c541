/*
 * Serializes a JSONObject template config to a string, stores it on the Profile matched by
 * _localUUID, then restamps the profile.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm
import org.json.JSONObject

internal class SetTemplateConfigPDFBlock(
    private val localUuid: String,
    private val templateConfig: JSONObject,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        // The profile keeps only the JSON text, so later changes to the templateConfig object do
        // not reach the stored value.
        profile.pdfSetTemplateConfig = templateConfig.toString()
        val timestamp: Long = System.currentTimeMillis()
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
