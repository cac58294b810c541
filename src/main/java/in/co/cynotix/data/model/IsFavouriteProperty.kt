/*
 * Property reference to the nullable Boolean isFavourite of ItemLocal; the getter keeps the is
 * prefix, so the signature names isFavourite() rather than a get-prefixed method.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("NAME_SHADOWING") internal object IsFavouriteProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "isFavourite", "isFavourite()Ljava/lang/Boolean;", 0)
{
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).isFavourite
    }

    /**
     * A null value is stored as null; a non-Boolean value or a non-ItemLocal receiver throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).isFavourite = value as kotlin.Boolean?
    }
}
