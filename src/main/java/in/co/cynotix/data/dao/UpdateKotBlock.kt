/*
 * Applies a user edit to the stored Kot with a given local UUID inside a Realm write, copying
 * modifier, sale link, number and item state fields.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Kot
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

private class UpdateKotBlock(
    private val uuid: String,
    private val kot: Kot
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val local = realm.query<Kot>("_localUUID == $0", uuid).first().find()
        local?.apply {
            lastModifiedBy     = kot.lastModifiedBy
            lastModifiedByName = kot.lastModifiedByName
            linkedSaleUUID     = kot.linkedSaleUUID
            kotNo              = kot.kotNo
            billStateItems     = kot.billStateItems
            printStateItems    = kot.printStateItems
            // One time feeds both stamps so they stay equal; created, deleted and sync stamps are
            // left unchanged.
            val t = System.currentTimeMillis()
            updatedStamp     = t
            userUpdatedStamp = t
        }
        return local?.let { }
    }
}
