/*
 * Applies a user edit inside a Realm write by copying only the editor, start, end and note from
 * data, and stamps updatedStamp and userUpdatedStamp with one current time. Sync fields stay
 * untouched, and an unknown uuid yields null.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.CutOffDay
import io.realm.kotlin.MutableRealm

internal class UpdateCutOffDayBlock(private val uuid: String, private val data: CutOffDay) : (MutableRealm) -> Unit? {

    override fun invoke(realm: MutableRealm): Unit? {
        return realm.findObject(uuid, CutOffDay::class)?.let {
           it.lastModifiedBy = data.lastModifiedBy
            it.lastModifiedByName = data.lastModifiedByName
            it.startStamp = data.startStamp
            it.endStamp = data.endStamp
            it.note = data.note

            it.updatedStamp = System.currentTimeMillis()
            it.userUpdatedStamp = it.updatedStamp
        }
    }
}
