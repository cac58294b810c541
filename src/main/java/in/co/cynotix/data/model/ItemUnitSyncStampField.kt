/*
 * A single object that gives get and set access to ItemUnit's syncStamp, a nullable Long according
 * to the getter signature.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `syncStamp` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitSyncStampField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "syncStamp", "getSyncStamp()Ljava/lang/Long;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).syncStamp

    /**
     * Only a boxed Long or null passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).syncStamp = value as Long?
    }
}
