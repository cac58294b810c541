/*
 * Marks a stored adjustment as deleted inside a write transaction, keeping the row and recording
 * who deleted it.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.ItemStockAdjust
import io.realm.kotlin.MutableRealm

private class DeleteAdjustLambda(private val localUuid: String, private val adjust: ItemStockAdjust) :
    (MutableRealm) -> Unit? {
    override fun invoke(tx: MutableRealm) =
        tx.query(ItemStockAdjust::class, "_localUUID == $0", localUuid).find().firstOrNull()?.run {
            lastModifiedBy = adjust.lastModifiedBy
            lastModifiedByName = adjust.lastModifiedByName
            // One clock read keeps the deleted stamp and both update stamps equal; if no row
            // matches, the result is null and nothing changes.
            val timeStamp = System.currentTimeMillis()
            deletedStamp = timeStamp
            updatedStamp = timeStamp
            userUpdatedStamp = timeStamp
        }
}
