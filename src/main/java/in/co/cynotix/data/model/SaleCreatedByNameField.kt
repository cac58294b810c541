/*
 * Reads and writes Sale's createdByName string through the property-reference API, given any
 * receiver that is a Sale.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleCreatedByNameField : MutablePropertyReference1Impl(Sale::class.java, "createdByName", "getCreatedByName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).createdByName

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).createdByName = saleFieldValue(value)
    }
}
