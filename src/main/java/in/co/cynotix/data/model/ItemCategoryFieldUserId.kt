/*
 * Gives a writable reference to ItemCategory's nullable String userId, usable with get and set.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

public inline val ItemCategoryFieldUserId: KMutableProperty1<ItemCategory, String?> get() = ItemCategory::userId
