/*
 * Property reference to isTaxZero of ItemLocal, a nullable Int rather than a Boolean, with get and
 * set casting the untyped receiver and value.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("NAME_SHADOWING") internal object IsTaxZeroProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "isTaxZero", "isTaxZero()Ljava/lang/Integer;", 0)
{
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).isTaxZero
    }

    /**
     * A null value is stored as null; a non-Int value or a non-ItemLocal receiver throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).isTaxZero = value as kotlin.Int?
    }
}
