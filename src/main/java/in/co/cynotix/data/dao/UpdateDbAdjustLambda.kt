/*
 * Overwrites a stored adjustment, found by local UUID inside a write transaction, with each listed
 * field of the given adjustment, stamps and ownership included. No new time is taken, so the row
 * ends up with exactly the given record's values. If no row matches, the result is null and
 * nothing is written.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.ItemStockAdjust
import io.realm.kotlin.MutableRealm

private class UpdateDbAdjustLambda(private val localUuid: String, private val adjust: ItemStockAdjust) :
    (MutableRealm) -> Unit? {
    override fun invoke(tx: MutableRealm) =
        tx.query(ItemStockAdjust::class, "_localUUID == $0", localUuid).first().find()?.run {
            _serverIdRef = adjust._serverIdRef
            createdStamp = adjust.createdStamp
            deletedStamp = adjust.deletedStamp
            // The sync stamp is copied as is, without the push past the update stamp that saveDb
            // applies.
            syncStamp = adjust.syncStamp
            deviceSyncStartStamp = adjust.deviceSyncStartStamp
            updatedStamp = adjust.updatedStamp
            userUpdatedStamp = adjust.userUpdatedStamp
            userId = adjust.userId
            profileId = adjust.profileId
            createdBy = adjust.createdBy
            createdByName = adjust.createdByName
            lastModifiedBy = adjust.lastModifiedBy
            lastModifiedByName = adjust.lastModifiedByName
            linkedItemUUID = adjust.linkedItemUUID
            quantity = adjust.quantity
            note = adjust.note
            unit = adjust.unit
        }
}
