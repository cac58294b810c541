/*
 * Singleton that exposes PurchaseReturn.cessAmount as a mutable nullable Double property
 * reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnCessAmountField : KMutableProperty1<PurchaseReturn, Double?> by PurchaseReturn::cessAmount
