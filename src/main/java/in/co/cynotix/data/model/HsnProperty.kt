/*
 * Property reference to the nullable String hsn of ItemLocal, giving untyped get and set access by
 * casting the receiver and value on each call.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("NAME_SHADOWING") internal object HsnProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "hsn", "getHsn()Ljava/lang/String;", 0)
{
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).hsn
    }

    /**
     * A null value is stored as null; a non-String value or a non-ItemLocal receiver throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).hsn = value as kotlin.String?
    }
}
