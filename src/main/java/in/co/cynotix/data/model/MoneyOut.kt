package `in`.co.cynotix.data.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm-persisted type; instances are stored and queried through Realm.
 */
class MoneyOut: RealmObject {
    /**
     * Primary key must be unique per object; null until assigned.
     */
    @PrimaryKey
    var _localId: BsonObjectId? = null
}
