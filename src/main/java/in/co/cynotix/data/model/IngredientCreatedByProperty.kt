/*
 * Holds a module-internal property reference that reads an Ingredient's nullable createdBy string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientCreatedByProperty: KProperty1<Ingredient, String?> = Ingredient::createdBy
