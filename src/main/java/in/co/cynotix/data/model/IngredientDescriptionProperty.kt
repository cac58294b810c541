/*
 * Holds an internal property reference that reads an Ingredient's nullable description string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientDescriptionProperty: KProperty1<Ingredient, String?> = Ingredient::description
