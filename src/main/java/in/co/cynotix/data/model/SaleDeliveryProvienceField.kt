/*
 * Gives untyped read and write access to Sale's deliveryProvience string, casting the receiver to
 * Sale on every call.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleDeliveryProvienceField : MutablePropertyReference1Impl(Sale::class.java, "deliveryProvience", "getDeliveryProvience()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).deliveryProvience

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).deliveryProvience = saleFieldValue(value)
    }
}
