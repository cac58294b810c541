/*
 * Gives a writable reference to ItemCategory's nullable String _localUUID, usable with get and
 * set.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

public inline val ItemCategoryFieldLocalUUID: KMutableProperty1<ItemCategory, String?> get() = ItemCategory::_localUUID
