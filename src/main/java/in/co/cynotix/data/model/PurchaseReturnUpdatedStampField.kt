/*
 * Singleton delegating get, set and metadata to PurchaseReturn.updatedStamp, a nullable Long.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnUpdatedStampField : KMutableProperty1<PurchaseReturn, Long?> by PurchaseReturn::updatedStamp
