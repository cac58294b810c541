/*
 * Holds an internal property reference that reads an Ingredient's stock as a nullable Double.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientStockProperty: KProperty1<Ingredient, Double?> = Ingredient::stock
