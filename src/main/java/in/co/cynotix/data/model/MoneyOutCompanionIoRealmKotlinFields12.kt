/*
 * Mutable property reference for MoneyOut.createdByName; passing a receiver that is not a MoneyOut
 * makes both get and set throw ClassCastException.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields12 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "createdByName",
    "getCreatedByName()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).createdByName

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).createdByName = value as kotlin.String?
    }
}
