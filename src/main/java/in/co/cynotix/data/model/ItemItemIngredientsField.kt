/*
 * Exposes Item.itemIngredients as a mutable property reference, so callers can read or replace the
 * whole list reflectively.
 */
package `in`.co.cynotix.data.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** @see Item.itemIngredients */
internal object ItemItemIngredientsField : MutablePropertyReference1Impl(
    Item::class.java,
    "itemIngredients",
    "getItemIngredients()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Item).itemIngredients

    /**
     * The cast checks only RealmList, because element types are erased, so the element type is not
     * verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).itemIngredients = value as RealmList<ItemIngredient>
    }
}
