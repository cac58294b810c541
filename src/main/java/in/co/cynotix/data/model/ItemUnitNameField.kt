/*
 * Gives get and set access to an ItemUnit's name through one shared property-reference object.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `name` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitNameField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "name", "getName()Ljava/lang/String;", 0
) {
    /**
     * A receiver that is not an ItemUnit throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).name

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).name = value as String?
    }
}
