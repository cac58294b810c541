/*
 * Gives a writable reference to ItemCategory's name, a non-null String, so null cannot be set.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

public inline val ItemCategoryFieldName: KMutableProperty1<ItemCategory, String> get() = ItemCategory::name
