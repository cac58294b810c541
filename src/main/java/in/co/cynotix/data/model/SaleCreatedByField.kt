/*
 * Property reference for Sale's createdBy string, with set passing the raw value through
 * saleFieldValue before assignment.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleCreatedByField : MutablePropertyReference1Impl(Sale::class.java, "createdBy", "getCreatedBy()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).createdBy

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).createdBy = saleFieldValue(value)
    }
}
