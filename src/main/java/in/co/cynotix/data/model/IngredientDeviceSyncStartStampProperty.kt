/*
 * Holds an internal property reference to an Ingredient's nullable Long deviceSyncStartStamp
 * value.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientDeviceSyncStartStampProperty: KProperty1<Ingredient, Long?> = Ingredient::deviceSyncStartStamp
