/*
 * Gives a writable reference to ItemCategory's nullable String createdBy, usable with get and set.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

public inline val ItemCategoryFieldCreatedBy: KMutableProperty1<ItemCategory, String?> get() = ItemCategory::createdBy
