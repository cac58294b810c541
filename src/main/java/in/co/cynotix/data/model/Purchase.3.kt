/*
 * Models a purchase stored in Realm. Every field is marked with Gson's Expose annotation for both
 * serialization and deserialization, so a Gson instance that requires Expose still keeps them all.
 * The record links a party, its money-out entries and a purchase return by UUID.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class Purchase : RealmObject, BaseModel {

    @Expose(serialize = true, deserialize = true)
    var senderProvience: String? = null

    @Expose(serialize = true, deserialize = true)
    var roundOffValue: Double? = null

    /**
     * Implements a property that BaseModel declares.
     */
    @Expose(serialize = true, deserialize = true)
    override var lastModifiedByName: String? = null

    @Expose(serialize = true, deserialize = true)
    var linkedPurchaseReturnUUID: String? = null

    /**
     * Starts as an empty Realm list rather than null, so entries can be added without a null
     * check.
     */
    @Expose(serialize = true, deserialize = true)
    var moneyOuts: RealmList<MoneyOutLocal> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    var party: PartyLocal? = null

    @Expose(serialize = true, deserialize = true)
    var profileId: String? = null

    @Expose(serialize = true, deserialize = true)
    var note: String? = null
}
