/*
 * Holds an internal property reference that reads an Ingredient's nullable lastModifiedByName
 * string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientLastModifiedByNameProperty: KProperty1<Ingredient, String?> = Ingredient::lastModifiedByName
