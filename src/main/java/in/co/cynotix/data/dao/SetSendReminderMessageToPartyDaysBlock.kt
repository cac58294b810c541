/*
 * Writes a chosen reminder-days setting onto the Profile whose _localUUID matches, then restamps
 * that profile; invoke returns null when no profile matches and Unit after a write.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.util.enumeration.MessageCampaignDays
import io.realm.kotlin.MutableRealm

internal class SetSendReminderMessageToPartyDaysBlock(
    private val localUuid: String,
    private val messageCampaignDays: MessageCampaignDays,
) : (MutableRealm) -> Unit? {
    override fun invoke(
        mutableRealm: MutableRealm,
    ): Unit? {
        val profile: Profile =
            DaoHelpers.queryFirst(arrayOf<Any?>(localUuid), 1, mutableRealm, Profile::class, "_localUUID == $0") as Profile?
                ?: return null
        // The enum's storeValue is stored rather than the enum itself, so the profile field holds
        // the persisted form of the chosen days.
        profile.mcSendReminderMarketingMessageDays = messageCampaignDays.storeValue
        val timestamp: Long = System.currentTimeMillis()
        DaoHelpers.setProfileStamps(timestamp = timestamp, profile = profile, lastModified = timestamp)
        return Unit
    }
}
