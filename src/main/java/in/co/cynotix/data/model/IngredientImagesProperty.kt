/*
 * Holds an internal property reference to an Ingredient's images, typed as a star-projected
 * nullable RealmList.
 */
package `in`.co.cynotix.data.model

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KProperty1

internal val ingredientImagesProperty: KProperty1<Ingredient, RealmList<*>?> = Ingredient::images
