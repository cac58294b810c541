/*
 * Property reference to the nullable Double cessPercentage of ItemLocal, giving untyped get and
 * set access by casting the receiver and value on each call.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("NAME_SHADOWING") internal object CessPercentageProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "cessPercentage", "getCessPercentage()Ljava/lang/Double;", 0)
{
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).cessPercentage
    }

    /**
     * A null value is stored as null; a non-Double value or a receiver that is not an ItemLocal
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).cessPercentage = value as kotlin.Double?
    }
}
