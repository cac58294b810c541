/*
 * Holds an internal property reference whose get returns an Ingredient's _localUUID as a nullable
 * string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

@Suppress("PropertyName")
internal val ingredientLocalUuidProperty: KProperty1<Ingredient, String?> = Ingredient::_localUUID
