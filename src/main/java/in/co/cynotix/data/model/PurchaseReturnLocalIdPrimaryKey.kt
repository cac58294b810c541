/*
 * Singleton delegating to PurchaseReturn._localId, whose BsonObjectId type is non-null, so values
 * are never null.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object PurchaseReturnLocalIdPrimaryKey : KMutableProperty1<PurchaseReturn, BsonObjectId> by PurchaseReturn::_localId
