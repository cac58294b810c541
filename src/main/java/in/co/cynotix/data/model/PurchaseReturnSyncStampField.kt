/*
 * Singleton delegating every property call to PurchaseReturn.syncStamp, a nullable Long.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnSyncStampField : KMutableProperty1<PurchaseReturn, Long?> by PurchaseReturn::syncStamp
