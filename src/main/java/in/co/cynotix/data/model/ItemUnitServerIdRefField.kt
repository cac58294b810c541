/*
 * A shared property reference onto ItemUnit's _serverIdRef, exposing it as an untyped get and set
 * pair over any receiver that is an ItemUnit.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `_serverIdRef` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitServerIdRefField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "_serverIdRef", "get_serverIdRef()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).`_serverIdRef`

    /**
     * Null is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).`_serverIdRef` = value as String?
    }
}
