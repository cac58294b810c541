/*
 * Singleton mutable property reference for Purchase.linkedPurchaseReturnUUID, typed by its getter
 * signature as String. Both accessors cast the receiver to Purchase, and set also accepts null.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseLinkedPurchaseReturnUUIDField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "linkedPurchaseReturnUUID",
    "getLinkedPurchaseReturnUUID()Ljava/lang/String;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).linkedPurchaseReturnUUID
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).linkedPurchaseReturnUUID = value as String?
    }
}
