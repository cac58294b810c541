/*
 * Returns the same _localId reference as ItemCategoryFieldLocalId, under a name that marks it as
 * the primary key.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

public inline val ItemCategoryPrimaryKeyLocalId: KMutableProperty1<ItemCategory, BsonObjectId> get() = ItemCategory::_localId
