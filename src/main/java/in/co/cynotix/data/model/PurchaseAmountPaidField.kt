/*
 * Singleton mutable property reference to Purchase.amountPaid that reads and writes it through
 * casts. A non-Purchase receiver throws ClassCastException, and null is allowed.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseAmountPaidField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "amountPaid",
    "getAmountPaid()Ljava/lang/Double;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).amountPaid
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).amountPaid = value as Double?
    }
}
