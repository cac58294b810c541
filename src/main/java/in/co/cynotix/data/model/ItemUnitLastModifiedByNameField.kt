/*
 * Reads and writes ItemUnit's lastModifiedByName through one shared object; the property name and
 * its JVM getter signature go to the base class to identify it.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `lastModifiedByName` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitLastModifiedByNameField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "lastModifiedByName", "getLastModifiedByName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).lastModifiedByName

    /**
     * Writes null straight through.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).lastModifiedByName = value as String?
    }
}
