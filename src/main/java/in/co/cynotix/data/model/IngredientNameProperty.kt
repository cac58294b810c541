/*
 * Holds a module-internal property reference that reads an Ingredient's nullable name string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientNameProperty: KProperty1<Ingredient, String?> = Ingredient::name
