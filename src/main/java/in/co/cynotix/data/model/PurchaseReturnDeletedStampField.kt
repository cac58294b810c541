/*
 * Singleton property object forwarding reads and writes to PurchaseReturn.deletedStamp, a nullable
 * Long.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnDeletedStampField : KMutableProperty1<PurchaseReturn, Long?> by PurchaseReturn::deletedStamp
