/*
 * Property reference to isTaxExempted of ItemLocal, a nullable Int rather than a Boolean, with get
 * and set casting the untyped receiver and value.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("NAME_SHADOWING") internal object IsTaxExemptedProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "isTaxExempted", "isTaxExempted()Ljava/lang/Integer;", 0)
{
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).isTaxExempted
    }

    /**
     * A null value is stored as null; a non-Int value or a receiver that is not an ItemLocal
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).isTaxExempted = value as kotlin.Int?
    }
}
