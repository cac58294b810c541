/*
 * Mutable property reference to MoneyOut.createdStamp; get returns the boxed Long or null, and set
 * requires a Long, so an Int value fails.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields4 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "createdStamp",
    "getCreatedStamp()Ljava/lang/Long;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).createdStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).createdStamp = value as kotlin.Long?
    }
}
