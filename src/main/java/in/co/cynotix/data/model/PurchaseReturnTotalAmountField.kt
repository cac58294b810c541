/*
 * Singleton property object forwarding reads and writes to PurchaseReturn.totalAmount, a nullable
 * Double.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnTotalAmountField : KMutableProperty1<PurchaseReturn, Double?> by PurchaseReturn::totalAmount
