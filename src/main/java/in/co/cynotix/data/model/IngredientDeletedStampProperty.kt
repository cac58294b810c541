/*
 * Holds an internal property reference whose get returns an Ingredient's nullable Long
 * deletedStamp.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientDeletedStampProperty: KProperty1<Ingredient, Long?> = Ingredient::deletedStamp
