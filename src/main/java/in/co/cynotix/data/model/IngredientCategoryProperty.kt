/*
 * Exposes a module-internal reflective reference to an Ingredient's nullable category string.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KProperty1

internal val ingredientCategoryProperty: KProperty1<Ingredient, String?> = Ingredient::category
