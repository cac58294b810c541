/*
 * Property reference to the nullable Boolean onlineDukanItem of ItemLocal, giving untyped get and
 * set access by casting the receiver and value on each call.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("NAME_SHADOWING") internal object OnlineDukanItemProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "onlineDukanItem", "getOnlineDukanItem()Ljava/lang/Boolean;", 0)
{
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).onlineDukanItem
    }

    /**
     * A null value is stored as null; a non-Boolean value or a non-ItemLocal receiver throws
     * ClassCastException, leaving the field unchanged.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).onlineDukanItem = value as kotlin.Boolean?
    }
}
