/*
 * Exposes MoneyOut.userId as a reflective mutable property: get reads it from a receiver cast to
 * MoneyOut, and set writes a nullable String.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields10 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "userId",
    "getUserId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).userId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).userId = value as kotlin.String?
    }
}
