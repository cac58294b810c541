/*
 * Singleton property reference for Purchase.roundOffValue, holding a nullable Double. get and set
 * cast the untyped receiver to Purchase, so mismatched receivers throw.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseRoundOffValueField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "roundOffValue",
    "getRoundOffValue()Ljava/lang/Double;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).roundOffValue
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).roundOffValue = value as Double?
    }
}
