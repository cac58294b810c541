/*
 * Holds an internal property reference whose get returns an Ingredient's nullable Long syncStamp.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientSyncStampProperty: KProperty1<Ingredient, Long?> = Ingredient::syncStamp
