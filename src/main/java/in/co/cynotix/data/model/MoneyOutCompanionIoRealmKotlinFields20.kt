/*
 * Mutable property reference to MoneyOut.paymentMode: get casts the receiver to MoneyOut and
 * returns the String, and set writes a String or null.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields20 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "paymentMode",
    "getPaymentMode()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).paymentMode

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).paymentMode = value as kotlin.String?
    }
}
