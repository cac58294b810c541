/*
 * Holds a module-internal property reference that reads an Ingredient's nullable unit string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientUnitProperty: KProperty1<Ingredient, String?> = Ingredient::unit
