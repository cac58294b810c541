/*
 * Wraps AccessTo.viewItemSaleReport as a singleton mutable property; get and set access the field,
 * other members delegate to the property reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewItemSaleReport : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewItemSaleReport {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewItemSaleReport
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewItemSaleReport = value }
}
