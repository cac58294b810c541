/*
 * Holds a module-internal property reference that reads an Ingredient's nullable createdByName.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientCreatedByNameProperty: KProperty1<Ingredient, String?> = Ingredient::createdByName
