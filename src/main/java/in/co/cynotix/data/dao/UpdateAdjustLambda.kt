/*
 * Applies a user edit to a stored adjustment inside a write transaction. The item link, quantity,
 * note, unit and modifier are copied from the given adjustment, and both update stamps take one
 * current time.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.ItemStockAdjust
import io.realm.kotlin.MutableRealm

private class UpdateAdjustLambda(private val localUuid: String, private val adjust: ItemStockAdjust) :
    (MutableRealm) -> Unit? {
    override fun invoke(tx: MutableRealm) =
        tx.query(ItemStockAdjust::class, "_localUUID == $0", localUuid).first().find()?.run {
            lastModifiedBy = adjust.lastModifiedBy
            lastModifiedByName = adjust.lastModifiedByName
            linkedItemUUID = adjust.linkedItemUUID
            quantity = adjust.quantity
            note = adjust.note
            unit = adjust.unit
            // Sync, created and deleted stamps stay as they were.
            val timeStamp = System.currentTimeMillis()
            updatedStamp = timeStamp
            userUpdatedStamp = timeStamp
        }
}
