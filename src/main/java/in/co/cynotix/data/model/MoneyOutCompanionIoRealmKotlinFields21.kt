/*
 * Reflective read-write access to MoneyOut.paymentId; the owner class, property name and getter
 * signature given to the base constructor identify the property.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields21 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "paymentId",
    "getPaymentId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).paymentId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).paymentId = value as kotlin.String?
    }
}
