/*
 * Gives a writable reference to ItemCategory's nullable Long createdStamp, usable with get and
 * set.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

public inline val ItemCategoryFieldCreatedStamp: KMutableProperty1<ItemCategory, Long?> get() = ItemCategory::createdStamp
