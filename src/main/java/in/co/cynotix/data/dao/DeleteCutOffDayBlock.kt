/*
 * Soft-deletes a CutOffDay inside a Realm write: the row stays stored, takes the deleter from
 * data, and gets one shared current time in deletedStamp, updatedStamp and userUpdatedStamp; an
 * unknown uuid yields null.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.CutOffDay
import io.realm.kotlin.MutableRealm

internal class DeleteCutOffDayBlock(private val uuid: String, private val data: CutOffDay) :
        (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        return realm.findObject(uuid, CutOffDay::class)?.let {
            it.lastModifiedBy = data.lastModifiedBy
            it.lastModifiedByName = data.lastModifiedByName
            it.deletedStamp = System.currentTimeMillis()
            it.updatedStamp = it.deletedStamp
            it.userUpdatedStamp = it.deletedStamp
        }
    }
}
