/*
 * Mutable property reference to MoneyOut.updatedStamp; get reads the current Long or null from the
 * receiver, and set replaces it with the given value.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields8 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "updatedStamp",
    "getUpdatedStamp()Ljava/lang/Long;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).updatedStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).updatedStamp = value as kotlin.Long?
    }
}
