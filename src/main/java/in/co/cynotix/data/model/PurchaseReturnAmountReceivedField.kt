/*
 * Singleton property object that forwards get and set to PurchaseReturn.amountReceived, a nullable
 * Double.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnAmountReceivedField : KMutableProperty1<PurchaseReturn, Double?> by PurchaseReturn::amountReceived
