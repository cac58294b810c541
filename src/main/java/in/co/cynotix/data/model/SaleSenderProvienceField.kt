/*
 * Property reference for Sale's senderProvience string; like deliveryProvience, the value to set
 * goes through saleFieldValue unchanged.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleSenderProvienceField : MutablePropertyReference1Impl(Sale::class.java, "senderProvience", "getSenderProvience()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).senderProvience

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).senderProvience = saleFieldValue(value)
    }
}
