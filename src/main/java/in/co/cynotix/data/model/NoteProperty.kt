/*
 * Property reference to note of ItemLocal, typed as a nullable Double, giving untyped get and set
 * access by casting receiver and value.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("NAME_SHADOWING") internal object NoteProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "note", "getNote()Ljava/lang/Double;", 0)
{
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).note
    }

    /**
     * A String or other non-Double value throws ClassCastException; null is stored as null.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).note = value as kotlin.Double?
    }
}
