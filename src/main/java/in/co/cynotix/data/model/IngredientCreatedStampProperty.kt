/*
 * Holds an internal property reference whose get returns an Ingredient's nullable Long
 * createdStamp.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientCreatedStampProperty: KProperty1<Ingredient, Long?> = Ingredient::createdStamp
