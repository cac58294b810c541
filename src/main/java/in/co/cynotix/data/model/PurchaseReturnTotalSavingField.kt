/*
 * Singleton that exposes PurchaseReturn.totalSaving as a mutable nullable Double property
 * reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnTotalSavingField : KMutableProperty1<PurchaseReturn, Double?> by PurchaseReturn::totalSaving
