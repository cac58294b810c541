/*
 * Singleton property object forwarding reads and writes to PurchaseReturn.gstAmount, a nullable
 * Double.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnGstAmountField : KMutableProperty1<PurchaseReturn, Double?> by PurchaseReturn::gstAmount
