/*
 * Gives get and set access to an ItemUnit's deletedStamp through a single shared object that
 * extends the Kotlin mutable property reference base.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `deletedStamp` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitDeletedStampField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "deletedStamp", "getDeletedStamp()Ljava/lang/Long;", 0
) {
    /**
     * May return null, since the setter also stores null; the result comes back boxed as Any?.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).deletedStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).deletedStamp = value as Long?
    }
}
