/*
 * Singleton property object forwarding reads and writes to PurchaseReturn.userUpdatedStamp, a
 * nullable Long.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnUserUpdatedStampField : KMutableProperty1<PurchaseReturn, Long?> by PurchaseReturn::userUpdatedStamp
