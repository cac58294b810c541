/*
 * Mutable property reference to MoneyOut.totalAmount; set takes a boxed Double or null, and a
 * Float or Int value fails its cast.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields19 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "totalAmount",
    "getTotalAmount()Ljava/lang/Double;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).totalAmount

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).totalAmount = value as kotlin.Double?
    }
}
