/*
 * Gives a writable reference to ItemCategory's nullable Long syncStamp, usable with get and set.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

public inline val ItemCategoryFieldSyncStamp: KMutableProperty1<ItemCategory, Long?> get() = ItemCategory::syncStamp
