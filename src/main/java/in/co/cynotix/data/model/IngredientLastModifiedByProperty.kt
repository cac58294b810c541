/*
 * Holds an internal property reference that reads an Ingredient's nullable lastModifiedBy string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientLastModifiedByProperty: KProperty1<Ingredient, String?> = Ingredient::lastModifiedBy
