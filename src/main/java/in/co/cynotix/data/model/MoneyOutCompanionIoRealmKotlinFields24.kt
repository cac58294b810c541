/*
 * Mutable property reference to MoneyOut.linkedSaleReturnUUID; set casts the value to String?
 * before assigning, so a wrong type throws before the receiver's field changes.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MoneyOutCompanionIoRealmKotlinFields24 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "linkedSaleReturnUUID",
    "getLinkedSaleReturnUUID()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut).linkedSaleReturnUUID

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut).linkedSaleReturnUUID = value as kotlin.String?
    }
}
