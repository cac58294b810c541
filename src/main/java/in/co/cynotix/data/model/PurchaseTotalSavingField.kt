/*
 * Singleton property reference for Purchase.totalSaving as a nullable Double. Accessors cast the
 * untyped receiver to Purchase, and a wrong receiver type throws ClassCastException.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseTotalSavingField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "totalSaving",
    "getTotalSaving()Ljava/lang/Double;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).totalSaving
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).totalSaving = value as Double?
    }
}
