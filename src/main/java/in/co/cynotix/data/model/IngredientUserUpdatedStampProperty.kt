/*
 * Holds an internal property reference whose get returns an Ingredient's nullable Long
 * userUpdatedStamp.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientUserUpdatedStampProperty: KProperty1<Ingredient, Long?> = Ingredient::userUpdatedStamp
