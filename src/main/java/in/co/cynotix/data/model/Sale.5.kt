/*
 * Sale record stored by Realm; Gson set to require @Expose serializes only the marked fields,
 * while @Ignore fields stay out of Realm storage.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore

open class Sale() : RealmObject, BaseModel {

    @Expose
    var gstAmount: Double? = null

    // KOT data is kept in memory only and is not persisted by Realm
    @Ignore
    var kotNo: String? = null

    @Ignore
    var kotStamp: Long? = null

    /**
     * Overrides a BaseModel property, so it is required by that interface.
     */
    @Expose
    override var lastModifiedBy: String? = null

    @Expose
    override var lastModifiedByName: String? = null

    @Expose
    var linkedSaleReturnUUID: String? = null

    @Expose
    var note: String? = null

    @Expose
    var party: PartyLocal? = null

    @Expose
    var partyPreviousBalance: Double? = null

    @Expose
    var partySecondary: PartyLocal? = null

    /**
     * Starts as an empty list rather than null.
     */
    @Expose
    var moneyIns: RealmList<MoneyInLocal> = realmListOf()

    /**
     * Neither persisted nor exposed to Gson, so it lives only in memory.
     */
    @Ignore
    var kotItems: RealmList<KotItem> = realmListOf()
}
