/*
 * Property reference giving untyped get and set access to the ingredient list of ItemLocal.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference for itemIngredients, a RealmList of ItemIngredient; any other receiver type throws
 * ClassCastException.
 */
@Suppress("NAME_SHADOWING") internal object ItemIngredientsProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "itemIngredients", "getItemIngredients()Lio/realm/kotlin/types/RealmList;", 0)
{
    /**
     * Returns the list object held by the item itself, not a snapshot.
     */
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).itemIngredients
    }

    /**
     * Unlike the other references, the value is cast to a non-null RealmList, so passing null
     * fails the cast instead of clearing the field; erasure means element types go unchecked.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).itemIngredients = value as io.realm.kotlin.types.RealmList<`in`.co.cynotix.data.model.ItemIngredient>
    }
}
