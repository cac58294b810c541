/*
 * Holds an internal property reference that reads an Ingredient's minStock as a nullable Double.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientMinStockProperty: KProperty1<Ingredient, Double?> = Ingredient::minStock
