/*
 * Singleton that exposes PurchaseReturn.linkedPurchaseUUID as a mutable nullable String property
 * reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnLinkedPurchaseUUIDField : KMutableProperty1<PurchaseReturn, String?> by PurchaseReturn::linkedPurchaseUUID
