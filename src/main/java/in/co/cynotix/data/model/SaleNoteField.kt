/*
 * Reads and writes Sale's note string through a property reference, casting the receiver to Sale
 * each time.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleNoteField : MutablePropertyReference1Impl(Sale::class.java, "note", "getNote()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).note

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).note = saleFieldValue(value)
    }
}
