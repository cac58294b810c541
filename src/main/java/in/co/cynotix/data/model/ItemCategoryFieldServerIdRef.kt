/*
 * Gives a writable reference to ItemCategory's nullable String _serverIdRef, usable with get and
 * set.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

public inline val ItemCategoryFieldServerIdRef: KMutableProperty1<ItemCategory, String?> get() = ItemCategory::_serverIdRef
