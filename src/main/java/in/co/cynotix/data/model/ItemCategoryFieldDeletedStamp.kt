/*
 * Gives a writable reference to ItemCategory's nullable Long deletedStamp, usable with get and
 * set.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

public inline val ItemCategoryFieldDeletedStamp: KMutableProperty1<ItemCategory, Long?> get() = ItemCategory::deletedStamp
