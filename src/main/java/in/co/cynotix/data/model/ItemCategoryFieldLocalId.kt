/*
 * Gives a writable reference to ItemCategory's _localId, typed as a non-null BsonObjectId, so
 * setting it requires a value.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

public inline val ItemCategoryFieldLocalId: KMutableProperty1<ItemCategory, BsonObjectId> get() = ItemCategory::_localId
