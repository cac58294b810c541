/*
 * Gives a writable reference to ItemCategory's nullable String createdByName, usable with get and
 * set.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

public inline val ItemCategoryFieldCreatedByName: KMutableProperty1<ItemCategory, String?> get() = ItemCategory::createdByName
