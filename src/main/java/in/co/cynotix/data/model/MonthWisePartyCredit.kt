/*
 * Holds one party's credit total and a string-keyed map of Double values as a Realm object; a Gson
 * set to use @Expose reads and writes only the three annotated fields.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class MonthWisePartyCredit : RealmObject {

    @PrimaryKey
    var _localId: BsonObjectId = BsonObjectId()

    @Expose(deserialize = true, serialize = true)
    var partyLocalUUID: String? = null

    @Expose(deserialize = true, serialize = true)
    var ledgerCredit: Double? = null

    @Expose(deserialize = true, serialize = true)
    var ledger: RealmDictionary<Double> = realmDictionaryOf()
}
