/*
 * Singleton that exposes PurchaseReturn.deviceSyncStartStamp as a mutable nullable Long property
 * reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnDeviceSyncStartStampField : KMutableProperty1<PurchaseReturn, Long?> by PurchaseReturn::deviceSyncStartStamp
