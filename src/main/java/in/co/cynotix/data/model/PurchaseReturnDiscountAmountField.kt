/*
 * Singleton delegating get, set and metadata to PurchaseReturn.discountAmount, a nullable Double.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnDiscountAmountField : KMutableProperty1<PurchaseReturn, Double?> by PurchaseReturn::discountAmount
