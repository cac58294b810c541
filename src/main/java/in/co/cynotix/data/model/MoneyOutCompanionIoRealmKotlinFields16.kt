/*
 * Exposes MoneyOut.billNo as a mutable property reference whose getter reads, and whose setter
 * writes, a nullable String on the receiver.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields16 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "billNo",
    "getBillNo()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).billNo

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).billNo = value as kotlin.String?
    }
}
