/*
 * Property reference for Sale's lastModifiedByName string; both methods throw ClassCastException
 * when the receiver is not a Sale.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleLastModifiedByNameField : MutablePropertyReference1Impl(Sale::class.java, "lastModifiedByName", "getLastModifiedByName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).lastModifiedByName

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).lastModifiedByName = saleFieldValue(value)
    }
}
