/*
 * Mutable property reference to MoneyOut.linkedPurchaseUUID; get returns whatever String or null
 * the receiver holds, and set overwrites it with the given value.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields22 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "linkedPurchaseUUID",
    "getLinkedPurchaseUUID()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).linkedPurchaseUUID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).linkedPurchaseUUID = value as kotlin.String?
    }
}
