/*
 * Property reference to the nullable Boolean ppIncTax of ItemLocal, giving untyped get and set
 * access by casting the receiver and value on each call.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("NAME_SHADOWING") internal object PpIncTaxProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "ppIncTax", "getPpIncTax()Ljava/lang/Boolean;", 0)
{
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).ppIncTax
    }

    /**
     * A null value is stored as null; a non-Boolean value or a non-ItemLocal receiver throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).ppIncTax = value as kotlin.Boolean?
    }
}
