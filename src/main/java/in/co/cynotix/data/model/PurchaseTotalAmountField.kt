/*
 * Singleton mutable property reference to Purchase.totalAmount. get returns the nullable Double,
 * and set casts both receiver and value before assigning, throwing on mismatched types.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseTotalAmountField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "totalAmount",
    "getTotalAmount()Ljava/lang/Double;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).totalAmount
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).totalAmount = value as Double?
    }
}
