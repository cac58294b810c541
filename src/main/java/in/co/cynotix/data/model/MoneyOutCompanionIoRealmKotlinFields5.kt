/*
 * Read-write reference to MoneyOut.deletedStamp, a nullable Long; the cast lets set store null,
 * while a non-MoneyOut receiver throws ClassCastException.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields5 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "deletedStamp",
    "getDeletedStamp()Ljava/lang/Long;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).deletedStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).deletedStamp = value as kotlin.Long?
    }
}
