/*
 * Copies the modifier and licence credit fields from licence onto the stored record matched by
 * localUuid within a Realm write, leaving identity and sync fields untouched. It returns null when
 * nothing matches and Unit otherwise, so callers can tell a miss from a success.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Licence
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

internal class UpdateLicenceAction(
    private val localUuid: String,
    private val licence: Licence
) : (MutableRealm) -> Unit? {

    override operator fun invoke(realm: MutableRealm): Unit? {
        val record = realm.query<Licence>("_localUUID == $0", localUuid).first().find() ?: return null
        record.lastModifiedBy = licence.lastModifiedBy
        record.lastModifiedByName = licence.lastModifiedByName
        record.proActivationStamp = licence.proActivationStamp
        record.proExpiryStamp = licence.proExpiryStamp
        record.proTrialExpiryStamp = licence.proTrialExpiryStamp
        record.smsCredits = licence.smsCredits
        record.whastappMessageCredits = licence.whastappMessageCredits
        record.paidWhastappMessageCredits = licence.paidWhastappMessageCredits
        record.billPrintCredit = licence.billPrintCredit
        record.profileLicences = licence.profileLicences

        // Both stamps come from one clock reading and so stay equal; syncStamp is not touched
        // here.
        val currentTimeMillis = System.currentTimeMillis()
        record.updatedStamp = currentTimeMillis
        record.userUpdatedStamp = currentTimeMillis
        return Unit
    }
}
