/*
 * Holds a module-internal property reference that reads an Ingredient's nullable userId string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientUserIdProperty: KProperty1<Ingredient, String?> = Ingredient::userId
