/*
 * Property reference to isNonGstSupplies of ItemLocal, a nullable Int rather than a Boolean, with
 * get and set casting the untyped receiver and value.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("NAME_SHADOWING") internal object IsNonGstSuppliesProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "isNonGstSupplies", "isNonGstSupplies()Ljava/lang/Integer;", 0)
{
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).isNonGstSupplies
    }

    /**
     * A null value is stored as null; a non-Int value or a receiver that is not an ItemLocal
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).isNonGstSupplies = value as kotlin.Int?
    }
}
