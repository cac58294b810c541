/*
 * Holds an internal property reference whose get returns an Ingredient's nullable _serverIdRef
 * string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

@Suppress("PropertyName")
internal val ingredientServerIdRefProperty: KProperty1<Ingredient, String?> = Ingredient::_serverIdRef
