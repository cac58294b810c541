/*
 * Gives a writable reference to ItemCategory's nullable Int savedPosition, usable with get and
 * set.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

public inline val ItemCategoryFieldSavedPosition: KMutableProperty1<ItemCategory, Int?> get() = ItemCategory::savedPosition
