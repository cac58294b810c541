/*
 * Holds an internal property reference whose get returns an Ingredient's nullable Long
 * updatedStamp.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientUpdatedStampProperty: KProperty1<Ingredient, Long?> = Ingredient::updatedStamp
