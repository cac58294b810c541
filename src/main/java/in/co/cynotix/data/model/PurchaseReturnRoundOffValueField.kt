/*
 * Singleton property object forwarding reads and writes to PurchaseReturn.roundOffValue, a
 * nullable Double.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

object PurchaseReturnRoundOffValueField : KMutableProperty1<PurchaseReturn, Double?> by PurchaseReturn::roundOffValue
