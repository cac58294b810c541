/*
 * Copies stamps, ownership, names, sale link and item fields from the given Kot onto the stored
 * Kot with the same local UUID inside a Realm write.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Kot
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

private class UpdateKotDbBlock(
    private val uuid: String,
    private val kot: Kot
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val local = realm.query<Kot>("_localUUID == $0", uuid).first().find()
        local?.apply {
            // Unlike the user-edit update, stamps are taken from the source as they are rather
            // than set to the current time, so the incoming order of syncStamp and updatedStamp is
            // preserved.
            _serverIdRef        = kot._serverIdRef
            createdStamp        = kot.createdStamp
            deletedStamp        = kot.deletedStamp
            syncStamp           = kot.syncStamp
            deviceSyncStartStamp = kot.deviceSyncStartStamp
            updatedStamp        = kot.updatedStamp
            userUpdatedStamp    = kot.userUpdatedStamp
            userId              = kot.userId
            profileId           = kot.profileId
            createdBy           = kot.createdBy
            createdByName       = kot.createdByName
            lastModifiedBy      = kot.lastModifiedBy
            lastModifiedByName  = kot.lastModifiedByName
            linkedSaleUUID      = kot.linkedSaleUUID
            kotNo               = kot.kotNo
            billStateItems      = kot.billStateItems
            printStateItems     = kot.printStateItems
        }
        // Returns null when no record matches, leaving the Realm unchanged.
        return local?.let { }
    }
}
