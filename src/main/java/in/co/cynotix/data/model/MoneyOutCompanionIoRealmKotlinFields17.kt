/*
 * Mutable property reference to MoneyOut.billDateStamp; set expects a boxed Long or null, so
 * passing an Int or other number throws ClassCastException.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields17 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "billDateStamp",
    "getBillDateStamp()Ljava/lang/Long;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).billDateStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).billDateStamp = value as kotlin.Long?
    }
}
