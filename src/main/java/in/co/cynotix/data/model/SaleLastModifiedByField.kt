/*
 * Untyped get and set on Sale's lastModifiedBy string, identified to the reference base by name
 * and getter signature.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SaleLastModifiedByField : MutablePropertyReference1Impl(Sale::class.java, "lastModifiedBy", "getLastModifiedBy()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale).lastModifiedBy

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale).lastModifiedBy = saleFieldValue(value)
    }
}
