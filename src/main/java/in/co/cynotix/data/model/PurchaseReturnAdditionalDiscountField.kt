/*
 * Singleton reference that reads and writes PurchaseReturn.additionalDiscount by delegating all
 * calls to it.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnAdditionalDiscountField : KMutableProperty1<PurchaseReturn, Double?> by PurchaseReturn::additionalDiscount
