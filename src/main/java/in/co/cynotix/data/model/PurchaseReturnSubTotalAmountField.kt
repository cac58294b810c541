/*
 * Singleton that exposes PurchaseReturn.subTotalAmount as a mutable nullable Double property
 * reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnSubTotalAmountField : KMutableProperty1<PurchaseReturn, Double?> by PurchaseReturn::subTotalAmount
