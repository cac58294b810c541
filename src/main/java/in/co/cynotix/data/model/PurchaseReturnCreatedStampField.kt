/*
 * Singleton delegating every property call to PurchaseReturn.createdStamp, a nullable Long.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnCreatedStampField : KMutableProperty1<PurchaseReturn, Long?> by PurchaseReturn::createdStamp
