/*
 * Read-write property reference to MoneyOut.userUpdatedStamp; set accepts only a boxed Long or
 * null and throws ClassCastException for any other value type.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields9 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "userUpdatedStamp",
    "getUserUpdatedStamp()Ljava/lang/Long;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).userUpdatedStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).userUpdatedStamp = value as kotlin.Long?
    }
}
