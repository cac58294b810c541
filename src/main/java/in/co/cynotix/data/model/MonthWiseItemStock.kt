package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * An item's stock kept month by month: ledger maps a month key to that month's change and
 * ledgerStock holds the running total.
 */
class MonthWiseItemStock : RealmObject {
    @PrimaryKey
    var _localId: BsonObjectId = BsonObjectId()
    @Expose(serialize = true, deserialize = true)
    var itemLocalUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    var ledgerStock: Double? = null
    @Expose(serialize = true, deserialize = true)
    var ledger: RealmDictionary<Double> = realmDictionaryOf()
}
