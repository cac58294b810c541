/*
 * Holds a module-internal property reference that reads an Ingredient's nullable profileId string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientProfileIdProperty: KProperty1<Ingredient, String?> = Ingredient::profileId
