/*
 * Property reference for Sale's userId string; a wrong receiver or value type throws
 * ClassCastException.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleUserIdField : MutablePropertyReference1Impl(Sale::class.java, "userId", "getUserId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).userId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).userId = saleFieldValue(value)
    }
}
