/*
 * Mutable property reference to MoneyOut.syncStamp, whose getter signature names java.lang.Long,
 * the boxed form a nullable Kotlin Long takes on the JVM.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields6 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "syncStamp",
    "getSyncStamp()Ljava/lang/Long;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).syncStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).syncStamp = value as kotlin.Long?
    }
}
